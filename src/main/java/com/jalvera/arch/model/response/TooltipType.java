/*
 * Enumerates two tooltip kinds, in ordinal order VEHICLE_DAMAGE then REAL_ESTATE.
 */
package com.jalvera.arch.model.response;

public enum TooltipType {
    VEHICLE_DAMAGE,
    REAL_ESTATE
}
