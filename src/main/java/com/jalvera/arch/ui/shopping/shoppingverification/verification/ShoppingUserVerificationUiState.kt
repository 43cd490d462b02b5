/*
 * Holds screen state that can be saved in a Parcel: two DataResource results and an optional list
 * of cities for the picker, all null by default.
 */
package com.jalvera.arch.ui.shopping.shoppingverification.verification

import android.os.Parcelable
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.ui.shopping.shoppingverification.bottomsheet.CityBottomSheetItem
import com.jalvera.core.ui.BaseUiState
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * RawValue makes Parcelize write the DataResource fields as generic Parcel values, so their
 * contents at runtime must be types a Parcel can write.
 */
@Parcelize
data class ShoppingUserVerificationUiState(
    val userVerified: @RawValue DataResource<Any>? = null,
    val createTransactionState: @RawValue DataResource<Any>? = null,
    val cities: ArrayList<CityBottomSheetItem>? = null
) : BaseUiState() {
    @Parcelize
    data class Cities(
        val cities: List<Parcelable>
    ) : Parcelable

    @Parcelize
    data class CreateTransactionState(
        val fullUrl: String?,
        val callBackUrl: String?
    ) : Parcelable

    @Parcelize
    data class UserVerified(
        val verify: Boolean
    ) : Parcelable
}
