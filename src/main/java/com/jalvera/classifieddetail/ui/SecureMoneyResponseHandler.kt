/*
 * Handles a secure-money response by logging a one-click EDR for the purchase-with-Paris click and
 * then publishing the response to userPhoneState. The logged page is the call page when the
 * request came from the call bottom sheet and the classified detail page otherwise.
 */
package com.jalvera.classifieddetail.ui

import com.jalvera.classifieddetail.data.remote.model.edr.OneClickEdrRequest
import com.jalvera.classifieddetail.data.remote.model.paris.SecureMoneyWithMessagesResponse

internal fun ClassifiedDetailViewModel.handleSecureMoneyResponse(
    response: SecureMoneyWithMessagesResponse,
    fromCallBottomSheet: Boolean?
) {
    // Null and false both take the else branch, so only an explicit true logs the call page; the
    // action and EDR data are the same in both branches.
    if (fromCallBottomSheet == true) {
        edrLogger.sendParisOneClickEdr(
            OneClickEdrRequest.ParisOneClickEdrPage.ClassifiedDetailCallPage,
            OneClickEdrRequest.ParisOneClickEdrAction.PurchaseWithParisClicked,
            response.edrPrimaryData,
            response.edrSecondaryData
        )
    } else {
        edrLogger.sendParisOneClickEdr(
            OneClickEdrRequest.ParisOneClickEdrPage.ClassifiedDetail,
            OneClickEdrRequest.ParisOneClickEdrAction.PurchaseWithParisClicked,
            response.edrPrimaryData,
            response.edrSecondaryData
        )
    }
    // The state is set after logging, whichever branch ran.
    userPhoneState.value = response
}
