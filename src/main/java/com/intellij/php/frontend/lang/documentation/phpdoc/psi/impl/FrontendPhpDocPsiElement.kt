/*
 * Base frontend PSI element for PHPDoc nodes, built on the AST rather than on stubs. Its string
 * form includes the element's name through the shared frontend formatter.
 */
package com.intellij.php.frontend.lang.documentation.phpdoc.psi.impl

import com.intellij.lang.ASTNode
import com.intellij.php.frontend.lang.psi.elements.impl.FrontendPhpPsiElement
import com.jetbrains.php.lang.documentation.phpdoc.psi.PhpDocPsiElement
import com.jetbrains.php.lang.psi.elements.impl.PhpASTElementImpl
import org.jetbrains.annotations.NonNls

internal open class FrontendPhpDocPsiElement(node: ASTNode) : PhpASTElementImpl(node), PhpDocPsiElement {
  override fun toString(): @NonNls String = FrontendPhpPsiElement.toStringWithValue(this, name)
}
