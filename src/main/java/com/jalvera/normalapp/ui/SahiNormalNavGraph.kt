/*
 * Builds the single navigation host for the app's normal flow, registering screens from many
 * feature modules and wiring each screen's callbacks to one of three moves: a push or pop on the
 * shared controller, a call into the app navigator held by the application, or finishing the host
 * activity. The start destination comes from the caller's route, so several screens appear twice:
 * once under the pattern their builder uses by default and once under their start route, where
 * back finishes the activity instead of popping. Screens reached by pushing on this controller
 * must be registered in this graph. Arguments travel inside route strings as URI-encoded JSON, and
 * some results go back through the previous entry's saved state.
 */
package com.jalvera.normalapp.ui

import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.core.ui.navigate as navigateArg
import com.jalvera.feature.otobid.addOtobidNavGraph
import com.jalvera.feature.otobid.ui.categoryselection.navigation.CategorySelectionArg
import com.jalvera.feature.otobid.ui.basicinfo.navigation.BasicInfoArg as FeatureBasicInfoArg
import android.app.Activity
import android.net.Uri
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.jalvera.classifieddetail.ui.discoveryInfluencer.navigation.discoveryInfluencerScreen
import com.jalvera.classifieddetail.ui.navigation.classifiedDetailScreen
import com.jalvera.classifieddetail.ui.questionlist.navigation.QuestionListArg
import com.jalvera.classifieddetail.ui.questionlist.navigation.questionListScreen
import com.jalvera.common.feature.SahiApplication
import com.jalvera.common.feature.navigation.NavigationRoute
import com.jalvera.common.feature.navigation.toRoutePattern
import com.jalvera.feature.london.pro.touchpoint.navigation.londonProTouchPointScreen
import com.jalvera.feature.london.session.navigation.auctionSessionScreen
import com.jalvera.feature.mostfavorite.navigation.mostFavoriteScreen
import com.jalvera.feature.myclassifieds.navigation.myClassifiedsScreen
import com.jalvera.feature.offer.autoreject.navigation.AutoRejectOffersArg
import com.jalvera.feature.offer.autoreject.navigation.autoRejectOffersScreen
import com.jalvera.feature.offer.detail.flow.navigation.offerDetailScreen
import com.jalvera.feature.offer.detail.flow.navigation.offerListScreen
import com.jalvera.feature.provehicle.competitoranalysis.filter.navigation.vehicleCompetitorAnalysisFilterScreen
import com.jalvera.feature.provehicle.competitoranalysis.filter.vehicleCompetitorAnalysisMultiSelectFilterScreen
import com.jalvera.feature.provehicle.competitoranalysis.navigation.CompetitorScreenNavType
import com.jalvera.feature.provehicle.competitoranalysis.reports.category.navigation.ClassifiedCountByCategoryReportArg
import com.jalvera.feature.provehicle.competitoranalysis.reports.category.navigation.ClassifiedCountByCategoryReportRoute
import com.jalvera.feature.provehicle.competitoranalysis.reports.category.navigation.classifiedCountByCategoryReportScreen
import com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedcount.navigation.CompetitorAnalysisClassifiedCountReportArg
import com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedcount.navigation.CompetitorAnalysisClassifiedCountReportRoute
import com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedlifecycle.navigation.CompetitorAnalysisClassifiedLifecycleReportArg
import com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedlifecycle.navigation.CompetitorAnalysisClassifiedLifecycleReportRoute
import com.jalvera.feature.provehicle.competitoranalysis.reports.favoritecount.navigation.CompetitorAnalysisFavoriteCountReportArg
import com.jalvera.feature.provehicle.competitoranalysis.reports.messagereply.navigation.CompetitorAnalysisMessageReplyReportArg
import com.jalvera.feature.provehicle.competitoranalysis.reports.messagereply.navigation.CompetitorAnalysisMessageReplyReportRoute
import com.jalvera.feature.provehicle.competitoranalysis.reports.viewcountbyclassified.navigation.CompetitorAnalysisViewCountByClassifiedReportArg
import com.jalvera.feature.provehicle.competitoranalysis.reports.viewcountbyclassified.navigation.CompetitorAnalysisViewCountByClassifiedReportRoute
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
import com.jalvera.feature.provehicle.vehicleindexlandingpage.navigation.VehicleIndexLandingPageRoute
import com.jalvera.feature.provehicle.vehicleindexlandingpage.navigation.vehicleIndexLandingPageScreen
import com.jalvera.feature.provehicle.vehicleindexquery.navigation.vehicleIndexQueryScreen
import com.jalvera.feature.provehicle.vehicleindexresult.navigation.navigateToVehicleIndexResult
import com.jalvera.feature.provehicle.vehicleindexresult.navigation.vehicleIndexResultScreen
import com.jalvera.feature.provehicle.vehiclemarket.citywide.navigation.CityWideVehicleMarketRoute
import com.jalvera.feature.provehicle.vehiclemarket.citywide.navigation.cityWideVehicleMarketScreen
import com.jalvera.feature.provehicle.vehiclemarket.countrywide.navigation.countryWideVehicleMarketScreen
import com.jalvera.feature.sahi360.categories.navigation.addSahi360CategoriesScreen
import com.jalvera.feature.sahi360.services.navigation.sahi360ServicesScreen
import com.jalvera.feature.showlogs.ShowLogDetailNavOptions
import com.jalvera.feature.showlogs.ShowLogsJsonConfig
import com.jalvera.feature.showlogs.logdetail.navigation.ShowLogDetailArg
import com.jalvera.feature.showlogs.logdetail.navigation.showLogDetailScreen
import com.jalvera.feature.showlogs.loglist.navigation.showLogListScreen
import com.jalvera.feature.unusualaccesserror.navigation.unusualAccessErrorScreen
import com.jalvera.london.ui.auctionhistory.navigation.auctionHistoryScreen
import com.jalvera.london.ui.buynow.detail.navigation.buyNowDetailScreen
import com.jalvera.london.ui.buynow.list.navigation.buyNowListScreen
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.imageviewer.navigation.imageViewerScreen
import com.jalvera.london.ui.otobid.basicinfo.navigation.basicInfoScreen
import com.jalvera.london.ui.otobid.categoryselection.navigation.categorySelectionScreen
import com.jalvera.london.ui.otobid.expertizeappointment.citytownselection.navigation.cityTownSelectionScreen
import com.jalvera.london.ui.otobid.expertizeappointment.dateselection.navigation.dateSelectionScreen
import com.jalvera.london.ui.otobid.expertizeappointment.info.navigation.infoScreen
import com.jalvera.london.ui.otobid.expertizeappointment.locationselection.navigation.LocationSelectionRoute
import com.jalvera.london.ui.otobid.expertizeappointment.locationselection.navigation.locationSelectionScreen
import com.jalvera.london.ui.otobid.expertizeappointment.personalinformation.navigation.personalInformationScreen
import com.jalvera.london.ui.otobid.expertizeappointment.success.navigation.SuccessArg
import com.jalvera.london.ui.otobid.expertizeappointment.success.navigation.navigateToSuccess
import com.jalvera.london.ui.otobid.expertizeappointment.success.navigation.successScreen
import com.jalvera.london.ui.otobid.otobidlanding.navigation.OtoBidLandingArg
import com.jalvera.london.ui.otobid.otobidlanding.navigation.OtoBidLandingRoute
import com.jalvera.london.ui.otobid.otobidlanding.navigation.otoBidLandingScreen
import com.jalvera.london.ui.otobid.painteddamaged.navigation.addPaintedDamagedScreen
import com.jalvera.london.ui.otobid.phoneverification.code.navigation.phoneVerificationCodeScreen
import com.jalvera.london.ui.otobid.phoneverification.navigation.phoneVerificationScreen
import com.jalvera.london.ui.otobid.vehicleextraattributes.navigation.vehicleExtraAttributesScreen
import com.jalvera.london.ui.otobid.vehiclevaluationsuccess.navigation.vehicleValuationSuccessScreen
import com.jalvera.london.ui.otp.navigation.otpValidationScreen
import com.jalvera.london.ui.sealed.detail.navigation.sealedAuctionDetailScreen
import com.jalvera.london.ui.seller.detail.navigation.SellerDetailArg
import com.jalvera.london.ui.seller.detail.navigation.navigateToSellerDetail
import com.jalvera.london.ui.seller.detail.navigation.sellerDetailScreen
import com.jalvera.london.ui.seller.list.navigation.sellerListScreen
import com.jalvera.london.ui.seller.payment.information.navigation.SellerPaymentInfoArg
import com.jalvera.london.ui.seller.payment.information.navigation.navigateToSellerPaymentInfo
import com.jalvera.london.ui.seller.payment.information.navigation.sellerPaymentInfoScreen
import com.jalvera.london.ui.seller.payment.result.navigation.SellerPaymentResultArg
import com.jalvera.london.ui.seller.payment.result.navigation.navigateToSellerPaymentResult
import com.jalvera.london.ui.seller.payment.result.navigation.sellerPaymentResultScreen
import com.jalvera.london.ui.seller.payment.secure.navigation.SellerPayment3DSecureArg
import com.jalvera.london.ui.seller.payment.secure.navigation.navigateToSellerPayment3DSecure
import com.jalvera.london.ui.seller.payment.secure.navigation.sellerPayment3DSecureScreen
import com.jalvera.classifieddetail.ui.discoveryInfluencer.navigation.DiscoveryInfluencerRoute
import com.jalvera.feature.mostfavorite.navigation.MostFavoriteRoute
import com.jalvera.feature.offer.autoreject.navigation.AutoRejectOffersNavigationRoute
import com.jalvera.feature.offer.detail.flow.navigation.OfferDetailNavigationRoute
import com.jalvera.feature.offer.detail.flow.navigation.OfferListNavigation
import com.jalvera.feature.sahi360.categories.navigation.Sahi360CategoriesRoute
import com.jalvera.feature.sahi360.services.navigation.Sahi360ServicesRoute
import com.jalvera.feature.unusualaccesserror.navigation.UnusualAccessErrorRoute
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Hosts every destination below in one NavHost. The controller defaults to one remembered for this
 * composition, so a caller that passes its own can drive navigation from outside. The pattern from
 * startRoute becomes the start destination, so it must match one of the routes registered in the
 * builder.
 */
@Composable
fun SahiNormalNavGraph(
    modifier: Modifier = Modifier,
    controller: NavHostController = rememberNavController(),
    startRoute: NavigationRoute
) {
    // Read here, in composable scope, because the NavHost builder lambda below is not composable
    // and cannot read composition locals; only addOtobidNavGraph uses it.
    val legacyAppNavigator = LocalLegacyAppNavigator.current
    // Every forward push slides the new screen in from 1000 px to the right while the old one
    // leaves 1000 px to the left. Pops use the same two offsets, so a screen returned to also
    // enters from the right.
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
        // Null when the controller's context is not an Activity. In that case every
        // activity?.finish() and setResult call below does nothing, and back or close on a start
        // screen leaves the user where they are.
        val activity = controller.context as? Activity

        // Registered under its start route, so back ends the activity. A touch point click ignores
        // its first value and opens the OtoBid landing with only the track id filled in
        // PostAuctionTransactionData.
        sahi360ServicesScreen(
            navController = controller,
            route = Sahi360ServicesRoute.toRoutePattern(),
            onBackClick = {
                activity?.finish()
            },
            onCategoryClick = NavigateSahi360Categories(controller),
            onTouchPointClick = { _, trackId ->
                controller.navigate(OtoBidLandingRoute.pathWithArg(OtoBidLandingArg(PostAuctionTransactionData(trackId = trackId))))
            }
        )
        // The default-route copy that is reached by pushing. popBackStack returns false when no
        // entry can be popped, for example when this is the only entry, and the activity is
        // finished instead.
        addSahi360CategoriesScreen(
            navController = controller,
            onBackClick = {
                val isPopped = controller.popBackStack()
                if (!isPopped) activity?.finish()
            }
        )
        // The same screen under its start route, as the app navigator opens it.
        addSahi360CategoriesScreen(
            navController = controller,
            route = Sahi360CategoriesRoute.toRoutePattern(),
            onBackClick = { activity?.finish() }
        )

        // On an item click, the arg is encoded with the nullable serializer and the
        // ShowLogsJsonConfig settings, then URI-encoded and appended to the class's qualified name
        // as one path segment. This must match the pattern showLogDetailScreen registers.
        // Uri.encode escapes the JSON's braces, quotes, colons and slashes, so text like {"a":1}
        // becomes %7B%22a%22%3A1%7D and cannot split the path. A new Json instance is built on
        // each click.
        showLogListScreen(
            navController = controller,
            onBackClick = {
                activity?.finish()
            },
            onItemClick = { arg ->
                val json = Json(builderAction = ShowLogsJsonConfig)
                controller.navigate(
                    route = "${ShowLogDetailArg::class.qualifiedName}/${Uri.encode(json.encodeToString(ShowLogDetailArg.serializer().nullable, arg))}",
                    builder = ShowLogDetailNavOptions,
                )
            }
        )

        // Reached only by the push above, so back pops to the log list.
        showLogDetailScreen(
            navController = controller,
            onBackClick = {
                controller.popBackStack()
            }
        )

        // Registered under its start route only, so back ends the activity.
        unusualAccessErrorScreen(
            navController = controller,
            route = UnusualAccessErrorRoute.toRoutePattern(),
            onBackClick = {
                activity?.finish()
            }
        )

        // Back ends the activity with the favourite result; the question lists open inside this
        // graph.
        classifiedDetailScreen(
            navController = controller,
            onBackClick = ReturnFavoriteResult(activity),
            onSeeAllQuestionsClick = { OpenQuestionList(controller)(questionListArg(it)) },
            navigateToQuestionList = { OpenQuestionList(controller)(questionListArg(it.toLongOrNull())) },
            onClickPayment = { _, _, _, _, _, _ -> }
        )

        // The session and buy-now entries are pushed onto this same controller, so they must be
        // registered in this graph; the other entries open through the app navigator.
        londonProTouchPointScreen(
            onBack = {
                activity?.finish()
            },
            navigateToAuctionSession = NavigateAuctionSession(controller),
            navigateToAuctionList = OpenSessionScreen(activity),
            navigateToBuyNowAuction = NavigateBuyNowList(controller),
            navigateToFavoriteAuction = OpenStatusPage(activity),
            navigateToOfferedAuction = NavigateAuctionHistory(controller),
            navigateToOfferedAuctionOld = OpenTrackedDetail(activity),
            navigateToBoughtAuction = OpenTrackedNotice(activity),
            navController = controller
        )

        // The buy-now callback receives the controller, so its destination has to be
        // buyNowListScreen, registered just below. The regular-auction callback receives the
        // activity.
        auctionSessionScreen(
            onNavigateToRegularAuction = SahiNormalNavGraph5Lambda19(activity),
            onNavigateToBuyNowAuction = NavigateBuyNowListWithSession(controller),
            navController = controller
        )


        // The target of the buy-now pushes from the touch point and the session screen. A detail
        // click is handed to a callback built on the same controller.
        buyNowListScreen(
            navController = controller,
            onNavigateBuyNowDetail = NavigateBuyNowDetail(controller)
        )

        // Of the three callbacks, each is built on the controller, so the OTP and image viewer
        // screens they lead to are registered in this graph.
        buyNowDetailScreen(
            navController = controller,
            onNavigateList = PopBackToBuyNowList(controller),
            onNavigateOtpVerification = SahiNormalNavGraph5Lambda23(controller),
            onNavigateImageViewer = SahiNormalNavGraph5Lambda24(controller)
        )

        // Its result callback gets the controller, not the activity, so the result stays inside
        // this graph.
        imageViewerScreen(
            navController = controller,
            onScreenResult = SahiNormalNavGraph5Lambda25(controller)
        )

        // This builder gets no controller; its result goes back through the previous entry.
        otpValidationScreen(
            onScreenResult = SahiNormalNavGraph5Lambda26(controller)
        )

        // Both question-list callbacks of the classified detail open this entry. The id from
        // navigateToQuestionList arrives as text, and text that is not a number gives a null
        // classified id. Back pops to the detail.
        questionListScreen(
            navController = controller,
            onBackClick = { controller.popBackStack() }
        )

        // The OTP and image viewer callbacks use the controller, like those of the buy-now detail,
        // while the account callback gets the activity and leaves this graph.
        sealedAuctionDetailScreen(
            navController = controller,
            navigateToOtpVerification = SahiNormalNavGraph5Lambda28(controller),
            navigateToMyAccount = NavigateMyAccount(activity),
            navigateToImageViewer = SahiNormalNavGraph5Lambda30(controller)
        )

        // Only the controller is passed; no callbacks are wired here.
        auctionHistoryScreen(navController = controller)

        // The close callback gets the activity and ends the flow, while back and the next step
        // stay on the controller.
        dateSelectionScreen(
            navController = controller,
            onBack = SahiNormalNavGraph5Lambda31(controller),
            onClose = SahiNormalNavGraph5Lambda32(activity),
            onNavigateToNextStep = NavigatePersonalInformation(controller)
        )
        // popBackStack with the location selection pattern and inclusive false removes every entry
        // above the location selection and keeps it on top. For a stack of location, date and
        // personal information, only the location entry remains. If no location entry is on the
        // stack, the call returns false and nothing is popped.
        personalInformationScreen(
            navController = controller,
            onBack = SahiNormalNavGraph5Lambda34(controller),
            onClose = { activity?.finish() },
            onBackToLocationSelection = { controller.popBackStack(LocationSelectionRoute.toRoutePattern(), false) },
            onNavigateToNextStep = { controller.navigateToSuccess(SuccessArg(it)) }
        )
        // Close is the only callback, and it ends the activity, so the flow exits from here rather
        // than popping back through the earlier steps.
        successScreen(
            navController = controller,
            onClose = { activity?.finish() }
        )
        // The chosen town goes back to the location selection through its saved state.
        cityTownSelectionScreen(
            navController = controller,
            onBack = { controller.popBackStack() },
            onNavigateToBack = {
                controller.previousBackStackEntry?.savedStateHandle?.set("postTransactionData", it)
                controller.popBackStack()
            }
        )

        // A list item opens the seller detail with the item's value as its argument. The landing
        // link opens the OtoBid landing with a null PostAuctionTransactionData, unlike the
        // services screen, which passes a track id.
        sellerListScreen(
            navController = controller,
            onAuctionItemClick = { controller.navigateToSellerDetail(SellerDetailArg(it)) },
            onOpenOtoAuctionLandingPage = { controller.navigate(OtoBidLandingRoute.pathWithArg(OtoBidLandingArg(null))) }
        )
        // Back pops within the graph; map, bid detail, offers and FAQ open through the app navigator.
        sellerDetailScreen(
            navController = controller,
            onBack = { controller.popBackStack() },
            onLocationClicked = { (activity?.applicationContext as? SahiApplication)?.appNavigatorProvider?.openAddressMap(activity, it) },
            onBidDetailClicked = { (activity?.applicationContext as? SahiApplication)?.appNavigatorProvider?.openLondonSummary(activity, it) },
            onOfferListClicked = { (activity?.applicationContext as? SahiApplication)?.appNavigatorProvider?.openLondonPayment(activity, it) },
            onFaqClicked = { url, title -> (activity?.applicationContext as? SahiApplication)?.appNavigatorProvider?.openWebView(activity, url, title) },
            onProvisionClicked = { controller.navigateToSellerPaymentInfo(SellerPaymentInfoArg(it)) }
        )
        // The 3D Secure step is pushed here. The web view goes through the application's app
        // navigator, so if the application context is not a SahiApplication, or the activity is
        // null, nothing opens.
        sellerPaymentInfoScreen(
            navController = controller,
            navigateTo3DSecureScreen = { controller.navigateToSellerPayment3DSecure(SellerPayment3DSecureArg(it)) },
            onBack = { controller.popBackStack() },
            navigateToInAppWebView = { (activity?.applicationContext as? SahiApplication)?.appNavigatorProvider?.openUrlInWebView(activity, it) }
        )
        // Pushes the payment result with its argument on top of the 3D Secure entry. Back pops a
        // single entry.
        sellerPayment3DSecureScreen(
            navigateToResultScreen = { controller.navigateToSellerPaymentResult(SellerPaymentResultArg(it)) },
            onBack = { controller.popBackStack() },
            navController = controller
        )
        // Its only callback is built on the controller and named for the seller detail, which is
        // registered above in this same graph.
        sellerPaymentResultScreen(
            navController = controller,
            onBackToSellerDetail = SaveSuccessAndPopToSellerDetail(controller),
        )

        // Back pops within the graph. Close gets the activity, and the two forward callbacks get
        // the controller, so the steps they lead to must be registered here.
        categorySelectionScreen(
            navController = controller,
            onBack = { controller.popBackStack() },
            onClose = PaymentResultHandler65(activity),
            onNavigateToNextStep = CategorySelectionRouteHandler(controller),
            onNavigateToBasicInfo = BasicInfoRouteHandler(controller)
        )

        // As in the next two steps, close receives the activity and the forward step receives the
        // controller.
        basicInfoScreen(
            navController = controller,
            onClose = ActivityFinishAction(activity),
            onNavigateToPaintedChanged = PaintedDamagedRouteHandler(controller)
        )

        // Same pattern: an activity-bound close and a controller-bound next step.
        addPaintedDamagedScreen(
            navController = controller,
            onClose = ActivityFinishAction(activity),
            onNavigateToNextStep = VehicleExtraAttributesRouteHandler(controller)
        )

        // Same pattern. The next-step handler is named for phoneVerificationScreen, registered
        // further down.
        vehicleExtraAttributesScreen(
            navController = controller,
            onClose = ActivityFinishAction(activity),
            onNavigateToNextStep = PhoneVerificationRouteHandler(controller)
        )

        // The landing's next steps are the wizard of the copy the app's component makes, registered beside it.
        otoBidLandingScreen(
            navController = controller,
            onClose = PaymentResultHandler56(activity),
            onNavigateToNextStep = { trackId, preValuationId, triggerPage, preSelectedKm, preSelectedAddressUiModel ->
                controller.navigateArg(CategorySelectionArg(trackId, preValuationId, triggerPage, null, preSelectedKm, preSelectedAddressUiModel))
            },
            onNavigateToBasicInfo = { trackId, preValuationId, preSelectedKm, preSelectedAddressUiModel ->
                controller.navigateArg(FeatureBasicInfoArg(trackId, preValuationId, preSelectedKm, preSelectedAddressUiModel))
            },
        )
        // Registers the destinations that the landing's navigateArg calls push, built from
        // CategorySelectionArg and the feature module's BasicInfoArg. The aliased import keeps
        // that arg apart from the london basicInfoScreen above. The category step always receives
        // null as its fourth field. Without this call, those pushes would find no destination.
        addOtobidNavGraph(controller, legacyAppNavigator)

        // The code step is pushed on the controller and registered right below. Close ends the
        // activity.
        phoneVerificationScreen(
            navController = controller,
            onClose = ActivityFinishAction(activity),
            onNavigatePhoneVerificationCode = PhoneVerificationCodeRouteHandler(controller)
        )

        // On success, the valuation success screen is pushed through a handler built on the
        // controller.
        phoneVerificationCodeScreen(
            navController = controller,
            onClose = ActivityFinishAction(activity),
            navigateToVehicleValuationSuccess = VehicleValuationSuccessRouteHandler(controller)
        )

        // This and the next two steps receive FinishActivityAction for close, while the three
        // steps above use ActivityFinishAction. The next step opens the location selection through
        // a handler on the controller.
        vehicleValuationSuccessScreen(
            navController = controller,
            onClose = FinishActivityAction(activity),
            onNavigateToNextStep = OpenLocationSelectionWithCity(controller)
        )

        // Leads to the same location selection as the valuation success, through a separate
        // handler.
        infoScreen(
            navController = controller,
            onClose = FinishActivityAction(activity),
            onNavigateToNextStep = OpenLocationSelection(controller)
        )

        // Both forward callbacks stay on the controller. The city and town pick comes back through
        // this entry's saved state under "postTransactionData", which cityTownSelectionScreen sets
        // before it pops.
        locationSelectionScreen(
            navController = controller,
            onClose = FinishActivityAction(activity),
            onNavigateToNextStep = OpenDateSelection(controller),
            navigateToCityTownSelection = OpenCityTownSelection(controller)
        )

        // Registered under its start route only, so back ends the activity.
        discoveryInfluencerScreen(
            navController = controller,
            route = DiscoveryInfluencerRoute.toRoutePattern(),
            onBackClick = { activity?.finish() }
        )

        // Receives only the controller and an action bound to the activity, passed as content.
        dopingReportsScreen(
            navController = controller,
            content = FinishActivityAction(activity)
        )

        // Back pops within the graph. A result opens the vehicle index result, with the callback's
        // value as its argument.
        vehicleIndexBasicInfoScreen(
            navController = controller,
            onBackClick = { controller.popBackStack() },
            onCategoryClick = OpenCities(controller),
            onResultNavigate = { controller.navigateToVehicleIndexResult(it) },
            onSubmitClick = FinishActivityAction(activity)
        )

        // Each value is cast with as?, so a value of another type, for example a year that arrives
        // as a Long, reaches the basic info step as null instead of failing. Back and close both
        // pop one entry.
        vehicleIndexCategorySelectionScreen(
            navController = controller,
            onNextClick = { superCode, year, numberOfSeatsId, registrationRecordId, trackId ->
                OpenVehicleIndexBasicInfo(controller)(superCode as? String, year as? Int, numberOfSeatsId as? Long, registrationRecordId as? Long, trackId as? String)
            },
            onBackClick = PopBackStackAction(controller),
            onCloseClick = PopBackStackAction(controller)
        )

        // One of three screens that push the vehicle index result; the other two are the basic
        // info and the history.
        vehicleIndexClassifiedsScreen(
            navController = controller,
            onBackClick = PopBackStackAction(controller),
            onResultClick = { controller.navigateToVehicleIndexResult(it) }
        )

        // Close pops one entry. A result opens the same result screen as the basic info and the
        // classifieds do.
        vehicleIndexHistoryScreen(
            navController = controller,
            onClose = PopBackStackAction(controller),
            onResult = { controller.navigateToVehicleIndexResult(it) }
        )

        // Both callbacks pop one entry.
        vehicleIndexQueryScreen(
            navController = controller,
            onBack = { controller.popBackStack() },
            onHelpClick = { controller.popBackStack() }
        )

        // onOpenUrl hands its text to navigate as a route, so the text must match a route
        // registered in this graph, or NavController throws IllegalArgumentException. The CTA ends
        // the activity.
        vehicleIndexResultScreen(
            navController = controller,
            onBack = { controller.popBackStack() },
            onOpenUrl = { controller.navigate(it) },
            onCtaClick = { activity?.finish() }
        )

        // Back pops to whichever entry pushed it.
        citiesScreen(
            navController = controller,
            onBack = { controller.popBackStack() }
        )

        // The default-route copy that is reached by pushing, where back pops. The copy below,
        // under the start route, finishes the activity instead. The URL and next callbacks also
        // treat their text as routes in this graph.
        vehicleIndexLandingPageScreen(
            navController = controller,
            onOpenUrl = { controller.navigate(it) },
            onBack = { controller.popBackStack() },
            onNext = { controller.navigate(it) },
            onUrl = { controller.navigate(it) },
            onCtaClick = { activity?.finish() }
        )
        // The same screen under its start route, as the legacy navigator opens it.
        vehicleIndexLandingPageScreen(
            navController = controller,
            route = VehicleIndexLandingPageRoute.toRoutePattern(),
            onOpenUrl = { controller.navigate(it) },
            onBack = { activity?.finish() },
            onNext = { controller.navigate(it) },
            onUrl = { controller.navigate(it) },
            onCtaClick = { activity?.finish() }
        )

        // Back from the summary ends the activity.
        competitorAnalysisSummaryScreen(
            navController = controller,
            onBack = { activity?.finish() },
            onNavigate = { type, trackId -> controller.navigateToCompetitorReport(type, trackId) }
        )

        // Reached through navigateToCompetitorReport with the JSON argument as a path segment.
        // Back and result both pop to the summary.
        classifiedCountByCategoryReportScreen(
            navController = controller,
            onBackClick = { controller.popBackStack() }
        )

        // Uses the same path-segment route form. Back and sendBackResult both pop one entry.
        competitorAnalysisClassifiedCountReportScreen(
            navController = controller,
            onBackClick = { controller.popBackStack() },
            sendBackResult = { controller.popBackStack() }
        )

        // Same path-segment route form. Its two callbacks pop one entry.
        competitorAnalysisClassifiedLifecycleReportScreen(
            navController = controller,
            onBackClick = { controller.popBackStack() },
            sendBackResult = { controller.popBackStack() }
        )

        // Reached with the argument in an "arg" query appended to the class's Java name. Apply
        // goes to the filter through a handler on the controller.
        competitorAnalysisFavoriteCountReportScreen(
            navController = controller,
            onBack = PopBackStack115(controller),
            onApply = NavigateCompetitorAnalysisFilter114(controller)
        )
        // Reached with its Route path and an "arg" query. Filter selection goes through a handler
        // on the controller.
        competitorAnalysisMessageReplyReportScreen(
            navController = controller,
            onBackClick = PopBackStack117(controller),
            onFilterSelected = NavigateCompetitorAnalysisFilter116(controller)
        )
        // Back uses a handler named NavigateUp, unlike the other reports, which pop.
        competitorAnalysisViewCountByClassifiedReportScreen(
            navController = controller,
            onBackClick = NavigateUp(controller),
            onFilterNavigate = NavigateCompetitorAnalysisFilter118(controller)
        )

        // Registered under its start route only, so back ends the activity.
        mostFavoriteScreen(
            navController = controller,
            route = MostFavoriteRoute.toRoutePattern(),
            onBack = { activity?.finish() }
        )

        // Only the controller is passed; no callbacks are wired here.
        myClassifiedsScreen(
            navController = controller
        )

        // Registered under its start route. A city choice goes through a handler on the
        // controller, and close receives the activity.
        cityWideVehicleMarketScreen(
            navController = controller,
            route = CityWideVehicleMarketRoute.toRoutePattern(),
            onCitySelected = NavigateCities(controller),
            onClose = FinishActivity122(activity)
        )

        // Its only callback, onOpenUrl, ends the activity.
        countryWideVehicleMarketScreen(
            navController = controller,
            onOpenUrl = { activity?.finish() }
        )

        // Back, sendResultAndClose and apply each pop exactly one entry.
        vehicleCompetitorAnalysisFilterScreen(
            navController = controller,
            onBackClick = { controller.popBackStack() },
            sendResultAndClose = { controller.popBackStack() },
            onApply = { controller.popBackStack() }
        )

        // Only the controller is passed.
        vehicleCompetitorAnalysisMultiSelectFilterScreen(
            navController = controller
        )

        // setResult runs before finish so that the activity that launched this one receives
        // RESULT_OK. With the order swapped, the result could be missed. If activity is null,
        // neither call runs.
        offerDetailScreen(
            navController = controller,
            route = OfferDetailNavigationRoute.toRoutePattern(),
            onBackClick = {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            },
            onClickPayment = { _, _, _, _, _, _, _ -> }
        )

        // Encodes the AutoRejectOffersArg value as a nullable type, URI-encodes it, and appends it
        // to the class's qualified name. This must match the default-route copy of
        // autoRejectOffersScreen below.
        offerListScreen(
            navController = controller,
            route = OfferListNavigation.toRoutePattern(),
            onBackClick = { controller.popBackStack() },
            navigateAutoRejectOffers = {
                controller.navigate(
                    "${AutoRejectOffersArg::class.qualifiedName}/${Uri.encode(Json.encodeToString<AutoRejectOffersArg?>(AutoRejectOffersArg))}"
                )
            }
        )

        // The copy reached from the offer list, where back pops. The start-route copy below
        // finishes the activity instead.
        autoRejectOffersScreen(
            navController = controller,
            onBackClick = { controller.popBackStack() }
        )
        // The same screen under its start route, as the app navigator opens it.
        autoRejectOffersScreen(
            navController = controller,
            route = AutoRejectOffersNavigationRoute.toRoutePattern(),
            onBackClick = { activity?.finish() }
        )
    }
}

/** The question list argument for one classified; the other fields stay unset. */
private fun questionListArg(classifiedId: Long?) =
    QuestionListArg(classifiedId, null, null, null, null, null, null, null, null, null, null)

/**
 * Opens the report the competitor summary names, with the summary's track id, on the route that
 * report registers: a path segment for the first three, an optional "arg" query for the others.
 */
private fun NavHostController.navigateToCompetitorReport(type: CompetitorScreenNavType, trackId: String?) {
    // Used as an expression, the when must cover every CompetitorScreenNavType, so a new constant
    // does not compile until it gets a route here. Each branch wraps trackId, which may be null,
    // in its report's argument.
    val route = when (type) {
        // Path form: the Route path, a slash, then the URI-encoded JSON as one segment. Uri.encode
        // escapes the slash and the quotes, so a value like "a/b" cannot add a segment.
        CompetitorScreenNavType.CLASSIFIED_COUNT_BY_CATEGORY -> ClassifiedCountByCategoryReportRoute.path + "/" +
            Uri.encode(Json.encodeToString(ClassifiedCountByCategoryReportArg(trackId)))
        // Same path form, matching the pattern that competitorAnalysisClassifiedCountReportScreen
        // registers.
        CompetitorScreenNavType.CLASSIFIED_COUNT -> CompetitorAnalysisClassifiedCountReportRoute.path + "/" +
            Uri.encode(Json.encodeToString(CompetitorAnalysisClassifiedCountReportArg(trackId)))
        // Same path form, for the lifecycle report.
        CompetitorScreenNavType.CLASSIFIED_LIFE_CYCLE -> CompetitorAnalysisClassifiedLifecycleReportRoute.path + "/" +
            Uri.encode(Json.encodeToString(CompetitorAnalysisClassifiedLifecycleReportArg(trackId)))
        // Unlike the other branches, this one builds the base from the class's Java name, which
        // joins nested classes with $ where qualifiedName uses a dot. The argument goes into an
        // "arg" query, so it must match the favorite-count screen's pattern.
        CompetitorScreenNavType.FAVORITE_COUNT -> "${CompetitorAnalysisFavoriteCountReportArg::class.java.name}?arg=" +
            Uri.encode(Json.encodeToString(CompetitorAnalysisFavoriteCountReportArg(trackId)))
        // Query form: the Route path, then "?arg=" and the encoded JSON.
        CompetitorScreenNavType.MESSAGING_RESPONSE_TIME -> CompetitorAnalysisMessageReplyReportRoute.path + "?arg=" +
            Uri.encode(Json.encodeToString(CompetitorAnalysisMessageReplyReportArg(trackId)))
        // Same query form, for the view count report.
        CompetitorScreenNavType.VIEW_COUNT_BY_CLASSIFIED -> CompetitorAnalysisViewCountByClassifiedReportRoute.path + "?arg=" +
            Uri.encode(Json.encodeToString(CompetitorAnalysisViewCountByClassifiedReportArg(trackId)))
    }
    // If no registered destination matches the built route, NavController throws
    // IllegalArgumentException.
    navigate(route)
}
