/*
 * Carries an application string and a token string through a Parcel, written and read in that
 * order. CREATOR rebuilds an instance by calling readFromParcel on an empty object. equals and
 * hashCode treat a null field as equal only to null.
 */
package com.jalvera.api.entities.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

public class GCMParams extends Entity {

    private String application;
    private String token;

    /**
     * Both fields stay null until readFromParcel runs; CREATOR uses this constructor.
     */
    GCMParams() {
    }

    public GCMParams(String application, String token) {
        this.application = application;
        this.token = token;
    }

    @Override
    public void readFromParcel(Parcel in) {
        application = in.readString();
        token = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(application);
        dest.writeString(token);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof rejects null, so no separate null check is needed. It also accepts
        // subclasses.
        if (!(o instanceof GCMParams)) {
            return false;
        }
        GCMParams gcmParams = (GCMParams) o;
        boolean equalsApplication = (application != null ? application.equals(gcmParams.application) : gcmParams.application == null);
        boolean equalsToken = (token != null ? token.equals(gcmParams.token) : gcmParams.token == null);
        return equalsApplication && equalsToken;
    }

    @Override
    public int hashCode() {
        int result = (application != null ? application.hashCode() : 0);
        // Example: a null application and a null token give 0. A null application contributes 0
        // before the multiply, so the result is then just the token's hash.
        result = 31 * result + (token != null ? token.hashCode() : 0);
        return result;
    }


    public static final Parcelable.Creator<GCMParams> CREATOR = new Parcelable.Creator<GCMParams>() {

        @Override
        public GCMParams createFromParcel(Parcel parcel) {
            GCMParams gcmParams = new GCMParams();
            gcmParams.readFromParcel(parcel);
            return gcmParams;
        }

        @Override
        public GCMParams[] newArray(int size) {
            return new GCMParams[size];
        }
    };
}
