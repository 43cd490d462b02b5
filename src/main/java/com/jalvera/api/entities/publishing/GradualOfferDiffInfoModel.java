/*
 * Wraps a list of GradualOfferDiffItem entries and carries it through an Android Parcel with the
 * platform's writeList and readList. Those methods store each element as a tagged value and
 * rebuild it with the class loader given.
 */
package com.jalvera.api.entities.publishing;

import android.os.Parcel;

import com.jalvera.api.Entity;

import java.util.ArrayList;
import java.util.List;

public class GradualOfferDiffInfoModel extends Entity {

    private List<GradualOfferDiffItem> diffs;
    public static final Creator<GradualOfferDiffInfoModel> CREATOR = new Creator<GradualOfferDiffInfoModel>() {
        public GradualOfferDiffInfoModel createFromParcel(Parcel parcel) {
            GradualOfferDiffInfoModel gradualOfferDiffInfoModel = new GradualOfferDiffInfoModel();
            gradualOfferDiffInfoModel.readFromParcel(parcel);
            return gradualOfferDiffInfoModel;
        }

        public GradualOfferDiffInfoModel[] newArray(int size) {
            return new GradualOfferDiffInfoModel[size];
        }
    };

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(this.diffs);
    }

    public List<GradualOfferDiffItem> getDiffs() {
        return this.diffs;
    }

    public void setDiffs(List<GradualOfferDiffItem> diffs) {
        this.diffs = diffs;
    }

    public void readFromParcel(Parcel parcel) {
        // readList adds into the given list, so it has to exist first
        if (this.diffs == null) {
            this.diffs = new ArrayList<>();
        }
        // Appends into the existing list, so calling this on an instance that already has diffs
        // adds to them instead of replacing them; from the CREATOR the list always starts empty.
        parcel.readList(this.diffs, GradualOfferDiffItem.class.getClassLoader());
    }
}
