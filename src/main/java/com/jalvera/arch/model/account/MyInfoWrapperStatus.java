/*
 * Three-valued status enum: FETCHING, PRESENT or NOT_PRESENT, with no attached data.
 */
package com.jalvera.arch.model.account;

public enum MyInfoWrapperStatus {

    FETCHING,
    PRESENT,
    NOT_PRESENT
}
