// Stand-in for the PHP support's file type.
package com.jetbrains.php.lang

class PhpFileType private constructor() : com.intellij.openapi.fileTypes.FileType {
  companion object { val INSTANCE = PhpFileType() }
}
