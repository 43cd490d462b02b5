/*
 * Describes one form or filter field as sent by the server: its widget, labels, data and input
 * types, length and value limits, enum and map choices, visibility, ordering, quick-filter
 * placement and refresh links. Every property is nullable with a null default, so Gson can use the
 * generated no-arg constructor, and any key the server omits stays null. The extension function
 * passes an item to the Section.Element constructor so it can be used as a section element.
 */
package com.jalvera.model.base.response

import com.jalvera.model.base.entity.Section
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.jalvera.model.base.entity.EnumValuesItem
import com.jalvera.model.base.entity.MapValues


/**
 * Each call constructs a new Section.Element from the receiver.
 */
fun MetaItem.convertToSectionElement() = Section.Element(this)


/**
 * As a data class, equals and hashCode cover every property, including the JsonElement
 * defaultValue, so two items that differ in any field are unequal. defaultValue keeps the raw
 * JSON, so it can be a string, a number, an array or an object. minValue and maxValue are Long.
 * The JSON key "boolean" is stored in jsonMemberBoolean.
 */
data class MetaItem(

    @SerializedName("widgetName")
    val widgetName: String? = null,

    @SerializedName("defaultValue")
    val defaultValue: JsonElement? = null,

    @SerializedName("minLength")
    val minLength: Int? = null,

    @SerializedName("summaryAttribute")
    val summaryAttribute: Boolean? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("selectedUnitLabel")
    val selectedUnitLabel: String? = null,

    @SerializedName("required")
    val required: Boolean? = null,

    @SerializedName("searchDocumentAttributeName")
    val searchDocumentAttributeName: String? = null,

    @SerializedName("multiSelectSize")
    val multiSelectSize: Int? = null,

    @SerializedName("triggersRefresh")
    val triggersRefresh: Boolean? = null,

    @SerializedName("facetType")
    val facetType: String? = null,

    @SerializedName("expandItsValues")
    val expandItsValues: Boolean? = null,

    @SerializedName("minValue")
    val minValue: Long? = null,

    @SerializedName("filtered")
    val filtered: Boolean? = null,

    @SerializedName("postClassifiedLabel")
    val postClassifiedLabel: String? = null,

    @SerializedName("priceEvaluationField")
    val priceEvaluationField: Boolean? = null,

    @SerializedName("queryText")
    val queryText: Boolean? = null,

    @SerializedName("refreshTarget")
    val refreshTarget: Boolean? = null,

    @SerializedName("showInSearchPage")
    val showInSearchPage: Boolean? = null,

    @SerializedName("inputType")
    val inputType: String? = null,

    @SerializedName("enumValues")
    val enumValues: List<EnumValuesItem?>? = null,

    @SerializedName("canonicalName")
    val canonicalName: String? = null,

    @SerializedName("timeLimitedEditableField")
    val timeLimitedEditableField: Boolean? = null,

    @SerializedName("address")
    val address: Boolean? = null,

    @SerializedName("dependsOn")
    val dependsOn: String? = null,

    @SerializedName("maxValue")
    val maxValue: Long? = null,

    @SerializedName("dataType")
    val dataType: String? = null,

    @SerializedName("mapValues")
    val mapValues: MapValues? = null,

    @SerializedName("showOtherOption")
    val showOtherOption: Boolean? = null,

    @SerializedName("readOnly")
    val readOnly: Boolean? = null,

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("detailAttribute")
    val detailAttribute: Boolean? = null,

    @SerializedName("boolean")
    val jsonMemberBoolean: Boolean? = null,

    @SerializedName("sortOrder")
    val sortOrder: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("checkBox")
    val checkBox: Boolean? = null,

    @SerializedName("showOrder")
    val showOrder: Int? = null,

    @SerializedName("typeId")
    val typeId: String? = null,

    @SerializedName("elementType")
    val elementType: String? = null,

    @SerializedName("maxLength")
    val maxLength: Int? = null,

    @SerializedName("multiSelect")
    val multiSelect: Boolean? = null,

    @SerializedName("visible")
    val visible: Boolean? = null,

    @SerializedName("shownAsQuickFilter")
val shownAsQuickFilter: Boolean? = null,

    @SerializedName("quickFilterShowOrder")
val quickFilterShowOrder: Int? = null
)
