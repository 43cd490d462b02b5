package com.jalvera.feature.london.ui.regular.detail

import android.media.MediaPlayer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContentLayout
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.common.feature.R as CommonFeatureR
import com.jalvera.feature.london.R

/**
 * This flag lives at file level, so every composable in this file shares it and it outlives any
 * single screen.
 */
private var isAuctionVideoPlaying = false

private var mediaPlayer: MediaPlayer? = null

private var soundEnabled: Boolean = false

@Composable
fun AuctionEndingInfoBottomSheetContent(
    closeBottomSheet: () -> Unit,
    navigateToBids: () -> Unit,
    viewModel: AuctionDetailViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val legacyAppNavigator = LocalLegacyAppNavigator.current
    val finalizationState by viewModel.finalizationMessageState.collectAsStateWithLifecycle()
    val auctionDetail by viewModel.auctionDetailState.collectAsStateWithLifecycle()

    val sheetTitle = finalizationState?.getBottomSheetTitle(
        viewModel.vehicleDamageDefault,
        viewModel.isOwnBid
    )
    val sheetIcon = finalizationState?.getBottomSheetIcon(viewModel.isOwnBid)
    // The winner id fills the title's format argument; when the auction detail is not loaded yet,
    // null is passed in its place.
    val sheetContent = sheetTitle?.let { context.getString(it, auctionDetail?.winnerUserId) }
    val sheetSubTitle = finalizationState?.getBottomSheetSubTitle(
        viewModel.vehicleDamageDefault,
        viewModel.winnerUserId == null,
        viewModel.isOwnBid
    )
    // The assigned CTA is shown for the user's own bid or when there is no winner; every other
    // case gets the paid CTA.
    val goToAuctionText =
        if (viewModel.isOwnBid == true || viewModel.winnerUserId == null) {
            R.string.ldbs_assigned_cta
        } else {
            R.string.ldbs_paid_cta
        }

    SBottomSheetContentLayout(
        content = sheetContent,
        startIconRes = sheetIcon,
        subTitle = sheetSubTitle,
        primaryButtonText = goToAuctionText,
        secondaryButtonText = CommonFeatureR.string.l_later,
        showCloseButton = false,
        onClickPrimaryButton = {
            navigateToAuctionOrInvoke(
                viewModel,
                legacyAppNavigator,
                context,
                navigateToBids,
            )
        },
        onClickSecondaryButton = closeBottomSheet,
    )
}

// Reads a result posted to the current back stack entry, clears it and delivers it when it differs from the initial value.
@Composable
fun <T> ListenScreenResult(
    navController: NavController,
    key: String,
    initialValue: T,
    onResult: (T) -> Unit,
) {
    val resultState = navController.currentBackStackEntry
        ?.savedStateHandle
        ?.getStateFlow(key, initialValue)
        ?.collectAsStateWithLifecycle()
    val result = resultState?.value
    if (result != null) {
        // The entry is removed as soon as a non-null value is read, so the result is handled once
        // and is not delivered again when the screen comes back.
        navController.currentBackStackEntry?.savedStateHandle?.remove<T>(key)
        // Keyed on the result, so the effect starts again only when a different value arrives, not
        // on every recomposition.
        LaunchedEffect(result) {
            // The initial value stands for "no result yet" and is never passed to onResult.
            if (result != initialValue) {
                onResult(result)
            }
        }
    }
}
