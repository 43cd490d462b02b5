/*
 * Icon tint strategy where implementations supply only colorRes, which the default applyTint
 * resolves through the view's context into a single-color tint.
 */
package com.jalvera.arch.ui.view.carexpertise

import android.content.res.ColorStateList
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

internal interface Decorator {

    fun applyTint(view: AppCompatImageView) {
        val tintList = ColorStateList.valueOf(ContextCompat.getColor(view.context, colorRes))
        ImageViewCompat.setImageTintList(view, tintList)
    }

    val colorRes: Int
}
