// Stand-in for the IDE host's PSI element.
package com.intellij.psi;

public interface PsiElement {
  com.intellij.lang.ASTNode getNode();
  PsiElement getParent();
  PsiElement getFirstChild();
  PsiElement getNextSibling();
  PsiElement getPrevSibling();
}
