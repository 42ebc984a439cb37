// Stand-in for the PHP support's arrangement grouping API.
package com.jetbrains.php.arrangement

import com.intellij.psi.codeStyle.arrangement.group.ArrangementGroupingRule
import com.jetbrains.php.lang.psi.elements.Field
import com.jetbrains.php.lang.psi.elements.Method

class PhpArrangementInfo
class PhpElementArrangementEntryBase

interface PhpArrangementGrouperFactory { fun getPhpArrangementGrouper(rule: ArrangementGroupingRule): PhpArrangementGrouper }

abstract class PhpArrangementGrouper {
  abstract fun addGroupingDependencies(info: PhpArrangementInfo)
  abstract fun registerMethod(method: Method, entry: PhpElementArrangementEntryBase)
  abstract fun registerField(field: Field, entry: PhpElementArrangementEntryBase)
}
