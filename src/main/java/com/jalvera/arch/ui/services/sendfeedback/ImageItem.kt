/*
 * Holds one row for the feedback image list: its kind and an optional Uri.
 */
package com.jalvera.arch.ui.services.sendfeedback

import android.net.Uri

data class ImageItem(
    val type: SendFeedbackListItem,
    val uri: Uri? = null
)
