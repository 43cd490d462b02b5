/*
 * Shows a mobile-approval bottom sheet while the view model's proceedRequest is true and runs the
 * approval activity round trip. The primary button opens mobile auth through the legacy navigator
 * using a result launcher. When that activity returns RESULT_OK, MasterPass is initialized.
 * clearProceedRequest runs after any result and on the secondary button, which removes the sheet.
 */
package com.jalvera.feature.payment.payment.paris.content

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.feature.payment.bottomsheet.MobileApproveBottomSheet
import com.jalvera.feature.payment.payment.paris.ParisPaymentViewModel

@Composable
fun ListeningMobileApprove(
    viewModel: ParisPaymentViewModel
) {
    val navigator = LocalLegacyAppNavigator.current
    val context = LocalContext.current
    val proceedRequestState = viewModel.proceedRequest.collectAsStateWithLifecycle()

    val mobileApproveState = rememberModalBottomSheetState(skipPartiallyExpanded = false)

    // clearProceedRequest runs for every result code, including cancellation, so the sheet closes
    // whether or not approval succeeded.
    val mobileApproveResultLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            viewModel.initializeMasterPass()
        }
        viewModel.clearProceedRequest()
    }

    // takeIf removes both null and false, so the sheet is composed only while the flag is exactly
    // true.
    proceedRequestState.value?.takeIf { it }?.let { request ->
        MobileApproveBottomSheet(
            mobileApproveState,
            onPrimaryClick = {
                navigator.navigateToMobileAuth(
                    context as Activity,
                    mobileApproveResultLauncher,
                    6,
                    1013,
                    viewModel.paymentArg?.trackId,
                    viewModel.paymentArg?.classifiedId?.toString(),
                    true,
                )
            },
            onSecondaryClick = {
                viewModel.clearProceedRequest()
            }
        )
    }
}
