package com.jalvera.bridge

import com.jalvera.base.BaseActivity
import com.jalvera.common.withoutItsOverlay
import com.jalvera.ui.supplementary.InAppBrowserActivity
import java.net.URL
import java.net.HttpURLConnection
import android.app.Activity
import android.view.KeyEvent
import com.jalvera.ui.browsing.BrowsingFeaturedClassifiedsActivity
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebView
import androidx.compose.ui.text.AnnotatedString
import java.util.Base64
import com.google.gson.JsonParser
import android.widget.CompoundButton
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jalvera.app.main.AppStartTest
import com.jalvera.app.main.SahiMainApplication
import com.jalvera.base.ApiApplication
import com.jalvera.arch.ui.account.securemoneybuyer.SecureMoneyBuyerActivity
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import com.jalvera.arch.ui.pro.revt.tour.area.chooser.TourAreaChooserFragment
import com.jalvera.arch.ui.pro.revt.tour.area.chooser.sublist.TourAreaChooserSubListFragment
import com.jalvera.arch.ui.pro.revt.tourpicturetaking.TourPictureTakingFragment
import com.jalvera.arch.ui.pro.revt.tour.naming.TourNamingFragment
import com.jalvera.arch.ui.pro.store.StoreFragment
import com.jalvera.arch.ui.shopping.ShoppingListActivity
import com.jalvera.arch.ui.shopping.fragment.detail.ShoppingListFragment
import com.jalvera.arch.ui.services.deposit.amountcontact.DepositAmountFragment
import com.jalvera.arch.ui.services.deposit.amountcontact.DepositContactInfoFragment
import com.jalvera.arch.ui.services.deposit.landing.DepositLandingPageFragment
import com.jalvera.arch.ui.services.deposit.success.DepositSuccessActivity
import com.jalvera.arch.ui.bottomsheet.generic.GenericInputBottomSheetFragment
import com.jalvera.arch.ui.publishing.payment.MasterPassFragment
import com.jalvera.model.deposit.paymentsuccess.response.DepositPaymentSuccessResponse
import com.jalvera.ui.publishing.fragment.PaymentFragment
import com.jalvera.common.feature.SahiApplication
import com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryActivity
import com.jalvera.arch.util.ui.ComplexListItem
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.common.chooseInItsList
import com.jalvera.common.inView
import com.jalvera.databinding.FragmentRealEstateIndexBindingImpl
import com.jalvera.common.ServerForTheClass
import com.jalvera.common.clickableWithText
import com.jalvera.common.composeRoots
import com.jalvera.common.composeTexts
import com.jalvera.common.composeNodes
import com.jalvera.common.legacyNavigator
import com.jalvera.common.plainScreen
import com.jalvera.common.runUntil
import com.jalvera.common.shownText
import com.jalvera.common.signInThroughTheApp
import com.jalvera.common.startActivity
import com.jalvera.common.started
import com.jalvera.common.tapWhereDrawn
import com.jalvera.common.tapAt
import com.jalvera.common.tappable
import com.jalvera.common.tapFieldAndType
import com.jalvera.common.png
import com.jalvera.common.typeANewMasterpassCard
import com.jalvera.common.worded
import com.jalvera.feature.payment.basket.navigation.BasketArg
import com.jalvera.ui.accountmng.messages.AccountMngAllMessagesFragment
import com.jalvera.api.entities.classifiedmng.SaveTopicParams
import com.jalvera.api.entities.core.domain.message.TopicType
import com.jalvera.ui.browsing.legacyModel
import com.jalvera.ui.browsing.signIn
import com.jalvera.ui.classifiedmng.messages.ClassifiedMngMessageDetailActivity
import com.jalvera.ui.browsing.detail.ClassifiedDetailFragment
import com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementActivity
import com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementEnterPhoneFragment
import com.jalvera.databinding.FragmentMobileApprovementEnterPhoneBinding
import com.jalvera.ui.supplementary.ProUrlForwardingActivity
import com.jalvera.ui.supplementary.UrlForwardingActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.jalvera.arch.util.model.KeyValuePair
import com.jalvera.model.account.base.entity.UserInformation
import com.jalvera.ui.browsing.BrowsingCategorySearchActivityAlt
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Screens the legacy navigator opens, each from where the program opens it, in the real application on the stand-in
 * server (as AppStartTest starts it).
 */
@RunWith(AppStartTest.WithContentProviders::class)
@Config(application = SahiMainApplication::class)
class LegacyNavigatorStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun answersOnTheMainThreadAsOnADevice() = ServerForTheClass.answersOnTheMainThreadAsOnADevice()

        @JvmStatic
        @AfterClass
        fun stopServer() = ServerForTheClass.stop()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val server get() = ServerForTheClass.server

    /** The first screen of a started Application takes long on a busy machine. */
    private val FIRST_SCREEN = 60_000L

    @Before
    fun pointTheAppAtTheStandInServer() = ServerForTheClass.pointTheAppAtIt(app)

    @After
    fun theAppsAnswersArrive() = ServerForTheClass.awaitTheAppsAnswers()

    /** The legacy navigator, as the app's activities are injected with it, and the screen it is called from. */
    private val legacy by lazy { legacyNavigator() }
    private val from by lazy { plainScreen() }

    private fun launcher(): Activity = startActivity(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    private fun click(activity: Activity, text: String) {
        assertTrue(composeTexts(activity).toString(), runUntil(activity, FIRST_SCREEN) { clickableWithText(activity, text) != null })
        while (shadowOf(activity).nextStartedActivity != null) Unit // what it started before
        clickableWithText(activity, text)!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The legacy classified detail (from the home screen's showcase) and the inbox: their injectors called themselves. */
    @Test
    fun theLegacyDetailAndTheInboxOpen() {
        val seller = legacyModel(server!!).also { it.signIn("seller@example.com", "Seller1234") }
        seller.client.execute(seller.resources.topicResource.saveTopic(SaveTopicParams(TopicType.CLASSIFIED, 900004,
            listOf(SaveTopicParams.SaveTopicNewMessage(null, "Is it still for rent?", 1001L)))))
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val home = startActivity(started(launcher()))
        assertTrue(runUntil(home) { textView(home, "Family car, 2018, 80,000 km") != null })
        generateSequence(textView(home, "Family car, 2018, 80,000 km") as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val detail = startActivity(started(home)) as FragmentActivity
        assertTrue(runUntil(detail) { detail.supportFragmentManager.fragments.any { it is ClassifiedDetailFragment && it.isResumed } })
        assertDetailShows(detail)
        // Its message button (the message action around the button's text) opens the message screen.
        detail.findViewById<View>(com.jalvera.R.id.h4).performClick()
        val message = started(detail)
        assertEquals(listOf(ClassifiedMngMessageDetailActivity::class.java.name, 900001L),
            listOf(message.component?.className, message.getLongExtra("extra_topic_id", 0)))
        // Its call button offers the seller's phone.
        detail.findViewById<View>(com.jalvera.R.id.k4).performClick()
        val detailFragment = detail.supportFragmentManager.fragments.first { it is ClassifiedDetailFragment }
        assertTrue("the phone sheet", runUntil(detail) { detailFragment.childFragmentManager.findFragmentByTag("PhoneDetailsFragment") != null })
        // The sheet's drawn phone row (its label and number), tapped, dials the seller's number.
        val sheet = detailFragment.childFragmentManager.findFragmentByTag("PhoneDetailsFragment") as DialogFragment
        fun phoneRow() = sheet.view?.findViewById<ViewGroup>(com.jalvera.R.id.dv)?.getChildAt(0)?.findViewById<View>(com.jalvera.R.id.q7)
        assertTrue("the phone row", runUntil(detail) { sheet.dialog?.isShowing == true && phoneRow()?.isShown == true })
        assertTrue("a row a finger hits, with the number", phoneRow()!!.height >= 48 * app.resources.displayMetrics.density
            && phoneRow()!!.descendants().any { (it as? TextView)?.text?.toString() == "5550000002" })
        tapWhereDrawn(phoneRow()!!)
        val dial = started(detail)
        assertEquals(listOf(Intent.ACTION_DIAL, "tel:5550000002"), listOf(dial.action, dial.dataString))

        legacy.navigateToChat(from, "", null)
        val inbox = startActivity(started(from)) as FragmentActivity
        assertTrue(runUntil(inbox) { inbox.supportFragmentManager.fragments.any { it is AccountMngAllMessagesFragment && it.isResumed } })
        // The seller's message is a row there, which opens its conversation.
        assertTrue(runUntil(inbox) { textView(inbox, "Sam Seller") != null })
        generateSequence(textView(inbox, "Sam Seller") as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val conversation = started(inbox)
        assertEquals(listOf(ClassifiedMngMessageDetailActivity::class.java.name, 900004L),
            listOf(conversation.component?.className, conversation.getLongExtra("extra_topic_id", 0)))
    }

    /**
     * The older detail's seller row (the showcase's puppy) opens the seller's menu: added as favourite, removed, then his
     * classifieds, then his profile, which lists the classifieds his buyers rated, a row opening its detail; the menu's
     * seller-profile calls are answered (no error dialog over the detail). Back closes his profile at once, as it does the
     * car's seller's (his profile only).
     */
    @Test
    fun theOlderDetailsSellerRowAddsTheSellerAndOpensHisClassifieds() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val home = startActivity(started(launcher()))
        for ((title, seller, rated) in listOf(Triple("Golden retriever puppy", "1000", "Oak dining table, six chairs"), Triple("Family car, 2018, 80,000 km", "1002", null))) {
            assertTrue(runUntil(home) { textView(home, title) != null })
            generateSequence(textView(home, title) as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
            val detail = startActivity(started(home)) as FragmentActivity
            assertTrue(runUntil(detail) { detail.supportFragmentManager.fragments.any { it is ClassifiedDetailFragment && it.isResumed } })
            val fragment = detail.supportFragmentManager.fragments.first { it is ClassifiedDetailFragment } as ClassifiedDetailFragment
            val list = fragment.requireView().findViewById<ListView>(com.jalvera.R.id.wf)
            fun menu() = (fragment.childFragmentManager.findFragmentByTag("BrowsingCategorySearchActivityAltUserOptionsDialog") as DialogFragment?)?.dialog as AlertDialog?
            fun choose(offered: String, chosen: String) {
                // The header is bound once the detail has come.
                assertTrue("the seller's title", runUntil(detail) { fragment.titleView3?.text?.isNotEmpty() == true })
                withoutItsOverlay(detail as BaseActivity<*>)
                // He scrolls the list to the seller row (the seller part of its header) and taps it.
                fun row() = generateSequence(fragment.titleView3 as View) { it.parent as? View }.first { it.hasOnClickListeners() }
                repeat(40) {
                    if (!row().isShown) {
                        val header = generateSequence(row()) { (it.parent as? View)?.takeIf { parent -> parent !== list } }.last()
                        val position = (0 until list.headerViewsCount).first { list.adapter.getView(it, null, list) === header }
                        list.scrollListBy(if (list.firstVisiblePosition > position) -list.height / 2 else list.height / 2)
                        shadowOf(Looper.getMainLooper()).idle()
                    }
                }
                assertTrue("the seller row", row().isShown)
                row().performClick()
                assertTrue("the seller's menu", runUntil(detail) { menu()?.isShowing == true })
                val options = menu()!!.listView
                fun key(position: Int) = (options.getItemAtPosition(position) as KeyValuePair).key
                assertTrue(offered, (0 until options.count).any { key(it) == offered })
                options.performItemClick(options, (0 until options.count).first { key(it) == chosen }, 0)
            }
            if (rated != null) {
                choose("ADD_SELLER_TO_FAVORITES", "ADD_SELLER_TO_FAVORITES")
                assertTrue("added", runUntil(detail) { ShadowToast.shownToastCount() > 0 })
                // Now one of his favourite sellers (the server's check): his menu offers the removal; removed, it offers the
                // addition again, and opens his classifieds.
                val toasts = ShadowToast.shownToastCount()
                choose("REMOVE_SELLER_FROM_FAVORITES", "REMOVE_SELLER_FROM_FAVORITES")
                assertTrue("removed", runUntil(detail) { ShadowToast.shownToastCount() > toasts })
                choose("ADD_SELLER_TO_FAVORITES", "SHOW_MEMBER_ALL_CLASSIFIEDS")
                val classifieds = started(detail)
                assertEquals(listOf(BrowsingCategorySearchActivityAlt::class.java.name, seller),
                    listOf(classifieds.component?.className, classifieds.getParcelableExtra<UserInformation>("userInformationBasic")?.id))
                assertEquals("no error dialog", null, listOf(detail.supportFragmentManager, fragment.childFragmentManager).firstNotNullOfOrNull { it.findFragmentByTag("util-dialog-retry") })
            }
            choose("ADD_SELLER_TO_FAVORITES", "SHOW_SELLER_PROFILE")
            val profile = startActivity(started(detail)) as FragmentActivity
            assertTrue("his profile", runUntil(profile) { profile.findViewById<View>(com.jalvera.R.id.fragmentContainer)?.let { it is ViewGroup && it.childCount > 0 } == true })
            if (rated != null) {
                assertTrue(rated, runUntil(profile) { textView(profile, rated) != null })
                textView(profile, rated)!!.let { it.requestRectangleOnScreen(android.graphics.Rect(0, 0, it.width, it.height), true) } // he scrolls to it
                shadowOf(Looper.getMainLooper()).idle()
                tapWhereDrawn(textView(profile, rated)!!)
                val opened = startActivity(started(profile))
                assertTrue(rated, runUntil(opened) { rated in composeTexts(opened) || textView(opened, rated) != null })
            }
            profile.onBackPressedDispatcher.onBackPressed()
            assertTrue("Back closes his profile at once", profile.isFinishing)
        }
    }

    /**
     * A push's payment link (UrlForwardingActivity's ParisPayment route) opens the basket of its classified; its button goes
     * on through the address step to the payment page: paid with no month picked it shows the month's error; with its
     * agreements ticked a new card goes to the 3-D Secure page, and after the bank declines it a second card goes there too.
     */
    @Test
    fun aPaymentLinkOpensTheBasketOfItsClassified() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val push = Intent(app, UrlForwardingActivity::class.java).putExtra("isPushNotification", true)
            .putExtra("type", "PARIS_BUYER_CONVERSION_REQUEST_APPROVED").putExtra("route", "ParisPayment").putExtra("parameter", "900002")
        val link = startActivity(push)
        val basket = started(link)
        @Suppress("DEPRECATION")
        val arg = basket.extras?.get("arg") as BasketArg
        assertEquals(listOf(true, "1001", 900002L), listOf(arg.isParis, arg.userId, arg.classifiedId))
        val screen = startActivity(basket)
        assertTrue(composeTexts(screen).toString(), runUntil(screen) { "City scooter, 125 cc" in composeTexts(screen) })

        // Its +: the second of the classified's stock of two.
        fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::flatten)
        fun quantity() = composeRoots(screen.window.decorView).flatMap { flatten(it.semanticsOwner.rootSemanticsNode) }.firstOrNull { node ->
            node.parent?.children.orEmpty().count { it.config.getOrNull(SemanticsActions.OnClick) != null } == 2
                && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.matches(Regex("\\d")) }
        }
        quantity()!!.parent!!.children.last { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(composeTexts(screen).toString(), runUntil(screen) { quantity()?.config?.getOrNull(SemanticsProperties.Text)?.map { it.text } == listOf("2") })

        fun nodes() = WindowManagerGlobal.getInstance().windowViews.flatMap { composeRoots(it) }.flatMap { flatten(it.semanticsOwner.rootSemanticsNode) }
        fun tap(text: String) {
            val shown = { nodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } } }
            assertTrue(nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.toString(), runUntil(screen) { shown() != null })
            generateSequence(shown()) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
                .config[SemanticsActions.OnClick].action!!.invoke()
            runUntil(screen, 300) { false }
        }
        val strings = com.jalvera.feature.payment.R.string::class.java
        fun string(name: String) = app.getString(strings.getField(name).getInt(null))
        fun inputs() = composeRoots(screen.window.decorView).flatMap { flatten(it.semanticsOwner.rootSemanticsNode) }.filter { it.config.contains(SemanticsActions.SetText) }
        fun type(index: Int, text: String, from: Int = 0) = (from until text.length).forEach { i ->
            inputs()[index].config[SemanticsActions.RequestFocus].action!!.invoke()
            runUntil(screen, 200) { false }
            inputs()[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text.take(i + 1)))
            runUntil(screen, 200) { false }
        }
        // Its button, no address saved yet: the address step, typed as a keyboard gives it; saved, it goes on to the payment page.
        tap("Continue to payment")
        assertTrue(composeTexts(screen).toString(), runUntil(screen) { inputs().size == 5 })
        listOf("Home", "Test", "User").forEachIndexed { i, text -> type(i, text) }
        type(3, "+905551234567", from = 3) // the field shows +90 once focused
        type(4, "Moda Cd. 5")
        val selects = composeRoots(screen.window.decorView).flatMap { flatten(it.semanticsOwner.rootSemanticsNode) }
            .filter { it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsActions.SetText) }.take(3)
        listOf("Istanbul", "Kadikoy", "Moda").forEachIndexed { i, place ->
            selects[i].config[SemanticsActions.OnClick].action!!.invoke()
            tap(place)
        }
        tap(app.getString(com.jalvera.R.string.save))
        assertTrue(composeTexts(screen).toString(), runUntil(screen) { string("paymentString2") in composeTexts(screen) })
        // The footer's total, tapped: its breakdown names the basket's two items; tapped again, it closes.
        fun total() = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Toplam tutar" } }
            .parent!!.children.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        total()
        assertTrue(composeTexts(screen).toString(), runUntil(screen) { string("paymentString47").substringBefore(" ") + " 2" in composeTexts(screen) })
        total()
        // A new card, typed as a keyboard gives it: paid with no month picked, the month's error.
        type(0, "Test User") // the holder's name
        fun field(tag: String) = screen.window.decorView.findViewWithTag<EditText>(tag)
        assertTrue("the card number field", runUntil(screen) { field("CardNumberMPEdittext")?.isAttachedToWindow == true })
        fun card(number: String) = listOf("CardNumberMPEdittext" to number, "CVVMPEdittext" to "123").forEach { (tag, digits) ->
            field(tag).requestFocus()
            field(tag).setText("")
            digits.forEach { field(tag).append(it.toString()) }
        }
        card("4000000000000002") // a card the stand-in's bank declines (seed.json "declinedCards")
        tap(string("yearLabel"))
        tap("2028")
        // The agreements under the card (the list scrolled to them), ticked.
        fun scrollTo(index: Int) = nodes().filter { it.config.contains(SemanticsActions.ScrollToIndex) }
            .forEach { it.config[SemanticsActions.ScrollToIndex].action!!.invoke(index) }.also { runUntil(screen, 300) { false } }
        scrollTo(2)
        tap(string("paymentDistanceSalesAgreementText"))
        tap(string("paymentMarketPlaceProviderAgreementLinkText"))
        scrollTo(1)
        tap(string("paymentString2"))
        assertTrue(composeTexts(screen).toString(), runUntil(screen) { string("paymentString94") in composeTexts(screen) })
        tap(string("monthLabel"))
        tap("04")
        tap(string("paymentString2"))
        fun webViews(view: View): List<WebView> = when (view) {
            is WebView -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
            else -> emptyList()
        }
        // The stand-in's 3-D Secure page of the waiting purchase, as the screen decodes it.
        fun pages() = webViews(screen.window.decorView).mapNotNull { web -> shadowOf(web).lastLoadDataWithBaseURL?.data?.let { web to it } }
            .mapNotNull { (web, data) -> runCatching { web to String(Base64.getDecoder().decode(data)) }.getOrNull() }
        fun page(ending: String) = pages().firstOrNull { "3-D Secure: " in it.second && "card ending $ending" in it.second }
        assertTrue(pages().toString() + composeTexts(screen), runUntil(screen) { page("0002") != null })
        // The holder approves there; the bank declines the card, and its page goes on to the failure address.
        val (web, html) = page("0002")!!
        val approve = URL(Regex("href=\"([^\"]*approved=true)\"").find(html)!!.groupValues[1]).openConnection() as HttpURLConnection
        val next = JsonParser.parseString(approve.inputStream.reader().readText()).asJsonObject["response"].asJsonObject["redirectUrl"].asString
        shadowOf(web).webViewClient.onPageStarted(web, next, null)
        fun texts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue(texts().toString(), runUntil(screen) { "The bank declined the card: insufficient funds." in texts() })
        // A second card is sent: its own 3-D Secure page (not approved here: nothing is paid).
        card("4111111111111111")
        tap(string("paymentString2"))
        assertTrue(pages().toString() + composeTexts(screen), runUntil(screen) { page("1111") != null })
    }

    /**
     * The payment page of a deposit of [amount] TL on the classified [title] of the home screen: its detail's deposit button,
     * the landing page, the contact step (rules accepted) and the amount step.
     */
    private fun depositPaymentPage(home: Activity, title: String, amount: String): Pair<FragmentActivity, PaymentFragment> {
        assertTrue(title, runUntil(home) { textView(home, title) != null })
        generateSequence(textView(home, title) as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val detail = startActivity(started(home)) as FragmentActivity
        val list = detail.findViewById<ListView>(com.jalvera.R.id.wf)
        fun depositButton() = list.adapter?.let { a -> (0 until a.count).asSequence().map { a.getView(it, null, list).findViewById<View>(com.jalvera.R.id.da) }
            .firstOrNull { it != null && it.visibility == View.VISIBLE } }
        assertTrue("the deposit button", runUntil(detail) { depositButton() != null })
        depositButton()!!.performClick()
        val landing = startActivity(started(detail)) as FragmentActivity
        val page = landing.supportFragmentManager.fragments.filterIsInstance<DepositLandingPageFragment>().single()
        assertTrue("the landing page", runUntil(landing) { page.binding.actionButton.isShown })
        page.binding.actionButton.performClick()
        val contact = startActivity(started(landing)) as FragmentActivity
        assertTrue("the contact step", runUntil(contact) { contact.findViewById<CompoundButton>(com.jalvera.R.id.g9)?.isShown == true })
        contact.findViewById<CompoundButton>(com.jalvera.R.id.g9).isChecked = true
        contact.supportFragmentManager.fragments.filterIsInstance<DepositContactInfoFragment>().single().nextBtn.performClick()
        fun amountStep() = contact.supportFragmentManager.findFragmentByTag("DepositAmountFragment") as DepositAmountFragment?
        assertTrue("the amount step", runUntil(contact) { amountStep()?.binding?.get()?.button?.text?.isNotEmpty() == true })
        amountStep()!!.binding.get()!!.amountInput.setText(amount)
        amountStep()!!.binding.get()!!.button.performClick()
        // The payment screen's intent, written to a parcel and read back as it crosses to that screen on a device.
        val sent = Parcel.obtain().run { started(contact).writeToParcel(this, 0); setDataPosition(0); Intent.CREATOR.createFromParcel(this) }
        val payment = startActivity(sent) as FragmentActivity
        val form = payment.supportFragmentManager.fragments.filterIsInstance<PaymentFragment>().single()
        assertTrue(title, runUntil(payment) { form.paymentFormContainer.isShown && form.depositPriceAmount.text.isNotEmpty() })
        assertTrue("the pay button has a size", form.submitCard.isShown && form.submitCard.height > 0)
        listOf(form.mssAgreementCheckBox, form.marketplaceAgreementCheckBox).forEach { it.isChecked = true }
        return payment to form
    }

    /** The identity number the stand-in asks for at each deposit payment, given on the page's sheet. */
    private fun giveTheIdentityNumber(payment: FragmentActivity, form: PaymentFragment) {
        fun sheet() = form.parentFragmentManager.findFragmentByTag("GenericInputBottomSheetFragment") as GenericInputBottomSheetFragment?
        assertTrue("the identity number", runUntil(payment) { sheet()?.view != null })
        sheet()!!.binding.inputField.setText("10000000146")
        sheet()!!.binding.primaryButton.performClick()
    }

    /** The identity number given, the bank's 3-D Secure page of the card ending [ending] approved; the deposit's success step. */
    private fun approvedAndPaid(payment: FragmentActivity, form: PaymentFragment, ending: String, title: String, amount: String) {
        giveTheIdentityNumber(payment, form)
        fun page() = shadowOf(form.threeDWebView).lastLoadData?.data?.let { String(Base64.getDecoder().decode(it)) }
        assertTrue("the 3-D Secure page", runUntil(payment) { page()?.contains("card ending $ending") == true })
        val approve = URL(Regex("href=\"([^\"]*approved=true)\"").find(page()!!)!!.groupValues[1]).openConnection() as HttpURLConnection
        val next = JsonParser.parseString(approve.inputStream.reader().readText()).asJsonObject["response"].asJsonObject["redirectUrl"].asString
        shadowOf(form.threeDWebView).webViewClient.onPageStarted(form.threeDWebView, next, null)
        assertTrue("the success", runUntil(payment) { shadowOf(payment).peekNextStartedActivity()?.component?.className == DepositSuccessActivity::class.java.name })
        @Suppress("DEPRECATION")
        val paid = started(payment).getParcelableExtra<DepositPaymentSuccessResponse>("bundle_deposit_payment_success_response")!!
        assertEquals(listOf(title, "Your deposit of ${"%,d".format(java.util.Locale.ENGLISH, amount.toInt())} TL is sent to the seller."), listOf(paid.subTitle, paid.text))
    }

    /**
     * A deposit from the classified detail (the home showcase's row, the price row's deposit button): the landing page,
     * the contact step, the amount; the amount step's answer opens the payment form with the deposit and its agreements,
     * where a new card pays it (no month chosen: the month's label) through the stand-in bank's 3-D Secure page.
     */
    @Test
    fun aDepositsAmountOpensThePaymentForm() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val home = startActivity(started(launcher()))
        listOf("City scooter, 125 cc" to "48000", "3+1 flat with sea view" to "150000").forEach { (title, amount) ->
            val (payment, form) = depositPaymentPage(home, title, amount)
            // Paid by a new card on the Masterpass form, its agreements ticked: with no month chosen, the month's label.
            fun masterpass() = form.childFragmentManager.fragments.filterIsInstance<MasterPassFragment>().singleOrNull()?.takeIf { it.view != null }
            assertTrue("the Masterpass form", runUntil(payment) { masterpass() != null })
            val card = masterpass()!!.binding.cardBinding.otherCardBinding
            listOf(card.textEditCardHolder to "Test User", card.cardFieldHolder to "4111111111111111", card.textEditCvv to "123").forEach { (field, text) -> field.setText(text) }
            card.yearText.setSelection(3)
            // The number field is an edit text as the holder's above it: as high, its label in its top padding over the digits.
            val (number, holder) = card.cardFieldHolder to card.textEditCardHolder
            assertTrue("the number field", runUntil(payment) { number.height > 0 && number.height == holder.height && number.paddingTop == holder.paddingTop })
            form.submitCard.performClick()
            assertTrue("the month's label", runUntil(payment) { card.monthTextLabel.isShown && !card.yearTextLabel.isShown })
            // The month chosen: the identity number the stand-in asks for, then its bank's 3-D Secure page, approved there.
            card.monthText.setSelection(4)
            form.submitCard.performClick()
            approvedAndPaid(payment, form, "1111", title, amount)
        }
    }

    /**
     * A buyer who is not a Masterpass pilot user pays on the plain card form: his saved card stands chosen; a new card
     * with no month shows the month's message, with it the deposit on the flat is paid; another deposit with his saved card.
     */
    @Test
    fun aBuyerPaysDepositsWithANewCardAndWithHisSavedCard() {
        signInThroughTheApp(app, "trabzon@example.com", "Trabzon1234")
        val home = startActivity(started(launcher()))
        val (payment, form) = depositPaymentPage(home, "3+1 flat with sea view", "150000")
        assertTrue("his saved card", runUntil(payment) { form.savedCardRadio.isChecked && form.savedCardNameText.text.toString() == "My Harbour Bank card" })
        form.newCardRadio.performClick()
        listOf(form.cardNumberEditText to "4111111111111111", form.cardNameEditText to "Tuna Trader", form.cvcEditText to "123").forEach { (field, text) -> field.setText(text) }
        form.expYearSpinner.setSelection(3)
        form.submitCard.performClick()
        giveTheIdentityNumber(payment, form)
        assertTrue("the month's message", runUntil(payment) { form.expMonthErrorText.isShown })
        assertEquals(app.getString(com.jalvera.R.string.month_not_selected), form.expMonthErrorText.text.toString())
        form.scrollToView(form.expMonthErrorText)
        assertTrue("the month's message in the window", form.expMonthErrorText.getGlobalVisibleRect(android.graphics.Rect()))
        form.expMonthSpinner.setSelection(4)
        form.submitCard.performClick()
        approvedAndPaid(payment, form, "1111", "3+1 flat with sea view", "150000")
        val (next, saved) = depositPaymentPage(home, "Family car, 2018, 80,000 km", "60000")
        assertTrue("his saved card", runUntil(next) { saved.savedCardRadio.isChecked })
        saved.savedCardCvc.setText("321")
        saved.submitCard.performClick()
        approvedAndPaid(next, saved, "0009", "Family car, 2018, 80,000 km", "60000")
    }

    @Test
    fun theSecureMoneyPurchasesOpen() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        legacy.navigateMyParisPurchases(from, "track-1")
        val purchases = startActivity(started(from))
        assertEquals(SecureMoneyBuyerActivity::class.java, purchases.javaClass)
    }

    /**
     * A pro link to the office (ProUrlForwardingActivity's MyOffice route with the tour eligibility message among its
     * routing parameters) opens the store screen, which shows the message.
     */
    @Test
    fun anOfficeLinkOpensTheStoreWithTheTourEligibilityMessage() {
        val store = officeStore()
        // Its vehicle tour row (the server's tour flag) tells that the feature is switched off (README).
        storeRow(store, com.jalvera.R.string.store_list_vehicle_virtual_tour).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val disabled = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)
        assertEquals(app.getString(com.jalvera.R.string.feature_disabled_message), disabled?.text?.toString())
    }

    /** The office link's store screen, whose dialog shows the link's tour eligibility message; notifications allowed. */
    private fun officeStore(user: String = "test@example.com", password: String = "Test1234"): FragmentActivity {
        signInThroughTheApp(app, user, password)
        // The store lists its tour rows from the app's flags as they stand when it opens (StoreFragment:91-101).
        val flags = (app as ApiApplication).applicationRepository.featureFlagsIfStale
        assertTrue("the flags", runUntil(from) { flags.value?.data != null })
        val link = startActivity(ProUrlForwardingActivity.createRoutingIntent(app,
            "https://www.marketplace.example/my-office?virtualTourEligibleMessage=Your%20tours%20can%20be%20published"))
        val store = startActivity(started(link)) as FragmentActivity
        assertTrue(runUntil(store) { store.supportFragmentManager.fragments.any { it is StoreFragment && it.isResumed } })
        val message = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)
        assertEquals("Your tours can be published", message?.text?.toString())
        ShadowDialog.getLatestDialog().dismiss()
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        return store
    }

    /** The store's row of this title, scrolled to. */
    private fun storeRow(store: FragmentActivity, title: Int): View {
        val rows = store.supportFragmentManager.fragments.filterIsInstance<StoreFragment>().single().binding.recyclerView
        for (i in 0 until rows.adapter!!.itemCount) {
            if (textView(store, app.getString(title)) != null) break
            rows.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return generateSequence(textView(store, app.getString(title)) as View) { it.parent as? View }.first { it.hasOnClickListeners() }
    }

    /**
     * The store's real-estate tour row opens the tour, whose launch (its presentation) names it first; the user names
     * it, adds two areas to its default one (the chooser's add entry, the room types' list), picks one and goes on to
     * the picture step.
     */
    @Test
    fun theStoresTourGoesFromItsNameAndAreasToThePictureStep() {
        val store = officeStore()
        storeRow(store, com.jalvera.R.string.store_list_revt).performClick()
        val tour = startActivity(started(store)) as FragmentActivity
        assertTrue(runUntil(tour) { tour.supportFragmentManager.fragments.any { it is TourNamingFragment && it.isResumed } })
        // The user names the new tour: his name enables Continue, which takes the tour on to its first room's area.
        val naming = tour.supportFragmentManager.fragments.filterIsInstance<TourNamingFragment>().single { it.isResumed }
        val name = naming.requireView().descendants().filterIsInstance<EditText>().single()
        val button = naming.requireView().descendants().filterIsInstance<Button>().single()
        name.requestFocus()
        name.setText("Sea view flat")
        assertTrue("Continue enabled", runUntil(tour) { button.isEnabled })
        button.performClick()
        assertTrue(runUntil(tour) { tour.supportFragmentManager.fragments.any { it is TourAreaChooserFragment && it.isResumed } })
        // Its areas (the user's default one after the add entry); the add entry lists the room types, where he ticks two.
        fun chooser() = tour.supportFragmentManager.fragments.filterIsInstance<TourAreaChooserFragment>().singleOrNull { it.isResumed }?.binding?.get()
        assertTrue("the areas", runUntil(tour) { chooser()?.recyclerView?.childCount == 2 })
        chooser()!!.recyclerView.getChildAt(0).performClick()
        assertTrue("the room types", runUntil(tour) { textView(tour, "Mutfak") != null })
        for (area in listOf("Mutfak", "Banyo")) (textView(tour, area)!!.parent as View).performClick()
        tour.supportFragmentManager.fragments.filterIsInstance<TourAreaChooserSubListFragment>().single().binding.get().button.performClick()
        assertTrue("the chosen areas", runUntil(tour) { chooser()?.recyclerView?.childCount == 4 })
        // He picks the bathroom and goes on: the picture step opens for it.
        (generateSequence(textView(tour, "Banyo") as View) { it.parent as? View }.first { it.hasOnClickListeners() }).performClick()
        chooser()!!.button.performClick()
        val pictures = startActivity(started(tour)) as FragmentActivity
        assertTrue(runUntil(pictures) { pictures.supportFragmentManager.fragments.any { it is TourPictureTakingFragment && it.isResumed } })
        assertEquals("BATHROOM", pictures.intent.getParcelableExtra<TourViewModel.TourInfoUIModel>("TOUR_INFO")?.areaCode)
    }

    /**
     * The store owner's real-estate tour row opens his tours (the seed's two, with their rooms): their tab lists them,
     * drawn under the create button's word and the tab's title; a touch on a row's card opens the tour's rooms, as one on
     * its attach button and on its options' update do; its options' rename refuses an empty name and renames it (the list
     * and the server hold the new name); its attach-to-classified button lists his live classifieds, one tapped and
     * confirmed holds the tour (the completed tab lists it), whose options delete it (the server holds one tour fewer).
     */
    /** The stand-in's answer to the store owner's call (a POST when it has a [body]). */
    private fun api(path: String, body: String? = null) = com.jalvera.core.di.StandInApi.run { authorizedClient(signIn(server!!, "seller@example.com", "Seller1234"))
        .newCall(okhttp3.Request.Builder().url(baseUrl(server!!) + path).apply { body?.let { post(it.toRequestBody("application/json".toMediaType())) } }.build())
        .execute().use { JsonParser.parseString(it.body!!.string()) } }.asJsonObject["response"].asJsonObject

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the rows drawn as AppStartTest draws
    fun theStoreOwnersToursAreListedAndARowsCardAndOptionsOpenByTouches() {
        val store = officeStore("seller@example.com", "Seller1234")
        tapWhereDrawn(storeRow(store, com.jalvera.R.string.store_list_revt))
        val tour = startActivity(started(store)) as FragmentActivity
        fun drawn(text: String) = textView(tour, text)?.takeIf { it.height > 0 && it.getGlobalVisibleRect(android.graphics.Rect()) }
        fun tapShown(text: String) = assertTrue(text, runUntil(tour) { shownText(text) != null }).also { tapWhereDrawn(shownText(text)!!) }
        fun onRow(title: String, id: Int): View = (drawn(title)!!.parent as View).findViewById(id)
        assertTrue("his tours", runUntil(tour) { drawn("Loft by the marina") != null && drawn("Garden flat, 2+1") != null })
        assertTrue("create, the tab", drawn(app.getString(com.jalvera.R.string.tour_list_create)) != null && drawn(app.getString(com.jalvera.R.string.incomplete_tours_tab_title) + " (2)") != null)
        png(tour.window.decorView, "tour-list")
        val options = app.getString(com.jalvera.R.string.classified_detail_options)
        for (opening in listOf<() -> Unit>({ tapWhereDrawn(drawn("Loft by the marina")!!) }, { tapWhereDrawn(onRow("Loft by the marina", com.jalvera.R.id.attachButton)) },
                { tapWhereDrawn(onRow("Loft by the marina", com.jalvera.R.id.j20)); tapShown(app.getString(com.jalvera.R.string.GH)) })) {
            opening()
            assertTrue("its rooms", runUntil(tour) { drawn("Open-plan living room") != null && drawn("Marina balcony") != null })
            png(tour.window.decorView, "tour-rooms")
            tour.onBackPressedDispatcher.onBackPressed()
            assertTrue("the list again", runUntil(tour) { drawn(options) != null })
        }
        // The rooms' sort button, by its word, orders them by name the other way; a room's action, by its word, makes it
        // the tour's starting room (the server's detail names it).
        tapWhereDrawn(drawn("Loft by the marina")!!)
        fun top(title: String) = assertTrue(title, runUntil(tour) { drawn(title) != null }).let { IntArray(2).also(drawn(title)!!::getLocationOnScreen)[1] }
        assertTrue("by name", top("Marina balcony") < top("Open-plan living room"))
        tapWhereDrawn(drawn(app.getString(com.jalvera.R.string.tour_area_list_sort))!!)
        assertTrue("the other way", runUntil(tour) { top("Marina balcony") > top("Open-plan living room") })
        tapWhereDrawn(onRow("Marina balcony", com.jalvera.R.id.NW).also { assertTrue((it.parent as ViewGroup).descendants().any { v -> v is TextView && v.text == app.getString(com.jalvera.R.string.tour_area_list_starting_point) }) })
        val loft = api("my/virtualTours", """{"hasClassified":false,"limit":20}""")["tours"].asJsonArray.single { it.asJsonObject["title"].asString == "Loft by the marina" }.asJsonObject["id"].asString
        assertTrue("the starting room", runUntil(tour) { api("virtualTour/$loft/detail")["rooms"].asJsonArray.single { it.asJsonObject["startingPoint"].asBoolean }.asJsonObject["title"].asString == "Marina balcony" })
        png(tour.window.decorView, "tour-rooms")
        tour.onBackPressedDispatcher.onBackPressed()
        assertTrue("the list again", runUntil(tour) { drawn(options) != null })
        // He renames the garden flat: its name emptied, Continue refuses it; the new name is sent and listed.
        tapWhereDrawn(onRow("Garden flat, 2+1", com.jalvera.R.id.j20))
        tapShown(app.getString(com.jalvera.R.string.FH))
        fun naming() = tour.supportFragmentManager.fragments.filterIsInstance<TourNamingFragment>().singleOrNull { it.isResumed }?.requireView()
        assertTrue("the naming", runUntil(tour) { naming() != null })
        val (name, button) = naming()!!.descendants().let { it.filterIsInstance<EditText>().single() to it.filterIsInstance<Button>().single() }
        tour.tapFieldAndType(name, "Garden flat, 2+1", "")
        name.onCreateInputConnection(android.view.inputmethod.EditorInfo())!!.deleteSurroundingText(name.length(), name.length())
        assertTrue("an empty name refused", runUntil(tour) { !button.isEnabled })
        tapWhereDrawn(button)
        runUntil(tour, 1_000) { false }
        assertTrue("the naming kept", naming() != null && name.text.isEmpty())
        tour.tapFieldAndType(name, "", "Garden flat with a pool")
        assertTrue("Continue enabled", runUntil(tour) { button.isEnabled })
        tapWhereDrawn(button)
        assertTrue("the new name listed", runUntil(tour) { naming() == null && drawn("Garden flat with a pool") != null && drawn("Loft by the marina") != null })
        tapWhereDrawn(onRow("Loft by the marina", com.jalvera.R.id.attachMoreButton))
        assertTrue("his live classified", runUntil(tour) { drawn("3+1 flat with sea view") != null })
        png(tour.window.decorView, "tour-classifieds")
        tapWhereDrawn(drawn("3+1 flat with sea view")!!)
        val (attach, confirm, completed) = listOf(com.jalvera.R.string.tz, com.jalvera.R.string.pH, com.jalvera.R.string.completed_tours_tab_title).map(app::getString)
        assertTrue("attach", runUntil(tour) { drawn(attach) != null })
        tapWhereDrawn(drawn(attach)!!)
        assertTrue("confirm", runUntil(tour) { shownText(confirm) != null })
        tapWhereDrawn(shownText(confirm)!!)
        assertTrue("his list, one incomplete", runUntil(tour) { drawn(app.getString(com.jalvera.R.string.incomplete_tours_tab_title) + " (1)") != null && drawn(completed) != null })
        tapWhereDrawn(drawn(completed)!!)
        assertTrue("the tour with its classified", runUntil(tour) { drawn("$completed (1)") != null && drawn("Loft by the marina") != null })
        tapWhereDrawn(drawn(options)!!)
        tapShown(app.getString(com.jalvera.R.string.Az))
        tapShown(app.getString(com.jalvera.R.string.Ba))
        assertTrue("deleted", runUntil(tour) { drawn("$completed (0)") != null && drawn("Loft by the marina") == null })
        fun held(withClassifieds: Boolean) = api("my/virtualTours", """{"hasClassified":$withClassifieds,"limit":20}""")["tours"].asJsonArray.map { it.asJsonObject["title"].asString }
        assertEquals(listOf(listOf("Garden flat with a pool"), listOf()), listOf(held(false), held(true)))
    }

    /**
     * For each of the store owner's two tours: the device's Back from its rooms shows his tours again, and Back from
     * them returns to the home with the tours screen closed (no blank launch page left under the list).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun backFromATourListReturnsHomeWithTheToursClosed() {
        val store = officeStore("seller@example.com", "Seller1234")
        fun pressBack(activity: Activity) = listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)
            .forEach { activity.window.decorView.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }.also { shadowOf(Looper.getMainLooper()).idle() }
        for ((title, room) in listOf("Loft by the marina" to "Marina balcony", "Garden flat, 2+1" to "Garden")) {
            tapWhereDrawn(storeRow(store, com.jalvera.R.string.store_list_revt))
            val tour = startActivity(started(store)) as FragmentActivity
            fun drawn(text: String) = textView(tour, text)?.takeIf { it.height > 0 && it.getGlobalVisibleRect(android.graphics.Rect()) }
            assertTrue("his tours", runUntil(tour) { drawn(title) != null })
            tapWhereDrawn(drawn(title)!!)
            assertTrue("its rooms", runUntil(tour) { drawn(room) != null })
            pressBack(tour)
            assertTrue("the list again", runUntil(tour) { drawn(title) != null && drawn(room) == null })
            pressBack(tour)
            assertTrue("the tours closed", tour.isFinishing)
            assertEquals(BrowsingFeaturedClassifiedsActivity::class.java.name, started(tour).component?.className)
        }
    }

    /** The most-favourites screen as the navigator opens it (openMostFavorites): the shopping list first, on which it opens. */
    @Test
    fun theMostFavouritesOpenOverTheShoppingList() {
        (app as SahiApplication).appNavigatorProvider!!.openMostFavorites(from, null, null)
        val intents = generateSequence { shadowOf(from).nextStartedActivity }.toList()
        val list = startActivity(intents.single { it.component?.className == ShoppingListActivity::class.java.name }) as FragmentActivity
        assertTrue(runUntil(list) { list.supportFragmentManager.fragments.any { it is ShoppingListFragment && it.isResumed } })
    }

    /**
     * The ranking openMostFavorites opens over them: two sorts chosen in its sort dialog reorder it as the server sorts;
     * the car's and a flat's rows open the newer detail, whose price icon (the A version's) opens the price history, twice.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theMostFavouritesRankingSortsAsChosenAndItsRowsOpenThePriceHistory() {
        for ((user, id) in listOf("test@example.com:Test1234" to 900001, "test@example.com:Test1234" to 900002, "seller@example.com:Seller1234" to 900002, "seller@example.com:Seller1234" to 900004)) {
            val (name, password) = user.split(":")
            com.jalvera.core.di.StandInApi.run { authorizedClient(signIn(server!!, name, password)).newCall(okhttp3.Request.Builder()
                .url(baseUrl(server!!) + "my/favoriteFolder/name/Favourites/addFavorite/$id").post(okhttp3.FormBody.Builder().build()).build()).execute().close() }
        }
        (app as SahiApplication).appNavigatorProvider!!.openMostFavorites(from, null, null)
        val ranking = startActivity(generateSequence { shadowOf(from).nextStartedActivity }.single { it.component?.className == com.jalvera.normalapp.ui.SahiNormalActivity::class.java.name })
        val (car, scooter) = "Family car, 2018, 80,000 km" to "City scooter, 125 cc"
        fun order() = composeTexts(ranking).filter { it == car || it == scooter }
        assertTrue(composeTexts(ranking).toString(), runUntil(ranking, FIRST_SCREEN) { order() == listOf(scooter, car) })
        fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::flatten)
        for ((sort, expected) in listOf(com.jalvera.R.string.most_favorite_sort_price_desc to listOf(car, scooter), com.jalvera.R.string.most_favorite_sort_price_asc to listOf(scooter, car))) {
            click(ranking, app.getString(com.jalvera.feature.mostfavorite.R.string.v))
            val option = { WindowManagerGlobal.getInstance().windowViews.flatMap { composeRoots(it) }.flatMap { flatten(it.semanticsOwner.rootSemanticsNode) }
                .firstOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == app.getString(sort) } } }
            assertTrue(runUntil(ranking) { option() != null })
            option()!!.config[SemanticsActions.OnClick].action!!.invoke()
            assertTrue(composeTexts(ranking).toString(), runUntil(ranking) { order() == expected })
        }
        val price = app.getString(com.jalvera.classifieddetail.R.string.D0)
        for ((title, id) in listOf(car to 900001L, "1+1 flat near the university" to 900004L)) {
            val row = clickableWithText(ranking, title)!!.boundsInWindow // its shown part tapped
            tapAt(ranking.window.decorView, row.center.x, (row.top + minOf(row.bottom, ranking.window.decorView.height.toFloat())) / 2)
            val detail = startActivity(started(ranking))
            fun icon() = composeNodes(detail).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == price } }?.boundsInWindow?.let { label ->
                composeNodes(detail).filter { it.config.contains(SemanticsActions.OnClick) && it.boundsInWindow.center.y in label.top..label.bottom }.maxByOrNull { it.boundsInWindow.left } }
            val window = detail.window.decorView
            fun shown() = icon()?.boundsInWindow?.let { it.top > window.height / 5 && it.bottom < window.height * 3 / 4 } == true
            repeat(2) {
                assertTrue(composeTexts(detail).toString(), runUntil(detail, FIRST_SCREEN) { icon() != null })
                repeat(8) { if (!shown()) { // a finger drags the detail up by a third of its height (down, moves, up)
                    val down = android.os.SystemClock.uptimeMillis()
                    for (step in 0..10) window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 20L * step, when (step) { 0 -> 0; 10 -> 1; else -> 2 }, window.width / 2f, window.height * (0.7f - step / 30f), 0))
                    runUntil(detail, 1_000) { false }
                } }
                assertTrue("the price icon shown", shown())
                tapWhereDrawn(detail, icon()!!)
                val history = startActivity(started(detail)) as FragmentActivity
                assertEquals(id, history.intent.getLongExtra("classified_id", 0))
                assertTrue("the history of $title", runUntil(history) { history.findViewById<View>(com.jalvera.R.id.T0)?.isShown == true })
                history.onBackPressedDispatcher.onBackPressed()
                assertTrue(history.isFinishing)
                assertTrue("back on the detail", !detail.isFinishing)
            }
        }
    }

    /** The services hub's rows, a service page's row and the damage inquiry it resolves to; a web service's row opens its page. */
    @Test
    fun theServicesHubOpensTheDamageInquiry() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        legacy.navigateToHub(from)
        val hub = startActivity(started(from))
        click(hub, "Auto 360")
        click(hub, "Damage inquiry")
        assertEquals(VehicleDamageInquiryActivity::class.java.name, started(hub).component?.className)

        click(hub, "Expertise")
        val browser = started(hub)
        assertEquals(InAppBrowserActivity::class.java.name, browser.component?.className)
        val page = URL(browser.getStringExtra(InAppBrowserActivity.bundleUrl)).openConnection() as HttpURLConnection
        assertEquals(listOf(server!!.url() + "/services/expertise", 200), listOf(page.url.toString().substringBefore("?"), page.responseCode))
    }

    /**
     * The hub's Real Estate 360 lists buying a home, whose page lists the real-estate index; its row opens it,
     * where a city, town and quarter are tapped in their spinners' drawn lists: the report shows its town as the window's
     * title (its places' tabs, resumed beside it, keep theirs to themselves); the index's bar's menu item goes back to the 360 page
     * of buying a home.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theServicesHubsRealEstate360OpensTheIndexAndItsReport() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        legacy.navigateToHub(from)
        val hub = startActivity(started(from))
        for (row in listOf("Real Estate 360", "Buying a home")) {
            assertTrue(composeTexts(hub).toString(), runUntil(hub, FIRST_SCREEN) { clickableWithText(hub, row) != null })
            tapWhereDrawn(hub, clickableWithText(hub, row)!!)
        }
        val buying = startActivity(started(hub))
        assertTrue("its index row", runUntil(buying) { textView(buying, "Real estate index") != null })
        png(buying.window.decorView, "realEstate360Buying")
        tapWhereDrawn(textView(buying, "Real estate index")!!)
        val index = startActivity(started(buying))
        val form = awaitOnMainLooper { index.window.decorView.descendants().firstOrNull { it is Spinner }?.let { DataBindingUtil.findBinding<FragmentRealEstateIndexBindingImpl>(it) } }
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        try {
            for ((spinner, label) in listOf(form.citySpinner to "İstanbul", form.roomSpinner to "Kadıköy", form.typeSpinner to "Moda")) {
                assertTrue(label, runUntil(index) { (spinner.adapter?.count ?: 0) > 1 })
                index.chooseInItsList(spinner, label)
                assertTrue(label, runUntil(index) { spinner.selectedItem?.toString() == label })
            }
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
        tapWhereDrawn(inView(form.reportButton))
        val shown = org.robolectric.Robolectric.buildActivity(com.jalvera.arch.ui.services.realestateindex.detail.RealEstateActivity::class.java, started(index)).setup()
        val report = shown.get()
        assertTrue("the report with its places' tabs", runUntil(report) { report.findViewById<ViewPager>(com.jalvera.R.id.viewPager)?.adapter?.count == 3 && report.title.isNotEmpty() })
        runUntil(report, 2_000) { false }
        assertEquals("İSTANBUL / KADIKÖY / MODA", report.title.toString())
        assertTrue(textView(report, "İSTANBUL / KADIKÖY / MODA") != null)
        // A places row opens the place's map; back on the report, its title is still the place's.
        val row = awaitOnMainLooper { textView(report, "Moda Tram Stop") }
        row.requestRectangleOnScreen(android.graphics.Rect(0, 0, row.width, row.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        tapWhereDrawn(row)
        assertEquals("geo", started(report).data?.scheme)
        shown.pause().stop().restart().resume()
        assertEquals("İSTANBUL / KADIKÖY / MODA", report.title.toString())
        png(report.window.decorView, "realEstateIndexReportFromTheHub")
        tapWhereDrawn(textView(index, index.getString(com.jalvera.R.string.classified_360_menu))!!)
        val page = startActivity(started(index))
        assertTrue("the 360 page", runUntil(page) { page.title.toString() == "Real Estate 360" && textView(page, "Real estate index") != null })
    }

    /** An offer's message row (OfferDetailScreen's onMessageItemClick): the seller writes to the buyer on that classified. */
    @Test
    fun anOffersMessageRowOpensTheConversationOnItsClassified() {
        signInThroughTheApp(app, "seller@example.com", "Seller1234")
        legacy.openConversation(from, 1L, "Test User", "1001", classifiedId = "900003", targetPage = 0L, loggedIn = false, loggedInUserId = "1002")
        val conversation = started(from)
        assertEquals(listOf(900003L, 1001L), listOf(conversation.getLongExtra("extra_topic_id", 0), conversation.getLongExtra("extra_recipient_id", 0)))
        val screen = startActivity(conversation)
        screen.findViewById<EditText>(com.jalvera.R.id.message_detail_input).setText("Shall we meet at the flat?")
        screen.findViewById<View>(com.jalvera.R.id.message_detail_send).performClick()
        assertTrue(runUntil(screen) { textView(screen, "Shall we meet at the flat?") != null })
    }

    /** The secure-trade payment's Masterpass sheet (openAddCard, as the payment form's openMasterPassFlow): the mobile approval. */
    @Test
    fun theSecureTradePaymentsMasterpassSheetAsksForTheMobileApproval() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        legacy.openAddCard(from, null, 3, 1013, null, "900002")
        val approval = started(from)
        assertEquals(MobileApprovementActivity::class.java.name, approval.component?.className)
        assertEquals(listOf(3, "900002"), listOf(approval.getIntExtra(MobileApprovementActivity.BUNDLE_COMING_ACTIVITY_CODE, -1), approval.getStringExtra("bundle_post_classified_id")))
        val screen = startActivity(approval)
        assertTrue(!screen.isFinishing)
    }

    /** The mobile approval the Masterpass sheet asks for: a number one digit too long, typed key by key and submitted, shows the invalid-number error. */
    @Test
    fun theMobileApprovalShowsTheErrorOfANumberTooLong() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        legacy.openAddCard(from, null, 3, 1013, null, "900002")
        val screen = startActivity(started(from)) as FragmentActivity
        val step = screen.supportFragmentManager.fragments.filterIsInstance<MobileApprovementEnterPhoneFragment>().single()
        val form = DataBindingUtil.getBinding<FragmentMobileApprovementEnterPhoneBinding>(step.requireView())!!
        screen.tapFieldAndType(inView(form.phoneInput), "", "53212345678")
        tapWhereDrawn(inView(form.submitButton))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(com.jalvera.R.string.Km), form.phoneInputLayout.error?.toString())
    }

    /** The older detail's options row (under its category path and place), drawn and tapped, opens its sheet of the classified's categories. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the detail drawn as AppStartTest draws
    fun theOlderDetailsOptionsRowOpensItsCategorySheet() {
        val home = startActivity(started(launcher()))
        assertTrue(runUntil(home) { textView(home, "Family car, 2018, 80,000 km") != null })
        generateSequence(textView(home, "Family car, 2018, 80,000 km") as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val detail = startActivity(started(home)) as FragmentActivity
        assertTrue(runUntil(detail) { detail.supportFragmentManager.fragments.any { it is ClassifiedDetailFragment && it.isResumed } })
        val fragment = detail.supportFragmentManager.fragments.first { it is ClassifiedDetailFragment } as ClassifiedDetailFragment
        assertTrue("the category path", runUntil(detail) { fragment.descriptionView?.text?.isNotEmpty() == true })
        withoutItsOverlay(detail as BaseActivity<*>)
        // He scrolls the list to the row's header and taps the row: a row a finger hits, with its word.
        val list = fragment.requireView().findViewById<ListView>(com.jalvera.R.id.wf)
        val row = fragment.optionsLayout
        val header = generateSequence(row as View) { (it.parent as? View)?.takeIf { parent -> parent !== list } }.last()
        list.setSelection((0 until list.headerViewsCount).first { list.adapter.getView(it, null, list) === header })
        assertTrue("the options row", runUntil(detail) { row.isShown && row.getGlobalVisibleRect(android.graphics.Rect()) })
        assertTrue("a row a finger hits, with its word", row.height >= 48 * app.resources.displayMetrics.density
            && row.descendants().any { it is TextView && it.isShown && it.text.isNotBlank() })
        tapWhereDrawn(row)
        fun sheetShows(label: String) = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.descendants()
            ?.any { it is TextView && it.isShown && it.text.toString() == label } == true
        assertTrue("the sheet of its categories", runUntil(detail) { sheetShows("Vehicles") && sheetShows("Cars") })
    }

    /**
     * A buyer with two saved cards taps his saved card's row on the payment page (its word, a finger's height): the
     * picker lists his cards, he picks the other one, and the deposit is paid with it (its 3-D Secure page names it).
     */
    @Test
    fun aBuyerPicksHisOtherSavedCardOnThePaymentPageAndPaysWithIt() {
        signInThroughTheApp(app, "trabzon@example.com", "Trabzon1234")
        val home = startActivity(started(launcher()))
        val (payment, form) = depositPaymentPage(home, "City scooter, 125 cc", "5000")
        assertTrue("his first saved card", runUntil(payment) { form.savedCardNameText.text.toString() == "My Harbour Bank card" })
        val row = form.addNewCardRow
        form.scrollToView(row)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("a row a finger hits, with its word", row.height >= 48 * app.resources.displayMetrics.density
            && row.descendants().any { (it as? TextView)?.text?.toString() == app.getString(com.jalvera.R.string.payment_saved_card_change) })
        tapWhereDrawn(row)
        assertTrue("his cards listed", runUntil(payment) { shownText("My Meadow Bank card") != null })
        tapWhereDrawn(shownText("My Meadow Bank card")!!)
        tapWhereDrawn(shownText(app.getString(com.jalvera.common.feature.R.string.b3))!!)
        assertTrue("the picked card", runUntil(payment) { form.savedCardNameText.text.toString() == "My Meadow Bank card" })
        form.savedCardCvc.setText("321")
        form.submitCard.performClick()
        approvedAndPaid(payment, form, "1111", "City scooter, 125 cc", "5000")
    }

    /**
     * A buyer's paid deposit, in his deposits as my account's deposits row opens them (from the launcher's drawer): its
     * row opens the deposit's detail, whose classified card opens the classified and whose "how it works" link lists the steps.
     */
    @Test
    fun aPaidDepositsDetailOpensItsClassifiedAndHowDepositWorks() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val home = startActivity(started(launcher()))
        val (payment, form) = depositPaymentPage(home, "Family car, 2018, 80,000 km", "60000")
        fun masterpass() = form.childFragmentManager.fragments.filterIsInstance<MasterPassFragment>().singleOrNull()?.takeIf { it.view != null }
        assertTrue("the Masterpass form", runUntil(payment) { masterpass() != null })
        val card = masterpass()!!.binding.cardBinding.otherCardBinding
        listOf(card.textEditCardHolder to "Test User", card.cardFieldHolder to "4111111111111111", card.textEditCvv to "123").forEach { (field, text) -> field.setText(text) }
        card.yearText.setSelection(3)
        card.monthText.setSelection(4)
        form.submitCard.performClick()
        approvedAndPaid(payment, form, "1111", "Family car, 2018, 80,000 km", "60000")

        val launcher = com.jalvera.common.launcherPastItsSplash(app)
        click(launcher, app.getString(com.jalvera.app.main.R.string.my_account))
        val account = startActivity(started(launcher))
        assertTrue("the deposits row", runUntil(account) { textView(account, app.getString(com.jalvera.R.string.nb)) != null })
        tapWhereDrawn(generateSequence(textView(account, app.getString(com.jalvera.R.string.nb)) as View) { it.parent as? View }.first { it.hasOnClickListeners() })
        val deposits = startActivity(started(account)) as FragmentActivity
        val sent = deposits.supportFragmentManager.fragments.filterIsInstance<com.jalvera.arch.ui.services.deposit.mydeposit.MyDepositTransactionFragment>().first { it.transactionType == "SENT" }
        assertTrue("his deposit", runUntil(deposits) { sent.recyclerView.childCount > 0 })
        tapWhereDrawn(sent.recyclerView.getChildAt(0))
        val detail = startActivity(started(deposits)) as FragmentActivity
        fun card() = detail.findViewById<View>(com.jalvera.R.id.classified_info_container)
        assertTrue("the classified's card", runUntil(detail) { card()?.isShown == true && textView(detail, "Family car, 2018, 80,000 km") != null })
        assertTrue("a card a finger hits", card().height >= 48 * app.resources.displayMetrics.density)
        tapWhereDrawn(card())
        val classified = started(detail)
        @Suppress("DEPRECATION")
        assertEquals(900001L, (classified.extras?.get("arg") as com.jalvera.classifieddetail.ui.navigation.ClassifiedDetailArg).classifiedId)
        val how = textView(detail, app.getString(com.jalvera.R.string.deposit_how_it_works))!!
        how.requestRectangleOnScreen(android.graphics.Rect(0, 0, how.width, how.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        tapWhereDrawn(tappable(how))
        val works = startActivity(started(detail))
        assertTrue("the steps", runUntil(works) { listOf("Choose the classified", "Enter the amount", "The seller answers").all { textView(works, it) != null } })
        val opened = startActivity(classified)
        assertTrue("the classified", runUntil(opened, FIRST_SCREEN) { "Family car, 2018, 80,000 km" in composeTexts(opened) })
    }

    /** The scooter sold by secure trade, opened from the home screen by a company's buyer: its Buy tells him that a corporate user can't buy. */
    @Test
    fun aCompanysBuyerIsToldHeCannotBuyTheScooter() {
        val detail = scootersBuy("fleet@example.com", "Fleet1234")
        assertTrue("the corporate dialog", runUntil(detail) { shownText(app.getString(com.jalvera.R.string.g9)) != null })
        assertEquals("no payment page", null, shadowOf(detail).nextStartedActivity)
    }

    /** The scooter's older detail, opened from the home screen by this user, and its Buy tapped where drawn. */
    private fun scootersBuy(user: String, password: String): FragmentActivity {
        signInThroughTheApp(app, user, password)
        val home = startActivity(started(launcher()))
        assertTrue(runUntil(home) { textView(home, "City scooter, 125 cc") != null })
        generateSequence(textView(home, "City scooter, 125 cc") as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val detail = startActivity(started(home)) as FragmentActivity
        fun buy() = detail.findViewById<View>(com.jalvera.R.id.Ya)
        assertTrue("the Buy button", runUntil(detail) { buy()?.isShown == true && detail.supportFragmentManager.fragments.any { it is ClassifiedDetailFragment && it.viewModel?.classifiedDetail != null } })
        withoutItsOverlay(detail as BaseActivity<*>)
        tapWhereDrawn(buy())
        return detail
    }

    /**
     * A private buyer (two saved addresses, a Masterpass pilot) taps the scooter's Buy: on the drawn secure-trade payment
     * page he closes the Masterpass offer, edits his delivery address from its row, types a new card on the Masterpass
     * form with its month and year picked from their lists, and pays; the bank's 3-D Secure page names the card, and
     * approved there the page closes on its success screen, whose button goes home: the server lists his paid purchase.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the page drawn as AppStartTest draws
    fun aPrivateBuyerEditsHisAddressOnTheSecureTradePaymentPageAndPaysTheScooter() {
        val detail = scootersBuy("test@example.com", "Test1234")
        // The page's intent, written to a parcel and read back as it crosses to that screen on a device.
        val sent = Parcel.obtain().run { started(detail).writeToParcel(this, 0); setDataPosition(0); Intent.CREATOR.createFromParcel(this) }
        val page = startActivity(sent) as FragmentActivity
        // A Masterpass pilot: its offer is left for later.
        fun offer() = page.supportFragmentManager.findFragmentByTag("GenericBottomSheetFragment") as com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment?
        assertTrue("the Masterpass offer", runUntil(page) { offer()?.view?.isShown == true })
        tapWhereDrawn(offer()!!.binding.secondaryButton)
        fun row(id: Int) = page.findViewById<View>(android.R.id.content).findViewById<View>(id)
        fun showsRow(id: Int): Boolean { row(id).requestRectangleOnScreen(android.graphics.Rect(0, 0, row(id).width, row(id).height), true)
            shadowOf(Looper.getMainLooper()).idle(); return row(id).isShown && row(id).getGlobalVisibleRect(android.graphics.Rect()) }
        fun tapRow(id: Int) {
            ServerForTheClass.awaitTheAppsAnswers() // the page's loading overlay gone
            assertTrue(page.resources.getResourceEntryName(id), runUntil(page) { showsRow(id) })
            assertTrue("a row a finger hits, with its word", row(id).height >= 48 * app.resources.displayMetrics.density
                && row(id).descendants().any { it is TextView && it.isShown && it.text.isNotBlank() })
            tapWhereDrawn(row(id))
        }
        /** The address form the row opened, [typed] as the address, saved; its answer back on the page. */
        fun saveAddress(typed: String) {
            val opened = started(page)
            val form = startActivity(opened)
            val quarter = form.findViewById<android.widget.Spinner>(com.jalvera.R.id.EH)
            assertTrue("its places", runUntil(form) { (quarter.adapter?.count ?: 0) > 1 && quarter.selectedItemPosition > 0 })
            form.findViewById<EditText>(com.jalvera.R.id.IE).setText(typed)
            form.findViewById<View>(com.jalvera.R.id.DF).performClick()
            assertTrue("saved", runUntil(form) { form.isFinishing })
            shadowOf(page).receiveResult(opened, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        }
        assertTrue("his delivery address", runUntil(page) { page.findViewById<TextView>(com.jalvera.R.id.Id).text.toString() == "Bagdat Cd. 210 Daire 4" })
        tapRow(com.jalvera.R.id.Jd)
        saveAddress("Bagdat Caddesi 212 Daire 6 Goztepe")
        assertTrue("the delivery address edited", runUntil(page) { page.findViewById<TextView>(com.jalvera.R.id.Id).text.toString() == "Bagdat Caddesi 212 Daire 6 Goztepe" })
        // A new card typed on the Masterpass form; its month and year picked from their drawn lists.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        try {
            page.typeANewMasterpassCard(page.supportFragmentManager.fragments.filterIsInstance<MasterPassFragment>().single().binding.cardBinding.otherCardBinding) {
                ServerForTheClass.awaitTheAppsAnswers() // the page's loading overlay gone
            }
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
        // The agreements ticked, then paid.
        for (id in listOf(com.jalvera.R.id.d2, com.jalvera.R.id.TV)) { assertTrue(runUntil(page) { showsRow(id) }); tapWhereDrawn(row(id)) }
        tapRow(com.jalvera.R.id.Q5)
        fun sheet() = page.supportFragmentManager.findFragmentByTag("GenericInputBottomSheetFragment") as GenericInputBottomSheetFragment?
        assertTrue("the identity number", runUntil(page) { sheet()?.view != null })
        sheet()!!.binding.inputField.setText("10000000146")
        sheet()!!.binding.primaryButton.performClick()
        val web = page.findViewById<WebView>(com.jalvera.R.id.I20)
        fun bank() = shadowOf(web).lastLoadData?.data?.let { String(Base64.getDecoder().decode(it)) }
        assertTrue("the 3-D Secure page", runUntil(page) { bank()?.contains("card ending 1111") == true })
        val approve = URL(Regex("href=\"([^\"]*approved=true)\"").find(bank()!!)!!.groupValues[1]).openConnection() as HttpURLConnection
        val next = JsonParser.parseString(approve.inputStream.reader().readText()).asJsonObject["response"].asJsonObject["redirectUrl"].asString
        shadowOf(web).webViewClient.onPageStarted(web, next, null)
        assertTrue("closed on its success", runUntil(page) { page.isFinishing })
        // The success screen, drawn: its button, with its word, goes home.
        val success = startActivity(started(page))
        tapWhereDrawn(worded(success.findViewById(com.jalvera.R.id.eg)))
        started(success)
        val bought = com.jalvera.core.di.StandInApi.run { authorizedClient(signIn(server!!, "test@example.com", "Test1234")).newCall(okhttp3.Request.Builder()
            .url(baseUrl(server!!) + "my/transactions/paris").build()).execute().use { it.body!!.string() } }
        assertTrue(bought, "\"title\":\"City scooter, 125 cc\"" in bought)
    }
}

/** The clickable Compose node tagged [tag]. */
internal fun tagged(activity: Activity, tag: String): SemanticsNode? {
    fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::flatten)
    return composeRoots(activity.window.decorView).flatMap { flatten(it.semanticsOwner.rootSemanticsNode) }
        .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag && it.config.getOrNull(SemanticsActions.OnClick) != null }
}

/** The view and all views under it. */
internal fun View.descendants(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).descendants() } } ?: emptyList())

/** The shown TextView that shows [text]. */
internal fun textView(activity: Activity, text: String): TextView? {
    val views = ArrayList<View>()
    activity.window.decorView.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT)
    return views.filterIsInstance<TextView>().firstOrNull { it.text.toString() == text && it.isShown }
}

/** The legacy detail's list of the classified's rows under its headers, its tab bar and its contact bar's message button. */
internal fun assertDetailShows(detail: FragmentActivity) {
    val fragment = detail.supportFragmentManager.fragments.first { it is ClassifiedDetailFragment }
    val list = fragment.requireView().findViewById<ListView>(com.jalvera.R.id.wf)
    assertTrue("its rows", runUntil(detail) { (list.adapter?.count ?: 0) > list.headerViewsCount })
    assertTrue((list.headerViewsCount until list.adapter.count).any { list.adapter.getItem(it) is ComplexListItem<*> })
    assertTrue("its tabs", fragment.requireView().findViewById<View>(com.jalvera.R.id.M3).isShown)
    assertTrue("its message button", fragment.requireView().findViewById<View>(com.jalvera.R.id.i4).isShown)
    assertTrue("its rows laid out", runUntil(detail) { list.childCount > 0 })
    (0 until list.adapter.count).forEach { list.adapter.getView(it, null, list) } // each row builds, as when the list scrolls to it
}
