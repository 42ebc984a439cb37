// Stand-in for the remote-development client's speculative action customization: available for its file types.
package com.jetbrains.rdclient.actions.base

import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.fileTypes.FileType

abstract class FrontendSpeculativeActionCallStrategyCustomization {
  abstract val fileTypes: Set<FileType>
  open fun isAvailable(dataContext: DataContext, fileType: FileType?) = fileType in fileTypes
}
