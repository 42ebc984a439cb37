// Stand-in for the IDE host's virtual file.
package com.intellij.openapi.vfs

class VirtualFile(val name: String, val fileType: com.intellij.openapi.fileTypes.FileType)
