// Stand-in for the PHP support's element types.
package com.jetbrains.php.lang.parser

import com.intellij.psi.tree.IElementType

object PhpElementTypes {
  val CLASS_FIELDS = IElementType("CLASS_FIELDS")
  val CLASS_CONSTANTS = IElementType("CLASS_CONSTANTS")
  val CONSTANTS = IElementType("CONSTANTS")
  val CLOSURE = IElementType("CLOSURE")
  val GROUP_STATEMENT = IElementType("GROUP_STATEMENT")
  val ANY_GROUP_STATEMENT = setOf(GROUP_STATEMENT)
}

object PhpStubElementTypes {
  val CLASS_FIELD = IElementType("CLASS_FIELD")
  val CLASS_CONST = IElementType("CLASS_CONST")
  val CONST = IElementType("CONST")
  val NAMESPACE = IElementType("NAMESPACE")
}
