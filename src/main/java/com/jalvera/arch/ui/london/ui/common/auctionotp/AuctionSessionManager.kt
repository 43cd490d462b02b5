/*
 * Gates an auction behind a one-time-password step in a Compose screen. It fetches the auction's
 * requirement, then either shows an info bottom sheet, opens the OTP activity, or calls back when
 * no action is needed. SheetContainer sets the coroutine scope and sheet state that
 * checkRequirements later uses to show the sheet; until it has been composed, sheetScope is null
 * and the show call is skipped. requirementState is the shared link: checkRequirements writes it
 * and the sheet content reads its title and body. Sheet buttons run the caller's action, then hide
 * the sheet.
 */
package com.jalvera.arch.ui.london.ui.common.auctionotp

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import com.jalvera.arch.data.Result
import com.jalvera.arch.domain.london.common.LondonCommonUseCase
import com.jalvera.arch.domain.london.edr.LondonEdrUseCase
import com.jalvera.arch.ui.london.data.RequirementModel
import com.jalvera.model.london.AuctionSearchAction
import com.jalvera.model.london.AuctionSearchPage
import com.jalvera.model.london.LondonSearchEdrModel
import com.jalvera.arch.ui.london.ui.common.bottomsheet.BasicBottomSheet
import com.jalvera.arch.util.extension.onEachValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class AuctionSessionManager(
    private val londonCommonUseCase: LondonCommonUseCase,
    private val londonEdrUseCase: LondonEdrUseCase
) {
    /**
     * Compose state, so the sheet's title and body recompose whenever checkRequirements stores a
     * new requirement.
     */
    private val requirementState: MutableState<RequirementModel?> = mutableStateOf(null)

    /**
     * Reassigned on every composition of SheetContainer, so it always holds the scope of the
     * latest composition.
     */
    private var sheetScope: CoroutineScope? = null
    private lateinit var bottomSheetState: ModalBottomSheetState

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun SheetContainer(
        context: Context?,
        firstButtonText: String? = null,
        fistButtonAction: (() -> Unit)? = null,
        secondButtonText: String? = null,
        secondButtonAction: (() -> Unit)? = null,
        content: @Composable () -> Unit
    ) {
        sheetScope = rememberCoroutineScope()

        // Rejecting HalfExpanded and skipping it means the sheet only moves between Hidden and
        // Expanded.
        bottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
            skipHalfExpanded = true
        )

        val sheetRadiusCornerShape = RoundedCornerShape(
            topStart = 10.dp,
            topEnd = 10.dp
        )

        ModalBottomSheetLayout(
            sheetContent = OtpInfoBottomSheet(
                firstButtonAction = {
                    fistButtonAction?.invoke()
                    sheetScope?.launch {
                        // hide suspends, so it is launched in the composition scope after the
                        // caller's action has already run.
                        bottomSheetState.hide()
                    }
                },
                secondButtonAction = {
                    if (secondButtonAction != null) secondButtonAction.invoke()
                    else startAuctionOtpActivity(context)
                    sheetScope?.launch {
                        // When no second action is supplied, this button opens the OTP activity,
                        // then hides the sheet like the first button.
                        bottomSheetState.hide()
                    }
                },
                firstButtonText = firstButtonText,
                secondButtonText = secondButtonText
            ),
            sheetState = bottomSheetState,
            sheetShape = sheetRadiusCornerShape,
            sheetBackgroundColor = Color.White,
            content = content
        )
    }

    /**
     * Checks the otp requirement of the auction and either shows the info sheet
     * or opens the otp screen.
     */
    fun checkRequirements(
        viewModelScope: CoroutineScope,
        context: Context?,
        auctionId: Long?,
        trackId: String?,
        onOtpNotRequired: (() -> Unit)? = null,
        manualTitleText: String? = null,
        manualBodyText: String? = null
    ) {
        // The cast only changes the flow's declared element type. Collection runs in
        // viewModelScope, so every emitted auction info is handled until that scope is cancelled.
        @Suppress("UNCHECKED_CAST")
        (londonCommonUseCase.getAuctionInfo(auctionId) as Flow<Result<RequirementModel>>)
            .onEachValue { auctionInfo ->
                val otpRequirement = auctionInfo.otpRequirementModel
                // A missing requirement model, or an actionRequired of null or false, counts as
                // not required and goes to onOtpNotRequired.
                if (otpRequirement != null && otpRequirement.actionRequired == true) {
                    // Manual texts override the server's texts, and either one forces showDialog.
                    // Example: server showDialog false with manualTitleText "X" gives showDialog
                    // true, title "X", and the server's body text.
                    requirementState.value = auctionInfo.copy(
                        otpRequirementModel = RequirementModel.OtpRequirementModel(
                            actionRequired = otpRequirement.actionRequired,
                            dialogTitle = manualTitleText ?: otpRequirement.dialogTitle,
                            dialogText = manualBodyText ?: otpRequirement.dialogText,
                            showDialog = (otpRequirement.showDialog == true) || (manualTitleText != null) || (manualBodyText != null)
                        )
                    )

                    // Repeats the showDialog rule from the raw fields. So a manual text alone is
                    // enough to show the sheet instead of opening the activity.
                    if ((otpRequirement.showDialog == true) || (manualTitleText != null) || (manualBodyText != null))
                        sheetScope?.launch {
                            bottomSheetState.show()
                        }
                    else {
                        // On the direct path, a Viewed event for the mobile auth page is sent
                        // before the OTP screen opens.
                        sendSearchEvent(
                            page = AuctionSearchPage.MobileAuthPage,
                            action = AuctionSearchAction.Viewed,
                            vehicleId = auctionId,
                            trackId = trackId,
                            viewModelScope = viewModelScope
                        )
                        startAuctionOtpActivity(context)
                    }
                } else onOtpNotRequired?.invoke()
            }.launchIn(viewModelScope)
    }

    /**
     * Returns null and starts nothing when context is null. Otherwise the context must be an
     * Activity, or the cast throws. The result is delivered to that activity with request code
     * 1019.
     */
    private fun startAuctionOtpActivity(context: Context?): Intent? {
        var intent: Intent? = null
        context?.let {
            intent = AuctionOtpActivity.newIntent(it).apply{
                ActivityCompat.startActivityForResult(context as Activity, this, 1019, null)
            }
        }
        return intent
    }

    /**
     * Returns a composable lambda rather than drawing UI itself. requirementState is read each
     * time the sheet content composes, so it shows the latest texts.
     */
    @Composable
    private fun OtpInfoBottomSheet(
        firstButtonAction: (() -> Unit)? = null,
        secondButtonAction: (() -> Unit)? = null,
        firstButtonText: String? = null,
        secondButtonText: String? = null
    ): (@Composable ColumnScope.() -> Unit) = {
        BasicBottomSheet(
            titleText = requirementState.value?.otpRequirementModel?.dialogTitle,
            bodyText = requirementState.value?.otpRequirementModel?.dialogText,
            firstButtonText = firstButtonText,
            firstButtonAction = firstButtonAction,
            secondButtonText = secondButtonText,
            secondButtonAction = secondButtonAction
        )
    }

    /**
     * Wraps the arguments in an EDR model and collects the use case's flow in the caller's scope;
     * emitted values are not inspected.
     */
    fun sendSearchEvent(
        page: AuctionSearchPage?,
        action: AuctionSearchAction?,
        vehicleId: Long?,
        trackId: String?,
        viewModelScope: CoroutineScope
    ) {
        val londonSearchEdrModel = LondonSearchEdrModel(
            page = page,
            action = action,
            vehicleId = vehicleId,
            uniqTrackId = trackId
        )
        londonEdrUseCase.sendSearchEdr(londonSearchEdrModel)
            .launchIn(viewModelScope)
    }
}
