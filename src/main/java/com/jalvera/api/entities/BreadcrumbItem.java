/*
 * Holds an id and a label so they can be compared, hashed and sent through an Android Parcel. Two
 * items are equal when both strings match, with null matching null. hashCode mixes the same two
 * fields, so equal items hash alike.
 */
package com.jalvera.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

public class BreadcrumbItem extends Entity {
	private String id;
	private String label;

	public BreadcrumbItem() {
	}

	public BreadcrumbItem(String id, String label) {
		this.id = id;
		this.label = label;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		BreadcrumbItem other = (BreadcrumbItem) obj;
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}
		if (label == null) {
			if (other.label != null) {
				return false;
			}
		} else if (!label.equals(other.label)) {
			return false;
		}
		return true;
	}

	public String getId() {
		return id;
	}

	public String getLabel() {
		return label;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With both fields null the result is 31 * (31 * 1 + 0) + 0 = 961.
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((label == null) ? 0 : label.hashCode());
		return result;
	}

	/**
	 * Reads id and then label, the order writeToParcel writes them; swapping either side would
	 * swap the two fields on arrival.
	 */
	@Override
	public void readFromParcel(Parcel parcel) {
		id = parcel.readString();
		label = parcel.readString();
	}

	@Override
	public String toString() {
		return "BreadcrumbItem [id=" + id + ", label=" + label + "]";
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(id);
		parcel.writeString(label);
	}

    /**
     * Builds an empty item through the no-argument constructor and then fills it from the parcel.
     */
    public static final Parcelable.Creator<BreadcrumbItem> CREATOR = new Parcelable.Creator<BreadcrumbItem>() {
        @Override
        public BreadcrumbItem createFromParcel(Parcel parcel) {
            BreadcrumbItem instance = new BreadcrumbItem();
            instance.readFromParcel(parcel);
            return instance;
        }

        @Override
        public BreadcrumbItem[] newArray(int size) {
            return new BreadcrumbItem[size];
        }
    };

}
