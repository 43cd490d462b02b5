/*
 * Names the screens a new-car funnel event can come from.
 */
package com.jalvera.model.edr.funnel.auto360.newcar.request

enum class Auto360NewCarPage {
    ClassifiedDetailPage,
    MyAccount,
    FavoriteClassifiedPage
}
