package com.jalvera.arch.model.report;

/**
 * Has no constants, so no value of this type can exist.
 */
public enum SellerReportCreateUpdate {
    ;

    private SellerReportCreateUpdate() {
    }
}
