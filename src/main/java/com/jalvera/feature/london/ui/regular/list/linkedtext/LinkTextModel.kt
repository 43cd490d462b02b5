package com.jalvera.feature.london.ui.regular.list.linkedtext

/**
 * A piece of text with an optional tag, link and click handler.
 */
data class LinkTextModel(var text: String, var tag: String?, var link: String?, var onClick: ((Any) -> Unit)?)
