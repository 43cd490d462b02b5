package com.jalvera.arch.ui.services.realestateindex.detail.importantplaces

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The kinds of important places around a real estate index location. The order is the order of
 * the tabs on the real estate detail page.
 */
@Parcelize
enum class ImportantPlaceCategory : Parcelable {
    TRANSPORT,
    EDUCATION,
    MEDICAL,
}
