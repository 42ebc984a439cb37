/*
 * Tells the remote editor action layer that a fixed set of editor actions in PHP files should run
 * frontend-first: brace matching, line and statement moves, backspace, word selection, Enter and
 * reformatting.
 */
package com.intellij.php.frontend.editor

import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.editor.Caret
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.fileTypes.FileType
import com.jetbrains.php.lang.PhpFileType
import com.jetbrains.rd.ide.model.ActionCallStrategyKind
import com.jetbrains.rdclient.editorActions.cwm.ActionCallStrategyInfoSet
import com.jetbrains.rdclient.editorActions.cwm.BaseFrontendEditorActionHandlerStrategyCustomizer

class PhpActionHandlerStrategyCustomizer : BaseFrontendEditorActionHandlerStrategyCustomizer() {
  /**
   * Every argument is ignored, so any action id, editor, caret or file type gets the same PHP-only
   * set.
   */
  override fun getCallStrategyInfo(
    actionId: String,
    editor: Editor,
    caret: Caret?,
    dataContext: DataContext,
    fileType: FileType?,
  ): ActionCallStrategyInfoSet {
    return ActionCallStrategyInfoSet(
      PhpFileType.INSTANCE,
      ActionCallStrategyKind.FrontendFirst,
      "EditorMatchBrace",
      "MoveLineUp",
      "MoveLineDown",
      "MoveStatementUp",
      "MoveStatementDown",
      "EditorBackSpace",
      "EditorSelectWord",
      "EditorUnSelectWord",
      "EditorEnter",
      "ReformatCode",
    )
  }
}
