package com.jalvera.api.entities.core.service.subdomain.store;

import android.os.Parcel;
import android.os.Parcelable;

public enum StoreRuleConfirmationState implements Parcelable {

    FORCE_MALTA,
    FORCE_MLP,
    NONE;

    public static final Creator<StoreRuleConfirmationState> CREATOR = new Creator<StoreRuleConfirmationState>() {

        @Override
        public StoreRuleConfirmationState createFromParcel(Parcel source) {
            // Rebuilt from the ordinal written below, so the constant order is part of the parcel
            // format and an out-of-range int throws.
            return StoreRuleConfirmationState.values()[source.readInt()];
        }

        @Override
        public StoreRuleConfirmationState[] newArray(int size) {
            return new StoreRuleConfirmationState[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }
}
