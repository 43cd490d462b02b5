/*
 * Models a form section made of named input elements and carries it, with its nested element,
 * enum-value and button types, across Android Parcels. Section holds an ordered list of Element
 * objects. Each Element carries display, validation and visibility settings plus optional enum
 * choices, and can be built from a MetaItem. Each type writes its parcelled fields in a fixed
 * order, and its CREATOR builds a default instance and then calls readFromParcel to read them back
 * in that same order. Element lists and unit enum lists are swapped for immutable copies, under
 * the owning object's lock, when they are first read through their accessors.
 */
package com.jalvera.model.base.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.common.collect.ImmutableList
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.jalvera.api.Entity
import com.jalvera.arch.util.model.KeyValuePair
import com.jalvera.arch.util.parcel.ParcelUtilities
import com.jalvera.model.base.response.MetaItem
import com.jalvera.model.search.classified.entity.CategoryTreeObject

/**
 * Mutable section model. The name, label, formatting, step and info strings are stored as given.
 * The elements field is private, so callers read it through getElements. Every constructor
 * parameter defaults to null, which lets CREATOR start from an empty Section before filling it.
 */
@StabilityInferred(parameters = 0)
data class Section(
    var name: String? = null,
    var label: String? = null,
    var formatting: String? = null,
    private var elements: List<Element>? = null,
    var step: String? = null,
    var info: String? = null
) : Entity() {

    /**
     * Four-argument form for callers that have no step. Step is passed as null and info takes its
     * default null, so the result equals a primary-constructor instance built with those two left
     * out.
     */
    constructor(name: String?, label: String?, formatting: String?, elements: List<Element>?) : this(
        name = name,
        label = label,
        formatting = formatting,
        elements = elements,
        step = null
    )

    // Replaces the stored list with an immutable copy on first access.
    fun getElements(): ImmutableList<Element>? {
        // A null list returns null at once without taking the lock, so a section with no elements
        // never allocates a copy.
        val current = elements ?: return null
        if (current !is ImmutableList<*>) {
            // Double-checked swap. The outer test skips the lock once the list is immutable. The
            // re-read inside the lock stops two threads that both saw a mutable list from each
            // making a copy.
            synchronized(this) {
                val latest = elements
                if (latest !is ImmutableList<*>) {
                    // Guava's copyOf rejects null entries, so a stored list that contains null
                    // makes this line throw a NullPointerException.
                    elements = ImmutableList.copyOf(latest)
                }
            }
        }
        // The cast is unchecked because the field is declared as a plain List, so the element type
        // is not verified at runtime.
        @Suppress("UNCHECKED_CAST")
        return elements as ImmutableList<Element>?
    }

    /**
     * Stores the list as given, mutable or not. The next getElements call makes a fresh immutable
     * copy, and after that call, changes a caller makes to its own list no longer show through.
     */
    fun setElements(elements: List<Element>?) {
        this.elements = elements
    }

    /**
     * One input or filter field of a section. Booleans and counts default to false or 0 and object
     * fields to null. Every field is a var that equals and hashCode read, so an Element kept in a
     * hash set or used as a map key must not be modified while stored.
     */
    @StabilityInferred(parameters = 0)
    data class Element(
        var name: String? = null,
        var label: String? = null,
        var description: String? = null,
        var inputType: String? = null,
        var dataType: String? = null,
        var multiSelect: Boolean = false,
        var minValue: JsonElement? = null,
        var maxValue: JsonElement? = null,
        var minLength: Int = 0,
        var maxLength: Int = 0,
        var defaultValue: JsonElement? = null,
        var triggersRefresh: Boolean = false,
        var enumValues: List<EnumValue>? = null,
        var dependsOn: String? = null,
        var elementType: String? = null,
        var elementMeta: JsonElement? = null,
        var facetType: String? = null,
        var filtered: Boolean = false,
        var multiSelectSize: Int = 0,
        var readOnly: Boolean = false,
        var refreshTarget: String? = null,
        var required: Boolean = false,
        var showOrder: Int = 0,
        var showOtherOption: Boolean = false,
        var typeId: String? = null,
        var summaryAttribute: Boolean = false,
        var unitSuffix: String? = null,
        var unitEnumValues: List<EnumValue>? = null,
        var tableValues: JsonElement? = null,
        var visible: Boolean = false,
        var widgetName: String? = null,
        var canonicalName: String? = null,
        var visibleForEnumValueId: String? = null,
        var visibleForElementName: String? = null,
        var shownAsQuickFilter: Boolean = false,
        var quickFilterShowOrder: Int = 0
    ) : Entity() {

        // Converts a MetaItem field by field. Nullable flags and counts are copied only when
        // present, so absent ones keep their false or 0 defaults; for example, a MetaItem with
        // minLength null yields minLength 0. Fields this constructor does not assign, such as
        // elementMeta, refreshTarget, unitEnumValues, tableValues, widgetName and canonicalName,
        // stay null.
        constructor(item: MetaItem) : this() {
            name = item.name
            label = item.label
            description = item.description
            inputType = item.inputType
            dataType = item.dataType
            if (item.multiSelect != null) {
                multiSelect = item.multiSelect
            }
            // The bounds are wrapped as JsonPrimitive so they take the same JsonElement form the
            // parcel code reads and writes.
            if (item.minValue != null) {
                minValue = JsonPrimitive(item.minValue)
            }
            if (item.maxValue != null) {
                maxValue = JsonPrimitive(item.maxValue)
            }
            if (item.minLength != null) {
                minLength = item.minLength
            }
            if (item.maxLength != null) {
                maxLength = item.maxLength
            }
            defaultValue = item.defaultValue
            if (item.triggersRefresh != null) {
                triggersRefresh = item.triggersRefresh
            }
            // enumValues always ends up non-null, as an empty list when the MetaItem has none.
            // Each entry keeps only id and label, so its elementMeta is null and selected is
            // false. A null entry in the source list throws a NullPointerException at the !!.
            val tempEnumValues: MutableList<EnumValue> = ArrayList()
            if (item.enumValues != null) {
                for (enumValuesItem in item.enumValues) {
                    val id = enumValuesItem!!.id
                    val label = enumValuesItem.label
                    tempEnumValues.add(EnumValue(id, label))
                }
            }
            enumValues = tempEnumValues
            dependsOn = item.dependsOn
            elementType = item.elementType
            facetType = item.facetType
            if (item.filtered != null) {
                filtered = item.filtered
            }
            if (item.multiSelectSize != null) {
                multiSelectSize = item.multiSelectSize
            }
            if (item.readOnly != null) {
                readOnly = item.readOnly
            }
            if (item.required != null) {
                required = item.required
            }
            if (item.showOrder != null) {
                showOrder = item.showOrder
            }
            if (item.showOtherOption != null) {
                showOtherOption = item.showOtherOption
            }
            typeId = item.typeId
            if (item.summaryAttribute != null) {
                summaryAttribute = item.summaryAttribute
            }
            if (item.visible != null) {
                visible = item.visible
            }
            if (item.shownAsQuickFilter != null) {
                shownAsQuickFilter = item.shownAsQuickFilter
            }
            if (item.quickFilterShowOrder != null) {
                quickFilterShowOrder = item.quickFilterShowOrder
            }
        }

        fun doesTriggerRefresh(): Boolean {
            return triggersRefresh
        }

        // Compares every declared field and returns false at the first difference. JSON values
        // compare by content through Gson's JsonElement equality, and lists compare entry by
        // entry. The javaClass check makes an object of any other class unequal. A field added to
        // Element must be added here and in hashCode together, or equal objects could hash
        // differently.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null) return false
            if (javaClass != other.javaClass) return false
            other as Element
            if (dataType != other.dataType) return false
            if (defaultValue != other.defaultValue) return false
            if (elementMeta != other.elementMeta) return false
            if (tableValues != other.tableValues) return false
            if (dependsOn != other.dependsOn) return false
            if (description != other.description) return false
            if (elementType != other.elementType) return false
            if (enumValues != other.enumValues) return false
            if (facetType != other.facetType) return false
            if (filtered != other.filtered) return false
            if (inputType != other.inputType) return false
            if (label != other.label) return false
            if (maxLength != other.maxLength) return false
            if (maxValue != other.maxValue) return false
            if (minLength != other.minLength) return false
            if (minValue != other.minValue) return false
            if (multiSelect != other.multiSelect) return false
            if (multiSelectSize != other.multiSelectSize) return false
            if (name != other.name) return false
            if (readOnly != other.readOnly) return false
            if (refreshTarget != other.refreshTarget) return false
            if (required != other.required) return false
            if (showOrder != other.showOrder) return false
            if (showOtherOption != other.showOtherOption) return false
            if (summaryAttribute != other.summaryAttribute) return false
            if (triggersRefresh != other.triggersRefresh) return false
            if (typeId != other.typeId) return false
            if (unitEnumValues != other.unitEnumValues) return false
            if (unitSuffix != other.unitSuffix) return false
            if (canonicalName != other.canonicalName) return false
            if (widgetName != other.widgetName) return false
            if (visible != other.visible) return false
            if (canonicalName != other.canonicalName) return false
            if (visibleForEnumValueId != other.visibleForEnumValueId) return false
            if (visibleForElementName != other.visibleForElementName) return false
            if (shownAsQuickFilter != other.shownAsQuickFilter) return false
            return quickFilterShowOrder == other.quickFilterShowOrder
        }

        // Folds the same field set as equals with the multiply-by-31 step, counting null as 0, so
        // equal Elements always hash alike. With every field at its default, each step multiplies
        // by 31 and adds 0 for nulls and zeros, while each false Boolean adds its own non-zero
        // hash. Reordering the lines changes the value but not its consistency with equals.
        override fun hashCode(): Int {
            var result = name?.hashCode() ?: 0
            result = 31 * result + (label?.hashCode() ?: 0)
            result = 31 * result + (description?.hashCode() ?: 0)
            result = 31 * result + (inputType?.hashCode() ?: 0)
            result = 31 * result + (dataType?.hashCode() ?: 0)
            result = 31 * result + multiSelect.hashCode()
            result = 31 * result + (minValue?.hashCode() ?: 0)
            result = 31 * result + (maxValue?.hashCode() ?: 0)
            result = 31 * result + minLength.hashCode()
            result = 31 * result + maxLength.hashCode()
            result = 31 * result + (defaultValue?.hashCode() ?: 0)
            result = 31 * result + triggersRefresh.hashCode()
            result = 31 * result + (enumValues?.hashCode() ?: 0)
            result = 31 * result + (dependsOn?.hashCode() ?: 0)
            result = 31 * result + (elementType?.hashCode() ?: 0)
            result = 31 * result + (elementMeta?.hashCode() ?: 0)
            result = 31 * result + (facetType?.hashCode() ?: 0)
            result = 31 * result + filtered.hashCode()
            result = 31 * result + multiSelectSize.hashCode()
            result = 31 * result + readOnly.hashCode()
            result = 31 * result + (refreshTarget?.hashCode() ?: 0)
            result = 31 * result + required.hashCode()
            result = 31 * result + showOrder.hashCode()
            result = 31 * result + showOtherOption.hashCode()
            result = 31 * result + (typeId?.hashCode() ?: 0)
            result = 31 * result + summaryAttribute.hashCode()
            result = 31 * result + (unitSuffix?.hashCode() ?: 0)
            result = 31 * result + (unitEnumValues?.hashCode() ?: 0)
            result = 31 * result + (tableValues?.hashCode() ?: 0)
            result = 31 * result + visible.hashCode()
            result = 31 * result + (widgetName?.hashCode() ?: 0)
            result = 31 * result + (canonicalName?.hashCode() ?: 0)
            result = 31 * result + (visibleForEnumValueId?.hashCode() ?: 0)
            result = 31 * result + (visibleForElementName?.hashCode() ?: 0)
            result = 31 * result + shownAsQuickFilter.hashCode()
            // An Int hashes to itself, so the value is added directly.
            result = 31 * result + quickFilterShowOrder
            return result
        }

        // Reads one string entry from elementMeta, treated as a JSON object. It throws a
        // NullPointerException when elementMeta is null or the key is absent, and Gson throws when
        // elementMeta is not an object or the entry cannot be read as a string.
        fun getElementMetaAsString(key: String?): String {
            val meta = elementMeta
            return meta!!.asJsonObject.get(key).asString
        }

        // Maps the whole elementMeta JSON onto an instance of c with a default Gson built on each
        // call. It returns null when there is no meta, and Gson's exceptions propagate when the
        // JSON does not fit c.
        fun <T> getElementMeta(c: Class<T>?): T? {
            return if (elementMeta != null) {
                val gson = GsonBuilder().create()
                gson.fromJson(
                    elementMeta,
                    c
                )
            } else {
                null
            }
        }

        // Replaces the stored unit list with an immutable copy on first access.
        val unitEnumValuesAsImmutable: ImmutableList<EnumValue>?
            get() {
                // Same double-checked swap as getElements, applied to unitEnumValues and locking
                // on this Element. A null list returns null without locking.
                val current = unitEnumValues ?: return null
                if (current !is ImmutableList<*>) {
                    synchronized(this) {
                        val latest = unitEnumValues
                        if (latest !is ImmutableList<*>) {
                            unitEnumValues = ImmutableList.copyOf(latest)
                        }
                    }
                }
                @Suppress("UNCHECKED_CAST")
                return unitEnumValues as ImmutableList<EnumValue>?
            }

        // Boolean overload next to the JsonElement setter for defaultValue. It stores a JSON
        // boolean, so an Element set this way to true is not equal to one whose default holds the
        // JSON string "true".
        fun setDefaultValue(value: Boolean) {
            defaultValue = JsonPrimitive(value)
        }

        // Reads the fields in exactly the order writeToParcel writes them. That order is not the
        // declaration order: elementMeta comes right after defaultValue. A new field must go at
        // the same position in both methods, or every later read is misaligned.
        override fun readFromParcel(source: Parcel) {
            name = source.readString()
            label = source.readString()
            description = source.readString()
            inputType = source.readString()
            dataType = source.readString()
            multiSelect = ParcelUtilities.readBoolean(source)
            minValue = ParcelUtilities.readJsonElement(source)
            maxValue = ParcelUtilities.readJsonElement(source)
            minLength = source.readInt()
            maxLength = source.readInt()
            defaultValue = ParcelUtilities.readJsonElement(source)
            elementMeta = ParcelUtilities.readJsonElement(source)
            triggersRefresh = ParcelUtilities.readBoolean(source)
            enumValues = ParcelUtilities.readImmutableList(source)
            dependsOn = source.readString()
            elementType = source.readString()
            facetType = source.readString()
            filtered = ParcelUtilities.readBoolean(source)
            multiSelectSize = source.readInt()
            readOnly = ParcelUtilities.readBoolean(source)
            refreshTarget = source.readString()
            required = ParcelUtilities.readBoolean(source)
            showOrder = source.readInt()
            showOtherOption = ParcelUtilities.readBoolean(source)
            typeId = source.readString()
            summaryAttribute = ParcelUtilities.readBoolean(source)
            unitSuffix = source.readString()
            unitEnumValues = ParcelUtilities.readImmutableList(source)
            tableValues = ParcelUtilities.readJsonElement(source)
            visible = ParcelUtilities.readBoolean(source)
            widgetName = source.readString()
            canonicalName = source.readString()
            visibleForEnumValueId = source.readString()
            visibleForElementName = source.readString()
            shownAsQuickFilter = ParcelUtilities.readBoolean(source)
            quickFilterShowOrder = source.readInt()
        }

        // Writes the layout that readFromParcel expects. Booleans and JSON values go through
        // ParcelUtilities, and flags is passed on with both enum lists.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(label)
            dest.writeString(description)
            dest.writeString(inputType)
            dest.writeString(dataType)
            ParcelUtilities.writeBoolean(multiSelect, dest)
            ParcelUtilities.writeJsonElement(minValue, dest)
            ParcelUtilities.writeJsonElement(maxValue, dest)
            dest.writeInt(minLength)
            dest.writeInt(maxLength)
            ParcelUtilities.writeJsonElement(defaultValue, dest)
            ParcelUtilities.writeJsonElement(elementMeta, dest)
            ParcelUtilities.writeBoolean(triggersRefresh, dest)
            ParcelUtilities.writeParcelableList(enumValues, dest, flags)
            dest.writeString(dependsOn)
            dest.writeString(elementType)
            dest.writeString(facetType)
            ParcelUtilities.writeBoolean(filtered, dest)
            dest.writeInt(multiSelectSize)
            ParcelUtilities.writeBoolean(readOnly, dest)
            dest.writeString(refreshTarget)
            ParcelUtilities.writeBoolean(required, dest)
            dest.writeInt(showOrder)
            ParcelUtilities.writeBoolean(showOtherOption, dest)
            dest.writeString(typeId)
            ParcelUtilities.writeBoolean(summaryAttribute, dest)
            dest.writeString(unitSuffix)
            ParcelUtilities.writeParcelableList(unitEnumValues, dest, flags)
            ParcelUtilities.writeJsonElement(tableValues, dest)
            ParcelUtilities.writeBoolean(visible, dest)
            dest.writeString(widgetName)
            dest.writeString(canonicalName)
            dest.writeString(visibleForEnumValueId)
            dest.writeString(visibleForElementName)
            ParcelUtilities.writeBoolean(shownAsQuickFilter, dest)
            dest.writeInt(quickFilterShowOrder)
        }

        // Returning 0 declares that the parcel holds no file descriptors.
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Element> = object : Parcelable.Creator<Element> {
                override fun createFromParcel(source: Parcel): Element {
                    // Starts from the no-argument Element, and readFromParcel then overwrites
                    // every field from the parcel.
                    val newElement = Element()
                    newElement.readFromParcel(source)
                    return newElement
                }

                override fun newArray(size: Int): Array<Element?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // One selectable choice of an Element: an id, a display label, optional JSON meta and a
        // selected flag that defaults to false.
        @StabilityInferred(parameters = 0)
        data class EnumValue(
            var id: String? = null,
            var label: String? = null,
            var elementMeta: JsonElement? = null,
            var selected: Boolean = false
        ) : Entity() {

            /**
             * Used by the MetaItem conversion. It leaves elementMeta null and selected false.
             */
            constructor(id: String?, label: String?) : this(
                id = id,
                label = label,
                elementMeta = null
            )

            /**
             * Parcel order is id, label, elementMeta, selected, and it must match writeToParcel.
             */
            override fun readFromParcel(source: Parcel) {
                id = source.readString()
                label = source.readString()
                elementMeta = ParcelUtilities.readJsonElement(source)
                selected = ParcelUtilities.readBoolean(source)
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(id)
                dest.writeString(label)
                ParcelUtilities.writeJsonElement(elementMeta, dest)
                ParcelUtilities.writeBoolean(selected, dest)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<EnumValue> = object : Parcelable.Creator<EnumValue> {
                    override fun createFromParcel(source: Parcel): EnumValue {
                        val newEnumValue = EnumValue()
                        newEnumValue.readFromParcel(source)
                        return newEnumValue
                    }

                    override fun newArray(size: Int): Array<EnumValue?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }


    /**
     * Mirrors writeToParcel in the order name, label, formatting, elements, step, info. The list
     * is assigned straight to the backing field rather than through setElements.
     */
    override fun readFromParcel(source: Parcel) {
        name = source.readString()
        label = source.readString()
        formatting = source.readString()
        elements = ParcelUtilities.readImmutableList(source)
        step = source.readString()
        info = source.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(label)
        dest.writeString(formatting)
        // The element list goes in fourth, between formatting and step, and readFromParcel depends
        // on that position.
        ParcelUtilities.writeParcelableList<Element>(elements, dest, flags)
        dest.writeString(step)
        dest.writeString(info)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Section> = object : Parcelable.Creator<Section> {
            override fun createFromParcel(source: Parcel): Section {
                // Empty Section from the default constructor, then filled from the parcel in the
                // fixed order.
                val newSection = Section()
                newSection.readFromParcel(source)
                return newSection
            }

            override fun newArray(size: Int): Array<Section?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Pairs a list of CategoryTreeObject entries with a list of KeyValuePair search parameters.
     * Only the category list is written to or read from a Parcel.
     */
    @StabilityInferred(parameters = 0)
    data class MultipleBrandSelectionButton(
        private var mCategoryTree: ArrayList<CategoryTreeObject>? = null,
        var searchParams: ArrayList<KeyValuePair>? = null
    ) : Entity() {

        /**
         * Non-null view of the tree. It throws a NullPointerException when no tree is set, as in a
         * default instance or one read from a parcel whose list was null. It returns the stored
         * mutable list itself, so changes made through it alter this object.
         */
        val categoryTree: ArrayList<CategoryTreeObject>
            get() = mCategoryTree!!

        /**
         * The category tree is read back from the parcel; search params are not parcelled, so a
         * recreated instance keeps them null.
         */
        override fun readFromParcel(parcel: Parcel?) {
            // The list read from the parcel is copied into a new ArrayList, so the field keeps its
            // declared mutable type. A null list stays null, and a null parcel throws at the !!.
            mCategoryTree = ParcelUtilities.readImmutableList<CategoryTreeObject>(parcel!!)?.let { ArrayList(it) }
        }

        override fun writeToParcel(parcel: Parcel, i: Int) {
            // Here i carries the Parcelable write flags, which are passed along with the category
            // list.
            ParcelUtilities.writeParcelableList(mCategoryTree, parcel, i)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MultipleBrandSelectionButton> =
                object : Parcelable.Creator<MultipleBrandSelectionButton> {
                    override fun createFromParcel(parcel: Parcel): MultipleBrandSelectionButton {
                        val newMultipleBrandSelectionButton = MultipleBrandSelectionButton()
                        newMultipleBrandSelectionButton.readFromParcel(parcel)
                        return newMultipleBrandSelectionButton
                    }

                    override fun newArray(i: Int): Array<MultipleBrandSelectionButton?> {
                        return arrayOfNulls(i)
                    }
                }
        }
    }
}
