/*
 * Lists three real-estate filter choices for a radio selection, each backed by a string resource
 * that is read through the application instance.
 */
package com.jalvera.model.report.persuasions.buyer.request

import android.os.Parcelable
import com.jalvera.R
import com.jalvera.base.ApiApplication
import com.jalvera.model.base.entity.RadioSelectionItem
import kotlinx.parcelize.Parcelize

@Parcelize
enum class RealEstateFilterType(private val resString: Int) :
    Parcelable,
    RadioSelectionItem {
    ALL(R.string.real_estate_filter_all),
    FOR_SALE(R.string.real_estate_filter_for_sale),
    FOR_RENT(R.string.real_estate_filter_for_rent);

    /**
     * itemId and value both return the same localized text, so an item's id changes with the app's
     * language.
     */
    override val itemId: String get() {
        return ApiApplication.getInstance().getString(resString)
    }

    override val value: String get() {
        return ApiApplication.getInstance().getString(resString)
    }
}
