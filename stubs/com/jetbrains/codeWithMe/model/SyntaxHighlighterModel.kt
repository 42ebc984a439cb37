// Stand-in for the remote-development client's syntax highlighter model.
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.ide.model.HighlighterModel
import com.jetbrains.rd.ide.model.HighlighterProperties

class SyntaxHighlighterModel(properties: HighlighterProperties) : HighlighterModel(properties, null)
