/*
 * Three states with no data: FETCHING, PRESENT and NOT_PRESENT.
 */
package com.jalvera.model.account.base.entity

enum class MyInfoWrapperStatus {
    FETCHING, PRESENT, NOT_PRESENT
}
