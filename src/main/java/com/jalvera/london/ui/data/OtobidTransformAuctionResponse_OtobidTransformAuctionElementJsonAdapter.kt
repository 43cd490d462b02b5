/*
 * Maps OtobidTransformAuctionResponse.OtobidTransformAuctionElement to and from a JSON object with
 * thirty-four known keys, using value adapters drawn once from the Moshi instance. fromJson
 * records the keys it has seen in two int masks, because one int holds only 32 bits: mask0 covers
 * keys 0 to 31 and mask1 covers keys 32 and 33. When every key was present, it calls the primary
 * constructor. Otherwise it passes both masks to the reflected default-arguments constructor,
 * cached in constructorRef, so missing properties take their declared defaults. multiSelect,
 * filtered and visible are non-null and do not accept JSON null.
 */
package com.jalvera.london.ui.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class OtobidTransformAuctionResponse_OtobidTransformAuctionElementJsonAdapter(moshi: Moshi) :
    JsonAdapter<OtobidTransformAuctionResponse.OtobidTransformAuctionElement>() {

    /**
     * A key's position here is the index selectName returns, and it picks the mask bit. Index i
     * below 32 clears bit i of mask0; index 32 or 33 clears bit i minus 32 of mask1. For example,
     * visibleForElementName at 33 clears 0x2 in mask1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "label", "description", "inputType", "dataType",
        "multiSelect", "minValue", "maxValue", "minLength", "maxLength",
        "defaultValue", "triggersRefresh", "enumValues", "dependsOn", "elementType",
        "elementMeta", "facetType", "filtered", "multiSelectSize", "readOnly",
        "refreshTarget", "required", "showOrder", "showOtherOption", "typeId",
        "summaryAttribute", "unitSuffix", "unitEnumValues", "tableValues", "visible",
        "widgetName", "canonicalName", "visibleForEnumValueId", "visibleForElementName"
    )

    /**
     * Serves all fifteen string-valued keys, not only name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Boolean::class.java is the primitive boolean type, so this adapter never yields null. It is
     * used only for multiSelect, filtered and visible.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "multiSelect")
    /**
     * Also used for maxValue, defaultValue, elementMeta and tableValues. JSON numbers come back as
     * Double, objects as maps and arrays as lists.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "minValue")
    /**
     * Used for minLength, maxLength, multiSelectSize and showOrder. The boxed adapter maps JSON
     * null to null. A number that is not exactly an int, such as 1.5, fails instead of being
     * rounded.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "minLength")
    /**
     * Used for triggersRefresh, readOnly, required, showOtherOption and summaryAttribute; JSON
     * null becomes null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "triggersRefresh")
    /**
     * Shared by enumValues and unitEnumValues.
     */
    private val nullableEnumValueListAdapter = moshi.adapter<List<OtobidTransformAuctionResponse.OtobidTransformAuctionEnumValue>>(
        Types.newParameterizedType(
            List::class.java,
            OtobidTransformAuctionResponse.OtobidTransformAuctionEnumValue::class.java
        ),
        emptySet(), "enumValues"
    )

    @Volatile
    private var constructorRef: Constructor<OtobidTransformAuctionResponse.OtobidTransformAuctionElement>? = null

    override fun fromJson(reader: JsonReader): OtobidTransformAuctionResponse.OtobidTransformAuctionElement {
        // A local keeps its initial value when its key is absent. In that case the mask bit, not
        // the local, makes the constructor apply the property's default.
        var name: String? = null
        var label: String? = null
        var description: String? = null
        var inputType: String? = null
        var dataType: String? = null
        var multiSelect = false
        var minValue: Any? = null
        var maxValue: Any? = null
        var minLength: Int? = null
        var maxLength: Int? = null
        var defaultValue: Any? = null
        var triggersRefresh: Boolean? = null
        var enumValues: List<OtobidTransformAuctionResponse.OtobidTransformAuctionEnumValue>? = null
        var dependsOn: String? = null
        var elementType: String? = null
        var elementMeta: Any? = null
        var facetType: String? = null
        var filtered = false
        var multiSelectSize: Int? = null
        var readOnly: Boolean? = null
        var refreshTarget: String? = null
        var required: Boolean? = null
        var showOrder: Int? = null
        var showOtherOption: Boolean? = null
        var typeId: String? = null
        var summaryAttribute: Boolean? = null
        var unitSuffix: String? = null
        var unitEnumValues: List<OtobidTransformAuctionResponse.OtobidTransformAuctionEnumValue>? = null
        var tableValues: Any? = null
        var visible = false
        var widgetName: String? = null
        var canonicalName: String? = null
        var visibleForEnumValueId: String? = null
        var visibleForElementName: String? = null
        // A cleared bit marks a property that was read from the JSON.
        var mask0 = -1
        // Starts with all bits set like mask0, but only its two low bits are ever cleared.
        var mask1 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // An explicit JSON null still clears the bit, so the property gets null and not
                // its default. A duplicate key overwrites the earlier value.
                0 -> { name = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x1.inv() }
                1 -> { label = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x2.inv() }
                2 -> { description = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x4.inv() }
                3 -> { inputType = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x8.inv() }
                4 -> { dataType = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x10.inv() }
                // A JSON null here raises an exception and is not stored, because multiSelect
                // cannot be null. filtered and visible follow the same rule.
                5 -> { multiSelect = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("multiSelect", "multiSelect", reader); mask0 = mask0 and 0x20.inv() }
                6 -> { minValue = nullableAnyAdapter.fromJson(reader); mask0 = mask0 and 0x40.inv() }
                7 -> { maxValue = nullableAnyAdapter.fromJson(reader); mask0 = mask0 and 0x80.inv() }
                8 -> { minLength = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x100.inv() }
                9 -> { maxLength = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x200.inv() }
                10 -> { defaultValue = nullableAnyAdapter.fromJson(reader); mask0 = mask0 and 0x400.inv() }
                11 -> { triggersRefresh = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and 0x800.inv() }
                12 -> { enumValues = nullableEnumValueListAdapter.fromJson(reader); mask0 = mask0 and 0x1000.inv() }
                13 -> { dependsOn = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x2000.inv() }
                14 -> { elementType = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x4000.inv() }
                15 -> { elementMeta = nullableAnyAdapter.fromJson(reader); mask0 = mask0 and 0x8000.inv() }
                16 -> { facetType = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x10000.inv() }
                17 -> { filtered = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filtered", "filtered", reader); mask0 = mask0 and 0x20000.inv() }
                18 -> { multiSelectSize = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x40000.inv() }
                19 -> { readOnly = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and 0x80000.inv() }
                20 -> { refreshTarget = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x100000.inv() }
                21 -> { required = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and 0x200000.inv() }
                22 -> { showOrder = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x400000.inv() }
                23 -> { showOtherOption = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and 0x800000.inv() }
                24 -> { typeId = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x1000000.inv() }
                25 -> { summaryAttribute = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and 0x2000000.inv() }
                26 -> { unitSuffix = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x4000000.inv() }
                27 -> { unitEnumValues = nullableEnumValueListAdapter.fromJson(reader); mask0 = mask0 and 0x8000000.inv() }
                28 -> { tableValues = nullableAnyAdapter.fromJson(reader); mask0 = mask0 and 0x10000000.inv() }
                29 -> { visible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visible", "visible", reader); mask0 = mask0 and 0x20000000.inv() }
                30 -> { widgetName = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x40000000.inv() }
                // 0x80000000 does not fit in an Int, so Kotlin types the literal as a Long.
                // toInt() gives Int.MIN_VALUE, and inv() gives 0x7FFFFFFF, which clears only the
                // top bit of mask0.
                31 -> { canonicalName = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x80000000.toInt().inv() }
                // Keys past index 31 move to mask1, starting again at bit 0x1.
                32 -> { visibleForEnumValueId = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 0x1.inv() }
                33 -> { visibleForElementName = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 0x2.inv() }
            }
        }
        reader.endObject()

        // mask0 of 0 means keys 0 to 31 were all read. -4 is mask1 with only 0x1 and 0x2 cleared.
        // If only visibleForElementName is missing, mask1 stays at -2, and the reflective
        // constructor runs with that one bit set.
        if (mask0 == 0 && mask1 == -4) {
            return OtobidTransformAuctionResponse.OtobidTransformAuctionElement(
                name = name, label = label, description = description, inputType = inputType,
                dataType = dataType, multiSelect = multiSelect, minValue = minValue, maxValue = maxValue,
                minLength = minLength, maxLength = maxLength, defaultValue = defaultValue,
                triggersRefresh = triggersRefresh, enumValues = enumValues, dependsOn = dependsOn,
                elementType = elementType, elementMeta = elementMeta, facetType = facetType,
                filtered = filtered, multiSelectSize = multiSelectSize, readOnly = readOnly,
                refreshTarget = refreshTarget, required = required, showOrder = showOrder,
                showOtherOption = showOtherOption, typeId = typeId, summaryAttribute = summaryAttribute,
                unitSuffix = unitSuffix, unitEnumValues = unitEnumValues, tableValues = tableValues,
                visible = visible, widgetName = widgetName, canonicalName = canonicalName,
                visibleForEnumValueId = visibleForEnumValueId, visibleForElementName = visibleForElementName
            )
        }

        // Missing properties take their defaults through the synthetic constructor.
        var ctor = constructorRef
        if (ctor == null) {
            // The types follow property order: primitive boolean for the three non-null flags and
            // boxed types for the nullable ones. Two primitive ints for mask0 and mask1 come next,
            // then DefaultConstructorMarker. Any change to the class's constructor must be
            // mirrored here, or the lookup throws NoSuchMethodException.
            ctor = OtobidTransformAuctionResponse.OtobidTransformAuctionElement::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, Any::class.java, Any::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, Any::class.java,
                Boolean::class.javaObjectType, List::class.java, String::class.java, String::class.java,
                Any::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaObjectType,
                Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                Int::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                Boolean::class.javaObjectType, String::class.java, List::class.java, Any::class.java,
                Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = ctor
        }
        // Arguments line up one to one with the lookup above. Both masks go last before the null
        // that fills the marker parameter.
        return ctor.newInstance(
            name, label, description, inputType, dataType, multiSelect, minValue, maxValue,
            minLength, maxLength, defaultValue, triggersRefresh, enumValues, dependsOn,
            elementType, elementMeta, facetType, filtered, multiSelectSize, readOnly,
            refreshTarget, required, showOrder, showOtherOption, typeId, summaryAttribute,
            unitSuffix, unitEnumValues, tableValues, visible, widgetName, canonicalName,
            visibleForEnumValueId, visibleForElementName, mask0, mask1, null
        )
    }

    override fun toJson(writer: JsonWriter, value: OtobidTransformAuctionResponse.OtobidTransformAuctionElement?) {
        // A null element is rejected; wrapping with nullSafe() is the way to write one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each value goes through the same adapter that reads it. A null value is dropped together
        // with its name unless the writer serializes nulls.
        writer.name("name"); nullableStringAdapter.toJson(writer, value.name)
        writer.name("label"); nullableStringAdapter.toJson(writer, value.label)
        writer.name("description"); nullableStringAdapter.toJson(writer, value.description)
        writer.name("inputType"); nullableStringAdapter.toJson(writer, value.inputType)
        writer.name("dataType"); nullableStringAdapter.toJson(writer, value.dataType)
        // Always written as a literal true or false, because the property cannot be null.
        writer.name("multiSelect"); booleanAdapter.toJson(writer, value.multiSelect)
        writer.name("minValue"); nullableAnyAdapter.toJson(writer, value.minValue)
        writer.name("maxValue"); nullableAnyAdapter.toJson(writer, value.maxValue)
        writer.name("minLength"); nullableIntAdapter.toJson(writer, value.minLength)
        writer.name("maxLength"); nullableIntAdapter.toJson(writer, value.maxLength)
        writer.name("defaultValue"); nullableAnyAdapter.toJson(writer, value.defaultValue)
        writer.name("triggersRefresh"); nullableBooleanAdapter.toJson(writer, value.triggersRefresh)
        writer.name("enumValues"); nullableEnumValueListAdapter.toJson(writer, value.enumValues)
        writer.name("dependsOn"); nullableStringAdapter.toJson(writer, value.dependsOn)
        writer.name("elementType"); nullableStringAdapter.toJson(writer, value.elementType)
        writer.name("elementMeta"); nullableAnyAdapter.toJson(writer, value.elementMeta)
        writer.name("facetType"); nullableStringAdapter.toJson(writer, value.facetType)
        writer.name("filtered"); booleanAdapter.toJson(writer, value.filtered)
        writer.name("multiSelectSize"); nullableIntAdapter.toJson(writer, value.multiSelectSize)
        writer.name("readOnly"); nullableBooleanAdapter.toJson(writer, value.readOnly)
        writer.name("refreshTarget"); nullableStringAdapter.toJson(writer, value.refreshTarget)
        writer.name("required"); nullableBooleanAdapter.toJson(writer, value.required)
        writer.name("showOrder"); nullableIntAdapter.toJson(writer, value.showOrder)
        writer.name("showOtherOption"); nullableBooleanAdapter.toJson(writer, value.showOtherOption)
        writer.name("typeId"); nullableStringAdapter.toJson(writer, value.typeId)
        writer.name("summaryAttribute"); nullableBooleanAdapter.toJson(writer, value.summaryAttribute)
        writer.name("unitSuffix"); nullableStringAdapter.toJson(writer, value.unitSuffix)
        writer.name("unitEnumValues"); nullableEnumValueListAdapter.toJson(writer, value.unitEnumValues)
        writer.name("tableValues"); nullableAnyAdapter.toJson(writer, value.tableValues)
        writer.name("visible"); booleanAdapter.toJson(writer, value.visible)
        writer.name("widgetName"); nullableStringAdapter.toJson(writer, value.widgetName)
        writer.name("canonicalName"); nullableStringAdapter.toJson(writer, value.canonicalName)
        writer.name("visibleForEnumValueId"); nullableStringAdapter.toJson(writer, value.visibleForEnumValueId)
        writer.name("visibleForElementName"); nullableStringAdapter.toJson(writer, value.visibleForElementName)
        writer.endObject()
    }

    /**
     * Labels this adapter when it is printed.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(OtobidTransformAuctionResponse.OtobidTransformAuctionElement)"
}
