package com.ixterio.component.divider

/**
 * Which side of a horizontal divider is inset by the medium spacing; Full draws it edge to edge.
 */
enum class DividerLine {
    Left,
    Right,
    Center,
    Full
}
