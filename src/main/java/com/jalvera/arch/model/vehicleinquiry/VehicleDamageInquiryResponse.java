/*
 * Gson maps the JSON keys "hasResult" and "queryTransactionId" onto this response holder through
 * its annotations.
 */
package com.jalvera.arch.model.vehicleinquiry;

import com.google.gson.annotations.SerializedName;

public class VehicleDamageInquiryResponse {
	@SerializedName("hasResult")
	private boolean hasResult;

	@SerializedName("queryTransactionId")
	private Long queryTransactionId;

	public Long getQueryTransactionId() {
		return this.queryTransactionId;
	}

	public boolean isHasResult() {
		return this.hasResult;
	}

	public void setHasResult(boolean hasResult) {
		this.hasResult = hasResult;
	}

	public void setQueryTransactionId(Long queryTransactionId) {
		this.queryTransactionId = queryTransactionId;
	}
}
