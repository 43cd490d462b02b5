/*
 * Carries the answer to a phone number availability check and moves it through Android parcels.
 * The data is an available flag, a reason code and its text, a date string, a related address id,
 * a contact e-mail, an SMS charge notice and two HTML text blocks. The nine fields are written and
 * read in one fixed order that starts with the flag. Getters cover most fields, but only the flag
 * and the two HTML texts have setters.
 */
package com.jalvera.api.entities.myaccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import unnamed.ParcelHelper;

public class MobilePhoneApproveResult extends Entity {
   public static final Parcelable.Creator<MobilePhoneApproveResult> CREATOR = new Parcelable.Creator<MobilePhoneApproveResult>() {
      public MobilePhoneApproveResult createFromParcel(Parcel parcel) {
         MobilePhoneApproveResult mobilePhoneApproveResult = new MobilePhoneApproveResult();
         mobilePhoneApproveResult.readFromParcel(parcel);
         return mobilePhoneApproveResult;
      }

      public MobilePhoneApproveResult[] newArray(int size) {
         return new MobilePhoneApproveResult[size];
      }
   };
   private boolean available;
   /**
    * dateOfAvailability and relatedAddressId have no accessors in this class, but they are still
    * carried through the parcel in both directions.
    */
   private String dateOfAvailability;
   private String msisdnUnavailableReason;
   private String msisdnUnavailableReasonText;
   private String numberInUseLowerTextHtml;
   private String numberInUseUpperTextHtml;
   private String offendingUserEmailAddress;
   private String relatedAddressId;
   private String standardSMSChargeText;

   public String getMsisdnUnavailableReason() {
      return this.msisdnUnavailableReason;
   }

   public String getMsisdnUnavailableReasonText() {
      return this.msisdnUnavailableReasonText;
   }

   public String getNumberInUseLowerTextHtml() {
      return this.numberInUseLowerTextHtml;
   }

   public String getNumberInUseUpperTextHtml() {
      return this.numberInUseUpperTextHtml;
   }

   public String getOffendingUserEmailAddress() {
      return this.offendingUserEmailAddress;
   }

   public String getStandardSMSChargeText() {
      return this.standardSMSChargeText;
   }

   public boolean isAvailable() {
      return this.available;
   }

   /**
    * The read order must mirror writeToParcel: the flag first, then the reason text before the
    * reason code, and so on. Swapping two string reads would silently exchange their values, since
    * both are plain strings.
    */
   public void readFromParcel(Parcel parcel) {
      // Consumes the one-byte flag that writeToParcel puts first.
      this.available = ParcelHelper.readBoolean(parcel);
      this.msisdnUnavailableReasonText = parcel.readString();
      this.msisdnUnavailableReason = parcel.readString();
      this.dateOfAvailability = parcel.readString();
      this.offendingUserEmailAddress = parcel.readString();
      this.relatedAddressId = parcel.readString();
      this.standardSMSChargeText = parcel.readString();
      this.numberInUseUpperTextHtml = parcel.readString();
      this.numberInUseLowerTextHtml = parcel.readString();
   }

   public void setAvailable(boolean available) {
      this.available = available;
   }

   public void setNumberInUseLowerTextHtml(String numberInUseLowerTextHtml) {
      this.numberInUseLowerTextHtml = numberInUseLowerTextHtml;
   }

   public void setNumberInUseUpperTextHtml(String numberInUseUpperTextHtml) {
      this.numberInUseUpperTextHtml = numberInUseUpperTextHtml;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      // The flag goes out as a single byte, 1 for true and 0 for false, ahead of all the strings.
      parcel.writeByte(this.available ? (byte)1 : (byte)0);
      parcel.writeString(this.msisdnUnavailableReasonText);
      parcel.writeString(this.msisdnUnavailableReason);
      parcel.writeString(this.dateOfAvailability);
      parcel.writeString(this.offendingUserEmailAddress);
      parcel.writeString(this.relatedAddressId);
      parcel.writeString(this.standardSMSChargeText);
      parcel.writeString(this.numberInUseUpperTextHtml);
      parcel.writeString(this.numberInUseLowerTextHtml);
   }
}
