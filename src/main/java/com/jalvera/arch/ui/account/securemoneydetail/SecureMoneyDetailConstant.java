/*
 * Names the sections of the secure-money detail screen. Each constant stores a string equal to its
 * own name, which getValue() returns, giving the same result as name().
 */
package com.jalvera.arch.ui.account.securemoneydetail;

public enum SecureMoneyDetailConstant {
	DELIVERY_ADDRESS("DELIVERY_ADDRESS"),
	BANK_DETAILS("BANK_DETAILS"),
	SHOW_NEAREST_COURIERS("SHOW_NEAREST_COURIERS"),
	HOW_TO_CARGO("HOW_TO_CARGO"),
	TRANSACTION_TRACKING("TRANSACTION_TRACKING"),
	TRANSACTION_SUMMARY("TRANSACTION_SUMMARY"),
	CLASSIFIED_SUMMARY("CLASSIFIED_SUMMARY"),
	INVOICE_ADDRESS("INVOICE_ADDRESS"),
	RETURN("RETURN"),
	COURIER_INTEGRATORS("COURIER_INTEGRATORS");

	private final String value;

	SecureMoneyDetailConstant(String value) {
		this.value = value;
	}

	public final String getValue() {
		return this.value;
	}
}
