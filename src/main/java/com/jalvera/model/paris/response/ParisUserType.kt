/*
 * Names the two roles a user can hold in a trade.
 */
package com.jalvera.model.paris.response

enum class ParisUserType {
    BUYER,
    SELLER
}
