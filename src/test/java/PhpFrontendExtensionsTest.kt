/*
 * Exercises the frontend's arrangement grouper factory, editor-action strategy customizer,
 * speculative comment-action customization and highlighter suppression handler by calling them
 * directly and checking only what they return. The speculative-actions flag is read here from a
 * JVM system property, so its test clears the property in finally to keep later tests from seeing
 * it switched on.
 */
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.editor.*
import com.intellij.openapi.editor.colors.*
import com.intellij.openapi.fileEditor.FileDocumentManager
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.php.frontend.arrangement.FrontendPhpArrangementGrouperFactory
import com.intellij.php.frontend.editor.*
import com.intellij.psi.codeStyle.arrangement.group.ArrangementGroupingRule
import com.jetbrains.codeWithMe.model.SyntaxHighlighterModel
import com.jetbrains.php.lang.PhpFileType
import com.jetbrains.rd.ide.model.*
import kotlin.test.*

class PhpFrontendExtensionsTest {
  @Test
  fun `each rule gets a fresh grouper whose hooks do nothing`() {
    val factory = FrontendPhpArrangementGrouperFactory()
    val grouper = factory.getPhpArrangementGrouper(ArrangementGroupingRule())
    // Passes only if no hook throws when given a class member.
    runHooks(grouper)
    // Separate rules get separate grouper instances.
    assertNotSame(grouper, factory.getPhpArrangementGrouper(ArrangementGroupingRule()))
  }

  @Test
  fun `listed actions run frontend-first in PHP files`() {
    // The file type passed is null, yet the answer names PHP. EditorCopy is asked for but is not
    // among the listed actions, so callers must check membership themselves.
    val info = PhpActionHandlerStrategyCustomizer().getCallStrategyInfo("EditorCopy", Editor(), null, DataContext(), null)
    assertEquals(PhpFileType.INSTANCE, info.fileType)
    assertEquals(ActionCallStrategyKind.FrontendFirst, info.kind)
    assertTrue("EditorEnter" in info.actionIds && "EditorCopy" !in info.actionIds)
  }

  @Test
  fun `speculative comment actions need the registry flag and a PHP file`() {
    val customization = PhpCommentActionCustomization()
    assertFalse(customization.isAvailable(DataContext(), PhpFileType.INSTANCE))
    System.setProperty("php.frontend.speculative.actions.enabled", "true")
    try {
      assertTrue(customization.isAvailable(DataContext(), PhpFileType.INSTANCE))
      // The flag alone is not enough: a file type other than PHP is refused.
      assertFalse(customization.isAvailable(DataContext(), PlainTextFileType))
    } finally {
      System.clearProperty("php.frontend.speculative.actions.enabled")
    }
  }

  @Test
  fun `backend highlighters are suppressed only by the PHP rules`() {
    val handler = PhpFrontendHighlighterSuppressionHandler()
    val php = FileDocumentManager.getInstance().getDocument(VirtualFile("a.php", PhpFileType.INSTANCE))
    val syntax = SyntaxHighlighterModel(HighlighterProperties("TEXT"))
    fun suppress(id: String, key: TextAttributesKey?) = handler.shouldSuppress(HighlighterModel(HighlighterProperties(id), key), php)
    // A document linked to no file keeps even a syntax highlighter.
    assertFalse(handler.shouldSuppress(syntax, Document()))
    assertFalse(handler.shouldSuppress(syntax, FileDocumentManager.getInstance().getDocument(VirtualFile("a.txt", PlainTextFileType))))
    // In a PHP file, a syntax highlighter is suppressed even though its id is plain TEXT.
    assertTrue(handler.shouldSuppress(syntax, php))
    assertTrue(suppress("TEXT", CodeInsightColors.UNMATCHED_BRACE_ATTRIBUTES))
    assertTrue(suppress("IJ.PHP.UNUSED", null))
    // With neither a brace key nor an IJ.PHP id, the highlighter stays.
    assertFalse(suppress("TEXT", TextAttributesKey("TEXT")))
  }
}
