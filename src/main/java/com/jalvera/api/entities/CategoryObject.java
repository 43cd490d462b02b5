/*
 * Describes one category node, read from JSON by Gson through the SerializedName keys, with
 * optional child categories, and carries it across Android Parcels. Equality and hashing use the
 * same eight fields (categoryId, title, categoryTag, iconName, classifiedCount, hasChildren,
 * listable and virtualCategoryId), so the two stay consistent with each other. The parcel carries
 * eleven values in a fixed order that readFromParcel must mirror; children and viewPagerIndex are
 * not among them.
 */
package com.jalvera.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.jalvera.api.Entity;

import java.util.ArrayList;
import java.util.List;

import unnamed.LongListParcelHelper;
import unnamed.ParcelHelper;

public class CategoryObject extends Entity {

	@SerializedName("categoryId")
	private String categoryId;
	@SerializedName("title")
	private String title;
	@SerializedName("hasChildren")
	private boolean hasChildren;
	@SerializedName("children")
	private List<CategoryObject> children;
	@SerializedName("categoryTag")
	private String categoryTag;
	@SerializedName("iconName")
	private String iconName;
	@SerializedName("classifiedCount")
	private String classifiedCount;
	@SerializedName("listable")
	private boolean listable;
	@SerializedName("virtualCategoryId")
	private String virtualCategoryId;
	@SerializedName("webUrl")
	private String webUrl;
	@SerializedName("isShippable")
	private boolean isShippable;

	/**
	 * Has no JSON key annotation and is changed here only by setRelatedCategory; it is parceled
	 * but ignored by equals and hashCode.
	 */
	private boolean relatedCategory;

	/**
	 * Neither parceled nor compared, so it reads 0 on an instance rebuilt from a parcel.
	 */
	private int viewPagerIndex;

	public CategoryObject() {
	}

	/**
	 * Marks the node as having children and starts an empty, mutable child list for the caller to
	 * fill.
	 */
	public CategoryObject(String categoryId) {
		this.categoryId = categoryId;
		hasChildren = true;
		children = new ArrayList<CategoryObject>();
	}

	/**
	 * Leaves hasChildren false while still giving the node an empty child list.
	 */
	public CategoryObject(String categoryId, String title) {
		this.categoryId = categoryId;
		this.title = title;
		children = new ArrayList<CategoryObject>();

	}

	public CategoryObject(String categoryId, String title,
			String classifiedCount, boolean hasChildren) {
		this.categoryId = categoryId;
		this.title = title;
		this.classifiedCount = classifiedCount;
		this.hasChildren = hasChildren;
		children = new ArrayList<CategoryObject>();
	}

	/**
	 * Keeps the caller's list itself rather than a copy, so later changes to it show through
	 * getChildren; a null list stays null.
	 */
	public CategoryObject(String categoryId, String title, String categoryTag,
			String iconName, String classifiedCount, boolean hasChildren,
			boolean listable, String virtualCategoryId,
			List<CategoryObject> children) {
		this.categoryId = categoryId;
		this.title = title;
		this.categoryTag = categoryTag;
		this.iconName = iconName;
		this.classifiedCount = classifiedCount;
		this.hasChildren = hasChildren;
		this.listable = listable;
		this.virtualCategoryId = virtualCategoryId;
		this.children = children;
	}

	/**
	 * Two nodes that differ in children, webUrl, isShippable, relatedCategory or viewPagerIndex
	 * still compare equal if the eight compared fields match.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CategoryObject other = (CategoryObject) obj;
		if (categoryId == null) {
			if (other.categoryId != null)
				return false;
		} else if (!categoryId.equals(other.categoryId))
			return false;
		if (title == null) {
			if (other.title != null)
				return false;
		} else if (!title.equals(other.title))
			return false;
		if (categoryTag == null) {
			if (other.categoryTag != null)
				return false;
		} else if (!categoryTag.equals(other.categoryTag))
			return false;
		if (iconName == null) {
			if (other.iconName != null)
				return false;
		} else if (!iconName.equals(other.iconName))
			return false;
		if (classifiedCount == null) {
			if (other.classifiedCount != null)
				return false;
		} else if (!classifiedCount.equals(other.classifiedCount))
			return false;
		if (hasChildren != other.hasChildren)
			return false;
		if (listable != other.listable)
			return false;
		if (virtualCategoryId == null) {
			if (other.virtualCategoryId != null)
				return false;
		} else if (!virtualCategoryId.equals(other.virtualCategoryId))
			return false;
		return true;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public String getCategoryTag() {
		return categoryTag;
	}

	/**
	 * Returns the stored list, not a copy; it is null on instances built by the no-argument
	 * constructor, including those rebuilt from a parcel.
	 */
	public List<CategoryObject> getChildren() {
		return children;
	}

	public String getClassifiedCount() {
		return classifiedCount;
	}

	public String getIconName() {
		return iconName;
	}

	public String getTitle() {
		return title;
	}

	public int getViewPagerIndex() {
		return this.viewPagerIndex;
	}

	public String getVirtualCategoryId() {
		return virtualCategoryId;
	}

	public String getWebUrl() {
		return this.webUrl;
	}

	public boolean hasChildren() {
		return hasChildren;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Starts from categoryId's hash instead of 31 plus it. With every string null and both
		// flags false the result stays 0, while listable alone being true gives 1 after its step
		// and 31 after the last.
		int result = (categoryId == null) ? 0 : categoryId.hashCode();
		result = prime * result + ((title == null) ? 0 : title.hashCode());
		result = prime * result
				+ ((categoryTag == null) ? 0 : categoryTag.hashCode());
		result = prime * result
				+ ((iconName == null) ? 0 : iconName.hashCode());
		result = prime * result
				+ ((classifiedCount == null) ? 0 : classifiedCount.hashCode());
		result = prime * result + (hasChildren ? 1 : 0);
		result = prime * result + (listable ? 1 : 0);
		result = prime
				* result
				+ ((virtualCategoryId == null) ? 0 : virtualCategoryId
						.hashCode());
		return result;
	}

	public boolean isListable() {
		return listable;
	}

	public boolean isRelatedCategory() {
		return this.relatedCategory;
	}

	public boolean isShippable() {
		return this.isShippable;
	}

	/**
	 * Must read in exactly the order writeToParcel writes; the child list is not carried, so it
	 * keeps whatever value the instance already had.
	 */
	@Override
	public void readFromParcel(Parcel parcel) {
		categoryId = parcel.readString();
		title = parcel.readString();
		categoryTag = parcel.readString();
		iconName = parcel.readString();
		classifiedCount = parcel.readString();
		hasChildren = ParcelHelper.readBoolean(parcel);
		listable = ParcelHelper.readBoolean(parcel);
		// Uses the LongListParcelHelper string pair rather than Parcel.readString, so this read
		// and the matching write must change together.
		virtualCategoryId = LongListParcelHelper.readString(parcel);
		webUrl = parcel.readString();
		relatedCategory = ParcelHelper.readBoolean(parcel);
		isShippable = ParcelHelper.readBoolean(parcel);
	}

	public void setHasChildren(boolean hasChildren) {
		this.hasChildren = hasChildren;
	}

	public void setRelatedCategory(boolean relatedCategory) {
		this.relatedCategory = relatedCategory;
	}

	public void setShippable(boolean shippable) {
		this.isShippable = shippable;
	}

	public void setViewPagerIndex(int viewPagerIndex) {
		this.viewPagerIndex = viewPagerIndex;
	}

	@Override
	public String toString() {
		// Returns the title alone, which may be null.
		return title;
	}

	/**
	 * Writes eleven values: five strings, two flags, virtualCategoryId through its helper, webUrl,
	 * and then two more flags.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(categoryId);
		parcel.writeString(title);
		parcel.writeString(categoryTag);
		parcel.writeString(iconName);
		parcel.writeString(classifiedCount);
		ParcelHelper.writeBoolean(hasChildren, parcel);
		ParcelHelper.writeBoolean(listable, parcel);
		LongListParcelHelper.writeString(parcel, flags, virtualCategoryId);
		parcel.writeString(webUrl);
		ParcelHelper.writeBoolean(relatedCategory, parcel);
		ParcelHelper.writeBoolean(isShippable, parcel);
	}

    /**
     * Creates an empty node with no child list and fills it from the parcel.
     */
    public static final Parcelable.Creator<CategoryObject> CREATOR = new Parcelable.Creator<CategoryObject>() {
        @Override
        public CategoryObject createFromParcel(Parcel parcel) {
            CategoryObject instance = new CategoryObject();
            instance.readFromParcel(parcel);
            return instance;
        }

        @Override
        public CategoryObject[] newArray(int size) {
            return new CategoryObject[size];
        }
    };

}
