// Stand-in for the IDE host's progress manager: nothing is ever cancelled here.
package com.intellij.openapi.progress

object ProgressManager { fun checkCanceled() {} }
