/*
 * Holds the auction-transform response that arrives as JSON, together with nested types for
 * sections, form elements, enum choices, time-extension offers with their items and contents, tag
 * attributes and gradual-offer data. Each type carries both Gson and Moshi name annotations, so
 * either parser maps the same keys. Each type also implements Parcelable by hand: writeToParcel
 * emits fields in a fixed order, and the matching CREATOR.createFromParcel must read them back in
 * exactly that order, so the two methods of a type must change together. Parents inline a child by
 * calling its writeToParcel and CREATOR.createFromParcel directly, so no class name is written and
 * the reader knows each child's type only by its position. Constructor defaults apply only when an
 * argument is omitted; the parcel readers pass every argument explicitly, so a value parcelled as
 * null comes back null rather than as its default.
 */
package com.jalvera.london.ui.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class OtobidTransformAuctionResponse(
    @SerializedName("classifiedId")
    @Json(name = "classifiedId")
    val classifiedId: Long? = null,
    @SerializedName("sections")
    @Json(name = "sections")
    val sections: List<OtobidTransformAuctionSection>? = null,
    @SerializedName("wizardNextStep")
    @Json(name = "wizardNextStep")
    val wizardNextStep: String? = null,
    @SerializedName("flags")
    @Json(name = "flags")
    val flags: List<String?>? = null,
    @SerializedName("configs")
    @Json(name = "configs")
    val configs: Any? = null,
    @SerializedName("timeExtendOffer")
    @Json(name = "timeExtendOffer")
    val timeExtendOffer: OtobidTransformAuctionTimeExtendOffer? = null,
    @SerializedName("stepOrder")
    @Json(name = "stepOrder")
    val stepOrder: List<String?>? = null,
    @SerializedName("tagAttributes")
    @Json(name = "tagAttributes")
    val tagAttributes: List<OtobidTransformAuctionTagAttributeModel>? = null,
    @SerializedName("gradualOfferMetaConfig")
    @Json(name = "gradualOfferMetaConfig")
    val gradualOfferMetaConfig: Any? = null,
    @SerializedName("flagDescriptionMap")
    @Json(name = "flagDescriptionMap")
    val flagDescriptionMap: Any? = null,
    @SerializedName("minimumModifiableCategoryLevel")
    @Json(name = "minimumModifiableCategoryLevel")
    val minimumModifiableCategoryLevel: Int? = 0
) : BaseRemoteDataModel(), Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor; the nested types return 0 for the same
     * reason.
     */
    override fun describeContents() = 0

    // Nullable values and lists are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // classifiedId is a nullable Long, so it takes two slots when present (flag int 1, then
        // the long) and one slot when null (int 0).
        if (classifiedId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(classifiedId)
        }
        // Object lists are written as flag, size, then each item inline. Example: two sections
        // give int 1, int 2, then two section records; an empty list gives int 1, int 0 and reads
        // back as an empty list rather than null.
        if (sections == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sections.size)
            sections.forEach {
                // Here flags is the Int parameter of writeToParcel, not the property of the same
                // name, and it is passed down unchanged to each child.
                it.writeToParcel(parcel, flags)
            }
        }
        // writeString encodes null on its own, so strings need no presence flag; readString on the
        // other side returns that null.
        parcel.writeString(wizardNextStep)
        // The parameter named flags shadows the List<String?> property, so this.flags is required
        // to reach the property; without it the call would not refer to the list.
        parcel.writeStringList(this.flags)
        // writeValue prefixes its own type tag, which lets readValue rebuild the same kind of
        // object, null included; a value of a type Parcel cannot marshal makes this call throw.
        parcel.writeValue(configs)
        // The nested offer is written inline after its flag, with no class name, so the reader
        // must call OtobidTransformAuctionTimeExtendOffer.createFromParcel at this same position.
        if (timeExtendOffer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            timeExtendOffer.writeToParcel(parcel, flags)
        }
        // writeStringList handles a null list and null elements itself, and createStringArrayList
        // reads both back, so no separate flag is written.
        parcel.writeStringList(stepOrder)
        // Same flag, size and items layout as sections; each tag attribute is three strings, so a
        // list of three items adds nine string slots after the size.
        if (tagAttributes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tagAttributes.size)
            tagAttributes.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // Stored as Any?, so it goes through writeValue like configs rather than through a typed
        // nested writer.
        parcel.writeValue(gradualOfferMetaConfig)
        parcel.writeValue(flagDescriptionMap)
        // The flag is needed because Parcel has no nullable int; a level of 0 is written as 1 then
        // 0, while null is written as a single 0.
        if (minimumModifiableCategoryLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minimumModifiableCategoryLevel)
        }
    }

    /**
     * Android looks up a static field named CREATOR; naming the companion CREATOR makes Kotlin
     * expose it under that name.
     */
    companion object CREATOR : Parcelable.Creator<OtobidTransformAuctionResponse> {
        /**
         * Reads the slots in the order writeToParcel wrote them. Every branch treats flag 0 as
         * null and any other value as present, so only the writer's 1 must be paired with a
         * following value.
         */
        override fun createFromParcel(parcel: Parcel): OtobidTransformAuctionResponse {
            // Consumes the flag and, only when present, the long; reading the long for a 0 flag
            // would shift every following field.
            val classifiedId = when (parcel.readInt()) {
                0 -> null
                else -> parcel.readLong()
            }
            // The first two fields are read into locals before the constructor call; the remaining
            // fields are read inside the argument list, whose order must match the writer.
            val tempSections = when (parcel.readInt()) {
                0 -> null
                else -> {
                    mutableListOf<OtobidTransformAuctionSection>().apply {
                        // The size is read once and controls how many child records are consumed;
                        // with a size of 3, three section records are read and the next slot
                        // belongs to wizardNextStep.
                        repeat(parcel.readInt()) {
                            add(OtobidTransformAuctionSection.createFromParcel(parcel))
                        }
                    }
                }
            }
            // Kotlin evaluates named arguments in the order they are written here, not in
            // parameter order, so reordering these lines would change which parcel slot each field
            // reads.
            return OtobidTransformAuctionResponse(
                classifiedId = classifiedId,
                sections = tempSections,
                wizardNextStep = parcel.readString(),
                flags = parcel.createStringArrayList(),
                configs = parcel.readValue(OtobidTransformAuctionResponse::class.java.classLoader),
                timeExtendOffer = when (parcel.readInt()) {
                    // A 0 flag means nothing else was written for this field, so the next read
                    // goes straight to stepOrder.
                    0 -> null
                    else -> OtobidTransformAuctionTimeExtendOffer.createFromParcel(parcel)
                },
                stepOrder = parcel.createStringArrayList(),
                tagAttributes = when (parcel.readInt()) {
                    // Mirrors the tagAttributes writer: flag, then a size, then that many
                    // attribute records.
                    0 -> null
                    else -> {
                        mutableListOf<OtobidTransformAuctionTagAttributeModel>().apply {
                            repeat(parcel.readInt()) {
                                add(
                                    OtobidTransformAuctionTagAttributeModel.createFromParcel(parcel)
                                )
                            }
                        }
                    }
                },
                gradualOfferMetaConfig = parcel.readValue(OtobidTransformAuctionResponse::class.java.classLoader),
                flagDescriptionMap = parcel.readValue(OtobidTransformAuctionResponse::class.java.classLoader),
                minimumModifiableCategoryLevel = when (parcel.readInt()) {
                    // A parcelled null stays null here; the constructor default of 0 is not
                    // applied because the argument is passed.
                    0 -> null
                    else -> parcel.readInt()
                }
            )
        }

        /**
         * Used by Parcel when it builds typed arrays; the slots start empty and are filled by
         * createFromParcel.
         */
        override fun newArray(size: Int): Array<OtobidTransformAuctionResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * One section of the form, holding its element list. It is parcelled only inline by its
     * parent, so its layout has to stay in step with the top-level reader's loop.
     */
    @JsonClass(generateAdapter = true)
    data class OtobidTransformAuctionSection(
        @SerializedName("name")
        @Json(name = "name")
        val name: String? = null,
        @SerializedName("label")
        @Json(name = "label")
        val label: String? = null,
        @SerializedName("formatting")
        @Json(name = "formatting")
        val formatting: String? = null,
        @SerializedName("elements")
        @Json(name = "elements")
        val elements: List<OtobidTransformAuctionElement>? = null,
        @SerializedName("step")
        @Json(name = "step")
        val step: String? = null,
        @SerializedName("info")
        @Json(name = "info")
        val info: String? = null,
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The first three strings are written before the element list, and step and info after
            // it; the reader relies on this split.
            parcel.writeString(name)
            parcel.writeString(label)
            parcel.writeString(formatting)
            // Elements use the flag, size, items layout; each element writes its own long record,
            // so one mismatched field in OtobidTransformAuctionElement corrupts every later
            // section too.
            if (elements == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(elements.size)
                elements.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            parcel.writeString(step)
            parcel.writeString(info)
        }

        companion object CREATOR : Parcelable.Creator<OtobidTransformAuctionSection> {
            /**
             * Reads the three leading strings, then the flagged element list, then step and info,
             * matching the writer.
             */
            override fun createFromParcel(parcel: Parcel): OtobidTransformAuctionSection {
                return OtobidTransformAuctionSection(
                    name = parcel.readString(),
                    label = parcel.readString(),
                    formatting = parcel.readString(),
                    elements = when (parcel.readInt()) {
                        // A 0 flag yields null and consumes no size slot.
                        0 -> null
                        else -> {
                            // The list is filled by a repeat loop sized from the parcel; a size of
                            // 0 produces an empty list.
                            val tempElements = mutableListOf<OtobidTransformAuctionElement>()
                            repeat(parcel.readInt()) {
                                tempElements.add(OtobidTransformAuctionElement.createFromParcel(parcel))
                            }
                            tempElements
                        }
                    },
                    step = parcel.readString(),
                    info = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<OtobidTransformAuctionSection?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Describes one form input with limits, choices and visibility rules. Three Booleans are
     * non-null (multiSelect, filtered, visible) and are parcelled as a bare 0/1 int; the nullable
     * Booleans and Ints carry a flag before their value, so the two kinds take a different number
     * of slots.
     */
    @JsonClass(generateAdapter = true)
    data class OtobidTransformAuctionElement(
        @SerializedName("name")
        @Json(name = "name")
        val name: String? = null,
        @SerializedName("label")
        @Json(name = "label")
        val label: String? = null,
        @SerializedName("description")
        @Json(name = "description")
        val description: String? = null,
        @SerializedName("inputType")
        @Json(name = "inputType")
        val inputType: String? = null,
        @SerializedName("dataType")
        @Json(name = "dataType")
        val dataType: String? = null,
        @SerializedName("multiSelect")
        @Json(name = "multiSelect")
        val multiSelect: Boolean = false,
        @SerializedName("minValue")
        @Json(name = "minValue")
        val minValue: Any? = null,
        @SerializedName("maxValue")
        @Json(name = "maxValue")
        val maxValue: Any? = null,
        @SerializedName("minLength")
        @Json(name = "minLength")
        val minLength: Int? = 0,
        @SerializedName("maxLength")
        @Json(name = "maxLength")
        val maxLength: Int? = 0,
        @SerializedName("defaultValue")
        @Json(name = "defaultValue")
        val defaultValue: Any? = null,
        @SerializedName("triggersRefresh")
        @Json(name = "triggersRefresh")
        val triggersRefresh: Boolean? = false,
        @SerializedName("enumValues")
        @Json(name = "enumValues")
        val enumValues: List<OtobidTransformAuctionEnumValue>? = null,
        @SerializedName("dependsOn")
        @Json(name = "dependsOn")
        val dependsOn: String? = null,
        @SerializedName("elementType")
        @Json(name = "elementType")
        val elementType: String? = null,
        @SerializedName("elementMeta")
        @Json(name = "elementMeta")
        val elementMeta: Any? = null,
        @SerializedName("facetType")
        @Json(name = "facetType")
        val facetType: String? = null,
        @SerializedName("filtered")
        @Json(name = "filtered")
        val filtered: Boolean = false,
        @SerializedName("multiSelectSize")
        @Json(name = "multiSelectSize")
        val multiSelectSize: Int? = 0,
        @SerializedName("readOnly")
        @Json(name = "readOnly")
        val readOnly: Boolean? = false,
        @SerializedName("refreshTarget")
        @Json(name = "refreshTarget")
        val refreshTarget: String? = null,
        @SerializedName("required")
        @Json(name = "required")
        val required: Boolean? = false,
        @SerializedName("showOrder")
        @Json(name = "showOrder")
        val showOrder: Int? = 0,
        @SerializedName("showOtherOption")
        @Json(name = "showOtherOption")
        val showOtherOption: Boolean? = false,
        @SerializedName("typeId")
        @Json(name = "typeId")
        val typeId: String? = null,
        @SerializedName("summaryAttribute")
        @Json(name = "summaryAttribute")
        val summaryAttribute: Boolean? = false,
        @SerializedName("unitSuffix")
        @Json(name = "unitSuffix")
        val unitSuffix: String? = null,
        @SerializedName("unitEnumValues")
        @Json(name = "unitEnumValues")
        val unitEnumValues: List<OtobidTransformAuctionEnumValue>? = null,
        @SerializedName("tableValues")
        @Json(name = "tableValues")
        val tableValues: Any? = null,
        @SerializedName("visible")
        @Json(name = "visible")
        val visible: Boolean = false,
        @SerializedName("widgetName")
        @Json(name = "widgetName")
        val widgetName: String? = null,
        @SerializedName("canonicalName")
        @Json(name = "canonicalName")
        val canonicalName: String? = null,
        @SerializedName("visibleForEnumValueId")
        @Json(name = "visibleForEnumValueId")
        val visibleForEnumValueId: String? = null,
        @SerializedName("visibleForElementName")
        @Json(name = "visibleForElementName")
        val visibleForElementName: String? = null,
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Fields are written in constructor order; the reader below follows the same sequence
            // and has to be edited in the same place when a field is added.
            parcel.writeString(name)
            parcel.writeString(label)
            parcel.writeString(description)
            parcel.writeString(inputType)
            parcel.writeString(dataType)
            // Non-null Boolean, so one int only: true is 1 and false is 0; the reader maps any
            // nonzero back to true.
            parcel.writeInt(if (multiSelect) 1 else 0)
            // minValue and maxValue are Any?, so they use writeValue and may hold whatever type
            // the JSON parser produced for them.
            parcel.writeValue(minValue)
            parcel.writeValue(maxValue)
            // minLength and maxLength each take one slot when null and two when present; a
            // minLength of 5 is written as 1 then 5.
            if (minLength == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(minLength)
            }
            if (maxLength == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(maxLength)
            }

            // defaultValue is untyped and written with its own type tag through writeValue.
            parcel.writeValue(defaultValue)

            // A nullable Boolean takes up to two ints: null is 0, true is 1 then 1, false is 1
            // then 0.
            if (triggersRefresh == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (triggersRefresh) 1 else 0)
            }
            // enumValues uses flag, size and items; each enum value writes two strings, a tagged
            // value and a flagged Boolean.
            if (enumValues == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(enumValues.size)
                enumValues.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            parcel.writeString(dependsOn)
            parcel.writeString(elementType)
            // elementMeta is untyped and sits between the elementType and facetType strings in the
            // stream.
            parcel.writeValue(elementMeta)
            parcel.writeString(facetType)
            // filtered is non-null, so it is written as a single 0/1 int with no flag.
            parcel.writeInt(if (filtered) 1 else 0)
            // multiSelectSize is flagged like the other nullable Ints.
            if (multiSelectSize == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(multiSelectSize)
            }
            // readOnly and required use the two-int nullable Boolean encoding, separated by the
            // refreshTarget string.
            if (readOnly == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (readOnly) 1 else 0)
            }
            parcel.writeString(refreshTarget)
            if (required == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (required) 1 else 0)
            }
            // showOrder is a nullable Int; showOtherOption right after it is a nullable Boolean,
            // both flagged.
            if (showOrder == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(showOrder)
            }
            if (showOtherOption == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (showOtherOption) 1 else 0)
            }
            parcel.writeString(typeId)
            if (summaryAttribute == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (summaryAttribute) 1 else 0)
            }
            parcel.writeString(unitSuffix)
            // unitEnumValues reuses the enum value encoding of enumValues, with its own flag and
            // size.
            if (unitEnumValues == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(unitEnumValues.size)
                unitEnumValues.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            // tableValues is untyped and written through writeValue just before the non-null
            // visible int.
            parcel.writeValue(tableValues)
            // visible is non-null, so it takes exactly one int.
            parcel.writeInt(if (visible) 1 else 0)
            // The record ends with four plain strings, each carrying its own null through
            // writeString.
            parcel.writeString(widgetName)
            parcel.writeString(canonicalName)
            parcel.writeString(visibleForEnumValueId)
            parcel.writeString(visibleForElementName)
        }

        companion object CREATOR :
            Parcelable.Creator<OtobidTransformAuctionElement> {
            /**
             * Rebuilds an element by reading each slot in writer order; every nullable field first
             * reads its flag, and only a nonzero flag triggers the value read.
             */
            override fun createFromParcel(parcel: Parcel): OtobidTransformAuctionElement {
                return OtobidTransformAuctionElement(
                    name = parcel.readString(),
                    label = parcel.readString(),
                    description = parcel.readString(),
                    inputType = parcel.readString(),
                    dataType = parcel.readString(),
                    multiSelect = parcel.readInt() != 0,
                    minValue = parcel.readValue(OtobidTransformAuctionElement::class.java.classLoader),
                    maxValue = parcel.readValue(OtobidTransformAuctionElement::class.java.classLoader),
                    minLength = when (parcel.readInt()) {
                        // minLength and maxLength come back as null when their flag was 0, not as
                        // the constructor default of 0.
                        0 -> null
                        else -> parcel.readInt()
                    },
                    maxLength = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    },
                    defaultValue = parcel.readValue(OtobidTransformAuctionElement::class.java.classLoader),
                    triggersRefresh = when (parcel.readInt()) {
                        // Reads the flag, then the 0/1 value only when present; 1 then 0 gives
                        // false, 0 alone gives null.
                        0 -> null
                        else -> parcel.readInt() != 0
                    },
                    enumValues = when (parcel.readInt()) {
                        // Same flag, size and items pattern as the writer, building
                        // OtobidTransformAuctionEnumValue records in order.
                        0 -> null
                        else -> {
                            val tempEnumValues =
                                mutableListOf<OtobidTransformAuctionEnumValue>()
                            // The size slot read here sets how many enum value records are
                            // consumed before dependsOn.
                            repeat(parcel.readInt()) {
                                tempEnumValues.add(OtobidTransformAuctionEnumValue.createFromParcel(parcel))
                            }
                            tempEnumValues
                        }
                    },
                    dependsOn = parcel.readString(),
                    elementType = parcel.readString(),
                    elementMeta = parcel.readValue(OtobidTransformAuctionElement::class.java.classLoader),
                    facetType = parcel.readString(),
                    filtered = parcel.readInt() != 0,
                    multiSelectSize = when (parcel.readInt()) {
                        // multiSelectSize reads a flag and an int only when present.
                        0 -> null
                        else -> parcel.readInt()
                    },
                    readOnly = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt() != 0
                    },
                    refreshTarget = parcel.readString(),
                    required = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt() != 0
                    },
                    showOrder = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    },
                    showOtherOption = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt() != 0
                    },
                    typeId = parcel.readString(),
                    summaryAttribute = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt() != 0
                    },
                    unitSuffix = parcel.readString(),
                    unitEnumValues = when (parcel.readInt()) {
                        // unitEnumValues mirrors the writer: flag, size, then that many enum value
                        // records.
                        0 -> null
                        else -> {
                            val tempUnitEnumValues: MutableList<OtobidTransformAuctionEnumValue> =
                                mutableListOf()
                            repeat(parcel.readInt()) {
                                tempUnitEnumValues.add(OtobidTransformAuctionEnumValue.createFromParcel(parcel))
                            }
                            tempUnitEnumValues
                        }
                    },
                    tableValues = parcel.readValue(OtobidTransformAuctionElement::class.java.classLoader),
                    visible = parcel.readInt() != 0,
                    widgetName = parcel.readString(),
                    canonicalName = parcel.readString(),
                    visibleForEnumValueId = parcel.readString(),
                    visibleForElementName = parcel.readString()
                )
            }

            /**
             * Supplies empty typed arrays for Parcel; entries are null until filled.
             */
            override fun newArray(size: Int): Array<OtobidTransformAuctionElement?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One selectable choice of an element, with an untyped elementMeta and a nullable selected
     * state.
     */
    @JsonClass(generateAdapter = true)
    data class OtobidTransformAuctionEnumValue(
        @SerializedName("id")
        @Json(name = "id")
        val id: String? = null,
        @SerializedName("label")
        @Json(name = "label")
        val label: String? = null,
        @SerializedName("elementMeta")
        @Json(name = "elementMeta")
        val elementMeta: Any? = null,
        @SerializedName("selected")
        @Json(name = "selected")
        val selected: Boolean? = false,
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes two strings, the tagged elementMeta, then the flagged selected value; the
            // reader follows the same order.
            parcel.writeString(id)
            parcel.writeString(label)
            parcel.writeValue(elementMeta)
            // selected null takes one int; true or false takes two.
            if (selected == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (selected) 1 else 0)
            }
        }

        companion object CREATOR : Parcelable.Creator<OtobidTransformAuctionEnumValue> {
            /**
             * Reads id, label, elementMeta through readValue, then the flag and, when present, the
             * Boolean.
             */
            override fun createFromParcel(parcel: Parcel): OtobidTransformAuctionEnumValue {
                return OtobidTransformAuctionEnumValue(
                    id = parcel.readString(),
                    label = parcel.readString(),
                    elementMeta = parcel.readValue(OtobidTransformAuctionEnumValue::class.java.classLoader),
                    selected = when (parcel.readInt()) {
                        // A 0 flag gives null; otherwise the next int is read and any nonzero
                        // value becomes true.
                        0 -> null
                        else -> parcel.readInt() != 0
                    }
                )
            }

            override fun newArray(size: Int): Array<OtobidTransformAuctionEnumValue?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * An offer with its priced items, promo texts and numeric thresholds. Parcelled inline by the
     * top-level record after a presence flag written there, so its own layout starts directly with
     * the offerItems flag.
     */
    @JsonClass(generateAdapter = true)
    data class OtobidTransformAuctionTimeExtendOffer(
        @SerializedName("offerItems")
        @Json(name = "offerItems")
        val offerItems: List<OtobidTransformAuctionTimeExtendOfferItem>? = null,
        @SerializedName("isRequiresAction")
        @Json(name = "isRequiresAction")
        val isRequiresAction: Boolean? = false,
        @SerializedName("headerPromoText")
        @Json(name = "headerPromoText")
        val headerPromoText: String? = null,
        @SerializedName("detailedExplanation")
        @Json(name = "detailedExplanation")
        val detailedExplanation: String? = null,
        @SerializedName("textMobileAltText")
        @Json(name = "textMobileAltText")
        val textMobileAltText: String? = null,
        @SerializedName("textMobileMoreInfoLink")
        @Json(name = "textMobileMoreInfoLink")
        val textMobileMoreInfoLink: String? = null,
        @SerializedName("mobileHeaderText")
        @Json(name = "mobileHeaderText")
        val mobileHeaderText: String? = null,
        @SerializedName("mobileHeaderTextFromNotification")
        @Json(name = "mobileHeaderTextFromNotification")
        val mobileHeaderTextFromNotification: String? = null,
        @SerializedName("abGroup")
        @Json(name = "abGroup")
        val abGroup: String? = null,
        @SerializedName("strikeThroughAB")
        @Json(name = "strikeThroughAB")
        val strikeThroughAB: String? = null,
        @SerializedName("isShowDiscounts")
        @Json(name = "isShowDiscounts")
        val isShowDiscounts: Boolean? = false,
        @SerializedName("defaultOpenTrasholdMedium")
        @Json(name = "defaultOpenTrasholdMedium")
        val defaultOpenTrasholdMedium: Long? = 0,
        @SerializedName("defaultOpenTrasholdHigh")
        @Json(name = "defaultOpenTrasholdHigh")
        val defaultOpenTrasholdHigh: Long? = 0,
        @SerializedName("isBrandNewVehicleTimeExtendOffer")
        @Json(name = "isBrandNewVehicleTimeExtendOffer")
        val isBrandNewVehicleTimeExtendOffer: Boolean? = false,
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // offerItems uses flag, size and items; each item writes its own flagged numbers and
            // nested contents list.
            if (offerItems == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(offerItems.size)
                offerItems.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            // isRequiresAction uses the two-int nullable Boolean encoding.
            if (isRequiresAction == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isRequiresAction) 1 else 0)
            }
            // Eight strings follow in a fixed order, each carrying null on its own.
            parcel.writeString(headerPromoText)
            parcel.writeString(detailedExplanation)
            parcel.writeString(textMobileAltText)
            parcel.writeString(textMobileMoreInfoLink)
            parcel.writeString(mobileHeaderText)
            parcel.writeString(mobileHeaderTextFromNotification)
            parcel.writeString(abGroup)
            parcel.writeString(strikeThroughAB)
            if (isShowDiscounts == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isShowDiscounts) 1 else 0)
            }
            // The two threshold fields are nullable Longs: an int flag, then a long only when
            // present; a value of 0 is written as 1 then 0.
            if (defaultOpenTrasholdMedium == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(defaultOpenTrasholdMedium)
            }
            if (defaultOpenTrasholdHigh == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(defaultOpenTrasholdHigh)
            }
            // The last field, so a missing or extra read here shifts whatever the parent writes
            // next.
            if (isBrandNewVehicleTimeExtendOffer == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isBrandNewVehicleTimeExtendOffer) 1 else 0)
            }
        }

        companion object CREATOR : Parcelable.Creator<OtobidTransformAuctionTimeExtendOffer> {
            /**
             * Reads offerItems, isRequiresAction, eight strings, isShowDiscounts, the two Longs
             * and the final Boolean in writer order.
             */
            override fun createFromParcel(parcel: Parcel): OtobidTransformAuctionTimeExtendOffer {
                return OtobidTransformAuctionTimeExtendOffer(
                    offerItems = when (parcel.readInt()) {
                        // A 0 flag yields null and no size is read.
                        0 -> null
                        else -> {
                            val tempOfferItems: MutableList<OtobidTransformAuctionTimeExtendOfferItem> =
                                mutableListOf()
                            repeat(parcel.readInt()) {
                                tempOfferItems.add(OtobidTransformAuctionTimeExtendOfferItem.createFromParcel(parcel))
                            }
                            tempOfferItems
                        }
                    },
                    isRequiresAction = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt() != 0
                    },
                    headerPromoText = parcel.readString(),
                    detailedExplanation = parcel.readString(),
                    textMobileAltText = parcel.readString(),
                    textMobileMoreInfoLink = parcel.readString(),
                    mobileHeaderText = parcel.readString(),
                    mobileHeaderTextFromNotification = parcel.readString(),
                    abGroup = parcel.readString(),
                    strikeThroughAB = parcel.readString(),
                    isShowDiscounts = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt() != 0
                    },
                    defaultOpenTrasholdMedium = when (parcel.readInt()) {
                        // A flag of 0 stops here; otherwise a long is read, matching the writeLong
                        // after the flag.
                        0 -> null
                        else -> parcel.readLong()
                    },
                    defaultOpenTrasholdHigh = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readLong()
                    },
                    isBrandNewVehicleTimeExtendOffer = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt() != 0
                    }
                )
            }

            override fun newArray(size: Int): Array<OtobidTransformAuctionTimeExtendOffer?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Three plain strings, parcelled without flags because writeString keeps nulls.
     */
    @JsonClass(generateAdapter = true)
    data class OtobidTransformAuctionTagAttributeModel(
        @SerializedName("label")
        @Json(name = "label")
        val label: String? = null,
        @SerializedName("value")
        @Json(name = "value")
        val value: String? = null,
        @SerializedName("level")
        @Json(name = "level")
        val level: String? = null,
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // with(parcel) makes the parcel the receiver, so the bare writeString calls write to
            // it.
            with(parcel) {
                writeString(label)
                writeString(value)
                writeString(level)
            }
        }

        companion object CREATOR : Parcelable.Creator<OtobidTransformAuctionTagAttributeModel> {
            override fun createFromParcel(parcel: Parcel): OtobidTransformAuctionTagAttributeModel {
                // Reads label, value and level in the same order they were written.
                return OtobidTransformAuctionTagAttributeModel(
                    label = parcel.readString(),
                    value = parcel.readString(),
                    level = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<OtobidTransformAuctionTagAttributeModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One priced option of a time-extension offer, with nested content items. Doubles, Ints and
     * the nullable Boolean each carry a flag, strings do not.
     */
    @JsonClass(generateAdapter = true)
    data class OtobidTransformAuctionTimeExtendOfferItem(
        @SerializedName("total")
        @Json(name = "total")
        val total: Double? = 0.0,
        @SerializedName("contents")
        @Json(name = "contents")
        val contents: List<OtobidTransformAuctionTimeExtendOfferContentItem>? = null,
        @SerializedName("subTotal")
        @Json(name = "subTotal")
        val subTotal: Double? = 0.0,
        @SerializedName("title")
        @Json(name = "title")
        val title: String? = null,
        @SerializedName("id")
        @Json(name = "id")
        val id: Int? = 0,
        @SerializedName("order")
        @Json(name = "order")
        val order: Int? = 0,
        @SerializedName("isPopular")
        @Json(name = "isPopular")
        val isPopular: Boolean? = false,
        @SerializedName("introductionText")
        @Json(name = "introductionText")
        val introductionText: String? = null,
        @SerializedName("discount")
        @Json(name = "discount")
        val discount: Double? = 0.0,
        @SerializedName("discountStr")
        @Json(name = "discountStr")
        val discountStr: String? = null,
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // total is a nullable Double: flag then writeDouble when present.
            if (total == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(total)
            }
            // contents use flag, size and items; each content item writes two flagged Ints between
            // its strings.
            if (contents == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(contents.size)
                contents.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            if (subTotal == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(subTotal)
            }
            parcel.writeString(title)
            // id and order are nullable Ints and each take one or two slots.
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            if (order == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(order)
            }
            if (isPopular == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isPopular) 1 else 0)
            }
            parcel.writeString(introductionText)
            // discount is flagged like total; discountStr after it is a plain string.
            if (discount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(discount)
            }
            parcel.writeString(discountStr)
        }

        companion object CREATOR : Parcelable.Creator<OtobidTransformAuctionTimeExtendOfferItem> {
            /**
             * Reads the fields in writer order: total, contents, subTotal, title, id, order,
             * isPopular, introductionText, discount, discountStr.
             */
            override fun createFromParcel(parcel: Parcel): OtobidTransformAuctionTimeExtendOfferItem {
                return OtobidTransformAuctionTimeExtendOfferItem(
                    total = when (parcel.readInt()) {
                        // A 0 flag gives null without reading a double.
                        0 -> null
                        else -> parcel.readDouble()
                    },
                    contents = when (parcel.readInt()) {
                        0 -> null
                        else -> {
                            // Builds the contents list with apply so the list itself is the result
                            // of the branch.
                            mutableListOf<OtobidTransformAuctionTimeExtendOfferContentItem>().apply {
                                repeat(parcel.readInt()) {
                                    add(
                                        OtobidTransformAuctionTimeExtendOfferContentItem.createFromParcel(parcel)
                                    )
                                }
                            }
                        }
                    },
                    subTotal = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readDouble()
                    },
                    title = parcel.readString(),
                    id = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    },
                    order = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    },
                    isPopular = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt() != 0
                    },
                    introductionText = parcel.readString(),
                    discount = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readDouble()
                    },
                    discountStr = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<OtobidTransformAuctionTimeExtendOfferItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One line inside an offer item; two strings surround each of the flagged productId and order
     * values.
     */
    @JsonClass(generateAdapter = true)
    data class OtobidTransformAuctionTimeExtendOfferContentItem(
        @SerializedName("description")
        @Json(name = "description")
        val description: String? = null,
        @SerializedName("productId")
        @Json(name = "productId")
        val productId: Int? = 0,
        @SerializedName("title")
        @Json(name = "title")
        val title: String? = null,
        @SerializedName("order")
        @Json(name = "order")
        val order: Int? = 0,
        @SerializedName("productDescription")
        @Json(name = "productDescription")
        val productDescription: String? = null,
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Inside with(parcel), writeString and writeInt target the parcel passed in.
            with(parcel) {
                writeString(description)
                if (productId == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(productId)
                }
                writeString(title)
                if (order == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(order)
                }
                writeString(productDescription)
            }
        }

        companion object CREATOR :
            Parcelable.Creator<OtobidTransformAuctionTimeExtendOfferContentItem> {
            override fun createFromParcel(parcel: Parcel): OtobidTransformAuctionTimeExtendOfferContentItem {
                // Reads description, flagged productId, title, flagged order and
                // productDescription in writer order.
                return OtobidTransformAuctionTimeExtendOfferContentItem(
                    description = parcel.readString(),
                    productId = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    },
                    title = parcel.readString(),
                    order = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    },
                    productDescription = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<OtobidTransformAuctionTimeExtendOfferContentItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Pairs an info part and a diff part, each optional. Both are written inline after their own
     * flag, with no class name.
     */
    @JsonClass(generateAdapter = true)
    data class OtobidTransformAuctionGradualOfferMetaConfig(
        @SerializedName("gradualOfferInfo")
        @Json(name = "gradualOfferInfo")
        val gradualOfferInfo: OtobidTransformAuctionGradualOfferInfoModel? = null,
        @SerializedName("gradualOfferDiffInfo")
        @Json(name = "gradualOfferDiffInfo")
        val gradualOfferDiffInfo: OtobidTransformAuctionGradualOfferDiffInfoModel? = null
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                // Each part takes a single 0 when null; otherwise 1 followed by its record.
                if (gradualOfferInfo == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // Inside with(parcel), this is the parcel, so the child writes into the same
                    // stream.
                    gradualOfferInfo.writeToParcel(this, flags)
                }
                if (gradualOfferDiffInfo == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    gradualOfferDiffInfo.writeToParcel(this, flags)
                }
            }
        }

        companion object CREATOR :
            Parcelable.Creator<OtobidTransformAuctionGradualOfferMetaConfig> {
            override fun createFromParcel(parcel: Parcel): OtobidTransformAuctionGradualOfferMetaConfig {
                return OtobidTransformAuctionGradualOfferMetaConfig(
                    gradualOfferInfo = when (parcel.readInt()) {
                        // A nonzero flag reads an info record; 0 reads nothing more for this
                        // field.
                        0 -> null
                        else -> OtobidTransformAuctionGradualOfferInfoModel.createFromParcel(parcel)
                    },
                    gradualOfferDiffInfo = when (parcel.readInt()) {
                        0 -> null
                        else -> OtobidTransformAuctionGradualOfferDiffInfoModel.createFromParcel(
                            parcel
                        )
                    }
                )
            }

            override fun newArray(size: Int): Array<OtobidTransformAuctionGradualOfferMetaConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A message and a web view URL, parcelled as two strings in that order.
     */
    @JsonClass(generateAdapter = true)
    data class OtobidTransformAuctionGradualOfferInfoModel(
        @SerializedName("message")
        @Json(name = "message")
        val message: String? = null,
        @SerializedName("webViewUrl")
        @Json(name = "webViewUrl")
        val webViewUrl: String? = null
    ) : Parcelable {
        override fun describeContents() = 0

        /**
         * Two writeString calls; nulls are kept by writeString itself.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(message)
                writeString(webViewUrl)
            }
        }

        companion object CREATOR :
            Parcelable.Creator<OtobidTransformAuctionGradualOfferInfoModel> {
            override fun createFromParcel(parcel: Parcel): OtobidTransformAuctionGradualOfferInfoModel {
                return OtobidTransformAuctionGradualOfferInfoModel(
                    message = parcel.readString(),
                    webViewUrl = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<OtobidTransformAuctionGradualOfferInfoModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds a list whose items may themselves be null, so the list layout adds a flag per item as
     * well as the usual list flag and size.
     */
    @JsonClass(generateAdapter = true)
    data class OtobidTransformAuctionGradualOfferDiffInfoModel(
        @SerializedName("diffs")
        @Json(name = "diffs")
        val diffs: List<OtobidTransformAuctionGradualOfferDiffItem?>? = null
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                // Null list gives 0; otherwise 1 and the size. Example: a list of [item, null]
                // gives 1, 2, then 1 plus the item record, then 0.
                if (diffs == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(diffs.size)
                    // Each element gets its own presence flag because the list type allows null
                    // entries.
                    diffs.forEach {
                        if (it == null) {
                            writeInt(0)
                        } else {
                            writeInt(1)
                            it.writeToParcel(this, flags)
                        }
                    }
                }
            }
        }

        companion object CREATOR :
            Parcelable.Creator<OtobidTransformAuctionGradualOfferDiffInfoModel> {
            /**
             * Rebuilds the list by reading the outer flag, the size, then a flag before each
             * entry.
             */
            override fun createFromParcel(parcel: Parcel): OtobidTransformAuctionGradualOfferDiffInfoModel {
                return OtobidTransformAuctionGradualOfferDiffInfoModel(
                    diffs = when (parcel.readInt()) {
                        0 -> null
                        else -> {
                            mutableListOf<OtobidTransformAuctionGradualOfferDiffItem?>().apply {
                                repeat(parcel.readInt()) {
                                    // A 0 adds a null entry without consuming more slots; any
                                    // other value reads a full diff item.
                                    if (parcel.readInt() == 0) {
                                        add(null)
                                    } else {
                                        add(
                                            OtobidTransformAuctionGradualOfferDiffItem.createFromParcel(
                                                parcel
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    },
                )
            }

            override fun newArray(size: Int): Array<OtobidTransformAuctionGradualOfferDiffInfoModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One diff range with text and BigDecimal bounds. The bounds use Java serialization instead of
     * a flag, since writeSerializable and readSerializable carry null themselves.
     */
    @JsonClass(generateAdapter = true)
    data class OtobidTransformAuctionGradualOfferDiffItem(
        @SerializedName("message")
        @Json(name = "message")
        val message: String? = null,
        @SerializedName("webViewUrl")
        @Json(name = "webViewUrl")
        val webViewUrl: String? = null,
        @SerializedName("min")
        @Json(name = "min")
        val min: BigDecimal? = null,
        @SerializedName("max")
        @Json(name = "max")
        val max: BigDecimal? = null
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(message)
                writeString(webViewUrl)
                // writeSerializable stores the BigDecimal through Java serialization, which keeps
                // its exact digits and scale; null is written as a null marker.
                writeSerializable(min)
                writeSerializable(max)
            }
        }

        companion object CREATOR :
            Parcelable.Creator<OtobidTransformAuctionGradualOfferDiffItem> {
            override fun createFromParcel(parcel: Parcel): OtobidTransformAuctionGradualOfferDiffItem {
                // Reads the two strings, then the two serialized bounds; the casts to BigDecimal?
                // accept the null that readSerializable returns for a null bound.
                return OtobidTransformAuctionGradualOfferDiffItem(
                    message = parcel.readString(),
                    webViewUrl = parcel.readString(),
                    min = parcel.readSerializable() as BigDecimal?,
                    max = parcel.readSerializable() as BigDecimal?
                )
            }

            override fun newArray(size: Int): Array<OtobidTransformAuctionGradualOfferDiffItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
