/*
 * Holds the full detail of one classified as seen from the owner's account: everything from
 * ClassifiedSummaryObject plus favourite, view, stock and pending-approval counts, a shipping
 * estimate, a cargo payment text and a note. An instance is built either by the long constructor,
 * which hands every inherited value up to the parent, or by CREATOR, which starts from the empty
 * constructor and lets readFromParcel fill it. The parcel layout is the parent's block followed by
 * this class's own fields, so the read and write methods must stay in step. Equality and hashing
 * extend the parent's with the seven extra fields.
 */
package com.jalvera.api.entities.myaccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.entities.BreadcrumbItem;
import com.jalvera.model.account.base.entity.UserInformation;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ClassifiedObject extends ClassifiedSummaryObject {
    /**
     * CREATOR needs the public no-argument constructor, because it creates a blank object first
     * and only then restores the fields from the parcel.
     */
    public static final Parcelable.Creator<ClassifiedObject> CREATOR = new Parcelable.Creator<ClassifiedObject>() {
        @Override
        public ClassifiedObject createFromParcel(Parcel parcel) {
            ClassifiedObject classifiedObject = new ClassifiedObject();
            classifiedObject.readFromParcel(parcel);
            return classifiedObject;
        }

        @Override
        public ClassifiedObject[] newArray(int size) {
            return new ClassifiedObject[size];
        }
    };
    /**
     * These seven fields have no setters; they are set only by the long constructor or by
     * readFromParcel.
     */
    private String cargoPayment;
    private int favoriteCount;
    private String note;
    private int sellerApprovalWaitingCount;
    private int shippingEstimate;
    private int stockAmount;
    private int viewCount;

    public String getCargoPayment() {
        return this.cargoPayment;
    }

    public int getFavoriteCount() {
        return this.favoriteCount;
    }

    public String getNote() {
        return this.note;
    }

    public int getSellerApprovalWaitingCount() {
        return this.sellerApprovalWaitingCount;
    }

    public int getShippingEstimate() {
        return this.shippingEstimate;
    }

    public int getStockAmount() {
        return this.stockAmount;
    }

    public int getViewCount() {
        return this.viewCount;
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        // The parent's fields come first in the parcel, then five ints and two strings in exactly
        // the order writeToParcel uses. The five counts are all ints, so swapping two reads would
        // not fail; it would quietly put, say, the view count into favoriteCount.
        super.readFromParcel(parcel);
        this.favoriteCount = parcel.readInt();
        this.shippingEstimate = parcel.readInt();
        this.viewCount = parcel.readInt();
        this.sellerApprovalWaitingCount = parcel.readInt();
        this.stockAmount = parcel.readInt();
        this.cargoPayment = parcel.readString();
        this.note = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Mirrors readFromParcel: parent block first, then the ints and strings in the same order.
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.favoriteCount);
        parcel.writeInt(this.shippingEstimate);
        parcel.writeInt(this.viewCount);
        parcel.writeInt(this.sellerApprovalWaitingCount);
        parcel.writeInt(this.stockAmount);
        parcel.writeString(this.cargoPayment);
        parcel.writeString(this.note);
    }

    public ClassifiedObject() {
    }

    public ClassifiedObject(long id, long secondaryId, List<BreadcrumbItem> breadcrumbs, String firstText, String secondText, List<String> stringList, UserInformation userInformation, double amount, String thirdText, Date firstDate, Date secondDate, int number, String fourthText, NoteObject noteObject, boolean firstFlag, RealEstateIndexInfo realEstateIndexInfo, boolean secondFlag, String fifthText, String sixthText, boolean thirdFlag, String seventhText, String imageUrl, String imageUrlLargeThumbnail, Map<String, String> attributes, int[] activePromotions, BigDecimal originalPrice, int favoriteCount, int shippingEstimate, int viewCount, int sellerApprovalWaitingCount, int stockAmount, String cargoPayment, String note, StoreObject storeObject) {
        // Every parameter up to originalPrice, plus the trailing storeObject, goes to the parent
        // unchanged; only the seven values between them are kept here.
        super(id, secondaryId, breadcrumbs, firstText, secondText, stringList, userInformation, amount, thirdText, firstDate, secondDate, number, fourthText, noteObject, firstFlag, realEstateIndexInfo, secondFlag, fifthText, sixthText, thirdFlag, seventhText, imageUrl, imageUrlLargeThumbnail, attributes, activePromotions, originalPrice, storeObject);
        this.favoriteCount = favoriteCount;
        this.shippingEstimate = shippingEstimate;
        this.viewCount = viewCount;
        this.sellerApprovalWaitingCount = sellerApprovalWaitingCount;
        this.stockAmount = stockAmount;
        this.cargoPayment = cargoPayment;
        this.note = note;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null obj never reaches getClass(): the parent's equals starts with an instanceof test
        // that fails for null, so the short-circuit returns false first. The exact-class test
        // means a plain ClassifiedSummaryObject never matches here.
        if (!super.equals(obj) || getClass() != obj.getClass()) {
            return false;
        }
        ClassifiedObject classifiedObject = (ClassifiedObject) obj;
        // Null-safe comparison: two null cargoPayment values count as equal, while a null and a
        // non-null value do not.
        String cargoPayment = this.cargoPayment;
        if (cargoPayment == null) {
            if (classifiedObject.cargoPayment != null) {
                return false;
            }
        } else if (!cargoPayment.equals(classifiedObject.cargoPayment)) {
            return false;
        }
        if (this.favoriteCount != classifiedObject.favoriteCount) {
            return false;
        }
        String note = this.note;
        if (note == null) {
            if (classifiedObject.note != null) {
                return false;
            }
        } else if (!note.equals(classifiedObject.note)) {
            return false;
        }
        if (this.sellerApprovalWaitingCount != classifiedObject.sellerApprovalWaitingCount) {
            return false;
        }
        if (this.shippingEstimate != classifiedObject.shippingEstimate) {
            return false;
        }
        if (this.stockAmount != classifiedObject.stockAmount) {
            return false;
        }
        if (this.viewCount != classifiedObject.viewCount) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i;
        // The usual 31-multiplier fold over the parent hash and each field, with null strings
        // counting as 0. For example, with a parent hash of 1, a null cargoPayment and
        // favoriteCount 2, this line yields ((1*31+0)*31+2)*31 = 29853 before the note is added.
        int hashCode = ((((super.hashCode() * 31) + ((this.cargoPayment == null) ? 0 : this.cargoPayment.hashCode())) * 31) + this.favoriteCount) * 31;
        if (this.note != null) {
            i = this.note.hashCode();
        } else {
            i = 0;
        }
        return ((((((((hashCode + i) * 31) + this.sellerApprovalWaitingCount) * 31) + this.shippingEstimate) * 31) + this.stockAmount) * 31) + this.viewCount;
    }
}
