// Stand-in for the PHP support's PSI element.
package com.jetbrains.php.lang.psi.elements;

public interface PhpPsiElement extends com.intellij.psi.PsiElement {
  PhpPsiElement getFirstPsiChild();
  PhpPsiElement getNextPsiSibling();
  com.intellij.psi.tree.IElementType getIElementType();
  com.intellij.psi.tree.IElementType getTokenType();
}
