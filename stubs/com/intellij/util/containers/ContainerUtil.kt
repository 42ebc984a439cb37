// Stand-in for the IDE host's collection helpers.
package com.intellij.util.containers

object ContainerUtil { fun <T> getOnlyItem(items: Collection<T>): T? = items.singleOrNull() }
