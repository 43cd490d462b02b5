/*
 * Two constants naming the user types for the bid list.
 */
package com.jalvera.model.realestateoffice.entity.london.list

enum class BidListUserType {
    CORPORATE_SELLER_CONTACT,
    JALVERA_USER
}
