// Stand-in for the PHP support's PhpDoc tags.
package com.jetbrains.php.lang.documentation.phpdoc.psi.tags

import com.jetbrains.php.lang.documentation.phpdoc.psi.PhpDocPsiElement

interface PhpDocTag : PhpDocPsiElement
interface PhpDocParamTag : PhpDocTag
interface PhpDocReturnTag : PhpDocTag
interface PhpDocPropertyTag : PhpDocTag
interface PhpDocLinkTag : PhpDocTag
