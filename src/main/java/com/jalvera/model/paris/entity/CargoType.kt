/*
 * Lists the cargo cost options as constants that Parcelize makes Parcelable.
 */
package com.jalvera.model.paris.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class CargoType : Parcelable {

    BUYER_PAID,
    FREE_OF_CHARGE,
    CONSTANT_PRICE,
    IN_PLACE,
    NAN,
    SELLER_PAID,
    ONLINE,
    ;

}
