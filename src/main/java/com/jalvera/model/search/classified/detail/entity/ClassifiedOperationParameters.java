/*
 * Holds, for one classified, its id and a set of flags for the operations and states that apply to
 * it, and carries them across Android Parcels. The CREATOR builds an empty instance and fills it
 * with readFromParcel, which reads the id and then each flag in the order writeToParcel wrote
 * them, so both lists must change together. equals compares every field, while hashCode leaves out
 * the two clip flags. The full constructor also leaves those two flags false; readFromParcel is
 * where they receive values.
 */
package com.jalvera.model.search.classified.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import unnamed.ParcelHelper;

public class ClassifiedOperationParameters extends Entity {

    /**
     * Rebuilds through the no-argument constructor and readFromParcel rather than through a Parcel
     * constructor, so the empty constructor has to remain available.
     */
    public static final Parcelable.Creator<ClassifiedOperationParameters> CREATOR = new Parcelable.Creator<ClassifiedOperationParameters>() {
        public ClassifiedOperationParameters createFromParcel(Parcel source) {
            ClassifiedOperationParameters params = new ClassifiedOperationParameters();
            params.readFromParcel(source);
            return params;
        }

        public ClassifiedOperationParameters[] newArray(int size) {
            return new ClassifiedOperationParameters[size];
        }
    };

    /**
     * The only non-boolean field. It is written first to the parcel and folded into the first step
     * of hashCode.
     */
    private long classifiedId;
    private boolean hasClassifiedPenalty;
    private boolean hasPromoPenalty;
    private boolean enableUpToDate;
    private boolean hasUpToDateDiscounts;
    private boolean freeUpToDate;
    private boolean forceUpToDate;
    private boolean enableUpdate;
    private boolean enablePromotion;
    private boolean enableSellSimilar;
    private boolean videoUpload;
    private boolean imageUpload;
    private boolean enableSellSameCategory;
    private boolean enableDeleteFromStoreShowcase;
    private boolean enableAddToStoreShowcase;
    private boolean enableChangeUser;
    private boolean enablePassivate;
    private boolean enableActivate;
    private boolean enablePassivateAndDelete;
    private boolean enableSpecialCategory;
    private boolean classifiedOutsideStoreCategory;
    private boolean enableAssign;
    private boolean enableClassifiedNote;
    private boolean enableViewReport;
    /**
     * The full constructor has no parameters for these two flags, so an instance built with it
     * keeps both false.
     */
    private boolean enableClassifiedClipEdit;
    private boolean enableClassifiedClipCreation;

    /**
     * Leaves the id at 0 and every flag false; CREATOR relies on it before readFromParcel fills
     * the fields.
     */
    public ClassifiedOperationParameters() {
    }

    /**
     * Takes the id and 23 flags in declaration order, from hasClassifiedPenalty to
     * enableViewReport. Callers must keep that order, because every flag is a plain boolean and a
     * swapped pair still compiles.
     */
    public ClassifiedOperationParameters(long classifiedId,
                                         boolean hasClassifiedPenalty,
                                         boolean hasPromoPenalty,
                                         boolean enableUpToDate,
                                         boolean hasUpToDateDiscounts,
                                         boolean freeUpToDate,
                                         boolean forceUpToDate,
                                         boolean enableUpdate,
                                         boolean enablePromotion,
                                         boolean enableSellSimilar,
                                         boolean videoUpload,
                                         boolean imageUpload,
                                         boolean enableSellSameCategory,
                                         boolean enableDeleteFromStoreShowcase,
                                         boolean enableAddToStoreShowcase,
                                         boolean enableChangeUser,
                                         boolean enablePassivate,
                                         boolean enableActivate,
                                         boolean enablePassivateAndDelete,
                                         boolean enableSpecialCategory,
                                         boolean classifiedOutsideStoreCategory,
                                         boolean enableAssign,
                                         boolean enableClassifiedNote,
                                         boolean enableViewReport) {
        this.classifiedId = classifiedId;
        this.hasClassifiedPenalty = hasClassifiedPenalty;
        this.hasPromoPenalty = hasPromoPenalty;
        this.enableUpToDate = enableUpToDate;
        this.hasUpToDateDiscounts = hasUpToDateDiscounts;
        this.freeUpToDate = freeUpToDate;
        this.forceUpToDate = forceUpToDate;
        this.enableUpdate = enableUpdate;
        this.enablePromotion = enablePromotion;
        this.enableSellSimilar = enableSellSimilar;
        this.videoUpload = videoUpload;
        this.imageUpload = imageUpload;
        this.enableSellSameCategory = enableSellSameCategory;
        this.enableDeleteFromStoreShowcase = enableDeleteFromStoreShowcase;
        this.enableAddToStoreShowcase = enableAddToStoreShowcase;
        this.enableChangeUser = enableChangeUser;
        this.enablePassivate = enablePassivate;
        this.enableActivate = enableActivate;
        this.enablePassivateAndDelete = enablePassivateAndDelete;
        this.enableSpecialCategory = enableSpecialCategory;
        this.classifiedOutsideStoreCategory = classifiedOutsideStoreCategory;
        this.enableAssign = enableAssign;
        this.enableClassifiedNote = enableClassifiedNote;
        this.enableViewReport = enableViewReport;
    }

    /**
     * Compares the id and all 25 flags, including the two clip flags, in alphabetical order; the
     * order only affects how soon a mismatch returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass() rather than instanceof, so an instance of a subclass never equals an
        // instance of this class, even with the same fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ClassifiedOperationParameters that = (ClassifiedOperationParameters) o;

        if (classifiedId != that.classifiedId) {
            return false;
        }
        if (classifiedOutsideStoreCategory != that.classifiedOutsideStoreCategory) {
            return false;
        }
        if (enableActivate != that.enableActivate) {
            return false;
        }
        if (enableAddToStoreShowcase != that.enableAddToStoreShowcase) {
            return false;
        }
        if (enableAssign != that.enableAssign) {
            return false;
        }
        if (enableChangeUser != that.enableChangeUser) {
            return false;
        }
        // The two clip flags count for equality although hashCode skips them; equal objects still
        // hash alike, because every hashed field matched.
        if (enableClassifiedClipCreation != that.enableClassifiedClipCreation) {
            return false;
        }
        if (enableClassifiedClipEdit != that.enableClassifiedClipEdit) {
            return false;
        }
        if (enableClassifiedNote != that.enableClassifiedNote) {
            return false;
        }
        if (enableDeleteFromStoreShowcase != that.enableDeleteFromStoreShowcase) {
            return false;
        }
        if (enablePassivate != that.enablePassivate) {
            return false;
        }
        if (enablePassivateAndDelete != that.enablePassivateAndDelete) {
            return false;
        }
        if (enablePromotion != that.enablePromotion) {
            return false;
        }
        if (enableSellSameCategory != that.enableSellSameCategory) {
            return false;
        }
        if (enableSellSimilar != that.enableSellSimilar) {
            return false;
        }
        if (enableSpecialCategory != that.enableSpecialCategory) {
            return false;
        }
        if (enableUpToDate != that.enableUpToDate) {
            return false;
        }
        if (enableUpdate != that.enableUpdate) {
            return false;
        }
        if (enableViewReport != that.enableViewReport) {
            return false;
        }
        if (forceUpToDate != that.forceUpToDate) {
            return false;
        }
        if (freeUpToDate != that.freeUpToDate) {
            return false;
        }
        if (hasClassifiedPenalty != that.hasClassifiedPenalty) {
            return false;
        }
        if (hasPromoPenalty != that.hasPromoPenalty) {
            return false;
        }
        if (hasUpToDateDiscounts != that.hasUpToDateDiscounts) {
            return false;
        }
        if (imageUpload != that.imageUpload) {
            return false;
        }
        // videoUpload is the last field compared; when it matches, all fields are equal.
        return videoUpload == that.videoUpload;

    }

    public long getClassifiedId() {
        return classifiedId;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XORing its high half onto its low half. For example,
        // id 4294967303 (2^32 + 7) shifts to 1, XORs to 2^32 + 6 and casts to 6.
        int result = (int) (classifiedId ^ (classifiedId >>> 32));
        // Each flag adds 0 or 1 after multiplying by 31, so a flag's position changes its weight.
        // With id 0 and only enableViewReport true, the result is 1, since that flag comes last.
        result = 31 * result + (hasClassifiedPenalty ? 1 : 0);
        result = 31 * result + (hasPromoPenalty ? 1 : 0);
        result = 31 * result + (enableUpToDate ? 1 : 0);
        result = 31 * result + (hasUpToDateDiscounts ? 1 : 0);
        result = 31 * result + (freeUpToDate ? 1 : 0);
        result = 31 * result + (forceUpToDate ? 1 : 0);
        result = 31 * result + (enableUpdate ? 1 : 0);
        result = 31 * result + (enablePromotion ? 1 : 0);
        result = 31 * result + (enableSellSimilar ? 1 : 0);
        result = 31 * result + (videoUpload ? 1 : 0);
        result = 31 * result + (imageUpload ? 1 : 0);
        result = 31 * result + (enableSellSameCategory ? 1 : 0);
        result = 31 * result + (enableDeleteFromStoreShowcase ? 1 : 0);
        result = 31 * result + (enableAddToStoreShowcase ? 1 : 0);
        result = 31 * result + (enableChangeUser ? 1 : 0);
        result = 31 * result + (enablePassivate ? 1 : 0);
        result = 31 * result + (enableActivate ? 1 : 0);
        result = 31 * result + (enablePassivateAndDelete ? 1 : 0);
        result = 31 * result + (enableSpecialCategory ? 1 : 0);
        result = 31 * result + (classifiedOutsideStoreCategory ? 1 : 0);
        result = 31 * result + (enableAssign ? 1 : 0);
        result = 31 * result + (enableClassifiedNote ? 1 : 0);
        // Instances that differ only in the two clip flags hash to the same value. Int overflow in
        // the multiplications wraps as Java defines.
        result = 31 * result + (enableViewReport ? 1 : 0);
        return result;
    }

    /**
     * The getters are the only public access. There are no setters, and readFromParcel overwrites
     * every field in place.
     */
    public boolean isClassifiedOutsideStoreCategory() {
        return classifiedOutsideStoreCategory;
    }

    public boolean isEnableActivate() {
        return enableActivate;
    }

    public boolean isEnableAddToStoreShowcase() {
        return enableAddToStoreShowcase;
    }

    public boolean isEnableAssign() {
        return enableAssign;
    }

    public boolean isEnableChangeUser() {
        return enableChangeUser;
    }

    public boolean isEnableClassifiedNote() {
        return enableClassifiedNote;
    }

    public boolean isEnableDeleteFromStoreShowcase() {
        return enableDeleteFromStoreShowcase;
    }

    public boolean isEnablePassivate() {
        return enablePassivate;
    }

    public boolean isEnablePassivateAndDelete() {
        return enablePassivateAndDelete;
    }

    public boolean isEnablePromotion() {
        return enablePromotion;
    }

    public boolean isEnableSellSameCategory() {
        return enableSellSameCategory;
    }

    public boolean isEnableSellSimilar() {
        return enableSellSimilar;
    }

    public boolean isEnableSpecialCategory() {
        return enableSpecialCategory;
    }

    public boolean isEnableUpToDate() {
        return enableUpToDate;
    }

    public boolean isEnableUpdate() {
        return enableUpdate;
    }

    public boolean isEnableViewReport() {
        return enableViewReport;
    }

    public boolean isEnableClassifiedClipEdit() {
        return enableClassifiedClipEdit;
    }

    public boolean isEnableClassifiedClipCreation() {
        return enableClassifiedClipCreation;
    }

    public boolean isForceUpToDate() {
        return forceUpToDate;
    }

    public boolean isFreeUpToDate() {
        return freeUpToDate;
    }

    public boolean isHasClassifiedPenalty() {
        return hasClassifiedPenalty;
    }

    public boolean isHasPromoPenalty() {
        return hasPromoPenalty;
    }

    public boolean isHasUpToDateDiscounts() {
        return hasUpToDateDiscounts;
    }

    public boolean isImageUpload() {
        return imageUpload;
    }

    public boolean isVideoUpload() {
        return videoUpload;
    }

    /**
     * Reads the id, then the 25 flags in declaration order, the same order writeToParcel writes
     * them. A field added to one method but not the other shifts every later value. Every field is
     * overwritten, so calling this on a filled instance replaces all values rather than merging.
     */
    @Override
    public void readFromParcel(Parcel in) {
        classifiedId = in.readLong();
        hasClassifiedPenalty = ParcelHelper.readBoolean(in);
        hasPromoPenalty = ParcelHelper.readBoolean(in);
        enableUpToDate = ParcelHelper.readBoolean(in);
        hasUpToDateDiscounts = ParcelHelper.readBoolean(in);
        freeUpToDate = ParcelHelper.readBoolean(in);
        forceUpToDate = ParcelHelper.readBoolean(in);
        enableUpdate = ParcelHelper.readBoolean(in);
        enablePromotion = ParcelHelper.readBoolean(in);
        enableSellSimilar = ParcelHelper.readBoolean(in);
        videoUpload = ParcelHelper.readBoolean(in);
        imageUpload = ParcelHelper.readBoolean(in);
        enableSellSameCategory = ParcelHelper.readBoolean(in);
        enableDeleteFromStoreShowcase = ParcelHelper.readBoolean(in);
        enableAddToStoreShowcase = ParcelHelper.readBoolean(in);
        enableChangeUser = ParcelHelper.readBoolean(in);
        enablePassivate = ParcelHelper.readBoolean(in);
        enableActivate = ParcelHelper.readBoolean(in);
        enablePassivateAndDelete = ParcelHelper.readBoolean(in);
        enableSpecialCategory = ParcelHelper.readBoolean(in);
        classifiedOutsideStoreCategory = ParcelHelper.readBoolean(in);
        enableAssign = ParcelHelper.readBoolean(in);
        enableClassifiedNote = ParcelHelper.readBoolean(in);
        enableViewReport = ParcelHelper.readBoolean(in);
        // The clip flags are read last, matching their place at the end of writeToParcel.
        enableClassifiedClipEdit = ParcelHelper.readBoolean(in);
        enableClassifiedClipCreation = ParcelHelper.readBoolean(in);
    }

    /**
     * Writes the id with writeLong and each flag through ParcelHelper.writeBoolean.
     * ParcelHelper.readBoolean in readFromParcel must mirror that encoding for the fields to come
     * back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(classifiedId);
        ParcelHelper.writeBoolean(hasClassifiedPenalty, dest);
        ParcelHelper.writeBoolean(hasPromoPenalty, dest);
        ParcelHelper.writeBoolean(enableUpToDate, dest);
        ParcelHelper.writeBoolean(hasUpToDateDiscounts, dest);
        ParcelHelper.writeBoolean(freeUpToDate, dest);
        ParcelHelper.writeBoolean(forceUpToDate, dest);
        ParcelHelper.writeBoolean(enableUpdate, dest);
        ParcelHelper.writeBoolean(enablePromotion, dest);
        ParcelHelper.writeBoolean(enableSellSimilar, dest);
        ParcelHelper.writeBoolean(videoUpload, dest);
        ParcelHelper.writeBoolean(imageUpload, dest);
        ParcelHelper.writeBoolean(enableSellSameCategory, dest);
        ParcelHelper.writeBoolean(enableDeleteFromStoreShowcase, dest);
        ParcelHelper.writeBoolean(enableAddToStoreShowcase, dest);
        ParcelHelper.writeBoolean(enableChangeUser, dest);
        ParcelHelper.writeBoolean(enablePassivate, dest);
        ParcelHelper.writeBoolean(enableActivate, dest);
        ParcelHelper.writeBoolean(enablePassivateAndDelete, dest);
        ParcelHelper.writeBoolean(enableSpecialCategory, dest);
        ParcelHelper.writeBoolean(classifiedOutsideStoreCategory, dest);
        ParcelHelper.writeBoolean(enableAssign, dest);
        ParcelHelper.writeBoolean(enableClassifiedNote, dest);
        ParcelHelper.writeBoolean(enableViewReport, dest);
        ParcelHelper.writeBoolean(enableClassifiedClipEdit, dest);
        ParcelHelper.writeBoolean(enableClassifiedClipCreation, dest);
    }
}
