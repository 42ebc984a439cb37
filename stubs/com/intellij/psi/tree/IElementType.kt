// Stand-in for the IDE host's element type.
package com.intellij.psi.tree

open class IElementType(private val debugName: String) { override fun toString() = debugName }
