/*
 * Decides which backend highlighters stay hidden in the frontend editor. shouldSuppress first maps
 * the document to its file and leaves non-PHP files alone. For PHP files it hides every syntax
 * highlighter, any highlighter whose text attributes key is listed in attributesToSkip, and any
 * whose attribute id starts with the PHP backend prefix.
 */
package com.intellij.php.frontend.editor

import com.intellij.openapi.editor.Document
import com.intellij.openapi.editor.colors.CodeInsightColors
import com.intellij.openapi.fileEditor.FileDocumentManager
import com.jetbrains.codeWithMe.model.SyntaxHighlighterModel
import com.jetbrains.php.lang.PhpFileType
import com.jetbrains.rd.ide.model.HighlighterModel
import com.jetbrains.rdclient.daemon.FrontendHighlighterSuppressionHandler

// backend highlighters with these attribute keys are not shown for PHP files
internal val attributesToSkip = listOf(
    CodeInsightColors.MATCHED_BRACE_ATTRIBUTES.externalName,
    CodeInsightColors.UNMATCHED_BRACE_ATTRIBUTES.externalName,
)

private const val PHP_BACKEND_HIGHLIGHTER_ID = "IJ.PHP"

class PhpFrontendHighlighterSuppressionHandler : FrontendHighlighterSuppressionHandler {
  override fun shouldSuppress(highlighterModel: HighlighterModel, document: Document): Boolean {
    // A document with no backing file is never suppressed.
    val file = FileDocumentManager.getInstance().getFile(document) ?: return false
    if (file.fileType != PhpFileType.INSTANCE) {
      return false
    }

    if (highlighterModel is SyntaxHighlighterModel) {
      return true
    }

    if (isSpecialIgnoredHighlighterFromBackend(highlighterModel)) {
      return true
    }

    return highlighterModel.properties.attributeId.startsWith(PHP_BACKEND_HIGHLIGHTER_ID)
  }

  private fun isSpecialIgnoredHighlighterFromBackend(model: HighlighterModel): Boolean {
    // A highlighter without a text attributes key is not matched here, though the prefix check
    // below may still hide it.
    val attributeName = model.textAttributesKey?.externalName ?: return false
    return attributesToSkip.contains(attributeName)
  }
}
