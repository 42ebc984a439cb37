// Stand-in for the remote-development client's editor-action strategy API.
package com.jetbrains.rdclient.editorActions.cwm

import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.editor.Caret
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.fileTypes.FileType
import com.jetbrains.rd.ide.model.ActionCallStrategyKind

class ActionCallStrategyInfoSet(val fileType: FileType, val kind: ActionCallStrategyKind, vararg actionIds: String) {
  val actionIds = actionIds.toSet()
}

abstract class BaseFrontendEditorActionHandlerStrategyCustomizer {
  abstract fun getCallStrategyInfo(actionId: String, editor: Editor, caret: Caret?, dataContext: DataContext, fileType: FileType?): ActionCallStrategyInfoSet
}
