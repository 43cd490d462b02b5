/*
 * Describes one form element of an auction section: its label, input and data type, limits,
 * options, visibility and display order. Its Boolean flags are non-null, while most other values
 * may be null. Nothing is computed here, and every property is a read-only val.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * minValue, maxValue, defaultValue, elementMeta and tableValues are typed Any?, so their shape is
 * not fixed here. enumValues and unitEnumValues both use
 * OtobidTransformAuctionEnumValueDomainModel.
 */
data class OtobidTransformAuctionElementDomainModel(
    val name: String?,
    val label: String?,
    val description: String?,
    val inputType: String?,
    val dataType: String?,
    val multiSelect: Boolean,
    val minValue: Any?,
    val maxValue: Any?,
    val minLength: Int?,
    val maxLength: Int?,
    val defaultValue: Any?,
    val triggersRefresh: Boolean,
    val enumValues: List<OtobidTransformAuctionEnumValueDomainModel>?,
    val dependsOn: String?,
    val elementType: String?,
    val elementMeta: Any?,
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
    val unitEnumValues: List<OtobidTransformAuctionEnumValueDomainModel>?,
    val tableValues: Any?,
    val visible: Boolean,
    val widgetName: String?,
    val canonicalName: String?,
    val visibleForEnumValueId: String?,
    val visibleForElementName: String?,
) : BaseDomainModel()
