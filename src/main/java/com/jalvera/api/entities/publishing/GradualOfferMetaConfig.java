/*
 * Groups a GradualOfferInfoModel and a GradualOfferDiffInfoModel and parcels both as nested
 * Parcelables, info first. The CREATOR makes an empty instance and readFromParcel fills it, with
 * each nested object in turn running its own CREATOR and readFromParcel.
 */
package com.jalvera.api.entities.publishing;

import android.os.Parcel;

import com.jalvera.api.Entity;

public class GradualOfferMetaConfig extends Entity {

    private GradualOfferInfoModel gradualOfferInfo;

    private GradualOfferDiffInfoModel gradualOfferDiffInfo;
    public static final Creator<GradualOfferMetaConfig> CREATOR = new Creator<GradualOfferMetaConfig>() {
        public GradualOfferMetaConfig createFromParcel(Parcel parcel) {
            GradualOfferMetaConfig gradualOfferMetaConfig = new GradualOfferMetaConfig();
            gradualOfferMetaConfig.readFromParcel(parcel);
            return gradualOfferMetaConfig;
        }

        public GradualOfferMetaConfig[] newArray(int size) {
            return new GradualOfferMetaConfig[size];
        }
    };

    public void writeToParcel(Parcel parcel, int flags) {
        // writeParcelable records the concrete class name before the object's own fields and
        // accepts null; readFromParcel relies on that name to find each nested CREATOR.
        parcel.writeParcelable(this.gradualOfferInfo, flags);
        parcel.writeParcelable(this.gradualOfferDiffInfo, flags);
    }

    public GradualOfferInfoModel getGradualOfferInfo() {
        return this.gradualOfferInfo;
    }

    public void setGradualOfferInfo(GradualOfferInfoModel gradualOfferInfo) {
        this.gradualOfferInfo = gradualOfferInfo;
    }

    public GradualOfferDiffInfoModel getGradualOfferDiffInfo() {
        return this.gradualOfferDiffInfo;
    }

    public void setGradualOfferDiffInfo(GradualOfferDiffInfoModel gradualOfferDiffInfo) {
        this.gradualOfferDiffInfo = gradualOfferDiffInfo;
    }

    public void readFromParcel(Parcel parcel) {
        // Each read uses the loader of its expected type so that type's CREATOR can be found. The
        // two reads must stay in the same order as the writes.
        this.gradualOfferInfo = (GradualOfferInfoModel) parcel.readParcelable(GradualOfferInfoModel.class.getClassLoader());
        this.gradualOfferDiffInfo = (GradualOfferDiffInfoModel) parcel.readParcelable(GradualOfferDiffInfoModel.class.getClassLoader());
    }
}
