/*
 * Holds one name parameter of a suggestion: an integer id, an attribute string, a name and a
 * nested AttributeParam. No setters are present, so its values are set here only by
 * readFromParcel. The parcel slots run id, attribute, name, attributeParam in both directions.
 */
package com.jalvera.api.entities.core.domain.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import unnamed.ParcelHelper;

public class SuggestionNameParam extends Entity {

    private AttributeParam attributeParam;

    private String attribute;
    private int id;
    private String name;


    public static final Parcelable.Creator<SuggestionNameParam> CREATOR = new Parcelable.Creator<SuggestionNameParam>() {
        public SuggestionNameParam createFromParcel(Parcel in) {
            SuggestionNameParam instance = new SuggestionNameParam();
            instance.readFromParcel(in);
            return instance;
        }

        public SuggestionNameParam[] newArray(int size) {
            return new SuggestionNameParam[size];
        }
    };

    public String getAttribute() {
        return attribute;
    }

    public AttributeParam getAttributeParam() {
        return attributeParam;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public void readFromParcel(Parcel in) {
        id = ParcelHelper.readInt(in);

        attribute = ParcelHelper.readString(in);

        name = ParcelHelper.readString(in);

        // The nested value is read back as a generic Parcelable and cast, so a parcel holding a
        // different Parcelable type in this slot raises ClassCastException.
        attributeParam = (AttributeParam) ParcelHelper.readParcelable(in);

    }


    public void writeToParcel(Parcel dest, int flags) {
        ParcelHelper.writeInt(id, dest);

        ParcelHelper.writeString(attribute, dest);

        ParcelHelper.writeString(name, dest);

        // This helper takes the Parcel first, unlike writeInt and writeString; the value still
        // fills the fourth slot that readFromParcel reads last.
        ParcelHelper.writeParcelable(dest, attributeParam, flags);
    }

}
