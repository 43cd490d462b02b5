/*
 * Carries a listing's id, title, description and category ids, together with a set of contact
 * checks, mapped from JSON by Gson, and moves them through Parcels. The no-argument constructor is
 * private and is used only by CREATOR. CREATOR fills an empty instance through readFromParcel, in
 * the order writeToParcel writes.
 */
package com.jalvera.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.jalvera.api.Entity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ParcelHelper;

public class InfoValidationObject extends Entity {
	@SerializedName("classifiedId")
	private String classifiedId;
	@SerializedName("title")
	private String classifiedTitle;
	@SerializedName("description")
	private String classifiedDescription;
	@SerializedName("categoryIds")
	private List<String> categoryIds;
	/**
	 * Maps the JSON key ctx to the nested check flags.
	 */
	@SerializedName("ctx")
	private InfoValidationTypesObject infoValidationTypesObject;

	private InfoValidationObject() {
	}

	public InfoValidationObject(String classifiedId, String classifiedTitle, String classifiedDescription, List<String> categoryIds, InfoValidationTypesObject infoValidationTypesObject) {
		this.classifiedId = classifiedId;
		this.classifiedTitle = classifiedTitle;
		this.classifiedDescription = classifiedDescription;
		this.categoryIds = categoryIds;
		this.infoValidationTypesObject = infoValidationTypesObject;
	}

	@Override
	public void readFromParcel(Parcel parcel) {
		classifiedId = parcel.readString();
		classifiedTitle = parcel.readString();
		classifiedDescription = parcel.readString();
		// readStringList fills the list it is given, so a fresh list is made first; this also
		// replaces any earlier list.
		categoryIds = new ArrayList<String>();
		parcel.readStringList(categoryIds);
		infoValidationTypesObject = (InfoValidationTypesObject) ParcelHelper.readParcelable(parcel);
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(classifiedId);
		parcel.writeString(classifiedTitle);
		parcel.writeString(classifiedDescription);
		parcel.writeStringList(categoryIds);
		// Written by writeParcelable and read back by ParcelHelper.readParcelable, so changing one
		// side means changing the other.
		parcel.writeParcelable(infoValidationTypesObject, flags);
	}

	public static final Parcelable.Creator<InfoValidationObject> CREATOR = new Parcelable.Creator<InfoValidationObject>() {
		@Override
		public InfoValidationObject createFromParcel(Parcel source) {
			InfoValidationObject instance = new InfoValidationObject();
			instance.readFromParcel(source);
			return instance;
		}

		@Override
		public InfoValidationObject[] newArray(int size) {
			return new InfoValidationObject[size];
		}
	};
}
