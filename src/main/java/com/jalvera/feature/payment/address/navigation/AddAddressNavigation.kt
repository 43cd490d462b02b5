package com.jalvera.feature.payment.address.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

/**
 * Registers the address destination of the payment graph. After a save, [navigateBackToSource]
 * gets the screen that opened it (a [AddressArg.StartRoute] name), the classified id, path, track
 * id, basket id, the saved address id and the A/B test group.
 */
fun NavGraphBuilder.addAddressScreen(
    navController: NavHostController,
    navigateUp: () -> Unit,
    navigateBackToSource: (
        startRoute: String,
        classifiedId: Long?,
        path: String?,
        trackId: String?,
        basketId: String?,
        addressId: Int?,
        abTestGroup: String
    ) -> Unit
) {
    addressScreen(
        navController = navController,
        onBack = navigateUp,
        onSuccessfullySaved = { startRoute, classifiedId, path, trackId, basketId, addressId, abTestGroup ->
            navigateBackToSource(
                startRoute ?: AddressArg.StartRoute.PAYMENT.name,
                classifiedId?.toLongOrNull(),
                path,
                trackId,
                basketId,
                addressId?.toIntOrNull(),
                abTestGroup.orEmpty()
            )
        }
    )
}
