/*
 * Describes one update rule: the prompt texts, a target version code and two flags, one of them
 * read back by isForceUpdate. It is parceled as the description first, then the version code, then
 * the two flags as ints. The creator reads these back through the constructor in the same order.
 * Equality and hashing use all four fields.
 */
package com.jalvera.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import unnamed.ArgChecks;

public final class ForceUpdateObject implements Parcelable {
   public static final Parcelable.Creator<ForceUpdateObject> CREATOR = new ForceUpdateObjectCreator();
   @SerializedName("descriptions")
   private final ForceUpdateDescription descriptions;
   @SerializedName("targetGooglePlay")
   private final boolean targetGooglePlay;
   @SerializedName("forceUpdate")
   private final boolean forceUpdate;
   @SerializedName("targetVersionCode")
   private final int targetVersionCode;

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      ArgChecks.checkNotNull(parcel, "parcel");
      // The description is written with no presence flag, and the creator reads it back
      // unconditionally.
      this.descriptions.writeToParcel(parcel, 0);
      parcel.writeInt(this.targetVersionCode);
      // Booleans travel as 1 or 0, and the creator turns any nonzero int back into true.
      parcel.writeInt(this.targetGooglePlay ? 1 : 0);
      parcel.writeInt(this.forceUpdate ? 1 : 0);
   }

   public final boolean isForceUpdate() {
      return this.forceUpdate;
   }

   public final ForceUpdateDescription getDescriptions() {
      return this.descriptions;
   }

   public final int getTargetVersionCode() {
      return this.targetVersionCode;
   }

   public ForceUpdateObject(ForceUpdateDescription descriptions, int targetVersionCode, boolean targetGooglePlay, boolean forceUpdate) {
      ArgChecks.checkNotNull(descriptions, "descriptions");
      this.descriptions = descriptions;
      this.targetVersionCode = targetVersionCode;
      this.targetGooglePlay = targetGooglePlay;
      this.forceUpdate = forceUpdate;
   }

   @Override
   public String toString() {
      return "ForceUpdateObject(descriptions=" + this.descriptions + ", targetVersionCode=" + this.targetVersionCode + ", targetGooglePlay=" + this.targetGooglePlay + ", forceUpdate=" + this.forceUpdate + ")";
   }

   @Override
   public int hashCode() {
      ForceUpdateDescription description = this.descriptions;
      // Combines as ((description * 31 + version) * 31 + googlePlay) * 31 + forced; for example,
      // description hash 0, version 5 and both flags true give (5 * 31 + 1) * 31 + 1 = 4837.
      int result = (description != null ? description.hashCode() : 0) * 31 + this.targetVersionCode;
      result = result * 31 + (this.targetGooglePlay ? 1 : 0);
      result = result * 31 + (this.forceUpdate ? 1 : 0);
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ForceUpdateObject) {
            ForceUpdateObject object = (ForceUpdateObject)other;
            if(ArgChecks.areEqual(this.descriptions, object.descriptions) && this.targetVersionCode == object.targetVersionCode && this.targetGooglePlay == object.targetGooglePlay && this.forceUpdate == object.forceUpdate) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   public static final class ForceUpdateObjectCreator implements Parcelable.Creator<ForceUpdateObject> {
      @Override
      public final ForceUpdateObject createFromParcel(Parcel in) {
         ArgChecks.checkNotNull(in, "in");
         // Arguments are evaluated left to right, so the description is read first. The three ints
         // follow as version code, googlePlay flag and forced flag, the order writeToParcel used.
         return new ForceUpdateObject(ForceUpdateDescription.CREATOR.createFromParcel(in), in.readInt(),
               in.readInt() != 0, in.readInt() != 0);
      }

      @Override
      public final ForceUpdateObject[] newArray(int size) {
         return new ForceUpdateObject[size];
      }
   }
}
