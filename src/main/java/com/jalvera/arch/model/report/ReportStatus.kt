/*
 * Lists report change states, each carrying an icon drawable and a colour resource.
 */
package com.jalvera.arch.model.report

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.jalvera.R
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ReportStatus(@DrawableRes val drawableRes: Int, @ColorRes val colorRes: Int) : Parcelable {
    /**
     * STATIC passes 0 as drawable, which Android never assigns as a resource id.
     */
    STATIC(0, R.color.n0),
    NO_CHANGE(R.drawable.p7, R.color.U0),
    UP(R.drawable.G7, R.color.V0),
    DOWN(R.drawable.h7, R.color.n2);
}
