/*
 * Carries an optional drawable resource id with title and description text; Parcelize generates
 * the Parcelable code so it can ride in a Bundle.
 */
package com.jalvera.model.realestateoffice.entity.digitalauthentication

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class StepIntroductionItemModel(

    @DrawableRes
    var drawableResId: Int? = null,

    var title: String?,

    var description: String?

) : Parcelable
