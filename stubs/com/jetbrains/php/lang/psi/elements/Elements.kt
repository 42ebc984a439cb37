// Stand-in for the PHP support's PSI element types.
package com.jetbrains.php.lang.psi.elements

import com.intellij.psi.PsiElement

interface PhpNamedElement : PhpPsiElement
interface Field : PhpNamedElement
interface Method : PhpNamedElement
interface Function : PhpNamedElement { val isClosure: Boolean }
interface Statement : PhpPsiElement
interface PhpAttributesList : PhpPsiElement
interface PhpReturn : PhpPsiElement { val argument: PsiElement? }
interface AssignmentExpression : PhpPsiElement { val value: PsiElement? }
interface ParameterList : PhpPsiElement { fun getParameter(index: Int): PsiElement? }
