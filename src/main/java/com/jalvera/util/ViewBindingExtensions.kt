/*
 * Sets the view VISIBLE when true, else GONE so it takes no space.
 */
package com.jalvera.util

import android.view.View

fun View.setVisible(suggestedId: Boolean) {
    visibility = if (suggestedId) View.VISIBLE else View.GONE
}
