// Stand-in for the IDE host's arrangement grouping rule.
package com.intellij.psi.codeStyle.arrangement.group

class ArrangementGroupingRule
