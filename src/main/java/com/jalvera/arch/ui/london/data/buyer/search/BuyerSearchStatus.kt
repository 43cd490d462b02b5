/*
 * Two status values that each search summary entry can carry.
 */
package com.jalvera.arch.ui.london.data.buyer.search

enum class BuyerSearchStatus {
    ACTIVE, PASSIVE
}
