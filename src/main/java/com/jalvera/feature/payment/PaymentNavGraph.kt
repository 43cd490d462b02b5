/*
 * Registers the payment flow's destinations on a navigation graph: payment, address, basket,
 * agreement, 3-D Secure and success. It wires each screen's callbacks to private helpers on the
 * shared NavHostController. The host activity comes from the controller's context and is used to
 * finish the flow or hand back a result. The address and 3-D Secure screens return values by
 * writing into the previous back stack entry's SavedStateHandle and then popping, so the screen
 * below must read those keys. Success navigation clears the stack back through the graph's start
 * destination.
 */
package com.jalvera.feature.payment

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.common.feature.SahiActivity
import com.jalvera.core.ui.navigate as navigateArg
import com.jalvera.feature.payment.address.navigation.AddressArg
import com.jalvera.feature.payment.address.navigation.addAddressScreen
import com.jalvera.feature.payment.agreement.navigation.ParisAgreementArg
import com.jalvera.feature.payment.agreement.navigation.parisAgreement
import com.jalvera.feature.payment.basket.navigation.basketScreen
import com.jalvera.feature.payment.payment.paris.model.ParisPaymentPurchaseUIModel
import com.jalvera.feature.payment.payment.paris.navigation.ParisPaymentArg
import com.jalvera.feature.payment.payment.paris.navigation.addParisPaymentScreen
import com.jalvera.feature.payment.success.navigation.SuccessNavArg
import com.jalvera.feature.payment.success.navigation.successScreen
import com.jalvera.feature.payment.threedsecure.ReturnThreeDArg
import com.jalvera.feature.payment.threedsecure.ThreeDArg
import com.jalvera.feature.payment.threedsecure.threeDSecureScreen

fun NavGraphBuilder.addPaymentGraph(
    navController: NavHostController,
    legacyAppNavigator: LegacyAppNavigatorProvider
) {
    // The cast throws ClassCastException unless the controller's context is a SahiActivity, so
    // this graph can only be hosted in one.
    val activity = navController.context as SahiActivity<*>

    addParisPaymentScreen(
        navController,
        navigateUp = { navController.navigateUp() },
        navigateToAddressScreen = { path, addressId, isFromBasket, isInvoiceAddress, abTestGroup, basketId, invoiceAddressId ->
            navController.navigateToAddressFromPayment(
                path = path,
                addressId = addressId,
                isFromBasket = isFromBasket,
                isInvoiceAddress = isInvoiceAddress,
                abTestGroup = abTestGroup,
                basketId = basketId,
                invoiceAddressId = invoiceAddressId
            )
        },
        navigateToAgreementScreen = { agreementType, title, content ->
            navController.navigateToParisAgreement(agreementType, title, content)
        },
        navigateToSuccess = { paymentId, trackId ->
            navController.navigateToSuccess(paymentId, trackId)
        },
        navigateToThreeDSecure = { purchaseResult ->
            navController.navigateToThreeDSecure(purchaseResult)
        },
        finishScreen = { activity.finish() },
        closePaymentScreen = { redirectUrl ->
            if (redirectUrl.isNotBlank()) {
                // Runs only for a non-blank redirectUrl; a blank one does nothing and the payment
                // screen stays open. The result code is set before finish() so the calling
                // activity receives it.
                activity.setResult(101)
                // toLong() throws NumberFormatException unless redirectUrl is a plain integer,
                // e.g. "12345" becomes 12345L.
                legacyAppNavigator.navigateToPaymentResult(activity, redirectUrl.toLong())
                activity.finish()
            }
        }
    )

    addAddressScreen(
        navController,
        navigateUp = { navController.navigateUp() },
        navigateBackToSource = { startRouteString, classifiedId, path, trackId, basketId, addressId, abTestGroup ->
            navController.navigateBackFromAddress(
                startRoute = startRouteString,
                classifiedId = classifiedId,
                path = path,
                trackId = trackId,
                basketId = basketId,
                createdAddressId = addressId,
                abTestGroup = abTestGroup
            )
        },
    )

    // The basket's names are remapped here: tradeSource is passed as path, basketItemId as
    // basketId and source as abTestGroup. A null addressId stays null through the safe call to
    // toInt().
    basketScreen(
        navController,
        onCloseClick = { activity.finish() },
        navigateToPaymentScreen = { classifiedId, trackId, tradeSource, basketItemId, source ->
            navController.navigateToParisPayment(
                classifiedId = classifiedId,
                path = tradeSource,
                trackId = trackId,
                basketId = basketItemId,
                abTestGroup = source
            )
        },
        onNavigateToAddress = { addressId, isEditMode, classifiedId, trackId, tradeSource, basketItemId, source ->
            navController.navigateToBasketAddress(
                addressId = addressId?.toInt(),
                isFromBasket = isEditMode,
                classifiedId = classifiedId,
                path = tradeSource,
                trackId = trackId,
                basketId = basketItemId,
                abTestGroup = source
            )
        }
    )

    parisAgreement(
        navController,
        onBack = { navController.navigateUp() }
    )

    threeDSecureScreen(
        navController,
        onBack = {
            navController.navigateUp()
        },
        navigatePurchaseWebView = { returnedData ->
            navController.returnThreeDResult(returnedData)
        }
    )

    successScreen(navController)
}

// region PAYMENT SCREEN

private fun NavHostController.navigateToAddressFromPayment(
    path: String?,
    addressId: Int?,
    isFromBasket: Boolean?,
    isInvoiceAddress: Boolean?,
    abTestGroup: String,
    basketId: String?,
    invoiceAddressId: Int?,
) {
    // Uses the PAYMENT start route, so navigateBackFromAddress only pops back to the payment
    // screen and does not push it again. classifiedId and trackId are not passed on this route.
    navigateArg(
        AddressArg(
            startRoute = AddressArg.StartRoute.PAYMENT,
            addressId = addressId,
            isFromBasket = isFromBasket,
            isInvoiceAddress = isInvoiceAddress,
            path = path,
            basketId = basketId,
            abTestGroup = abTestGroup,
            invoiceAddressId = invoiceAddressId
        )
    )
}

private fun NavHostController.navigateToParisAgreement(
    agreementType: String,
    title: String,
    content: String?
) {
    navigateArg(
        ParisAgreementArg(
            agreementType,
            title,
            content
        )
    )
}

// endregion

// region ADDRESS SCREEN

private fun NavHostController.navigateToBasketAddress(
    addressId: Int?,
    isFromBasket: Boolean?,
    classifiedId: Long?,
    path: String?,
    trackId: String?,
    basketId: String?,
    abTestGroup: String
) {
    // Uses the BASKET start route, so on return navigateBackFromAddress pops to the basket and
    // then opens the payment screen with these same classifiedId, path, trackId, basketId and
    // abTestGroup values.
    navigateArg(
        AddressArg(
            startRoute = AddressArg.StartRoute.BASKET,
            addressId = addressId,
            isFromBasket = isFromBasket,
            classifiedId = classifiedId,
            path = path,
            trackId = trackId,
            basketId = basketId,
            abTestGroup = abTestGroup
        )
    )
}

private fun NavHostController.navigateBackFromAddress(
    startRoute: String,
    classifiedId: Long?,
    path: String?,
    trackId: String?,
    basketId: String?,
    createdAddressId: Int?,
    abTestGroup: String
) {
    // The key is written on the entry below before navigateUp(), so the screen revealed by the pop
    // can read the created address id. A null id is stored as null, and nothing is written if
    // there is no previous entry.
    previousBackStackEntry?.savedStateHandle?.set("ADDRESS_SCREEN_RETURN_ADDRESS_ID", createdAddressId)
    navigateUp()

    // valueOf throws IllegalArgumentException unless startRoute exactly matches a constant name.
    // For example, "BASKET" pops to the basket and then pushes payment, while "PAYMENT" only pops.
    if (AddressArg.StartRoute.valueOf(startRoute) == AddressArg.StartRoute.BASKET) {
        navigateArg(ParisPaymentArg(
            classifiedId = classifiedId, path = path, trackId = trackId,
            basketId = basketId, abTestGroup = abTestGroup
        ))
    }
}

private fun NavHostController.navigateToParisPayment(
    classifiedId: Long?,
    path: String?,
    trackId: String?,
    basketId: String?,
    abTestGroup: String
) {
    navigateArg(
        ParisPaymentArg(
            classifiedId = classifiedId,
            path = path,
            trackId = trackId,
            basketId = basketId,
            abTestGroup = abTestGroup
        )
    )
}

// endregion

private fun NavHostController.navigateToThreeDSecure(purchaseResult: ParisPaymentPurchaseUIModel) {
    // A null htmlContentEncoded becomes an empty string, and paymentId is sent as its string form.
    navigateArg(
        ThreeDArg(
            content = purchaseResult.htmlContentEncoded.orEmpty(),
            paymentId = purchaseResult.paymentId.toString()
        )
    )
}

private fun NavHostController.returnThreeDResult(data: ReturnThreeDArg) {
    // The entry is captured before popBackStack(), because after the pop previousBackStackEntry
    // refers to a different entry.
    val previousBackStackEntry = previousBackStackEntry

    // The screen below reads the 3-D Secure result under the "returnedData" key after this pop.
    previousBackStackEntry?.savedStateHandle?.set("returnedData", data)
    popBackStack()
}

private fun NavHostController.navigateToSuccess(paymentId: String, trackId: String) {
    navigateArg(
        SuccessNavArg(
            paymentId = paymentId,
            trackId = trackId
        )
    ) {
        // The graph's start destination is popped inclusively, so Back from the success screen
        // cannot return to the payment or basket screens.
        popUpToStartDestination(graph.startDestinationId)
    }
}

/**
 * Wraps popUpTo with inclusive = true, so the destination with the given id is removed along with
 * everything above it.
 */
private fun NavOptionsBuilder.popUpToStartDestination(startDestinationId: Int) {
    popUpTo(startDestinationId) {
        inclusive = true
    }
}
