package com.jalvera.ui.browsing;

/**
 * The agreement texts the server serves under agreements/type/{type}. The constant's name is the
 * path segment, so the names stay as the server spells them.
 */
public enum KvkkInfoType {
    GDPR_GENERIC,
    GDPR_GENERIC_SHORT,
    GDPR_INDIVIDUAL_REGISTER,
    IYZICO_SUBMERCHANT_AGREEMENT,
    PARIS_CARGO_AGREEMENT
}
