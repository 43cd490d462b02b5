/*
 * Registers the london feature's Compose navigation destinations on a NavGraphBuilder and binds
 * their callbacks to private helpers. Moving forward means building an *Arg route object and
 * passing it to navigateArg on the shared NavHostController. Moving back means popping the stack,
 * sometimes to a named route, and sometimes after writing a result into the previous entry's
 * SavedStateHandle. Leaving the graph goes through LegacyAppNavigatorProvider for web views and
 * legacy activities, or through a platform intent for maps. The host Activity is resolved once
 * from the controller's context and captured by those outward closures, so they receive null or do
 * nothing when that context is not an Activity.
 */
package com.jalvera.feature.london

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.core.ui.navigate as navigateArg
import com.jalvera.arch.ui.london.ui.bid.favorite.data.AuctionType
import com.jalvera.feature.london.ui.agreement.navigation.AuctionAgreementArg
import com.jalvera.feature.london.ui.agreement.navigation.auctionAgreementScreen
import com.jalvera.feature.london.ui.auctionhistory.navigation.AuctionHistoryArg
import com.jalvera.feature.london.ui.auctionhistory.navigation.auctionHistoryScreen
import com.jalvera.feature.london.ui.blacklist.navigation.BlackListArg
import com.jalvera.feature.london.ui.blacklist.navigation.blackListMessageScreen
import com.jalvera.feature.london.ui.buyer.detail.navigation.BuyerDetailArg
import com.jalvera.feature.london.ui.buyer.detail.navigation.buyerDetailScreen
import com.jalvera.feature.london.ui.buyer.list.navigation.BuyerSearchArg
import com.jalvera.feature.london.ui.buyer.list.navigation.buyerSearchScreen
import com.jalvera.feature.london.ui.buynow.detail.navigation.BuyNowDetailArg
import com.jalvera.feature.london.ui.buynow.detail.navigation.buyNowDetailScreen
import com.jalvera.feature.london.ui.buynow.list.navigation.BuyNowListArg
import com.jalvera.feature.london.ui.buynow.list.navigation.buyNowListScreen
import com.jalvera.feature.london.ui.favorite.navigation.FavoriteAuctionsArg
import com.jalvera.feature.london.ui.favorite.navigation.favoriteAuctionsScreen
import com.jalvera.feature.london.ui.imageviewer.navigation.ImageViewerArg
import com.jalvera.feature.london.ui.imageviewer.navigation.imageViewerScreen
import com.jalvera.feature.london.ui.myoffers.navigation.OfferedAuctionsArg
import com.jalvera.feature.london.ui.myoffers.navigation.offeredAuctionsScreen
import com.jalvera.feature.london.ui.offer.navigation.AuctionOfferArg
import com.jalvera.feature.london.ui.offer.navigation.auctionOfferScreen
import com.jalvera.feature.london.ui.offeringbidding.navigation.auctionListOfferingBiddingAgreementScreen
import com.jalvera.feature.london.ui.otp.OtpValidationViewModel
import com.jalvera.feature.london.ui.otp.navigation.OtpValidationArg
import com.jalvera.feature.london.ui.otp.navigation.otpValidationScreen
import com.jalvera.feature.london.ui.pro.touchpoint.navigation.londonProTouchPointScreen
import com.jalvera.feature.london.ui.regular.detail.navigation.AuctionDetailArg
import com.jalvera.feature.london.ui.regular.detail.navigation.auctionDetailScreen
import com.jalvera.feature.london.ui.regular.list.navigation.AuctionListArg
import com.jalvera.feature.london.ui.regular.list.navigation.auctionListScreen
import com.jalvera.feature.london.ui.sealed.detail.navigation.SealedAuctionDetailArg
import com.jalvera.feature.london.ui.sealed.detail.navigation.sealedAuctionDetailScreen
import com.jalvera.feature.london.ui.seller.detail.navigation.SellerDetailArg
import com.jalvera.feature.london.ui.seller.detail.navigation.sellerDetailScreen
import com.jalvera.feature.london.ui.seller.list.navigation.sellerListScreen
import com.jalvera.feature.london.ui.seller.payment.information.navigation.SellerPaymentInfoArg
import com.jalvera.feature.london.ui.seller.payment.information.navigation.sellerPaymentInfoScreen
import com.jalvera.feature.london.ui.seller.payment.result.navigation.SellerPaymentResultNavArg
import com.jalvera.feature.london.ui.seller.payment.result.navigation.sellerPaymentResultScreen
import com.jalvera.feature.london.ui.seller.payment.secure.navigation.SellerPayment3DSecureArg
import com.jalvera.feature.london.ui.seller.payment.secure.navigation.sellerPayment3DSecureScreen
import com.jalvera.feature.london.ui.servicefee.navigation.ServiceFeeArg
import com.jalvera.feature.london.ui.servicefee.navigation.serviceFeeScreen
import com.jalvera.feature.london.ui.session.navigation.AuctionSessionArg
import com.jalvera.feature.london.ui.session.navigation.auctionSessionScreen

/**
 * The closures below capture navController, so it must be the same controller the NavHost uses;
 * otherwise helpers would navigate a graph that is not on screen. navigateToOtoBidLanding is not
 * wrapped here; it is handed unchanged to the seller list screen.
 */
fun NavGraphBuilder.buildLondonNavGraph(
    navController: NavHostController,
    legacyAppNavigator: LegacyAppNavigatorProvider,
    navigateToOtoBidLanding: (deepLink: String?, trackId: String?) -> Unit
) {
    // A safe cast, so a context that is not itself an Activity yields null; the web view and
    // legacy calls then receive a null activity, and the map and touchpoint back closures skip
    // their work.
    val activity = navController.context as? Activity

    // The touchpoint hub fans out to the session, list, buy-now, favorites, history, older
    // offered-auctions and buyer-search screens. The value the hub calls inAppOrigin is forwarded
    // as the history screen's showActiveAuctions flag and, in the older offered callback, as
    // OfferedAuctionsArg's origin.
    londonProTouchPointScreen(
        onBack = {
            // When this is the only screen of the task, open the legacy home in a fresh task
            activity?.let { context ->
                if (context.isTaskRoot) {
                    // NEW_TASK together with CLEAR_TASK starts the summary screen as the root of a
                    // fresh task and discards the current one, so pressing back there cannot
                    // return into this feature.
                    legacyAppNavigator.navigateToSummaryFragment(
                        context,
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                } else {
                    // Finishing the host activity hands control to whatever activity sits below it
                    // in the same task.
                    context.finish()
                }
            }
        },
        navigateToAuctionSession = { origin, inAppOrigin ->
            navigateToAuctionSession(navController, origin, inAppOrigin)
        },
        navigateToAuctionList = { origin, inAppOrigin ->
            navigateToAuctionListDefault(navController, origin, inAppOrigin)
        },
        navigateToBuyNowAuction = { origin, inAppOrigin ->
            navigateToBuyNowList(navController, origin, inAppOrigin)
        },
        navigateToFavoriteAuction = { origin ->
            navigateToFavoriteAuctions(navController, origin)
        },
        navigateToOfferedAuction = { origin, inAppOrigin ->
            navigateToAuctionHistory(navController, origin, inAppOrigin)
        },
        navigateToOfferedAuctionOld = { inAppOrigin ->
            navigateToOfferedAuctions(navController, inAppOrigin)
        },
        navigateToBoughtAuction = { origin ->
            navigateToBuyerSearch(navController, origin)
        },
        navController = navController
    )

    // The session screen chooses between regular and buy-now listings; the auctionId it reports
    // becomes the list argument's sessionId, and its inAppOrigin becomes hasAddOnPackage.
    auctionSessionScreen(
        onNavigateToRegularAuction = { origin, auctionId, inAppOrigin ->
            navigateToAuctionList(navController, origin, inAppOrigin, auctionId)
        },
        onNavigateToBuyNowAuction = { origin, auctionId, inAppOrigin ->
            navigateToBuyNowListFiltered(navController, origin, inAppOrigin, auctionId)
        },
        navController = navController
    )

    // auctionType?.toString() keeps null as null rather than producing the text "null". The
    // agreement id arrives as a string and toLongOrNull turns "4521" into 4521, while "" or "12a"
    // become a null auctionId instead of throwing.
    buyNowListScreen(
        navController = navController,
        onNavigateBuyNowDetail = { origin, trackId ->
            navigateToBuyNowDetailById(navController, origin, trackId)
        },
        navigateServiceFee = { auctionType ->
            navigateToServiceFeeScreen(navController, auctionType?.toString())
        },
        navigateToAgreement = { origin, auctionId ->
            navigateToAgreement(navController, origin, auctionId.toLongOrNull())
        },
        navigateToInAppBrowser = { url, title ->
            openWebLink(legacyAppNavigator, activity, url, title)
        }
    )

    // The image viewer is opened with a one-element list built from the single URL, so the
    // reported index refers to that list. The blacklist id string is parsed the same way as in the
    // buy-now list, so a non-numeric id reaches BlackListArg as null.
    buyNowDetailScreen(
        navController = navController,
        onNavigateList = {
            popBackStackToBuyNowList(navController)
        },
        onNavigateOtpVerification = {
            navigateToOtpValidationDefault(navController)
        },
        onNavigateImageViewer = { imageUrl, index ->
            navigateToImageViewerScreen(navController, index, listOf(imageUrl))
        },
        onNavigateBlackList = { origin, auctionId, auctionType, bidPrice, bidPriceCurrency ->
            navigateToBlackListScreen(
                navController = navController,
                origin = origin,
                auctionId = auctionId.toLongOrNull(),
                auctionType = auctionType,
                bidPrice = bidPrice,
                bidPriceCurrency = bidPriceCurrency
            )
        }
    )

    // The viewer reports the chosen index back to its caller through returnImageIndex instead of a
    // direct callback, so the caller must read "resultImageIndex" from its own SavedStateHandle.
    imageViewerScreen(
        navController = navController,
        onScreenResult = { index ->
            returnImageIndex(navController, index)
        }
    )

    // The OTP outcome is returned under OtpValidationViewModel.OTP_RESULT_KEY, which is the key
    // the calling screen has to observe.
    otpValidationScreen(
        navController = navController,
        onScreenResult = { validationResult ->
            returnOtpResult(navController, validationResult)
        }
    )

    // navigateToMyAccount leaves the graph for the legacy account activity. The viewer argument is
    // passed through as the sealed screen built it, instead of being rebuilt here.
    sealedAuctionDetailScreen(
        navController = navController,
        navigateToOtpVerification = { navigateToOtpScreen(navController) },
        navigateToMyAccount = { openLegacyAuctions(legacyAppNavigator, activity) },
        navigateToImageViewer = { imageViewerArg ->
            navigateToImageViewerArg(navController, imageViewerArg)
        },
        navigateToAgreement = { origin, auctionId ->
            navigateToAgreementDetail(navController, origin, auctionId)
        },
        navigateToInAppBrowser = { url, title ->
            openUrl(legacyAppNavigator, activity, url, title)
        }
    )

    // History items branch by kind. Regular items use the AuctionDetailArg variant whose last flag
    // is false, and sealed items pass inAppOrigin into hasAddOnPackage unchanged, nulls included.
    auctionHistoryScreen(
        navController = navController,
        navigateToAuctionDetail = { origin, auctionId, inAppOrigin ->
            navigateToAuctionDetail(navController, origin, auctionId, inAppOrigin)
        },
        navigateToSealedAuctionDetail = { origin, auctionId, inAppOrigin ->
            navigateToSealedAuctionDetailFromHistory(navController, origin, auctionId, inAppOrigin)
        }
    )

    // classifiedId is parsed with toLongOrNull and passed to SellerDetailArg as auctionId; a
    // non-numeric id opens the detail with a null id.
    sellerListScreen(
        navController = navController,
        onAuctionItemClick = { origin, classifiedId ->
            navigateToSellerDetail(navController, origin, classifiedId.toLongOrNull())
        },
        onOpenOtoAuctionLandingPage = navigateToOtoBidLanding
    )

    // Back from seller detail always stores KEY_PAYMENT_SUCCESS = true on the previous entry
    // before popping. The map query is built as "latitude,longitude", so 41.01 and 28.97 give
    // "41.01,28.97". The provision callback sends address?.relatedId as the payment screen's
    // classifiedId.
    sellerDetailScreen(
        navController = navController,
        onBack = {
            returnWithPaymentSuccess(navController)
        },
        onLocationClicked = { address ->
            openMapLocation(activity, "${address?.latitude},${address?.longitude}")
        },
        onBidDetailClicked = { origin, auctionId ->
            navigateToAuctionDetailFlagged(navController, origin, auctionId?.toLongOrNull())
        },
        onOfferListClicked = { origin, auctionId ->
            navigateToAuctionOffer(navController, origin, auctionId?.toLongOrNull())
        },
        onFaqClicked = { url, title ->
            openWebUrl(legacyAppNavigator, activity, url, title)
        },
        onProvisionClicked = { address ->
            navigateToSellerPaymentInfo(navController, address?.relatedId)
        }
    )

    // The 3-D Secure page's HTML travels as a navigation argument rather than through shared
    // state, so the next screen depends only on its route.
    sellerPaymentInfoScreen(
        navController = navController,
        onBack = { navController.popBackStack() },
        navigateTo3DSecureScreen = { htmlContent ->
            navigateToSellerPayment3DSecure(navController, htmlContent)
        },
        navigateToInAppWebView = { agreementUrl ->
            openUrlWithTitle(legacyAppNavigator, activity, agreementUrl)
        }
    )

    // Reaching the result screen pushes it on top of the 3-D Secure page; back simply pops one
    // entry.
    sellerPayment3DSecureScreen(
        navigateToResultScreen = { navigateToSellerPaymentResult(navController) },
        onBack = { navController.popBackStack() },
        navController = navController
    )

    // From the result screen the stack is unwound to seller detail, removing the payment screens
    // in between while keeping seller detail itself.
    sellerPaymentResultScreen(
        navController = navController,
        onBackToSellerDetail = {
            popBackStackToSellerDetail(navController)
        }
    )

    // Only the controller is supplied, so this screen's back and forward moves are handled inside
    // its own registration function.
    auctionAgreementScreen(navController = navController)

    // navigateBack pops one entry and does not read the id. The detail callback delivers untyped
    // values, and each as? cast turns a mismatched type into null: an auctionId boxed as Int
    // rather than Long becomes null, and a non-String type name makes navigateToAuctionByType do
    // nothing.
    buyerDetailScreen(
        navController = navController,
        onBack = { id ->
            navigateBack(navController, id)
        },
        onAddressClicked = { coordinates ->
            openMapLocation(activity, coordinates.toString())
        },
        onNavigateToDetail = { auctionTypeStr, trackId, auctionId, active, betPrice ->
            navigateToAuctionByType(
                navController, auctionTypeStr as? String, trackId as? String, auctionId as? Long, active as? Boolean, betPrice as? String
            )
        },
        onInfoTextClicked = {
            openAgreementPage(legacyAppNavigator, activity)
        },
        onTermsConditionsClicked = { url ->
            openTitledUrl(legacyAppNavigator, activity, url.toString())
        }
    )

    // The buyer search reports auctionId as a string; it is parsed to Long only when
    // BuyerDetailArg is built.
    buyerSearchScreen(
        navController = navController,
        onNavigateToDetail = { auctionId, trackId ->
            navigateToBuyerDetail(navController, auctionId, trackId)
        }
    )

    // inAppOrigin is converted with String.toBoolean, so only "true" in any letter case enables
    // the offer flag. The blacklist callback delivers bidPriceCurrency before bidPrice, and they
    // are swapped here to match navigateToBlackList's parameter order. Back to the list uses
    // navigateUp rather than a route pop.
    auctionDetailScreen(
        navController = navController,
        navigateToAuctionOffer = { origin, auctionId, inAppOrigin ->
            navigateToOfferWithFlag(
                navController, origin, auctionId, inAppOrigin.toBoolean()
            )
        },
        onNavigateImageViewer = { imageUrls, index ->
            navigateToImageViewer(navController, index, imageUrls)
        },
        onNavigateBlackList = { origin, auctionId, auctionType, bidPriceCurrency, bidPrice ->
            navigateToBlackList(
                navController, origin, auctionId, auctionType, bidPrice, bidPriceCurrency
            )
        },
        navigateToAuctionList = { navigateUpToParent(navController) },
        navigateToOtpVerification = { navigateToOtpValidation(navController) }
    )

    // Favorites use the AuctionDetailArg variant whose last flag is true. Buy-now favorites pass
    // origin as BuyNowDetailArg's trackId.
    favoriteAuctionsScreen(
        navController = navController,
        navigateAuctionDetail = { origin, auctionId, inAppOrigin ->
            navigateToAuctionDetailFull(
                navController, origin, auctionId, inAppOrigin
            )
        },
        navigateBuyNowAuctionDetail = { origin, buyNowAuctionId ->
            navigateToBuyNowDetail(navController, origin, buyNowAuctionId)
        }
    )

    // The list's detail, agreement and package links parse string ids with toLongOrNull. Both
    // arguments of the mobile approval callback are ignored; it always opens the parameterless OTP
    // route.
    auctionListScreen(
        navController = navController,
        navigateToAuctionDetail = { origin, auctionId ->
            navigateToAuctionDetailLive(navController, origin, auctionId?.toLongOrNull())
        },
        onServiceFeeClicked = { auctionType ->
            navigateToServiceFee(navController, auctionType)
        },
        navigateToPackageInformation = { currentAuctionsUrl ->
            openUrlOrEmpty(legacyAppNavigator, activity, currentAuctionsUrl)
        },
        navigateToAgreement = { origin, offerAuctionId ->
            navigateToAgreementScreen(navController, origin, offerAuctionId?.toLongOrNull())
        },
        navigateToMobileApprovement = { _, _ ->
            navigateToOtpValidation(navController)
        }
    )

    // Registered with the controller only, like the service fee and blacklist message screens
    // below; all their navigation stays inside their own registration functions.
    offeredAuctionsScreen(
        navController = navController
    )

    // Returning to the auction list pops to the existing list entry without recreating it; if no
    // list entry exists, the stack is left unchanged.
    auctionOfferScreen(
        navController = navController,
        navigateToAuctionList = {
            popBackStackToAuctionList(navController)
        },
        openMyAccountActivity = {
            openLegacyAuctionHome(legacyAppNavigator, activity)
        }
    )

    // The campaign action opens offerAuctionSession as a web view URL, with null replaced by an
    // empty string inside openOfferingUrl.
    auctionListOfferingBiddingAgreementScreen(
        navController = navController,
        campaignButtonAction = { offerAuctionSession ->
            openOfferingUrl(legacyAppNavigator, activity, offerAuctionSession?.toString())
        },
        onBack = { navigateBackFromOffering(navController) }
    )

    serviceFeeScreen(
        navController = navController
    )

    blackListMessageScreen(
        navController = navController
    )

}

/**
 * origin and inAppOrigin map positionally onto AuctionSessionArg's first two parameters.
 */
private fun navigateToAuctionSession(
    navController: NavHostController,
    origin: String?,
    inAppOrigin: Boolean?
) {
    navController.navigateArg(
        route = AuctionSessionArg(origin, inAppOrigin)
    )
}

/**
 * The third parameter, the sessionId shown in navigateToAuctionList, is null here, so the list
 * opens without a session.
 */
private fun navigateToAuctionListDefault(
    navController: NavHostController,
    origin: String?,
    inAppOrigin: Boolean?
) {
    navController.navigateArg(
        route = AuctionListArg(origin, inAppOrigin, null)
    )
}

/**
 * Same shape as the default auction list: sessionId is null.
 */
private fun navigateToBuyNowList(
    navController: NavHostController,
    origin: String?,
    inAppOrigin: Boolean?
) {
    navController.navigateArg(
        route = BuyNowListArg(origin, inAppOrigin, null)
    )
}

private fun navigateToFavoriteAuctions(
    navController: NavHostController,
    origin: String?
) {
    navController.navigateArg(
        route = FavoriteAuctionsArg(origin)
    )
}

/**
 * The third AuctionHistoryArg value is fixed to false for every call from the touchpoint hub.
 */
private fun navigateToAuctionHistory(
    navController: NavHostController,
    origin: String?,
    showActiveAuctions: Boolean?
) {
    navController.navigateArg(
        route = AuctionHistoryArg(origin, showActiveAuctions, false)
    )
}

private fun navigateToOfferedAuctions(
    navController: NavHostController,
    origin: String?
) {
    navController.navigateArg(
        route = OfferedAuctionsArg(origin)
    )
}

private fun navigateToBuyerSearch(
    navController: NavHostController,
    origin: String?
) {
    navController.navigateArg(
        route = BuyerSearchArg(origin)
    )
}

/**
 * The AuctionDetailArg helpers differ only in fixed values. Here: third null, fourth false, sixth
 * true, seventh false, with the fifth taken from the caller. navigateToAuctionDetailFull differs
 * only in the seventh (true), Live fixes the fifth to false, Flagged sets the fourth to true, and
 * the regular variant fills the third with betPrice and sets the sixth to false.
 */
private fun navigateToAuctionDetail(
    navController: NavHostController,
    origin: String?,
    auctionId: Long?,
    inAppOrigin: Boolean?
) {
    navController.navigateArg(
        route = AuctionDetailArg(origin, auctionId, null, false, inAppOrigin, true, false)
    )
}

/**
 * origin is stored as trackId; the helper is identical to navigateToBuyNowDetailById.
 */
private fun navigateToBuyNowDetail(
    navController: NavHostController,
    origin: String?,
    auctionId: Long?
) {
    navController.navigateArg(
        route = BuyNowDetailArg(
            trackId = origin,
            auctionId = auctionId
        )
    )
}

private fun navigateToAuctionDetailFull(
    navController: NavHostController,
    origin: String?,
    auctionId: Long?,
    inAppOrigin: Boolean?
) {
    navController.navigateArg(
        route = AuctionDetailArg(origin, auctionId, null, false, inAppOrigin, true, true)
    )
}

private fun navigateToAuctionDetailLive(
    navController: NavHostController,
    origin: String?,
    auctionId: Long?
) {
    navController.navigateArg(
        route = AuctionDetailArg(origin, auctionId, null, false, false, true, false)
    )
}

private fun navigateToAuctionDetailFlagged(
    navController: NavHostController,
    origin: String?,
    auctionId: Long?
) {
    navController.navigateArg(
        route = AuctionDetailArg(origin, auctionId, null, true, false, true, false)
    )
}

/**
 * Named arguments map origin to trackId, inAppOrigin to hasAddOnPackage and auctionId to
 * sessionId, so the session screen's selected id selects the session.
 */
private fun navigateToAuctionList(
    navController: NavHostController,
    origin: String?,
    inAppOrigin: Boolean?,
    auctionId: Long?
) {
    navController.navigateArg(
        route = AuctionListArg(
            trackId = origin,
            hasAddOnPackage = inAppOrigin,
            sessionId = auctionId
        )
    )
}

/**
 * Mirrors navigateToAuctionList for BuyNowListArg, with the same field mapping.
 */
private fun navigateToBuyNowListFiltered(
    navController: NavHostController,
    origin: String?,
    inAppOrigin: Boolean?,
    auctionId: Long?
) {
    navController.navigateArg(
        route = BuyNowListArg(
            trackId = origin,
            hasAddOnPackage = inAppOrigin,
            sessionId = auctionId
        )
    )
}

/**
 * Pops exactly one entry; the id parameter is accepted to match the buyer detail callback but is
 * not read.
 */
private fun navigateBack(navController: NavHostController, id: Any) {
    navController.popBackStack()
}

/**
 * The whole URL list is passed, so index must be within imageUrls for the viewer to open on a
 * valid image.
 */
private fun navigateToImageViewer(
    navController: NavHostController,
    index: Int,
    imageUrls: List<String>
) {
    navController.navigateArg(
        route = ImageViewerArg(
            index = index,
            imageUrlList = imageUrls
        )
    )
}

/**
 * Same mapping as navigateToAgreement and navigateToAgreementDetail: origin becomes trackId.
 */
private fun navigateToAgreementScreen(
    navController: NavHostController,
    origin: String?,
    auctionId: Long?
) {
    navController.navigateArg(
        route = AuctionAgreementArg(
            trackId = origin,
            auctionId = auctionId
        )
    )
}

private fun navigateToServiceFee(
    navController: NavHostController,
    auctionType: String?
) {
    navController.navigateArg(
        route = ServiceFeeArg(auctionType)
    )
}

/**
 * navigateUp returns to the logical parent; unlike popBackStack it also handles a screen opened
 * through a deep link in another task by moving up within the app.
 */
private fun navigateUpToParent(navController: NavHostController) {
    navController.navigateUp()
}

/**
 * Fields map as they stand: auctionType goes to licensePlate, bidPrice to messageTitle and
 * bidPriceCurrency to messageContent.
 */
private fun navigateToBlackList(
    navController: NavHostController,
    origin: String?,
    auctionId: Long?,
    auctionType: String?,
    bidPrice: String?,
    bidPriceCurrency: String?
) {
    navController.navigateArg(
        route = BlackListArg(
            trackId = origin,
            auctionId = auctionId,
            licensePlate = auctionType,
            messageTitle = bidPrice,
            messageContent = bidPriceCurrency
        )
    )
}

/**
 * OtpValidationArg is used as an object route with no parameters; navigateToOtpValidationDefault
 * and navigateToOtpScreen push the same route.
 */
private fun navigateToOtpValidation(navController: NavHostController) {
    navController.navigateArg(
        route = OtpValidationArg
    )
}

private fun navigateToBuyNowDetailById(
    navController: NavHostController,
    origin: String?,
    auctionId: Long?
) {
    navController.navigateArg(
        route = BuyNowDetailArg(
            trackId = origin,
            auctionId = auctionId
        )
    )
}

/**
 * Same route as navigateToServiceFee; auctionType may be null.
 */
private fun navigateToServiceFeeScreen(
    navController: NavHostController,
    auctionType: String?
) {
    navController.navigateArg(
        route = ServiceFeeArg(auctionType)
    )
}

private fun navigateToAgreement(
    navController: NavHostController,
    origin: String?,
    auctionId: Long?
) {
    navController.navigateArg(
        route = AuctionAgreementArg(
            trackId = origin,
            auctionId = auctionId
        )
    )
}

/**
 * Pops one entry; if this screen is the graph's only entry, popBackStack returns false and nothing
 * changes.
 */
private fun navigateBackFromOffering(navController: NavHostController) {
    navController.popBackStack()
}

private fun navigateToImageViewerScreen(
    navController: NavHostController,
    index: Int,
    imageUrls: List<String>
) {
    navController.navigateArg(
        route = ImageViewerArg(
            index = index,
            imageUrlList = imageUrls
        )
    )
}

/**
 * Same field mapping as navigateToBlackList, taking the parameters in the order the buy-now detail
 * callback supplies them.
 */
private fun navigateToBlackListScreen(
    navController: NavHostController,
    origin: String?,
    auctionId: Long?,
    auctionType: String?,
    bidPrice: String?,
    bidPriceCurrency: String?
) {
    navController.navigateArg(
        route = BlackListArg(
            trackId = origin,
            auctionId = auctionId,
            licensePlate = auctionType,
            messageTitle = bidPrice,
            messageContent = bidPriceCurrency
        )
    )
}

private fun navigateToOtpValidationDefault(navController: NavHostController) {
    navController.navigateArg(
        route = OtpValidationArg
    )
}

private fun navigateToOtpScreen(navController: NavHostController) {
    navController.navigateArg(
        route = OtpValidationArg
    )
}

/**
 * classifiedId is stored under SellerDetailArg's auctionId field.
 */
private fun navigateToSellerDetail(
    navController: NavHostController,
    origin: String?,
    classifiedId: Long?
) {
    navController.navigateArg(
        route = SellerDetailArg(
            trackId = origin,
            auctionId = classifiedId
        )
    )
}

/**
 * A null classifiedId, from a missing address, is still pushed as the argument.
 */
private fun navigateToSellerPaymentInfo(
    navController: NavHostController,
    classifiedId: Long?
) {
    navController.navigateArg(
        route = SellerPaymentInfoArg(classifiedId)
    )
}

/**
 * htmlContent is non-null here; it becomes part of the route argument for the 3-D Secure screen.
 */
private fun navigateToSellerPayment3DSecure(
    navController: NavHostController,
    htmlContent: String
) {
    navController.navigateArg(
        route = SellerPayment3DSecureArg(
            htmlContent = htmlContent
        )
    )
}

private fun navigateToSellerPaymentResult(navController: NavHostController) {
    navController.navigateArg(
        route = SellerPaymentResultNavArg
    )
}

/**
 * The route string must match the pattern under which navigateArg registered SellerDetailArg,
 * namely the class's simple name followed by "/{arg}". inclusive = false keeps seller detail on
 * top, and a non-matching pattern leaves the stack untouched.
 */
private fun popBackStackToSellerDetail(navController: NavHostController) {
    navController.popBackStack(
        route = "${SellerDetailArg::class.simpleName}/{arg}",
        inclusive = false
    )
}

/**
 * Same pattern scheme for BuyNowListArg; the list entry stays and everything above it is removed.
 */
private fun popBackStackToBuyNowList(navController: NavHostController) {
    navController.popBackStack(
        route = "${BuyNowListArg::class.simpleName}/{arg}",
        inclusive = false
    )
}

/**
 * Same pattern scheme for AuctionListArg, used when an offer flow finishes.
 */
private fun popBackStackToAuctionList(navController: NavHostController) {
    navController.popBackStack(
        route = "${AuctionListArg::class.simpleName}/{arg}",
        inclusive = false
    )
}

/**
 * The ending-info bottom sheet flag is always false on this path, unlike navigateToOfferWithFlag.
 */
private fun navigateToAuctionOffer(
    navController: NavHostController,
    origin: String?,
    auctionId: Long?
) {
    navController.navigateArg(
        route = AuctionOfferArg(trackId = origin, auctionId = auctionId, doNotShowEndingInfoBottomSheetAgain = false)
    )
}

/**
 * The caller's parsed boolean is passed as doNotShowEndingInfoBottomSheetAgain unchanged.
 */
private fun navigateToOfferWithFlag(
    navController: NavHostController,
    origin: String?,
    auctionId: Long?,
    inAppOrigin: Boolean?
) {
    navController.navigateArg(
        route = AuctionOfferArg(
            trackId = origin,
            auctionId = auctionId,
            doNotShowEndingInfoBottomSheetAgain = inAppOrigin
        )
    )
}

/**
 * auctionId is parsed here, so "88" gives 88L and "x" gives null. auctionType is always null on
 * this path.
 */
private fun navigateToBuyerDetail(
    navController: NavHostController,
    auctionId: String,
    trackId: String?
) {
    navController.navigateArg(
        route = BuyerDetailArg(
            trackId = trackId,
            auctionId = auctionId.toLongOrNull(),
            auctionType = null
        )
    )
}

/**
 * Dispatches one buyer-detail row to the detail screen for its auction kind. betPrice reaches only
 * the regular detail, and inAppOrigin reaches only the sealed detail.
 */
private fun navigateToAuctionByType(
    navController: NavHostController,
    auctionTypeStr: String?,
    trackId: String?,
    auctionId: Long?,
    inAppOrigin: Boolean?,
    betPrice: String?
) {
    // The match is on the enum constant's exact, case-sensitive name: "BUY_NOW" matches, while
    // "buy_now" or null give null.
    val auctionType = AuctionType.entries.find { it.name == auctionTypeStr }
    // A null type, or any entry not listed here, falls into else and navigation does not happen.
    when (auctionType) {
        AuctionType.REGULAR_AUCTION -> {
            navigateToRegularAuctionDetail(navController, trackId, auctionId, betPrice)
        }

        AuctionType.BUY_NOW -> {
            navigateToBuyNowDetail(navController, trackId, auctionId)
        }

        AuctionType.SEALED_AUCTION -> {
            navigateToSealedAuctionDetail(navController, trackId, auctionId, inAppOrigin)
        }

        else -> {}
    }
}

/**
 * A null flag is coerced to false here, whereas the history path passes null through unchanged.
 */
private fun navigateToSealedAuctionDetail(
    navController: NavHostController,
    listArgument: String?,
    someLongVal: Long?,
    defaultOrLiveParam: Boolean?
) {
    navController.navigateArg(
        route = SealedAuctionDetailArg(
            trackId = listArgument,
            auctionId = someLongVal,
            hasAddOnPackage = defaultOrLiveParam ?: false
        )
    )
}

private fun navigateToSealedAuctionDetailFromHistory(
    navController: NavHostController,
    origin: String?,
    auctionId: Long?,
    inAppOrigin: Boolean?
) {
    navController.navigateArg(
        route = SealedAuctionDetailArg(
            trackId = origin,
            auctionId = auctionId,
            hasAddOnPackage = inAppOrigin
        )
    )
}

/**
 * Regular rows carry betPrice in the third slot, and every boolean slot is false.
 */
private fun navigateToRegularAuctionDetail(
    navController: NavHostController,
    listArgument: String?,
    someLongVal: Long?,
    betPrice: String?
) {
    navController.navigateArg(
        route = AuctionDetailArg(listArgument, someLongVal, betPrice, false, false, false, false)
    )
}

/**
 * Pushes a viewer argument that the sealed detail screen has already built.
 */
private fun navigateToImageViewerArg(
    navController: NavHostController,
    imageViewerArg: ImageViewerArg
) {
    navController.navigateArg(route = imageViewerArg)
}

private fun navigateToAgreementDetail(
    navController: NavHostController,
    listArgument: String?,
    someLongVal: Long?
) {
    navController.navigateArg(
        route = AuctionAgreementArg(
            trackId = listArgument,
            auctionId = someLongVal
        )
    )
}

/**
 * The index is written before popping because, once the viewer is popped, previousBackStackEntry
 * no longer points at the caller. If no previous entry exists, the write is skipped and the pop
 * still runs.
 */
private fun returnImageIndex(navController: NavHostController, index: Int) {
    navController.apply {
        previousBackStackEntry?.savedStateHandle?.set(
            "resultImageIndex",
            index
        )
        popBackStack()
    }
}

/**
 * Same ordering rule as returnImageIndex; validationResult may be null and is stored as given.
 */
private fun returnOtpResult(navController: NavHostController, validationResult: Any?) {
    navController.apply {
        previousBackStackEntry?.savedStateHandle?.set(
            OtpValidationViewModel.OTP_RESULT_KEY,
            validationResult
        )
        popBackStack()
    }
}

/**
 * The flag is set without a condition, so any back press from seller detail reports success to the
 * entry below.
 */
private fun returnWithPaymentSuccess(navController: NavHostController) {
    navController.previousBackStackEntry?.savedStateHandle?.set(
        "KEY_PAYMENT_SUCCESS",
        true
    )
    navController.popBackStack()
}

/**
 * Forwards the caller's title unchanged; openWebUrl and openUrl behave identically.
 */
private fun openWebLink(
    legacyAppNavigator: LegacyAppNavigatorProvider,
    activity: Activity?,
    url: String,
    title: String?
) {
    legacyAppNavigator.navigateToWebView(
        activity = activity,
        url = url,
        title = title
    )
}

/**
 * Builds an ACTION_VIEW intent for a map query URL with the coordinates appended as q. Nothing is
 * started when activity is null.
 */
private fun openMapLocation(activity: Activity?, coordinates: String?) {
    activity?.startActivity(
        Intent(
            Intent.ACTION_VIEW, Uri.parse("http://maps.google.co.in/maps?q=$coordinates")
        )
    )
}

private fun openWebUrl(
    legacyAppNavigator: LegacyAppNavigatorProvider,
    activity: Activity?,
    url: String,
    title: String?
) {
    legacyAppNavigator.navigateToWebView(
        activity = activity,
        url = url,
        title = title
    )
}

/**
 * The title comes from the web_view_title string resource and is null when activity is null;
 * openUrlWithTitle does the same.
 */
private fun openTitledUrl(
    legacyAppNavigator: LegacyAppNavigatorProvider,
    activity: Activity?,
    url: String
) {
    legacyAppNavigator.navigateToWebView(
        activity = activity,
        url = url,
        title = activity?.getString(R.string.web_view_title)
    )
}

private fun openUrlWithTitle(
    legacyAppNavigator: LegacyAppNavigatorProvider,
    activity: Activity?,
    agreementUrl: String
) {
    legacyAppNavigator.navigateToWebView(
        activity = activity,
        url = agreementUrl,
        title = activity?.getString(R.string.web_view_title)
    )
}

private fun openUrl(
    legacyAppNavigator: LegacyAppNavigatorProvider,
    activity: Activity?,
    url: String,
    title: String?
) {
    legacyAppNavigator.navigateToWebView(
        activity = activity,
        url = url,
        title = title
    )
}

/**
 * A null URL is replaced by an empty string, so navigateToWebView always receives a non-null url.
 */
private fun openUrlOrEmpty(
    legacyAppNavigator: LegacyAppNavigatorProvider,
    activity: Activity?,
    url: String?
) {
    legacyAppNavigator.navigateToWebView(
        activity = activity,
        url = url ?: "",
        title = activity?.getString(R.string.web_view_title)
    )
}

/**
 * Same null handling and resource title as openUrlOrEmpty, for the campaign URL.
 */
private fun openOfferingUrl(
    legacyAppNavigator: LegacyAppNavigatorProvider,
    activity: Activity?,
    offerAuctionSession: String?
) {
    legacyAppNavigator.navigateToWebView(
        activity = activity,
        url = offerAuctionSession ?: "",
        title = activity?.getString(R.string.web_view_title)
    )
}

/**
 * The URL is fixed in code, and the title is the shared web view title resource.
 */
private fun openAgreementPage(
    legacyAppNavigator: LegacyAppNavigatorProvider,
    activity: Activity?
) {
    legacyAppNavigator.navigateToWebView(
        activity = activity,
        url = "https://www.marketplace.example/sozlesmeler/kisisel-verilerin-korunmasi-arac-tedarik-sistemi-126",
        title = activity?.getString(R.string.web_view_title)
    )
}

/**
 * Hands the URL to the legacy navigator as a deep link rather than opening a web view.
 */
private fun openLegacyPage(
    legacyAppNavigator: LegacyAppNavigatorProvider,
    activity: Activity?,
    url: String
) {
    legacyAppNavigator.navigateToDeepLink(activity, url)
}

/**
 * The result arrives in resultLauncher's registered callback, not through this graph's
 * SavedStateHandle.
 */
private fun openLegacyForResult(
    legacyAppNavigator: LegacyAppNavigatorProvider,
    activity: Activity?,
    auctionId: Long?,
    resultLauncher: ActivityResultLauncher<Intent>
) {
    legacyAppNavigator.navigateForResult(activity, auctionId, resultLauncher)
}

/**
 * Opens the legacy account activity; openLegacyAuctions makes the same call.
 */
private fun openLegacyAuctionHome(
    legacyAppNavigator: LegacyAppNavigatorProvider,
    activity: Activity?
) {
    legacyAppNavigator.navigateToMyAccountActivity(activity)
}

private fun openLegacyAuctions(
    legacyAppNavigator: LegacyAppNavigatorProvider,
    activity: Activity?
) {
    legacyAppNavigator.navigateToMyAccountActivity(activity)
}
