/*
 * Represents an apartment complex as a Location with an id and a label. It prints as its label and
 * is rebuilt from a Parcel through its own CREATOR.
 */
package com.jalvera.api.entities.location;

import android.os.Parcel;
import android.os.Parcelable;
import com.jalvera.model.location.entity.Location;

public class ApartmentComplexLocationEntity extends Location {

    @Override
    public String toString() {
        // A null label prints as an empty string, so callers that show toString() never see
        // "null".
        return getLabel() == null ? "" : getLabel();
    }

    public ApartmentComplexLocationEntity(String id, String label) {
        super(id, label);
    }

    /**
     * Only CREATOR uses this constructor; it leaves the fields for readFromParcel to fill.
     */
    private ApartmentComplexLocationEntity() {
    }

    public static final Parcelable.Creator<ApartmentComplexLocationEntity> CREATOR = new Creator<ApartmentComplexLocationEntity>() {
        @Override
        public ApartmentComplexLocationEntity createFromParcel(Parcel parcel) {
            ApartmentComplexLocationEntity instance = new ApartmentComplexLocationEntity();
            instance.readFromParcel(parcel);
            return instance;
        }

        @Override
        public ApartmentComplexLocationEntity[] newArray(int size) {
            return new ApartmentComplexLocationEntity[size];
        }
    };

}
