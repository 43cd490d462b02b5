/*
 * Wraps an id and a name as a FilterEditText.Listable whose label is the name alone.
 */
package com.jalvera.model.realestateoffice.entity

import com.jalvera.arch.ui.view.FilterEditText

data class DataHolder(val id: Int, val name: String) : FilterEditText.Listable {
    override fun getLabel(): String =
            name
}
