/*
 * Holds an update prompt's texts in two forms and moves both across Parcels. One is under the JSON
 * key "tr" and may be absent; the default one is under "*" and is passed by the constructor to
 * ArgChecks.checkNotNull. The Turkish item is written behind an int presence flag, while the
 * default item follows with no flag. The creator reads them back in that same order.
 */
package com.jalvera.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import unnamed.ArgChecks;

public final class ForceUpdateDescription implements Parcelable {
   public static final Parcelable.Creator<ForceUpdateDescription> CREATOR = new ForceUpdateDescriptionCreator();
   @SerializedName("tr")
   private final ForceUpdateDescriptionItem turkishDescription;
   @SerializedName("*")
   private final ForceUpdateDescriptionItem defaultDescription;

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      ArgChecks.checkNotNull(parcel, "parcel");
      Parcelable turkish = this.turkishDescription;
      // Writes 1 and then the item, or 0 alone, so the reader knows whether an item follows.
      if(turkish != null) {
         parcel.writeInt(1);
         turkish.writeToParcel(parcel, 0);
      } else {
         parcel.writeInt(0);
      }

      // Written without a presence flag, so the reader takes the next values as this item
      // unconditionally.
      this.defaultDescription.writeToParcel(parcel, 0);
   }

   public final ForceUpdateDescriptionItem getTurkishDescription() {
      return this.turkishDescription;
   }

   public ForceUpdateDescription(ForceUpdateDescriptionItem turkishDescription, ForceUpdateDescriptionItem other) {
      ArgChecks.checkNotNull(other, "other");
      this.turkishDescription = turkishDescription;
      this.defaultDescription = other;
   }

   public final ForceUpdateDescriptionItem getDefaultDescription() {
      return this.defaultDescription;
   }

   @Override
   public String toString() {
      return "ForceUpdateDescription(tr=" + this.turkishDescription + ", other=" + this.defaultDescription + ")";
   }

   @Override
   public int hashCode() {
      ForceUpdateDescriptionItem turkish = this.turkishDescription;
      // With no Turkish item the result is just the default item's hash, since 0 * 31 contributes
      // nothing.
      int result = (turkish != null ? turkish.hashCode() : 0) * 31;
      ForceUpdateDescriptionItem defaultItem = this.defaultDescription;
      return result + (defaultItem != null ? defaultItem.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      // A call on the same reference returns true at once; otherwise both items are compared
      // through ArgChecks.areEqual.
      if(this != other) {
         if(other instanceof ForceUpdateDescription) {
            ForceUpdateDescription description = (ForceUpdateDescription)other;
            if(ArgChecks.areEqual(this.turkishDescription, description.turkishDescription)
                  && ArgChecks.areEqual(this.defaultDescription, description.defaultDescription)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   public static final class ForceUpdateDescriptionCreator implements Parcelable.Creator<ForceUpdateDescription> {
      @Override
      public final ForceUpdateDescription createFromParcel(Parcel in) {
         ArgChecks.checkNotNull(in, "in");
         // The flag is read first in argument order, then the optional item, then the default
         // item, matching writeToParcel.
         return new ForceUpdateDescription(in.readInt() != 0
               ? ForceUpdateDescriptionItem.CREATOR.createFromParcel(in) : null,
               ForceUpdateDescriptionItem.CREATOR.createFromParcel(in));
      }

      @Override
      public final ForceUpdateDescription[] newArray(int size) {
         return new ForceUpdateDescription[size];
      }
   }
}
