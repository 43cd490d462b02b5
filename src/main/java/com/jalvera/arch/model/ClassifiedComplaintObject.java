/*
 * Carries a complaint reason and its parameter, serialized by Gson under "reason" and
 * "reasonParam" and passed between components as a Parcelable. There are no getters, so the values
 * are set only by the constructors and by Gson.
 */
package com.jalvera.arch.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ClassifiedComplaintObject implements Parcelable {
	@SerializedName("reason")
	private String reason;
	@SerializedName("reasonParam")
	private String reasonParam;

	public ClassifiedComplaintObject(String reason, String reasonParam) {
		this.reason = reason;
		this.reasonParam = reasonParam;
	}

	/**
	 * *************************************************************************************************************
	 * PARCELABLE IMPLEMENTATION
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// reason is written before reasonParam. The Parcel constructor reads them in that same
		// order, so the two must change together.
		dest.writeString(this.reason);
		dest.writeString(this.reasonParam);
	}

	/**
	 * Rebuilds the object from a Parcel; either string comes back null if it was written as null.
	 */
	public ClassifiedComplaintObject(Parcel in) {
		this.reason = in.readString();
		this.reasonParam = in.readString();
	}

	public static final Creator<ClassifiedComplaintObject> CREATOR = new Creator<ClassifiedComplaintObject>() {
		@Override
		public ClassifiedComplaintObject createFromParcel(Parcel source) {
			return new ClassifiedComplaintObject(source);
		}

		@Override
		public ClassifiedComplaintObject[] newArray(int size) {
			return new ClassifiedComplaintObject[size];
		}
	};
}
