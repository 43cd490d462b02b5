/*
 * Supplies the composable content for one buy-now list card. It is invoked with a BoxScope, turns
 * the Auction into AuctionBuyNowItemData and renders it through AuctionBuyNowItem. The card's
 * click goes to NavigateToDetailAction, built with the same view model, launcher, navigation
 * callback and context as this object.
 */
package com.jalvera.london.ui.buynow.list

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import com.jalvera.common.feature.SahiApplication
import com.jalvera.london.data.remote.model.buynow.list.Auction
import com.jalvera.london.ui.buynow.detail.navigation.BuyNowDetailArg
import com.jalvera.london.ui.components.auctionbuynowitem.AuctionBuyNowItem
import com.jalvera.london.ui.components.auctionbuynowitem.AuctionBuyNowItemData

// Buy Now Content
internal class BuyNowItemContent(
    private val auction: Auction,
    private val userHasAddonPackage: Boolean,
    private val sahiApp: SahiApplication?,
    private val viewModel: BuyNowListViewModel,
    private val userValidationResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val onNavigateBuyNowDetail: (BuyNowDetailArg) -> Unit,
    private val context: Context
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(p1: BoxScope) {
        // Price is shown only when userHasAddonPackage is true, taking startingPrice and falling
        // back to latestBidPrice if that is null; without the package the card gets null.
        // Attribute entries with a null value become empty strings, while a null attribute list
        // stays null. Because of the safe cast, tbCookies is null when sahiApp is null or the
        // search params are not a HashMap.
        AuctionBuyNowItem(
            data = AuctionBuyNowItemData(
                auctionId = auction.id,
                imageUrl = auction.thumbnail,
                title = auction.title,
                attributeList = auction.attributes?.map { it.value ?: "" },
                plate = auction.licensePlate,
                city = auction.cityName,
                price = if (userHasAddonPackage) auction.startingPrice ?: auction.latestBidPrice else null,
                onItemClicked = NavigateToDetailAction(
                    viewModel = viewModel,
                    auction = auction,
                    sahiApp = sahiApp,
                    userValidationResultLauncher = userValidationResultLauncher,
                    onNavigateBuyNowDetail = onNavigateBuyNowDetail,
                    context = context
                ),
                tbCookies = sahiApp?.appBridgeProvider?.getSearchParams() as? HashMap<String, String>,
                contentScale = ContentScale.Crop
            )
        )
    }
}
