package com.jalvera.feature.london.ui.regular.detail

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import com.jalvera.common.bridge.LegacyAppNavigatorProvider

/**
 * These top-level values are shared process-wide and outlive any single screen instance.
 */
internal var isAuctionStreamPaused: Boolean = false
internal var soundEnabled: Boolean = false
internal var webView: WebView? = null

fun setAuctionSheetShown(shown: Boolean) {
    soundEnabled = shown
}

fun setNoteSheetShown(shown: Boolean) {
    isAuctionStreamPaused = shown
}

val webViewRef: WebView? get() = webView

// Opens the account screen in a fresh task unless there is a winner and the bid is not the user's own,
// in which case the callback runs instead.
fun navigateToAuctionOrInvoke(
    viewModel: AuctionDetailViewModel,
    navigator: LegacyAppNavigatorProvider,
    context: Context,
    onInquiryClicked: () -> Unit
) {
    // A null isOwnBid counts as not own, so it falls through to the winner check.
    if (viewModel.isOwnBid == true) {
        // NEW_TASK with CLEAR_TASK removes the existing task, so Back cannot return to this
        // screen.
        navigator.navigateToMyAccountActivity(context, null, null, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    } else {
        if(viewModel.winnerUserId!=null){
            onInquiryClicked()
        } else {
            navigator.navigateToMyAccountActivity(context, null, null, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }
}

fun Density.updateHeightDp(heightDpState: MutableState<Dp>, size: IntSize) {
    // Converts the pixel height with the receiver's density; for example, 300 px at density 2.0
    // gives 150.dp.
    heightDpState.value = size.height.toDp()
}
