/*
 * Six plain constants with no fields, each told apart only by its name.
 */
package com.jalvera.arch.model.request;

public enum Auto360NewCarType {

    WITH_BRAND,
    WITH_BUDGET,
    SEARCH_RESULT,
    COMPARE,
    ALL_CAR_COMPARE,
    ALL
}
