package com.ixterio.component.label

/**
 * Text size of a label; the description and mandatory texts take the next smaller body style.
 */
enum class LabelSize {
    Large,
    Medium,
    Small
}
