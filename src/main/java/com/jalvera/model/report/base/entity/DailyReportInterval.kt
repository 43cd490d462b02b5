/*
 * Lists preset trailing-day report ranges that act as both radio-selection items and Intervals,
 * each pairing a label resource with its day count.
 */
package com.jalvera.model.report.base.entity

import android.os.Parcelable

import androidx.annotation.StringRes

import com.jalvera.R
import com.jalvera.base.ApiApplication
import com.jalvera.model.base.entity.RadioSelectionItem

import kotlinx.parcelize.Parcelize

@Parcelize
enum class DailyReportInterval(@StringRes val textRes: Int, val dayCount: Int) : Parcelable, RadioSelectionItem, Interval {
    LAST_7(R.string.da, 7),
    LAST_14(R.string.ba, 14),
    LAST_30(R.string.ca, 30),
    LAST_90(R.string.ea, 90);

    /**
     * Both itemId and value look up the same localized label on each access, so the id follows the
     * current locale.
     */
    override val itemId: String
        get() = ApiApplication.getInstance().getString(textRes)

    override val value: String
        get() = ApiApplication.getInstance().getString(textRes)
}
