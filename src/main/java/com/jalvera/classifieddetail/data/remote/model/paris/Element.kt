package com.jalvera.classifieddetail.data.remote.model.paris

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * One form element of a Paris (secure trade) section: its input type, limits, allowed values and
 * visibility rules.
 */
@Serializable
@Parcelize
data class Element(
    val name: String? = null,
    val label: String? = null,
    val description: String? = null,
    val inputType: String? = null,
    val dataType: String? = null,
    val multiSelect: Boolean = false,
    @Contextual val minValue: @RawValue Any? = null,
    @Contextual val maxValue: @RawValue Any? = null,
    val minLength: Int = 0,
    val maxLength: Int = 0,
    @Contextual val defaultValue: @RawValue Any? = null,
    val triggersRefresh: Boolean = false,
    val enumValues: List<EnumValue>? = null,
    val dependsOn: String? = null,
    val elementType: String? = null,
    @Contextual val elementMeta: @RawValue Any? = null,
    val facetType: String? = null,
    val filtered: Boolean = false,
    val multiSelectSize: Int = 0,
    val readOnly: Boolean = false,
    val refreshTarget: String? = null,
    val required: Boolean = false,
    val showOrder: Int = 0,
    val showOtherOption: Boolean = false,
    val typeId: String? = null,
    val summaryAttribute: Boolean = false,
    val unitSuffix: String? = null,
    val unitEnumValues: List<EnumValue>? = null,
    @Contextual val tableValues: @RawValue Any? = null,
    val visible: Boolean = false,
    val widgetName: String? = null,
    val canonicalName: String? = null,
    val visibleForEnumValueId: String? = null,
    val visibleForElementName: String? = null,
    val shownAsQuickFilter: Boolean = false,
    val quickFilterShowOrder: Int = 0,
) : Parcelable
