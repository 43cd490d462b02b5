/*
 * Lists deposit-detail button actions, each pairing an action with either the buyer or the seller
 * role.
 */
package com.jalvera.arch.ui.services.deposit.depositDetail;

import java.io.Serializable;

public enum DepositDetailButtonType implements Serializable {

    COMPLETE_BY_BUYER,
    EVALUATE_BY_BUYER,
    CONFIRM_BY_SELLER,
    REJECT_BY_SELLER,
    COMPLETE_BY_SELLER,
    EVALUATE_BY_SELLER,
    REJECT_BY_BUYER
}
