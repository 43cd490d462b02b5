/*
 * Passes the result of a user verification on to navigation once the success state carries
 * verification data, then clears the card name in the view model.
 */
package com.jalvera.feature.masterpass.addnewcard

import android.content.Context
import com.jalvera.feature.masterpass.R
import com.jalvera.feature.masterpass.model.NavigationStatus
import com.jalvera.model.publishing.masterpass.entity.VerifyType
internal suspend fun navigateAfterVerify(
    uiState: AddNewCardUiState.Success,
    onNavigateWithVerifyData: (
        uniqueId: String?,
        refNo: String?,
        navStatus: NavigationStatus?,
        type: VerifyType?,
        cardName: String,
        uniqueTrackId: String?
    ) -> Unit,
    viewModel: AddNewCardViewModel,
    context: Context
) {
    val verifyUser = uiState.verifyUser
    if (verifyUser?.data != null) {
        onNavigateWithVerifyData(
            viewModel.navArg?.path,
            verifyUser.data?.refNo,
            verifyUser.navigationStatus,
            verifyUser.type,
            context.getString(R.string.card_name),
            viewModel.navArg?.uniqueTrackId
        )
        viewModel.clearCardName()
    }
}
