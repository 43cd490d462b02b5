/*
 * Describes one favorites folder as returned by the API: the folder detail, its favorite count, an
 * image string and sharing information, with JSON keys mapped by Gson annotations. writeToParcel
 * and the Parcel constructor move the fields in one fixed order: share info, folder detail, count,
 * then image. That order differs from the declaration order, so a new field must be added at the
 * same position in both methods.
 */
package com.jalvera.api.entities.core.domain.myinfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.jalvera.arch.model.FolderShareInfo;

public class MyFavoriteList implements Parcelable {
    public static final Creator<MyFavoriteList> CREATOR = new Creator<MyFavoriteList>() {
        public MyFavoriteList createFromParcel(Parcel source) {
            return new MyFavoriteList(source);
        }

        public MyFavoriteList[] newArray(int size) {
            return new MyFavoriteList[size];
        }
    };
    @SerializedName("classifiedImage")
    private String classifiedImage;
    @SerializedName("favoriteClassifiedFolder")
    private MyFavoriteListDetail favoriteClassifiedFolder;
    @SerializedName("favoriteCount")
    private int favoriteCount;
    @SerializedName("folderSharedInfo")
    private FolderShareInfo folderSharedInfo;

    public MyFavoriteList() {
    }

    public FolderShareInfo getFolderSharedInfo() {
        return this.folderSharedInfo;
    }

    public MyFavoriteListDetail getFavoriteClassifiedFolder() {
        return this.favoriteClassifiedFolder;
    }

    public int getFavoriteCount() {
        return this.favoriteCount;
    }

    public String getClassifiedImage() {
        return this.classifiedImage;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.folderSharedInfo, flags);
        dest.writeParcelable(this.favoriteClassifiedFolder, flags);
        dest.writeInt(this.favoriteCount);
        dest.writeString(this.classifiedImage);
    }

    public MyFavoriteList(Parcel in) {
        // Each nested Parcelable is read with its own class's loader so the Parcel can locate that
        // type's CREATOR; a null written by writeParcelable comes back as null.
        this.folderSharedInfo = (FolderShareInfo) in.readParcelable(FolderShareInfo.class.getClassLoader());
        this.favoriteClassifiedFolder = (MyFavoriteListDetail) in.readParcelable(MyFavoriteListDetail.class.getClassLoader());
        this.favoriteCount = in.readInt();
        this.classifiedImage = in.readString();
    }
}
