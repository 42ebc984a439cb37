// Stand-in for the remote-development client's protocol model.
package com.jetbrains.rd.ide.model

import com.intellij.openapi.editor.colors.TextAttributesKey

enum class ActionCallStrategyKind { FrontendFirst }
class HighlighterProperties(val attributeId: String)
open class HighlighterModel(val properties: HighlighterProperties, val textAttributesKey: TextAttributesKey?)
