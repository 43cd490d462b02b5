/*
 * Pairs an id with a name and uses the name as its label when it serves as a filter option.
 */
package com.jalvera.arch.model

import com.jalvera.arch.ui.view.FilterEditText

data class DataHolder(
	val id: Int,
	val name: String
) : FilterEditText.FilterOption {
	override fun getLabel(): String = name
}
