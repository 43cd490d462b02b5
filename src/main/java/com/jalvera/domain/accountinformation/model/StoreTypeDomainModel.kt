package com.jalvera.domain.accountinformation.model

/**
 * The store package of the user; mapped from the remote store type by name.
 */
enum class StoreTypeDomainModel {
    REAL_ESTATE,
    PROJECT,
    VEHICLE_MALTA,
    VEHICLE_PRO,
    VEHICLE_PRO_PLUS,
    VEHICLE_PREMIUM,
    REAL_ESTATE_MALTA,
    REAL_ESTATE_PRO,
    REAL_ESTATE_PRO_PLUS,
    REAL_ESTATE_PREMIUM,
    VSS,
    OTHERS,
    NOT_STORE
}
