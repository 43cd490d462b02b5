/*
 * Collects what a user submits when reporting a classified: first and last name, email address, a
 * free-text description and a list of reason strings. Values come from the five-argument
 * constructor or from a parcel and are read through getters. getReasons turns the stored list into
 * an immutable copy the first time it is called. equals and hashCode cover all five fields,
 * comparing the reasons element by element.
 */
package com.jalvera.api.entities.browsing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;

import java.util.List;

public class ClassifiedReportParams extends Entity {

	public static final Parcelable.Creator<ClassifiedReportParams> CREATOR = new Parcelable.Creator<ClassifiedReportParams>() {
		@Override
		public ClassifiedReportParams createFromParcel(Parcel source) {
			ClassifiedReportParams reportParams = new ClassifiedReportParams();
			reportParams.readFromParcel(source);
			return reportParams;
		}

		@Override
		public ClassifiedReportParams[] newArray(int size) {
			return new ClassifiedReportParams[size];
		}
	};

	private String firstName;
	private String lastName;
	private String emailAddress;
	private String description;
	private List<String> reasons;

	public ClassifiedReportParams(String firstName, String lastName, String emailAddress, String description, List<String> reasons) {
		this.firstName = firstName;
		this.lastName = lastName;
		this.emailAddress = emailAddress;
		this.description = description;
		this.reasons = reasons;
	}

	@Override
	public void readFromParcel(Parcel in) {
		this.firstName = in.readString();
		this.lastName = in.readString();
		this.emailAddress = in.readString();
		this.description = in.readString();
		// createStringArrayList returns null when writeStringList was given null, so a null reason
		// list stays null after a round trip.
		this.reasons = in.createStringArrayList();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.firstName);
		dest.writeString(this.lastName);
		dest.writeString(this.emailAddress);
		dest.writeString(this.description);
		dest.writeStringList(this.reasons);
	}

	public String getDescription() {
		return description;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	/**
	 * A null list returns null without taking the lock.
	 */
	public ImmutableList<String> getReasons() {
		if (reasons == null) {
			return null;
		}
		// The check runs once outside the lock and again inside it, so when two threads arrive
		// together only one replaces the field. Later calls skip the lock entirely.
		if (!(reasons instanceof ImmutableList)) {
			synchronized (this) {
				if (!(reasons instanceof ImmutableList)) {
					// After this swap the field no longer holds the caller's original list.
					// Changes made to that list later do not show through getReasons, and every
					// later call returns the same immutable instance.
					reasons = ImmutableList.copyOf(reasons);
				}
			}
		}
		return (ImmutableList<String>) reasons;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((description == null) ? 0 : description.hashCode());
		result = prime * result + ((emailAddress == null) ? 0 : emailAddress.hashCode());
		result = prime * result + ((firstName == null) ? 0 : firstName.hashCode());
		result = prime * result + ((lastName == null) ? 0 : lastName.hashCode());
		// List.hashCode and List.equals depend only on the elements in order, so replacing the
		// field with an ImmutableList copy in getReasons leaves hashCode and equals unchanged.
		result = prime * result + ((reasons == null) ? 0 : reasons.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ClassifiedReportParams other = (ClassifiedReportParams) obj;
		if (description == null) {
			if (other.description != null)
				return false;
		} else if (!description.equals(other.description))
			return false;
		if (emailAddress == null) {
			if (other.emailAddress != null)
				return false;
		} else if (!emailAddress.equals(other.emailAddress))
			return false;
		if (firstName == null) {
			if (other.firstName != null)
				return false;
		} else if (!firstName.equals(other.firstName))
			return false;
		if (lastName == null) {
			if (other.lastName != null)
				return false;
		} else if (!lastName.equals(other.lastName))
			return false;
		if (reasons == null) {
			if (other.reasons != null)
				return false;
		} else if (!reasons.equals(other.reasons))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "ClassifiedReportParams [firstName=" + firstName + ", lastName=" + lastName + ", emailAddress="
				+ emailAddress + ", description=" + description + ", reasons=" + reasons + "]";
	}

	public ClassifiedReportParams() {
	}

}
