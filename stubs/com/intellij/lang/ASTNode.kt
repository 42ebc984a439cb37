// Stand-in for the IDE host's AST node: an element type, its text, a parent and children.
package com.intellij.lang

import com.intellij.psi.PsiElement
import com.intellij.psi.tree.IElementType

class ASTNode(val elementType: IElementType, val text: String, val children: List<ASTNode>) {
  var treeParent: ASTNode? = null
  var psi: PsiElement? = null

  init { children.forEach { it.treeParent = this } }
}
