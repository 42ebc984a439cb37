// Stand-in for the IDE host's file document manager: it keeps which file each document belongs to.
package com.intellij.openapi.fileEditor

import com.intellij.openapi.editor.Document
import com.intellij.openapi.vfs.VirtualFile

class FileDocumentManager private constructor() {
  private val documents = HashMap<VirtualFile, Document>()

  /**
   * Never null here, whereas IntelliJ's getDocument can return null.
   */
  fun getDocument(file: VirtualFile): Document = documents.getOrPut(file) { Document() }
  fun getFile(document: Document): VirtualFile? = documents.entries.firstOrNull { it.value === document }?.key

  companion object {
    private val instance = FileDocumentManager()
    fun getInstance() = instance
  }
}
