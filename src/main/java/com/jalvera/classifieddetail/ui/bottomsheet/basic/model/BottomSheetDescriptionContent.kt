/*
 * Describes a sheet's description as either plain text or a callback that builds a View from a
 * Context and a Boolean.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.basic.model

import android.content.Context
import android.os.Parcelable
import android.view.View
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class BottomSheetDescriptionContent: Parcelable {
    @Parcelize
    class Default(val text: String): BottomSheetDescriptionContent()

    @Parcelize
    class Custom(val content: (Context, Boolean) -> View): BottomSheetDescriptionContent()
}
