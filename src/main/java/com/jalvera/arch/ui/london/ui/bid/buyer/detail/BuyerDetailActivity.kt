/*
 * Hosts the buyer's detail view for one auction. newIntent packs the auction id, track code and
 * auction type into extras, and the activity reads them back lazily. On create it hands the id and
 * code to BuyerDetailViewModel, shows its error messages as toasts and composes BuyerDetailScreen.
 * The screen's callbacks open a map, a routed link or the next auction screen, which is chosen by
 * auction type. Back presses check the view model's delivery state before the activity returns the
 * auction id as its result.
 */
package com.jalvera.arch.ui.london.ui.bid.buyer.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.jalvera.arch.ui.london.ui.bid.detail.BidDetailActivity
import com.jalvera.arch.ui.london.ui.bid.favorite.data.AuctionType
import com.jalvera.arch.ui.london.ui.common.tc.ReadOnlyHTMLActivity
import com.jalvera.arch.ui.london.util.copyToClipboard
import com.jalvera.arch.ui.london.data.edr.buyer.BuyerMyAuctionsAction
import com.jalvera.arch.ui.london.data.edr.buyer.BuyerMyAuctionsPage
import com.jalvera.base.ApiApplication
import com.jalvera.core.ui.composableNavType
import com.jalvera.feature.london.ui.buyer.detail.BuyerDetailScreen
import com.jalvera.feature.london.ui.buyer.detail.navigation.BuyerDetailArg
import com.jalvera.london.ui.data.LondonTransactionData
import com.jalvera.ui.supplementary.UrlForwardingActivity
import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle

@AndroidEntryPoint
class BuyerDetailActivity : Hilt_BuyerDetailActivity() {

    private val viewModel by viewModels<BuyerDetailViewModel>()

    /**
     * Falls back to an empty code when the intent has no extras or no "TRACK_ID", so later uses
     * never get null.
     */
    private val trackId by lazy {
        intent?.extras?.getString("TRACK_ID") ?: ""
    }

    private val auctionId by lazy {
        // Yields 0 when "AUCTION_ID" is absent.
        intent.getLongExtra("AUCTION_ID", 0)
    }

    private val auctionType by lazy {
        // Null when the extra is missing, in which case navigateToAuctionDetail does nothing.
        intent.getParcelableExtra<AuctionType>("AUCTION_TYPE")
    }

    companion object {
        /**
         * Returns null when context is null. The same three values are also serialized into a
         * BuyerDetailArg under "arg".
         */
        fun newIntent(context: Context?, auctionId: Long?, trackId: String?, auctionType: AuctionType?) = context?.let {
            Intent(it, BuyerDetailActivity::class.java)
                .putExtra("AUCTION_ID", auctionId)
                .putExtra("TRACK_ID", trackId)
                .putExtra("AUCTION_TYPE", auctionType as? Parcelable)
                .putExtra("arg", composableNavType<BuyerDetailArg>().serializeAsValue(BuyerDetailArg(trackId, auctionId, auctionType)))
        }
    }

    private fun onCopyClicked(text: String?, showToast: String?) {
        text.copyToClipboard(this)
        showToast?.let {
            Toast.makeText(this@BuyerDetailActivity, it, Toast.LENGTH_SHORT).show()
        }
    }

    private fun observeErrors() {
        viewModel.error.observe(this@BuyerDetailActivity) {
            // Null events and events with a null or empty message show no toast.
            if (it != null && it.error?.message?.isNotEmpty() == true) {
                Toast.makeText(this@BuyerDetailActivity, it.error.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun navigateToAuctionDetail() {
        // Regular auctions open the bid detail screen. Sealed auctions open the payment flow with
        // the sealed flag set. Buy-now opens the transaction summary. The last two go through the
        // app navigator only when the application is an ApiApplication.
        auctionType?.let {
            when (it) {
                AuctionType.REGULAR_AUCTION -> {
                    BidDetailActivity.Companion.newIntent(
                        context = this,
                        auctionId = auctionId,
                        trackId = trackId
                    ).also { intent ->
                        startActivity(intent)
                    }
                }
                AuctionType.SEALED_AUCTION -> {
                    (application as? ApiApplication)?.appNavigatorProvider?.openLondonPayment(
                        this,
                        LondonTransactionData(trackId, auctionId, sealedAuction = true)
                    )
                }
                AuctionType.BUY_NOW -> {
                    (application as? ApiApplication)?.appNavigatorProvider?.openLondonTransactionSummary(
                        this,
                        LondonTransactionData(trackId, auctionId)
                    )
                }
                else -> Unit
            }
        }

    }

    private fun onTermsConditionsClicked() {
        startActivity(
            ReadOnlyHTMLActivity.newIntent(
                this,
                "Teslimat Ko\u015fullar\u0131",
                viewModel.tcHtmlContent
            )
        )
    }

    private fun onInfoTextClicked() {
        startActivity(
            UrlForwardingActivity.newRoutingIntent(
                this,
                "https://www.classifieds.example/sozlesmeler/kisisel-verilerin-korunmasi-arac-tedarik-sistemi-126"
            )!!
        )
    }

    private fun showMapWithAdress(address: String) {
        // The address is URL-encoded so that spaces and commas survive as one query value, for
        // example "Main St 5" becomes "Main%20St%205".
        val uri: Uri = Uri.parse("http://maps.google.co.in/maps?q=" + Uri.encode(address))
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    override fun onBackPressed() {
        when {
            // While delivery selection is open, back reloads the buyer detail to leave the
            // selection and logs a cancel. It returns early and does not finish the activity.
            viewModel.deliverySelectionActive -> {
                viewModel.getBuyerDetail()
                viewModel.trackEdrEvent(BuyerMyAuctionsPage.DeliveryInfoPage, BuyerMyAuctionsAction.CancelClicked)
                return
            }
            // A delivery type was chosen but the status is not yet reserved, so a cancel event is
            // logged before closing.
            viewModel.selectedDeliveryTypeFlow.value.isNotBlank() && viewModel.statusTypeFlow.value != "DELIVERY_RESERVED" -> {
                viewModel.trackEdrEvent(BuyerMyAuctionsPage.DeliveryInfoPage, BuyerMyAuctionsAction.CancelClicked)
            }
        }
        // The caller gets the auction id back with RESULT_OK on each path that reaches here.
        val intent = Intent().apply {
            putExtra("AUCTION_ID", auctionId)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Id and track code go to the view model before the UI is composed; the screen's own view
        // model reads them from the "arg" extra that newIntent puts.
        viewModel.setAuctionId(auctionId)
        viewModel.setEdrCode(trackId)
        // The observer is tied to this activity's lifecycle, so it only delivers while the
        // activity is started.
        observeErrors()
        setContent {
            BuyerDetailScreen(
                onBack = { onBackPressed() },
                onTermsConditionsClicked = { url -> startActivity(UrlForwardingActivity.newRoutingIntent(this, url)!!) },
                onAddressClicked = ::showMapWithAdress,
                onNavigateToDetail = { _, _, _, _, _ -> navigateToAuctionDetail() },
                onInfoTextClicked = ::onInfoTextClicked
            )
        }
    }
}
