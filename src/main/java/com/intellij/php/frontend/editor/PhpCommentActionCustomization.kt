/*
 * Enables speculative frontend handling of comment actions for PHP files, behind a registry flag.
 */
package com.intellij.php.frontend.editor

import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.fileTypes.FileType
import com.intellij.openapi.util.registry.Registry
import com.jetbrains.php.lang.PhpFileType
import com.jetbrains.rdclient.actions.base.FrontendSpeculativeActionCallStrategyCustomization

class PhpCommentActionCustomization : FrontendSpeculativeActionCallStrategyCustomization() {
    override val fileTypes: Set<FileType>
        get() = setOf(PhpFileType.INSTANCE)

    override fun isAvailable(dataContext: DataContext, fileType: FileType?): Boolean {
        // The flag is checked first, so the base class is never consulted while the flag is off.
        return Registry.`is`("php.frontend.speculative.actions.enabled") && super.isAvailable(dataContext, fileType)
    }
}
