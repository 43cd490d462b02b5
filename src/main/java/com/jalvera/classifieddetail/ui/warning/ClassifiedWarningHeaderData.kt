/*
 * Holds the message text and tint color for a warning header.
 */
package com.jalvera.classifieddetail.ui.warning

import androidx.compose.ui.graphics.Color

data class ClassifiedWarningHeaderData(
    val message: String,
    val tintColor: Color
)
