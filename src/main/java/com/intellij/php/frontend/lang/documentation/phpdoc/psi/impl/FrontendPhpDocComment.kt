/*
 * Frontend PSI for a PHPDoc comment that reads its tags straight from its AST children. Every tag
 * query goes through getDocTagByClass. That method uses processTagElementsByPredicate to walk the
 * comment's direct children in source order and keep the named tags of one class; name-based
 * queries then filter that list. getOwner finds the documented element by inspecting the next PHP
 * element and unwrapping member groups, argument lists, attribute placements and closures.
 */
package com.intellij.php.frontend.lang.documentation.phpdoc.psi.impl

import com.intellij.lang.ASTNode
import com.intellij.openapi.progress.ProgressManager
import com.intellij.openapi.util.text.StringUtil
import com.intellij.php.frontend.lang.psi.elements.impl.FrontendPhpPsiElement
import com.intellij.psi.PsiElement
import com.intellij.psi.stubs.IStubElementType
import com.intellij.psi.tree.IElementType
import com.intellij.util.containers.ContainerUtil
import com.jetbrains.php.lang.documentation.phpdoc.psi.PhpDocComment
import com.jetbrains.php.lang.documentation.phpdoc.psi.PhpDocMethod
import com.jetbrains.php.lang.documentation.phpdoc.psi.stubs.PhpDocCommentStub
import com.jetbrains.php.lang.documentation.phpdoc.psi.tags.PhpDocLinkTag
import com.jetbrains.php.lang.documentation.phpdoc.psi.tags.PhpDocParamTag
import com.jetbrains.php.lang.documentation.phpdoc.psi.tags.PhpDocPropertyTag
import com.jetbrains.php.lang.documentation.phpdoc.psi.tags.PhpDocReturnTag
import com.jetbrains.php.lang.documentation.phpdoc.psi.tags.PhpDocTag
import com.jetbrains.php.lang.parser.PhpElementTypes
import com.jetbrains.php.lang.parser.PhpStubElementTypes
import com.jetbrains.php.lang.psi.BasicPhpPsiUtil
import com.jetbrains.php.lang.psi.elements.AssignmentExpression
import com.jetbrains.php.lang.psi.elements.Function
import com.jetbrains.php.lang.psi.elements.ParameterList
import com.jetbrains.php.lang.psi.elements.PhpAttributesList
import com.jetbrains.php.lang.psi.elements.PhpNamedElement
import com.jetbrains.php.lang.psi.elements.PhpPsiElement
import com.jetbrains.php.lang.psi.elements.PhpReturn
import com.jetbrains.php.lang.psi.elements.Statement
import com.jetbrains.php.lang.psi.resolve.types.PhpType
import java.util.function.Consumer
import java.util.function.Predicate

internal class FrontendPhpDocComment(node: ASTNode) : FrontendPhpPsiElement<PhpDocCommentStub>(node), PhpDocComment {

  /**
   * Keeps only direct child tags with a non-empty name, in source order. The unchecked cast holds
   * because the predicate has already tested the class.
   */
  fun <T : PhpDocTag> getDocTagByClass(aClass: Class<T>): MutableList<T> {
    val tags = mutableListOf<T>()
    processTagElementsByPredicate(this, Consumer { tags.add(it as T) }, Predicate { aClass.isInstance(it) && StringUtil.isNotEmpty(it!!.name) })
    return tags
  }

  /**
   * Returns null when nothing follows the comment. Otherwise the next PHP element is narrowed: a
   * field, class-constant or constant group is replaced by its child of the matching member type.
   */
  override fun getOwner(): PsiElement? {
    if (this.getNextPsiSibling() == null) {
      return null
    } else {
      var owner: PsiElement? = BasicPhpPsiUtil.findNextPhpPsiElement(this.getNextPsiSibling()) ?: return null
      val elementType = owner!!.node.elementType
      if (elementType === PhpElementTypes.CLASS_FIELDS) {
        owner = BasicPhpPsiUtil.getChildOfType(owner, PhpStubElementTypes.CLASS_FIELD)
      } else if (elementType === PhpElementTypes.CLASS_CONSTANTS) {
        owner = BasicPhpPsiUtil.getChildOfType(owner, PhpStubElementTypes.CLASS_CONST)
      } else if (elementType === PhpElementTypes.CONSTANTS) {
        owner = BasicPhpPsiUtil.getChildOfType(owner, PhpStubElementTypes.CONST)
      } else if (owner is ParameterList) {
        val parameter = owner.getParameter(0)
        if (parameter is PhpPsiElement) {
          if (BasicPhpPsiUtil.isOfType(parameter, PhpElementTypes.CLOSURE)) {
            owner = parameter.getFirstPsiChild()
          }
        }
      } else if (PhpElementTypes.ANY_GROUP_STATEMENT.contains(elementType)) {
        val parent = owner.getParent()
        if (BasicPhpPsiUtil.isOfType(parent, PhpStubElementTypes.NAMESPACE)) {
          owner = owner.getFirstChild()
        }
      } else if (owner !is PhpNamedElement) {
        // a comment placed before attributes documents the enclosing element
        val prevAttribute =
          BasicPhpPsiUtil.getPrevSiblingByCondition(this) { it is PhpAttributesList }
        if (prevAttribute != null) {
          owner = this.getParent()
        }
      }

      // A closure reached through the owner, as in '$f = function () {};', takes precedence over
      // the owner itself.
      return tryGetOwnerForClosure(owner) ?: owner
    }
  }

  override fun getVarTag(): PhpDocParamTag? = ContainerUtil.getOnlyItem(getVarTags())

  fun getVarTags(): Collection<PhpDocParamTag> =
    getDocTagByClass(PhpDocParamTag::class.java).filter { isVarTag(it) }

  override fun getReturnTag() = getTagElementsByName(RETURN_TAG).firstOrNull() as PhpDocReturnTag?
  override fun getParamTagByName(name: String?): PhpDocParamTag? {
    // Matches the first non-var parameter tag whose variable name equals name.
    return getParamTags().firstOrNull { it.varName == name }
  }

  override fun getParamTags(): List<PhpDocParamTag> {
    return getDocTagByClass(PhpDocParamTag::class.java).filterNot { isVarTag(it) }
  }

  override fun getPropertyTags(): List<PhpDocPropertyTag> {
    return getDocTagByClass(PhpDocPropertyTag::class.java)
  }

  override fun getLinkTags(): Array<PhpDocLinkTag> {
    return getDocTagByClass(PhpDocLinkTag::class.java).toTypedArray()
  }

  override fun getMethods(): Array<PhpDocMethod> {
    // Each @method tag contributes its PhpDocMethod child, and tags without one are dropped.
    return getTagElementsByName(METHOD_TAG).mapNotNull { BasicPhpPsiUtil.getChildOfClass(it, PhpDocMethod::class.java) }.toTypedArray()
  }

  override fun getTagElementsByName(tagName: String?): Array<PhpDocTag> {
    // The tag name, including its '@', must match exactly and case-sensitively.
    return getDocTagByClass(PhpDocTag::class.java).filter { it.name == tagName }.toTypedArray()
  }

  override fun getExceptionClasses(): Array<PhpType?> {
    return getTagElementsByName(THROWS_TAG).map { it.type }.toTypedArray()
  }

  override fun hasInheritDocTag(): Boolean {
    // Unlike getTagElementsByName, this ignores case, so '@inheritdoc' also counts.
    return getDocTagByClass(PhpDocTag::class.java).any { INHERIT_DOC_TAG.equals(it.name, ignoreCase = true) }
  }

  companion object {
    const val VAR_TAG = "@var"
    const val TYPE_TAG = "@type"

    const val RETURN_TAG = "@return"
    const val METHOD_TAG = "@method"
    const val THROWS_TAG = "@throws"
    const val INHERIT_DOC_TAG = "@inheritDoc"

    /**
     * Visits only immediate children, so tags nested deeper inside another child are not returned.
     */
    private fun getDocTagsFromAST(comment: PhpDocComment): MutableList<PhpDocTag> {
      val res = mutableListOf<PhpDocTag>()
      var child: PsiElement? = comment.firstChild
      while (child != null) {
        if (child is PhpDocTag) {
          res.add(child)
        }
        child = child.nextSibling
      }
      return res
    }

    fun isVarTag(paramTag: PhpDocParamTag): Boolean {
      val name = paramTag.name
      return VAR_TAG == name || TYPE_TAG == name
    }

    fun processTagElementsByPredicate(comment: PhpDocComment, consumer: Consumer<in PhpDocTag>, predicate: Predicate<in PhpDocTag?>) {
      for (tag in getDocTagsFromAST(comment)) {
        // Checked once per tag so that a long comment scan can be cancelled.
        ProgressManager.checkCanceled()
        if (predicate.test(tag)) {
          consumer.accept(tag)
        }
      }
    }

    /**
     * Recursively peels statements, assignments, returns and argument lists down to a closure. It
     * returns null when the chain ends elsewhere, so getOwner keeps its own result.
     */
    private fun tryGetOwnerForClosure(owner: PsiElement?): PsiElement? {
      if (BasicPhpPsiUtil.isOfType(owner, PhpElementTypes.CLOSURE)) {
        val closure: Function? = BasicPhpPsiUtil.getChildOfClass(owner, Function::class.java)
        if (closure != null && closure.isClosure) {
          return closure
        }
      }

      // A statement is unwrapped to its first child before the checks below; other elements are
      // examined as they are.
      val closureParentDocHolder: PsiElement? = if (owner is Statement) owner.firstChild else owner
      if (closureParentDocHolder is AssignmentExpression) {
        return tryGetOwnerForClosure(closureParentDocHolder.value)
      }

      if (closureParentDocHolder is PhpReturn) {
        return tryGetOwnerForClosure(closureParentDocHolder.argument)
      }

      if (closureParentDocHolder is ParameterList) {
        return tryGetOwnerForClosure(closureParentDocHolder.getParameter(0))
      }

      return null
    }
  }

  override fun getTokenType(): IElementType = iElementType

  override fun getIElementType(): IElementType = elementTypeImpl

  /**
   * Stub element types are unavailable here, so callers must use getIElementType.
   */
  @Deprecated("Deprecated in StubBasedPsiElement")
  override fun getElementType(): IStubElementType<*, *> = throw UnsupportedOperationException("Use getIElementType() instead")
}
