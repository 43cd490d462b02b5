/*
 * Carries the settings for saving a favorite search, namely a title, a duration and two
 * notification flags, and moves them across Android Parcel boundaries. The title and duration go
 * through Parcel's own string and int methods, and both flags go through ParcelHelper's boolean
 * methods. readFromParcel consumes fields in exactly the order writeToParcel emits them. Only push
 * has a setter, so the other fields are fixed once built, apart from being overwritten by
 * readFromParcel.
 */
package com.jalvera.api.entities.myaccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import unnamed.ParcelHelper;

public class AddFavoriteSearchParams extends Entity {

	/**
	 * May be null; Parcel's writeString and readString carry null through, and equals and hashCode
	 * treat it null-safely.
	 */
	private String title;
	private int duration;
	private boolean email;
	private boolean push;

	public AddFavoriteSearchParams() {
		super();
	}

	/**
	 * @param title
	 * @param duration
	 * @param email
	 * @param push
	 */
	public AddFavoriteSearchParams(String title, int duration, boolean email,
			boolean push) {
		super();
		this.title = title;
		this.duration = duration;
		this.email = email;
		this.push = push;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		AddFavoriteSearchParams that = (AddFavoriteSearchParams) o;

		// The primitive fields are compared first with ==, and the title last with a null-safe
		// equals.
		if (duration != that.duration) {
			return false;
		}
		if (email != that.email) {
			return false;
		}
		if (push != that.push) {
			return false;
		}
		if (title != null ? !title.equals(that.title) : that.title != null) {
			return false;
		}

		return true;
	}

	/**
	 * @return the duration
	 */
	public int getDuration() {
		return duration;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Fields fold in with the 31 multiplier, and a boolean adds 1 or 0. With a null title,
		// duration=7, email=true and push=false the result goes 0, then 7, then 31*7+1=218, then
		// 31*218+0=6758.
		int result = title != null ? title.hashCode() : 0;
		result = 31 * result + duration;
		result = 31 * result + (email ? 1 : 0);
		result = 31 * result + (push ? 1 : 0);
		return result;
	}

	/**
	 * @return the email
	 */
	public boolean isEmail() {
		return email;
	}

	/**
	 * @return the push
	 */
	public boolean isPush() {
		return push;
	}

	/*
	 * (non-Javadoc)
	 * @see com.jalvera.api.Entity#readFromParcel(android.os.Parcel)
	 */
	@Override
	public void readFromParcel(Parcel source) {
		// The order must match writeToParcel: title, duration, email, push; a mismatch shifts
		// every later value.
		title = source.readString();
		duration = source.readInt();
		email = ParcelHelper.readBoolean(source);
		push = ParcelHelper.readBoolean(source);
	}

	/**
	 * @param push the push to set
	 */
	public void setPush(boolean push) {
		this.push = push;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "AddFavoriteSearchParams [title=" + title + ", duration="
				+ duration + ", email=" + email + "]";
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.jalvera.api.Entity#writeToParcel(android.os.Parcel, int)
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeString(title);
		dest.writeInt(duration);
		// ParcelHelper takes the value first and the Parcel second, the reverse of the argument
		// order in the other helper calls.
		ParcelHelper.writeBoolean(email, dest);
		ParcelHelper.writeBoolean(push, dest);
	}

	public static final Parcelable.Creator<AddFavoriteSearchParams> CREATOR =
			new Parcelable.Creator<AddFavoriteSearchParams>() {

				/*
				 * (non-Javadoc)
				 * @see
				 * android.os.Parcelable.Creator#createFromParcel(android.os.Parcel
				 * )
				 */
				@Override
				public AddFavoriteSearchParams createFromParcel(Parcel source) {
					// The no-arg constructor gives a null title, zero duration and false flags
					// until readFromParcel overwrites them.
					AddFavoriteSearchParams addFavoriteSearchParams =
							new AddFavoriteSearchParams();
					addFavoriteSearchParams.readFromParcel(source);
					return addFavoriteSearchParams;
				}

				/*
				 * (non-Javadoc)
				 * @see android.os.Parcelable.Creator#newArray(int)
				 */
				@Override
				public AddFavoriteSearchParams[] newArray(int size) {
					return new AddFavoriteSearchParams[size];
				}
			};

}
