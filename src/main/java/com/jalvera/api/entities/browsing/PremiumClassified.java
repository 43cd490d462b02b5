/*
 * Bundles one classified summary with its attribute metadata and locations, and carries the three
 * between components as a Parcelable. writeToParcel and readFromParcel handle the fields in the
 * same order: classified, attributeInfo, locations. CREATOR builds an empty instance, then fills
 * it through readFromParcel. equals and hashCode use the same three fields with null-safe checks,
 * so equal objects hash alike.
 */
package com.jalvera.api.entities.browsing;

import android.os.Parcel;

import com.jalvera.api.Entity;
import com.jalvera.model.location.entity.Location;
import com.jalvera.api.entities.myaccount.ClassifiedSummaryObject;

import java.util.List;

import unnamed.ParcelHelper;

public class PremiumClassified extends Entity {
    private ClassifiedSummaryObject classified;
    private List<AttributeMetaObject> attributeInfo;
    private List<Location> locations;

    /**
     * Requires exactly the same class, so a subclass instance never equals a PremiumClassified;
     * two null fields count as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PremiumClassified premiumClassified = (PremiumClassified) o;

        if (classified != null ? !classified.equals(premiumClassified.classified) : premiumClassified.classified != null) {
            return false;
        }
        if (attributeInfo != null ? !attributeInfo.equals(premiumClassified.attributeInfo) : premiumClassified.attributeInfo != null) {
            return false;
        }
        return locations != null ? locations.equals(premiumClassified.locations) : premiumClassified.locations == null;

    }

    public List<AttributeMetaObject> getAttributeInfo() {
        return attributeInfo;
    }

    public ClassifiedSummaryObject getClassified() {
        return classified;
    }

    public List<Location> getLocations() {
        return locations;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier combination with 0 for null: hashes 1, null, null give 1, then
        // 31, then 961.
        int result = classified != null ? classified.hashCode() : 0;
        result = 31 * result + (attributeInfo != null ? attributeInfo.hashCode() : 0);
        result = 31 * result + (locations != null ? locations.hashCode() : 0);
        return result;
    }

    /**
     * Reads in writeToParcel's order; changing one side without the other misreads every later
     * field.
     */
    @Override
    public void readFromParcel(Parcel in) {
        classified = ParcelHelper.readParcelable(in);
        attributeInfo = ParcelHelper.readList(in);
        locations = ParcelHelper.readList(in);
    }

    public void setAttributeInfo(final List<AttributeMetaObject> attributeInfo) {
        this.attributeInfo = attributeInfo;
    }

    public void setClassified(final ClassifiedSummaryObject classified) {
        this.classified = classified;
    }

    public void setLocations(final List<Location> locations) {
        this.locations = locations;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // classified goes in first as a single Parcelable, then both lists go in through
        // ParcelHelper.
        dest.writeParcelable(classified, flags);
        ParcelHelper.writeList(attributeInfo, dest, flags);
        ParcelHelper.writeList(locations, dest, flags);
    }

    /**
     * Creation goes through readFromParcel, so both paths share one read order.
     */
    public static final Creator<PremiumClassified> CREATOR = new Creator<PremiumClassified>() {
        @Override
        public PremiumClassified createFromParcel(final Parcel in) {
            PremiumClassified premiumClassified = new PremiumClassified();
            premiumClassified.readFromParcel(in);
            return premiumClassified;
        }

        @Override
        public PremiumClassified[] newArray(final int size) {
            return new PremiumClassified[size];
        }
    };
}
