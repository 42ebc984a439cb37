// Stand-in for the IDE host's text attribute keys.
package com.intellij.openapi.editor.colors

class TextAttributesKey(val externalName: String)

object CodeInsightColors {
  val MATCHED_BRACE_ATTRIBUTES = TextAttributesKey("MATCHED_BRACE_ATTRIBUTES")
  val UNMATCHED_BRACE_ATTRIBUTES = TextAttributesKey("UNMATCHED_BRACE_ATTRIBUTES")
}
