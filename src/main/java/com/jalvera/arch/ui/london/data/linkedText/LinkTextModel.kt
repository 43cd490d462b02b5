/*
 * Carries one text segment with an optional tag, link and string-taking click callback.
 */
package com.jalvera.arch.ui.london.data.linkedText

data class LinkTextModel(val text: String, val tag: String? = null, val link: String? = null, val onClick: ((String) -> Unit)? = null)
