package com.jalvera.feature.payment.payment.paris.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.jalvera.core.ui.composable
import com.jalvera.feature.payment.payment.paris.ParisPaymentScreen
import com.jalvera.feature.payment.payment.paris.model.ParisPaymentPurchaseUIModel
import com.jalvera.feature.payment.threedsecure.ReturnThreeDArg

/**
 * Registers the payment destination ("ParisPaymentArg/{arg}"). An address saved on the address
 * screen and a 3-D Secure result come back through this entry's saved state and are handed to the
 * screen once.
 */
fun NavGraphBuilder.addParisPaymentScreen(
    navController: NavHostController,
    navigateUp: () -> Unit,
    navigateToAddressScreen: (
        path: String?,
        addressId: Int?,
        isFromBasket: Boolean?,
        isInvoiceAddress: Boolean?,
        abTestGroup: String,
        basketId: String?,
        invoiceAddressId: Int?
    ) -> Unit,
    navigateToAgreementScreen: (agreementType: String, title: String, content: String?) -> Unit,
    navigateToSuccess: (paymentId: String, trackId: String) -> Unit,
    navigateToThreeDSecure: (ParisPaymentPurchaseUIModel) -> Unit,
    finishScreen: () -> Unit,
    closePaymentScreen: (redirectUrl: String) -> Unit
) {
    composable<ParisPaymentArg>(navController) { entry ->
        val addressId = entry.savedStateHandle.remove<Int>("ADDRESS_SCREEN_RETURN_ADDRESS_ID")
        val returnThreeDArg = entry.savedStateHandle.remove<ReturnThreeDArg>("returnedData")

        ParisPaymentScreen(
            navigateUp = {
                // The payment screen is the first of the flow when the activity opened it
                // directly; back then closes the activity.
                if (navController.previousBackStackEntry == null) finishScreen() else navigateUp()
            },
            navigateToAddressScreen = navigateToAddressScreen,
            navigateToAgreementScreen = navigateToAgreementScreen,
            navigateToSuccess = navigateToSuccess,
            navigateToThreeDSecure = navigateToThreeDSecure,
            closePaymentScreen = closePaymentScreen,
            addressReturnId = addressId,
            threeDReturnArg = returnThreeDArg
        )
    }
}
