// Stand-in for the IDE host's editor, caret and document.
package com.intellij.openapi.editor

class Editor
class Caret
class Document
