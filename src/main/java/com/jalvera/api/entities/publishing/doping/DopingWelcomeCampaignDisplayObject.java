/*
 * Carries a title and a subtitle for display and moves them across Android parcels. writeToParcel
 * writes title then subtitle, and the Parcel constructor that CREATOR calls reads them in that
 * order.
 */
package com.jalvera.api.entities.publishing.doping;

import android.os.Parcel;
import android.os.Parcelable;

public class DopingWelcomeCampaignDisplayObject implements Parcelable {

    public String title;
    public String subtitle;

    public static final Creator<DopingWelcomeCampaignDisplayObject> CREATOR = new Creator<DopingWelcomeCampaignDisplayObject>() {
        @Override
        public DopingWelcomeCampaignDisplayObject createFromParcel(Parcel in) {
            return new DopingWelcomeCampaignDisplayObject(in);
        }

        @Override
        public DopingWelcomeCampaignDisplayObject[] newArray(int size) {
            return new DopingWelcomeCampaignDisplayObject[size];
        }
    };

    public DopingWelcomeCampaignDisplayObject(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Only the title has a setter, but both fields are public and can also be assigned directly.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Either string may be null; writeString records null and readString returns null, so
        // nulls survive the round trip.
        dest.writeString(title);
        dest.writeString(subtitle);
    }

    public DopingWelcomeCampaignDisplayObject(Parcel in) {
        title = in.readString();
        subtitle = in.readString();
    }
}
