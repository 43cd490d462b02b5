/*
 * Builds the body of the snackbar that warns about the auction ending, and is used as the content
 * of an animated-visibility block. Each call reads the current auction-ending status and the view
 * model's snackbar state, and uses them to pick the icon, title, title colour and subtitle. It
 * then turns the string resource ids into text with the given context and passes everything to the
 * screen's SnackBarContent.
 */
package com.jalvera.arch.ui.london.ui.bid.offer

import android.content.Context

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

import com.jalvera.arch.ui.london.data.AuctionEndingStatus

internal class AuctionEndingSnackBar(
	private val screen: BidOfferScreen,
	private val auctionEndingStatus: State<AuctionEndingStatus>,
	private val context: Context
) : Function3<AnimatedVisibilityScope, Composer?, Int, Unit> {
	@Composable
	override fun invoke(scope: AnimatedVisibilityScope, composer: Composer?, changed: Int) {
		val snackBarIcon =
			BidOfferScreen.getAuctionEndingStatus(auctionEndingStatus)
				.getSnackBarIcon(BidOfferScreen.getViewModel(screen).getSnackBarState())

		val snackBarTitle =
			BidOfferScreen.getAuctionEndingStatus(auctionEndingStatus)
				.getSnackBarTitle(BidOfferScreen.getViewModel(screen).getSnackBarState())

		// A null title resource leaves the title null. Otherwise the view model's title argument
		// fills the resource's format placeholder.
		val snackBarQuickTitle = snackBarTitle?.let {
			context.getString(
				it,
				BidOfferScreen.getViewModel(screen).getSnackBarTitleArgument()
			)
		}
		val snackBarTitleColor =
			BidOfferScreen.getAuctionEndingStatus(auctionEndingStatus)
				.getSnackBarTitleColor(BidOfferScreen.getViewModel(screen).getSnackBarState())

		val snackBarSubTitle =
			BidOfferScreen.getAuctionEndingStatus(auctionEndingStatus)
				.getSnackBarSubTitle(BidOfferScreen.getViewModel(screen).getSnackBarState())

		// The subtitle takes no format arguments, and a null resource id stays null.
		val snackBarQuickSubtitle =
			snackBarSubTitle?.let { context.getString(it) }
		screen.SnackBarContent(
			snackBarIcon,
			snackBarQuickTitle,
			snackBarTitleColor,
			snackBarQuickSubtitle,
			composer
		)
	}
}
