/*
 * Holds one search suggestion, with display text, icon URL, redirection URL and a service-type
 * string, and lets it travel between Android components as a Parcelable. The parcel constructor
 * reads the four strings in the same order that writeToParcel writes them, and CREATOR rebuilds
 * instances through that constructor. Two suggestions count as equal when their showing text and
 * redirection URL match, so equals and hashCode ignore the icon and type.
 */
package com.jalvera.api.entities.core.domain.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

public class S360Suggestion extends Entity {
    /**
     * The three type constants are compared against s360Type by the is* checks, and two of them
     * are also the only values getS360Type returns.
     */
    private static final String SERVICE_AUTO_360 = "AUTO_360";
    private static final String SERVICE_REAL_ESTATE_360 = "REAL_ESTATE_360";
    private static final String SERVICE_SAFE_MONEY = "FREESTANDING";
    /**
     * Android uses this to rebuild suggestions from a Parcel; createFromParcel depends on the
     * field order set by writeToParcel.
     */
    public static final Parcelable.Creator<S360Suggestion> CREATOR = new Parcelable.Creator<S360Suggestion>() {
        @Override
        public S360Suggestion createFromParcel(Parcel source) {
            return new S360Suggestion(source);
        }

        @Override
        public S360Suggestion[] newArray(int size) {
            return new S360Suggestion[size];
        }
    };
    private String iconURL;
    private String redirectionUrl;
    private String s360Type;
    private String showingText;

    /**
     * Compares showingText with equals and redirectionUrl with a null-aware check, so two
     * suggestions with the same text and both URLs null are equal. iconURL and s360Type play no
     * part.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o != null) {
                if (getClass() == o.getClass()) {
                    S360Suggestion s360Suggestion = (S360Suggestion) o;
                    if (this.showingText.equals(s360Suggestion.showingText)) {
                        if (this.redirectionUrl != null) {
                            return this.redirectionUrl.equals(s360Suggestion.redirectionUrl);
                        }
                        if (s360Suggestion.redirectionUrl != null) {
                            return false;
                        }
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public String getIconUrl() {
        return this.iconURL;
    }

    public String getRedirectionUrl() {
        return this.redirectionUrl;
    }

    public String getS360Type() {
        // Anything other than AUTO_360 maps to REAL_ESTATE_360, so a FREESTANDING suggestion
        // returns REAL_ESTATE_360 here while isSafeMoney returns true.
        return !this.s360Type.equals(SERVICE_AUTO_360) ? SERVICE_REAL_ESTATE_360 : SERVICE_AUTO_360;
    }

    public String getShowingText() {
        return this.showingText;
    }

    /**
     * Hashes the same two fields that equals compares, treating null as 0; with both fields null
     * the result is (0 + 31) * 31 = 961.
     */
    public int hashCode() {
        int redirectionUrlHash = 0;
        int hashCode = ((this.showingText == null ? 0 : this.showingText.hashCode()) + 31) * 31;
        if (this.redirectionUrl != null) {
            redirectionUrlHash = this.redirectionUrl.hashCode();
        }
        return hashCode + redirectionUrlHash;
    }

    public boolean isAuto360() {
        return this.s360Type.equals(SERVICE_AUTO_360);
    }

    public boolean isRealEstate360() {
        return this.s360Type.equals(SERVICE_REAL_ESTATE_360);
    }

    public boolean isSafeMoney() {
        return this.s360Type.equals(SERVICE_SAFE_MONEY);
    }

    /**
     * Changing this order means changing the parcel constructor the same way, or the fields come
     * back swapped.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.showingText);
        dest.writeString(this.iconURL);
        dest.writeString(this.redirectionUrl);
        dest.writeString(this.s360Type);
    }

    public S360Suggestion(String showingText, String iconURL, String redirectionUrl, String s360Type) {
        this.showingText = showingText;
        this.iconURL = iconURL;
        this.redirectionUrl = redirectionUrl;
        this.s360Type = s360Type;
    }

    public S360Suggestion(Parcel in) {
        this.showingText = in.readString();
        this.iconURL = in.readString();
        this.redirectionUrl = in.readString();
        this.s360Type = in.readString();
    }

    public S360Suggestion() {
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
