package com.ixterio.component.searchbar

/**
 * PRIMARY draws the bar on the surface colour, SECONDARY on the secondary surface.
 */
enum class SSearchBarStyle {
    PRIMARY,
    SECONDARY
}
