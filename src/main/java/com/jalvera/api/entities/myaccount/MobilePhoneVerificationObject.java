/*
 * Holds a verification code and a route type, filled through setters, compared by value, and
 * passed between Android components as a Parcelable with the code written before the route type.
 */
package com.jalvera.api.entities.myaccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

public class MobilePhoneVerificationObject extends Entity {
   public static final Parcelable.Creator<MobilePhoneVerificationObject> CREATOR = new Parcelable.Creator<MobilePhoneVerificationObject>() {
      public MobilePhoneVerificationObject createFromParcel(Parcel parcel) {
         MobilePhoneVerificationObject mobilePhoneVerificationObject = new MobilePhoneVerificationObject();
         mobilePhoneVerificationObject.readFromParcel(parcel);
         return mobilePhoneVerificationObject;
      }

      public MobilePhoneVerificationObject[] newArray(int size) {
         return new MobilePhoneVerificationObject[size];
      }
   };
   private String routeType;
   private String verificationCode;

   /**
    * Both fields must match, with null matching only null. The verification code comparison
    * decides the final result.
    */
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      }
      if(o != null && this.getClass() == o.getClass()) {
         MobilePhoneVerificationObject other = (MobilePhoneVerificationObject)o;
         if(this.routeType != null) {
            if(!this.routeType.equals(other.routeType)) {
               return false;
            }
         } else if(other.routeType != null) {
            return false;
         }

         if(this.verificationCode != null) {
            return this.verificationCode.equals(other.verificationCode);
         }
         return other.verificationCode == null;
      }

      return false;
   }

   public String getRouteType() {
      return this.routeType;
   }

   public String getVerificationCode() {
      return this.verificationCode;
   }

   /**
    * Only the verification code is hashed, with null giving 0. Objects that differ only in route
    * type therefore share a hash, while equals still tells them apart. Example: code "1" hashes to
    * 49.
    */
   public int hashCode() {
      int codeHash;
      if(this.verificationCode != null) {
         codeHash = this.verificationCode.hashCode();
      } else {
         codeHash = 0;
      }

      return codeHash;
   }

   /**
    * Reads the code first, then the route type, the same order writeToParcel uses.
    */
   public void readFromParcel(Parcel parcel) {
      this.verificationCode = parcel.readString();
      this.routeType = parcel.readString();
   }

   public void setRouteType(String routeType) {
      this.routeType = routeType;
   }

   public void setVerificationCode(String verificationCode) {
      this.verificationCode = verificationCode;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.verificationCode);
      parcel.writeString(this.routeType);
   }
}
