/*
 * Lists the secure-money detail button kinds, each carrying a string identical to its constant
 * name, so getValue() returns the same text as name().
 */
package com.jalvera.arch.ui.account.securemoneydetail;

public enum SecureMoneyButtonTypeConstant {
	BUYER_APPROVE_CARGO("BUYER_APPROVE_CARGO"),
	APPROVE_RETURNED_CARGO("APPROVE_RETURNED_CARGO"),
	APPROVE_AND_CARGO("APPROVE_AND_CARGO"),
	REVIEW_PRODUCT("REVIEW_PRODUCT"),
	CANCEL_SALE("CANCEL_SALE"),
	EXTEND_CARGO_DURATION("EXTEND_CARGO_DURATION");

	private final String value;

	SecureMoneyButtonTypeConstant(String value) {
		this.value = value;
	}

	public final String getValue() {
		return this.value;
	}
}
