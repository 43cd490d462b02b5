package com.ixterio.component.tile.icon

/**
 * An icon on a tile and what a tap on it does.
 */
interface STileAction {
    val iconRes: Int
    val onClick: (() -> Unit)?
}
