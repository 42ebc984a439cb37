/*
 * Captures each element's type from its node once, at construction, for subclasses to read. The
 * shared formatter looks only at the node's type, so a PHP_DOC_TAG element with value "@return"
 * prints "PHP_DOC_TAG: @return", and a null value prints "PHP_DOC_TAG: null".
 */
package com.intellij.php.frontend.lang.psi.elements.impl

import com.intellij.lang.ASTNode
import com.intellij.psi.PsiElement
import com.intellij.psi.tree.IElementType
import com.jetbrains.php.lang.psi.elements.impl.PhpASTElementImpl

/**
 * Base of the frontend's PHP elements, built on the plain AST; T is the stub type of the element.
 */
abstract class FrontendPhpPsiElement<T>(node: ASTNode) : PhpASTElementImpl(node) {
  protected val elementTypeImpl: IElementType = node.elementType

  companion object {
    /**
     * Names the element by its element type and adds the value; the element's own toString() is not called.
     */
    fun toStringWithValue(element: PsiElement, value: String?): String = "${element.node.elementType}: $value"
  }
}
