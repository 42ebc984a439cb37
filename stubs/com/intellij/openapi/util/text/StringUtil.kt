// Stand-in for the IDE host's string helpers.
package com.intellij.openapi.util.text

object StringUtil { fun isNotEmpty(s: String?) = !s.isNullOrEmpty() }
