// Stand-in for the IDE host's file type.
package com.intellij.openapi.fileTypes

interface FileType
