/*
 * Holds one auction form element as it is decoded from a remote JSON response through
 * kotlinx.serialization. Every property is nullable, so a field sent as JSON null decodes without
 * error. Choice lists for the element and for its unit reuse a separate enum-value model.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Limits, default value, element meta and table values stay as raw JsonElement because their JSON
 * type varies, so callers must check the element kind before reading them.
 */
@Serializable
data class OtobidTransformAuctionElementRemoteDataModel(
    val name: String?,
    val label: String?,
    val description: String?,
    val inputType: String?,
    val dataType: String?,
    val multiSelect: Boolean?,
    val minValue: JsonElement?,
    val maxValue: JsonElement?,
    val minLength: Int?,
    val maxLength: Int?,
    val defaultValue: JsonElement?,
    val triggersRefresh: Boolean?,
    val enumValues: List<OtobidTransformAuctionEnumValueRemoteDataModel>?,
    val dependsOn: String?,
    val elementType: String?,
    val elementMeta: JsonElement?,
    val facetType: String?,
    val filtered: Boolean?,
    val multiSelectSize: Int?,
    val readOnly: Boolean?,
    val refreshTarget: String?,
    val required: Boolean?,
    val showOrder: Int?,
    val showOtherOption: Boolean?,
    val typeId: String?,
    val summaryAttribute: Boolean?,
    val unitSuffix: String?,
    val unitEnumValues: List<OtobidTransformAuctionEnumValueRemoteDataModel>?,
    val tableValues: JsonElement?,
    val visible: Boolean?,
    val widgetName: String?,
    val canonicalName: String?,
    val visibleForEnumValueId: String?,
    val visibleForElementName: String?
) : BaseRemoteDataModel()
