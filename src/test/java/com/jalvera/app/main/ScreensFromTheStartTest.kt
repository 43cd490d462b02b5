package com.jalvera.app.main

import android.app.Activity
import android.content.Intent
import com.jalvera.common.withoutItsOverlay
import com.jalvera.ui.browsing.BrowsingFeaturedClassifiedsActivity
import android.graphics.Bitmap
import com.calratec.detection.idcard.IDCardDetectionBaseFragment
import com.calratec.detection.idcard.model.CardType
import com.calratec.detection.idcard.ocr.OcrListener
import com.jalvera.arch.ui.account.securemoneybuyer.SecureMoneyBuyerFragment
import com.jalvera.arch.ui.digitalauthentication.datapermission.DataPermissionFragment
import com.jalvera.arch.ui.digitalauthentication.hologram.HologramFragment
import com.jalvera.arch.ui.projects.requestphonecall.RequestPhoneCallEPActivity
import com.jalvera.arch.ui.projects.requestphonecall.fragment.MobileApprovementEPFragment
import com.jalvera.base.BaseActivity
import com.jalvera.normalapp.ui.SahiNormalActivity
import com.jalvera.databinding.DataPermissionFragmentBinding
import com.jalvera.databinding.FragmentRequestInformationEpBinding
import com.jalvera.databinding.FragmentSecureMoneyBuyerBinding
import com.jalvera.databinding.HologramFragmentBinding
import com.jalvera.stubserver.EstateProjectRoutes
import android.Manifest
import com.jalvera.arch.ui.account.securemoneydetail.SecureMoneyDetailFragment
import com.jalvera.databinding.FragmentSecureMoneyDetailBinding
import com.jalvera.domain.payment.usecase.payment.paidPurchase
import android.content.pm.PackageManager
import com.jalvera.arch.data.source.remote.ProRemoteDataSource
import com.jalvera.arch.domain.pro.impl.SellerReportUseCase
import com.jalvera.arch.domain.pro.impl.SellerReportUseCaseImp
import com.jalvera.arch.ui.nearestcouriers.NearestCouriersActivity
import com.jalvera.arch.ui.nearestcouriers.NearestCouriersAdapter
import com.jalvera.arch.ui.nearestcouriers.NearestCouriersFragment
import com.jalvera.arch.ui.pro.report.realestateanalysis.BuyerReportContainerActivity
import com.jalvera.arch.ui.pro.report.realestateanalysis.seller.SellerReportFragment
import com.jalvera.common.awaitCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.databinding.FragmentNearestCouriersBinding
import com.jalvera.databinding.RowCourierItemBinding
import com.jalvera.model.location.entity.Location
import com.jalvera.model.report.base.entity.ReportFragmentType
import com.jalvera.model.report.persuasions.base.entity.HiddenPageType
import com.jalvera.model.report.persuasions.seller.request.ClassifiedParameters
import com.jalvera.model.report.persuasions.seller.request.SellerBuildParameters
import com.jalvera.model.report.persuasions.seller.response.SellerReport
import com.jalvera.ui.publishing.CustomSpinner
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.jalvera.app.main.DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.common.composeRoots
import com.jalvera.common.composeTexts
import dagger.hilt.internal.GeneratedComponentManager
import com.jalvera.R
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationActivity
import com.jalvera.arch.ui.digitalauthentication.carddetection.CardDetectionFragment
import com.jalvera.arch.ui.digitalauthentication.namecheck.NameCheckFragment
import com.jalvera.arch.ui.digitalauthentication.selectidentificationcard.SelectIdentificationCardFragment
import com.jalvera.arch.ui.digitalauthentication.stepintroduction.StepIntroductionFragment
import com.jalvera.arch.ui.digitalauthentication.stopauthinfo.StopAuthInfoFragment
import com.jalvera.common.feature.SahiApplication
import com.jalvera.common.awaitRow
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.common.legacyNavigator
import com.jalvera.common.runUntil
import com.jalvera.common.signInThroughTheApp
import com.jalvera.common.startActivity
import com.jalvera.common.tapWhereDrawn
import com.jalvera.common.started
import com.jalvera.common.startStandInServerFor
import com.jalvera.common.tapFieldAndType
import com.jalvera.arch.ui.account.register.MyAccountRegisterActivity
import com.jalvera.databinding.FragmentRegisterBinding
import com.jalvera.databinding.NameCheckFragmentBinding
import com.jalvera.databinding.StepIntroductionFragmentBinding
import com.jalvera.databinding.StopAuthInfoFragmentBinding
import com.jalvera.stubserver.StandInServer
import androidx.databinding.DataBindingUtil
import org.junit.After
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import com.jalvera.arch.ui.services.deposit.amountcontact.DepositAmountFragment
import com.jalvera.arch.ui.services.deposit.amountcontact.DepositContactInfoFragment
import com.jalvera.arch.ui.services.deposit.landing.DepositLandingPageFragment
import com.jalvera.bridge.textView
import com.jalvera.ui.payment.PaymentActivity
import com.jalvera.arch.ui.account.securemoneydetail.SecureMoneyDetailActivity
import com.jalvera.common.png
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.jalvera.arch.ui.pro.report.realestateanalysis.bottomsheet.RealEstateAnalysisBottomSheetFragment
import com.jalvera.arch.ui.pro.report.realestateanalysis.noticechoice.NoticeChoiceFragment
import com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.BuyerReportFragment
import com.jalvera.arch.ui.pro.report.realestateanalysis.otherchoice.BuyerOtherChoiceFragment
import com.jalvera.arch.ui.pro.report.realestateanalysis.photochoice.BuyerChoicePhotoFragment
import com.jalvera.model.report.persuasions.buyer.response.RealEstateReportColor
import com.jalvera.arch.ui.pro.store.StoreFragment
import com.jalvera.arch.ui.pro.store.report.fragment.ReportsType
import com.jalvera.arch.ui.projects.detail.EstateProjectsDetailActivity
import com.jalvera.bridge.descendants
import com.jalvera.ui.supplementary.ProUrlForwardingActivity
import org.robolectric.annotation.GraphicsMode

/** Screens opened where the program opens them, in the real application on the stand-in server. */
@RunWith(AppStartTest.WithContentProviders::class)
@Config(application = SahiMainApplication::class)
class ScreensFromTheStartTest {

    companion object {
        private var vm: String? = null

        /** Retrofit hands its answers to the main thread on a device, which it knows by the VM's name (as MyAccountStartTest). */
        @JvmStatic
        @BeforeClass
        fun answersOnTheMainThreadAsOnADevice() {
            vm = System.setProperty("java.vm.name", "Dalvik")
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer

    @Before
    fun pointTheAppAtTheStandInServer() {
        Class.forName("retrofit2.Platform")
        System.setProperty("java.vm.name", vm)
        server = startStandInServerFor(app)
    }

    @After
    fun stopServer() = server.stop()

    private val from by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    private fun FragmentActivity.step() = supportFragmentManager.findFragmentById(R.id.If)

    /**
     * The identity check, opened as the program opens it (its my-account link, which the stand-in's client/route names
     * MyAccountGovernmentVerification), from its info page to the hologram step.
     */
    @Test
    fun theIdentityCheckGoesFromItsInfoPageToTheHologram() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        BaseActivity.setForceUpdateCheckAllowed(false) // see AppStartTest
        legacyNavigator().navigateToAction(from, "https://www.marketplace.example/my-account/government-verification")
        val screen = startActivity(started(startActivity(started(from)))) as DigitalAuthenticationActivity

        assertTrue(runUntil(screen) { screen.step() is StopAuthInfoFragment })
        DataBindingUtil.getBinding<StopAuthInfoFragmentBinding>(screen.step()!!.requireView())!!.confirmButton.performClick()
        assertTrue("card choice", runUntil(screen) { screen.step() is SelectIdentificationCardFragment })
        val cards = screen.step()!!.requireView().findViewById<RecyclerView>(R.id.Ao)
        cards.awaitRow(0).itemView.performClick()
        assertTrue("name", runUntil(screen) { screen.step() is NameCheckFragment })
        val name = DataBindingUtil.getBinding<NameCheckFragmentBinding>(screen.step()!!.requireView())!!
        name.nameEditText.setText("Test User")
        name.submitButton.performClick()
        // The card photo's introduction, whose button opens the camera step.
        assertTrue("introduction", runUntil(screen) { screen.step() is StepIntroductionFragment })
        DataBindingUtil.getBinding<StepIntroductionFragmentBinding>(screen.step()!!.requireView())!!.continueButton.performClick()
        assertTrue("camera", runUntil(screen) { screen.step() is CardDetectionFragment })
        assertTrue("the detector's container", screen.step()!!.requireView().findViewById<android.view.View>(R.id.Zg) != null)

        // The card detection model is not in the tree: the detector's answer, a card found in the frame, goes to its listener.
        val detector = screen.supportFragmentManager.findFragmentById(R.id.Zg) as IDCardDetectionBaseFragment
        (IDCardDetectionBaseFragment::class.java.getDeclaredField("listener").apply { isAccessible = true }.get(detector) as OcrListener)
            .cardDetected(Bitmap.createBitmap(86, 54, Bitmap.Config.ARGB_8888), CardType.NEW_ID)
        // The photo check sends the photo; the server's state moves on to the data permission.
        assertTrue("data permission", runUntil(screen) { screen.step() is DataPermissionFragment })
        val permission = DataBindingUtil.getBinding<DataPermissionFragmentBinding>(screen.step()!!.requireView())!!.button
        assertTrue("the permission button's word", permission.text.isNotBlank())
        permission.performClick()
        assertTrue("hologram introduction", runUntil(screen) { screen.step() is StepIntroductionFragment })
        DataBindingUtil.getBinding<StepIntroductionFragmentBinding>(screen.step()!!.requireView())!!.continueButton.performClick()
        assertTrue("hologram", runUntil(screen) { screen.step() is HologramFragment })
        val hologram = DataBindingUtil.getBinding<HologramFragmentBinding>(screen.step()!!.requireView())!!
        assertTrue("the capture's container", screen.step()!!.requireView().findViewById<View>(R.id.hologram_container) != null)
        // The waiting text of the server's hologram state; its button loads the hologram model (not in the tree either): the flow stops here.
        assertTrue(runUntil(screen) { hologram.titleText.text.toString() == "Hold the document in the frame and tilt it slowly." })
    }

    /** The buyer's secure-money purchases (the legacy navigator's, as the my-account menu opens them) list his paid purchase. */
    @Test
    fun theSecureMoneyPurchasesListThePaidPurchase() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        paidPurchase(server, StandInApi.signIn(server, "test@example.com", "Test1234"))
        val legacy = Robolectric.buildActivity(SahiNormalActivity::class.java).create().let { it.get().legacyAppNavigatorProvider.also { _ -> it.destroy() } }
        legacy.navigateMyParisPurchases(from, "track-1")
        val screen = startActivity(shadowOf(from).nextStartedActivity) as FragmentActivity
        lateinit var list: RecyclerView
        assertTrue("the list", runUntil(screen) {
            screen.supportFragmentManager.fragments.filterIsInstance<SecureMoneyBuyerFragment>().singleOrNull()?.view
                ?.let { DataBindingUtil.getBinding<FragmentSecureMoneyBuyerBinding>(it) }?.buyerList
                ?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }?.also { list = it } != null
        })
        assertTrue("a row drawn", runUntil(screen) { list.childCount > 0 })
    }

    /** A project's call request (as the project detail's button opens it) with the number typed by taps: the SMS code page. */
    @Test
    fun aProjectsCallRequestWithTheMaskedPhoneAsksForTheSmsCode() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val screen = startActivity(RequestPhoneCallEPActivity.newIntent(app, "Sea Breeze Residences", "", projectId = 7001L, trackId = "track-1")) as FragmentActivity
        lateinit var form: FragmentRequestInformationEpBinding
        assertTrue("the form", runUntil(screen) {
            screen.supportFragmentManager.findFragmentById(R.id.Rl)?.view?.let { DataBindingUtil.getBinding<FragmentRequestInformationEpBinding>(it) }
                ?.takeIf { it.addressFields != null }?.also { form = it } != null
        })
        runUntil(screen, 500) { false } // the prefilled fields bound
        form.secondInput.setText("Test User")
        form.firstInput.setText("test@example.com")
        // The phone's mask shows "+90 (5" on a tap; the rest of the number key by key.
        screen.tapFieldAndType(form.maskedInput, "+90 (5", "551234567")
        assertEquals("+90 (555) 123 45 67", form.maskedInput.text.toString())
        form.submitButton.performClick()
        assertTrue("the SMS code page", runUntil(screen) { screen.supportFragmentManager.findFragmentById(R.id.Rl) is MobileApprovementEPFragment })
        assertTrue(EstateProjectRoutes.smsCodeSentTo("5551234567") != null)
    }

    /** The updater file's minimum version above the app's: the first screen after the splash asks for the update. */
    @Test
    fun aVersionBelowTheServersMinimumIsAskedToUpdateFromTheStart() {
        server.requireVersion(BuildConfig.VERSION_CODE + 1)
        BaseActivity.setForceUpdateCheckAllowed(true)
        // The home screen, as the splash opens it (AppStartTest: after other tests in one JVM the splash may stay a minute).
        val home = startActivity(Intent(app, BrowsingFeaturedClassifiedsActivity::class.java)) as FragmentActivity
        assertTrue("the update dialog", runUntil(home) { home.supportFragmentManager.findFragmentByTag("ForceUpdateDialog") != null })
    }

    @Test
    fun theRegisterScreenOpensFromTheLoginWithItsPasswordRules() {
        (app as SahiApplication).appNavigatorProvider!!.openRegisterFlow(from, false, null)
        val login = startActivity(shadowOf(from).nextStartedActivity)
        login.findViewById<android.view.View>(R.id.register_button).performClick()
        val screen = startActivity(shadowOf(login).nextStartedActivity) as FragmentActivity
        assertTrue(screen is MyAccountRegisterActivity)

        // The rules view binds the rule item the screen keeps, and shows as the user goes to the password.
        lateinit var form: FragmentRegisterBinding
        assertTrue("the form", runUntil(screen) {
            screen.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.let { v -> DataBindingUtil.getBinding<FragmentRegisterBinding>(v) } }
                ?.also { form = it } != null
        })
        assertTrue("the rules", runUntil(screen) { form.passwordRulesView.dataBinding.mRuleItem != null })
        assertEquals(android.view.View.GONE, form.passwordRulesView.visibility) // not before the password field has focus
        form.passwordInput.requestFocus()
        assertEquals(android.view.View.VISIBLE, form.passwordRulesView.visibility)
    }

    @Test
    @Config(qualifiers = "w400dp-h3000dp") // tall, so the lazy list lays out the tabs and their content
    fun theClassifiedShowsItsDescriptionAndASignedInUserCanTypeAQuestion() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val singleton = (app as GeneratedComponentManager<*>).generatedComponent() as SingletonCImpl
        (singleton.provider89.get() as LegacyAppNavigatorProvider).navigateToClassified(from, 900003L, null)
        val screen = startActivity(shadowOf(from).nextStartedActivity)
        fun nodes(): List<SemanticsNode> {
            fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::flatten)
            return composeRoots(screen.window.decorView).flatMap { flatten(it.semanticsOwner.unmergedRootSemanticsNode) }
        }
        fun tagged(tag: String) = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        assertTrue("the detail", runUntil(screen) { "3+1 flat with sea view" in composeTexts(screen) })

        // The description tab lays its web view out in the detail's list.
        tagged("classified_detail_screen_tab_item_description")!!.config[SemanticsActions.OnClick].action!!.invoke()
        fun webViews(view: android.view.View): List<android.webkit.WebView> = when (view) {
            is android.webkit.WebView -> listOf(view)
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
            else -> emptyList()
        }
        assertTrue("the description", runUntil(screen) { webViews(screen.window.decorView).any { it.isAttachedToWindow } })
        tagged("classified_detail_screen_tab_item_information")!!.config[SemanticsActions.OnClick].action!!.invoke()

        // The question box offers the signed-in user (no seller, no store) its field, which takes his question.
        val question = "Is the price negotiable?"
        assertTrue("the question field", runUntil(screen) { nodes().any { it.config.contains(SemanticsActions.SetText) } })
        nodes().first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.RequestFocus].action!!.invoke()
        runUntil(screen, 500) { false }
        nodes().first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(question))
        assertTrue("the question typed", runUntil(screen) { nodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == question } })
    }

    @Test
    fun theSellerReportsEditLeavesOutTheQuarterIndexAndTheUserStatistics() {
        signInThroughTheApp(app, "seller@example.com", "Seller1234")
        // The report the form's last step builds on the server (SellerOtherChoiceFragment), opened as that step opens it.
        val token = StandInApi.signIn(server, "seller@example.com", "Seller1234")
        val reports = SellerReportUseCaseImp(ProRemoteDataSource(StandInApi.legacyServices(server, token), StandInApi.newService(server, token)))
        val parameters = SellerBuildParameters(classifiedTitle = "Flat for Ayse", classifiedParameters = ClassifiedParameters(hashMapOf("roomCount" to "3+1"),
            3_500_000, 4_500_000, 7, 701, latitude = 36.885, longitude = 30.705, categoryLevel2 = 3540, categoryLevel3 = 3542))
        val report = awaitCallback<Any> { o ->
            reports.buildSellerReport(parameters, object : SellerReportUseCase.SellerReportCallback {
                override fun onSellerReportLoaded(response: SellerReport?) = o.set(response)
                override fun onError(error: com.jalvera.arch.data.Error?) = o.set(error)
            })
        } as SellerReport
        val created = startActivity(BuyerReportContainerActivity.newIntent(app, showFragmentType = ReportFragmentType.SELLER,
            bundle = SellerReportFragment.createBundle(report.uuid))) as FragmentActivity
        fun FragmentActivity.report() = supportFragmentManager.fragments.filterIsInstance<SellerReportFragment>().singleOrNull()?.takeIf { it.viewModel.report.get() != null }
        assertTrue("the report", runUntil(created) { created.report() != null })
        created.report()!!.binding.firstTextView.performClick()  // its edit button
        val screen = startActivity(shadowOf(created).nextStartedActivity) as FragmentActivity
        assertTrue("the edit", runUntil(screen) { screen.report() != null })
        val edit = screen.report()!!
        val binding = edit.binding.apply { executePendingBindings() }
        val quarter = binding.sellerCustomerBinding
        val users = binding.priceBinding
        assertEquals(app.getString(R.string.Jy), quarter.firstTextView.text.toString())
        assertEquals(android.view.View.GONE, quarter.view.visibility)

        // Each section's title row leaves it out of the report: its label offers to add it back.
        quarter.root.findViewById<android.view.View>(R.id.businessActivitySellerCustomerRefresh).performClick()
        users.root.findViewById<android.view.View>(R.id.businessActivityCustomerLocationTitleRl).performClick()
        binding.executePendingBindings()
        assertEquals(app.getString(R.string.N0), quarter.firstTextView.text.toString())
        assertEquals(app.getString(R.string.N0), users.firstTextView.text.toString())
        assertEquals(android.view.View.VISIBLE, quarter.view.visibility)
        val hidden = edit.viewModel.report.get()!!.buildParameters.hiddenPages!!
        assertTrue(hidden.containsAll(listOf(HiddenPageType.RENTAL_INDEX, HiddenPageType.SALE_INDEX, HiddenPageType.USER_OFFICE_DATA)))
    }

    @Test
    fun theNearestCouriersListShowsEachBranchsTownAndAddress() {
        (app as SahiApplication).appNavigatorProvider!!.openTrackedOffer(from, "track-1")
        val screen = startActivity(shadowOf(from).nextStartedActivity) as NearestCouriersActivity
        val denied = PackageManager.PERMISSION_DENIED
        screen.onRequestPermissionsResult(2, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), intArrayOf(denied, denied))
        lateinit var form: FragmentNearestCouriersBinding
        assertTrue("the form", runUntil(screen) {
            (screen.supportFragmentManager.fragments.singleOrNull() as? NearestCouriersFragment)?.binding?.get()?.also { form = it } != null
        })
        fun CustomSpinner.pick(label: String) {
            assertTrue(label, runUntil(screen) { (adapter?.count ?: 0) > 1 })
            setSelection((1 until adapter.count).first { (adapter.getItem(it) as Location).label == label })
        }
        form.firstSpinner.pick("Istanbul")
        form.secondSpinner.pick("Kadikoy")
        assertTrue("the branches", runUntil(screen) { (form.courierList.adapter?.itemCount ?: 0) > 0 })
        val row = (form.courierList.awaitRow(0) as NearestCouriersAdapter.ClassifiedItemViewHolder).binding as RowCourierItemBinding
        val item = row.item!!
        fun texts(view: android.view.View): List<String> = when (view) {
            is android.widget.TextView -> listOf(view.text.toString())
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        val expected = listOf(item.town, item.address, "Haritada Göster")
        runUntil(screen) { texts(row.root) == expected }
        assertEquals(expected, texts(row.root))
    }

    /**
     * The seller's paid sale: the time left to ship; extend, approve and ship, and (on a second sale) cancel,
     * each by its drawn button and, for extend and cancel, its dialog; the new state shows on the detail opened again.
     */
    @Test
    fun theSellersPaidSaleShowsTheTimeLeftToShip() {
        signInThroughTheApp(app, "seller@example.com", "Seller1234")
        val buyer = StandInApi.signIn(server, "test@example.com", "Test1234")
        val sale = paidPurchase(server, buyer)
        lateinit var screen: FragmentActivity
        lateinit var detail: FragmentSecureMoneyDetailBinding
        fun open(id: Long) {
            (app as SahiApplication).appNavigatorProvider!!.openSecureTradeDetail(from, null, id, true, null)
            screen = startActivity(shadowOf(from).nextStartedActivity) as FragmentActivity
            assertTrue("the detail", runUntil(screen) {
                screen.supportFragmentManager.fragments.filterIsInstance<SecureMoneyDetailFragment>().singleOrNull()?.view
                    ?.let { DataBindingUtil.getBinding<FragmentSecureMoneyDetailBinding>(it) }
                    ?.takeIf { (it.itemList.adapter?.itemCount ?: 0) > 1 }?.also { detail = it } != null
            })
        }
        fun texts(view: View): List<String> = if (!view.isShown) emptyList() else if (view is TextView) listOf(view.text.toString())
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()
        /** A shown text of the detail holds [words] (a pattern). */
        fun shows(words: String) = runUntil(screen) { texts(detail.root).any { Regex(words).containsMatchIn(it) } }
        /** The detail shows [state] once the step is done, and again when it is opened anew. */
        fun shownAgain(id: Long, state: String) {
            assertTrue(state, shows(state))
            open(id)
            assertTrue(state, shows(state))
        }
        fun tap(button: View) {
            assertTrue("shown, sized and worded", runUntil(screen) { button.isShown && button.width > 0 && (button as TextView).text.isNotBlank() })
            button.performClick()
        }
        /** The step's dialog shows its title and text; its button [word] confirms. */
        fun confirm(title: String, text: String, word: Int) {
            val fragment = screen.supportFragmentManager.fragments.filterIsInstance<SecureMoneyDetailFragment>().single()
            val dialog = awaitOnMainLooper { fragment.childFragmentManager.findFragmentByTag("SecureMoneyDetailBottomSheetDialog")?.view }
            for (words in listOf(title, text)) {
                assertTrue(words, ArrayList<View>().also { dialog.findViewsWithText(it, words, View.FIND_VIEWS_WITH_TEXT) }.single().isShown)
            }
            tap(ArrayList<View>().also { dialog.findViewsWithText(it, screen.getString(word), View.FIND_VIEWS_WITH_TEXT) }.single())
        }
        open(sale)
        // The scooter ships in three days: the deadline counts down from there (the app's clock may not have moved yet).
        assertTrue("time left", shows("2 gün 23 saat [0-9]+ dakika|3 gün 0 saat 0 dakika"))
        // Extend, confirmed on its dialog: two more days to ship.
        tap(detail.cancelButton)
        confirm("Extend the shipping time?", "You get 2 more days to ship, once per sale.", R.string.sf)
        shownAgain(sale, "4 gün 23 saat|5 gün 0 saat 0 dakika")
        // Approve and ship: without the agreement it warns; with it the sale is shipped.
        tap(detail.retryButton)
        assertTrue("the warning", shows("Accept the agreements to approve the sale."))
        assertTrue(detail.agreeRadio.isShown)
        detail.agreeRadio.performClick()
        tap(detail.retryButton)
        shownAgain(sale, "You approved the sale; the courier takes the product to the buyer.")
        // Cancel, on a second sale, confirmed on its dialog.
        val second = paidPurchase(server, buyer)
        open(second)
        tap(detail.payButton)
        confirm("Cancel the sale?", "The payment goes back to the buyer.", R.string.sq)
        shownAgain(second, "You cancelled the sale; the payment went back to the buyer.")
    }

    /**
     * A deposit from the legacy detail (the home screen's showcase): the landing page, the contact step (its rules to
     * accept first), the amount, the payment.
     */
    @Test
    fun aDepositGoesFromTheClassifiedToItsAmountAndPayment() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        BaseActivity.setForceUpdateCheckAllowed(false) // see AppStartTest
        val home = startActivity(started(startActivity(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)))
        assertTrue(runUntil(home) { textView(home, "Family car, 2018, 80,000 km") != null })
        generateSequence(textView(home, "Family car, 2018, 80,000 km") as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val detail = startActivity(started(home)) as FragmentActivity
        fun shown(activity: Activity, id: Int): View? {
            fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
            return all(activity.window.decorView).firstOrNull { it.id == id && it.isShown }
        }
        // Its price row's deposit button (ComplexListItem's R.id.da), shown by the detail's depositClassifiedAvailability.
        // The placeholder layout's plain views leave the list no height here, so the row is taken from its adapter.
        val list = detail.findViewById<android.widget.ListView>(com.jalvera.R.id.wf)
        fun depositButton() = list.adapter?.let { a -> (0 until a.count).asSequence().map { a.getView(it, null, list).findViewById<View>(com.jalvera.R.id.da) }
            .firstOrNull { it != null && it.visibility == View.VISIBLE } }
        assertTrue("the deposit button", runUntil(detail) { depositButton() != null })
        depositButton()!!.performClick()
        val landing = startActivity(started(detail)) as FragmentActivity
        val page = landing.supportFragmentManager.fragments.filterIsInstance<DepositLandingPageFragment>().single()
        assertTrue("the landing page", runUntil(landing) { page.binding.actionButton.isShown })
        page.binding.actionButton.performClick()
        val contact = startActivity(started(landing)) as FragmentActivity
        assertTrue("the contact step", runUntil(contact) { shown(contact, com.jalvera.R.id.g9) != null })
        val next = contact.supportFragmentManager.fragments.filterIsInstance<DepositContactInfoFragment>().single().nextBtn
        next.performClick()
        assertEquals("Accept the secure deposit rules to go on.", ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString())
        ShadowDialog.getLatestDialog().dismiss()
        (shown(contact, com.jalvera.R.id.g9) as CompoundButton).isChecked = true
        next.performClick()
        fun amount() = contact.supportFragmentManager.findFragmentByTag("DepositAmountFragment") as DepositAmountFragment?
        assertTrue("the amount step", runUntil(contact) { amount()?.binding?.get()?.button?.text?.isNotEmpty() == true })
        amount()!!.binding.get()!!.amountInput.setText("30000")
        amount()!!.binding.get()!!.button.performClick()
        assertEquals(PaymentActivity::class.java.name, started(contact).component?.className)
            }


    /**
     * The seller's two paid sales, from the start: my account's secure-money row (scrolled to its card), its sales,
     * each sale's row. The detail's bar shows its menu item; its sheet offers what the sale's menu holds: on the sale whose
     * invoice he sent, deleting it (the server holds no invoice; the sheet, opened again on the same detail, no longer
     * offers it). Each sale then cancelled from the sheet (the server's sale is cancelled): the same detail, not reopened,
     * tells so, without its approve, cancel and extend, and its sheet no longer offers the cancel.
     */
    @Test
    fun theSellersSaleDetailsSheetDeletesAnInvoiceAndCancelsBothSalesOnTheSameDetail() {
        signInThroughTheApp(app, "seller@example.com", "Seller1234")
        val buyer = StandInApi.signIn(server, "test@example.com", "Test1234")
        val seller = StandInApi.signIn(server, "seller@example.com", "Seller1234")
        val sales = listOf(paidPurchase(server, buyer), paidPurchase(server, buyer))
        val services = com.jalvera.arch.data.source.remote.ServicesRemoteDataSource(StandInApi.legacyServices(server, seller))
        val pdf = java.io.File.createTempFile("invoice", ".pdf").apply { writeText("%PDF-1.4 invoice") }
        assertEquals(true, awaitCallback<Any> { o -> // his invoice of the second sale, as the older operations screen sends it
            com.jalvera.arch.domain.services.securemoney.impl.ParisUploadInvoiceUseCaseImpl(services).uploadParisInvoice(sales[1], pdf,
                object : com.jalvera.arch.domain.services.securemoney.ParisUploadInvoiceUseCase.CallBack {
                    override fun onParisInvoiceUploaded(uploadSuccess: Boolean) = o.set(uploadSuccess)
                    override fun onError(error: com.jalvera.arch.data.Error?) = o.set(error)
                })
        })
        fun serversMenu(id: Long) = menuOffered(seller, id)
        val list = secureMoneyList("Satış İşlemlerim")
        for (position in 0..1) {
            val screen = detailOfRow(list, position)
            val id = screen.intent.getLongExtra(SecureMoneyDetailActivity.EXTRA_SECURE_TRADE_ID, 0)
            var sheet = detailSheet(screen)
            val cancel = app.getString(R.string.sq)
            val delete = app.getString(R.string.Aa)
            assertTrue("cancel offered", drawnText(sheet, cancel) != null)
            if (id == sales[1]) {
                assertEquals(listOf("CANCEL_SALE", "DOWNLOAD_INVOICE", "DELETE_INVOICE"), serversMenu(id))
                tapWhereDrawn(drawnText(sheet, delete)!!)
                assertTrue("no invoice on the server", runUntil(screen) { serversMenu(id) == listOf("CANCEL_SALE", "UPLOAD_INVOICE") })
                runUntil(screen, 1000) { false } // the detail's own reload
                sheet = detailSheet(screen) // on the same screen
                assertTrue("delete no longer offered", drawnText(sheet, delete) == null)
            } else {
                assertEquals(sales[0], id)
                assertTrue("no invoice to delete", drawnText(sheet, delete) == null)
            }
            tapWhereDrawn(drawnText(sheet, cancel)!!)
            assertTrue("cancelled on the server", runUntil(screen) { "CANCEL_SALE" !in serversMenu(id) })
            // the same screen tells so, without its approve, cancel and extend; its sheet no longer offers the cancel
            assertTrue("cancelled on screen", runUntil(screen) { drawnText(screen.window.decorView, "You cancelled the sale; the payment went back to the buyer.") != null })
            val detail = DataBindingUtil.getBinding<FragmentSecureMoneyDetailBinding>(screen.supportFragmentManager.findFragmentById(R.id.oc)!!.requireView())!!
            assertTrue("no approve, cancel or extend", listOf(detail.retryButton, detail.payButton, detail.cancelButton).none { it.isShown })
            assertTrue("cancel no longer offered", drawnText(detailSheet(screen), cancel) == null)
        }
    }

    /**
     * The sale detail's sheet offers the seller each entry of the server's menu with its word, and each does its
     * step on the detail: he sends his invoice, picked in the device's document picker (the server holds it), then opens
     * it again from the server; the trade's three contracts open with the server's text. (Its cancel and delete: the test above.)
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the sheet and pages drawn
    fun theSellersSaleDetailsSheetSendsAndOpensHisInvoiceAndOpensTheContracts() {
        val seller = StandInApi.signIn(server, "seller@example.com", "Seller1234")
        val sale = paidPurchase(server, StandInApi.signIn(server, "test@example.com", "Test1234"))
        signInThroughTheApp(app, "seller@example.com", "Seller1234")
        val sold = detailOfRow(secureMoneyList("Satış İşlemlerim"), 0)
        sheetEntry(sold, app.getString(R.string.OJ))
        var picker: Intent? = null // the device's document picker, for an image or a PDF, answers with his PDF
        assertTrue("the picker", runUntil(sold) { picker = generateSequence { shadowOf(sold).nextStartedActivityForResult?.intent }.firstOrNull { it.action == Intent.ACTION_GET_CONTENT }; picker != null })
        assertEquals(listOf("image/*", "application/pdf"), picker!!.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)?.toList())
        val pdf = java.io.File(app.cacheDir, "invoice.pdf").apply { writeText("%PDF-1.4 his invoice") }
        shadowOf(sold).receiveResult(picker, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(pdf)))
        assertTrue("held by the server", runUntil(sold) { menuOffered(seller, sale) == listOf("CANCEL_SALE", "DOWNLOAD_INVOICE", "DELETE_INVOICE") })
        runUntil(sold, 1000) { false } // the detail's own reload
        opensTheInvoice(sold, app.getString(R.string.seller_text_for_seller))
        opensTheContracts(sold)
    }

    /**
     * The buyer's purchase whose cargo is on its way, with the seller's invoice: his detail's sheet opens the invoice from
     * the server, the trade's three contracts with the server's text, and starts his return request for the trade.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the sheet and pages drawn
    fun theBuyersPurchaseDetailsSheetOpensTheInvoiceTheContractsAndHisReturnRequest() {
        val buyer = StandInApi.signIn(server, "test@example.com", "Test1234")
        val services = com.jalvera.arch.data.source.remote.ServicesRemoteDataSource(StandInApi.legacyServices(server, StandInApi.signIn(server, "seller@example.com", "Seller1234")))
        val sale = paidPurchase(server, buyer)
        val pdf = java.io.File.createTempFile("invoice", ".pdf").apply { writeText("%PDF-1.4 his invoice") }
        awaitCallback<Any> { o -> // the seller's invoice, then his cargo
            com.jalvera.arch.domain.services.securemoney.impl.ParisUploadInvoiceUseCaseImpl(services).uploadParisInvoice(sale, pdf,
                object : com.jalvera.arch.domain.services.securemoney.ParisUploadInvoiceUseCase.CallBack {
                    override fun onParisInvoiceUploaded(uploadSuccess: Boolean) = o.set(uploadSuccess)
                    override fun onError(error: com.jalvera.arch.data.Error?) = o.set(error)
                })
        }
        awaitCallback<Any> { o ->
            com.jalvera.arch.domain.services.securemoney.impl.ParisConfirmSaleUseCaseImpl(services).postParisConfirmSale(sale, 1,
                object : com.jalvera.arch.domain.services.securemoney.ParisConfirmSaleUseCase.CallBack {
                    override fun onParisConfirmSaleLoaded(parisConfirmSaleResponse: com.jalvera.model.paris.response.ParisConfirmSaleResponse) = o.set(parisConfirmSaleResponse)
                    override fun onError(error: com.jalvera.arch.data.Error?) = o.set(error)
                })
        }
        assertEquals(listOf("RETURN", "DOWNLOAD_INVOICE"), menuOffered(buyer, sale))
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val bought = detailOfRow(secureMoneyList("Alım İşlemlerim"), 0)
        opensTheInvoice(bought, app.getString(R.string.seller_text_default))
        opensTheContracts(bought)
        sheetEntry(bought, app.getString(R.string.UA))
        var request: Intent? = null
        assertTrue("the return request", runUntil(bought) { request = generateSequence { shadowOf(bought).nextStartedActivityForResult?.intent }.firstOrNull {
            it.component?.className == com.jalvera.arch.ui.account.securemoneyreturn.SecureMoneyReturnActivity::class.java.name }; request != null })
        // for the trade: he picks one of the server's reasons by a tap, accepts the shipping terms and sends
        assertEquals(sale, request!!.getParcelableExtra<com.jalvera.arch.ui.view.returnitem.ReturnItemViewData>("EXTRA_RETURN_ITEM")!!.secureTradeId)
        val form = startActivity(request!!)
        tapText(form, app.getString(R.string.VA))
        assertTrue("the server's reasons", runUntil(form) { com.jalvera.common.shownText("Not as described") != null })
        tapWhereDrawn(com.jalvera.common.shownText("Not as described")!!)
        assertTrue("his reason", runUntil(form) { drawnText(form.window.decorView, "Not as described") != null })
        tapWhereDrawn(form.findViewById(R.id.option_radio_button))
        png(form.window.decorView, "return-request")
        tapText(form, app.getString(R.string.comment_send_button))
        assertTrue("sent", runUntil(form) { form.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        assertEquals(listOf("DOWNLOAD_INVOICE"), menuOffered(buyer, sale)) // the server holds the return: the seller reads his reason
        assertEquals(listOf("Not as described"), detailHeld(StandInApi.signIn(server, "seller@example.com", "Seller1234"), sale)
            .sections.orEmpty().first { it.type == "RETURN" }.returnReasons.orEmpty().map { it.name })
    }

    /**
     * The return of two trades whose cargo is on its way, each asked by the buyer for another reason (server): the
     * seller's row and detail name that reason, the detail with no wordless row; he approves the return by its button, and
     * his detail then tells the refund, as the buyer's row does.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSellerReadsTheBuyersReturnReasonAndApprovesTheReturn() {
        val buyer = StandInApi.signIn(server, "test@example.com", "Test1234")
        val (bought, sold) = listOf(buyer, StandInApi.signIn(server, "seller@example.com", "Seller1234")).map { com.jalvera.arch.data.source.remote.ServicesRemoteDataSource(StandInApi.legacyServices(server, it)) }
        signInThroughTheApp(app, "seller@example.com", "Seller1234")
        for ((row, reason) in listOf("Not as described", "Wrong product sent").withIndex()) {
            val sale = paidPurchase(server, buyer)
            awaitCallback<Any> { o -> // the seller's cargo
                com.jalvera.arch.domain.services.securemoney.impl.ParisConfirmSaleUseCaseImpl(sold).postParisConfirmSale(sale, 1,
                    object : com.jalvera.arch.domain.services.securemoney.ParisConfirmSaleUseCase.CallBack {
                        override fun onParisConfirmSaleLoaded(parisConfirmSaleResponse: com.jalvera.model.paris.response.ParisConfirmSaleResponse) = o.set(parisConfirmSaleResponse)
                        override fun onError(error: com.jalvera.arch.data.Error?) = o.set(error)
                    })
            }
            assertEquals(true, awaitCallback<Any> { o -> // the buyer's return, as his return request sends it
                com.jalvera.arch.domain.services.securemoney.impl.ParisReturnUseCaseImpl(bought).postParisReturn(sale, row + 2L, 1,
                    object : com.jalvera.arch.domain.services.securemoney.ParisReturnUseCase.CallBack {
                        override fun onParisReturned(isReturned: Any) = o.set(isReturned)
                        override fun onError(error: com.jalvera.arch.data.Error?) = o.set(error)
                    })
            })
            val sales = secureMoneyList("Satış İşlemlerim")
            val screen = detailOfRow(sales, row)
            val told = "The buyer asked to return the product: $reason."
            assertTrue(told, drawnText(sales.window.decorView, told) != null) // on the row he tapped
            assertTrue(told, runUntil(screen) { listOf(told, "The buyer's reason: $reason").all { drawnText(screen.window.decorView, it) != null } })
            png(screen.window.decorView, "return-seller-$row")
            val detail = DataBindingUtil.getBinding<FragmentSecureMoneyDetailBinding>(screen.supportFragmentManager.findFragmentById(R.id.oc)!!.requireView())!!
            val rows = detail.itemList
            assertTrue("no wordless row", (0 until rows.childCount).all { rows.getChildAt(it).descendants().any { v -> v is TextView && v.isShown && v.text.isNotBlank() } })
            assertTrue("his approve", detail.retryButton.isShown && detail.retryButton.text.toString() == "Approve the return")
            detail.scrollView.scrollTo(0, (detail.retryButton.parent as View).top) // he scrolls down to it
            tapWhereDrawn(detail.retryButton)
            assertTrue("refunded", runUntil(screen) { drawnText(screen.window.decorView, "You approved the return; the payment went back to the buyer.") != null })
            assertEquals("The seller approved the return; your payment went back to you.", awaitCallback<Any> { o ->
                com.jalvera.arch.domain.services.securemoney.impl.ParisTransactionsListUseCaseImpl(bought).getParisTransactionList(false, 0, object : com.jalvera.arch.domain.services.securemoney.ParisTransactionsListUseCase.CallBack {
                    override fun onParisTransactionListLoaded(transactionListResponse: com.jalvera.model.paris.response.ParisTransactionListResponse) = o.set(transactionListResponse.transactions.single { it.transactionId == sale }.transactionStatusDetailText)
                    override fun onError(error: com.jalvera.arch.data.Error?) = o.set(error)
                })
            })
        }
    }

    /** A tap on the [word] of the sheet that the detail [screen]'s bar opens. */
    private fun sheetEntry(screen: FragmentActivity, word: String) {
        val sheet = detailSheet(screen)
        while (shadowOf(screen).nextStartedActivity != null) Unit
        tapWhereDrawn(tappable(drawnText(sheet, word) ?: error("no entry $word")))
    }

    /** The sheet's download entry, read by its [word], opens the server's invoice in a viewer. */
    private fun opensTheInvoice(screen: FragmentActivity, word: String) {
        // As on a device the public Downloads folder lies in the shared storage (Robolectric keeps the two apart), which the app's FileProvider shares.
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(android.os.Environment.getExternalStorageDirectory().toPath())
        sheetEntry(screen, word)
        val viewer = started(screen)
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("%PDF-1.4 his invoice", app.contentResolver.openInputStream(viewer.data!!)!!.reader().readText())
    }

    /** The sheet's three contract entries each open their page with the server's text of the trade. */
    private fun opensTheContracts(screen: FragmentActivity) {
        for ((word, text) in listOf(R.string.Us to "City scooter", R.string.mss_form_title to "City scooter", R.string.secure_trade_service_form_title to "Pre-information form")) {
            sheetEntry(screen, app.getString(word))
            val page = startActivity(started(screen))
            assertTrue(app.getString(word), runUntil(page) { page.window.decorView.descendants().any { it.isShown &&
                ((it as? TextView)?.text?.contains(text) == true || (it as? android.webkit.WebView)?.let { w -> shadowOf(w).lastLoadDataWithBaseURL?.data?.contains(text) } == true) } })
            png(page.window.decorView)
            page.finish()
        }
    }

    /** The trade's menu as the server offers it to [token]'s user on its detail, less the contracts every trade has. */
    private fun menuOffered(token: String, id: Long) = detailHeld(token, id).menuItems.orEmpty() - listOf("PRODUCT_SALE", "MSS", "PGHS")

    /** The trade's detail as the server holds it for [token]'s user. */
    private fun detailHeld(token: String, id: Long) = awaitCallback<com.jalvera.model.paris.response.ParisTransactionDetailResponse> { o ->
        com.jalvera.arch.domain.services.securemoney.impl.ParisTransactionDetailUseCaseImpl(
            com.jalvera.arch.data.source.remote.ServicesRemoteDataSource(StandInApi.legacyServices(server, token))).getParisTransactionDetail(id,
            object : com.jalvera.arch.domain.services.securemoney.ParisTransactionDetailUseCase.CallBack {
                override fun onParisTransactionDetailLoaded(parisTransactionDetailResponse: com.jalvera.model.paris.response.ParisTransactionDetailResponse) = o.set(parisTransactionDetailResponse)
                override fun onError(error: com.jalvera.arch.data.Error?) = o.set(error)
            })
    }

    /** A tap on the drawn view of [activity]'s window that reads [text] (its nearest parent that takes clicks), after its earlier starts. */
    private fun tapText(activity: Activity, text: String) {
        assertTrue(text, runUntil(activity) { drawnText(activity.window.decorView, text) != null })
        while (shadowOf(activity).nextStartedActivity != null) Unit
        tapWhereDrawn(tappable(drawnText(activity.window.decorView, text)!!))
    }

    /** The signed-in user's secure-money list [side], from the start: my account's secure-money row (scrolled to its card), its row [side]. */
    private fun secureMoneyList(side: String): FragmentActivity {
        val launcher = com.jalvera.common.launcherPastItsSplash(app)
        val item = app.getString(com.jalvera.app.main.R.string.my_account)
        assertTrue("drawer item", runUntil(launcher) { com.jalvera.common.clickableWithText(launcher, item) != null })
        com.jalvera.common.clickableWithText(launcher, item)!!.config[SemanticsActions.OnClick].action!!.invoke()
        val account = startActivity(started(launcher))
        fun row() = account.window.decorView.descendants().firstOrNull { it is TextView && it.text.toString() == app.getString(R.string.j4) && it.isShown }
        assertTrue("the secure-money row", runUntil(account) { row() != null })
        val card = generateSequence(row()!!) { it.parent as? View }.first { it.parent is RecyclerView }
        generateSequence(card) { it.parent as? View }.filterIsInstance<androidx.core.widget.NestedScrollView>().first().scrollTo(0, card.top) // he scrolls to its card
        tapText(account, app.getString(R.string.j4))
        val menu = startActivity(started(account))
        tapText(menu, side)
        return startActivity(started(menu)) as FragmentActivity
    }

    /** The detail of the [list]'s row at [position], tapped where drawn, once its sections are listed. */
    private fun detailOfRow(list: FragmentActivity, position: Int): FragmentActivity {
        val rows = awaitOnMainLooper { list.window.decorView.descendants().filterIsInstance<RecyclerView>().firstOrNull { (it.adapter?.itemCount ?: 0) > position && it.childCount > 0 } }
        while (shadowOf(list).nextStartedActivity != null) Unit
        rows.scrollToPosition(position) // he scrolls to its row
        val row = awaitOnMainLooper { rows.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) } }
        tapWhereDrawn(row)
        val screen = startActivity(started(list)) as FragmentActivity
        assertTrue("its detail", runUntil(screen) {
            screen.supportFragmentManager.findFragmentById(R.id.oc)?.view?.let { DataBindingUtil.getBinding<FragmentSecureMoneyDetailBinding>(it) }
                ?.itemList?.let { (it.adapter?.itemCount ?: 0) > 1 } == true
        })
        png(screen.window.decorView)
        return screen
    }

    /** The sheet the detail's bar menu item opens, once its entries are bound. */
    private fun detailSheet(screen: FragmentActivity): View {
        val bar = (screen as androidx.appcompat.app.AppCompatActivity).supportActionBar
        assertTrue("the bar's title", bar?.isShowing == true && bar.title?.isNotBlank() == true)
        tapText(screen, app.getString(R.string.classified_detail_options))
        val sheet = awaitOnMainLooper { (screen.supportFragmentManager.findFragmentByTag("SecureMoneyDetailBottomSheet") as? androidx.fragment.app.DialogFragment)?.dialog?.takeIf { it.isShowing }?.window?.decorView }
        runUntil(screen, 500) { false } // its entries bound
        png(sheet)
        return sheet
    }

    /** The shown view of [activity]'s window, or of a dialog's [root], that reads [text], drawn (part of it in the window). */
    private fun drawnText(root: View, text: String): View? = root.descendants()
        .firstOrNull { it is TextView && it.text.toString() == text && it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) }

    /** The view that takes a tap on [view]: it or its nearest parent with a click listener. */
    private fun tappable(view: View): View = generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }

    /** The store owner's real-estate analysis: his office's reports row, and its row there. */
    private fun realEstateAnalysis(): FragmentActivity {
        signInThroughTheApp(app, "seller@example.com", "Seller1234")
        val store = startActivity(started(startActivity(ProUrlForwardingActivity.createRoutingIntent(app, "https://www.marketplace.example/my-office"))))
        val reportsRow = app.getString(R.string.store_list_report)
        val menuBar = awaitOnMainLooper { (store as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<StoreFragment>().firstOrNull { it.isResumed } }.binding.appBarLayout
        var before: android.graphics.Rect? = null
        fun settledRow() = textView(store, reportsRow)?.let { tappable(it) }?.takeIf { !it.rootView.isLayoutRequested }?.let { row ->
            android.graphics.Rect().takeIf { row.getGlobalVisibleRect(it) && it.height() == row.height && it.top >= android.graphics.Rect().also { r -> menuBar.getGlobalVisibleRect(r) }.bottom } }
        assertTrue("the reports row drawn whole and still", runUntil(store) { settledRow().let { now -> (now != null && now == before).also { before = now } } })
        tapWhereDrawn(tappable(textView(store, reportsRow)!!))
        val reports = startActivity(started(store))
        val rows = awaitOnMainLooper { reports.window.decorView.descendants().filterIsInstance<RecyclerView>().firstOrNull { (it.adapter?.itemCount ?: 0) > 0 } }
        val position = ReportsType.values().filter { it.hasData }.indexOf(ReportsType.REAL_ESTATE_ANALYSIS_REPORTS)
        rows.scrollToPosition(position) // he scrolls to its row
        tapWhereDrawn(awaitOnMainLooper { rows.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) } })
        return startActivity(started(reports)) as FragmentActivity
    }

    /**
     * The buyer report's first step from the store owner's office: its reports row, the real-estate analysis ([analysis]
     * when he is there already), its new-report button and, in its sheet, the investment report and continue; it lists
     * his flat, its bar its sort and filter.
     */
    private fun buyersFirstStep(analysis: FragmentActivity = realEstateAnalysis()): Pair<FragmentActivity, NoticeChoiceFragment> {
        tapWhereDrawn(awaitOnMainLooper { drawnText(analysis.window.decorView, app.getString(R.string.Vw)) }) // its new-report button
        val sheet = awaitOnMainLooper { analysis.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<RealEstateAnalysisBottomSheetFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing }?.window?.decorView }
        png(sheet)
        tapWhereDrawn(tappable(awaitOnMainLooper { drawnText(sheet, app.getString(R.string.real_estate_analysis_investment_report)) }))
        tapWhereDrawn(awaitOnMainLooper { drawnText(sheet, app.getString(R.string.publishing_continue)) })
        val report = startActivity(started(analysis)) as FragmentActivity
        assertEquals(BuyerReportContainerActivity::class.java, report.javaClass)
        val step = awaitOnMainLooper { report.supportFragmentManager.fragments.filterIsInstance<NoticeChoiceFragment>().firstOrNull()?.takeIf { it.view != null } }
        val list = step.requireView().findViewById<RecyclerView>(R.id.vJ)
        fun listed() = (0 until list.childCount).flatMap { list.getChildAt(it).descendants() }.filterIsInstance<TextView>().map { it.text.toString() }
        val sort = app.getString(R.string.my_classifieds_sort)
        val filter = app.getString(R.string.my_classifieds_filter)
        assertTrue("his flat and the bar's items", runUntil(report) { "3+1 flat with sea view" in listed() && drawnText(report.window.decorView, sort) != null
            && drawnText(report.window.decorView, filter) != null })
        return report to step
    }

    /**
     * The buyer reports made for his two classifieds, his flat for sale and his garden flat for
     * rent: each time the first step's filter sheet narrows his classifieds by its sale-type row to that one, its row is
     * picked and continue (under the list, in the window) opens the photo step; a photo ticked (the first, then the
     * second), its continue (still in the window) opens the last step, where a colour and create,
     * confirmed in the warning, make the report, which opens in its own screen of that classified, with that colour and
     * that photo as its banner, drawn first among its photos.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the bar drawn as AppStartTest draws
    fun theBuyerReportIsMadeOfEachOfHisClassifiedsThroughItsThreeSteps() {
        val analysis = realEstateAnalysis()
        val flat = "3+1 flat with sea view"
        val garden = "2+1 garden flat, Lara"
        for ((type, title) in listOf(R.string.real_estate_filter_for_sale to flat, R.string.real_estate_filter_for_rent to garden)) {
            val (report, step) = buyersFirstStep(analysis)
            val window = report.window.decorView
            tapWhereDrawn(tappable(drawnText(window, app.getString(R.string.my_classifieds_filter))!!))
            val sheet = awaitOnMainLooper { (step.childFragmentManager.findFragmentByTag("SearchFilterBottomSheetDialog") as? androidx.fragment.app.DialogFragment)
                ?.dialog?.takeIf { it.isShowing }?.window?.decorView }
            tapWhereDrawn(tappable(awaitOnMainLooper { drawnText(sheet, app.getString(R.string.competitor_analysis_filter_sale_type)) }))
            val types = awaitOnMainLooper { (ShadowDialog.getLatestDialog() as? android.app.AlertDialog)?.takeIf { it.isShowing }?.listView?.takeIf { it.childCount > 0 } }
            tapWhereDrawn(types.descendants().first { it is TextView && it.text.toString() == app.getString(type) })
            assertTrue("the sale type chosen", runUntil(report) { drawnText(sheet, app.getString(type)) != null })
            tapWhereDrawn(drawnText(sheet, app.getString(R.string.competitor_analysis_filter_apply))!!)
            val badge = window.descendants().single { it.id == R.id.MT } as TextView
            assertTrue("$title alone", runUntil(report) { badge.isShown && badge.text.toString() == "1" && drawnText(window, title) != null
                && drawnText(window, if (title == flat) garden else flat) == null })
            tapWhereDrawn(tappable(drawnText(window, title)!!))
            val next = app.getString(R.string.buyer_report_continue)
            tapWhereDrawn(drawnText(step.requireView(), next)!!)

            val photos = awaitOnMainLooper { report.supportFragmentManager.fragments.filterIsInstance<BuyerChoicePhotoFragment>().firstOrNull()?.takeIf { it.isResumed } }
            tapWhereDrawn(awaitOnMainLooper { photos.binding.photoList.takeIf { it.childCount > 1 && !it.isLayoutRequested }?.getChildAt(if (title == flat) 0 else 1) })
            assertTrue("a photo ticked", runUntil(report) { photos.adapter.selectedPhotos.size == 1 && !window.isLayoutRequested })
            png(window)
            tapWhereDrawn(drawnText(photos.requireView(), next)!!)

            val last = awaitOnMainLooper { report.supportFragmentManager.fragments.filterIsInstance<BuyerOtherChoiceFragment>().firstOrNull()?.takeIf { it.isResumed } }
            png(window)
            tapWhereDrawn(awaitOnMainLooper { last.binding.firstSection.takeIf { it.childCount == 4 }?.getChildAt(1)?.takeIf { it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) } }) // red, shown once the store description has loaded
            tapWhereDrawn(awaitOnMainLooper { drawnText(last.requireView(), app.getString(R.string.buyer_report_create)) })
            val warning = awaitOnMainLooper { (last.childFragmentManager.findFragmentByTag("jalveraDialogRiskWarning") as? androidx.fragment.app.DialogFragment)
                ?.dialog?.takeIf { it.isShowing }?.window?.decorView }
            tapWhereDrawn(tappable(awaitOnMainLooper { drawnText(warning, app.getString(R.string.Tw)) }))
            val made = startActivity(started(report)) as FragmentActivity
            val shown = awaitOnMainLooper { made.supportFragmentManager.fragments.filterIsInstance<BuyerReportFragment>().firstOrNull()?.viewModel?.reportField?.get() }
            val ticked = photos.adapter.selectedPhotos.single().id
            assertEquals(listOf<Any?>(title, RealEstateReportColor.RED, ticked), listOf(shown.classified.title, shown.buildParameters.theme, shown.buildParameters.bannerId))
            val drawn = made.supportFragmentManager.fragments.filterIsInstance<BuyerReportFragment>().first().binding.informationLayout.list
            assertTrue("the photo ticked drawn first", runUntil(made) { drawn.getChildAt(0)?.let { androidx.databinding.DataBindingUtil.getBinding<com.jalvera.databinding.BuyerReportInformationImageItemBinding>(it)?.mValue }
                ?.endsWith("/classified/${shown.classified.classifiedId}/$ticked.png") == true })
        }
    }

    /**
     * The buyer report's first step, from the store owner's office: its reports row, the
     * real-estate analysis, its new-report button and, in its sheet, the investment report and continue. The step's bar
     * draws its sort and filter: the sort dialog takes the lowest price first (his rented garden flat's row drawn above
     * his flat's, newest first before, the choice kept);
     * the filter sheet narrows his classifieds to his consultant Deniz's, of whom the server holds none (the list
     * empty, the badge counting the filter).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the bar drawn as AppStartTest draws
    fun theBuyerReportsFirstStepSortsAndFiltersHisClassifiedsFromItsBar() {
        val (report, step) = buyersFirstStep()
        val list = step.requireView().findViewById<RecyclerView>(R.id.vJ)
        fun listed() = (0 until list.childCount).flatMap { list.getChildAt(it).descendants() }.filterIsInstance<TextView>().map { it.text.toString() }
        val sort = app.getString(R.string.my_classifieds_sort)
        val filter = app.getString(R.string.my_classifieds_filter)
        png(report.window.decorView)
        assertTrue("the bar", (report as androidx.appcompat.app.AppCompatActivity).supportActionBar?.isShowing == true)

        // Sort: the dialog's lowest-price choice; the list is asked again, and the dialog opened again keeps the choice.
        fun sortDialog(): android.app.AlertDialog {
            tapWhereDrawn(drawnText(report.window.decorView, sort)!!)
            return awaitOnMainLooper { (ShadowDialog.getLatestDialog() as? android.app.AlertDialog)?.takeIf { it.isShowing && it.listView.childCount > 0 } }
        }
        val lowestFirst = "Fiyata göre (Önce en düşük)"
        val (flat, garden) = "3+1 flat with sea view" to "2+1 garden flat, Lara"
        fun drawnTitles() = list.descendants().filter { it is TextView && it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) }
            .sortedBy { IntArray(2).also(it::getLocationInWindow)[1] }.map { (it as TextView).text.toString() }.filter { it == flat || it == garden }
        assertTrue("the newest, his flat, on top", runUntil(report) { drawnTitles().firstOrNull() == flat })
        val dialog = sortDialog()
        png(dialog.window!!.decorView)
        tapWhereDrawn(dialog.listView.descendants().first { it is TextView && it.text.toString() == lowestFirst })
        assertTrue("the lowest price, his garden flat, on top", runUntil(report) { !dialog.isShowing && drawnTitles().firstOrNull() == garden })
        list.scrollToPosition(list.adapter!!.itemCount - 1) // he scrolls down the list
        assertTrue("his flat below it", runUntil(report) { drawnTitles().lastOrNull() == flat })
        val again = sortDialog()
        assertEquals(lowestFirst, again.listView.adapter.getItem(again.listView.checkedItemPosition).toString())
        again.dismiss()

        // Filter: its sheet's user row, Deniz chosen in its list, applied.
        tapWhereDrawn(tappable(drawnText(report.window.decorView, filter)!!))
        val filterSheet = awaitOnMainLooper { step.childFragmentManager.findFragmentByTag("SearchFilterBottomSheetDialog")
            .let { it as? androidx.fragment.app.DialogFragment }?.dialog?.takeIf { it.isShowing }?.window?.decorView }
        png(filterSheet)
        tapWhereDrawn(tappable(awaitOnMainLooper { drawnText(filterSheet, app.getString(R.string.competitor_analysis_filter_user)) }))
        val users = awaitOnMainLooper { (ShadowDialog.getLatestDialog() as? android.app.AlertDialog)?.takeIf { it.isShowing }?.listView?.takeIf { it.childCount > 0 } }
        tapWhereDrawn(users.descendants().first { it is TextView && it.text.toString() == "Deniz Agent" })
        val apply = app.getString(R.string.competitor_analysis_filter_apply)
        assertTrue("Deniz chosen", runUntil(report) { drawnText(filterSheet, "Deniz Agent") != null && drawnText(filterSheet, apply) != null })
        tapWhereDrawn(drawnText(filterSheet, apply)!!)
        val badge = report.window.decorView.descendants().single { it.id == R.id.MT } as TextView
        assertTrue("no classified of Deniz's; the filter counted", runUntil(report) { listed().isEmpty() && badge.isShown && badge.text.toString() == "1" })
        png(report.window.decorView)
        val client = StandInApi.authorizedClient(StandInApi.signIn(server, "seller@example.com", "Seller1234"))
        fun held(user: String) = client.newCall(okhttp3.Request.Builder().url(StandInApi.baseUrl(server)
            + "my/classifieds/buyerPersuasionReport/availableClassifieds?storeUser=$user&offset=0&size=20&sorting=priceAscending").build()).execute()
            .use { com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject["response"].asJsonObject["paging"].asJsonObject["totalCount"].asInt }
        assertEquals("the server: none of Deniz's, the store's two", listOf(0, 2), listOf(held("1102"), held("0")))
    }

    /** The flat of the project Sea Breeze Residences, opened from the home screen's showcase as the older detail. */
    private fun theProjectsFlatFromTheHome(): FragmentActivity {
        BaseActivity.setForceUpdateCheckAllowed(false) // see AppStartTest
        val home = startActivity(started(startActivity(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)))
        val title = "3+1 flat with sea view"
        assertTrue(title, runUntil(home) { textView(home, title) != null })
        tapWhereDrawn(tappable(textView(home, title)!!))
        val detail = startActivity(started(home)) as FragmentActivity
        assertTrue("its detail", runUntil(detail) { detail.findViewById<android.widget.ListView>(R.id.wf)?.adapter?.isEmpty == false })
        withoutItsOverlay(detail as BaseActivity<*>)
        return detail
    }

    /**
     * A project's flat: its older detail's project row opens the project, whose bar draws its
     * share item; tapped, it offers the project's link (the server's path on the site) under the project's name.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the bar drawn as AppStartTest draws
    fun aProjectsFlatOpensItsProjectWhoseBarSharesItsLink() {
        val detail = theProjectsFlatFromTheHome()
        val rows = detail.findViewById<android.widget.ListView>(R.id.wf)
        fun projectRow() = rows.descendants().firstOrNull { it.id == R.id.Uk }?.findViewById<TextView>(R.id.t4)
            ?.takeIf { it.isShown && it.text.toString() == app.getString(R.string.Ws) && it.getGlobalVisibleRect(android.graphics.Rect()) }
        assertTrue("the project row", runUntil(detail) { projectRow() != null || false.also { rows.scrollListBy(rows.height / 2) } })
        png(detail.window.decorView)
        tapWhereDrawn(projectRow()!!)
        val project = startActivity(started(detail)) as FragmentActivity
        assertEquals(EstateProjectsDetailActivity::class.java, project.javaClass)
        val share = app.getString(R.string.share_bottom_sheet_title)
        assertTrue("the project and its bar's share", runUntil(project) { textView(project, "Three blocks by the sea, with pool and parking.") != null
            && drawnText(project.window.decorView, share) != null })
        png(project.window.decorView)
        assertTrue("the bar", (project as androidx.appcompat.app.AppCompatActivity).supportActionBar?.isShowing == true)
        tapWhereDrawn(drawnText(project.window.decorView, share)!!)
        val chooser = started(project)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val path = StandInApi.authorizedClient(null).newCall(okhttp3.Request.Builder().url(StandInApi.baseUrl(server) + "projects/7001/detail/mobile").build()).execute()
            .use { com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject["response"].asJsonObject["projectDetailUrl"].asString }
        assertEquals(listOf("Sea Breeze Residences", "https://www.marketplace.example/projects/7001", "https://www.marketplace.example$path"),
            listOf(sent.getStringExtra(Intent.EXTRA_SUBJECT), sent.getStringExtra(Intent.EXTRA_TEXT), sent.getStringExtra(Intent.EXTRA_TEXT)))
    }

    /**
     * A project's flat whose seller takes calls and call-backs: its older detail's call-me button opens
     * the project's call request, whose bar draws its done item; tapped, it closes the request as done (RESULT_OK).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the bar drawn as AppStartTest draws
    fun aProjectsFlatsCallMeOpensTheCallRequestWhoseBarClosesItAsDone() {
        val detail = theProjectsFlatFromTheHome()
        val callMe = detail.findViewById<TextView>(R.id.l4)
        assertTrue("call me", runUntil(detail) { callMe.isShown && callMe.height > 0 && callMe.text.isNotBlank() })
        png(detail.window.decorView)
        tapWhereDrawn(callMe)
        val request = startActivity(started(detail)) as FragmentActivity
        assertEquals(RequestPhoneCallEPActivity::class.java, request.javaClass)
        val done = app.getString(R.string.project_call_request_success_ok)
        assertTrue("the request and its bar's done", runUntil(request) {
            request.supportFragmentManager.findFragmentById(R.id.Rl)?.view != null && drawnText(request.window.decorView, done) != null })
        png(request.window.decorView)
        assertTrue("the bar", (request as androidx.appcompat.app.AppCompatActivity).supportActionBar?.isShowing == true)
        tapWhereDrawn(drawnText(request.window.decorView, done)!!)
        assertTrue("closed as done", runUntil(request) { request.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(request).resultCode)
    }
}
