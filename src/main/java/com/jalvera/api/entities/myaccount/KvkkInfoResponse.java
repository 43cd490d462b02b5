/*
 * Carries a title, content text and a URL, read from JSON through the Gson field names and passed
 * between components as an Android Parcelable.
 */
package com.jalvera.api.entities.myaccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class KvkkInfoResponse implements Parcelable {
   public static final Creator<KvkkInfoResponse> CREATOR = new Creator<KvkkInfoResponse>() {
      public KvkkInfoResponse createFromParcel(Parcel parcel) {
         return new KvkkInfoResponse(parcel);
      }

      public KvkkInfoResponse[] newArray(int size) {
         return new KvkkInfoResponse[size];
      }
   };
   @SerializedName("content")
   private String content;
   @SerializedName("title")
   private String title;
   @SerializedName("url")
   private String url;

   public KvkkInfoResponse(Parcel parcel) {
      // The read order title, content, url must match writeToParcel exactly, or the strings land
      // in the wrong fields.
      this.title = parcel.readString();
      this.content = parcel.readString();
      this.url = parcel.readString();
   }

   public int describeContents() {
      return 0;
   }

   public String getContent() {
      // A null value becomes an empty string, so callers never receive null; getUrl does the same.
      return this.content == null?"":this.content;
   }

   public String getUrl() {
      return this.url == null?"":this.url;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.title);
      parcel.writeString(this.content);
      parcel.writeString(this.url);
   }
}
