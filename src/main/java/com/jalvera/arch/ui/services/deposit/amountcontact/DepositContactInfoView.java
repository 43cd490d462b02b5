/*
 * Marker interface with no members, so it requires nothing of implementers.
 */
package com.jalvera.arch.ui.services.deposit.amountcontact;

public interface DepositContactInfoView {


}
