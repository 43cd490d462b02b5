/*
 * Holds a store product type, an info box design string and a list of other classifieds, read from
 * JSON through Gson names and passed through Android parcels. The two strings travel first, then
 * the list as a typed list whose elements are rebuilt with OtherClassified.CREATOR. The nested
 * creator follows the same pattern as in MonacoAttributes: it checks for null, then calls the
 * parcel constructor.
 */
package com.jalvera.api.entities.myaccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.ArgChecks;
import unnamed.DefaultArgsMarker;

public final class MonacoInformation implements Parcelable {
   public static final MonacoInformation.MonacoInformationCreator CREATOR = new MonacoInformation.MonacoInformationCreator((DefaultArgsMarker)null);
   @SerializedName("infoBoxDesign")
   private String infoBoxDesign;
   @SerializedName("otherClassifieds")
   private List<OtherClassified> otherClassifieds;
   @SerializedName("storeProductType")
   private String storeProductType;

   public MonacoInformation() {
   }

   public MonacoInformation(Parcel parcel) {
      this();
      ArgChecks.checkNotNullParameter(parcel, "parcel");
      this.storeProductType = parcel.readString();
      this.infoBoxDesign = parcel.readString();
      // createTypedArrayList returns null when the writer stored a null list, so a null
      // otherClassifieds survives the round trip as null.
      this.otherClassifieds = parcel.createTypedArrayList(OtherClassified.CREATOR);
   }

   public int describeContents() {
      return 0;
   }

   public final String getInfoBoxDesign() {
      return this.infoBoxDesign;
   }

   public final List<OtherClassified> getOtherClassifieds() {
      return this.otherClassifieds;
   }

   public final String getStoreProductType() {
      return this.storeProductType;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      ArgChecks.checkNotNullParameter(parcel, "parcel");
      parcel.writeString(this.storeProductType);
      parcel.writeString(this.infoBoxDesign);
      // Must stay after the two strings to match the parcel constructor.
      parcel.writeTypedList(this.otherClassifieds);
   }

   public static final class MonacoInformationCreator implements Creator<MonacoInformation> {
      public MonacoInformationCreator() {
      }

      public MonacoInformationCreator(DefaultArgsMarker marker) {
         this();
      }

      public MonacoInformation createFromParcel(Parcel parcel) {
         ArgChecks.checkNotNullParameter(parcel, "parcel");
         return new MonacoInformation(parcel);
      }

      public MonacoInformation[] newArray(int size) {
         return new MonacoInformation[size];
      }
   }
}
