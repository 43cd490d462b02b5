/*
 * One labelled entry of a section, holding label, title, subtitle, value and unit strings that are
 * fixed once the object is built. The empty constructor serves CREATOR, which fills the five
 * strings through readFromParcel in the same order writeToParcel emits them. unit is last on both
 * sides, so a new field must be added at the same position in both methods.
 */
package com.jalvera.api.entities.ral.client.model.category.eurotax;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import unnamed.LongListParcelHelper;

public class EuroTaxElement extends Entity {

    private String label;
    private String title;
    private String subTitle;
    private String value;

    public String getUnit() {
        return unit;
    }

    /**
     * This field is declared after its getter but is the fifth string in the parcel, after value.
     */
    private String unit;

    /**
     * Stores the strings as given, and any of them may be null.
     */
    public EuroTaxElement(String label, String title, String subTitle, String value,String unit) {
        this.label = label;
        this.title = title;
        this.subTitle = subTitle;
        this.value = value;
        this.unit=unit;
    }

    public String getLabel() {
        return label;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public EuroTaxElement() {
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Reads are sequential, so this order must match writeToParcel exactly, or every value
        // shifts into the neighbouring field.
        this.label = LongListParcelHelper.readString(in);
        this.title = LongListParcelHelper.readString(in);
        this.subTitle = LongListParcelHelper.readString(in);
        this.value = LongListParcelHelper.readString(in);
        this.unit=LongListParcelHelper.readString(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        LongListParcelHelper.writeString(dest, flags, this.label);
        LongListParcelHelper.writeString(dest, flags, this.title);
        LongListParcelHelper.writeString(dest, flags, this.subTitle);
        LongListParcelHelper.writeString(dest, flags, this.value);
        LongListParcelHelper.writeString(dest, flags, this.unit);
    }

    public static final Parcelable.Creator<EuroTaxElement> CREATOR = new Parcelable.Creator<EuroTaxElement>() {
        @Override
        public EuroTaxElement[] newArray(int size) {
            return new EuroTaxElement[size];
        }

        @Override
        public EuroTaxElement createFromParcel(Parcel source) {
            // The empty instance is completed by readFromParcel before it is returned.
            EuroTaxElement object = new EuroTaxElement();
            object.readFromParcel(source);
            return object;
        }
    };
}
