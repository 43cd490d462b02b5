/*
 * A product or packet record read by Gson. It holds names, validity dates, quantities, a
 * remaining-time text and a gift flag, and it can be passed as a Parcelable and compared by value.
 * productTypeName, packetName and validityStartDate have no getters, but they are still parceled
 * and take part in equals and hashCode. addQuantity is the only method that changes state after
 * creation, and it changes a field that equals and hashCode use.
 */
package com.jalvera.arch.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DopingReport implements Parcelable {

	@SerializedName("productId")
	private String productId;
	@SerializedName("productTypeName")
	private String productTypeName;
	@SerializedName("productName")
	private String productName;
	@SerializedName("packetName")
	private String packetName;
	@SerializedName("validityStartDate")
	private String validityStartDate;
	@SerializedName("validityEndDate")
	private String validityEndDate;
	/**
	 * The int fields default to 0 when their JSON keys are absent.
	 */
	@SerializedName("quantityLeft")
	private int quantityLeft;
	@SerializedName("quantityTypeName")
	private String quantityTypeName;
	@SerializedName("remainTimeText")
	private String remainTimeText;
	@SerializedName("quantityUsage")
	private int quantityUsage;
	@SerializedName("quantityTotal")
	private int quantityTotal;
	@SerializedName("isGift")
	private boolean isGift;


	/**
	 * A no-argument constructor that Gson can use when it builds the object from JSON.
	 */
	public DopingReport() {

	}

	/**
	 * Changes only quantityLeft; quantityUsage and quantityTotal stay the same. For example, with
	 * quantityLeft 3, addQuantity(2) gives 5 and addQuantity(-4) gives -1. Int overflow wraps
	 * around. Because equals and hashCode use quantityLeft, calling this while the report sits in
	 * a hash-based set or map breaks lookups.
	 */
	public void addQuantity(int quantity) {
		this.quantityLeft += quantity;
	}

	public String getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	public int getQuantityLeft() {
		return quantityLeft;
	}

	public String getRemainTimeText() {
		return remainTimeText;
	}

	public int getQuantityUsage() {
		return quantityUsage;
	}

	public String getQuantityTypeName() {
		return quantityTypeName;
	}

	public String getValidityEndDate() {
		return validityEndDate;
	}

	public boolean isGift() {
		return isGift;
	}

	public int getQuantityTotal() {
		return quantityTotal;
	}

	/**
	 * ***************************************************
	 * Parcelable Implementation
	 */

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes all twelve fields with strings and ints mixed. The Parcel constructor must read
		// each field with the matching type in the same order, or later values are misread.
		dest.writeString(this.productId);
		dest.writeString(this.productTypeName);
		dest.writeString(this.productName);
		dest.writeString(this.packetName);
		dest.writeString(this.validityStartDate);
		dest.writeString(this.validityEndDate);
		dest.writeInt(this.quantityLeft);
		dest.writeString(this.quantityTypeName);
		dest.writeString(this.remainTimeText);
		dest.writeInt(this.quantityUsage);
		dest.writeInt(this.quantityTotal);
		// The gift flag is written as one byte, 1 or 0.
		dest.writeByte(this.isGift ? (byte) 1 : (byte) 0);
	}

	/**
	 * Reads the fields in the exact order writeToParcel writes them: six strings, an int, two
	 * strings, two ints and a byte.
	 */
	public DopingReport(Parcel in) {
		this.productId = in.readString();
		this.productTypeName = in.readString();
		this.productName = in.readString();
		this.packetName = in.readString();
		this.validityStartDate = in.readString();
		this.validityEndDate = in.readString();
		this.quantityLeft = in.readInt();
		this.quantityTypeName = in.readString();
		this.remainTimeText = in.readString();
		this.quantityUsage = in.readInt();
		this.quantityTotal = in.readInt();
		// Any non-zero byte is read as true.
		this.isGift = in.readByte() != 0;
	}

	public static final Creator<DopingReport> CREATOR = new Creator<DopingReport>() {
		@Override
		public DopingReport createFromParcel(Parcel source) {
			return new DopingReport(source);
		}

		@Override
		public DopingReport[] newArray(int size) {
			return new DopingReport[size];
		}
	};

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof DopingReport)) {
			return false;
		}

		DopingReport that = (DopingReport) o;

		// The four primitive fields are checked first, then the eight strings with null handling,
		// so all twelve fields must match for equality. Two reports that differ only in
		// quantityLeft, for example 5 and 4, are not equal.
		if (quantityLeft != that.quantityLeft) {
			return false;
		}
		if (quantityUsage != that.quantityUsage) {
			return false;
		}
		if (quantityTotal != that.quantityTotal) {
			return false;
		}
		if (isGift != that.isGift) {
			return false;
		}
		if (productId != null ? !productId.equals(that.productId) : that.productId != null) {
			return false;
		}
		if (productTypeName != null ? !productTypeName.equals(that.productTypeName) : that.productTypeName != null) {
			return false;
		}
		if (productName != null ? !productName.equals(that.productName) : that.productName != null) {
			return false;
		}
		if (packetName != null ? !packetName.equals(that.packetName) : that.packetName != null) {
			return false;
		}
		if (validityStartDate != null ? !validityStartDate.equals(that.validityStartDate) : that.validityStartDate != null) {
			return false;
		}
		if (validityEndDate != null ? !validityEndDate.equals(that.validityEndDate) : that.validityEndDate != null) {
			return false;
		}
		if (quantityTypeName != null ? !quantityTypeName.equals(that.quantityTypeName) : that.quantityTypeName != null) {
			return false;
		}
		return remainTimeText != null ? remainTimeText.equals(that.remainTimeText) : that.remainTimeText == null;
	}

	@Override
	public int hashCode() {
		// Uses the same twelve fields as equals, with null strings counted as 0 and ints added
		// directly, so equal reports hash alike.
		int result = productId != null ? productId.hashCode() : 0;
		result = 31 * result + (productTypeName != null ? productTypeName.hashCode() : 0);
		result = 31 * result + (productName != null ? productName.hashCode() : 0);
		result = 31 * result + (packetName != null ? packetName.hashCode() : 0);
		result = 31 * result + (validityStartDate != null ? validityStartDate.hashCode() : 0);
		result = 31 * result + (validityEndDate != null ? validityEndDate.hashCode() : 0);
		result = 31 * result + quantityLeft;
		result = 31 * result + (quantityTypeName != null ? quantityTypeName.hashCode() : 0);
		result = 31 * result + (remainTimeText != null ? remainTimeText.hashCode() : 0);
		result = 31 * result + quantityUsage;
		result = 31 * result + quantityTotal;
		result = 31 * result + (isGift ? 1 : 0);
		return result;
	}
}
