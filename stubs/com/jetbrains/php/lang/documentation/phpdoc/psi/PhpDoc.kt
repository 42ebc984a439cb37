// Stand-in for the PHP support's PhpDoc PSI.
package com.jetbrains.php.lang.documentation.phpdoc.psi

import com.intellij.psi.PsiElement
import com.intellij.psi.stubs.IStubElementType
import com.jetbrains.php.lang.documentation.phpdoc.psi.tags.*
import com.jetbrains.php.lang.psi.elements.PhpPsiElement
import com.jetbrains.php.lang.psi.resolve.types.PhpType

interface PhpDocPsiElement : PhpPsiElement { val name: String? }
interface PhpDocMethod : PhpDocPsiElement

interface PhpDocComment : PhpPsiElement {
  fun getOwner(): PsiElement?
  fun getVarTag(): PhpDocParamTag?
  fun getReturnTag(): PhpDocReturnTag?
  fun getParamTagByName(name: String?): PhpDocParamTag?
  fun getParamTags(): List<PhpDocParamTag>
  fun getPropertyTags(): List<PhpDocPropertyTag>
  fun getLinkTags(): Array<PhpDocLinkTag>
  fun getMethods(): Array<PhpDocMethod>
  fun getTagElementsByName(tagName: String?): Array<PhpDocTag>
  fun getExceptionClasses(): Array<PhpType?>
  fun hasInheritDocTag(): Boolean
  fun getElementType(): IStubElementType<*, *>
}
