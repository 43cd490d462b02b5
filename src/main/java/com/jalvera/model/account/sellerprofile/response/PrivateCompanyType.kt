/*
 * Lists the two kinds of private company a seller can be.
 */
package com.jalvera.model.account.sellerprofile.response

enum class PrivateCompanyType {
    ARTISAN, // zanaatkar
    TRADER // tüccar
}
