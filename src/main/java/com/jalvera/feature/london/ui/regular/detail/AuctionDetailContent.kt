package com.jalvera.feature.london.ui.regular.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.domain.london.model.response.detail.AuctionDetailDomainModel
import com.jalvera.feature.london.model.AuctionEndingStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Body of the auction detail screen: the top bar, the scrolling header (images, note, title) with
 * the detail tabs, and the footer with the offer button.
 */
@Composable
fun AuctionDetailContent(
    drawerState: DrawerState,
    onAddNoteClick: () -> Unit,
    onNoteOptionsClick: () -> Unit,
    userNote: String,
    onOpenTechnicalDetails: () -> Unit,
    contentFlow: StateFlow<AuctionDetailDomainModel?>,
    onNavigateImageViewer: (imageUrlList: List<String>, listingId: String) -> Unit,
    navigateToAuctionOffer: (String, Long, String) -> Unit,
    currentBottomSheet: MutableState<BottomSheetType?>,
    sheetState: SheetState,
    navigateToOtpVerification: () -> Unit,
    viewModel: AuctionDetailViewModel = hiltViewModel(),
) {
    val content by contentFlow.collectAsStateWithLifecycle()
    // The top bar flips this copy at once on a click; the view model's state follows it.
    val favoriteCollect = remember { MutableStateFlow(viewModel.favoriteFlowState.value) }
    LaunchedEffect(viewModel) {
        viewModel.favoriteFlowState.collect { favoriteCollect.value = it }
    }
    val tooltipState = rememberTooltipState(isPersistent = true)
    val auctionSoundTooltipState = rememberTooltipState(isPersistent = true)

    Scaffold(
        topBar = { BidDetailTopBar(drawerState, favoriteCollect, tooltipState) },
        bottomBar = {
            Footer(
                function = { reference, auctionId, fromApp ->
                    navigateToAuctionOffer(reference, auctionId, fromApp.toString())
                },
                showSnackbar = currentBottomSheet,
                sheetState = sheetState,
                isFromNotification = navigateToOtpVerification,
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
        ) {
            Header(
                // With a note already written the note options open instead of a new note.
                onClick = if (userNote.isBlank()) onAddNoteClick else onNoteOptionsClick,
                content = { index, imageUrls ->
                    onNavigateImageViewer(imageUrls.orEmpty(), index.toString())
                },
                onNoteClick = onNoteOptionsClick,
                title = content?.title.orEmpty(),
                auctionSoundTooltipState = auctionSoundTooltipState,
                tooltipState = tooltipState,
            )
            Body(onOpenTechnicalDetails = onOpenTechnicalDetails)
            BottomSpacer()
        }
    }
}

/**
 * The OTP check asked for before an auction ending is confirmed reports back here: -1 means the
 * user was verified, and the ending goes on to the offer screen.
 */
fun onAuctionEndingResult(
    viewModel: AuctionDetailViewModel,
    navigateToAuctionOffer: (String, Long, String) -> Unit,
    endingStatus: AuctionEndingStatus?,
    result: Int?,
) {
    if (result == -1 && endingStatus != null) {
        confirmAuctionEnding(
            viewModel,
            { reference, auctionId, fromApp -> navigateToAuctionOffer(reference, auctionId, fromApp.toString()) },
            endingStatus,
        )
    }
}
