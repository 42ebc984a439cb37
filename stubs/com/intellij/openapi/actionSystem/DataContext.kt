// Stand-in for the IDE host's action data context.
package com.intellij.openapi.actionSystem

class DataContext
