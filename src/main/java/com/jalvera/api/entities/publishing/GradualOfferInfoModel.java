/*
 * Holds a message and a web view URL with getters and setters, and parcels them as two strings
 * with message first. The CREATOR creates an empty instance and fills it through readFromParcel,
 * which reads in the same order writeToParcel writes. Null strings pass through the Parcel's
 * string methods.
 */
package com.jalvera.api.entities.publishing;

import android.os.Parcel;

import com.jalvera.api.Entity;

public class GradualOfferInfoModel extends Entity {

    private String message;

    private String webViewUrl;
    public static final Creator<GradualOfferInfoModel> CREATOR = new Creator<GradualOfferInfoModel>() {
        public GradualOfferInfoModel createFromParcel(Parcel parcel) {
            GradualOfferInfoModel gradualOfferInfoModel = new GradualOfferInfoModel();
            gradualOfferInfoModel.readFromParcel(parcel);
            return gradualOfferInfoModel;
        }

        public GradualOfferInfoModel[] newArray(int size) {
            return new GradualOfferInfoModel[size];
        }
    };

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.message);
        parcel.writeString(this.webViewUrl);
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getWebViewUrl() {
        return this.webViewUrl;
    }

    public void setWebViewUrl(String webViewUrl) {
        this.webViewUrl = webViewUrl;
    }

    public void readFromParcel(Parcel parcel) {
        // Order must match writeToParcel: message, then webViewUrl.
        this.message = parcel.readString();
        this.webViewUrl = parcel.readString();
    }
}
