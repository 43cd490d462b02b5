package com.jalvera.london.data.remote.model.otobid.response

import androidx.annotation.DrawableRes
import com.jalvera.Configuration
import com.jalvera.R

/**
 * Picks the drawable of a vehicle brand by its label; an unknown or missing label gives the
 * default brand icon.
 */
object CarIcon {

    @DrawableRes
    fun getIcon(brand: String?): Int =
        if (brand.isNullOrEmpty()) R.drawable.W2 else Configuration.getBrandIconRes(brand, R.drawable.W2)
}
