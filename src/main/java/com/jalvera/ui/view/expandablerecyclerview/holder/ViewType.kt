package com.jalvera.ui.view.expandablerecyclerview.holder

/**
 * The kind of an expandable list row: a group row or a child row, with the view type its data
 * provider gave it.
 */
data class ViewType(val isParent: Boolean, val type: Int)
