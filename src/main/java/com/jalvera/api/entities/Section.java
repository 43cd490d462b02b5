/*
 * Models a form section as parcelable data. A Section holds an ordered list of Element
 * descriptors. Each Element describes one input field: its types, limits, defaults, visibility
 * rules and selectable options, with each option held as an EnumValue. A
 * MultipleBrandSelectionButton carries a category tree and optional search parameters. Each type's
 * CREATOR builds an empty instance and calls readFromParcel, which must read fields in exactly the
 * order writeToParcel writes them. JSON-valued settings are held as Gson JsonElement, so any JSON
 * shape passes through unchanged. The getters for the section's elements and an element's unit
 * options replace the stored list with an ImmutableList on their first call.
 */
package com.jalvera.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.jalvera.api.Entity;
import com.jalvera.api.entities.browsing.CategoryTreeObject;
import com.jalvera.arch.model.EnumValuesItem;
import com.jalvera.arch.model.MetaItem;
import com.jalvera.util.KeyValuePair;

import java.util.ArrayList;
import java.util.List;

import unnamed.ParcelHelper;

public class Section extends Entity {

    /**
     * Elements are filled either from a MetaItem or from a Parcel. Only label, inputType, typeId,
     * enumValues and defaultValue have setters here, so every other field is fixed once
     * construction or readFromParcel is done.
     */
    public static class Element extends Entity {

        /**
         * A selectable option, identified by id and shown by label. Both constructors leave
         * elementMeta null and selected false, so those two fields hold values only after
         * readFromParcel.
         */
        public static class EnumValue extends Entity {

            /**
             * Builds an empty EnumValue and lets readFromParcel fill it, so the no-arg constructor
             * must stay available.
             */
            public static final Parcelable.Creator<EnumValue> CREATOR = new Parcelable.Creator<EnumValue>() {

                @Override
                public EnumValue createFromParcel(Parcel parcel) {

                    EnumValue enumValue = new EnumValue();
                    enumValue.readFromParcel(parcel);
                    return enumValue;
                }

                @Override
                public EnumValue[] newArray(int size) {

                    return new EnumValue[size];
                }
            };

            private String id;
            private String label;
            private JsonElement elementMeta;
            private boolean selected;

            public EnumValue() {

            }

            public EnumValue(String id, String label) {

                this.id = id;
                this.label = label;
            }

            public JsonElement getElementMeta() {

                return elementMeta;
            }

            public String getId() {

                return id;
            }

            public String getLabel() {

                return label;
            }

            public boolean isSelected() {

                return selected;
            }

            /**
             * Reads id, label, elementMeta and selected in the same order writeToParcel writes
             * them. Reordering either side would shift every later value into the wrong field.
             */
            @Override
            public void readFromParcel(Parcel source) {

                id = source.readString();
                label = source.readString();
                elementMeta = ParcelHelper.readJsonElement(source);
                selected = ParcelHelper.readBoolean(source);
            }

            public void setLabel(String label) {

                this.label = label;
            }

            /**
             * This field order is the wire format that readFromParcel mirrors one to one.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {

                dest.writeString(id);
                dest.writeString(label);
                ParcelHelper.writeJsonElement(elementMeta, dest);
                ParcelHelper.writeBoolean(selected, dest);
            }
        }

        /**
         * Same pattern as the option factory: create an empty Element, then populate it from the
         * parcel.
         */
        public static final Parcelable.Creator<Element> CREATOR = new Parcelable.Creator<Element>() {

            @Override
            public Element createFromParcel(Parcel parcel) {

                Element element = new Element();
                element.readFromParcel(parcel);
                return element;
            }

            @Override
            public Element[] newArray(int size) {

                return new Element[size];
            }
        };

        private String name;
        private String label;
        private String description;
        private String inputType;
        private String dataType;
        private boolean multiSelect;
        /**
         * Bounds are kept as JSON so any JSON value can serve as a limit. They stay null when
         * unset, which lets callers tell a missing bound from zero.
         */
        private JsonElement minValue;
        private JsonElement maxValue;
        /**
         * Length limits are plain ints, so an unset limit reads as 0, for example when the
         * MetaItem has no maxLength.
         */
        private int minLength;
        private int maxLength;
        private JsonElement defaultValue;
        private JsonElement elementMeta;
        private boolean triggersRefresh;
        /**
         * The MetaItem constructor always stores a list here, empty when the meta has no options.
         * readFromParcel stores whatever the parcel held.
         */
        private List<EnumValue> enumValues;
        private String dependsOn;
        private String elementType;
        private String facetType;
        private boolean filtered;
        private int multiSelectSize;
        private boolean readOnly;
        private String refreshTarget;
        private boolean required;
        private int showOrder;
        private boolean showOtherOption;
        private String typeId;
        private boolean summaryAttribute;
        private String unitSuffix;
        /**
         * No setter writes this field, so only readFromParcel supplies it. getUnitEnumValues swaps
         * it for an ImmutableList copy on first access.
         */
        private List<EnumValue> unitEnumValues;
        private JsonElement tableValues;
        private boolean visible;
        private String widgetName;
        private String canonicalName;
        private String visibleForEnumValueId;
        private String visibleForElementName;

        public Element() {

        }

        /**
         * Copies a MetaItem field by field. Boxed Boolean and Integer values are null-checked
         * before unboxing, because unboxing null throws NullPointerException. A null value leaves
         * the primitive at false or 0. refreshTarget, elementMeta, unitSuffix, unitEnumValues,
         * tableValues, widgetName, canonicalName and both visibleFor fields are not read from the
         * meta and stay null.
         */
        public Element(MetaItem metaItem) {

            this.name = metaItem.getName();
            this.label = metaItem.getLabel();
            this.description = metaItem.getDescription();
            this.inputType = metaItem.getInputType();
            this.dataType = metaItem.getDataType();
            if (metaItem.getMultiSelect() != null) {
                this.multiSelect = metaItem.getMultiSelect();
            }
            if (metaItem.getMinValue() != null) {
                // The meta's bound is wrapped in a JsonPrimitive so it matches the JsonElement
                // type that the parcel path also produces.
                this.minValue = new JsonPrimitive(metaItem.getMinValue());
            }
            if (metaItem.getMaxValue() != null) {
                this.maxValue = new JsonPrimitive(metaItem.getMaxValue());
            }
            if (metaItem.getMinLength() != null) {
                this.minLength = metaItem.getMinLength();
            }
            if (metaItem.getMaxLength() != null) {
                this.maxLength = metaItem.getMaxLength();
            }
            this.defaultValue = metaItem.getDefaultValue();
            if (metaItem.getTriggersRefresh() != null) {
                this.triggersRefresh = metaItem.getTriggersRefresh();
            }

            // Builds a fresh option list that keeps only each meta option's id and label; every
            // option starts with selected false.
            List<EnumValue> enumValuesTemp = new ArrayList<>();
            if (metaItem.getEnumValues() != null) {
                for (EnumValuesItem enumValuesItem : metaItem.getEnumValues()) {
                    enumValuesTemp.add(new EnumValue(enumValuesItem.getId(), enumValuesItem.getLabel()));
                }
            }
            // This is assigned even when the meta has no options, so an Element built here has a
            // non-null enumValues unless setEnumValues later passes null.
            this.enumValues = enumValuesTemp;
            this.dependsOn = metaItem.getDependsOn();
            this.elementType = metaItem.getElementType();
            this.facetType = metaItem.getFacetType();
            if (metaItem.getFiltered() != null) {
                this.filtered = metaItem.getFiltered();
            }
            if (metaItem.getMultiSelectSize() != null) {
                this.multiSelectSize = metaItem.getMultiSelectSize();
            }
            if (metaItem.getReadOnly() != null) {
                this.readOnly = metaItem.getReadOnly();
            }
            if (metaItem.getRequired() != null) {
                this.required = metaItem.getRequired();
            }
            if (metaItem.getShowOrder() != null) {
                this.showOrder = metaItem.getShowOrder();
            }
            if (metaItem.getShowOtherOption() != null) {
                this.showOtherOption = metaItem.getShowOtherOption();
            }
            this.typeId = metaItem.getTypeId();
            if (metaItem.getSummaryAttribute() != null) {
                this.summaryAttribute = metaItem.getSummaryAttribute();
            }
            if (metaItem.getVisible() != null) {
                this.visible = metaItem.getVisible();
            }
        }

        public boolean doesTriggerRefresh() {

            return triggersRefresh;
        }

        /**
         * Value equality over every field, each compared null-safely. getClass is used rather than
         * instanceof, so an instance of a subclass never equals a plain Element. Lists compare by
         * List.equals: element by element, in order, using each option's equals. An ImmutableList
         * produced by getUnitEnumValues therefore still equals an ArrayList holding the same
         * options. JsonElement fields compare structurally under Gson's equals.
         */
        @Override
        public boolean equals(Object obj) {

            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            Element other = (Element) obj;
            if (dataType == null) {
                if (other.dataType != null) {
                    return false;
                }
            }
            else if (!dataType.equals(other.dataType)) {
                return false;
            }
            if (defaultValue == null) {
                if (other.defaultValue != null) {
                    return false;
                }
            }
            else if (!defaultValue.equals(other.defaultValue)) {
                return false;
            }
            if (elementMeta == null) {
                if (other.elementMeta != null) {
                    return false;
                }
            }
            else if (!elementMeta.equals(other.elementMeta)) {
                return false;
            }
            if (tableValues == null) {
                if (other.tableValues != null) {
                    return false;
                }
            }
            else if (!tableValues.equals(other.tableValues)) {
                return false;
            }
            if (dependsOn == null) {
                if (other.dependsOn != null) {
                    return false;
                }
            }
            else if (!dependsOn.equals(other.dependsOn)) {
                return false;
            }
            if (description == null) {
                if (other.description != null) {
                    return false;
                }
            }
            else if (!description.equals(other.description)) {
                return false;
            }
            if (elementType == null) {
                if (other.elementType != null) {
                    return false;
                }
            }
            else if (!elementType.equals(other.elementType)) {
                return false;
            }
            if (enumValues == null) {
                if (other.enumValues != null) {
                    return false;
                }
            }
            else if (!enumValues.equals(other.enumValues)) {
                return false;
            }
            if (facetType == null) {
                if (other.facetType != null) {
                    return false;
                }
            }
            else if (!facetType.equals(other.facetType)) {
                return false;
            }
            // Primitive fields compare directly. The reference fields use the null-then-equals
            // pattern, so two nulls count as equal.
            if (filtered != other.filtered) {
                return false;
            }
            if (inputType == null) {
                if (other.inputType != null) {
                    return false;
                }
            }
            else if (!inputType.equals(other.inputType)) {
                return false;
            }
            if (label == null) {
                if (other.label != null) {
                    return false;
                }
            }
            else if (!label.equals(other.label)) {
                return false;
            }
            if (maxLength != other.maxLength) {
                return false;
            }
            if (maxValue == null) {
                if (other.maxValue != null) {
                    return false;
                }
            }
            else if (!maxValue.equals(other.maxValue)) {
                return false;
            }
            if (minLength != other.minLength) {
                return false;
            }
            if (minValue == null) {
                if (other.minValue != null) {
                    return false;
                }
            }
            else if (!minValue.equals(other.minValue)) {
                return false;
            }
            if (multiSelect != other.multiSelect) {
                return false;
            }
            if (multiSelectSize != other.multiSelectSize) {
                return false;
            }
            if (name == null) {
                if (other.name != null) {
                    return false;
                }
            }
            else if (!name.equals(other.name)) {
                return false;
            }
            if (readOnly != other.readOnly) {
                return false;
            }
            if (refreshTarget == null) {
                if (other.refreshTarget != null) {
                    return false;
                }
            }
            else if (!refreshTarget.equals(other.refreshTarget)) {
                return false;
            }
            if (required != other.required) {
                return false;
            }
            if (showOrder != other.showOrder) {
                return false;
            }
            if (showOtherOption != other.showOtherOption) {
                return false;
            }
            if (summaryAttribute != other.summaryAttribute) {
                return false;
            }
            if (triggersRefresh != other.triggersRefresh) {
                return false;
            }
            if (typeId == null) {
                if (other.typeId != null) {
                    return false;
                }
            }
            else if (!typeId.equals(other.typeId)) {
                return false;
            }
            if (unitEnumValues == null) {
                if (other.unitEnumValues != null) {
                    return false;
                }
            }
            else if (!unitEnumValues.equals(other.unitEnumValues)) {
                return false;
            }
            if (unitSuffix == null) {
                if (other.unitSuffix != null) {
                    return false;
                }
            }
            else if (!unitSuffix.equals(other.unitSuffix)) {
                return false;
            }
            if (canonicalName == null) {
                if (other.canonicalName != null) {
                    return false;
                }
            }
            else if (!canonicalName.equals(other.canonicalName)) {
                return false;
            }
            if (widgetName == null) {
                if (other.widgetName != null) {
                    return false;
                }
            }
            else if (!widgetName.equals(other.widgetName)) {
                return false;
            }
            if (visible != other.visible) {
                return false;
            }
            if (canonicalName == null) {
                if (other.canonicalName != null) {
                    return false;
                }
            }
            else if (!canonicalName.equals(other.canonicalName)) {
                return false;
            }
            if (visibleForEnumValueId == null) {
                if (other.visibleForEnumValueId != null) {
                    return false;
                }
            }
            else if (!visibleForEnumValueId.equals(other.visibleForEnumValueId)) {
                return false;
            }
            if (visibleForElementName == null) {
                if (other.visibleForElementName != null) {
                    return false;
                }
            }
            else if (!visibleForElementName.equals(other.visibleForElementName)) {
                return false;
            }

            return true;
        }

        public String getCanonicalName() {

            return canonicalName;
        }

        public String getDataType() {

            return dataType;
        }

        public JsonElement getDefaultValue() {

            return defaultValue;
        }

        public String getDependsOn() {

            return dependsOn;
        }

        public String getDescription() {

            return description;
        }

        public JsonElement getElementMeta() {

            return elementMeta;
        }

        /**
         * Requires elementMeta to be a JSON object that holds keyName with a primitive value.
         * getAsJsonObject throws IllegalStateException for other JSON kinds, and a missing key
         * makes get return null before getAsString runs. Example: meta {"unit":"kg"} with keyName
         * "unit" returns "kg".
         */
        public String getElementMetaAsString(String keyName) {

            JsonObject obj = getElementMeta().getAsJsonObject();
            return obj.get(keyName).getAsString();
        }

        public String getElementType() {

            return elementType;
        }

        public List<EnumValue> getEnumValues() {

            return enumValues;
        }

        public String getInputType() {

            return inputType;
        }

        public String getLabel() {

            return label;
        }

        public int getMaxLength() {

            return maxLength;
        }

        public JsonElement getMaxValue() {

            return maxValue;
        }

        public int getMinLength() {

            return minLength;
        }

        public JsonElement getMinValue() {

            return minValue;
        }

        public String getName() {

            return name;
        }

        public String getRefreshTarget() {

            return refreshTarget;
        }

        public JsonElement getTableValues() {

            return tableValues;
        }

        @Nullable
        public String getTypeId() {

            return typeId;
        }

        /**
         * Returns null when there are no unit options. Otherwise it replaces the field with an
         * ImmutableList copy once and returns that same object on later calls. The second
         * instanceof check inside the lock stops two threads that both saw the mutable list from
         * copying twice. ImmutableList.copyOf throws NullPointerException if the list holds a null
         * element.
         */
        public ImmutableList<EnumValue> getUnitEnumValues() {

            if (unitEnumValues == null) {
                return null;
            }

            if (!(unitEnumValues instanceof ImmutableList)) {
                synchronized (this) {
                    if (!(unitEnumValues instanceof ImmutableList)) {
                        unitEnumValues = ImmutableList.copyOf(unitEnumValues);
                    }
                }
            }

            // The unchecked cast holds because the branch above leaves the field holding an
            // ImmutableList.
            return (ImmutableList<EnumValue>) unitEnumValues;
        }

        public String getUnitSuffix() {

            return unitSuffix;
        }

        public String getVisibleForElementName() {

            return visibleForElementName;
        }

        public String getVisibleForEnumValueId() {

            return visibleForEnumValueId;
        }

        public String getWidgetName() {

            return widgetName;
        }

        public boolean isMultiSelect() {

            return multiSelect;
        }

        public boolean isReadOnly() {

            return readOnly;
        }

        public boolean isRequired() {

            return required;
        }

        public boolean isVisible() {

            return visible;
        }

        /**
         * Reads every field in writeToParcel's exact sequence, one read per write. Both option
         * lists come back through ParcelHelper.readList. The unit list is converted again to an
         * ImmutableList on the next getUnitEnumValues call.
         */
        @Override
        public void readFromParcel(Parcel source) {

            name = source.readString();
            label = source.readString();
            description = source.readString();
            inputType = source.readString();
            dataType = source.readString();
            multiSelect = ParcelHelper.readBoolean(source);
            minValue = ParcelHelper.readJsonElement(source);
            maxValue = ParcelHelper.readJsonElement(source);
            minLength = source.readInt();
            maxLength = source.readInt();
            defaultValue = ParcelHelper.readJsonElement(source);
            elementMeta = ParcelHelper.readJsonElement(source);
            triggersRefresh = ParcelHelper.readBoolean(source);
            enumValues = ParcelHelper.readList(source);
            dependsOn = source.readString();
            elementType = source.readString();
            facetType = source.readString();
            filtered = ParcelHelper.readBoolean(source);
            multiSelectSize = source.readInt();
            readOnly = ParcelHelper.readBoolean(source);
            refreshTarget = source.readString();
            required = ParcelHelper.readBoolean(source);
            showOrder = source.readInt();
            showOtherOption = ParcelHelper.readBoolean(source);
            typeId = source.readString();
            summaryAttribute = ParcelHelper.readBoolean(source);
            unitSuffix = source.readString();
            unitEnumValues = ParcelHelper.readList(source);
            tableValues = ParcelHelper.readJsonElement(source);
            visible = ParcelHelper.readBoolean(source);
            widgetName = source.readString();
            canonicalName = source.readString();
            visibleForEnumValueId = source.readString();
            visibleForElementName = source.readString();
        }

        /**
         * Stores the flag as a JSON boolean. For example, true becomes JsonPrimitive(true), so
         * getDefaultValue().getAsBoolean() returns it and equals compares it structurally.
         */
        public void setDefaultValue(boolean value) {

            this.defaultValue = new JsonPrimitive(value);
        }

        /**
         * Stores the given list itself, so later changes the caller makes to it show through
         * getEnumValues and equals.
         */
        public void setEnumValues(List<EnumValue> enumValues) {

            this.enumValues = enumValues;
        }

        public void setInputType(String inputType) {

            this.inputType = inputType;
        }

        public void setLabel(String label) {

            this.label = label;
        }

        public void setTypeId(String typeId) {

            this.typeId = typeId;
        }

        /**
         * Defines an Element's parcel layout as a fixed sequence of strings, booleans, ints, JSON
         * values and lists. A new field must be written and read at the same position in both this
         * method and readFromParcel.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {

            dest.writeString(name);
            dest.writeString(label);
            dest.writeString(description);
            dest.writeString(inputType);
            dest.writeString(dataType);
            ParcelHelper.writeBoolean(multiSelect, dest);
            ParcelHelper.writeJsonElement(minValue, dest);
            ParcelHelper.writeJsonElement(maxValue, dest);
            dest.writeInt(minLength);
            dest.writeInt(maxLength);
            ParcelHelper.writeJsonElement(defaultValue, dest);
            ParcelHelper.writeJsonElement(elementMeta, dest);
            ParcelHelper.writeBoolean(triggersRefresh, dest);
            ParcelHelper.writeList(enumValues, dest, flags);
            dest.writeString(dependsOn);
            dest.writeString(elementType);
            dest.writeString(facetType);
            ParcelHelper.writeBoolean(filtered, dest);
            dest.writeInt(multiSelectSize);
            ParcelHelper.writeBoolean(readOnly, dest);
            dest.writeString(refreshTarget);
            ParcelHelper.writeBoolean(required, dest);
            dest.writeInt(showOrder);
            ParcelHelper.writeBoolean(showOtherOption, dest);
            dest.writeString(typeId);
            ParcelHelper.writeBoolean(summaryAttribute, dest);
            dest.writeString(unitSuffix);
            ParcelHelper.writeList(unitEnumValues, dest, flags);
            ParcelHelper.writeJsonElement(tableValues, dest);
            ParcelHelper.writeBoolean(visible, dest);
            dest.writeString(widgetName);
            dest.writeString(canonicalName);
            dest.writeString(visibleForEnumValueId);
            dest.writeString(visibleForElementName);
        }

        /**
         * Decodes elementMeta into an instance of classOfT, using a default Gson built on each
         * call. It returns null when there is no meta, and Gson throws JsonSyntaxException when
         * the JSON does not fit the class. Example: meta {"max":5} decoded into a class with an
         * int field max yields max 5.
         */
        public <T> T getElementMeta(Class<T> classOfT) {

            if (this.elementMeta == null) {
                return null;
            }

            Gson converter = new GsonBuilder().create();

            return converter.fromJson(this.elementMeta, classOfT);
        }
    }

    /**
     * Builds an empty Section and fills it from the parcel; step and info arrive only this way.
     */
    public static final Parcelable.Creator<Section> CREATOR = new Parcelable.Creator<Section>() {

        @Override
        public Section createFromParcel(Parcel parcel) {

            Section section = new Section();
            section.readFromParcel(parcel);
            return section;
        }

        @Override
        public Section[] newArray(int size) {

            return new Section[size];
        }
    };

    /**
     * Holds the list as given by the constructor or setElements until getElements replaces it with
     * an ImmutableList.
     */
    private List<Element> elements;
    private String name;
    private String label;
    private String formatting;
    private String step;
    private String info;

    public Section() {

    }

    /**
     * Keeps the list reference it is given. step and info stay null, because only readFromParcel
     * fills them.
     */
    public Section(String name, String label, String formatting, List<Element> elements) {

        this.name = name;
        this.label = label;
        this.formatting = formatting;
        this.elements = elements;
    }

    /**
     * Null stays null. The first call replaces the stored list with an immutable copy while
     * holding this section's lock, and later calls return that same instance. After that copy,
     * changes to the caller's original list no longer show here. A later setElements starts the
     * cycle again.
     */
    public ImmutableList<Element> getElements() {

        if (elements == null) {
            return null;
        }

        if (!(elements instanceof ImmutableList)) {
            synchronized (this) {
                if (!(elements instanceof ImmutableList)) {
                    elements = ImmutableList.copyOf(elements);
                }
            }
        }

        return (ImmutableList<Element>) elements;
    }

    public String getFormatting() {

        return formatting;
    }

    public String getInfo() {

        return info;
    }

    public String getLabel() {

        return label;
    }

    public String getName() {

        return name;
    }

    public String getStep() {

        return step;
    }

    /**
     * Mirrors writeToParcel's order: name, label, formatting, elements, step, info.
     */
    @Override
    public void readFromParcel(Parcel source) {

        name = source.readString();
        label = source.readString();
        formatting = source.readString();
        elements = ParcelHelper.readList(source);
        step = source.readString();
        info = source.readString();
    }

    /**
     * Replaces the stored list; the next getElements call copies it into a new ImmutableList.
     */
    public void setElements(List<Element> elements) {
        this.elements = elements;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The element list is written between formatting and step, and readFromParcel reads it
        // back at that same point.
        dest.writeString(name);
        dest.writeString(label);
        dest.writeString(formatting);
        ParcelHelper.writeList(elements, dest, flags);
        dest.writeString(step);
        dest.writeString(info);
    }

    /**
     * Bundles a category tree with optional search parameters so both cross a Parcel together. The
     * no-arg constructor, which the CREATOR uses, leaves both fields null until readFromParcel
     * fills them.
     */
    public static class MultipleBrandSelectionButton extends Entity {

        public static final Parcelable.Creator<MultipleBrandSelectionButton> CREATOR = new Parcelable.Creator<MultipleBrandSelectionButton>() {

            @Override
            public MultipleBrandSelectionButton createFromParcel(Parcel parcel) {

                MultipleBrandSelectionButton multipleBrandSelectionButton = new MultipleBrandSelectionButton();
                multipleBrandSelectionButton.readFromParcel(parcel);
                return multipleBrandSelectionButton;
            }

            @Override
            public MultipleBrandSelectionButton[] newArray(int size) {

                return new MultipleBrandSelectionButton[size];
            }
        };

        /**
         * Annotated non-null for callers of the two-argument constructor. The tree is read before
         * the search parameters on both parcel paths.
         */
        @NonNull
        private ArrayList<CategoryTreeObject> mCategoryTree;
        @Nullable
        private ArrayList<KeyValuePair> mSearchParams;

        public MultipleBrandSelectionButton() {

        }

        public MultipleBrandSelectionButton(@NonNull ArrayList<CategoryTreeObject> categoryTree, @Nullable ArrayList<KeyValuePair> searchParams) {
            mCategoryTree = categoryTree;
            mSearchParams = searchParams;
        }

        @NonNull
        public ArrayList<CategoryTreeObject> getCategoryTree() {
            return mCategoryTree;
        }

        @Nullable
        public ArrayList<KeyValuePair> getSearchParams() {
            return mSearchParams;
        }

        /**
         * Reads the tree, then the parameters, in the order they were written. The parameters are
         * copied into a new ArrayList to fit the field's type. A null stays null, so "no
         * parameters" survives a round trip as null rather than an empty list.
         */
        @Override
        public void readFromParcel(Parcel source) {
            mCategoryTree = ParcelHelper.readList(source);
            List<KeyValuePair> searchParams = ParcelHelper.readList(source);
            mSearchParams = searchParams == null ? null : new ArrayList<>(searchParams);
        }

        /**
         * Writes the tree, then the parameters. This order must match readFromParcel.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            ParcelHelper.writeList(mCategoryTree,dest,flags);
            ParcelHelper.writeList(mSearchParams, dest, flags);
        }
    }
}
