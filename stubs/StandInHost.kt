// Stand-in host start: does the host's part, building a small PHP tree by hand and calling the module's classes as the host would.
import com.intellij.lang.ASTNode
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.editor.*
import com.intellij.openapi.editor.colors.CodeInsightColors
import com.intellij.openapi.fileEditor.FileDocumentManager
import com.intellij.openapi.fileTypes.FileType
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.php.frontend.arrangement.FrontendPhpArrangementGrouperFactory
import com.intellij.php.frontend.editor.*
import com.intellij.php.frontend.lang.documentation.phpdoc.psi.impl.*
import com.intellij.psi.PsiElement
import com.intellij.psi.codeStyle.arrangement.group.ArrangementGroupingRule
import com.intellij.psi.tree.IElementType
import com.jetbrains.codeWithMe.model.SyntaxHighlighterModel
import com.jetbrains.php.arrangement.*
import com.jetbrains.php.lang.PhpFileType
import com.jetbrains.php.lang.documentation.phpdoc.psi.PhpDocMethod
import com.jetbrains.php.lang.documentation.phpdoc.psi.tags.*
import com.jetbrains.php.lang.parser.PhpElementTypes
import com.jetbrains.php.lang.psi.elements.*
import com.jetbrains.php.lang.psi.elements.Function
import com.jetbrains.php.lang.psi.elements.impl.PhpASTElementImpl
import com.jetbrains.php.lang.psi.resolve.types.PhpType
import com.jetbrains.rd.ide.model.*

internal object PlainTextFileType : FileType
internal class Element(node: ASTNode) : PhpASTElementImpl(node)
internal class Member(node: ASTNode) : PhpASTElementImpl(node), Method, Field
internal class FunctionElement(node: ASTNode, override val isClosure: Boolean) : PhpASTElementImpl(node), Function
internal class StatementElement(node: ASTNode) : PhpASTElementImpl(node), Statement
internal class AttributesElement(node: ASTNode) : PhpASTElementImpl(node), PhpAttributesList
internal class ReturnElement(node: ASTNode) : PhpASTElementImpl(node), PhpReturn { override val argument get() = getFirstPsiChild() }
internal class AssignmentElement(node: ASTNode) : PhpASTElementImpl(node), AssignmentExpression {
  override val value get() = getFirstPsiChild()?.getNextPsiSibling()
}
internal class ParameterListElement(node: ASTNode) : PhpASTElementImpl(node), ParameterList {
  override fun getParameter(index: Int) = generateSequence(getFirstPsiChild()) { it.getNextPsiSibling() }.elementAtOrNull(index)
}
internal class DocMethod(node: ASTNode) : FrontendPhpDocPsiElement(node), PhpDocMethod
internal open class Tag(node: ASTNode, override val type: PhpType? = null) : FrontendPhpDocPsiElement(node), PhpDocTag
internal class ParamTag(node: ASTNode, override val varName: String? = null) : Tag(node), PhpDocParamTag
internal class ReturnTag(node: ASTNode) : Tag(node), PhpDocReturnTag
internal class PropertyTag(node: ASTNode) : Tag(node), PhpDocPropertyTag
internal class LinkTag(node: ASTNode) : Tag(node), PhpDocLinkTag

/**
 * Node text defaults to the type name and ignores the children; in the IntelliJ platform a
 * composite node's text is its children's text joined.
 */
internal fun <T : PsiElement> psi(type: IElementType, vararg children: PsiElement, text: String = "$type", create: (ASTNode) -> T) =
  create(ASTNode(type, text, children.map { it.node }))
internal fun <T : PsiElement> psi(type: String, vararg children: PsiElement, text: String = type, create: (ASTNode) -> T) =
  psi(IElementType(type), *children, text = text, create = create)
internal fun psi(type: String, vararg children: PsiElement) = psi(type, *children) { Element(it) }
internal fun comment(vararg tags: PsiElement) = psi("PHP_DOC_COMMENT", *tags) { FrontendPhpDocComment(it) }
internal fun <T : PsiElement> tag(name: String, vararg children: PsiElement, create: (ASTNode) -> T) =
  psi("PHP_DOC_TAG", *children, text = name, create = create)
internal fun closure() = psi(PhpElementTypes.CLOSURE, psi("FUNCTION") { FunctionElement(it, true) }) { Element(it) }

/** Calls each hook of the grouper with a class member, as the host's arrangement does. */
internal fun runHooks(grouper: PhpArrangementGrouper) {
  val member = psi("CLASS_METHOD") { Member(it) }
  grouper.addGroupingDependencies(PhpArrangementInfo())
  grouper.registerMethod(member, PhpElementArrangementEntryBase())
  grouper.registerField(member, PhpElementArrangementEntryBase())
}

fun main() {
  val factory = FrontendPhpArrangementGrouperFactory()
  val grouper = factory.getPhpArrangementGrouper(ArrangementGroupingRule())
  runHooks(grouper)
  println("arrangement hooks ran; fresh grouper: ${grouper !== factory.getPhpArrangementGrouper(ArrangementGroupingRule())}")

  for (actionId in listOf("EditorEnter", "EditorCopy")) {
    val info = PhpActionHandlerStrategyCustomizer().getCallStrategyInfo(actionId, Editor(), null, DataContext(), PhpFileType.INSTANCE)
    println("$actionId in a PHP file: ${if (info.fileType == PhpFileType.INSTANCE && actionId in info.actionIds) info.kind else "backend"}")
  }
  println("speculative comment actions: ${PhpCommentActionCustomization().isAvailable(DataContext(), PhpFileType.INSTANCE)}")

  val models = listOf(
    SyntaxHighlighterModel(HighlighterProperties("TEXT")),
    HighlighterModel(HighlighterProperties("TEXT"), CodeInsightColors.MATCHED_BRACE_ATTRIBUTES),
    HighlighterModel(HighlighterProperties("IJ.PHP.UNUSED"), null),
    HighlighterModel(HighlighterProperties("TEXT"), null),
  )
  val handler = PhpFrontendHighlighterSuppressionHandler()
  for (file in listOf(VirtualFile("a.php", PhpFileType.INSTANCE), VirtualFile("a.txt", PlainTextFileType))) {
    val document = FileDocumentManager.getInstance().getDocument(file)
    println("suppressed in ${file.name} (syntax, brace key, IJ.PHP id, other id): ${models.map { handler.shouldSuppress(it, document) }}")
  }

  val doc = comment(
    tag("@param") { ParamTag(it, "x") }, tag("@var") { ParamTag(it) }, tag("@return") { ReturnTag(it) },
    tag("@throws") { Tag(it, PhpType("\\RuntimeException")) }, tag("@method", psi("METHOD") { DocMethod(it) }) { Tag(it) },
  )
  psi("FILE", doc, psi("FUNCTION", text = "foo") { FunctionElement(it, false) })
  println("doc owner: ${doc.getOwner()?.node?.text}; token type: ${doc.tokenType}; tags: ${doc.getDocTagByClass(PhpDocParamTag::class.java)}")
  println("var tag: ${doc.getVarTag()}; return tag: ${doc.getReturnTag()}; param x: ${doc.getParamTagByName("x")}")
  println("methods: ${doc.getMethods().toList()}; throws: ${doc.getExceptionClasses().toList()}; inherits doc: ${doc.hasInheritDocTag()}")
  println("getElementType(): ${runCatching { doc.getElementType() }.exceptionOrNull()}")
}
