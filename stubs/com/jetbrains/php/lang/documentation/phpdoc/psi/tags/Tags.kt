// Stand-in for the PHP support's PhpDoc tags.
package com.jetbrains.php.lang.documentation.phpdoc.psi.tags

import com.jetbrains.php.lang.documentation.phpdoc.psi.PhpDocPsiElement
import com.jetbrains.php.lang.psi.resolve.types.PhpType

interface PhpDocTag : PhpDocPsiElement { val type: PhpType? }
interface PhpDocParamTag : PhpDocTag { val varName: String? }
interface PhpDocReturnTag : PhpDocTag
interface PhpDocPropertyTag : PhpDocTag
interface PhpDocLinkTag : PhpDocTag
