/*
 * Checks the frontend PhpDoc comment on small trees built by hand: which element owns it, what its
 * type accessors return, and how its tag queries pick tags by kind and name. Trees are built
 * bottom-up because a node sets its children's parent when it is made, so the comment must exist
 * before its parent.
 */
import com.intellij.psi.PsiElement
import com.intellij.psi.tree.IElementType
import com.jetbrains.php.lang.parser.*
import com.jetbrains.php.lang.psi.resolve.types.PhpType
import kotlin.test.*

class FrontendPhpDocCommentTest {
  /** Puts a fresh comment before [following] under a [parent] and returns its owner. */
  private fun ownerBefore(vararg following: PsiElement, parent: IElementType = IElementType("FILE")): PsiElement? {
    val doc = comment()
    // The comment comes first and the following elements come after it as its siblings, all under
    // one parent.
    psi(parent, doc, *following) { Element(it) }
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
    // For a field, the owner is expected to be the CLASS_FIELD inside the CLASS_FIELDS group, not
    // the group itself.
    assertSame(field, ownerBefore(psi(PhpElementTypes.CLASS_FIELDS, field) { Element(it) }))
    val argument = closure()
    // When a closure is the first parameter, the owner is the function inside the CLOSURE wrapper,
    // not the wrapper.
    assertSame(argument.firstChild, ownerBefore(psi("PARAMETER_LIST", argument) { ParameterListElement(it) }))
    val use = psi("USE")
    assertSame(use, ownerBefore(psi(PhpElementTypes.GROUP_STATEMENT, use) { Element(it) }, parent = PhpStubElementTypes.NAMESPACE))
    val doc = comment()
    // Here the comment sits inside the function, after its attributes, and the function itself is
    // expected as the owner.
    val attributed = psi("FUNCTION", psi("ATTRIBUTES") { AttributesElement(it) }, doc, psi("BODY")) { FunctionElement(it, false) }
    assertSame(attributed, doc.getOwner())
    val assigned = closure()
    val assignment = psi("ASSIGNMENT", psi("VARIABLE"), assigned) { AssignmentElement(it) }
    // A closure that is assigned in a statement, or returned as below, is owned through its inner
    // function.
    assertSame(assigned.firstChild, ownerBefore(psi("STATEMENT", assignment) { StatementElement(it) }))
    val returned = closure()
    assertSame(returned.firstChild, ownerBefore(psi("RETURN", returned) { ReturnElement(it) }))
    assertNull(ownerBefore())
  }

  @Test
  fun `element type comes from the node and toString names the element`() {
    val doc = comment()
    assertEquals("PHP_DOC_COMMENT", doc.getTokenType().toString())
    // The node's own type object is expected here, while getElementType below must throw.
    assertSame(doc.node.elementType, doc.getIElementType())
    assertFailsWith<UnsupportedOperationException> { doc.getElementType() }
    assertTrue("@return" in tag("@return") { ReturnTag(it) }.toString())
  }

  @Test
  fun `tag lookups find the comment's tags by kind and name`() {
    val first = tag("@param") { ParamTag(it, "a") }
    val variable = tag("@var") { ParamTag(it) }
    val second = tag("@param") { ParamTag(it, "b") }
    val returned = tag("@return") { ReturnTag(it) }
    val property = tag("@property") { PropertyTag(it) }
    val link = tag("@link") { LinkTag(it) }
    val method = psi("METHOD") { DocMethod(it) }
    val type = PhpType("\\RuntimeException")
    val doc = comment(first, variable, second, returned, property, link, tag("@method", method) { Tag(it) }, tag("@throws") { Tag(it, type) })
    // @var is a ParamTag too but is expected to be left out, so both kind and tag name count, and
    // document order is kept.
    assertEquals(listOf(first, second), doc.getParamTags())
    assertSame(second, doc.getParamTagByName("b"))
    assertNull(doc.getParamTagByName("c"))
    assertSame(variable, doc.getVarTag())
    assertContentEquals(arrayOf(first, second), doc.getTagElementsByName("@param"))
    assertTrue(doc.getTagElementsByName("@see").isEmpty())
    assertSame(returned, doc.getReturnTag())
    assertEquals(listOf(property), doc.getPropertyTags())
    assertContentEquals(arrayOf(link), doc.getLinkTags())
    // Methods are the DocMethod children of @method tags, and exception classes are the types of
    // @throws tags.
    assertContentEquals(arrayOf(method), doc.getMethods())
    assertContentEquals(arrayOf(type), doc.getExceptionClasses())
    assertFalse(doc.hasInheritDocTag())
    assertTrue(comment(tag("@inheritdoc") { Tag(it) }).hasInheritDocTag())
  }
}
