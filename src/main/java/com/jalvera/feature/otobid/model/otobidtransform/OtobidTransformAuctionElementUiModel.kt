/*
 * Holds the description of one auction form element as a Parcelable: display text, input and data
 * types, value and length limits, enum choices, and flags for visibility, refresh, requirement and
 * ordering. @Parcelize generates the Parcel reading and writing from the constructor properties,
 * and the enum lists are parceled as nested models.
 */
package com.jalvera.feature.otobid.model.otobidtransform

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class OtobidTransformAuctionElementUiModel(
    val name: String?,
    val label: String?,
    val description: String?,
    val inputType: String?,
    val dataType: String?,
    val multiSelect: Boolean,
    val minValue: @RawValue Any?,
    val maxValue: @RawValue Any?,
    val minLength: Int?,
    val maxLength: Int?,
    val defaultValue: @RawValue Any?,
    val triggersRefresh: Boolean,
    val enumValues: List<OtobidTransformAuctionEnumValueUiModel>?,
    val dependsOn: String?,
    val elementType: String?,
    val elementMeta: @RawValue Any?,
    val facetType: String?,
    val filtered: Boolean,
    val multiSelectSize: Int?,
    val readOnly: Boolean,
    val refreshTarget: String?,
    val required: Boolean,
    val showOrder: Int?,
    val showOtherOption: Boolean,
    val typeId: String?,
    val summaryAttribute: Boolean,
    val unitSuffix: String?,
    val unitEnumValues: List<OtobidTransformAuctionEnumValueUiModel>?,
    val tableValues: @RawValue Any?,
    val visible: Boolean,
    val widgetName: String?,
    val canonicalName: String?,
    val visibleForEnumValueId: String?,
    val visibleForElementName: String?
) : Parcelable {

}
