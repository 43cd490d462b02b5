/*
 * The two styles a chip can take: PRIMARY or SECONDARY.
 */
package com.ixterio.component.chip

enum class SChipStyle {
    PRIMARY,
    SECONDARY
}
