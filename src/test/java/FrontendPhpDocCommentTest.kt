import com.intellij.psi.PsiElement
import com.jetbrains.php.lang.parser.*
import kotlin.test.*

class FrontendPhpDocCommentTest {
  /** Puts a fresh comment before [following] under a parent of [parentType] and returns its owner. */
  private fun ownerBefore(vararg following: PsiElement, parentType: String = "FILE"): PsiElement? {
    val doc = comment()
    psi(parentType, doc, *following)
    return doc.getOwner()
  }

  @Test
  fun `a comment is owned by the element after it`() {
    val function = psi("FUNCTION") { FunctionElement(it, false) }
    assertSame(function, ownerBefore(function))
  }

  @Test
  fun `each kind of owner is told apart`() {
    val field = psi(PhpStubElementTypes.CLASS_FIELD) { Member(it) }
    assertSame(field, ownerBefore(psi(PhpElementTypes.CLASS_FIELDS, field) { Element(it) }))
    val argument = closure()
    assertSame(argument.firstChild, ownerBefore(psi("PARAMETER_LIST", argument) { ParameterListElement(it) }))
    val use = psi("USE")
    val namespace = comment()
    psi(PhpStubElementTypes.NAMESPACE, namespace, psi(PhpElementTypes.GROUP_STATEMENT, use) { Element(it) }) { Element(it) }
    assertSame(use, namespace.getOwner())
    val doc = comment()
    val attributed = psi("FUNCTION", psi("ATTRIBUTES") { AttributesElement(it) }, doc, psi("BODY")) { FunctionElement(it, false) }
    assertSame(attributed, doc.getOwner())
    val assigned = closure()
    val assignment = psi("ASSIGNMENT", psi("VARIABLE"), assigned) { AssignmentElement(it) }
    assertSame(assigned.firstChild, ownerBefore(psi("STATEMENT", assignment) { StatementElement(it) }))
    val returned = closure()
    assertSame(returned.firstChild, ownerBefore(psi("RETURN", returned) { ReturnElement(it) }))
    assertNull(ownerBefore())
  }

  @Test
  fun `element type comes from the node and toString names the element`() {
    val doc = comment()
    assertEquals("PHP_DOC_COMMENT", doc.getTokenType().toString())
    assertSame(doc.node.elementType, doc.getIElementType())
    assertFailsWith<UnsupportedOperationException> { doc.getElementType() }
    assertTrue("@return" in tag("@return") { ReturnTag(it) }.toString())
  }
}
