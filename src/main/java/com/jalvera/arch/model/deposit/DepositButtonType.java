/*
 * Collects six string codes, evaluate, confirm, reject and complete by seller or buyer, as public
 * constants, each also returned by its own static getter.
 */
package com.jalvera.arch.model.deposit;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DepositButtonType {
    public static final String EVALUATE_BY_SELLER = "evaluate_by_seller";
    public static final String EVALUATE_BY_BUYER = "evaluate_by_buyer";
    public static final String CONFIRM_BY_SELLER = "confirm_by_seller";
    public static final String REJECT_BY_SELLER = "reject_by_seller";
    public static final String COMPLETE_BY_SELLER = "complete_by_seller";
    public static final String COMPLETE_BY_BUYER = "complete_by_buyer";

    /**
     * Status has SOURCE retention, so it is dropped at compile time and cannot be read by
     * reflection; it declares no members.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {

    }

    public static String getCompleteByBuyer() {
        return COMPLETE_BY_BUYER;
    }

    public static String getCompleteBySeller() {
        return COMPLETE_BY_SELLER;
    }

    public static String getConfirmBySeller() {
        return CONFIRM_BY_SELLER;
    }

    public static String getEvaluateByBuyer() {
        return EVALUATE_BY_BUYER;
    }

    public static String getEvaluateBySeller() {
        return EVALUATE_BY_SELLER;
    }

    public static String getRejectBySeller() {
        return REJECT_BY_SELLER;
    }
}
