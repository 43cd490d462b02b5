/*
 * Describes one media entry of a classified detail: image URLs in several sizes, video and virtual
 * tour addresses, a title and two Boolean flags. Gson fills the fields by their serialized names.
 * The no-argument constructor presets both flags to false, so JSON that omits them leaves false
 * rather than null. Parceling writes eleven values in a fixed order that the parcel constructor
 * reads back, and ParcelCreator is the CREATOR that ties the two together.
 */
package com.jalvera.api.entities.browsing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import unnamed.ArgChecks;
import unnamed.DefaultArgsMarker;

public final class ClassifiedDetailMedia implements Parcelable {
   /**
    * The creator is built through its marker constructor, which ignores the null argument and runs
    * the plain constructor.
    */
   public static final ClassifiedDetailMedia.ParcelCreator CREATOR = new ClassifiedDetailMedia.ParcelCreator((DefaultArgsMarker) null);
   @SerializedName("large")
   private String large;
   @SerializedName("main")
   private Boolean main;
   @SerializedName("normal")
   private String normal;
   @SerializedName("three_sixty")
   private String threeSixty;
   @SerializedName("thumbnail")
   private String thumbnail;
   @SerializedName("videoUrl")
   private String videoUrl;
   @SerializedName("x16")
   private String x16;
   @SerializedName("w480")
   private String w480;
   @SerializedName("virtualTourAddress")
   private String virtualTourAddress;
   @SerializedName("isHd")
   private Boolean isHd;
   @SerializedName("title")
   private String title;

   public ClassifiedDetailMedia() {
      this.main = Boolean.valueOf(false);
      this.isHd = Boolean.valueOf(false);
   }

   public final String getLarge() {
      return this.large;
   }

   public final Boolean getMain() {
      return this.main;
   }

   public final String getNormal() {
      return this.normal;
   }

   public final String getThreeSixty() {
      return this.threeSixty;
   }

   public final String getThumbnail() {
      return this.thumbnail;
   }

   public final String getVideoUrl() {
      return this.videoUrl;
   }

   public final String getVirtualTourAddress() {
      return this.virtualTourAddress;
   }

   public final Boolean getIsHd() {
      return this.isHd;
   }

   public final void setLarge(String large) {
      this.large = large;
   }

   public final void setMain(Boolean main) {
      this.main = main;
   }

   public final void setNormal(String normal) {
      this.normal = normal;
   }

   public final void setThreeSixty(String threeSixty) {
      this.threeSixty = threeSixty;
   }

   public final void setThumbnail(String thumbnail) {
      this.thumbnail = thumbnail;
   }

   public final void setVideoUrl(String videoUrl) {
      this.videoUrl = videoUrl;
   }

   public final void setX16(String x16) {
      this.x16 = x16;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      ArgChecks.checkNotNullParameter(parcel, "parcel");
      parcel.writeString(this.thumbnail);
      parcel.writeString(this.normal);
      parcel.writeString(this.large);
      parcel.writeString(this.x16);
      parcel.writeString(this.w480);
      parcel.writeString(this.threeSixty);
      // writeValue stores a type tag with the value, so a null Boolean survives the round trip,
      // which a primitive write could not do.
      parcel.writeValue(this.main);
      parcel.writeString(this.videoUrl);
      parcel.writeValue(this.isHd);
      parcel.writeString(this.virtualTourAddress);
      parcel.writeString(this.title);
   }

   /**
    * Reads must match writeToParcel one for one; the two flags are the seventh and ninth values.
    */
   public ClassifiedDetailMedia(Parcel parcel) {
      ArgChecks.checkNotNullParameter(parcel, "parcel");
      this.thumbnail = parcel.readString();
      this.normal = parcel.readString();
      this.large = parcel.readString();
      this.x16 = parcel.readString();
      this.w480 = parcel.readString();
      this.threeSixty = parcel.readString();
      Object mainValue = parcel.readValue(Boolean.TYPE.getClassLoader());
      // Anything readValue returns that is not a Boolean, including null, becomes null. After
      // unparceling, a flag can therefore be null even though the no-argument constructor never
      // leaves it null.
      this.main = mainValue instanceof Boolean ? (Boolean)mainValue : null;
      this.videoUrl = parcel.readString();
      Object isHdValue = parcel.readValue(Boolean.TYPE.getClassLoader());
      this.isHd = isHdValue instanceof Boolean ? (Boolean)isHdValue : null;
      this.virtualTourAddress = parcel.readString();
      this.title = parcel.readString();
   }

   public static final class ParcelCreator implements Parcelable.Creator<ClassifiedDetailMedia> {
      public ParcelCreator() {
      }

      /**
       * Each call yields a new instance filled by the parcel constructor.
       */
      @Override
      public ClassifiedDetailMedia createFromParcel(Parcel parcel) {
         ArgChecks.checkNotNullParameter(parcel, "parcel");
         return new ClassifiedDetailMedia(parcel);
      }

      @Override
      public ClassifiedDetailMedia[] newArray(int size) {
         return new ClassifiedDetailMedia[size];
      }

      public ParcelCreator(DefaultArgsMarker marker) {
         this();
      }
   }
}
