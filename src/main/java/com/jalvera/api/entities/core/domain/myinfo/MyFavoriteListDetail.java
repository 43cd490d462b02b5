/*
 * Holds a favorites folder's id, name and default-folder flag as nullable values from JSON, and
 * passes them through a Parcel in the order default flag, name, id.
 */
package com.jalvera.api.entities.core.domain.myinfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MyFavoriteListDetail implements Parcelable {
    public static final Creator<MyFavoriteListDetail> CREATOR = new Creator<MyFavoriteListDetail>() {
        public MyFavoriteListDetail createFromParcel(Parcel source) {
            return new MyFavoriteListDetail(source);
        }

        public MyFavoriteListDetail[] newArray(int size) {
            return new MyFavoriteListDetail[size];
        }
    };
    @SerializedName("defaultFolder")
    private Boolean defaultFolder;
    @SerializedName("id")
    private Long id;
    @SerializedName("name")
    private String name;

    public MyFavoriteListDetail() {
    }

    public Boolean getDefaultFolder() {
        return this.defaultFolder;
    }

    public Long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag before the value, which lets the boxed Boolean and Long
        // travel as null when the JSON left them out; readValue in the Parcel constructor relies
        // on that tag.
        dest.writeValue(this.defaultFolder);
        dest.writeString(this.name);
        dest.writeValue(this.id);
    }

    public MyFavoriteListDetail(Parcel in) {
        this.defaultFolder = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.name = in.readString();
        this.id = (Long) in.readValue(Long.class.getClassLoader());
    }
}
