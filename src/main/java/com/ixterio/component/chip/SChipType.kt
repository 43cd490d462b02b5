/*
 * The two kinds a chip can be: BASIC or CHOICE.
 */
package com.ixterio.component.chip

enum class SChipType {
    BASIC,
    CHOICE
}
