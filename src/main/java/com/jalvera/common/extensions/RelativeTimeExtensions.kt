package com.jalvera.common.extensions

import android.content.Context
import com.jalvera.classifieddetail.util.common.formatRelativeTime as relativeTimeText

/**
 * Relative time text such as "5 dakika önce" for a time in seconds or milliseconds; null when the
 * time is missing, not positive or in the future. The texts are fixed, so context is not read.
 */
@Suppress("UNUSED_PARAMETER")
fun formatRelativeTime(time: Long?, context: Context): String? = time?.relativeTimeText()
