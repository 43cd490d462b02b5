/*
 * Groups a username or email, a language and a return URL into one value that is compared by
 * content and sent through Android Parcels. CREATOR makes an empty instance with the no-argument
 * constructor and fills it with readFromParcel. That method reads usernameOrEmail, language,
 * returnUrl in the order writeToParcel writes them. equals and hashCode both use all three fields
 * and treat null as a value of its own, so equal objects always hash alike.
 */
package com.jalvera.api.entities.myaccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

public class ResetPasswordLinkObject extends Entity {

    public static final Parcelable.Creator<ResetPasswordLinkObject> CREATOR = new Parcelable.Creator<ResetPasswordLinkObject>() {
        public ResetPasswordLinkObject createFromParcel(Parcel parcel) {
            ResetPasswordLinkObject resetPasswordLinkObject = new ResetPasswordLinkObject();
            resetPasswordLinkObject.readFromParcel(parcel);
            return resetPasswordLinkObject;
        }

        public ResetPasswordLinkObject[] newArray(int size) {
            return new ResetPasswordLinkObject[size];
        }
    };


    private String language;
    private String returnUrl;
    private String usernameOrEmail;


    public ResetPasswordLinkObject() {
    }

    /**
     * The parameter order here matches the parcel order, not the field order that equals and
     * hashCode walk through.
     */
    public ResetPasswordLinkObject(String usernameOrEmail, String language, String returnUrl) {
        this.usernameOrEmail = usernameOrEmail;
        this.language = language;
        this.returnUrl = returnUrl;

    }

    /**
     * Each field check treats two nulls as equal and null against non-null as unequal. The first
     * mismatch returns false without looking at the later fields.
     */
    @Override public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ResetPasswordLinkObject other = (ResetPasswordLinkObject) obj;
        if (language == null) {
            if (other.language != null) {
                return false;
            }
        } else if (!language.equals(other.language)) {
            return false;
        }
        if (returnUrl == null) {
            if (other.returnUrl != null) {
                return false;
            }
        } else if (!returnUrl.equals(other.returnUrl)) {
            return false;
        }
        if (usernameOrEmail == null) {
            if (other.usernameOrEmail != null) {
                return false;
            }
        } else if (!usernameOrEmail.equals(other.usernameOrEmail)) {
            return false;
        }
        return true;
    }

    public String getLanguage() {
        return language;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public String getUsernameOrEmail() {
        return usernameOrEmail;
    }


    @Override public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Each step multiplies the running value by 31 before adding the next field's hash, so
        // field order matters. With all three fields null the steps give 31, 961, 29791.
        result = (prime * result) + ((language == null) ? 0 : language.hashCode());
        result = (prime * result) + ((returnUrl == null) ? 0 : returnUrl.hashCode());
        result = (prime * result) + ((usernameOrEmail == null) ? 0 : usernameOrEmail.hashCode());
        return result;
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        // Reads go username or email first, then language, then return URL. Since all three are
        // strings, a different order would swap values without any error.
        usernameOrEmail = parcel.readString();
        language = parcel.readString();
        returnUrl = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(usernameOrEmail);
        parcel.writeString(language);
        parcel.writeString(returnUrl);
    }
}
