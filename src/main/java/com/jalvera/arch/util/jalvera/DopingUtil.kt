package com.jalvera.arch.util.jalvera

import androidx.annotation.DrawableRes
import com.jalvera.R
import com.jalvera.model.doping.entity.DopingReport

/**
 * Helpers of the doping (classified promotion) lists.
 */
object DopingUtil {

    /** The doping icon for a doping id; 0 when the id names no doping. */
    @JvmStatic
    @DrawableRes
    fun getDopingIcon(dopingId: Long): Int = if (dopingId > 0) R.drawable.popupdopingicon else 0

    /** The reports that still have a doping left to use. */
    @JvmStatic
    fun filterReports(reports: List<DopingReport>?): List<DopingReport> =
        reports.orEmpty().filter { it.quantityLeft > 0 }
}
