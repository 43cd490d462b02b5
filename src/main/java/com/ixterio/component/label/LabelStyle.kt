/*
 * Describes a label's colors as one of two Parcelable style variants, Default and Highlighted,
 * each built with an optional primary and secondary color. Callers read both colors through the
 * getters and may replace only the primary color later, since the secondary color is fixed at
 * construction.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.component.label

import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class LabelStyle(
    private var primaryColor: Color? = null,
    private val secondaryColor: Color? = null
) : Parcelable {

    @Parcelize
    class Default(
        private var primaryColor: Color? = null,
        private val secondaryColor: Color? = null,
    ) : LabelStyle() {

        override fun getPrimaryColor(): Color? {
            return primaryColor
        }

        override fun getSecondaryColor(): Color? {
            return secondaryColor
        }

        /**
         * Mutates this instance in place, so every holder of the same style object sees the new
         * primary color.
         */
        override fun setPrimaryColor(primaryColor: Color?) {
            this.primaryColor = primaryColor
        }
    }

    @Parcelize
    class Highlighted(
        private var primaryColor: Color? = null,
        private val secondaryColor: Color? = null,
    ) : LabelStyle() {

        override fun getPrimaryColor(): Color? {
            return primaryColor
        }

        override fun getSecondaryColor(): Color? {
            return secondaryColor
        }

        override fun setPrimaryColor(primaryColor: Color?) {
            this.primaryColor = primaryColor
        }
    }

    open fun getPrimaryColor(): Color? {
        return primaryColor
    }

    open fun getSecondaryColor(): Color? {
        return secondaryColor
    }

    open fun setPrimaryColor(primaryColor: Color?) {
        this.primaryColor = primaryColor
    }
}
