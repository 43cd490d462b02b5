/*
 * Immutable value holder bundling a title, edit and colour flags, untyped part collections and an
 * optional parts-selection listener.
 */
package com.jalvera.arch.ui.view.carexpertise.entity

import com.jalvera.arch.ui.view.carexpertise.OnSelectPartsListener

data class CarExpertiseEntity(
    val title: String?,
    val modifiedPartNumbers: Pair<*, *>?,
    val editMode: Boolean,
    val parts: HashMap<*, *>?,
    val detailList: ArrayList<*>?,
    val selectPartsListener: OnSelectPartsListener?,
    val newColors: Boolean,
)
