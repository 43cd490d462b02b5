/*
 * Holds header and item lists, a texts object, several strings and an int id, and carries them
 * across Android Parcels. CREATOR builds an empty instance and fills it with readFromParcel, which
 * reads fields in the exact order writeToParcel writes them. Each read of the item list through
 * its getter first sorts the stored list in place with PromotionBundleItem.ASCENDING_COMPARATOR.
 * All ten fields take part in equals and hashCode, and bundleCity is the only field with a setter.
 */
package com.jalvera.api.entities.publishing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.jalvera.api.Entity;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import unnamed.ParcelHelper;

public class PromotionBundleContext extends Entity {

    public static final Parcelable.Creator<PromotionBundleContext> CREATOR = new Parcelable.Creator<PromotionBundleContext>() {
        public PromotionBundleContext createFromParcel(Parcel source) {
            // Empty instance first, then every field from readFromParcel.
            PromotionBundleContext result = new PromotionBundleContext();
            result.readFromParcel(source);
            return result;
        }

        public PromotionBundleContext[] newArray(int size) {
            return new PromotionBundleContext[size];
        }
    };

    private List<PromotionBundleHeader> promotionBundleHeaders;
    private List<PromotionBundleItem> promotionBundleItems;

    @SerializedName("texts")
    private PromotionBundleTexts texts;
    private String abGroup;
    private String trackId;
    private String mode;
    private int displayableBundleId;
    private String wizardNextStep;
    private String vehicleRepostTripleOfferAB;
    private String bundleCity;

    private void sortPromotionBundleItems() {
        // Sorts the stored list in place, so it must be non-null and modifiable; Collections.sort
        // is stable, so items the comparator ties keep their relative order.
        Collections.sort(promotionBundleItems, PromotionBundleItem.ASCENDING_COMPARATOR);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PromotionBundleContext that = (PromotionBundleContext) o;
        // Compares all ten fields; lists compare in order, so sorting the items through the getter
        // can change the outcome against an unsorted copy.
        return displayableBundleId == that.displayableBundleId && Objects.equals(promotionBundleHeaders, that.promotionBundleHeaders) && Objects.equals(promotionBundleItems, that.promotionBundleItems) && Objects.equals(texts, that.texts) && Objects.equals(abGroup, that.abGroup) && Objects.equals(trackId, that.trackId) && Objects.equals(mode, that.mode) && Objects.equals(wizardNextStep, that.wizardNextStep) && Objects.equals(vehicleRepostTripleOfferAB, that.vehicleRepostTripleOfferAB) && Objects.equals(bundleCity, that.bundleCity);
    }

    public String getAbGroup() {
        return abGroup;
    }

    public String getBundleCity() {
        return bundleCity;
    }

    public int getDisplayableBundleId() {
        return displayableBundleId;
    }

    public String getMode() {
        return mode;
    }

    public List<PromotionBundleHeader> getPromotionBundleHeaders() {
        return promotionBundleHeaders;
    }

    public List<PromotionBundleItem> getPromotionBundleItems() {
        // Sorting on every call keeps the returned order ascending even after readFromParcel
        // refills the list; the caller gets the stored list itself.
        sortPromotionBundleItems();
        return promotionBundleItems;
    }

    public PromotionBundleTexts getTexts() {
        return texts;
    }

    public String getTrackId() {
        return trackId;
    }

    public String getVehicleRepostTripleOfferAB() {
        return vehicleRepostTripleOfferAB;
    }

    public String getWizardNextStep() {
        return wizardNextStep;
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same ten fields as equals, with displayableBundleId boxed; calling
        // setBundleCity changes the hash, so avoid it while the object is a hash key.
        return Objects.hash(promotionBundleHeaders, promotionBundleItems, texts, abGroup, trackId, mode, displayableBundleId, wizardNextStep, vehicleRepostTripleOfferAB, bundleCity);
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        // Order must mirror writeToParcel field by field: headers, items, texts, then the seven
        // scalar fields.
        this.promotionBundleHeaders = ParcelHelper.readList(parcel);
        this.promotionBundleItems = ParcelHelper.readList(parcel);
        // texts is read with the class loader of PromotionBundleTexts.
        this.texts = parcel.readParcelable(PromotionBundleTexts.class.getClassLoader());
        this.abGroup = parcel.readString();
        this.trackId = parcel.readString();
        this.mode = parcel.readString();
        // The only int in the layout, sitting between mode and wizardNextStep.
        this.displayableBundleId = parcel.readInt();
        this.wizardNextStep = parcel.readString();
        this.vehicleRepostTripleOfferAB = parcel.readString();
        this.bundleCity = parcel.readString();
    }

    /**
     * Changes a field that equals and hashCode both use.
     */
    public void setBundleCity(String city) {
        this.bundleCity = city;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelHelper.writeList(promotionBundleHeaders, dest, flags);
        ParcelHelper.writeList(promotionBundleItems, dest, flags);
        // writeParcelable also records the class name, which readParcelable resolves with the
        // loader given in readFromParcel; a null texts comes back as null.
        dest.writeParcelable(texts, flags);
        dest.writeString(abGroup);
        dest.writeString(trackId);
        dest.writeString(mode);
        dest.writeInt(displayableBundleId);
        dest.writeString(wizardNextStep);
        dest.writeString(vehicleRepostTripleOfferAB);
        dest.writeString(bundleCity);
    }

}
