package com.jalvera.arch.ui.account.myaccount

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.core.view.children
import android.widget.CheckBox
import android.widget.RadioButton
import androidx.fragment.app.ListFragment
import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.EditText
import com.jalvera.arch.util.ui.ComplexListItem
import com.jalvera.arch.harmony.LogoutActivity
import com.jalvera.arch.manager.SharedPreferencesProvider
import com.jalvera.api.UserPreferences
import com.jalvera.data.offer.di.OfferDataModule
import com.jalvera.data.offer.remote.model.PostOffersRequest
import com.jalvera.feature.offer.detail.flow.navigation.OfferDetailArg
import com.jalvera.feature.offer.detail.flow.navigation.OfferListArg
import com.jalvera.ui.accountmng.get.AccountMngAddressManagementActivity
import kotlinx.coroutines.runBlocking
import java.time.Duration
import java.util.Locale
import org.robolectric.shadows.ShadowDialog
import androidx.fragment.app.FragmentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import com.jalvera.R
import com.jalvera.app.main.AppStartTest
import com.jalvera.app.main.SahiMainApplication
import com.jalvera.app.main.ui.SahiMainActivity
import com.jalvera.arch.ui.account.agreement.CorporateMembershipActivity
import com.jalvera.arch.ui.account.login.loginregister.LoginRegisterFragment
import com.jalvera.arch.ui.account.register.MyAccountRegisterActivity
import com.jalvera.arch.ui.campaignsplash.CampaignSplashActivity
import com.jalvera.base.ApiApplication
import com.jalvera.arch.ui.account.forceupdateinfo.ForceUpdateInfoActivity
import com.jalvera.base.BaseActivity
import com.jalvera.bridge.olderDetailFromTheDrawer
import com.jalvera.ui.accountmng.permissions.list.PermissionListActivity
import com.jalvera.arch.ui.account.performancereports.preview.PerformanceReportsPreviewActivity
import com.jalvera.bridge.resultRowsLaidOutAndTheSecondOpens
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.common.answerDialog
import com.jalvera.common.carDetailsStep
import com.jalvera.common.chooseCategory
import com.jalvera.common.drawn
import com.jalvera.common.settled
import com.jalvera.common.tappable
import com.jalvera.common.enterDetail
import com.jalvera.common.openPublishingFromTheDrawer
import com.jalvera.common.postFromTheAddressStep
import com.jalvera.common.dopingsStepFromTheAddressStep
import com.jalvera.common.contactStepFromTheAddressStep
import com.jalvera.common.dopingsStepFromTheContactStep
import com.jalvera.common.worded
import com.jalvera.ui.publishing.fragment.PaymentFragment
import com.jalvera.ui.publishing.fragment.SuccessFragment
import com.jalvera.common.publishingStep
import com.jalvera.common.awaitRow
import com.jalvera.common.clickableWithText
import com.jalvera.common.launcherPastItsSplash
import com.jalvera.common.legacyNavigator
import com.jalvera.common.plainScreen
import com.jalvera.common.runUntil
import com.jalvera.common.signInThroughTheApp
import com.jalvera.common.startActivity
import com.jalvera.common.startStandInServerFor
import com.jalvera.common.started
import com.jalvera.common.tapWhereDrawn
import com.jalvera.common.shownText
import android.os.SystemClock
import android.view.MotionEvent
import com.jalvera.databinding.ItemMyAccountRowBinding
import com.jalvera.databinding.ActivityForceUpdateInfoBinding
import com.jalvera.feature.myclassifieds.navigation.MyClassifiedsArg
import com.jalvera.model.base.entity.Section
import com.jalvera.ui.accountmng.myclassifieds.AccountMngMyClassifiedsActivity
import com.jalvera.core.di.StandInApi
import com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment
import com.jalvera.arch.ui.publishing.payment.MasterPassFragment
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.URL
import java.util.Base64
import com.jalvera.ui.accountmng.favorites.AccountMngFavoritesActivity
import com.jalvera.ui.browsing.legacyModel
import com.jalvera.ui.browsing.signIn
import com.jalvera.normalapp.ui.SahiNormalActivity
import com.jalvera.ui.publishing.PublishClassifiedActivity
import com.jalvera.ui.publishing.fragment.BasicInfoFragment
import com.jalvera.ui.publishing.fragment.ContactInfoFragment
import com.jalvera.ui.publishing.fragment.gallery.ImageGalleryFragment
import com.jalvera.ui.browsing.detail.ClassifiedDetailFragment
import com.jalvera.ui.publishing.fragment.CategorySelectionByWordFragment
import com.jalvera.model.search.suggestion.entity.GroupedSubCategorySuggestion
import com.jalvera.ui.supplementary.UrlForwardingActivity
import com.jalvera.stubserver.StandInServer
import com.jalvera.stubserver.TwoFactorRoutes
import com.jalvera.databinding.FragmentMobileApprovementTwoFactorAuthBinding
import com.jalvera.arch.ui.supplementary.mobileapprovement.twofactorauth.MobileApprovementTwoFactorAuthActivity
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jalvera.common.composeNodes
import com.jalvera.common.composeRoots
import com.jalvera.common.composeTexts
import com.jalvera.model.classifiedmanagement.entity.SellerSummaryObject
import com.jalvera.model.classifieds.entity.ClassifiedSummaryObject
import com.jalvera.ui.accountmng.AccountMngFavoriteSellersFragment
import com.jalvera.bridge.descendants
import com.jalvera.common.longPressWhereDrawn
import com.jalvera.common.tapFieldAndType
import com.jalvera.common.inView
import com.jalvera.common.png
import com.jalvera.common.typeANewMasterpassCard
import com.jalvera.model.account.myinfo.response.MyFavoriteList
import com.jalvera.model.request.AddFavoriteSearchParams
import com.jalvera.base.PagedListFragment
import com.jalvera.ui.accountmng.AccountMngFavoriteSearhesFragment
import com.google.android.material.tabs.TabLayout
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import com.jalvera.ui.classifiedmng.ClassifiedMngFavoriteSellerEditDialogFragment
import com.jalvera.ui.browsing.BrowsingCategorySearchActivityAlt
import com.jalvera.ui.classifiedmng.ClassifiedMngMyClassifiedDetailActivity
import com.jalvera.ui.browsing.FavoriteSearchTitleDialogFragment
import com.jalvera.model.search.classified.response.GetFavoriteSearchsResult
import com.jalvera.arch.ui.account.favorites.ShareFavoriteListFragment
import com.jalvera.databinding.FragmentShareFavoriteListBindingImpl
import android.view.inputmethod.EditorInfo
import android.widget.ListView
import com.jalvera.arch.ui.corporate.multipledoping.MultipleDopingFragment
import com.jalvera.databinding.ItemMyDopingsBinding
import android.widget.ScrollView
import org.robolectric.shadows.ShadowToast
import org.junit.After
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
import org.robolectric.annotation.GraphicsMode

/** The launcher, and the my-account screen its drawer item starts, once it shows at least [cards] cards. */
internal fun openMyAccountFromTheDrawer(cards: Int): Pair<Activity, Activity> {
    val app = RuntimeEnvironment.getApplication()
    val launcher = launcherPastItsSplash(app)
    val item = app.getString(com.jalvera.app.main.R.string.my_account)
    assertTrue("drawer item", runUntil(launcher) { clickableWithText(launcher, item) != null })
    clickableWithText(launcher, item)!!.config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
    val screen = startActivity(shadowOf(launcher).nextStartedActivity)
    assertTrue(screen is MyAccountActivity)
    val list = screen.findViewById<RecyclerView>(R.id.zz)
    assertTrue("the menu", runUntil(screen) { (list.adapter?.itemCount ?: 0) >= cards })
    return launcher to screen
}

/** The rows of each card of the menu. */
internal fun menuGroups(screen: Activity): List<List<ItemMyAccountRowBinding>> {
    val list = screen.findViewById<RecyclerView>(R.id.zz)
    return (0 until list.adapter!!.itemCount).map { position ->
        fun rows(view: View): List<ItemMyAccountRowBinding> = (DataBindingUtil.getBinding<ViewDataBinding>(view) as? ItemMyAccountRowBinding)?.let(::listOf)
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { rows(group.getChildAt(it)) } }.orEmpty()
        rows(list.awaitRow(position).itemView)
    }
}

/**
 * A signed-out user signs in by taps from the program's start: the drawer's my account, its login row, his e-mail and
 * password typed key by key into the login screen's fields and its e-mail button. A two-step user (seller@) on this new
 * device then types on the code screen the code the stand-in sent him and taps its button.
 */
internal fun signInByTaps(username: String, password: String) {
    val (_, account) = openMyAccountFromTheDrawer(1)
    tapWhereDrawn(menuGroups(account)[0][1].root) // its login row
    val login = startActivity(started(account)) as FragmentActivity
    val form = login.supportFragmentManager.fragments.filterIsInstance<LoginRegisterFragment>().last().binding!!.get()!!
    login.tapFieldAndType(inView(form.usernameEditText), "", username)
    login.tapFieldAndType(inView(form.passwordEditText), "", password)
    png(login.window.decorView, "loginFormScrolled")
    tapWhereDrawn(inView(form.emailLoginButton))
    assertTrue("the login screen closes", runUntil(login) { login.isFinishing })
    val next = shadowOf(login).nextStartedActivity ?: return
    assertEquals(MobileApprovementTwoFactorAuthActivity::class.java.name, next.component?.className)
    val screen = startActivity(next) as FragmentActivity
    val code = DataBindingUtil.getBinding<FragmentMobileApprovementTwoFactorAuthBinding>(screen.supportFragmentManager.fragments.single().requireView())!!
    screen.tapFieldAndType(inView(code.codeInput), "", TwoFactorRoutes.sentTo(username))
    tapWhereDrawn(inView(code.actionButton))
    started(screen) // verified, his session kept: the home
}

/** The my-account screen (and the publishing screen) in the real application on the stand-in server (as AppStartTest starts it), opened from the drawer. */
@RunWith(AppStartTest.WithContentProviders::class)
@Config(application = SahiMainApplication::class)
class MyAccountStartTest {

    companion object {
        private var vm: String? = null

        /**
         * On a device Retrofit hands its answers to the main thread, where the repositories set their LiveData; it
         * knows the device by the VM's name, which this JVM gives until Retrofit has set itself up (see [pointTheAppAtTheStandInServer]).
         */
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

    /** The favourites, opened by my account's row. */
    private fun openFavourites(account: Activity): FragmentActivity {
        while (shadowOf(account).nextStartedActivity != null) Unit
        menuGroups(account).flatten().single { it.titleText.text.toString() == app.getString(R.string.P3) }.root.performClick()
        return startActivity(started(account)) as FragmentActivity
    }

    /** The login screen as the legacy navigator opens it (navigateToLogin): in its register mode the e-mail button opens the register form. */
    @Test
    fun theLoginScreensRegisterModeOpensTheRegisterForm() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        Robolectric.buildActivity(SahiNormalActivity::class.java).create().get().legacyAppNavigatorProvider.navigateToLogin(from)
        val login = startActivity(shadowOf(from).nextStartedActivity) as FragmentActivity
        fun form() = login.supportFragmentManager.fragments.filterIsInstance<LoginRegisterFragment>().last().binding!!.get()!!
        form().switchModeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        form().emailLoginButton.performClick()
        assertEquals(MyAccountRegisterActivity::class.java.name, shadowOf(login).nextStartedActivity?.component?.className)
    }

    @Test
    fun theSignedInUserSeesHisMenuAndItsRowOpensHisClassifieds() {
        signInThroughTheApp(app, "test@example.com", "Test1234")

        // The drawer of the launcher starts the screen.
        val (launcher, screen) = openMyAccountFromTheDrawer(7)

        // One card per group of the menu MyAccountUseCaseImpl builds, and the log-out button last.
        val groups = menuGroups(screen)
        assertEquals(listOf(4, 4, 4, 2, 2, 6, 0), groups.map { it.size })
        assertTrue("each row shows its title", groups.flatten().all { it.titleText.height > 0 && it.titleText.width > 0 })
        // The account row shows the user's e-mail; the active-classifieds row the one classified he has on the server.
        assertEquals("test@example.com", groups[4][0].subtitleText.text.toString())
        assertEquals("1", groups[0][0].badgeText.text.toString())

        // The passive-classifieds row opens his classifieds list on its unlive tab (a destination of the launcher).
        groups[0][1].root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(launcher.javaClass.name, started.component?.className)
        @Suppress("DEPRECATION")
        assertEquals(AccountMngMyClassifiedsActivity.Tabs.UNLIVE.value, (started.extras?.get("arg") as MyClassifiedsArg).tabId)

        // His my-info's running campaign opens its splash as the login screen does (showCampaignSplash), in its colours.
        val directive = (app as ApiApplication).userRepository.myInfoWrapperData.value!!.clientDirective!!
        val splash = startActivity(CampaignSplashActivity.newIntent(app, directive))
        val content = awaitOnMainLooper { (splash as FragmentActivity).supportFragmentManager.fragments.firstOrNull()?.view }
        assertTrue(content.background is GradientDrawable)
    }

    /**
     * A store's administrator gets the corporate menu: its first card names his store, whose row opens its reports. The
     * seller's my-info also carries his store agreement to confirm. His passive-classifieds row opens his classifieds:
     * each tab, drawn below the bar, shows its list (the passive one empty), and the bar's own search icon opens its search.
     */
    @Test
    fun theStoreAdministratorsMenuOpensHisStoresReportsAndHisClassifieds() {
        signInThroughTheApp(app, "seller@example.com", "Seller1234")
        val (_, screen) = openMyAccountFromTheDrawer(5)

        val store = menuGroups(screen).flatten().first { it.titleText.text.toString() == "Seller Real Estate" }
        val opened = generateSequence { shadowOf(screen).nextStartedActivity }.toList()
        assertEquals(CorporateMembershipActivity::class.java.name, opened.first().component?.className) // his store's agreement to confirm
        store.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PerformanceReportsPreviewActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)

        tapWhereDrawn(menuGroups(screen).flatten().single { it.titleText.text.toString() == app.getString(R.string.c4) }.root)
        val mine = startActivity(started(screen))
        fun drawn(which: (SemanticsNode) -> Boolean) = composeNodes(mine).firstOrNull { which(it) && it.boundsInWindow.center.x in 0f..mine.window.decorView.width.toFloat() }
        fun tab(index: Int) = composeNodes(mine).filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab }.sortedBy { it.boundsInWindow.left }[index]
        fun tagged(tag: String) = drawn { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        val scooter = { drawn { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "City scooter, 125 cc" } } }
        val empty = { tagged("my_classifieds_empty_list_text") } // the seed's three are live
        assertTrue(composeTexts(mine).toString(), runUntil(mine, 60_000) { scooter() != null })
        tapWhereDrawn(mine, tab(1))
        assertTrue(composeTexts(mine).toString(), runUntil(mine) { empty() != null && scooter() == null })
        tapWhereDrawn(mine, tab(0))
        assertTrue(composeTexts(mine).toString(), runUntil(mine) { scooter() != null && empty() == null })
        tapWhereDrawn(mine, tagged("my_classifieds_top_bar_search_icon")!!)
        assertTrue("the search", runUntil(mine) { tagged("my_classifieds_top_bar_search_field") != null })
    }

    /**
     * The store seller's agreement, which his account opens: its button, with its word, stands whole at the
     * window's bottom, over the page's end whatever the page's length; tapped where drawn, it accepts the agreement; the
     * screen closes and the server holds his acceptance.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun theStoreSellerAcceptsHisStoresAgreementByItsButton() {
        signInThroughTheApp(app, "seller@example.com", "Seller1234")
        val (_, account) = openMyAccountFromTheDrawer(5)
        val agreement = startActivity(started(account)) as CorporateMembershipActivity
        val button = agreement.findViewById<TextView>(R.id.agreementButton)
        assertTrue("its button", runUntil(agreement) { button.isShown })
        assertEquals(app.getString(R.string.publishing_sales_agreement_approve), button.text.toString())
        assertTrue("whole", button.minHeight > 0 && button.height >= button.minHeight)
        assertEquals("at the bottom", agreement.findViewById<View>(android.R.id.content).height, button.bottom)
        tapWhereDrawn(tappable(button))
        assertTrue("accepted", runUntil(agreement) { agreement.isFinishing && shadowOf(agreement).resultCode == Activity.RESULT_OK })
        val info = StandInApi.authorizedClient(StandInApi.signIn(server, "seller@example.com", "Seller1234"))
            .newCall(okhttp3.Request.Builder().url(StandInApi.baseUrl(server) + "my/info").build()).execute().use { it.body!!.string() }
        assertTrue(info, "\"storeRuleConfirmationState\":\"NONE\"" in info)
    }

    /**
     * The drawer's post-classified item: the publishing screen shows its first step and gets the user's my-info (the
     * legacy request, whose answer also stores his sign-up time), then its type choice opens the word search step.
     */
    /** The publishing screen the launcher's drawer item starts, resumed. */
    @Test
    fun theSignedInUserPassesThePublishingScreensFirstStep() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val screen = openPublishingFromTheDrawer(app)

        assertTrue("the first step", runUntil(screen) { screen.supportFragmentManager.findFragmentByTag("step_start")?.view != null })
        assertTrue("his my-info", runUntil(screen) { screen.myInfoWrapper != null })
        settled(screen)
        screen.supportFragmentManager.findFragmentByTag("step_start")!!.view!!.findViewById<View>(R.id.EG).performClick()
        assertTrue("the word search step", runUntil(screen) { PublishClassifiedActivity.getPublishingManager(screen).getCurrentStep().name == "step_select_category_by_word" })
    }

    /**
     * The drawer's post-classified item: the category walk (each level's choices from the server), the controls for
     * the chosen leaf, the details step (its rows take the title, description and price from their dialogs), the
     * address chosen by hand, no photo, the contact step, the preview, the save, a doping's quantity dialog on the
     * dopings step (see [aDopingsQuantityCancelledThenConfirmed]), no doping, success; then his classifieds count the
     * new one. (His classifieds list, opened from that row, shows it too, but once that list has been opened the
     * launcher's drawer no longer shows in the class's later tests.)
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the dopings step drawn as AppStartTest draws
    fun theSignedInUserPostsAClassifiedFromTheDrawerAndFindsItAmongHisClassifieds() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val (screen, details) = carDetailsStep(app)
        // the details and the price: each row of the step opens its input dialog
        enterDetail(screen, details, "title", R.id.rS, "Hatchback, 2020, 40,000 km")
        enterDetail(screen, details, "description", R.id.rS, "One owner, serviced.")
        enterDetail(screen, details, "price", R.id.PD, "720000")
        // the title's row shows what was entered
        val list = details.listView
        val row = (0 until list.count).first { ((list.getItemAtPosition(it) as? ComplexListItem<*>)?.data as? Section.Element)?.name == "title" }
        assertEquals("Hatchback, 2020, 40,000 km", list.adapter.getView(row, null, list).findViewById<TextView>(R.id.G00).text.toString())
        details.view!!.findViewById<View>(R.id.uH).performClick()
        postFromTheAddressStep(screen) { dopings -> aDopingsQuantityCancelledThenConfirmed(screen, dopings) }
        // among his classifieds: my account's active-classifieds row counts it beside the one he had
        val (_, account) = openMyAccountFromTheDrawer(7)
        assertEquals("2", menuGroups(account)[0][0].badgeText.text.toString())
    }

    /**
     * The dopings step drawn: a tap on a doping's period and price opens its quantity dialog; a second quantity picked
     * and the dialog cancelled leaves the row as it was; picked again and confirmed, the row shows it, ticked, at its
     * price. He then unticks it (the posting goes on with no doping).
     */
    private fun aDopingsQuantityCancelledThenConfirmed(screen: PublishClassifiedActivity, dopings: Fragment) {
        drawn(screen)
        fun bold() = boldTitle(dopings)
        fun shown() = boldTitleShown(dopings)
        assertTrue("the bold title's row", runUntil(screen) { bold() != null })
        val before = shown()
        assertEquals("1 Hafta", before[0])
        tapWhereDrawn(tappable(boldTitlesSecondQuantityPicked(screen, dopings).findViewById(R.id.jM)))
        assertTrue("the dialog closed", runUntil(screen) { dopings.childFragmentManager.findFragmentByTag("dialog") == null })
        assertEquals("cancelled: as it was", before, shown())
        tapWhereDrawn(tappable(boldTitlesSecondQuantityPicked(screen, dopings).findViewById(R.id.gM)))
        assertTrue(shown().toString(), runUntil(screen) { shown()[0] == "2 Hafta" && shown()[1] != before[1] && shown()[2] == true })
        tapWhereDrawn(bold()!!.findViewById(R.id.Eg))
        assertTrue("unticked", runUntil(screen) { shown()[2] == false })
    }

    /** The dopings step's row of the bold title, once listed. */
    private fun boldTitle(dopings: Fragment): View? = dopings.requireView().findViewById<RecyclerView>(R.id.yl).children
        .firstOrNull { it.findViewById<TextView>(R.id.Kg)?.text?.toString() == "Bold title".uppercase(Locale("tr", "TR")) }

    /** What the bold title's row shows: its period, its price, and whether it is ticked. */
    private fun boldTitleShown(dopings: Fragment): List<Any> = boldTitle(dopings)!!.let { row ->
        listOf(row.findViewById<TextView>(R.id.Ig).text.toString(), row.findViewById<TextView>(R.id.Jg).text.toString(), row.findViewById<CheckBox>(R.id.Eg).isChecked)
    }

    /** A tap on the bold title's period and price opens its quantity dialog, where the second quantity (2 weeks) is picked: the dialog. */
    private fun boldTitlesSecondQuantityPicked(screen: PublishClassifiedActivity, dopings: Fragment): View {
        assertTrue("the bold title's row", runUntil(screen) { boldTitle(dopings) != null })
        tapWhereDrawn(boldTitle(dopings)!!.findViewById(R.id.Fg))
        val dialog = awaitOnMainLooper { (dopings.childFragmentManager.findFragmentByTag("dialog") as? DialogFragment)?.view?.takeIf { it.isShown } }
        val second = dialog.findViewById<ViewGroup>(R.id.iM).getChildAt(1)
        assertEquals("2 Hafta", second.findViewById<TextView>(R.id.Bg).text.toString())
        tapWhereDrawn(second.findViewById(R.id.zg))
        assertTrue("picked", runUntil(screen) { second.findViewById<RadioButton>(R.id.zg).isChecked })
        return dialog
    }

    /**
     * The posting's contact step lists the store owner's own phones (his my-addresses answer): his work phone and his
     * mobile; and how buyers reach him, whose "Phone only" he taps: published, the server holds it and his classified's
     * detail offers a call, no message.
     */
    @Test
    fun theStoreOwnersContactStepListsHisWorkAndMobilePhones() {
        signInThroughTheApp(app, "seller@example.com", "Seller1234")
        val (screen, details) = carDetailsStep(app)
        enterDetail(screen, details, "title", R.id.rS, "Sedan, 2019, 60,000 km")
        enterDetail(screen, details, "price", R.id.PD, "650000")
        drawn(screen)
        tapWhereDrawn(inView((details as BasicInfoFragment).continueButton))
        val contact = contactStepFromTheAddressStep(screen)
        drawn(screen)
        assertTrue("his work phone and mobile", runUntil(screen) { shownText("+90-232-5550202") != null && shownText("5550000002") != null })
        contactChosen(screen, contact, "Phone only")
        dopingsStepFromTheContactStep(screen)
        assertEquals(listOf("PHONE", true, false), contactHeldAndShown(screen, "seller@example.com", "Seller1234", "Sedan, 2019, 60,000 km", 5) { rows -> rows.flatten().single { it.titleText.text.toString() == app.getString(R.string.c4) } })
    }

    /**
     * On Android 13 and later (the media permission), once he has allowed the app his photos, the posting's gallery step
     * lists them: no permission notice over it.
     */
    @Test
    fun theGalleryStepListsHisPhotosOnceHeHasAllowedThem() {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val (screen, details) = carDetailsStep(app)
        enterDetail(screen, details, "title", R.id.rS, "Hatchback, 2020, 40,000 km")
        enterDetail(screen, details, "price", R.id.PD, "720000")
        details.view!!.findViewById<View>(R.id.uH).performClick()
        contactStepFromTheAddressStep(screen, onTheGallery = { gallery ->
            assertEquals("the permission notice", View.GONE, (gallery as ImageGalleryFragment).permissionLayout.visibility)
        })
    }

    /** The contact step's choices of how buyers reach him, drawn; the radio of [label] tapped, then the step's continue. */
    private fun contactChosen(screen: PublishClassifiedActivity, contact: Fragment, label: String) {
        val rows = (contact as ContactInfoFragment).contactOptionsGroup
        fun labels() = rows.children.map { it.findViewById<TextView>(R.id.lc).text.toString() }.toList()
        assertTrue(labels().toString(), runUntil(screen) { labels() == listOf("Phone and message", "Phone only", "Message only") })
        val radio = rows.children.single { it.findViewById<TextView>(R.id.lc).text.toString() == label }.findViewById<RadioButton>(R.id.kc)
        tapWhereDrawn(inView(radio))
        assertTrue(label, runUntil(screen) { radio.isChecked })
        tapWhereDrawn(inView(contact.requireView().findViewById(R.id.uH)))
    }

    /**
     * The published classified's contact preference on the server; then his classified [title] from his classifieds (my
     * account's [row] of its [cards] cards) to its management detail, whose drawn view row opens its detail: whether that
     * shows the call and the message buttons.
     */
    private fun contactHeldAndShown(screen: PublishClassifiedActivity, user: String, password: String, title: String, cards: Int,
        row: (List<List<ItemMyAccountRowBinding>>) -> ItemMyAccountRowBinding): List<Any> {
        val client = StandInApi.authorizedClient(StandInApi.signIn(server, user, password))
        val held = client.newCall(okhttp3.Request.Builder().url(StandInApi.baseUrl(server) + "classifieds/${screen.loadClassifiedId()}").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject["response"].asJsonObject["contactPreference"].asString }
        val (_, account) = openMyAccountFromTheDrawer(cards)
        while (shadowOf(account).nextStartedActivity != null) Unit
        tapWhereDrawn(row(menuGroups(account)).root)
        val mine = Robolectric.buildActivity(SahiMainActivity::class.java, started(account)).setup()
        val window = mine.get().window.decorView.let { Rect(0, 0, it.width, it.height) }
        fun card() = composeNodes(mine.get()).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title }
            && node.boundsInWindow.center.let { window.contains(it.x.toInt(), it.y.toInt()) } }
        assertTrue(composeTexts(mine.get()).toString(), runUntil(mine.get(), 60_000) { card() != null })
        tapWhereDrawn(mine.get(), card()!!)
        val manage = startActivity(started(mine.get())) as ClassifiedMngMyClassifiedDetailActivity
        assertTrue("loaded", runUntil(manage) { !manage.overlayView.isShown })
        settledAfterItsOwnScroll(manage)
        val view = manage.findViewById<View>(R.id.d0)
        manage.findViewById<ScrollView>(R.id.Z).scrollTo(0, view.top) // he scrolls to its view row
        shadowOf(Looper.getMainLooper()).idle()
        tapWhereDrawn(view)
        val detail = startActivity(started(manage)) as FragmentActivity
        fun shown() = detail.supportFragmentManager.fragments.filterIsInstance<ClassifiedDetailFragment>().firstOrNull { it.isResumed && it.phoneCard != null && it.viewModel?.classifiedDetail != null }
        assertTrue("its detail", runUntil(detail) { shown() != null })
        mine.pause().stop().destroy() // as aDopingChosenWhilePostingIsPaidByCardAndHisClassifiedCarriesIt leaves his classifieds
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return listOf(held, shown()!!.phoneCard.isShown, shown()!!.messageCard.isShown)
    }

    /**
     * Once loaded, a classified's management detail scrolls itself to its end for its first-visit tooltip
     * (showDetailTooltip, once per install); he lets that scroll settle, as a tap while it runs only stops it.
     */
    private fun settledAfterItsOwnScroll(detail: ClassifiedMngMyClassifiedDetailActivity) {
        assertTrue("its tooltip's turn", runUntil(detail) { SharedPreferencesProvider.getToolTipPreferences(detail).getBoolean("CLASSIFIED_MNG_DETAIL_TOOLTIP_IS_SHOWN", false) })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * A posting's two mistakes, each answered on its step: continued with no price, the details step stays and its
     * price row tells that the field is required; with the city alone, the address step stays and asks for the quarter.
     * Corrected, the classified is saved and published (the dopings step); his contact step on the way lists his mobile,
     * and his choice there, "Phone and message", the server holds and his classified's detail shows.
     */
    @Test
    fun aPostingWithNoPriceThenTheCityAloneIsAnsweredOnEachStepAndCorrectedIsPublished() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val (screen, details) = carDetailsStep(app)
        enterDetail(screen, details, "title", R.id.rS, "Hatchback, 2020, 40,000 km")
        drawn(screen)
        tapWhereDrawn(inView((details as BasicInfoFragment).continueButton))
        val list = details.listView
        fun priceWarning() = (0 until list.count).firstOrNull { ((list.getItemAtPosition(it) as? ComplexListItem<*>)?.data as? Section.Element)?.name == "price" }
            ?.let { list.adapter.getView(it, null, list).findViewById<TextView>(R.id.I00).text.toString() }
        assertTrue("the price's warning", runUntil(screen) { priceWarning() == app.getString(R.string.field_required_error) })
        assertEquals("step_classified_basic_info", PublishClassifiedActivity.getPublishingManager(screen).getCurrentStep().name)
        enterDetail(screen, details, "price", R.id.PD, "720000")
        tapWhereDrawn(inView((details as BasicInfoFragment).continueButton))
        contactStepFromTheAddressStep(screen) { address ->
            tapWhereDrawn(inView(address.view!!.findViewById(R.id.uH)))
            assertTrue("the quarter asked for", runUntil(screen) { ShadowToast.getTextOfLatestToast() == app.getString(R.string.select_quarter_hint) })
            assertEquals("step_classified_address_info_input", PublishClassifiedActivity.getPublishingManager(screen).getCurrentStep().name)
            inView(address.view!!.findViewById(R.id.address_basic_town_spinner))
        }.let { contact ->
            drawn(screen)
            assertTrue("his mobile", runUntil(screen) { shownText("5550000001") != null })
            contactChosen(screen, contact, "Phone and message")
        }
        dopingsStepFromTheContactStep(screen)
        assertEquals(listOf("PHONE_AND_MESSAGE", true, true), contactHeldAndShown(screen, "test@example.com", "Test1234", "Hatchback, 2020, 40,000 km", 7) { rows -> rows[0][0] })
    }

    /**
     * A price begun with a decimal point: the price dialog drops the lone "." and stays open, its field empty; the
     * price then typed key by key shows grouped, and confirmed, the price row shows it.
     */
    @Test
    fun aPriceStartedWithADecimalPointIsTypedAfresh() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val (screen, details) = carDetailsStep(app)
        val list = details.listView
        fun row() = (0 until list.count).firstOrNull { ((list.getItemAtPosition(it) as? ComplexListItem<*>)?.data as? Section.Element)?.name == "price" }
        assertTrue("the price row", runUntil(screen) { row() != null })
        list.performItemClick(list.adapter.getView(row()!!, null, list), row()!!, 0)
        val dialog = awaitOnMainLooper { (details.childFragmentManager.findFragmentByTag("price") as? DialogFragment)?.dialog as? AlertDialog }
        val field = dialog.findViewById<EditText>(R.id.PD)!!
        field.append(".")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("the dot dropped", "", field.text.toString())
        "720000".forEach { field.append(it.toString()) }
        assertEquals("720.000", field.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("the dialog closed", !dialog.isShowing)
        assertEquals("720000 TL", list.adapter.getView(row()!!, null, list).findViewById<TextView>(R.id.G00).text.toString())
    }

    /**
     * His session ended on the server (signed out there) before he publishes: the save is refused; its dialog's cancel,
     * drawn, takes him back to the preview, where, his session renewed (login/renewSls, as the app renews it), the terms
     * ticked and publish tapped again publish the classified: the server lists it among his.
     */
    @Test
    fun aRefusedSavesCancelGoesBackToThePreviewWherePublishingSucceeds() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val (screen, details) = carDetailsStep(app)
        enterDetail(screen, details, "title", R.id.rS, "Coupe, 2018, 80,000 km")
        enterDetail(screen, details, "price", R.id.PD, "560000")
        details.view!!.findViewById<View>(R.id.uH).performClick()
        val contact = contactStepFromTheAddressStep(screen)
        val token = UserPreferences(app).authToken
        fun call(path: String, body: String? = null) = StandInApi.authorizedClient(token).newCall(okhttp3.Request.Builder().url(StandInApi.baseUrl(server) + path)
            .apply { body?.let { post(it.toRequestBody("application/json".toMediaType())) } }.build()).execute().use { it.body!!.string() }
        call("logout")
        contact.view!!.findViewById<View>(R.id.uH).performClick()
        dopingsStepFromTheContactStep(screen) {
            val save = publishingStep(screen, "step_save_classified")
            val dialog = awaitOnMainLooper { (save.childFragmentManager.findFragmentByTag("util-dialog-retry") as? DialogFragment)?.dialog as? AlertDialog }
            drawn(screen)
            tapWhereDrawn(dialog.getButton(DialogInterface.BUTTON_NEGATIVE))
            val preview = publishingStep(screen, "step_classified_preview").view!!
            call("login/renewSls", """{"username":"test@example.com","password":"Test1234"}""") // his session renewed
            drawn(screen)
            tapWhereDrawn(inView(preview.findViewById<CheckBox>(R.id.mS)))
            tapWhereDrawn(inView(worded(preview.findViewById(R.id.AG))))
        }
        assertTrue(call("my/classifieds/search?query=Coupe").contains("Coupe, 2018, 80,000 km"))
    }

    /**
     * A user who left a car's details by the screen's close item (the app keeps them as his draft) posts again from the
     * drawer: after Vehicles the draft prompt, drawn, names the draft; its continue takes him to the draft's details
     * step, its title there. Posting once more, its new-ad button begins another: Vehicles' next level, and Cars'
     * details with no title.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the draft prompt drawn as AppStartTest draws
    fun hisSavedDraftIsOfferedWhenHePostsAgainToContinueOrToBeginANewAd() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val (first, details) = carDetailsStep(app)
        enterDetail(first, details, "title", R.id.rS, "Hatchback, 2020, 40,000 km")
        enterDetail(first, details, "description", R.id.rS, "One owner, serviced.")
        enterDetail(first, details, "price", R.id.PD, "720000")
        // he closes the screen from its menu, and confirms: the details are kept as his draft
        shadowOf(first).clickMenuItem(R.id.ly)
        answerDialog(first.supportFragmentManager, "confirmExitPublishingNewClassified", R.string.FF)
        assertTrue("closed", runUntil(first) { first.isFinishing })
        fun title(details: ListFragment): String {
            val list = details.listView
            fun row() = (0 until list.count).firstOrNull { ((list.getItemAtPosition(it) as? ComplexListItem<*>)?.data as? Section.Element)?.name == "title" }
            assertTrue("the title's row", runUntil(details.requireActivity()) { row() != null })
            return list.adapter.getView(row()!!, null, list).findViewById<TextView>(R.id.G00).text.toString()
        }
        fun prompt(): Pair<PublishClassifiedActivity, View> {
            val screen = openPublishingFromTheDrawer(app)
            settled(screen)
            chooseCategory(screen, "step_start", "Vehicles")
            val prompt = publishingStep(screen, "step_draft_classified").requireView()
            drawn(screen)
            assertEquals("Hatchback, 2020, 40,000 km", prompt.findViewById<TextView>(R.id.ml).text.toString())
            return screen to prompt
        }
        val (again, prompt) = prompt()
        tapWhereDrawn(tappable(prompt.findViewById(R.id.hl)))
        assertEquals("Hatchback, 2020, 40,000 km", title(publishingStep(again, "step_classified_basic_info") as ListFragment))

        val (third, secondPrompt) = prompt()
        tapWhereDrawn(tappable(secondPrompt.findViewById(R.id.il)))
        chooseCategory(third, "step_publish_category_step_by_step2", "Cars")
        assertEquals("", title(publishingStep(third, "step_classified_basic_info") as ListFragment))
    }

    /**
     * The drawer's post-classified item, its type choice (EG) to the word search: a typed word lists the server's
     * matching categories, a tap on one goes on to that category's details step, whose rows all bind (the privacy
     * notice's row shows the notice).
     */
    @Test
    fun theWordSearchListsTheCategoriesOfATypedWordAndAPickGoesOnToTheDetails() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val screen = openPublishingFromTheDrawer(app)
        settled(screen)
        publishingStep(screen, "step_start").view!!.findViewById<View>(R.id.EG).performClick()
        val search = publishingStep(screen, "step_select_category_by_word") as CategorySelectionByWordFragment
        search.binding.searchEditText.setText("car")
        search.searchRunnable.run() // the field posts it, to run once the field is in a window (this screen is resumed, not shown)
        val found = search.binding.suggestionListView
        fun categories() = (0 until (found.adapter?.count ?: 0)).filter { (found.adapter.getItem(it) as ComplexListItem<*>).data is GroupedSubCategorySuggestion }
        assertTrue("the categories of the word", runUntil(screen) { categories().isNotEmpty() })
        val cars = categories().single()
        assertEquals("Cars", found.adapter.getView(cars, null, found).findViewById<TextView>(R.id.LG).text.toString())
        found.performItemClick(found.adapter.getView(cars, null, found), cars, 0)
        val details = publishingStep(screen, "step_classified_basic_info") as ListFragment
        val list = details.listView
        fun rows() = (0 until list.count).map { list.adapter.getView(it, null, list) }
        // a title entered through its row's dialog rebuilds the rows, with the privacy notice the step asked for as it loaded
        fun title() = (0 until list.count).firstOrNull { ((list.getItemAtPosition(it) as? ComplexListItem<*>)?.data as? Section.Element)?.name == "title" }
        assertTrue("the title's row", runUntil(screen) { title() != null })
        list.performItemClick(rows()[title()!!], title()!!, 0)
        val dialog = awaitOnMainLooper { (details.childFragmentManager.findFragmentByTag("title") as? DialogFragment)?.dialog as? AlertDialog }
        dialog.findViewById<EditText>(R.id.rS)!!.setText("Hatchback, 2020")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val notice = "The classified's details and your contact choices are shown to buyers as you set them."
        assertTrue("the privacy notice", runUntil(screen) { rows().any { it.findViewById<TextView>(R.id.a3)?.text?.toString() == notice } })
    }

    /** A shared favourite list's link opened in the app (its "FavoriteListShare" route): the list is saved, the favourites open. */
    @Test
    fun aSharedFavouriteListsLinkSavesTheListAndOpensTheFavourites() {
        val owner = legacyModel(server).also { it.signIn("test@example.com", "Test1234") }
        val listId = owner.client.execute(owner.favorites.createFavoriteList("Weekend")) as Long
        val link = StandInApi.legacyServices(server, owner.client.userToken).getFolderShareSocialMedia(listId).execute().body()!!.data
        signInThroughTheApp(app, "seller@example.com", "Seller1234")

        val forwarding = Robolectric.buildActivity(UrlForwardingActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            .create().start().resume().get()
        val favourites: Intent = awaitOnMainLooper { shadowOf(forwarding).nextStartedActivity }
        assertEquals(AccountMngFavoritesActivity::class.java.name to true, favourites.component?.className to forwarding.isFinishing)
    }

    /**
     * The log-out button (its dialog's confirm): LogoutActivity signs the store seller out and my account, restarted on
     * its result, shows him signed out; another user then signs in on the login screen its row opens and sees his own account.
     */
    @Test
    fun theLogOutButtonSignsTheUserOutAndAnotherUserThenSeesHisOwnAccount() {
        signInThroughTheApp(app, "seller@example.com", "Seller1234")
        val screen = logOutFromMyAccount()

        val signedOut = startActivity(started(screen))
        fun profile() = menuGroups(signedOut).firstOrNull().orEmpty()
        assertTrue("signed out", runUntil(signedOut) { profile().firstOrNull()?.titleText?.text?.toString() == app.getString(R.string.v3) })
        profile()[1].root.performClick()
        val login = startActivity(started(signedOut)) as FragmentActivity
        val form = login.supportFragmentManager.fragments.filterIsInstance<LoginRegisterFragment>().last().binding!!.get()!!
        form.usernameEditText.setText("test@example.com")
        form.passwordEditText.setText("Test1234")
        form.emailLoginButton.performClick()
        assertTrue("the login screen closes", runUntil(login) { login.isFinishing })
        val (_, account) = openMyAccountFromTheDrawer(7)
        assertEquals("test@example.com", menuGroups(account)[4][0].subtitleText.text.toString())
    }

    /** The signed-in store seller's my account (from the drawer), whose log-out button (its dialog's confirm) LogoutActivity carries out. */
    private fun logOutFromMyAccount(): Activity {
        val (_, screen) = openMyAccountFromTheDrawer(5)
        while (shadowOf(screen).nextStartedActivity != null) Unit // his store agreement
        val list = screen.findViewById<RecyclerView>(R.id.zz)
        list.awaitRow(list.adapter!!.itemCount - 1).itemView.findViewById<View>(R.id.logout_button).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val request = started(screen)
        assertEquals(LogoutActivity::class.java.name, request.component?.className)
        val logout = startActivity(request)
        assertTrue("signed out", runUntil(logout) { logout.isFinishing })
        shadowOf(screen).receiveResult(request, shadowOf(logout).resultCode, null)
        return screen
    }

    /** The log-out ends the session on the server too: a call of his with the old token is refused as not signed in ("4"). */
    @Test
    fun theLogOutButtonEndsTheSessionOnTheServer() {
        signInThroughTheApp(app, "seller@example.com", "Seller1234")
        val token = UserPreferences(app).authToken
        logOutFromMyAccount()
        val answer = StandInApi.authorizedClient(token).newCall(okhttp3.Request.Builder().url(StandInApi.baseUrl(server) + "my/info").build()).execute().use { it.body!!.string() }
        assertTrue(answer, answer.contains("\"errorCode\":\"4\""))
    }

    /** The row of my account's menu that reads [word], once scrolled (as a finger scrolls the page) to be drawn whole. */
    private fun drawnRow(account: Activity, word: String): View {
        val list = account.findViewById<RecyclerView>(R.id.zz)
        fun row() = list.descendants().firstOrNull { it is TextView && it.isShown && it.text.toString() == word }
        assertTrue("the row $word drawn", runUntil(account) {
            val shown = Rect()
            (row()?.getGlobalVisibleRect(shown) == true && shown.height() == row()!!.height).also { if (!it) (list.parent.parent as View).scrollBy(0, 100) } // he scrolls the page down
        })
        return row()!!
    }

    /** The home as the program's start opens it (its launcher's splash). */
    private fun homeFromTheSplash(): Activity = startActivity(started(startActivity(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)))

    /**
     * The seed's taxpayer holds the tax number as a required action. Signed in (his information come),
     * he opens the home: the forced screen comes over it. Its "already updated", tapped where drawn, asks the server again,
     * which still holds the action: the screen stays, its alert shown; its log-out, confirmed in its dialog, signs him
     * out (the server refuses his old session).
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn as AppStartTest draws
    fun theTaxpayerMeetsTheForcedTaxNumberScreenWhoseLogOutSignsHimOut() {
        signInByTaps("taxpayer@example.com", "Taxpayer1234")
        awaitOnMainLooper { (app as ApiApplication).userRepository.myInfoWrapper.value }
        val token = UserPreferences(app).authToken
        val forced = startActivity(started(homeFromTheSplash()).also { assertEquals(ForceUpdateInfoActivity::class.java.name, it.component?.className) })
        // Its two buttons (the first commit's binding words them with the screen's title and subtitle).
        val screen = DataBindingUtil.findBinding<ActivityForceUpdateInfoBinding>(forced.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        assertTrue("its two buttons", runUntil(forced) { screen.primaryButton.isShown && screen.secondaryButton.isShown })
        png(forced.window.decorView, "forcedTaxNumber")
        tapWhereDrawn(screen.primaryButton) // already updated
        // The server, asked again, still holds the action: the screen stays and shows its alert, hidden after its 3 seconds.
        assertTrue("asked again: its alert", runUntil(forced) { screen.topAlert.visibility == View.GONE })
        assertTrue("it stays", !forced.isFinishing)

        tapWhereDrawn(screen.secondaryButton) // log out
        fun confirm() = shownText(app.getString(R.string.logout_dialog_confirm_button_text))
        assertTrue("the log-out dialog", runUntil(forced) { confirm() != null })
        png(confirm()!!.rootView, "forcedTaxNumberLogOut")
        tapWhereDrawn(confirm()!!)
        val request = started(forced)
        assertEquals(LogoutActivity::class.java.name, request.component?.className)
        val logout = startActivity(request)
        assertTrue("signed out", runUntil(logout) { logout.isFinishing })
        shadowOf(forced).receiveResult(request, shadowOf(logout).resultCode, null)
        assertTrue("the forced screen closes", runUntil(forced) { forced.isFinishing })
        val answer = StandInApi.authorizedClient(token).newCall(okhttp3.Request.Builder().url(StandInApi.baseUrl(server) + "my/info").build()).execute().use { it.body!!.string() }
        assertTrue(answer, answer.contains("\"errorCode\":\"4\""))
    }

    /**
     * The store owner, signed in (his information come), opens the home, Vehicles'
     * results from its drawer, his car's older detail and his store's permissions row (ms), each by a tap where drawn,
     * with no forced screen over any of them. My account's store row draws his store's name whole beside
     * its logo, and each permissions row is as high as its text.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the older home's drawer drawn as it slides open
    fun theStoreOwnerUsesHisOlderScreensWithNoForcedScreen() {
        signInByTaps("seller@example.com", "Seller1234") // his new device asks for his SMS code
        awaitOnMainLooper { (app as ApiApplication).userRepository.myInfoWrapper.value }
        assertEquals(CorporateMembershipActivity::class.java.name, started(plainScreen()).component?.className) // my account, signed in, asks for his store's agreement
        fun unforced(screen: Activity) = screen.also {
            runUntil(it, 2_000) { false } // its calls answered
            assertTrue("no forced screen", generateSequence { shadowOf(it).nextStartedActivity }.none { started -> started.component?.className == ForceUpdateInfoActivity::class.java.name })
        }
        val home = unforced(homeFromTheSplash()) as BaseActivity<*>
        val (results, detail) = olderDetailFromTheDrawer(home, "Vehicles", "Family car, 2018, 80,000 km")
        unforced(results) // a forced screen started over it stays queued behind the detail
        unforced(detail)
        png(detail.window.decorView, "storeOwnersOlderDetail")
        val (_, account) = openMyAccountFromTheDrawer(5)
        val store = drawnRow(unforced(account), "Seller Real Estate") as TextView // his store's row: its logo beside its name
        assertTrue("the store's name read whole", store.width >= store.paint.measureText(store.text.toString()))
        tapWhereDrawn(drawnRow(account, app.getString(R.string.ms)))
        val permissions = unforced(startActivity(started(account)))
        assertEquals(PermissionListActivity::class.java.name, permissions.javaClass.name)
        png(permissions.window.decorView, "storeOwnersPermissions")
        val rows = permissions.window.decorView.descendants().filterIsInstance<RecyclerView>().single().children.toList()
        assertTrue("each permission row as high as its content", rows.size > 1 && rows.all { it.height < permissions.window.decorView.height / 2 })
    }

    private fun texts(view: View): List<String> = listOfNotNull((view as? TextView)?.text?.toString()) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }.orEmpty())

    /**
     * His secure-money menu (its link) and its delivery / billing addresses row: his saved addresses; the list's add item
     * opens the address form, and the address saved there is listed with them.
     */
    @Test
    fun theSecureMoneyAddressesRowListsHisAddressesAndTheOneHeAdds() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val from = plainScreen()
        legacyNavigator().navigateToAction(from, "https://www.marketplace.example/my-account/secure-money")
        val menu = startActivity(started(startActivity(started(from))))
        fun row() = ArrayList<View>().also { menu.window.decorView.findViewsWithText(it, "Teslimat / Fatura Adreslerim", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()
        assertTrue("the addresses row", runUntil(menu) { row() != null })
        generateSequence(row()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val controller = Robolectric.buildActivity(AccountMngAddressManagementActivity::class.java, started(menu)).setup()
        val addresses = controller.get()
        val list = addresses.findViewById<RecyclerView>(R.id.n)
        fun listed() = (0 until (list.adapter?.itemCount ?: 0)).map { texts(list.awaitRow(it).itemView) }
        assertTrue("his addresses", runUntil(addresses) { listed().size == 3 })
        assertTrue(listed().toString(), listed()[0].contains("Home") && listed()[1].contains("Work") && listed()[2].contains("Office"))

        // The bar's add item opens the form over the list (which pauses): the places from the server, the fields typed, saved;
        // the list, resumed, fetches his addresses again.
        fun add() = ArrayList<View>().also { addresses.window.decorView.findViewsWithText(it, app.getString(R.string.address_add), View.FIND_VIEWS_WITH_TEXT) }
            .singleOrNull { it.isShown && it.width > 0 && it.hasOnClickListeners() }
        assertTrue("the bar's add item", runUntil(addresses) { add() != null })
        add()!!.performClick()
        val form = startActivity(started(addresses))
        controller.pause()
        for (id in listOf(R.id.Yc, R.id.T9, R.id.TW, R.id.Wf, R.id.EH)) {
            val spinner = form.findViewById<Spinner>(id)
            assertTrue(form.resources.getResourceEntryName(id), runUntil(form) { (spinner.adapter?.count ?: 0) > 1 })
            spinner.setSelection(1)
            runUntil(form, 300) { false }
        }
        for ((id, text) in listOf(R.id.JE to "Summer house", R.id.fF to "Test", R.id.pF to "User", R.id.vF to "10000000146",
                R.id.bF to "5551234", R.id.IE to "Sahil Yolu 7")) {
            form.findViewById<EditText>(id).setText(text)
        }
        form.findViewById<View>(R.id.BF).performClick()
        assertTrue("saved", runUntil(form) { form.isFinishing })
        controller.resume()
        assertTrue("the new address", runUntil(addresses) { listed().size == 4 && listed()[3].contains("Summer house") })
        // The bar's up arrow closes the list.
        addresses.findViewById<ViewGroup>(androidx.appcompat.R.id.action_bar).let { bar -> (0 until bar.childCount).map(bar::getChildAt) }
            .filterIsInstance<android.widget.ImageButton>().single { it.isShown }.performClick()
        assertTrue("closed by the up arrow", runUntil(addresses) { addresses.isFinishing })
    }

    /**
     * His addresses from the secure-money menu's row: his Work address (a mobile only) and an office's (a home phone only),
     * each opened by its row's button and the dialog's "Değiştir", then saved by the form's button, all tapped where drawn:
     * the server keeps each number (the form's code spinner picks the code of the number its field shows).
     */
    @Test
    fun anEditedAddressKeepsItsMobileOrItsHomePhone() {
        val client = StandInApi.authorizedClient(StandInApi.signIn(server, "test@example.com", "Test1234"))
        fun request() = okhttp3.Request.Builder().url(StandInApi.baseUrl(server) + "my/addresses")
        fun saved(name: String) = JsonParser.parseString(client.newCall(request().build()).execute().use { it.body!!.string() }).asJsonObject["response"]
            .asJsonObject["addresses"].asJsonArray.map { it.asJsonObject }.single { it["name"].asString == name }
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val from = plainScreen()
        legacyNavigator().navigateToAction(from, "https://www.marketplace.example/my-account/secure-money")
        val menu = startActivity(started(startActivity(started(from))))
        assertTrue("the addresses row", runUntil(menu) { shownText("Teslimat / Fatura Adreslerim") != null })
        tapWhereDrawn(shownText("Teslimat / Fatura Adreslerim")!!)
        val addresses = startActivity(started(menu))
        val list = addresses.findViewById<RecyclerView>(R.id.n)
        for ((name, phone, number) in listOf(Triple("Work", "mobilePhone", "5550000001"), Triple("Office", "homePhone", "2125550101"))) {
            fun row() = list.children.firstOrNull { row -> row.findViewById<TextView>(R.id.g)?.text?.toString() == name }
            assertTrue("his addresses", runUntil(addresses) { list.childCount > 0 })
            while (row() == null && list.canScrollVertically(1)) { // a finger drags the list up by half its height
                val shown = Rect().also { list.getGlobalVisibleRect(it) }
                val down = SystemClock.uptimeMillis()
                for (step in 0..10) list.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down + 20L * step, when (step) {
                    0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE },
                    shown.exactCenterX(), shown.bottom - 1f - step * shown.height() / 20f, 0))
                runUntil(addresses, 1_000) { false }
            }
            tapWhereDrawn(tappable(inView(row()!!.findViewById(R.id.I5))))
            assertTrue("its dialog", runUntil(addresses) { shownText("Değiştir") != null })
            tapWhereDrawn(shownText("Değiştir")!!)
            val form = startActivity(started(addresses))
            val quarter = form.findViewById<Spinner>(R.id.EH)
            assertTrue("its places", runUntil(form) { (quarter.adapter?.count ?: 0) > 1 && quarter.selectedItemPosition > 0 })
            tapWhereDrawn(tappable(inView(form.findViewById(R.id.DF))))
            assertTrue("saved", runUntil(form) { form.isFinishing })
            assertEquals(number, saved(name)[phone].asString.filter(Char::isDigit))
        }
    }

    /**
     * Offers (the server's CLASSIFIED_OFFER flag): the individual's offers row opens his offer list, and a buyer's offer
     * on his classified, pushed to him, opens that offer.
     */
    @Test
    fun theOffersRowOpensHisOfferListAndAnOfferPushTheOffer() {
        val buyer = OfferDataModule.provideOfferApiService(StandInApi.retrofit(server, StandInApi.signIn(server, "seller@example.com", "Seller1234")))
        val offerId = runBlocking { buyer.createOffer(PostOffersRequest(classifiedId = 900004, userId = "1002", price = "1500000", offerType = null)) }.offer!!.id
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val (_, screen) = openMyAccountFromTheDrawer(7)
        while (shadowOf(screen).nextStartedActivity != null) Unit
        menuGroups(screen).flatten().single { it.titleText.text.toString() == app.getString(R.string.yn) }.root.performClick()
        @Suppress("DEPRECATION")
        assertEquals(OfferListArg("MyAccountFragment"), started(screen).extras?.get("arg"))

        val push = Intent(app, UrlForwardingActivity::class.java).putExtra("isPushNotification", true).putExtra("type", "CLASSIFIED_OFFER")
            .putExtra("route", "ClassifiedOfferDetailPage").putExtra("offerId", offerId.toString())
        @Suppress("DEPRECATION")
        assertEquals(OfferDetailArg(offerId, false), started(startActivity(push)).extras?.get("arg"))
    }

    /** The store seller signs in as a corporate user (his sign-in's user information): his offers row shows the corporate sheet in place of the list. */
    @Test
    fun theStoreSellersOffersRowShowsTheCorporateSheet() {
        signInThroughTheApp(app, "seller@example.com", "Seller1234")
        val (_, screen) = openMyAccountFromTheDrawer(5)
        while (shadowOf(screen).nextStartedActivity != null) Unit // his store agreement
        menuGroups(screen).flatten().single { it.titleText.text.toString() == app.getString(R.string.yn) }.root.performClick()
        val account = (screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MyAccountFragment>().single()
        assertTrue("the corporate sheet", runUntil(screen) { account.childFragmentManager.findFragmentByTag("GenericBottomSheetFragment") != null })
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    /** A seller-rating push (its SellerRatingWaitingResponses route; the type the app doesn't list) opens his ratings to give: the store seller's names his store. */
    @Test
    fun aSellerRatingPushOpensTheRatingThatNamesTheStoreSellersStore() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val push = Intent(app, UrlForwardingActivity::class.java).putExtra("isPushNotification", true).putExtra("type", "SELLER_RATING")
            .putExtra("route", "SellerRatingWaitingResponses")
        val list = Robolectric.buildActivity(SahiMainActivity::class.java, started(startActivity(push))).setup()
        val ratings = list.get()
        assertTrue("his ratings to give", runUntil(ratings, 60_000) { clickableWithText(ratings, "Değerlendir") != null })
        clickableWithText(ratings, "Değerlendir")!!.config[SemanticsActions.OnClick].action!!.invoke()
        val screen = Robolectric.buildActivity(SahiMainActivity::class.java, started(ratings)).setup()
        val rating = screen.get()
        assertTrue(composeTexts(rating).toString(), runUntil(rating) { "Seller Real Estate" in composeTexts(rating) })
        // Closed, so that their Compose screens leave no frame pending for the class's next test (robolectric#9043).
        listOf(screen, list).forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    /** A repost push opens his classifieds on the unlive tab with what its type asks: publish again, or the direct repost. */
    @Test
    fun repostPushesOpenHisClassifiedsOnTheUnliveTab() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        @Suppress("DEPRECATION")
        fun push(route: String, type: String) = started(startActivity(Intent(app, UrlForwardingActivity::class.java).putExtra("isPushNotification", true)
            .putExtra("type", type).putExtra("route", route).putExtra("classifiedId", "900001"))).extras?.get("arg") as MyClassifiedsArg
        val publishAgain = push("MyAccountClassifiedSummary", "CLASSIFIED_ABOUT_TO_REPOST")
        assertEquals(AccountMngMyClassifiedsActivity.Tabs.UNLIVE.ordinal to "pushTypePublishAgain", publishAgain.tabId to publishAgain.pushType)
        val repost = push("DirectRepostDisplay", "CLASSIFIED_EXPIRED_DIRECT_REPOST_WITH_CLICK_MESSAGE")
        assertEquals("CLASSIFIED_EXPIRED_DIRECT_REPOST_WITH_CLICK_MESSAGE", repost.rootType)
    }

    /**
     * Favourite sellers: from the seller menu of two sellers' classifieds (the newer detail, its seller header) the user
     * adds both and opens each one's classifieds (the store seller's menu also opens his store's classifieds: each list's
     * first three rows laid out and read, its second and first opening their details); my
     * account's favourite-sellers row lists them with their notification status; one row's menu opens his classifieds and
     * turns his mails off (the edit dialog names him), the other's removes him; a long press deletes the first, named.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn: the result lists' rows' heights as on a device
    fun theUserAddsTwoSellersFromTheDetailAndFindsThemAmongHisFavouriteSellers() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::flatten)
        fun tap(screen: Activity, text: String) {
            val node = { WindowManagerGlobal.getInstance().windowViews.flatMap { composeRoots(it) }.flatMap { flatten(it.semanticsOwner.rootSemanticsNode) }
                .firstOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } } }
            assertTrue(text, runUntil(screen, 60_000) { node() != null })
            node()!!.config[SemanticsActions.OnClick].action!!.invoke()
        }
        val menu = com.jalvera.classifieddetail.R.string::class.java
        fun item(name: String) = app.getString(menu.getField(name).getInt(null))
        fun titles(results: BrowsingCategorySearchActivityAlt) = results.findResultsFragment()?.takeIf { it.firstResponseReceived }?.listView
            ?.let { list -> (0 until list.count).mapNotNull { (list.adapter.getItem(it) as? ClassifiedSummaryObject)?.title }.toSet() }
        val samsClassifieds = setOf("Family car, 2018, 80,000 km", "City scooter, 125 cc", "3+1 flat with sea view")
        val tunasClassifieds = setOf("Oak dining table, six chairs", "Home moving van with driver", "Golden retriever puppy")
        for ((classified, seller) in listOf(900001L to "Sam Seller", 900021L to "Tuna Trader")) {
            val detail = startActivity(started(plainScreen().also { legacyNavigator().navigateToClassified(it, classified, null) }))
            tap(detail, seller)
            tap(detail, item("d0")) // add to favourite sellers
            // His all-classifieds entry (the store seller's is the recruitment one) lists his classifieds.
            tap(detail, seller)
            tap(detail, item(if (classified == 900001L) "f0" else "g0"))
            val all = startActivity(started(detail)) as BrowsingCategorySearchActivityAlt
            assertTrue(runUntil(all) { titles(all) == if (classified == 900001L) samsClassifieds else tunasClassifieds })
            resultRowsLaidOutAndTheSecondOpens(all, 3)
            if (classified == 900001L) {
                // The store seller's menu also opens his store's classifieds.
                tap(detail, seller)
                tap(detail, item("h0"))
                val store = startActivity(started(detail)) as BrowsingCategorySearchActivityAlt
                assertTrue(runUntil(store) { titles(store) == samsClassifieds })
                resultRowsLaidOutAndTheSecondOpens(store, 3)
            }
        }

        val favourites = openFavourites(openMyAccountFromTheDrawer(7).second)
        val sellers = favourites.supportFragmentManager.fragments.filterIsInstance<AccountMngFavoriteSellersFragment>().single()
        val list = sellers.listFragment3.listView
        fun rows() = (0 until list.count).filter { list.adapter.getItem(it) is SellerSummaryObject }.associateBy { list.adapter.getView(it, null, list).findViewById<TextView>(R.id.z00).text.toString() }
        fun status(row: Int) = list.adapter.getView(row, null, list).findViewById<TextView>(R.id.PQ).text.toString()
        assertTrue(runUntil(favourites) { rows().keys == setOf("Sam Seller", "Tuna Trader") })
        assertEquals(listOf("E-mail notifications on", "E-mail notifications on"), rows().values.map(::status))
        fun dialog(tag: String) = sellers.childFragmentManager.findFragmentByTag(tag) ?: sellers.parentFragmentManager.findFragmentByTag(tag)
        fun option(seller: String, position: Int) {
            list.adapter.getView(rows()[seller]!!, null, list).findViewById<View>(R.id.s9).performClick()
            awaitOnMainLooper { (dialog("favoriteSellerOptionsDialog") as? DialogFragment)?.dialog as? android.app.AlertDialog }.listView.let { it.performItemClick(it, position, 0) }
        }
        option("Sam Seller", 0) // his classifieds
        val results = startActivity(started(favourites)) as BrowsingCategorySearchActivityAlt
        assertTrue(runUntil(results) { titles(results) == samsClassifieds })
        option("Sam Seller", 1) // edit: his new classifieds no longer mailed
        val edit = awaitOnMainLooper { dialog("favoriteSellerEditDialog") as? ClassifiedMngFavoriteSellerEditDialogFragment }
        assertEquals("seller@example.com adlı favori satıcısından:", edit.messageText.text.toString())
        assertEquals(app.getString(R.string.favorite_seller_save), edit.positiveButton.text.toString())
        edit.emailCheckBox.isChecked = false
        edit.positiveButton.performClick()
        assertTrue(runUntil(favourites) { rows()["Sam Seller"]?.let(::status) == "E-mail notifications off" })
        option("Tuna Trader", 2) // remove
        assertTrue(runUntil(favourites) { rows().keys == setOf("Sam Seller") })
        // A long press selects Sam's row; the selection's delete asks, naming him, and removes him.
        list.getChildAt(rows()["Sam Seller"]!! - list.firstVisiblePosition).findViewById<View>(R.id.s9).performLongClick()
        sellers.selectionPanel.performClick()
        val delete = awaitOnMainLooper { (dialog("favoriteSellerEditDialog") as? ClassifiedMngFavoriteSellerEditDialogFragment)?.takeIf { it.deleteItem } }
        assertTrue(delete.descriptionText.text.toString(), delete.descriptionText.text.startsWith("seller@example.com "))
        delete.positiveButton.performClick()
        assertTrue(runUntil(favourites) { rows().isEmpty() })
    }
    /**
     * His favourite lists' sheet, from a result row's long-press sheet (the drawer's Vehicles, all its classifieds): a name
     * he types leaves no list shown, the clear button (drawn with its word) empties the field and shows his lists again; a
     * new name (a space and a Turkish letter in it) and the apply button make that list, named as typed, with the classified
     * in it, which the results then count as his favourite.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the sheet drawn as AppStartTest draws
    fun theFavouriteListsSheetsClearShowsHisListsAgainAndItsApplyMakesANewList() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val launcher = launcherPastItsSplash(app)
        assertTrue("the drawer's row", runUntil(launcher) { clickableWithText(launcher, "Vehicles") != null })
        clickableWithText(launcher, "Vehicles")!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val category = startActivity(started(launcher))
        val categories = category.findViewById<android.widget.ListView>(android.R.id.list)
        fun all() = (0 until (categories.adapter?.count ?: 0)).firstOrNull { (categories.adapter.getItem(it) as? ComplexListItem<*>)?.type == 2 }
        assertTrue("the all row", runUntil(category) { all() != null })
        categories.performItemClick(categories.adapter.getView(all()!!, null, categories), all()!!, 0)
        val results = startActivity(started(category)) as BrowsingCategorySearchActivityAlt
        val rows = results.findResultsFragment().listView
        assertTrue("the rows", runUntil(results) { rows.childCount > 0 && rows.getChildAt(0).isShown })
        longPressWhereDrawn(rows.getChildAt(0))
        fun favourite() = (results.supportFragmentManager.findFragmentByTag("ClassifiedOptionsFragment") as DialogFragment?)?.dialog?.window?.decorView
            ?.descendants()?.filterIsInstance<TextView>()?.firstOrNull { it.isShown && it.text.toString() == app.getString(R.string.x3) }
        assertTrue("the sheet's favourite row", runUntil(results) { favourite() != null })
        tapWhereDrawn(favourite()!!)
        fun sheet() = (results.supportFragmentManager.findFragmentByTag("FavoriteListBottomSheetFragment") as DialogFragment?)?.view
        fun lists() = sheet()!!.findViewById<RecyclerView>(R.id.listFavorites)
        assertTrue("his lists", runUntil(results) { sheet()?.isShown == true && lists().isShown && lists().childCount > 0 })
        val field = sheet()!!.findViewById<EditText>(R.id.fieldSearch)
        results.tapFieldAndType(field, "", "Weekend")
        assertTrue("no list named so", runUntil(results) { !lists().isShown })
        tapWhereDrawn(tappable(sheet()!!.findViewById(R.id.buttonClear)))
        assertTrue("his lists again", runUntil(results) { field.text.isNullOrEmpty() && lists().isShown && lists().childCount > 0 })
        results.tapFieldAndType(field, "", "Yaz arabaları")
        tapWhereDrawn(tappable(sheet()!!.findViewById(R.id.buttonApply)))
        val classified = (rows.getItemAtPosition(0) as ClassifiedSummaryObject).id
        assertTrue("added to the new list", runUntil(results) { sheet() == null && classified in results.favoriteIds })
        val owner = legacyModel(server).also { it.signIn("test@example.com", "Test1234") }
        @Suppress("UNCHECKED_CAST")
        val lists = (owner.client.execute(owner.favorites.getFavoriteLists()) as List<MyFavoriteList>).map { it.detail!!.name to it.size }
        assertTrue(lists.toString(), "Yaz arabaları" to 1 in lists) // stored as typed
    }

    /**
     * A doping chosen while posting is paid by card: 2 weeks of the bold title confirmed on the dopings step, its
     * continue opens the payment step, drawn, which lists the doping with its price, and the total; a new card typed
     * on its Masterpass form and its pay button bring the bank's 3-D Secure page, approved there: the success step draws
     * the published classified (the server finalizes it), which carries the doping on the server and in his classifieds;
     * the server's search of the quarter tapped on the address step finds it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the payment step drawn as AppStartTest draws
    fun aDopingChosenWhilePostingIsPaidByCardAndHisClassifiedCarriesIt() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val (screen, details) = carDetailsStep(app)
        enterDetail(screen, details, "title", R.id.rS, "Hatchback, 2020, 40,000 km")
        enterDetail(screen, details, "description", R.id.rS, "One owner, serviced.")
        enterDetail(screen, details, "price", R.id.PD, "720000")
        details.view!!.findViewById<View>(R.id.uH).performClick()
        val dopings = dopingsStepFromTheAddressStep(screen)
        // A spinner tells its listener of a selection as it is laid out (Robolectric's own also at setSelection, which
        // made the basket row's count spinner report each new row as a change, reloading the basket without end).
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        try {
            drawn(screen)
            tapWhereDrawn(tappable(boldTitlesSecondQuantityPicked(screen, dopings).findViewById(R.id.gM)))
            assertTrue("ticked", runUntil(screen) { boldTitleShown(dopings)[2] == true })
            tapWhereDrawn(worded(dopings.requireView().findViewById(R.id.sG)))
            // the payment step: the doping, its weeks and price, and the total
            val payment = publishingStep(screen, "step_classified_payment") as PaymentFragment
            assertTrue("the doping in the basket", runUntil(screen) { payment.basketItemsContainer.childCount == 1 })
            val item = payment.basketItemsContainer.getChildAt(0)
            assertEquals(listOf("Bold title", "₺300"), texts(item).filter { it.isNotBlank() }.let { listOf(it.first(), it.last()) })
            assertEquals("₺300", payment.totalAmountText.text.toString())
            // the Masterpass pilot's sheet closed; a new card typed on its form, its month and year picked from their lists
            fun sheet() = payment.childFragmentManager.findFragmentByTag("GenericBottomSheetFragment") as GenericBottomSheetFragment?
            assertTrue("the Masterpass sheet", runUntil(screen) { sheet()?.view?.isShown == true })
            tapWhereDrawn(tappable(sheet()!!.binding.secondaryButton))
            screen.typeANewMasterpassCard(payment.childFragmentManager.fragments.filterIsInstance<MasterPassFragment>().single().binding.cardBinding.otherCardBinding)
            tapWhereDrawn(inView(payment.submitCard))
            // the bank's 3-D Secure page of the card, approved: the page it goes to next ends the payment
            fun page() = shadowOf(payment.threeDWebView).lastLoadData?.data?.let { String(Base64.getDecoder().decode(it)) }
            assertTrue("the 3-D Secure page", runUntil(screen) { page()?.contains("card ending 1111") == true })
            val approve = URL(Regex("href=\"([^\"]*approved=true)\"").find(page()!!)!!.groupValues[1]).openConnection() as HttpURLConnection
            val next = JsonParser.parseString(approve.inputStream.reader().readText()).asJsonObject["response"].asJsonObject["redirectUrl"].asString
            shadowOf(payment.threeDWebView).webViewClient.onPageStarted(payment.threeDWebView, next, null)
            // the success step, once the server finalized the paid classified: its published classified's message and buttons
            val success = publishingStep(screen, "step_classified_success") as SuccessFragment
            assertTrue("the success drawn", runUntil(screen) { success.requireView().findViewById<View>(R.id.El).isShown })
            assertEquals("Hatchback, 2020, 40,000 km", success.classifiedDetail.title)
            listOf(R.id.PG, R.id.OG, R.id.NG).forEach { tappable(success.requireView().findViewById(it)) }
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
        // on the server, and in his classifieds (my account's active-classifieds row): the bold title; the server's search
        // of the quarter tapped on the address step finds it
        val client = StandInApi.authorizedClient(StandInApi.signIn(server, "test@example.com", "Test1234"))
        fun answer(path: String) = client.newCall(okhttp3.Request.Builder().url(StandInApi.baseUrl(server) + path).build()).execute().use { it.body!!.string() }
        val found = answer("my/classifieds/search?classifiedId=${screen.loadClassifiedId()}")
        assertTrue(found, found.contains("\"name\":\"Bold title\""))
        assertTrue(answer("classifieds/search?address_quarter=60102").contains("Hatchback, 2020, 40,000 km"))
        val (_, account) = openMyAccountFromTheDrawer(7)
        tapWhereDrawn(menuGroups(account)[0][0].root)
        val mine = Robolectric.buildActivity(SahiMainActivity::class.java, started(account)).setup()
        fun card() = composeNodes(mine.get()).map { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }.firstOrNull { "Hatchback, 2020, 40,000 km" in it }
        assertTrue(card().toString(), runUntil(mine.get(), 60_000) { card()?.contains("Bold title") == true })
        // Closed, so that his classifieds leave no Compose frame pending for the class's next test (robolectric#9043):
        // left open as the list settled, its lost dispatch kept the next test's splash from redirecting.
        mine.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    /**
     * Posting in Motorcycles, where the seed sells by secure trade: after the category walk the publish type screen,
     * drawn, offers a normal ad and a sale by secure trade; its normal ad goes through the details (the continue button
     * tapped where drawn, not a list row's hidden one of the same id), the address, photo, contact and preview steps to
     * the published classified's success step.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the publish type screen drawn as AppStartTest draws
    fun postingInMotorcyclesAsANormalAdFromThePublishTypeScreenPublishesTheClassified() {
        val screen = motorcyclesDetailsFromThePublishType(R.id.xE)
        postFromTheAddressStep(screen)
    }

    /**
     * Posting in Motorcycles as a sale by secure trade: the type screen's secure-trade button; the controls step takes
     * the seller's billing address from the form; the details (the continue button tapped where drawn), the cargo
     * step, the address, photo, contact and preview steps, the sales agreement approved, to the published
     * classified's success step; the server lists it among his classifieds as sold by secure trade.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the publish type screen drawn as AppStartTest draws
    fun postingInMotorcyclesAsASecureTradeSaleFromThePublishTypeScreenPublishesTheClassified() {
        val screen = motorcyclesDetailsFromThePublishType(R.id.AE)
        drawn(screen)
        val cargo = publishingStep(screen, "step_classified_cargo_info").requireView()
        assertTrue("its title", cargo.findViewById<TextView>(R.id.cargo_title).let { it.isShown && it.text.isNotBlank() })
        tapWhereDrawn(tappable(cargo.findViewById(R.id.action_button)))
        postFromTheAddressStep(screen, afterThePreview = {
            val agreement = publishingStep(screen, "step_sales_agreement")
            drawn(screen)
            tapWhereDrawn(tappable(agreement.requireView().findViewById(R.id.c)))
            answerDialog(agreement.childFragmentManager, "salesAgreementApproval", R.string.b3)
        })
        // on the server, among his classifieds: sold by secure trade
        val token = UserPreferences(app).authToken
        val mine = StandInApi.authorizedClient(token).newCall(okhttp3.Request.Builder().url(StandInApi.baseUrl(server) + "my/classifieds/search?live=1").build()).execute().use { it.body!!.string() }
        assertTrue(mine, Regex("\"title\":\"Scooter, 2021, 5,000 km\"[^}]*\"secureTrade\":true").containsMatchIn(mine))
    }

    /**
     * The publishing screen from the drawer, Vehicles and Motorcycles chosen: the publish type screen, drawn, offers
     * a normal ad and a sale by secure trade; a tap on [type]'s button, its details step filled in and continued.
     */
    private fun motorcyclesDetailsFromThePublishType(type: Int): PublishClassifiedActivity {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val screen = openPublishingFromTheDrawer(app)
        settled(screen)
        chooseCategory(screen, "step_start", "Vehicles")
        chooseCategory(screen, "step_publish_category_step_by_step2", "Motorcycles")
        val types = publishingStep(screen, "step_select_publish_type").requireView()
        drawn(screen)
        assertTrue("the normal ad and the sale by secure trade", tappable(types.findViewById(R.id.xE)).isShown && tappable(types.findViewById(R.id.AE)).isShown)
        tapWhereDrawn(tappable(types.findViewById(type)))
        val details = publishingStep(screen, "step_classified_basic_info") as ListFragment
        enterDetail(screen, details, "title", R.id.rS, "Scooter, 2021, 5,000 km")
        enterDetail(screen, details, "description", R.id.rS, "One owner, serviced.")
        enterDetail(screen, details, "price", R.id.PD, "45000")
        drawn(screen)
        assertTrue("each row with its label", details.listView.children.mapNotNull { it.findViewById<TextView>(R.id.E00) }.all { it.text.isNotBlank() })
        tapWhereDrawn(tappable(details.requireView().descendants().single { it.id == R.id.uH && it.isShown }))
        return screen
    }

    /**
     * His favourites' saved searches and sellers (one of each saved for him), opened from my account: in each tab (its page
     * slid in, frame by frame, as drawn) a long press on a drawn row shows the bar that cancels the selection (its word,
     * 48 dp); its tap hides it and the row's delete or edit bar.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn as AppStartTest draws
    fun aLongPressedFavouriteRowsSelectionIsCancelledByItsBarInEachTab() {
        val services = StandInApi.legacyServices(server, StandInApi.signIn(server, "test@example.com", "Test1234"))
        services.postAddFavoriteSearch(mapOf("category" to "3517"), AddFavoriteSearchParams("Vehicles", 30, false, true)).execute()
        services.putFavoriteSeller("1002").execute()
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val favourites = openFavourites(openMyAccountFromTheDrawer(7).second)
        val decor = favourites.window.decorView
        val frame = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        for ((page, bars) in listOf(AccountMngFavoriteSearhesFragment::class.java to (R.id.t3 to R.id.uN), AccountMngFavoriteSellersFragment::class.java to (R.id.u3 to R.id.tN))) {
            val fragment = favourites.supportFragmentManager.fragments.single { it.javaClass == page }
            tapWhereDrawn(favourites.findViewById<TabLayout>(R.id.YR).getTabAt(if (page == AccountMngFavoriteSellersFragment::class.java) 2 else 1)!!.view)
            val list = (fragment.childFragmentManager.findFragmentByTag("results_list") as PagedListFragment).listView
            fun row() = list.children.mapNotNull { it.findViewById<View>(R.id.s9) }.firstOrNull { Rect().let { shown -> it.isShown && it.getGlobalVisibleRect(shown) && shown.left >= 0 } }
            assertTrue("a row drawn in ${page.simpleName}", runUntil(favourites) { decor.draw(Canvas(frame)); row() != null })
            longPressWhereDrawn(row()!!)
            val (cancel, selected) = favourites.findViewById<View>(bars.first) to favourites.findViewById<View>(bars.second)
            assertTrue("selected in ${page.simpleName}", runUntil(favourites) { cancel.isShown && selected.isShown })
            tapWhereDrawn(tappable(cancel))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("cancelled in ${page.simpleName}", listOf(false, false), listOf(cancel.isShown, selected.isShown))
        }
    }

    /**
     * A saved search's dialog, drawn over the favourites' searches tab: the row's edit icon opens it, and a new title
     * typed and its save button rename the seed's "Brand B cars"; a long press's delete bar opens it again, and its delete
     * button deletes the search. The server holds the new title, then no search.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn as AppStartTest draws
    fun aSavedSearchIsRenamedThenDeletedByItsDialogsButtons() {
        signInThroughTheApp(app, "trabzon@example.com", "Trabzon1234")
        val owner = legacyModel(server).also { it.signIn("trabzon@example.com", "Trabzon1234") }
        fun saved() = (owner.client.execute(owner.favorites.getFavoriteSearches()) as GetFavoriteSearchsResult).getSearches()!!.map { it.title }
        val favourites = openFavourites(openMyAccountFromTheDrawer(7).second)
        tapWhereDrawn(favourites.findViewById<TabLayout>(R.id.YR).getTabAt(1)!!.view)
        val searches = favourites.supportFragmentManager.fragments.filterIsInstance<AccountMngFavoriteSearhesFragment>().single()
        fun row() = searches.listFragment2.listView.children.mapNotNull { it.findViewById<View>(R.id.s9) }.firstOrNull { Rect().let { shown -> it.isShown && it.getGlobalVisibleRect(shown) && shown.width() == it.width } }
        fun title() = row()?.findViewById<TextView>(R.id.z00)
        fun dialog() = (searches.childFragmentManager.findFragmentByTag("favoriteSearchTitle") as FavoriteSearchTitleDialogFragment?)
            ?.takeIf { it.dialog?.isShowing == true }?.binding
        assertTrue("his search", runUntil(favourites) { png(favourites.window.decorView); title()?.text?.toString() == "Brand B cars" })
        tapWhereDrawn(row()!!.findViewById(R.id.Rg))
        assertTrue("the edit dialog", runUntil(favourites) { dialog()?.titleInput?.isShown == true })
        png(dialog()!!.root.rootView, "saved-search-edit")
        favourites.tapFieldAndType(dialog()!!.titleInput, "Brand B cars", " 2020")
        tapWhereDrawn(tappable(dialog()!!.confirmButton))
        assertTrue("renamed", runUntil(favourites) { dialog() == null && title()?.text?.toString() == "Brand B cars 2020" })
        assertEquals(listOf("Brand B cars 2020"), saved())

        longPressWhereDrawn(row()!!)
        tapWhereDrawn(favourites.findViewById(R.id.uN))
        assertTrue("the delete dialog", runUntil(favourites) { dialog()?.messageText?.isShown == true })
        png(dialog()!!.root.rootView, "saved-search-delete")
        tapWhereDrawn(tappable(dialog()!!.confirmButton))
        assertTrue("deleted", runUntil(favourites) { dialog() == null && title() == null })
        assertEquals(emptyList<String>(), saved())
    }

    /**
     * His favourite list shared by e-mail from the lists tab's share word, the share screen drawn: its field and share
     * button take seller@example.com, then a malformed address, which the server refuses (its answer shown, OK tapped),
     * then trabzon@example.com, each share listed; his lists opened again, the row's "shared with" icon lists both.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn as AppStartTest draws
    fun hisFavouriteListIsSharedWithTwoAddressesWhichSharedWithLists() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val account = openMyAccountFromTheDrawer(7).second
        fun row(favourites: FragmentActivity): View? = favourites.findViewById<RecyclerView>(R.id.IJ)?.getChildAt(0)
            ?.takeIf { Rect().let { shown -> png(favourites.window.decorView); it.getGlobalVisibleRect(shown) && shown.left == 0 } }
        val favourites = openFavourites(account)
        tapWhereDrawn(favourites.findViewById<TabLayout>(R.id.YR).getTabAt(0)!!.view)
        assertTrue("his list", runUntil(favourites) { row(favourites) != null })
        tapWhereDrawn(row(favourites)!!.findViewById(R.id.sV))
        val share = startActivity(started(favourites)) as FragmentActivity
        val binding = share.supportFragmentManager.fragments.filterIsInstance<ShareFavoriteListFragment>().single().binding as FragmentShareFavoriteListBindingImpl
        fun listed() = binding.linearLayout.children.map { (it as TextView).text.toString() }.toList().takeIf { binding.cardView.isShown }
        for ((address, shared) in listOf("seller@example.com" to 1, "trabzon.example.com" to 1, "trabzon@example.com" to 2)) {
            share.tapFieldAndType(binding.editText, binding.editText.text.toString(), "")
            // the keyboard's delete held, then the address key by key
            binding.editText.onCreateInputConnection(EditorInfo())!!.run { deleteSurroundingText(99, 99); address.forEach { commitText("$it", 1) } }
            tapWhereDrawn(tappable(binding.closeButton))
            if ('@' !in address) {
                val refused = awaitOnMainLooper { ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog }
                assertEquals("No user with the e-mail trabzon.example.com.", refused.window!!.decorView.descendants().filterIsInstance<TextView>().first { it.id == android.R.id.message }.text.toString())
                tapWhereDrawn(refused.getButton(DialogInterface.BUTTON_POSITIVE))
            } else assertTrue(address, runUntil(share) { listed()?.size == shared && ShadowToast.getTextOfLatestToast() == address })
        }
        assertEquals(listOf("seller@example.com", "trabzon@example.com"), listed())
        png(share.window.decorView, "favourite-list-share")

        listOf(share, favourites).forEach { it.onBackPressedDispatcher.onBackPressed() }
        val again = openFavourites(account)
        tapWhereDrawn(again.findViewById<TabLayout>(R.id.YR).getTabAt(0)!!.view)
        assertTrue("his shared list", runUntil(again) { row(again)?.findViewById<View>(R.id.Wp)?.isShown == true })
        tapWhereDrawn(row(again)!!.findViewById(R.id.Wp))
        val sharedWith = awaitOnMainLooper { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<ListView>(R.id.Bv) }
        png(sharedWith.rootView, "favourite-list-shared-with")
        assertEquals(listOf("seller@example.com", "trabzon@example.com"), sharedWith.children.map { it.findViewById<TextView>(R.id.gU).text.toString() }.toList())
    }

    /** His classifieds (my account's row) of a user whose classifieds are of the shopping, services and pets categories: listed as the server holds them. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // his list drawn as AppStartTest draws
    fun hisClassifiedsRowListsHisClassifiedsAsTheServerHoldsThem() {
        signInThroughTheApp(app, "trabzon@example.com", "Trabzon1234")
        val (_, account) = openMyAccountFromTheDrawer(5)
        while (shadowOf(account).nextStartedActivity != null) Unit
        tapWhereDrawn(menuGroups(account).flatten().single { it.titleText.text.toString() == app.getString(R.string.c4) }.root)
        val mine = startActivity(started(account))
        val client = StandInApi.authorizedClient(StandInApi.signIn(server, "trabzon@example.com", "Trabzon1234"))
        val held = client.newCall(okhttp3.Request.Builder().url(StandInApi.baseUrl(server) + "my/classifieds/search?live=1").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject["response"].asJsonObject["paging"].asJsonObject["objects"].asJsonArray }
            .map { it.asJsonObject["title"].asString }
        assertTrue(composeTexts(mine).toString(), held.isNotEmpty() && runUntil(mine, 60_000) { held[0] in composeTexts(mine) })
        png(mine.window.decorView, "hisClassifieds1000")
        // He scrolls down his list: each classified in the server's order.
        val seen = LinkedHashSet<String>()
        fun list() = composeNodes(mine).firstOrNull { it.config.contains(SemanticsProperties.VerticalScrollAxisRange) }
        assertTrue("$seen", runUntil(mine) { seen.addAll(composeTexts(mine).filter { it in held }); seen.size == held.size || list()?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 100f) == null })
        assertEquals(held, seen.toList())
    }

    /**
     * The store seller's scooter from his classifieds (my account's row) to its management detail, loaded: its promote row
     * (48 dp, its word) opens the dopings he bought; a tap on the showcase's drawn row ticks it, and with the terms
     * accepted the apply button uses it on the scooter: the page closes with its message, and the server's scooter carries it.
     */
    @Test
    fun theStoreSellerTicksABoughtDopingByItsRowAndAppliesItToHisScooter() {
        signInThroughTheApp(app, "seller@example.com", "Seller1234")
        val (_, account) = openMyAccountFromTheDrawer(5)
        while (shadowOf(account).nextStartedActivity != null) Unit
        tapWhereDrawn(menuGroups(account).flatten().single { it.titleText.text.toString() == app.getString(R.string.c4) }.root)
        val mine = startActivity(started(account))
        fun scooter() = composeNodes(mine).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "City scooter, 125 cc" }
            && node.boundsInWindow.center.let { Rect(0, 0, mine.window.decorView.width, mine.window.decorView.height).contains(it.x.toInt(), it.y.toInt()) } }
        assertTrue(composeTexts(mine).toString(), runUntil(mine, 60_000) { scooter() != null })
        tapWhereDrawn(mine, scooter()!!)
        val detail = startActivity(started(mine)) as ClassifiedMngMyClassifiedDetailActivity
        val promote = detail.findViewById<ViewGroup>(R.id.gg)
        assertTrue("loaded, with his dopings", runUntil(detail) { !detail.overlayView.isShown && !detail.dopings.isNullOrEmpty() && promote.isShown })
        settledAfterItsOwnScroll(detail)
        detail.findViewById<ScrollView>(R.id.Z).scrollTo(0, promote.top) // he scrolls to it
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("48 dp with its word", promote.height >= 48 * app.resources.displayMetrics.density && (promote.getChildAt(0) as TextView).text.isNotBlank())
        while (shadowOf(detail).nextStartedActivity != null) Unit
        tapWhereDrawn(promote)
        val page = startActivity(started(detail)) as AppCompatActivity
        assertEquals("its title bar", "City scooter, 125 cc", page.supportActionBar?.takeIf { it.isShowing }?.title)
        val fragment = awaitOnMainLooper { page.supportFragmentManager.fragments.filterIsInstance<MultipleDopingFragment>().firstOrNull { it.view != null } }
        fun rows() = fragment.binding.dopingList.children.mapNotNull { DataBindingUtil.getBinding<ItemMyDopingsBinding>(it) }.toList()
        assertTrue("his dopings", runUntil(page) { rows().size == 2 })
        val showcase = rows().single { it.durationText.text.startsWith("Showcase") }
        assertTrue("its row 48 dp with its word", showcase.infoLayout.height >= 48 * app.resources.displayMetrics.density && showcase.durationText.isShown)
        tapWhereDrawn(showcase.infoLayout)
        assertTrue("ticked", runUntil(page) { showcase.checkBox.isChecked })
        tapWhereDrawn(worded(fragment.binding.checkBox))
        assertTrue("the terms accepted", runUntil(page) { fragment.binding.submitButton.isEnabled })
        tapWhereDrawn(tappable(fragment.binding.submitButton))
        assertTrue("applied", runUntil(page) { page.isFinishing })
        assertEquals(app.getString(R.string.OD), ShadowToast.getTextOfLatestToast())
        val scooter = StandInApi.authorizedClient(StandInApi.signIn(server, "seller@example.com", "Seller1234"))
            .newCall(okhttp3.Request.Builder().url(StandInApi.baseUrl(server) + "my/classifieds/search?classifiedId=900002").build()).execute().use { it.body!!.string() }
        assertTrue(scooter, "\"name\":\"Showcase\"" in scooter)
    }
    /**
     * The store seller's two secure-trade sales, each from his classifieds (my account's row, scrolled to it) to its
     * management detail: its drawn edit button opens its edit (the sale's installments and state asked first); there he
     * types a new price in its details, continues, ticks the rules on the preview and publishes: the server holds the price.
     */
    @Test
    fun hisSecureTradeSalesAreEditedToANewPrice() {
        signInThroughTheApp(app, "seller@example.com", "Seller1234")
        val (_, account) = openMyAccountFromTheDrawer(5)
        for ((title, price) in listOf("Family car, 2018, 80,000 km" to "640000", "City scooter, 125 cc" to "82000")) {
            while (shadowOf(account).nextStartedActivity != null) Unit
            tapWhereDrawn(menuGroups(account).flatten().single { it.titleText.text.toString() == app.getString(R.string.c4) }.root)
            val mine = startActivity(started(account))
            fun row() = composeNodes(mine).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } }
            fun list() = composeNodes(mine).firstOrNull { it.config.contains(SemanticsProperties.VerticalScrollAxisRange) }
            assertTrue(title, runUntil(mine, 60_000) { row() != null || list()?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 100f) == null })
            tapWhereDrawn(mine, row()!!)
            val detail = startActivity(started(mine)) as ClassifiedMngMyClassifiedDetailActivity
            assertTrue("loaded", runUntil(detail) { !detail.overlayView.isShown })
            settledAfterItsOwnScroll(detail)
            while (shadowOf(detail).nextStartedActivity != null) Unit
            tapWhereDrawn(inView(detail.findViewById<TextView>(R.id.h0)))
            val screen = startActivity(started(detail)) as PublishClassifiedActivity
            val index = (publishingStep(screen, "step_info_index") as ListFragment).listView
            fun detailsRow() = index.children.firstOrNull { it.descendants().any { v -> (v as? TextView)?.text == app.getString(R.string.Au) } }
            assertTrue("its parts", runUntil(screen) { detailsRow() != null && !screen.overlayView.isShown })
            tapWhereDrawn(detailsRow()!!)
            val rows = (publishingStep(screen, "step_classified_basic_info") as ListFragment).listView
            fun priceRow() = rows.children.firstOrNull { ((rows.getItemAtPosition(rows.getPositionForView(it)) as? ComplexListItem<*>)?.data as? Section.Element)?.name == "price" }
            assertTrue("its price", runUntil(screen) { priceRow() != null })
            tapWhereDrawn(inView(priceRow()!!))
            fun dialog() = ((screen.supportFragmentManager.findFragmentByTag("step_classified_basic_info")!!.childFragmentManager.findFragmentByTag("price") as? DialogFragment)?.dialog as? AlertDialog)?.takeIf { it.isShowing }
            assertTrue("its price's dialog", runUntil(screen) { dialog() != null })
            val field = dialog()!!.findViewById<EditText>(R.id.PD)!!
            screen.tapFieldAndType(field, field.text.toString(), "")
            field.onCreateInputConnection(EditorInfo())!!.deleteSurroundingText(field.length(), 0) // he holds the backspace key
            screen.tapFieldAndType(field, "", price)
            tapWhereDrawn(dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE))
            tapWhereDrawn(tappable(rows.rootView.descendants().single { it.id == R.id.uH && it.isShown }))
            publishingStep(screen, "step_info_index")
            assertTrue("sent", runUntil(screen) { !screen.overlayView.isShown })
            tapWhereDrawn(tappable(screen.findViewById(R.id.eH)))
            val preview = publishingStep(screen, "step_classified_preview").requireView()
            tapWhereDrawn(preview.findViewById(R.id.mS))
            tapWhereDrawn(tappable(preview.findViewById(R.id.AG)))
            val token = StandInApi.signIn(server, "seller@example.com", "Seller1234")
            fun held() = StandInApi.authorizedClient(token).newCall(okhttp3.Request.Builder().url(StandInApi.baseUrl(server) + "my/classifieds/search?live=1").build()).execute().use { it.body!!.string() }
            assertTrue(title, runUntil(screen) { "\"title\":\"$title\",\"price\":$price.0" in held() })
        }
    }
}
