/*
 * Supplies a project-level PHP arrangement grouper whose hooks all do nothing. As a result,
 * rearranging code on this side records no grouping dependencies and registers no methods or
 * fields.
 */
package com.intellij.php.frontend.arrangement

import com.intellij.openapi.components.Service
import com.intellij.psi.codeStyle.arrangement.group.ArrangementGroupingRule
import com.jetbrains.php.arrangement.PhpArrangementGrouper
import com.jetbrains.php.arrangement.PhpArrangementGrouperFactory
import com.jetbrains.php.arrangement.PhpArrangementInfo
import com.jetbrains.php.arrangement.PhpElementArrangementEntryBase
import com.jetbrains.php.lang.psi.elements.Field
import com.jetbrains.php.lang.psi.elements.Method

@Service(Service.Level.PROJECT)
internal class FrontendPhpArrangementGrouperFactory : PhpArrangementGrouperFactory {
    /**
     * The rule argument is ignored, and a new anonymous grouper is built on every call.
     */
    override fun getPhpArrangementGrouper(rule: ArrangementGroupingRule): PhpArrangementGrouper {
        // grouping does nothing on the frontend
        return object : PhpArrangementGrouper() {
            override fun addGroupingDependencies(info: PhpArrangementInfo) {
            }

            override fun registerMethod(method: Method, entry: PhpElementArrangementEntryBase) {
            }

            override fun registerField(field: Field, entry: PhpElementArrangementEntryBase) {
            }
        }
    }
}
