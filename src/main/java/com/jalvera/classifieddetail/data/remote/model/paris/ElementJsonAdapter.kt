/*
 * Converts between JSON objects and Element values through Moshi, reading and writing 36 named
 * properties. fromJson walks the object key by key and matches each name against the options
 * table. It decodes each value with one of five shared adapters, then clears a bit in mask0 or
 * mask1 to record that the key was present. When the object ends, the two masks decide between
 * calling Element's full constructor directly and a reflective constructor that is looked up once,
 * kept in constructorCache and passed the masks. toJson writes every property back in the same
 * fixed order as the options table.
 */
package com.jalvera.classifieddetail.data.remote.model.paris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Each property adapter is resolved from the given Moshi once, when the adapter is built, and is
 * then reused by every fromJson and toJson call.
 */
class ElementJsonAdapter(moshi: Moshi) : JsonAdapter<Element>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson and the bit each one clears depend on this order. Inserting a name would shift
     * every later index and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "label",
        "description", "inputType", "dataType", "multiSelect", "minValue", "maxValue", "minLength",
        "maxLength", "defaultValue", "triggersRefresh", "enumValues", "dependsOn", "elementType",
        "elementMeta", "facetType", "filtered", "multiSelectSize", "readOnly", "refreshTarget",
        "required", "showOrder", "showOtherOption", "typeId", "summaryAttribute", "unitSuffix",
        "unitEnumValues", "tableValues", "visible", "widgetName", "canonicalName",
        "visibleForEnumValueId", "visibleForElementName", "shownAsQuickFilter",
        "quickFilterShowOrder")

    /**
     * Shared by all 15 String properties, not only name. A JSON null comes back as null here, so
     * String properties never throw on null.
     */
    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Shared by all nine Boolean properties. A JSON null comes back as null, which each Boolean
     * branch then turns into an error.
     */
    private val multiSelectAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "multiSelect")

    /**
     * Decodes the five untyped properties (minValue, maxValue, defaultValue, elementMeta,
     * tableValues) into whatever Moshi builds for an arbitrary JSON value: maps, lists, strings,
     * Double numbers, booleans or null.
     */
    private val objectAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "minValue")

    /**
     * Shared by the five Int properties. Each Int branch treats a null result as an error.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "minLength")

    /**
     * Built from a parameterized List<EnumValue> type so Moshi resolves an adapter for the list's
     * element type. It is used for both enumValues and unitEnumValues, and a JSON null gives a
     * null list.
     */
    private val enumValuesAdapter: JsonAdapter<List<EnumValue>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EnumValue::class.java), emptySet(), "enumValues")

    @Volatile
    private var constructorCache: Constructor<Element>? = null
    /**
     * The reader must sit at the start of an object, or beginObject throws. Keys may come in any
     * order, and a repeated key overwrites the earlier value while its bit stays cleared.
     */
    override fun fromJson(reader: JsonReader): Element {
        var name: String? = null
        var label: String? = null
        var description: String? = null
        var inputType: String? = null
        var dataType: String? = null
        // These Boolean and Int starting values are passed only when a key is absent. In that case
        // the key's bit stays set, so the constructor replaces the value with Element's own
        // default.
        var multiSelect = false
        var minValue: Any? = null
        var maxValue: Any? = null
        var minLength = 0
        var maxLength = 0
        var defaultValue: Any? = null
        var triggersRefresh = false
        var enumValues: List<EnumValue>? = null
        var dependsOn: String? = null
        var elementType: String? = null
        var elementMeta: Any? = null
        var facetType: String? = null
        var filtered = false
        var multiSelectSize = 0
        var readOnly = false
        var refreshTarget: String? = null
        var required = false
        var showOrder = 0
        var showOtherOption = false
        var typeId: String? = null
        var summaryAttribute = false
        var unitSuffix: String? = null
        var unitEnumValues: List<EnumValue>? = null
        var tableValues: Any? = null
        var visible = false
        var widgetName: String? = null
        var canonicalName: String? = null
        var visibleForEnumValueId: String? = null
        var visibleForElementName: String? = null
        var shownAsQuickFilter = false
        var quickFilterShowOrder = 0
        // A cleared bit marks a property that was present in the JSON
        var mask0 = -1
        // mask1 tracks indexes 32 to 35 in its low four bits, because mask0 has room for only 32
        // properties.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key that is not in options gives -1. Both its name and its value are
                    // skipped, so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null still clears the bit, so an explicit null replaces any default
                    // that Element declares.
                    name = nameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001.inv()
                }
                1 -> {
                    label = nameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }
                2 -> {
                    description = nameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0004.inv()
                }
                3 -> {
                    inputType = nameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0008.inv()
                }
                4 -> {
                    dataType = nameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0010.inv()
                }
                5 -> {
                    // For Boolean and Int properties, a JSON null is rejected with a
                    // JsonDataException that names the property and the reader path, instead of
                    // falling back to a default.
                    multiSelect = multiSelectAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "multiSelect",
                            "multiSelect",
                            reader
                        )
                    mask0 = mask0 and 0x0020.inv()
                }
                6 -> {
                    minValue = objectAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0040.inv()
                }
                7 -> {
                    maxValue = objectAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0080.inv()
                }
                8 -> {
                    minLength = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "minLength",
                            "minLength",
                            reader
                        )
                    mask0 = mask0 and 0x0100.inv()
                }
                9 -> {
                    maxLength = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "maxLength",
                            "maxLength",
                            reader
                        )
                    mask0 = mask0 and 0x0200.inv()
                }
                10 -> {
                    defaultValue = objectAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0400.inv()
                }
                11 -> {
                    triggersRefresh = multiSelectAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "triggersRefresh",
                            "triggersRefresh",
                            reader
                        )
                    mask0 = mask0 and 0x0800.inv()
                }
                12 -> {
                    enumValues = enumValuesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    dependsOn = nameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    elementType = nameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    elementMeta = objectAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    facetType = nameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    filtered = multiSelectAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "filtered",
                            "filtered",
                            reader
                        )
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    multiSelectSize = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "multiSelectSize",
                            "multiSelectSize", reader
                        )
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    readOnly = multiSelectAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("readOnly", "readOnly", reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    refreshTarget = nameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    required = multiSelectAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "required",
                            "required", reader
                        )
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    showOrder = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "showOrder",
                            "showOrder",
                            reader
                        )
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    showOtherOption = multiSelectAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "showOtherOption", "showOtherOption",
                            reader
                        )
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    typeId = nameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    summaryAttribute = multiSelectAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("summaryAttribute", "summaryAttribute", reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    unitSuffix = nameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    unitEnumValues = enumValuesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    tableValues = objectAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    visible = multiSelectAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "visible",
                            "visible",
                            reader
                        )
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    widgetName = nameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                    canonicalName = nameAdapter.fromJson(reader)
                    // 0x80000000 exceeds Int.MAX_VALUE, so Kotlin types it as a Long. toInt()
                    // turns it into the sign bit, Int.MIN_VALUE, and the result clears bit 31 of
                    // mask0.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }
                32 -> {
                    visibleForEnumValueId = nameAdapter.fromJson(reader)
                    // Bit numbering restarts at 0 in mask1: visibleForEnumValueId is bit 0 and
                    // quickFilterShowOrder is bit 3.
                    mask1 = mask1 and 0x01.inv()
                }
                33 -> {
                    visibleForElementName = nameAdapter.fromJson(reader)
                    mask1 = mask1 and 0x02.inv()
                }
                34 -> {
                    shownAsQuickFilter = multiSelectAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shownAsQuickFilter", "shownAsQuickFilter", reader)
                    mask1 = mask1 and 0x04.inv()
                }
                35 -> {
                    quickFilterShowOrder = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("quickFilterShowOrder", "quickFilterShowOrder", reader)
                    mask1 = mask1 and 0x08.inv()
                }
            }
        }
        reader.endObject()
        // The direct constructor is used only when every key was seen. mask0 is 0 only once all 32
        // of its bits are cleared, and mask1 is -16 (low four bits zero) only once bits 0 to 3 are
        // cleared. For example, JSON with just name and label leaves mask0 at -4 and mask1 at -1,
        // so the reflective branch runs.
        return if (mask0 == 0 && mask1 == -16) {
            Element(name, label, description, inputType, dataType, multiSelect, minValue, maxValue,
                minLength, maxLength, defaultValue, triggersRefresh, enumValues, dependsOn,
                elementType, elementMeta, facetType, filtered, multiSelectSize, readOnly,
                refreshTarget, required, showOrder, showOtherOption, typeId, summaryAttribute,
                unitSuffix, unitEnumValues, tableValues, visible, widgetName, canonicalName,
                visibleForEnumValueId, visibleForElementName, shownAsQuickFilter,
                quickFilterShowOrder)
        } else {
            // Some properties were absent: use the synthetic constructor that fills in defaults
            val localConstructor: Constructor<Element> = this.constructorCache ?: Element::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                Boolean::class.javaPrimitiveType, List::class.java, String::class.java, String::class.java, Any::class.java,
                String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                String::class.java, Boolean::class.javaPrimitiveType, String::class.java, List::class.java, Any::class.java,
                Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The parameter types above mirror Element's 36 properties in order, followed by
                // two Int masks and the marker type. If Element's primary constructor changes and
                // this list no longer matches, getDeclaredConstructor throws
                // NoSuchMethodException.
                constructorCache = it
            }
            // The masks are passed unchanged, so each set bit makes the constructor use the
            // default for that position; the trailing null fills the marker slot. An exception
            // thrown inside Element's construction surfaces wrapped in InvocationTargetException.
            localConstructor.newInstance(name, label, description, inputType, dataType, multiSelect,
                minValue, maxValue, minLength, maxLength, defaultValue, triggersRefresh, enumValues,
                dependsOn, elementType, elementMeta, facetType, filtered, multiSelectSize, readOnly,
                refreshTarget, required, showOrder, showOtherOption, typeId, summaryAttribute,
                unitSuffix, unitEnumValues, tableValues, visible, widgetName, canonicalName,
                visibleForEnumValueId, visibleForElementName, shownAsQuickFilter,
                quickFilterShowOrder, mask0, mask1, null)
        }
    }

    /**
     * Writes one JSON object with all 36 keys in options order. Whether keys holding null values
     * appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Element?) {
        // Null is refused before beginObject, so no partial object is written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("label")
        nameAdapter.toJson(writer, value.label)
        writer.name("description")
        nameAdapter.toJson(writer, value.description)
        writer.name("inputType")
        nameAdapter.toJson(writer, value.inputType)
        writer.name("dataType")
        nameAdapter.toJson(writer, value.dataType)
        writer.name("multiSelect")
        multiSelectAdapter.toJson(writer, value.multiSelect)
        writer.name("minValue")
        objectAdapter.toJson(writer, value.minValue)
        writer.name("maxValue")
        objectAdapter.toJson(writer, value.maxValue)
        writer.name("minLength")
        // Int and Boolean properties are never null, so they are always written. An Element read
        // from JSON that lacked them writes back the defaults it received.
        intAdapter.toJson(writer, value.minLength)
        writer.name("maxLength")
        intAdapter.toJson(writer, value.maxLength)
        writer.name("defaultValue")
        objectAdapter.toJson(writer, value.defaultValue)
        writer.name("triggersRefresh")
        multiSelectAdapter.toJson(writer, value.triggersRefresh)
        writer.name("enumValues")
        enumValuesAdapter.toJson(writer, value.enumValues)
        writer.name("dependsOn")
        nameAdapter.toJson(writer, value.dependsOn)
        writer.name("elementType")
        nameAdapter.toJson(writer, value.elementType)
        writer.name("elementMeta")
        objectAdapter.toJson(writer, value.elementMeta)
        writer.name("facetType")
        nameAdapter.toJson(writer, value.facetType)
        writer.name("filtered")
        multiSelectAdapter.toJson(writer, value.filtered)
        writer.name("multiSelectSize")
        intAdapter.toJson(writer, value.multiSelectSize)
        writer.name("readOnly")
        multiSelectAdapter.toJson(writer, value.readOnly)
        writer.name("refreshTarget")
        nameAdapter.toJson(writer, value.refreshTarget)
        writer.name("required")
        multiSelectAdapter.toJson(writer, value.required)
        writer.name("showOrder")
        intAdapter.toJson(writer, value.showOrder)
        writer.name("showOtherOption")
        multiSelectAdapter.toJson(writer, value.showOtherOption)
        writer.name("typeId")
        nameAdapter.toJson(writer, value.typeId)
        writer.name("summaryAttribute")
        multiSelectAdapter.toJson(writer, value.summaryAttribute)
        writer.name("unitSuffix")
        nameAdapter.toJson(writer, value.unitSuffix)
        writer.name("unitEnumValues")
        enumValuesAdapter.toJson(writer, value.unitEnumValues)
        writer.name("tableValues")
        objectAdapter.toJson(writer, value.tableValues)
        writer.name("visible")
        multiSelectAdapter.toJson(writer, value.visible)
        writer.name("widgetName")
        nameAdapter.toJson(writer, value.widgetName)
        writer.name("canonicalName")
        nameAdapter.toJson(writer, value.canonicalName)
        writer.name("visibleForEnumValueId")
        nameAdapter.toJson(writer, value.visibleForEnumValueId)
        writer.name("visibleForElementName")
        nameAdapter.toJson(writer, value.visibleForElementName)
        writer.name("shownAsQuickFilter")
        multiSelectAdapter.toJson(writer, value.shownAsQuickFilter)
        writer.name("quickFilterShowOrder")
        intAdapter.toJson(writer, value.quickFilterShowOrder)
        writer.endObject()
    }

    /**
     * The capacity of 22 covers the 21 characters of the prefix plus the closing parenthesis. For
     * Element the builder starts at 29 characters and never grows.
     */
    override fun toString(): String = buildString(22 + "Element".length) {
        append("GeneratedJsonAdapter(").append("Element").append(')') }
}
