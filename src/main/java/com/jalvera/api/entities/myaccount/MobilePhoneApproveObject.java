/*
 * Holds a mobile phone number, an operator id and a route type, with setters to fill them and
 * Android parcel support to pass them on. Both parcel methods use the order phone, operator id,
 * route type. equals compares all three fields, while hashCode uses only two of them.
 */
package com.jalvera.api.entities.myaccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

public class MobilePhoneApproveObject extends Entity {
   public static final Parcelable.Creator<MobilePhoneApproveObject> CREATOR = new Parcelable.Creator<MobilePhoneApproveObject>() {
      public MobilePhoneApproveObject createFromParcel(Parcel parcel) {
         MobilePhoneApproveObject mobilePhoneApproveObject = new MobilePhoneApproveObject();
         mobilePhoneApproveObject.readFromParcel(parcel);
         return mobilePhoneApproveObject;
      }

      public MobilePhoneApproveObject[] newArray(int size) {
         return new MobilePhoneApproveObject[size];
      }
   };
   private String mobileOperatorId;
   private String mobilePhone;
   private String routeType;

   /**
    * All three fields must match, with null matching only null. The operator id comparison gives
    * the final answer.
    */
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      }
      if(o != null && this.getClass() == o.getClass()) {
         MobilePhoneApproveObject other = (MobilePhoneApproveObject)o;
         if(this.mobilePhone != null) {
            if(!this.mobilePhone.equals(other.mobilePhone)) {
               return false;
            }
         } else if(other.mobilePhone != null) {
            return false;
         }

         if(this.routeType != null) {
            if(!this.routeType.equals(other.routeType)) {
               return false;
            }
         } else if(other.routeType != null) {
            return false;
         }

         if(this.mobileOperatorId != null) {
            return this.mobileOperatorId.equals(other.mobileOperatorId);
         }
         return other.mobileOperatorId == null;
      }

      return false;
   }

   public String getMobileOperatorId() {
      return this.mobileOperatorId;
   }

   public String getMobilePhone() {
      return this.mobilePhone;
   }

   public String getRouteType() {
      return this.routeType;
   }

   /**
    * Combines the phone and operator id hashes as phone * 31 + operator, with null as 0, and
    * leaves routeType out. Objects that differ only in route type therefore share a hash, while
    * equals still tells them apart. Example: phone "a" (97) and operator "b" (98) give 97 * 31 +
    * 98 = 3105.
    */
   public int hashCode() {
      int operatorHash = 0;
      int phoneHash;
      if(this.mobilePhone != null) {
         phoneHash = this.mobilePhone.hashCode();
      } else {
         phoneHash = 0;
      }

      int result = phoneHash * 31;
      if(this.mobileOperatorId != null) {
         operatorHash = this.mobileOperatorId.hashCode();
      }

      return operatorHash + result;
   }

   /**
    * The order phone, operator id, route type must match writeToParcel.
    */
   public void readFromParcel(Parcel parcel) {
      this.mobilePhone = parcel.readString();
      this.mobileOperatorId = parcel.readString();
      this.routeType = parcel.readString();
   }

   public void setMobileOperatorId(String mobileOperatorId) {
      this.mobileOperatorId = mobileOperatorId;
   }

   public void setMobilePhone(String mobilePhone) {
      this.mobilePhone = mobilePhone;
   }

   public void setRouteType(String routeType) {
      this.routeType = routeType;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.mobilePhone);
      parcel.writeString(this.mobileOperatorId);
      parcel.writeString(this.routeType);
   }
}
