/*
 * Shows a Compose service fee screen for an auction type taken from the launch intent. Each
 * onCreate, including after recreation, asks the view model to load the fee, and the content
 * redraws whenever the view model's state flow emits; closing just finishes the activity.
 */
package com.jalvera.arch.ui.london.ui.bid.servicefee


import com.jalvera.arch.ui.london.ui.base.ComposeBaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ServiceFeeActivity : ComposeBaseActivity() {
    private val viewModel: ServiceFeeViewModel by viewModels()

    /**
     * Lazy, so the intent is first read during onCreate; null when the "auction_type" extra is
     * absent.
     */
    private val auctionType by lazy { intent?.extras?.getString("auction_type") }

    companion object {
        fun newIntent(context: Context, auctionType: String?): Intent =
            Intent(context, ServiceFeeActivity::class.java).putExtra("auction_type", auctionType)
    }

    private fun onCloseClicked() {
        finish()
    }

    @Composable
    override fun SetComposeContent() {
        val state = viewModel.serviceFeeState.collectAsState()
        val screen = this::onCloseClicked
        ServiceFeeScreen(screen, state.value).OtoBidLandingPageScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadServiceFee(auctionType)
    }
}
