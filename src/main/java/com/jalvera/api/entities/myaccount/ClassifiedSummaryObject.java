/*
 * Summary of one classified used in listings: image URLs, an attribute map, active promotion
 * codes, an original price, coordinates, per-item UI flags and several delivery and attribute
 * extras, on top of BaseClassifiedObject. The inherited base is written to the parcel first and
 * this class appends its own block, which ClassifiedObject in turn extends. getAttributes swaps
 * the stored map for an immutable copy the first time it is called, and equals and hashCode both
 * call it, so comparing or hashing an object can change the map's type. Only a subset of the
 * fields takes part in parcelling, equality and hashing; each method's comment lists which.
 */
package com.jalvera.api.entities.myaccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableMap;
import com.jalvera.api.entities.BreadcrumbItem;
import com.jalvera.api.entities.browsing.AttributeMetaObject;
import com.jalvera.model.account.base.entity.UserInformation;
import com.jalvera.model.location.entity.Location;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import unnamed.LongListParcelHelper;
import unnamed.ParcelHelper;

public class ClassifiedSummaryObject extends BaseClassifiedObject {
    /**
     * CREATOR builds a blank object with the no-argument constructor and then calls
     * readFromParcel, so that constructor must stay public.
     */
    public static final Parcelable.Creator<ClassifiedSummaryObject> CREATOR = new Parcelable.Creator<ClassifiedSummaryObject>() {
        @Override
        public ClassifiedSummaryObject createFromParcel(Parcel parcel) {
            ClassifiedSummaryObject classifiedSummaryObject = new ClassifiedSummaryObject();
            classifiedSummaryObject.readFromParcel(parcel);
            return classifiedSummaryObject;
        }

        @Override
        public ClassifiedSummaryObject[] newArray(int size) {
            return new ClassifiedSummaryObject[size];
        }
    };
    /**
     * Promotion codes that hasActivePromotion compares against the activePromotions array.
     */
    public static final int PROMOTION_TYPE_BOLD_WITH_GREEN_BG = 10;
    public static final int PROMOTION_TYPE_DISPLAY_ON_TOP = 5;
    /**
     * A null array is treated the same as an empty one: hasActivePromotion returns false for every
     * code.
     */
    private int[] activePromotions;
    private ArrayList<AttributeMetaObject> attributeInfo;
    /**
     * This can be any Map until getAttributes has run; after that it is an ImmutableMap.
     */
    private Map<String, String> attributes;
    private boolean comparable;
    private ArrayList detailedListViewAttributes;
    private boolean face2face;
    private String imageUrl;
    private String imageUrlLargeThumbnail;
    /**
     * Of these flags, only isFavorite and comparable go through a parcel. In a copy made by
     * CREATOR, isOwner, isSelected, isVisited and isPremiumClassified keep their constructor value
     * of false.
     */
    private boolean isFavorite;
    private boolean isOwner;
    private boolean isPremiumClassified;
    private boolean isSelected;
    private boolean isVisited;
    private double latitude;
    private List<Location> locations;
    private double longitude;
    private BigDecimal originalPrice;
    private boolean shipping;

    public ClassifiedSummaryObject(long id, long secondaryId, List<BreadcrumbItem> breadcrumbs, String firstText, String secondText, List<String> stringList, UserInformation userInformation, double amount, String thirdText, Date firstDate, Date secondDate, int number, String fourthText, NoteObject noteObject, boolean firstFlag, RealEstateIndexInfo realEstateIndexInfo, boolean secondFlag, String fifthText, String sixthText, boolean thirdFlag, String seventhText, String imageUrl, String imageUrlLargeThumbnail, Map<String, String> attributes, int[] activePromotions, BigDecimal originalPrice, StoreObject storeObject) {
        // The base values go through unchanged. Fields not set here, such as the coordinates,
        // locations, shipping and face2face, keep their Java defaults until a setter or
        // readFromParcel sets them.
        super(id, secondaryId, breadcrumbs, firstText, secondText, stringList, userInformation, amount, thirdText, firstDate, secondDate, number, fourthText, noteObject, firstFlag, realEstateIndexInfo, secondFlag, fifthText, sixthText, thirdFlag, seventhText, storeObject);
        this.isOwner = false;
        this.isVisited = false;
        this.isSelected = false;
        this.isPremiumClassified = false;
        this.imageUrl = imageUrl;
        this.imageUrlLargeThumbnail = imageUrlLargeThumbnail;
        this.attributes = attributes;
        this.activePromotions = activePromotions;
        this.originalPrice = originalPrice;
    }

    public ClassifiedSummaryObject() {
        this.isOwner = false;
        this.isVisited = false;
        this.isSelected = false;
        this.isPremiumClassified = false;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getImageUrlLargeThumbnail() {
        return this.imageUrlLargeThumbnail;
    }

    // Lazily replaces the stored attributes with an immutable copy.
    public ImmutableMap<String, String> getAttributes() {
        // Reading the field once into a local means the null check and the instanceof test both
        // look at the same reference.
        Map<String, String> map = this.attributes;
        if (map == null) {
            return null;
        }
        if (!(map instanceof ImmutableMap)) {
            // Double-checked: the test is repeated under the lock so that two threads racing here
            // copy the map only once.
            synchronized (this) {
                if (!(this.attributes instanceof ImmutableMap)) {
                    // Guava's copyOf keeps the source iteration order and throws
                    // NullPointerException if any key or value is null, so a map that holds nulls
                    // makes this getter, and therefore equals and hashCode, throw.
                    this.attributes = ImmutableMap.copyOf(this.attributes);
                }
            }
        }
        return (ImmutableMap<String, String>) this.attributes;
    }

    public boolean hasActivePromotion(int promotion) {
        // A linear scan. For example, with {5, 10} stored, hasActivePromotion(10) returns true and
        // hasActivePromotion(3) returns false.
        int[] promotions = this.activePromotions;
        if (promotions == null) {
            return false;
        }
        for (int activePromotion : promotions) {
            if (activePromotion == promotion) {
                return true;
            }
        }
        return false;
    }

    public BigDecimal getOriginalPrice() {
        return this.originalPrice;
    }

    public boolean isOwner() {
        return this.isOwner;
    }

    public void setIsOwner(boolean isOwner) {
        this.isOwner = isOwner;
    }

    public boolean isVisited() {
        return this.isVisited;
    }

    public void setVisited(boolean isVisited) {
        this.isVisited = isVisited;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public boolean isFavorite() {
        return this.isFavorite;
    }

    public void setIsFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public boolean isComparable() {
        return this.comparable;
    }

    public void setComparable(boolean comparable) {
        this.comparable = comparable;
    }

    public boolean isPremiumClassified() {
        return this.isPremiumClassified;
    }

    public void setPremiumClassified(boolean isPremiumClassified) {
        this.isPremiumClassified = isPremiumClassified;
    }

    public ArrayList<AttributeMetaObject> getAttributeInfo() {
        return this.attributeInfo;
    }

    public void setAttributeInfo(ArrayList<AttributeMetaObject> attributeInfo) {
        this.attributeInfo = attributeInfo;
    }

    public void setDetailedListViewAttributes(ArrayList detailedListViewAttributes) {
        this.detailedListViewAttributes = detailedListViewAttributes;
    }

    /**
     * Returns whatever list setDetailedListViewAttributes stored; the element type is not checked.
     */
    public ArrayList<String> getDetailedListViewAttributes() {
        return this.detailedListViewAttributes;
    }

    public boolean isShipping() {
        return this.shipping;
    }

    public void setShipping(boolean shipping) {
        this.shipping = shipping;
    }

    public void setFace2face(boolean face2face) {
        this.face2face = face2face;
    }

    public boolean isFace2face() {
        return this.face2face;
    }

    public void setLocations(List<Location> locations) {
        this.locations = locations;
    }

    public List<Location> getLocations() {
        return this.locations;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageUrlLargeThumbnail(String imageUrlLargeThumbnail) {
        this.imageUrlLargeThumbnail = imageUrlLargeThumbnail;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because this is an instanceof test rather than an exact class test, a ClassifiedObject
        // can pass here when compared from this class's side.
        if (!(obj instanceof ClassifiedSummaryObject) || !super.equals(obj)) {
            return false;
        }
        ClassifiedSummaryObject classifiedSummaryObject = (ClassifiedSummaryObject) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // the doubleToLongBits values used in hashCode, so equal objects still hash alike.
        if (isOwner() != classifiedSummaryObject.isOwner() || isVisited() != classifiedSummaryObject.isVisited() || Double.compare(classifiedSummaryObject.getLatitude(), getLatitude()) != 0 || Double.compare(classifiedSummaryObject.getLongitude(), getLongitude()) != 0 || this.isPremiumClassified != classifiedSummaryObject.isPremiumClassified) {
            return false;
        }
        if (getImageUrl() != null) {
            if (!getImageUrl().equals(classifiedSummaryObject.getImageUrl())) {
                return false;
            }
        } else if (classifiedSummaryObject.getImageUrl() != null) {
            return false;
        }
        if (getImageUrlLargeThumbnail() != null) {
            if (!getImageUrlLargeThumbnail().equals(classifiedSummaryObject.getImageUrlLargeThumbnail())) {
                return false;
            }
        } else if (classifiedSummaryObject.getImageUrlLargeThumbnail() != null) {
            return false;
        }
        // Calling getAttributes on both sides converts both stored maps to ImmutableMap as a side
        // effect. Map equality then compares entries, not types.
        if (getAttributes() != null) {
            if (!getAttributes().equals(classifiedSummaryObject.getAttributes())) {
                return false;
            }
        } else if (classifiedSummaryObject.getAttributes() != null) {
            return false;
        }
        ArrayList<AttributeMetaObject> attributeInfo = this.attributeInfo;
        if (attributeInfo != null) {
            if (!attributeInfo.equals(classifiedSummaryObject.attributeInfo)) {
                return false;
            }
        } else if (classifiedSummaryObject.attributeInfo != null) {
            return false;
        }
        // Arrays.equals counts two null arrays as equal and is order-sensitive: {5, 10} does not
        // equal {10, 5}.
        if (!Arrays.equals(this.activePromotions, classifiedSummaryObject.activePromotions)) {
            return false;
        }
        if (getDetailedListViewAttributes() != null) {
            if (!getDetailedListViewAttributes().equals(classifiedSummaryObject.getDetailedListViewAttributes())) {
                return false;
            }
        } else if (classifiedSummaryObject.getDetailedListViewAttributes() != null) {
            return false;
        }
        if (isShipping() != classifiedSummaryObject.isShipping() || isFace2face() != classifiedSummaryObject.isFace2face()) {
            return false;
        }
        if (getOriginalPrice() != null) {
            if (!getOriginalPrice().equals(classifiedSummaryObject.getOriginalPrice())) {
                return false;
            }
        } else if (classifiedSummaryObject.getOriginalPrice() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int visitedBit;
        int premiumBit;
        // The hash uses the same fields as equals, so the two stay consistent. isSelected,
        // isFavorite, comparable and locations appear in neither, so changing those flags or the
        // list leaves both equality and the hash unchanged.
        int hashCode = ((((((((((((super.hashCode() * 31) + (getImageUrl() != null ? getImageUrl().hashCode() : 0)) * 31) + (getImageUrlLargeThumbnail() != null ? getImageUrlLargeThumbnail().hashCode() : 0)) * 31) + (getAttributes() != null ? getAttributes().hashCode() : 0)) * 31) + (this.activePromotions != null ? Arrays.hashCode(this.activePromotions) : 0)) * 31) + (getOriginalPrice() != null ? getOriginalPrice().hashCode() : 0)) * 31) + (isOwner() ? 1 : 0)) * 31;
        if (isVisited()) {
            visitedBit = 1;
        } else {
            visitedBit = 0;
        }
        // Folding the high and low 32 bits of each coordinate's long bits gives the same value as
        // Double.hashCode.
        long doubleToLongBits = Double.doubleToLongBits(getLatitude());
        long longitudeBits = Double.doubleToLongBits(getLongitude());
        int i3 = (((((hashCode + visitedBit) * 31) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31) + ((int) (longitudeBits ^ (longitudeBits >>> 32)))) * 31;
        if (this.isPremiumClassified) {
            premiumBit = 1;
        } else {
            premiumBit = 0;
        }
        int i4 = (i3 + premiumBit) * 31;
        ArrayList<AttributeMetaObject> attributeInfo = this.attributeInfo;
        int hashCode2 = (((((i4 + (attributeInfo != null ? attributeInfo.hashCode() : 0)) * 31) + (getDetailedListViewAttributes() != null ? getDetailedListViewAttributes().hashCode() : 0)) * 31) + (isShipping() ? 1 : 0)) * 31;
        if (isFace2face()) {
            return hashCode2 + 1;
        }
        return hashCode2;
    }

    @Override
    public String toString() {
        // Lists only originalPrice, the coordinates, isVisited and imageUrl.
        return "ClassifiedSummaryObject{originalPrice=" + this.originalPrice + ", longitude=" + this.longitude + ", latitude=" + this.latitude + ", isVisited=" + this.isVisited + ", imageUrl='" + this.imageUrl + '\'' + '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // After the base block comes this order: two strings, the attribute map, the promotion
        // array, the price, two doubles and two flag bytes. readFromParcel must consume the fields
        // in this same sequence.
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.imageUrlLargeThumbnail);
        ParcelHelper.writeStringMap(this.attributes, parcel, flags);
        parcel.writeIntArray(this.activePromotions);
        LongListParcelHelper.writeBigDecimal(parcel, flags, this.originalPrice);
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
        // Booleans are stored as single bytes: 1 for true and 0 for false.
        parcel.writeByte(this.isFavorite ? (byte) 1 : 0);
        parcel.writeByte(this.comparable ? (byte) 1 : 0);
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        // Same order as writeToParcel. Any reordering here shifts every field read after it.
        super.readFromParcel(parcel);
        this.imageUrl = parcel.readString();
        this.imageUrlLargeThumbnail = parcel.readString();
        this.attributes = ParcelHelper.readStringMap(parcel);
        this.activePromotions = parcel.createIntArray();
        this.originalPrice = LongListParcelHelper.readBigDecimal(parcel);
        this.latitude = parcel.readDouble();
        this.longitude = parcel.readDouble();
        boolean z = true;
        // Any non-zero byte reads back as true, not only 1.
        this.isFavorite = parcel.readByte() != 0;
        this.comparable = parcel.readByte() == 0 ? false : z;
    }
}
