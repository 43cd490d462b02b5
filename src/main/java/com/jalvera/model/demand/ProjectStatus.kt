/*
 * Each project status pairs a string resource for its label with a color resource, and can be
 * parcelled.
 */
package com.jalvera.model.demand

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.jalvera.R
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ProjectStatus(@StringRes val status: Int, @ColorRes val color: Int) : Parcelable {
    WAITING(R.string.Qa, R.color.T0),
    WILL_BE_CALLED_AGAIN(R.string.La, R.color.T),
    /**
     * CALLED, APPOINTMENT_MADE and POSITIVE share one color, and REJECTED, NOTHING and NEGATIVE
     * share another.
     */
    CALLED(R.string.Ma, R.color.Q0),
    APPOINTMENT_MADE(R.string.Ka, R.color.Q0),
    POSITIVE(R.string.Pa, R.color.Q0),
    REJECTED(R.string.Ra, R.color.w),
    NOTHING(R.string.Oa, R.color.w),
    NEGATIVE(R.string.Na, R.color.w)
}
