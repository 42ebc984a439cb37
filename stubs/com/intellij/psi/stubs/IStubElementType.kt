// Stand-in for the IDE host's stub element type.
package com.intellij.psi.stubs

abstract class IStubElementType<S, P>
