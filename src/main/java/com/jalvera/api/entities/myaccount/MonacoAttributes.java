/*
 * Holds four listing attributes read from JSON under the keys town, rooms, m2 and floor. They move
 * through Android parcels in the order town, rooms, square meters, floor. Only the town has a
 * getter here. CREATOR is a named nested creator whose marker-taking constructor just delegates to
 * the no-argument one.
 */
package com.jalvera.api.entities.myaccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import unnamed.ArgChecks;
import unnamed.DefaultArgsMarker;

public final class MonacoAttributes implements Parcelable {
   public static final MonacoAttributes.MonacoAttributesCreator CREATOR = new MonacoAttributes.MonacoAttributesCreator((DefaultArgsMarker)null);
   @SerializedName("floor")
   private String floor;
   @SerializedName("rooms")
   private String rooms;
   /**
    * The JSON key m2 fills squareMeters.
    */
   @SerializedName("m2")
   private String squareMeters;
   @SerializedName("town")
   private String town;

   public MonacoAttributes() {
   }

   public MonacoAttributes(Parcel parcel) {
      this();
      // A null parcel is rejected before any value is read.
      ArgChecks.checkNotNullParameter(parcel, "parcel");
      // This order must match writeToParcel.
      this.town = parcel.readString();
      this.rooms = parcel.readString();
      this.squareMeters = parcel.readString();
      this.floor = parcel.readString();
   }

   public int describeContents() {
      return 0;
   }

   public final String getTown() {
      return this.town;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      ArgChecks.checkNotNullParameter(parcel, "parcel");
      parcel.writeString(this.town);
      parcel.writeString(this.rooms);
      parcel.writeString(this.squareMeters);
      parcel.writeString(this.floor);
   }

   public static final class MonacoAttributesCreator implements Creator<MonacoAttributes> {
      public MonacoAttributesCreator() {
      }

      public MonacoAttributesCreator(DefaultArgsMarker marker) {
         this();
      }

      public MonacoAttributes createFromParcel(Parcel parcel) {
         ArgChecks.checkNotNullParameter(parcel, "parcel");
         // The null check runs here and again inside the constructor before anything is read.
         return new MonacoAttributes(parcel);
      }

      public MonacoAttributes[] newArray(int size) {
         return new MonacoAttributes[size];
      }
   }
}
