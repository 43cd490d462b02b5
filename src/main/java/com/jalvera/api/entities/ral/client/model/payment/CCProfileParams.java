/*
 * Carries one flag, whether a card should be saved as a profile, and parcels it as a single byte:
 * 1 for true, 0 for false.
 */
package com.jalvera.api.entities.ral.client.model.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

public class CCProfileParams extends Entity {
	
	private boolean saveAsProfile; 
	
	public CCProfileParams() {
	}

	public CCProfileParams(final boolean saveAsProfile) {
		this.saveAsProfile = saveAsProfile;
	}

	/**
	 * Used by CREATOR. It reads the same single byte as readFromParcel, and any non-zero byte
	 * counts as true.
	 */
	public CCProfileParams(final Parcel in) {
		saveAsProfile = in.readByte() != 0;
	}

	@Override
	public void readFromParcel(final Parcel in) {
		saveAsProfile = in.readByte() != 0;
	}

	@Override
	public int describeContents() {
		// Zero declares that the parcelled contents hold no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeByte((byte) (saveAsProfile ? 1 : 0));
	}

	public static final Parcelable.Creator<CCProfileParams> CREATOR = new Parcelable.Creator<CCProfileParams>() {
		@Override
		public CCProfileParams createFromParcel(final Parcel in) {
			return new CCProfileParams(in);
		}

		@Override
		public CCProfileParams[] newArray(final int size) {
			return new CCProfileParams[size];
		}
	};

}
