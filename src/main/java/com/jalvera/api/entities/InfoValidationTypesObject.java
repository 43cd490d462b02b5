/*
 * Holds two flags, read from the JSON keys checkForEmail and checkForPhoneNumber. It carries them
 * through Parcels using ParcelHelper's boolean read and write pair.
 */
package com.jalvera.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.jalvera.api.Entity;

import unnamed.ParcelHelper;

public class InfoValidationTypesObject extends Entity {
	@SerializedName("checkForEmail")
	private boolean emailInfo;
	@SerializedName("checkForPhoneNumber")
	private boolean phoneNumberInfo;

	public InfoValidationTypesObject(boolean email, boolean phone) {
		this.emailInfo = email;
		this.phoneNumberInfo = phone;
	}

	private InfoValidationTypesObject() {
	}

	public boolean isEmailInfo() {
		return emailInfo;
	}

	public boolean isPhoneNumberInfo() {
		return phoneNumberInfo;
	}

	/**
	 * Reads the email flag first and the phone flag second, the order writeToParcel uses.
	 */
	@Override
	public void readFromParcel(Parcel parcel) {
		emailInfo = ParcelHelper.readBoolean(parcel);
		phoneNumberInfo = ParcelHelper.readBoolean(parcel);
	}

	public void setEmailInfo(boolean status) {
		this.emailInfo = status;
	}

	public void setPhoneNumberInfo(boolean status) {
		this.phoneNumberInfo = status;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		ParcelHelper.writeBoolean(emailInfo, parcel);
		ParcelHelper.writeBoolean(phoneNumberInfo, parcel);
	}

	/**
	 * Uses the private no-argument constructor, then fills both flags from the parcel.
	 */
	public static final Parcelable.Creator<InfoValidationTypesObject> CREATOR = new Parcelable.Creator<InfoValidationTypesObject>() {
		@Override
		public InfoValidationTypesObject createFromParcel(Parcel source) {
			InfoValidationTypesObject instance = new InfoValidationTypesObject();
			instance.readFromParcel(source);
			return instance;
		}

		@Override
		public InfoValidationTypesObject[] newArray(int size) {
			return new InfoValidationTypesObject[size];
		}
	};
}
