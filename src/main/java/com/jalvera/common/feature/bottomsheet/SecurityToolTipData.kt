/*
 * Holds the text and callbacks that SecurityToolTipBottomSheet reads; onLinkClicked may be null.
 */
package com.jalvera.common.feature.bottomsheet

data class SecurityToolTipData(
    val title: String,
    val content :String,
    val closeButtonClicked : () -> Unit,
    val onDismissBottomSheet : () -> Unit,
    val onLinkClicked : ((url:String?) -> Unit)?
)
