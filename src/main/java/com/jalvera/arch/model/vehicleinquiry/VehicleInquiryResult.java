/*
 * Gson fills this holder with one vehicle inquiry's result, matching each field to the JSON key
 * named in its annotation. The getters and setters read and write the fields directly, with no
 * checks or conversion.
 */
package com.jalvera.arch.model.vehicleinquiry;

import com.google.gson.annotations.SerializedName;

public class VehicleInquiryResult {
	@SerializedName("chassisOrPlateNumber")
	private String chassisOrPlateNumber;

	@SerializedName("damageCount")
	private int damageCount;

	@SerializedName("email")
	private String email;

	@SerializedName("imageContent")
	private String imageContent;

	@SerializedName("type")
	private String type;

	public String getChassisOrPlateNumber() {
		return this.chassisOrPlateNumber;
	}

	public int getDamageCount() {
		return this.damageCount;
	}

	public String getEmail() {
		return this.email;
	}

	public String getImageContent() {
		return this.imageContent;
	}

	public String getType() {
		return this.type;
	}

	public void setChassisOrPlateNumber(String chassisOrPlateNumber) {
		this.chassisOrPlateNumber = chassisOrPlateNumber;
	}

	public void setDamageCount(int damageCount) {
		this.damageCount = damageCount;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setImageContent(String imageContent) {
		this.imageContent = imageContent;
	}

	public void setType(String type) {
		this.type = type;
	}
}
