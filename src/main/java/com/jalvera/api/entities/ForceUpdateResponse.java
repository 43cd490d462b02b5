/*
 * Wraps a package name and an optional update rule read from JSON, and carries them through
 * Parcels with a presence flag in front of the update rule. The constructor taking a mask lets
 * callers, including the no-argument constructor, leave either field null.
 */
package com.jalvera.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import unnamed.ArgChecks;
import unnamed.DefaultArgsMarker;

public final class ForceUpdateResponse implements Parcelable {
   public static final Parcelable.Creator<ForceUpdateResponse> CREATOR = new ForceUpdateResponseCreator();
   @SerializedName("packageName")
   private final String packageName;
   @SerializedName("updates")
   private final ForceUpdateObject updates;

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      ArgChecks.checkNotNull(parcel, "parcel");
      parcel.writeString(this.packageName);
      Parcelable updateObject = this.updates;
      // Writes 1 and the update object, or 0 alone when it is null; createFromParcel reads that
      // flag before deciding whether to read an object.
      if(updateObject != null) {
         parcel.writeInt(1);
         updateObject.writeToParcel(parcel, 0);
      } else {
         parcel.writeInt(0);
      }

   }

   public final String getPackageName() {
      return this.packageName;
   }

   public final ForceUpdateObject getUpdates() {
      return this.updates;
   }

   public ForceUpdateResponse(String packageName, ForceUpdateObject updates) {
      this.packageName = packageName;
      this.updates = updates;
   }

   // Each set bit of mask replaces the matching argument with null.
   public ForceUpdateResponse(String packageName, ForceUpdateObject updates, int mask, DefaultArgsMarker marker) {
      // For example, mask 2 keeps packageName and sets updates to null, and mask 3 clears both;
      // the marker argument is never read.
      this((mask & 1) != 0 ? null : packageName, (mask & 2) != 0 ? null : updates);
   }

   public ForceUpdateResponse() {
      // Mask 3 sets both bits, so both fields end up null whatever values are passed.
      this(null, null, 3, null);
   }

   @Override
   public String toString() {
      return "ForceUpdateResponse(packageName=" + this.packageName + ", updates=" + this.updates + ")";
   }

   @Override
   public int hashCode() {
      String name = this.packageName;
      int result = (name != null ? name.hashCode() : 0) * 31;
      ForceUpdateObject updateObject = this.updates;
      // With both fields null the hash is 0.
      return result + (updateObject != null ? updateObject.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ForceUpdateResponse) {
            ForceUpdateResponse response = (ForceUpdateResponse)other;
            if(ArgChecks.areEqual(this.packageName, response.packageName) && ArgChecks.areEqual(this.updates, response.updates)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   public static final class ForceUpdateResponseCreator implements Parcelable.Creator<ForceUpdateResponse> {
      @Override
      public final ForceUpdateResponse createFromParcel(Parcel in) {
         ArgChecks.checkNotNull(in, "in");
         // The package name is read first, then the flag, matching the write order.
         return new ForceUpdateResponse(in.readString(),
               in.readInt() != 0 ? ForceUpdateObject.CREATOR.createFromParcel(in) : null);
      }

      @Override
      public final ForceUpdateResponse[] newArray(int size) {
         return new ForceUpdateResponse[size];
      }
   }
}
