package com.jalvera.api.entities.publishing;

/**
 * Secure Trade Type of commission data
 */
public enum CommissionSecureTradeType {
    /**
     * Secure trade type of commission data.
     */
    SECURE_TRADE,
    PARIS,
}
