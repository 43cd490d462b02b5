/*
 * The two sizes a chip can take: SMALL or MEDIUM.
 */
package com.ixterio.component.chip

enum class SChipSize {
    SMALL,
    MEDIUM
}
