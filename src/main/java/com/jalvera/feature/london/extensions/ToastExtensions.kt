package com.jalvera.feature.london.extensions

import android.content.Context
import android.widget.Toast

/**
 * Shows this message as a short toast; a null or blank message shows nothing.
 */
fun String?.showErrorMessage(context: Context) {
    if (!isNullOrBlank()) {
        Toast.makeText(context, this, Toast.LENGTH_SHORT).show()
    }
}
