// Stand-in for the PHP support's AST-backed PSI element.
package com.jetbrains.php.lang.psi.elements.impl

import com.intellij.lang.ASTNode
import com.intellij.psi.PsiElement
import com.jetbrains.php.lang.psi.BasicPhpPsiUtil
import com.jetbrains.php.lang.psi.elements.PhpPsiElement

open class PhpASTElementImpl(private val myNode: ASTNode) : PhpPsiElement {
  init { myNode.psi = this }
  open val name: String? get() = myNode.text
  override fun getNode() = myNode
  override fun getParent() = myNode.treeParent?.psi
  /**
   * A child node with no PSI bound gives null here; in the IntelliJ platform every AST node has a
   * PSI element.
   */
  override fun getFirstChild() = myNode.children.firstOrNull()?.psi
  override fun getNextSibling() = sibling(1)
  override fun getPrevSibling() = sibling(-1)
  override fun getFirstPsiChild() = nextPhp(getFirstChild())
  override fun getNextPsiSibling() = nextPhp(getNextSibling())
  override fun getIElementType() = myNode.elementType
  override fun getTokenType() = myNode.elementType

  private fun sibling(step: Int): PsiElement? {
    val siblings = myNode.treeParent?.children ?: return null
    return siblings.getOrNull(siblings.indexOf(myNode) + step)?.psi
  }

  private fun nextPhp(start: PsiElement?) = BasicPhpPsiUtil.findNextPhpPsiElement(start) as PhpPsiElement?
}
