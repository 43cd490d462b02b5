package com.jalvera.normalapp.ui

import android.app.Activity
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.jalvera.classifieddetail.ui.discoveryInfluencer.navigation.discoveryInfluencerScreen
import com.jalvera.classifieddetail.ui.navigation.classifiedDetailScreen
import com.jalvera.classifieddetail.ui.questionlist.navigation.questionListScreen
import com.jalvera.common.feature.navigation.NavigationRoute
import com.jalvera.common.feature.navigation.toRoutePattern
import com.jalvera.feature.london.pro.touchpoint.navigation.londonProTouchPointScreen
import com.jalvera.feature.london.session.navigation.addAuctionSessionScreen
import com.jalvera.feature.mostfavorite.navigation.mostFavoriteScreen
import com.jalvera.feature.myclassifieds.navigation.myClassifiedsScreen
import com.jalvera.feature.offer.autoreject.navigation.autoRejectOffersScreen
import com.jalvera.feature.offer.detail.flow.navigation.offerDetailScreen
import com.jalvera.feature.offer.detail.flow.navigation.offerListScreen
import com.jalvera.feature.provehicle.competitoranalysis.filter.navigation.vehicleCompetitorAnalysisFilterScreen
import com.jalvera.feature.provehicle.competitoranalysis.filter.vehicleCompetitorAnalysisMultiSelectFilterScreen
import com.jalvera.feature.provehicle.competitoranalysis.reports.category.navigation.classifiedCountByCategoryReportScreen
import com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedcount.navigation.competitorAnalysisClassifiedCountReportScreen
import com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedlifecycle.navigation.competitorAnalysisClassifiedLifecycleReportScreen
import com.jalvera.feature.provehicle.competitoranalysis.reports.favoritecount.navigation.competitorAnalysisFavoriteCountReportScreen
import com.jalvera.feature.provehicle.competitoranalysis.reports.messagereply.navigation.competitorAnalysisMessageReplyReportScreen
import com.jalvera.feature.provehicle.competitoranalysis.reports.viewcountbyclassified.navigation.competitorAnalysisViewCountByClassifiedReportScreen
import com.jalvera.feature.provehicle.competitoranalysis.summary.navigation.competitorAnalysisSummaryScreen
import com.jalvera.feature.provehicle.dopingreports.navigation.dopingReportsScreen
import com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities.navigation.citiesScreen
import com.jalvera.feature.provehicle.vehicleindexbasicinfo.navigation.vehicleIndexBasicInfoScreen
import com.jalvera.feature.provehicle.vehicleindexcategoryselection.navigation.vehicleIndexCategorySelectionScreen
import com.jalvera.feature.provehicle.vehicleindexclassifieds.navigation.vehicleIndexClassifiedsScreen
import com.jalvera.feature.provehicle.vehicleindexhistory.navigation.vehicleIndexHistoryScreen
import com.jalvera.feature.provehicle.vehicleindexlandingpage.navigation.vehicleIndexLandingPageScreen
import com.jalvera.feature.provehicle.vehicleindexquery.navigation.vehicleIndexQueryScreen
import com.jalvera.feature.provehicle.vehicleindexresult.navigation.vehicleIndexResultScreen
import com.jalvera.feature.provehicle.vehiclemarket.citywide.navigation.cityWideVehicleMarketScreen
import com.jalvera.feature.provehicle.vehiclemarket.countrywide.navigation.countryWideVehicleMarketScreen
import com.jalvera.feature.sahi360.categories.navigation.sahi360CategoriesScreen
import com.jalvera.feature.sahi360.services.navigation.sahi360ServicesScreen
import com.jalvera.feature.showlogs.logdetail.navigation.showLogDetailScreen
import com.jalvera.feature.showlogs.loglist.navigation.showLogListScreen
import com.jalvera.feature.unusualaccesserror.navigation.unusualAccessErrorScreen
import com.jalvera.london.ui.auctionhistory.navigation.auctionHistoryScreen
import com.jalvera.london.ui.buynow.detail.navigation.registerBuyNowDetailScreen
import com.jalvera.london.ui.buynow.list.navigation.buyNowListScreen
import com.jalvera.london.ui.imageviewer.navigation.imageViewerScreen
import com.jalvera.london.ui.otobid.basicinfo.navigation.basicInfoScreen
import com.jalvera.london.ui.otobid.categoryselection.navigation.categorySelectionScreen
import com.jalvera.london.ui.otobid.expertizeappointment.citytownselection.navigation.cityTownSelectionScreen
import com.jalvera.london.ui.otobid.expertizeappointment.dateselection.navigation.dateSelectionScreen
import com.jalvera.london.ui.otobid.expertizeappointment.info.navigation.addInfoScreen
import com.jalvera.london.ui.otobid.expertizeappointment.locationselection.navigation.locationSelectionScreen
import com.jalvera.london.ui.otobid.expertizeappointment.personalinformation.navigation.personalInformationScreen
import com.jalvera.london.ui.otobid.expertizeappointment.success.navigation.successScreen
import com.jalvera.london.ui.otobid.otobidlanding.navigation.otoBidLandingScreen
import com.jalvera.london.ui.otobid.painteddamaged.navigation.addPaintedDamagedScreen
import com.jalvera.london.ui.otobid.phoneverification.code.navigation.phoneVerificationCodeScreen
import com.jalvera.london.ui.otobid.phoneverification.navigation.phoneVerificationScreen
import com.jalvera.london.ui.otobid.vehicleextraattributes.navigation.addVehicleExtraAttributesScreen
import com.jalvera.london.ui.otobid.vehiclevaluationsuccess.navigation.vehicleValuationSuccessScreen
import com.jalvera.london.ui.otp.navigation.otpValidationScreen
import com.jalvera.london.ui.sealed.detail.navigation.sealedAuctionDetailScreen
import com.jalvera.london.ui.seller.detail.navigation.sellerDetailScreen
import com.jalvera.london.ui.seller.list.navigation.sellerListScreen
import com.jalvera.london.ui.seller.payment.information.navigation.addSellerPaymentInfoScreen
import com.jalvera.london.ui.seller.payment.result.navigation.sellerPaymentResultScreen
import com.jalvera.london.ui.seller.payment.secure.navigation.sellerPayment3DSecureScreen

/**
 * Hosts every destination of this app in one NavHost on one controller. Each feature's builder
 * extension registers its own routes, so a screen is reachable only if its builder is called here.
 * The start destination is the route pattern of startRoute, so any route passed in must be one of
 * the patterns registered below.
 */
@Composable
fun SahiNormalNavGraph(
    modifier: Modifier = Modifier,
    controller: NavHostController = rememberNavController(),
    startRoute: NavigationRoute
) {
    // Offsets are fixed at 1000 pixels, not a fraction of the width, so on screens wider than 1000
    // px the slide starts or ends partly inside the view. Push and pop use the same directions, so
    // going back also brings the new screen in from the right.
    NavHost(
        navController = controller,
        startDestination = startRoute.toRoutePattern(),
        modifier = modifier,
        enterTransition = {
            slideInHorizontally(initialOffsetX = { 1000 })
        },
        exitTransition = { slideOutHorizontally(targetOffsetX = { -1000 }) },
        popEnterTransition = { slideInHorizontally(initialOffsetX = { 1000 }) },
        popExitTransition = { slideOutHorizontally(targetOffsetX = { -1000 }) }
    ) {
        // This is null when the controller's context is not itself an Activity. In that case every
        // activity?.finish() below does nothing and the user stays on the current screen.
        val activity = controller.context as? Activity

        // Back here finishes the host activity instead of popping, which treats this list as the
        // entry point of the flow.
        sahi360ServicesScreen(
            onBack = {
                activity?.finish()
            },
            onItemClick = {
                controller.navigate(it)
            }
        )
        // popBackStack() returns false when there is nothing left to pop. Falling back to finish()
        // keeps back from doing nothing when this screen is the start destination.
        sahi360CategoriesScreen(
            navController = controller,
            onBack = {
                val isPopped = controller.popBackStack()
                if (!isPopped) activity?.finish()
            }
        )

        // As with the services list, back closes the whole activity rather than returning within
        // the graph.
        showLogListScreen(
            onBack = {
                activity?.finish()
            },
            onItemClick = {
                controller.navigate(it)
            }
        )

        // Only pops. If this is the start destination, the pop returns false and back leaves the
        // user on this screen.
        showLogDetailScreen(
            navController = controller,
            onBack = {
                controller.popBackStack()
            }
        )

        // Cancelling the error screen closes the activity instead of going back, so the
        // destination that led here is not shown again.
        unusualAccessErrorScreen(
            navController = controller,
            onCancel = {
                activity?.finish()
            }
        )

        // Both back and the settings action end the activity. Only URL opening stays inside this
        // graph.
        classifiedDetailScreen(
            navController = controller,
            onBack = {
                activity?.finish()
            },
            onOpenUrl = {
                controller.navigate(it)
            },
            onGoToSettingsClick = {
                activity?.finish()
            }
        )

        // A route from "see more" or a URL is pushed onto this same controller, so it must be
        // registered in this graph.
        londonProTouchPointScreen(
            onBack = {
                activity?.finish()
            },
            onOpenUrl = {
                controller.navigate(it)
            },
            onShowErrorToast = { activity?.finish() },
            onShowToast = { controller.popBackStack() },
            onAddFaultClick = { activity?.finish() },
            onSeeMoreClick = { controller.navigate(it) },
            onInfoIconClick = { activity?.finish() },
            onPreviewClick = { activity?.finish() },
            navController = controller
        )

        addAuctionSessionScreen(
            onBack = {
                activity?.finish()
            },
            onNavigate = {
                controller.navigate(it)
            },
            navController = controller
        )


        // Only URL navigation is supplied here. Other moves are made by the feature through
        // navController.
        buyNowListScreen(
            navController = controller,
            onOpenUrl = { controller.navigate(it) }
        )

        registerBuyNowDetailScreen(
            navController = controller,
            onBuyNowClick = { target ->
                controller.navigate(target)
            },
            onShare = { controller.popBackStack() },
            onFavorite = { controller.popBackStack() }
        )

        imageViewerScreen(
            navController = controller,
            onClose = { controller.popBackStack() }
        )

        // This builder gets no controller, so its only way to leave is navigating to a URL route.
        otpValidationScreen(
            onOpenUrl = { url -> controller.navigate(url) }
        )

        questionListScreen(
            navController = controller,
            onBack = { controller.popBackStack() }
        )

        sealedAuctionDetailScreen(
            navController = controller,
            onBack = { controller.popBackStack() },
            onBuyNow = { activity?.finish() },
            onOpenUrl = { controller.navigate(it) }
        )

        // All navigation for this screen goes through the controller passed in.
        auctionHistoryScreen(navController = controller)

        // sendBackResult only pops. Passing the result back is left to the feature through
        // navController before the pop.
        dateSelectionScreen(
            navController = controller,
            onDetailClick = { controller.navigate(it) },
            onConfirm = { activity?.finish() },
            sendBackResult = { controller.popBackStack() }
        )
        // Two callbacks both pop one entry. Calling both in one flow would pop two destinations.
        personalInformationScreen(
            navController = controller,
            onDetailClick = { controller.navigate(it) },
            onOpenUrl = { activity?.finish() },
            onValidationSuccess = { controller.popBackStack() },
            sendBackResult = { controller.popBackStack() }
        )
        successScreen(
            navController = controller,
            onBack = { activity?.finish() }
        )
        // Selection and returning a result each pop once, so calling both removes two entries.
        cityTownSelectionScreen(
            navController = controller,
            onSelected = { controller.popBackStack() },
            sendBackResult = { controller.popBackStack() }
        )

        sellerListScreen(
            navController = controller,
            onOpenDetail = { controller.navigate(it) },
            onClose = { activity?.finish() }
        )
        // Back pops within the graph, but close and every external URL end the activity.
        sellerDetailScreen(
            navController = controller,
            onBack = { controller.popBackStack() },
            onClose = { activity?.finish() },
            onOpenMartUrl = { activity?.finish() },
            onOpenGoUrl = { activity?.finish() },
            onAddPaymentInfoClick = { activity?.finish() },
            onOpenDetailUrl = { controller.navigate(it) }
        )
        addSellerPaymentInfoScreen(
            navController = controller,
            onOpenUrl = { controller.navigate(it) },
            onBack = { controller.popBackStack() },
            onClose = { activity?.finish() }
        )
        // Closing pops back to the previous destination instead of finishing.
        sellerPayment3DSecureScreen(
            onClose = { controller.popBackStack() },
            onOpenDetailUrl = { controller.navigate(it) },
            navController = controller
        )
        sellerPaymentResultScreen(
            navController = controller,
            onDetailClick = { controller.navigate(it) },
        )

        // Choosing a category pushes a new route, while picking a brand or model ends the
        // activity.
        categorySelectionScreen(
            navController = controller,
            onCategoryClick = { controller.navigate(it) },
            onBrandModelSelect = { activity?.finish() },
            sendBackResult = { controller.popBackStack() },
            onHelpClick = { controller.popBackStack() }
        )

        basicInfoScreen(
            navController = controller,
            onDetailUrl = { activity?.finish() },
            onHelpClick = { controller.popBackStack() }
        )

        addPaintedDamagedScreen(
            navController = controller,
            onDetailUrl = { activity?.finish() },
            onHelpClick = { controller.popBackStack() }
        )

        addVehicleExtraAttributesScreen(
            navController = controller,
            onDetailUrl = { activity?.finish() },
            onHelpClick = { controller.popBackStack() }
        )

        // Continue ends the activity. Help and smooth content pop one entry.
        otoBidLandingScreen(
            navController = controller,
            onContinueClick = { activity?.finish() },
            onHelpClick = { controller.popBackStack() },
            onSmoothContent = { controller.popBackStack() },
        )

        // Verification success finishes the activity rather than moving on in this graph.
        phoneVerificationScreen(
            navController = controller,
            onSuccess = { activity?.finish() },
            onDetailUrl = { controller.popBackStack() }
        )

        phoneVerificationCodeScreen(
            navController = controller,
            onSuccess = { activity?.finish() },
            onDetailUrl = { controller.popBackStack() }
        )

        vehicleValuationSuccessScreen(
            navController = controller,
            onDetailUrl = { activity?.finish() },
            onHelpClick = { controller.popBackStack() }
        )

        addInfoScreen(
            navController = controller,
            onDetailUrl = { activity?.finish() },
            onHelpClick = { controller.popBackStack() }
        )

        locationSelectionScreen(
            navController = controller,
            onDetailUrl = { activity?.finish() },
            onBack = { controller.popBackStack() },
            sendBackResult = { controller.popBackStack() }
        )

        discoveryInfluencerScreen(
            navController = controller,
            onContinueClick = { activity?.finish() }
        )

        dopingReportsScreen(
            navController = controller,
            onContinueClick = { activity?.finish() }
        )

        // Help finishes the activity here, unlike the other vehicle index screens, where help
        // pops.
        vehicleIndexBasicInfoScreen(
            navController = controller,
            onBack = { controller.popBackStack() },
            onDetailUrl = { controller.navigate(it) },
            sendBackResult = { controller.popBackStack() },
            onHelpClick = { activity?.finish() }
        )

        vehicleIndexCategorySelectionScreen(
            navController = controller,
            onCategorySelected = { controller.navigate(it) },
            onHelpClick = { controller.popBackStack() },
            onBack = { controller.popBackStack() }
        )

        vehicleIndexClassifiedsScreen(
            navController = controller,
            onNavigate = { controller.navigate(it) },
            onOpenUrl = { controller.navigate(it) },
            onBack = { controller.popBackStack() }
        )

        vehicleIndexHistoryScreen(
            navController = controller,
            onOpenUrl = { controller.navigate(it) },
            onHelpClick = { controller.popBackStack() },
            onBack = { controller.popBackStack() }
        )

        vehicleIndexQueryScreen(
            navController = controller,
            onBack = { controller.popBackStack() },
            onHelpClick = { controller.popBackStack() }
        )

        vehicleIndexResultScreen(
            navController = controller,
            onBack = { controller.popBackStack() },
            onOpenUrl = { controller.navigate(it) },
            onCtaClick = { activity?.finish() }
        )

        citiesScreen(
            navController = controller,
            onBack = { controller.popBackStack() },
            sendBackResult = { controller.popBackStack() }
        )

        // Three callbacks navigate by route, so every route they emit must be registered in this
        // graph.
        vehicleIndexLandingPageScreen(
            navController = controller,
            onOpenUrl = { controller.navigate(it) },
            onBack = { controller.popBackStack() },
            onNext = { controller.navigate(it) },
            onUrl = { controller.navigate(it) },
            onCtaClick = { activity?.finish() }
        )

        // A null result is ignored, so no navigation happens and no error is raised. Back from the
        // summary ends the activity.
        competitorAnalysisSummaryScreen(
            navController = controller,
            onBackClick = { activity?.finish() },
            onNavigate = { result -> result?.let { controller.navigate(it) } }
        )

        classifiedCountByCategoryReportScreen(
            navController = controller,
            onBackClick = { controller.popBackStack() }
        )

        // These report screens pop both on back and when sending a result back.
        competitorAnalysisClassifiedCountReportScreen(
            navController = controller,
            onBackClick = { controller.popBackStack() },
            sendBackResult = { controller.popBackStack() }
        )

        competitorAnalysisClassifiedLifecycleReportScreen(
            navController = controller,
            onBackClick = { controller.popBackStack() },
            sendBackResult = { controller.popBackStack() }
        )

        competitorAnalysisFavoriteCountReportScreen(
            navController = controller,
            onBackClick = { controller.popBackStack() },
            sendBackResult = { controller.popBackStack() }
        )
        competitorAnalysisMessageReplyReportScreen(
            navController = controller,
            onBackClick = { controller.popBackStack() },
            sendBackResult = { controller.popBackStack() }
        )
        competitorAnalysisViewCountByClassifiedReportScreen(
            navController = controller,
            onBackClick = { controller.popBackStack() },
            sendBackResult = { controller.popBackStack() }
        )

        mostFavoriteScreen(
            navController = controller,
            onBack = { activity?.finish() }
        )

        myClassifiedsScreen(
            navController = controller,
            onOpenUrl = { controller.navigate(it) }
        )

        cityWideVehicleMarketScreen(
            navController = controller,
            onOpenUrl = { controller.navigate(it) },
            onBackIconClick = { activity?.finish() }
        )

        countryWideVehicleMarketScreen(
            navController = controller,
            onOpenUrl = { activity?.finish() }
        )

        // Back, applying and sending a result all pop one entry. Returning the result to the
        // caller depends on the feature using navController before the pop.
        vehicleCompetitorAnalysisFilterScreen(
            navController = controller,
            onBackClick = { controller.popBackStack() },
            sendResultAndClose = { controller.popBackStack() },
            onApply = { controller.popBackStack() }
        )

        // Only the controller is passed in, so the feature handles all of its own navigation.
        vehicleCompetitorAnalysisMultiSelectFilterScreen(
            navController = controller
        )

        // Going to my classifieds pushes a route instead of popping back to an existing entry.
        offerDetailScreen(
            navController = controller,
            onGoToMyClassifieds = { controller.navigate(it) }
        )

        offerListScreen(
            navController = controller,
            onClose = { controller.popBackStack() }
        )

        autoRejectOffersScreen(
            navController = controller,
            onItemClick = { controller.navigate(it) }
        )
    }
}
