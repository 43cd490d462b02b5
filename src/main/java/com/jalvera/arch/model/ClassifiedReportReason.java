/*
 * One selectable report reason, read by Gson and passed as a Parcelable. The field names differ
 * from the JSON keys: "label" fills reportReason and "id" fills reportReasonId, so renaming a
 * field does not change the JSON mapping.
 */
package com.jalvera.arch.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ClassifiedReportReason implements Parcelable {

	@SerializedName("label")
	private String reportReason;

	@SerializedName("id")
	private String reportReasonId;

	public String getReportReason() {
		return reportReason;
	}

	public String getReportReasonId() {
		return reportReasonId;
	}

	public void setReportReason(String reportReason) {
		this.reportReason = reportReason;
	}

	public void setReportReasonId(String reportReasonId) {
		this.reportReasonId = reportReasonId;
	}

	/**
	 * PARCELABLE IMPLEMENTATION
	 */

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The label is written first, then the id. The Parcel constructor must read them in the
		// same order, or the two strings would be swapped.
		dest.writeString(this.reportReason);
		dest.writeString(this.reportReasonId);
	}

	/**
	 * Reads the two strings in write order; a null written for either comes back as null.
	 */
	public ClassifiedReportReason(Parcel in) {
		this.reportReason = in.readString();
		this.reportReasonId = in.readString();
	}

	public static final Parcelable.Creator<ClassifiedReportReason> CREATOR = new Parcelable.Creator<ClassifiedReportReason>() {
		@Override
		public ClassifiedReportReason createFromParcel(Parcel source) {
			return new ClassifiedReportReason(source);
		}

		@Override
		public ClassifiedReportReason[] newArray(int size) {
			return new ClassifiedReportReason[size];
		}
	};
}
