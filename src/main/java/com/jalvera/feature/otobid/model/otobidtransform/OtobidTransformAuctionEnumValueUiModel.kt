/*
 * Holds one selectable option of an auction element, with an id, label, selected flag and untyped
 * metadata.
 */
package com.jalvera.feature.otobid.model.otobidtransform

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class OtobidTransformAuctionEnumValueUiModel(
	val id: String?,
	val label: String?,
	val elementMeta: @RawValue Any?,
	val selected: Boolean
) : Parcelable {

}
