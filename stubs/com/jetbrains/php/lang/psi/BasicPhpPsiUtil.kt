// Stand-in for the PHP support's PSI tree helpers.
package com.jetbrains.php.lang.psi

import com.intellij.psi.PsiElement
import com.intellij.psi.tree.IElementType
import com.jetbrains.php.lang.psi.elements.PhpPsiElement

object BasicPhpPsiUtil {
  fun findNextPhpPsiElement(element: PsiElement?): PsiElement? =
    generateSequence(element) { it.nextSibling }.firstOrNull { it is PhpPsiElement }

  fun isOfType(element: PsiElement?, type: IElementType) = element?.node?.elementType === type

  fun getChildOfType(element: PsiElement?, type: IElementType): PsiElement? = children(element).firstOrNull { isOfType(it, type) }

  fun <T> getChildOfClass(element: PsiElement?, aClass: Class<T>): T? = children(element).filterIsInstance(aClass).firstOrNull()

  fun getPrevSiblingByCondition(element: PsiElement, condition: (PsiElement) -> Boolean): PsiElement? =
    generateSequence(element.prevSibling) { it.prevSibling }.firstOrNull(condition)

  private fun children(element: PsiElement?) = generateSequence(element?.firstChild) { it.nextSibling }
}
