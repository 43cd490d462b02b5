/*
 * Wraps the list of ClassifiedReportReason that Gson reads from the "reasons" key, so the whole
 * list can travel as one Parcelable. Each element is written through its own writeToParcel.
 */
package com.jalvera.arch.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassifiedReportReasonsResponse implements Parcelable {

	@SerializedName("reasons")
	private List<ClassifiedReportReason> classifiedReportReason;

	public List<ClassifiedReportReason> getClassifiedReportReason() {
		return classifiedReportReason;
	}

	public void setClassifiedReportReason(List<ClassifiedReportReason> classifiedReportReason) {
		this.classifiedReportReason = classifiedReportReason;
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
		// writeTypedList handles a null list with a marker and otherwise writes each reason
		// through its writeToParcel.
		dest.writeTypedList(this.classifiedReportReason);
	}

	public ClassifiedReportReasonsResponse(Parcel in) {
		// Uses ClassifiedReportReason.CREATOR for each element; a list written as null is read
		// back as null, not as an empty list.
		this.classifiedReportReason = in.createTypedArrayList(ClassifiedReportReason.CREATOR);
	}

	public static final Parcelable.Creator<ClassifiedReportReasonsResponse> CREATOR = new Parcelable.Creator<ClassifiedReportReasonsResponse>() {
		@Override
		public ClassifiedReportReasonsResponse createFromParcel(Parcel source) {
			return new ClassifiedReportReasonsResponse(source);
		}

		@Override
		public ClassifiedReportReasonsResponse[] newArray(int size) {
			return new ClassifiedReportReasonsResponse[size];
		}
	};
}
