package com.jalvera.app.main

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.databinding.FragmentRealEstateIndexBinding
import com.jalvera.databinding.FragmentRealEstateIndexBindingImpl
import com.jalvera.databinding.FragmentVehicleDamageInquiryBinding
import android.view.View
import android.view.ViewGroup
import com.github.mikephil.charting.charts.PieChart
import com.jalvera.arch.ui.view.PlainBarView
import android.widget.Spinner
import android.widget.TextView
import com.jalvera.R
import com.jalvera.arch.ui.services.realestateindex.RealEstateIndexActivity
import com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryActivity
import com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryFragment
import com.jalvera.common.runUntil
import com.jalvera.common.signInThroughTheApp
import com.jalvera.common.startActivity
import com.jalvera.common.startStandInServerFor
import com.jalvera.stubserver.StandInServer
import com.jalvera.ui.accountmng.get.AccountMngAddAddressActivity
import com.squareup.picasso.Picasso
import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ListView
import com.jalvera.ui.browsing.BrowsingKeywordSearchActivity
import com.jalvera.arch.ui.services.searchwithphoto.uploadphoto.SearchWithPhotoUploadPhotoActivity
import androidx.fragment.app.FragmentActivity
import com.jalvera.ui.browsing.detail.ClassifiedDetailFragment
import com.jalvera.arch.ui.account.login.MyAccountLoginActivity
import com.jalvera.arch.manager.SharedPreferencesProvider
import com.jalvera.arch.ui.account.forgetpassword.checkuseraccount.CheckUserAccountFragment
import com.jalvera.arch.ui.account.forgetpassword.MyAccountForgetPasswordActivity
import com.jalvera.arch.ui.account.forgetpassword.createpassword.CreatePasswordFragment
import com.jalvera.arch.ui.account.forgetpassword.resetpassword.ResetPasswordFragment
import com.jalvera.arch.ui.account.forgetpassword.smsdelivery.SmsDeliveryFragment
import com.jalvera.arch.ui.view.BackButtonAwareTextInputEditText
import com.jalvera.stubserver.RegistrationRoutes
import com.jalvera.arch.ui.account.securemoney.SecureMoneyTransactionsActivity
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.jalvera.arch.util.helper.SimpleListItem
import com.jalvera.model.location.entity.Location
import com.jalvera.arch.ui.projects.detail.EstateProjectsDetailActivity
import com.jalvera.base.PagedListFragment
import com.jalvera.ui.accountmng.AccountMngFavoriteSearhesFragment
import com.jalvera.ui.accountmng.AccountMngFavoriteSellersFragment
import com.jalvera.ui.accountmng.favorites.AccountMngFavoritesActivity
import com.jalvera.ui.accountmng.AccountMngSecureTradeSaleBankAccountsActivity
import com.jalvera.ui.accountmng.AccountMngSecureTradePurchaseOperationsActivity
import com.jalvera.ui.accountmng.information.InformationListActivity
import com.jalvera.ui.classifiedmng.ClassifiedMngMyClassifiedsActivity
import com.jalvera.ui.classifiedmng.ClassifiedMngMyClassifiedDetailActivity
import com.jalvera.model.classifiedmanagement.entity.ClassifiedMngLaunchBundle
import com.jalvera.model.search.classified.detail.entity.MyClassified
import com.jalvera.arch.util.model.KeyValuePair
import com.jalvera.feature.classifiedclip.vehicle.createclip.navigation.ClassifiedClipArg
import android.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.jalvera.ui.accountmng.myclassifieds.AccountMngMyClassifiedsActivity
import com.jalvera.arch.ui.account.securemoneybuyer.SecureMoneyBuyerAdapter
import com.jalvera.arch.ui.account.securemoneybuyer.SecureMoneyBuyerFragment
import com.jalvera.common.legacyNavigator
import com.jalvera.common.plainScreen
import com.jalvera.arch.ui.account.myaccount.signInByTaps
import com.jalvera.common.started
import com.jalvera.core.di.StandInApi
import com.jalvera.databinding.FragmentSecureMoneyBuyerBinding
import com.jalvera.databinding.FragmentSecureMoneyDetailBinding
import com.jalvera.domain.payment.usecase.payment.paidPurchase
import androidx.recyclerview.widget.RecyclerView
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
import com.jalvera.common.tapWhereDrawn
import com.jalvera.bridge.descendants
import com.jalvera.common.tappable
import com.jalvera.arch.ui.account.commentmanagement.CommentManagementActivity
import com.jalvera.arch.ui.account.productsalescontract.ProductSalesContractActivity
import com.jalvera.arch.ui.account.securemoneydetail.SecureMoneyDetailActivity
import com.jalvera.arch.ui.pro.store.report.ReportsActivity
import com.jalvera.arch.ui.classified.bankoffer.BankOfferActivity
import com.jalvera.arch.ui.pro.navigationDrawer.membership.MembershipActivityPro
import com.jalvera.arch.ui.projects.requestphonecall.RequestPhoneCallEPActivity
import com.jalvera.arch.ui.publishing.eids.EidsActivity
import com.jalvera.arch.ui.publishing.eids.EidsActivityStartRoute
import com.jalvera.arch.ui.services.realestateindex.detail.RealEstateActivity
import com.jalvera.arch.ui.services.realestateindex.detail.RealEstateFragment
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jalvera.arch.ui.services.vehicledamageinquiry.display.VehicleInquiryResultDisplayActivity
import com.jalvera.common.clickableWithText
import androidx.compose.ui.semantics.SemanticsActions
import com.jalvera.common.launcherPastItsSplash
import com.jalvera.common.png
import com.jalvera.arch.ui.shopping.ShoppingListActivity
import com.jalvera.arch.ui.shopping.fragment.campaign.ShoppingCampaignActivity
import com.jalvera.databinding.ItemBannerBinding
import androidx.databinding.ViewDataBinding
import com.jalvera.common.tapFieldAndType
import com.jalvera.common.inView
import com.jalvera.arch.ui.services.vehicledamageinquiry.usepackage.VehicleDamageUsePackageActivity
import com.jalvera.arch.ui.services.vehicledamageinquiry.howresultlook.HowResultLookActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Screens that stopped as they opened, in the real application on the stand-in server, opened as the program opens them. */
@RunWith(AppStartTest.WithContentProviders::class)
@Config(application = SahiMainApplication::class)
class LegacyScreensStartTest {

    companion object {
        private var vm: String? = null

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
        // Picasso keeps one instance a class loader, which the test methods share (its content provider does not start here)
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(app).build()) }
        server = startStandInServerFor(app)
    }

    @After
    fun stopServer() = server.stop()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The address form, as LegacyAppNavigator.navigateToAddress opens it: its places from the server, saved with an area code of its list. */
    @Test
    fun addressFormSavesTheAddressTheUserFillsIn() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val screen = startActivity(Intent(app, AccountMngAddAddressActivity::class.java))
        for (id in listOf(R.id.Yc, R.id.T9, R.id.TW, R.id.Wf, R.id.EH)) {
            val spinner = screen.findViewById<Spinner>(id)
            assertTrue(screen.resources.getResourceEntryName(id), runUntil(screen) { (spinner.adapter?.count ?: 0) > 1 })
            spinner.setSelection(1)
            runUntil(screen, 300) { false }
            assertEquals(spinner.selectedItem.let { ((it as SimpleListItem<*>).tag as Location).label }, texts(spinner.selectedView).single())
        }
        assertEquals(listOf("Turkiye", "Ankara", "Cankaya", "Kizilay", "Kizilay"),
            listOf(R.id.Yc, R.id.T9, R.id.TW, R.id.Wf, R.id.EH).map { texts(screen.findViewById<Spinner>(it).selectedView).single() })
        for ((id, text) in listOf(R.id.JE to "Home", R.id.fF to "Tess", R.id.pF to "Tester", R.id.vF to "12345678950",
                R.id.bF to "5551234", R.id.IE to "Ataturk Bulvari 100 Daire 5")) {
            screen.findViewById<EditText>(id).setText(text)
        }
        assertTrue("the save button has a size", screen.findViewById<View>(R.id.BF).height > 0) // the form scrolls to it
        screen.findViewById<View>(R.id.BF).performClick()
        assertTrue("saved", runUntil(screen) { screen.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(shadowOf(screen).resultIntent.getLongExtra("operatedAddressId", 0) > 0)
    }

    /** The real-estate index as AppNavigator opens it: its type choice asks the server for the cities, the city for its towns, the town for its quarters. */
    @Test
    fun realEstateIndexLoadsItsCitiesTownsAndQuarters() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val screen = startActivity(RealEstateIndexActivity.createIntent(app, "", null, null, null, null, null, false))
        fun spinners(view: View): List<Spinner> = when (view) {
            is Spinner -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { spinners(view.getChildAt(it)) }
            else -> emptyList()
        }
        assertTrue("the index", runUntil(screen) { spinners(screen.window.decorView).size >= 3 })
        val (cities, towns, quarters) = spinners(screen.window.decorView)
        assertTrue("cities", runUntil(screen) { (cities.adapter?.count ?: 0) > 1 })
        assertEquals("İstanbul", cities.adapter.getItem(1).toString())
        cities.setSelection(1)
        assertTrue("towns", runUntil(screen) { (towns.adapter?.count ?: 0) > 1 })
        towns.setSelection(1)
        // A towns list that comes again (a second answer) puts its first row back, as a user would see: the town is picked again then.
        assertTrue("quarters", runUntil(screen) {
            if (towns.selectedItemPosition != 1) towns.setSelection(1)
            (quarters.adapter?.count ?: 0) > 1
        })
        // The chosen quarter's report: its important places in three tabs, one page each.
        quarters.setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        (DataBindingUtil.findBinding<FragmentRealEstateIndexBinding>(cities) as FragmentRealEstateIndexBindingImpl).reportButton
            .also { assertTrue("the report button shown, with its word", it.isShown && it.height > 0 && it.text.isNotBlank()) }.performClick()
        val report = startActivity(awaitOnMainLooper { shadowOf(screen).nextStartedActivity })
        assertTrue("the places' tabs", runUntil(report) { report.findViewById<ViewPager>(R.id.viewPager)?.adapter?.count == 3 })
    }

    /** The vehicle damage inquiry as its bundle screen opens it: the plate choice formats a typed plate, whose submit goes on to the purchase; the tabs switch the service. */
    @Test
    fun vehicleDamageInquiryTakesAPlateAndItsTabs() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val screen = startActivity(VehicleDamageInquiryActivity.newIntent(app))
        val plate = screen.findViewById<RadioButton>(R.id.LH)
        assertTrue("the form", runUntil(screen) { plate != null })
        plate.performClick()
        val form = plate.rootView
        fun <T : View> first(type: Class<T>, view: View = form): T? = if (type.isInstance(view)) type.cast(view)
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { first(type, group.getChildAt(it)) } }
        val input = first(TextInputEditText::class.java)!!
        "34ABC123".forEach { input.append(it.toString()) }
        assertEquals("34 ABC 123", input.text.toString())
        val fragment = (screen as FragmentActivity).supportFragmentManager.fragments.single { it is VehicleDamageInquiryFragment }
        assertTrue("the past queries row", DataBindingUtil.getBinding<FragmentVehicleDamageInquiryBinding>(fragment.requireView())!!.packageLayout.height > 0)
        fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())
        val submit = all(fragment.requireView()).single { it is Button && it !is CompoundButton }
        submit.performClick()
        var next: Intent? = null
        assertTrue("the plate's inquiry goes on to its purchase", runUntil(screen) { next = shadowOf(screen).nextStartedActivity; next != null })
        assertEquals("com.jalvera.arch.ui.services.vehicledamageinquiry.bundle.VehicleDamageBundleActivity", next!!.component!!.className)

        val tabs = first(TabLayout::class.java)!!
        assertEquals(2, tabs.tabCount)
        tabs.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.getString(R.string.FK) in texts(form))
    }

    /** The damage inquiry form turned (recreated), then given a new intent: the restored form takes it, none added. */
    @Test
    fun aTurnedDamageInquiryTakesANewIntent() {
        val controller = Robolectric.buildActivity(VehicleDamageInquiryActivity::class.java, VehicleDamageInquiryActivity.newIntent(app)).setup().recreate()
        controller.newIntent(VehicleDamageInquiryActivity.newIntent(app))
        assertTrue(controller.get().supportFragmentManager.fragments.single { it is VehicleDamageInquiryFragment }.isResumed)
    }

    /** The login screen as AppNavigator shows it, its forgotten-password link to the account check; the secure money list. */
    @Test
    fun myAccountScreensOpenWithTheirParts() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val login = startActivity(Intent(app, MyAccountLoginActivity::class.java))
        assertTrue(login.findViewById<View>(R.id.title_text) is TextView)
        login.findViewById<View>(R.id.forgot_password).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val forgotten = startActivity(shadowOf(login).nextStartedActivity) as FragmentActivity
        assertTrue(runUntil(forgotten) { forgotten.supportFragmentManager.findFragmentById(R.id.Fk) is CheckUserAccountFragment })

        val secureMoney = startActivity(SecureMoneyTransactionsActivity.newIntent(app, "track")) as FragmentActivity
        assertTrue(runUntil(secureMoney) { secureMoney.supportFragmentManager.findFragmentById(R.id.oc) != null })
    }

    /**
     * The forgotten password from the login's link: the account check, the SMS option, the code typed (letters give
     * nothing, a wrong code its error, the code sent), the new password; the user signs in with it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn as AppStartTest draws
    fun forgottenPasswordIsResetWithTheSmsCode() {
        val login = startActivity(Intent(app, MyAccountLoginActivity::class.java))
        login.findViewById<View>(R.id.forgot_password).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = startActivity(shadowOf(login).nextStartedActivity) as FragmentActivity
        fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())
        fun page() = screen.supportFragmentManager.findFragmentById(R.id.Fk)!!.requireView()
        fun button() = all(page()).single { it is Button && it !is CompoundButton }
        assertTrue(runUntil(screen) { screen.supportFragmentManager.findFragmentById(R.id.Fk) is CheckUserAccountFragment })
        page().findViewById<EditText>(R.id.Nh).setText("test@example.com")
        button().performClick()
        assertTrue("the options", runUntil(screen) { all(page()).count { it is RadioButton } == 2 })
        all(page()).filterIsInstance<RadioButton>()[1].performClick()
        button().performClick()
        assertTrue("the SMS page", runUntil(screen) { screen.supportFragmentManager.findFragmentById(R.id.Fk) is SmsDeliveryFragment })
        fun code() = inView(page().findViewById<EditText>(R.id.jQ))
        val sent = RegistrationRoutes.sentTo("test@example.com")!!
        screen.tapFieldAndType(code(), "", "abcdef")
        screen.tapFieldAndType(code(), "", if (sent == "111111") "222222" else "111111")
        assertTrue("the wrong code's error", runUntil(screen) { all(page()).any { it is TextView && it.isShown && it.text.toString() == "The code is wrong." } })
        code().onCreateInputConnection(android.view.inputmethod.EditorInfo())!!.deleteSurroundingText(6, 0)
        screen.tapFieldAndType(code(), "", sent)
        assertTrue("the new password page", runUntil(screen) { screen.supportFragmentManager.findFragmentById(R.id.Fk) is ResetPasswordFragment })
        all(page()).filterIsInstance<BackButtonAwareTextInputEditText>().single().setText("NewPass123")
        page().findViewById<EditText>(R.id.reset_password_confirm_input).setText("NewPass123")
        assertEquals(app.getString(R.string.reset_password_button), (button() as Button).text.toString())
        button().performClick()
        assertTrue("reset", runUntil(screen) { screen.isFinishing })
        signInThroughTheApp(app, "test@example.com", "NewPass123")
    }

    /** The membership's change of password for a user without a regular sign-in, his reset begun before: the create-password step. */
    @Test
    fun changePasswordWithAResetBegunShowsTheCreatePasswordStep() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        SharedPreferencesProvider.getForgetPasswordPrefences(app).edit().putString("ACTIVE_USER_NAME_OR_MAIL", "test@example.com").commit()
        val screen = startActivity(MyAccountForgetPasswordActivity.newIntent(app, false, true, true)) as FragmentActivity
        assertTrue(runUntil(screen) { screen.supportFragmentManager.findFragmentById(R.id.Fk) is CreatePasswordFragment })
    }

    /** An e-mail typed with a trailing space passes the account check and is kept trimmed for the later reset steps. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn as AppStartTest draws
    fun forgottenPasswordKeepsTheTypedEmailTrimmed() {
        val login = startActivity(Intent(app, MyAccountLoginActivity::class.java))
        login.findViewById<View>(R.id.forgot_password).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = startActivity(shadowOf(login).nextStartedActivity) as FragmentActivity
        fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())
        fun page() = screen.supportFragmentManager.findFragmentById(R.id.Fk)!!.requireView()
        assertTrue(runUntil(screen) { screen.supportFragmentManager.findFragmentById(R.id.Fk) is CheckUserAccountFragment })
        page().findViewById<EditText>(R.id.Nh).setText("test@example.com ")
        all(page()).single { it is Button && it !is CompoundButton }.performClick()
        assertTrue("the options", runUntil(screen) { all(page()).count { it is RadioButton } == 2 })
        assertEquals("test@example.com", SharedPreferencesProvider.getForgetPasswordPrefences(app).getString("ACTIVE_USER_NAME_OR_MAIL", null))
    }

    /** The keyword search as BrowsingModel's action shows it: its photo-search row opens the photo upload. */
    @Test
    fun keywordSearchOpensThePhotoSearch() {
        val screen = startActivity(Intent(app, BrowsingKeywordSearchActivity::class.java))
        assertTrue(screen.findViewById<View>(android.R.id.list) is ListView)
        screen.findViewById<View>(R.id.c_activity_browsing_keyword_photo_search).performClick()
        assertEquals(SearchWithPhotoUploadPhotoActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    /** The favourites as the pro forwarding's openFavorites opens them: the searches' and sellers' tabs load their lists (from the layout's list fragment); my live classifieds as the bulk promotion report's intent names them and as the pro forwarding opens my account's list, their rows shown; the secure trade purchases as the transactions screen opens them. */
    @Test
    fun favouritesTabsLoadTheirLists() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val screen = startActivity(AccountMngFavoritesActivity.createIntent(app, 1)) as FragmentActivity
        fun lists() = screen.supportFragmentManager.fragments
            .filter { it is AccountMngFavoriteSearhesFragment || it is AccountMngFavoriteSellersFragment }
            .map { it.childFragmentManager.findFragmentByTag("results_list") as PagedListFragment }
        assertTrue("both lists", runUntil(screen) { lists().size == 2 && lists().all { it.firstResponseReceived } })
        assertTrue("the tabs under the pages", screen.findViewById<View>(R.id.YR).height > 0)

        val mine = startActivity(Intent(app, ClassifiedMngMyClassifiedsActivity::class.java).putExtra("EXTRA_LIVE", true)) as FragmentActivity
        val list = mine.supportFragmentManager.findFragmentByTag("results_list") as PagedListFragment
        assertTrue("my live classifieds", runUntil(mine) { list.firstResponseReceived && list.listView.count > 0 })

        val myAccountList = startActivity(AccountMngMyClassifiedsActivity.createTabIntent(app, AccountMngMyClassifiedsActivity.Tabs.LIVE.ordinal, 0L))
        assertTrue("my account's live classifieds", runUntil(myAccountList) { myAccountList.window.decorView.findViewById<View>(R.id.aU) != null })

        val purchases = startActivity(AccountMngSecureTradePurchaseOperationsActivity.createIntent(app, 4)) as FragmentActivity
        val purchaseList = purchases.supportFragmentManager.findFragmentByTag("results_list") as PagedListFragment
        assertTrue("the secure trade purchases", runUntil(purchases) { purchaseList.firstResponseReceived })
    }

    /**
     * The seller's vehicle classified from both older my-classifieds lists' rows to its management detail: its doping row,
     * and its menu's clip operation opens the clip with the classified's photo count.
     */
    @Test
    fun sellersClassifiedOpensFromBothOlderListsWithItsOperations() {
        signInThroughTheApp(app, "seller@example.com", "Seller1234")
        val mine = startActivity(Intent(app, ClassifiedMngMyClassifiedsActivity::class.java).putExtra("EXTRA_LIVE", true)) as FragmentActivity
        val list = (mine.supportFragmentManager.findFragmentByTag("results_list") as PagedListFragment).listView
        fun row(list: ListView) = (0 until list.count).firstOrNull { (list.getItemAtPosition(it) as? MyClassified)?.id == 900001L }
        assertTrue("my live classifieds", runUntil(mine) { row(list) != null })
        list.performItemClick(list, row(list)!!, 0)
        val detail = startActivity(shadowOf(mine).nextStartedActivityForResult.intent) as ClassifiedMngMyClassifiedDetailActivity
        assertTrue("its photos", runUntil(detail) { detail.clipType == 3 })
        assertTrue("its doping", detail.promoContainer.isShown)
        val edit = detail.findViewById<View>(R.id.h0)
        assertTrue("its edit button in its scroll view", edit.height > 0 && generateSequence(edit.parent) { it.parent }.any { it === detail.findViewById(R.id.Z) })
        runUntil(detail, 2_000) { false } // its other calls answered
        assertTrue("no retry dialog", detail.supportFragmentManager.findFragmentByTag("util-dialog-retry") == null)
        shadowOf(detail).clickMenuItem(R.id.bb)
        shadowOf(Looper.getMainLooper()).idle()
        val operations = ((detail.supportFragmentManager.findFragmentByTag("myClassifiedOperationsFragment") as DialogFragment).dialog as AlertDialog).listView
        val clip = (0 until operations.count).first { (operations.getItemAtPosition(it) as KeyValuePair).key == "createClassifiedClip" }
        operations.performItemClick(operations, clip, 0)
        shadowOf(Looper.getMainLooper()).idle()
        @Suppress("DEPRECATION")
        assertEquals(ClassifiedClipArg(900001, 3), shadowOf(detail).nextStartedActivity.extras?.get("arg"))

        val myAccountList = startActivity(AccountMngMyClassifiedsActivity.createTabIntent(app, AccountMngMyClassifiedsActivity.Tabs.LIVE.ordinal, 0L)) as FragmentActivity
        fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())
        assertTrue("my account's live classifieds", runUntil(myAccountList) { all(myAccountList.window.decorView).filterIsInstance<ListView>().any { row(it) != null } })
        val accountList = all(myAccountList.window.decorView).filterIsInstance<ListView>().first { row(it) != null }
        accountList.performItemClick(accountList, row(accountList)!!, 0)
        val second = startActivity(shadowOf(myAccountList).nextStartedActivityForResult.intent) as ClassifiedMngMyClassifiedDetailActivity
        assertTrue("its photos", runUntil(second) { second.clipType == 3 })
    }

    /** My account's live classifieds of a user whose classifieds sit in categories with no parent (one breadcrumb each): listed with their prices. */
    @Test
    fun myAccountListsClassifiedsOfTopLevelCategoriesWithTheirPrices() {
        signInThroughTheApp(app, "trabzon@example.com", "Trabzon1234")
        val screen = startActivity(AccountMngMyClassifiedsActivity.createTabIntent(app, AccountMngMyClassifiedsActivity.Tabs.LIVE.ordinal, 0L))
        assertTrue("his puppy with its price", runUntil(screen) {
            "Golden retriever puppy" in texts(screen.window.decorView) && screen.window.decorView.findViewById<View>(R.id.aU)?.isShown == true })
    }

    /** The seller's classified opened by its id alone, as the tour's classifieds list opens it (launch mode 1): it loads. */
    @Test
    fun sellersClassifiedOpensByItsIdAlone() {
        signInThroughTheApp(app, "seller@example.com", "Seller1234")
        val detail = startActivity(ClassifiedMngMyClassifiedDetailActivity.newIntent(app,
            ClassifiedMngLaunchBundle(900001L, false, true, 1, performEditActionOnLaunch = false))) as ClassifiedMngMyClassifiedDetailActivity
        assertTrue("its photos", runUntil(detail) { detail.classified?.id == 900001L && detail.clipType == 3 })
    }

    /** The information notices as the legacy navigator's openNotifications opens them: the server's notices listed. */
    @Test
    fun informationListShowsTheNotices() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val screen = startActivity(InformationListActivity.newInstance(app))
        fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())
        assertTrue("the notices", runUntil(screen) { all(screen.window.decorView).count { it.id == R.id.xr } == 3 })
    }

    /** The seller's bank accounts as AppNavigator's secure trade bank accounts open them: the server's account listed. */
    @Test
    fun sellersBankAccountsAreListed() {
        signInThroughTheApp(app, "seller@example.com", "Seller1234")
        val screen = startActivity(AccountMngSecureTradeSaleBankAccountsActivity.createIntent(app, "track", false, null))
        assertTrue("the accounts", runUntil(screen) { "Shop account" in texts(screen.window.decorView) })
    }

    /** A project's detail as ClassifiedDetailFragment opens it (newIntent): its about, floor plans and contact sections from the server. */
    @Test
    fun estateProjectDetailShowsItsSections() {
        val screen = startActivity(EstateProjectsDetailActivity.newIntent(7001, app))
        assertTrue("the detail", runUntil(screen) { "Three blocks by the sea, with pool and parking." in texts(screen.window.decorView) })
        assertTrue(texts(screen.window.decorView).containsAll(listOf("About the project", "Floor plans", "Contact")))
        val call = screen.findViewById<View>(R.id.detail_second_button)
        val bottom = IntArray(2).also { call.getLocationInWindow(it) }[1] + call.height
        assertTrue("the call buttons on screen", call.height > 0 && bottom <= screen.window.decorView.height)
    }

    /** The comment management and a secure trade's detail as UrlForwardingActivity opens them, the sales contract by its builder, the store's reports as StoreFragment opens them, the pro membership as AppNavigator opens it, the real-estate index report as the index opens it, a project's call request as its detail opens it, the bank offer as a classified's detail opens it, the e-ID validation as the pro membership opens it: each shows its page in its container. */
    @Test
    fun screensShowTheirPagesInTheirContainers() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        for ((intent, container) in listOf(CommentManagementActivity.newIntent(app, "", 0L) to R.id.Bb,
                SecureMoneyDetailActivity.newIntent(app, 1L, false, "", null) to R.id.oc,
                ProductSalesContractActivity.newIntent(app, 1L, null) to R.id.oc,
                ReportsActivity.newIntent(app) to R.id.container,
                MembershipActivityPro.newIntent(app) to R.id.pro_fragment_container,
                RealEstateActivity.createIntent(app, "konut", "satilik", arrayListOf("İstanbul"), hashMapOf("city" to "34"),
                    RealEstateFragment.NavigateFrom.SERVICES.ordinal, null) to R.id.real_estate_fragment_container,
                RequestPhoneCallEPActivity.newIntent(app, "Project", "", projectId = 7001L, trackId = "track") to R.id.Rl,
                BankOfferActivity.newIntent(app, "1") to R.id.F2,
                EidsActivity.newIntent(app, EidsActivityStartRoute.MY_ACCOUNT, null, null, null) to R.id.fl)) {
            val screen = startActivity(intent) as FragmentActivity
            assertTrue(intent.component!!.className,
                runUntil(screen) { screen.supportFragmentManager.findFragmentById(container)?.view?.isShown == true })
        }
    }

    /** The buyer's paid purchase, in his purchases as the secure trade menu's row opens them (the menu as the legacy navigator's openSecureTrade opens it): its row opens its detail. */
    @Test
    fun buyerOpensHisPurchasesDetailFromItsRow() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        paidPurchase(server, StandInApi.signIn(server, "test@example.com", "Test1234"))
        val from = plainScreen()
        legacyNavigator().openSecureTrade(from)
        val menu = startActivity(started(from))
        fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())
        fun purchasesRow() = all(menu.window.decorView).firstOrNull { it.hasOnClickListeners() && "Alım İşlemlerim" in texts(it) }
        assertTrue("the menu", runUntil(menu) { purchasesRow() != null })
        purchasesRow()!!.performClick()
        val purchases = startActivity(started(menu)) as FragmentActivity
        lateinit var list: RecyclerView
        assertTrue("the purchase's row", runUntil(purchases) {
            purchases.supportFragmentManager.fragments.filterIsInstance<SecureMoneyBuyerFragment>().singleOrNull()?.view
                ?.let { DataBindingUtil.getBinding<FragmentSecureMoneyBuyerBinding>(it) }?.buyerList?.takeIf { it.childCount > 0 }?.also { list = it } != null
        })
        list.getChildAt(0).performClick()
        val detail = started(purchases)
        assertEquals(SecureMoneyDetailActivity::class.java.name, detail.component!!.className)
        assertEquals((list.adapter as SecureMoneyBuyerAdapter).getItem(0).transactionId, detail.getLongExtra(SecureMoneyDetailActivity.EXTRA_SECURE_TRADE_ID, 0))
        val screen = startActivity(detail) as FragmentActivity
        assertTrue("its detail", runUntil(screen) {
            screen.supportFragmentManager.findFragmentById(R.id.oc)?.view?.let { DataBindingUtil.getBinding<FragmentSecureMoneyDetailBinding>(it) }
                ?.itemList?.let { (it.adapter?.itemCount ?: 0) > 0 } == true
        })
    }

    /** The older purchases list opened on a purchase, as a link opens it: its detail opens once, not again when the list reloads on the detail's OK. */
    @Test
    fun purchasesOpenedOnAPurchaseOpenItsDetailOnce() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val sale = paidPurchase(server, StandInApi.signIn(server, "test@example.com", "Test1234"))
        val list = Robolectric.buildActivity(AccountMngSecureTradePurchaseOperationsActivity::class.java,
            AccountMngSecureTradePurchaseOperationsActivity.createIntentWithTransaction(app, 1, sale.toString())).setup()
        val purchases = list.get()
        assertTrue("its detail", runUntil(purchases) { shadowOf(purchases).peekNextStartedActivityForResult() != null })
        val detail = shadowOf(purchases).nextStartedActivityForResult
        shadowOf(purchases).receiveResult(detail.intent, Activity.RESULT_OK, null)
        list.pause().resume()
        // the list reloads a second after the detail's OK; its detail does not open again
        assertTrue("the list kept", !runUntil(purchases, 3_000) { shadowOf(purchases).peekNextStartedActivityForResult() != null })
    }

    /** The index report of a quarter chosen on the index (as realEstateIndexLoadsItsCitiesTownsAndQuarters reaches it), drawn. */
    private fun reportOfAChosenQuarter(): FragmentActivity {
        val screen = startActivity(RealEstateIndexActivity.createIntent(app, "", null, null, null, null, null, false))
        fun spinners(view: View): List<Spinner> = view.descendants().filterIsInstance<Spinner>()
        assertTrue("the index", runUntil(screen) { spinners(screen.window.decorView).size >= 3 })
        val (cities, towns, quarters) = spinners(screen.window.decorView)
        assertTrue("cities", runUntil(screen) { (cities.adapter?.count ?: 0) > 1 })
        cities.setSelection(1)
        assertTrue("towns", runUntil(screen) { (towns.adapter?.count ?: 0) > 1 })
        // chosen again if an answer of the index resets it, as a user chooses it again
        assertTrue("quarters", runUntil(screen) { (quarters.adapter?.count ?: 0) > 1 || false.also { if (towns.selectedItemPosition != 1) towns.setSelection(1) } })
        quarters.setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        tapWhereDrawn((DataBindingUtil.findBinding<FragmentRealEstateIndexBinding>(cities) as FragmentRealEstateIndexBindingImpl).reportButton)
        return startActivity(awaitOnMainLooper { shadowOf(screen).nextStartedActivity }) as FragmentActivity
    }

    private fun reportFragment(report: FragmentActivity) =
        report.supportFragmentManager.findFragmentById(R.id.real_estate_fragment_container) as RealEstateFragment

    /** The view that reads [text] in the window of [root], scrolled into sight as a user scrolls to it. */
    private fun reading(root: View, text: String): View = awaitOnMainLooper {
        ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull { it.isShown }
    }.also { it.requestRectangleOnScreen(android.graphics.Rect(0, 0, it.width, it.height), true); shadowOf(Looper.getMainLooper()).idle() }

    /** A choice of the single-choice dialog [tag] of [sheet], tapped where drawn. */
    private fun choose(sheet: DialogFragment, tag: String, label: String) {
        val list = awaitOnMainLooper { ((sheet.parentFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog as? AlertDialog)?.listView?.takeIf { it.childCount > 0 } }
        tapWhereDrawn(list.descendants().filterIsInstance<TextView>().first { it.text.toString() == label })
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The index report's filter, from the bar's item: a number of rooms chosen, the report drawn again with that segment's price. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun indexReportIsFilteredByTheNumberOfRoomsFromItsBar() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val report = reportOfAChosenQuarter()
        val fragment = reportFragment(report)
        assertTrue("the report", runUntil(report) { fragment.view != null && fragment.binding.emptyText.text.isNotBlank() })
        val before = fragment.binding.emptyText.text.toString()
        val item = ArrayList<View>().also { report.window.decorView.findViewsWithText(it, app.getString(R.string.real_estate_index_filter), View.FIND_VIEWS_WITH_TEXT) }
        assertTrue("the bar's filter item", item.any { it.isShown && it.hasOnClickListeners() })
        tapWhereDrawn(item.first { it.isShown && it.hasOnClickListeners() })
        val filter = awaitOnMainLooper { fragment.filterBottomSheet?.takeIf { it.dialog?.isShowing == true } }
        val sheet = filter.dialog!!.window!!.decorView
        tapWhereDrawn(reading(sheet, app.getString(R.string.real_estate_index_filter_number_of_rooms)).parent as View)
        val rooms = app.getString(R.string.real_estate_index_number_of_rooms_3)
        choose(filter, "NUMBER_OF_ROOMS", rooms)
        assertTrue("the report drawn again for 3", runUntil(report) { fragment.binding.emptyText.text.toString() != before })
        assertTrue(rooms in texts(sheet))
        tapWhereDrawn(tappable(reading(sheet, app.getString(R.string.real_estate_index_filter_apply))))
        assertTrue("the sheet closed", runUntil(report) { filter.dialog?.isShowing != true })
    }

    /** The speed dial's [item] of the report, tapped where drawn after its button. */
    private fun speedDialItem(report: FragmentActivity, fragment: RealEstateFragment, item: Int) {
        val button = fragment.binding.speedDial.descendants().first { it is com.google.android.material.floatingactionbutton.FloatingActionButton }
        button.requestRectangleOnScreen(android.graphics.Rect(0, 0, button.width, button.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        tapWhereDrawn(button)
        tapWhereDrawn(tappable(reading(report.window.decorView, app.getString(item))))
    }

    /** The speed dial's region info of the report's place: its age groups' and education's bars and its two pies drawn. */
    private fun regionInfoIsDrawn(report: FragmentActivity, fragment: RealEstateFragment) {
        speedDialItem(report, fragment, R.string.real_estate_index_location_detail)
        val info = startActivity(started(report))
        fun bars() = info.window.decorView.descendants().filterIsInstance<PlainBarView>().filter { it.isShown }.map { it.findViewById<ViewGroup>(R.id.M2)?.childCount }
        assertTrue("its bars", runUntil(info) { bars() == listOf(5, 3) })
        assertTrue("its pies", info.window.decorView.descendants().filterIsInstance<PieChart>().count { it.isShown && it.height > 0 && it.data?.entryCount == 2 } == 2)
    }

    /** A location of [sheet] chosen as a user chooses it: each row (city, town, quarter, by its label) tapped, its name tapped in the list it opens. */
    private fun chooseLocation(sheet: DialogFragment, vararg rows: Pair<Int, String>) {
        val drawn = sheet.dialog!!.window!!.decorView
        for ((level, row) in rows.withIndex()) {
            val (label, name) = row
            val tag = listOf("TYPE_ITEM_CITY", "TYPE_ITEM_TOWN", "TYPE_ITEM_QUARTER")[level]
            // tapped again (as a user does) while the row's list is still on its way from the server
            val tapped = reading(drawn, app.getString(label)).parent as View
            assertTrue("the list of $tag", runUntil(sheet.requireActivity()) { sheet.parentFragmentManager.findFragmentByTag(tag) != null || false.also { tapWhereDrawn(tapped) } })
            choose(sheet, tag, name)
            assertTrue("$name shown on the sheet", runUntil(sheet.requireActivity()) { name in texts(drawn) })
        }
    }

    /** The speed dial of the index report: a new index of a quarter chosen on its sheet opens that quarter's report; the add-location sheet adds a quarter to the report. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun indexReportsSpeedDialOpensANewIndexAndAddsALocation() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val report = reportOfAChosenQuarter()
        val first = reportFragment(report)
        assertTrue("the report", runUntil(report) { first.view != null && first.binding.emptyText.text.isNotBlank() })
        regionInfoIsDrawn(report, first)
        speedDialItem(report, first, R.string.real_estate_index_new_index)
        val newIndex = awaitOnMainLooper { first.newIndexSheet?.takeIf { it.dialog?.isShowing == true } }
        chooseLocation(newIndex, R.string.real_estate_index_label_city to "Ankara", R.string.real_estate_index_label_town to "Çankaya", R.string.real_estate_index_label_quarter to "Kızılay")
        tapWhereDrawn(tappable(reading(newIndex.dialog!!.window!!.decorView, app.getString(R.string.real_estate_index_new_index_apply))))
        assertTrue("the new index's report", runUntil(report) { reportFragment(report).let { it !== first && it.view != null && "Kızılay" in it.binding.dateText.text && it.binding.emptyText.text.isNotBlank() } })
        val second = reportFragment(report)
        regionInfoIsDrawn(report, second)
        speedDialItem(report, second, R.string.real_estate_index_add_location)
        val addLocation = awaitOnMainLooper { second.addLocationSheet?.takeIf { it.dialog?.isShowing == true } }
        chooseLocation(addLocation, R.string.real_estate_index_label_city to "İstanbul", R.string.real_estate_index_label_town to "Beşiktaş", R.string.real_estate_index_label_quarter to "Levent")
        tapWhereDrawn(tappable(reading(addLocation.dialog!!.window!!.decorView, app.getString(R.string.real_estate_index_add_location_apply))))
        assertTrue("the added location on the report", runUntil(report) { addLocation.dialog?.isShowing != true && "Levent" in texts(second.requireView()).joinToString() })
    }

    /** The new index sheet of the index report: a category chosen after the city clears the city, so apply asks for one and opens no report. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aNewIndexsCategoryChosenAfterItsCityAsksForTheCityAgain() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val report = reportOfAChosenQuarter()
        val first = reportFragment(report)
        assertTrue("the report", runUntil(report) { first.view != null && first.binding.emptyText.text.isNotBlank() })
        speedDialItem(report, first, R.string.real_estate_index_new_index)
        val newIndex = awaitOnMainLooper { first.newIndexSheet?.takeIf { it.dialog?.isShowing == true } }
        chooseLocation(newIndex, R.string.real_estate_index_label_city to "Ankara")
        val sheet = newIndex.dialog!!.window!!.decorView
        tapWhereDrawn(reading(sheet, app.getString(R.string.real_estate_index_label_category)).parent as View)
        choose(newIndex, "TYPE_CATEGORY", "new_index_categories_2")
        assertTrue("the category shown", runUntil(report) { "new_index_categories_2" in texts(sheet) })
        tapWhereDrawn(tappable(reading(sheet, app.getString(R.string.real_estate_index_new_index_apply))))
        val required = app.getString(R.string.new_index_city_required)
        assertTrue("the city asked for", runUntil(report) {
            newIndex.dialog?.isShowing != true || org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView?.let { required in texts(it) } == true
        })
        assertTrue("the sheet still open on the same report", newIndex.dialog?.isShowing == true && reportFragment(report) === first)
    }

    /** A call of the stand-in's damage inquiry API in the user's session [token]; its envelope's response. */
    private fun inquiryApi(token: String, method: String, path: String, json: String? = null) =
        StandInApi.authorizedClient(token).newCall(Request.Builder().url(StandInApi.baseUrl(server) + path)
            .method(method, json?.toRequestBody("application/json".toMediaType())).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject["response"] }

    /** The user's past damage queries as the server holds them, newest first. */
    private fun pastQueriesOnTheServer(token: String): List<JsonObject> =
        inquiryApi(token, "POST", "my/vehicleDamageInquiry/searchRefunds", """{"offset":0,"size":20}""").asJsonObject["objects"].asJsonArray.map { it.asJsonObject }

    /** The damage inquiry as the program opens it: the drawer's services, the hub's Auto 360 and its damage inquiry row tapped where drawn. */
    private fun damageInquiryFromTheDrawer(): FragmentActivity {
        val launcher = launcherPastItsSplash(app)
        val services = app.getString(com.jalvera.app.main.R.string.services)
        assertTrue("drawer item", runUntil(launcher) { clickableWithText(launcher, services) != null })
        clickableWithText(launcher, services)!!.config[SemanticsActions.OnClick].action!!.invoke() // as MyAccountStartTest opens the drawer's items
        val hub = startActivity(started(launcher))
        for (row in listOf("Auto 360", "Damage inquiry")) {
            assertTrue(row, runUntil(hub, 60_000) { clickableWithText(hub, row) != null })
            com.jalvera.common.tapWhereDrawn(hub, clickableWithText(hub, row)!!)
        }
        val inquiry = startActivity(started(hub)) as FragmentActivity
        assertTrue("the inquiry form", runUntil(inquiry) { inquiry.findViewById<View>(R.id.LH)?.isShown == true })
        png(inquiry.window.decorView)
        return inquiry
    }

    /**
     * Two paid damage queries of the user (34ABC123 with two damages, 35DEF456 with one),
     * listed in the damage inquiry's past queries (its row tapped where drawn); each row, tapped, opens that query's
     * result, its report's picture drawn (a row of the damage's shade per damage), of the id the server holds for its plate.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun eachPastDamageQueryOpensItsOwnResult() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val token = StandInApi.signIn(server, "test@example.com", "Test1234")
        for (plate in listOf("34ABC123", "35DEF456")) { // each paid by a one-report package, approved on the bank's page
            inquiryApi(token, "POST", "my/vehicleDamageInquiry/submitPlateChassis", """{"vehicleDamageInquiryType":"VEHICLE_PLATE_NUMBER","plateOrChassisValue":"$plate"}""")
            inquiryApi(token, "PUT", "my/vehicleDamageInquiry/product/7001/addToBasket", "{}")
            val payment = pastQueriesOnTheServer(token).first { it["chassisOrPlate"].asString == plate }["paymentId"].asString
            OkHttpClient().newCall(Request.Builder().url(StandInApi.baseUrl(server) + "vehicleDamageInquiry/three-d-secure/$payment?approved=true").build()).execute().close()
        }
        val inquiry = damageInquiryFromTheDrawer()
        val fragment = inquiry.supportFragmentManager.fragments.single { it is VehicleDamageInquiryFragment }
        tapWhereDrawn(DataBindingUtil.getBinding<FragmentVehicleDamageInquiryBinding>(fragment.requireView())!!.packageLayout)
        val queries = startActivity(started(inquiry))
        fun row(plate: String) = queries.window.decorView.descendants().firstOrNull { it is TextView && it.isShown && it.text.toString() == plate }
            ?.let { text -> generateSequence(text) { it.parent as? View }.first { it.hasOnClickListeners() } }
        assertTrue("the two queries", runUntil(queries) { row("34ABC123") != null && row("35DEF456") != null })
        png(queries.window.decorView)
        for ((plate, shades) in listOf("34ABC123" to listOf(185, 72), "35DEF456" to listOf(120))) {
            tapWhereDrawn(row(plate)!!)
            val opened = started(queries)
            assertEquals(VehicleInquiryResultDisplayActivity::class.java.name, opened.component?.className)
            val held = pastQueriesOnTheServer(token).single { it["chassisOrPlate"].asString == plate }
            assertEquals(listOf(plate, "SUCCESS", held["id"].asInt), listOf(opened.getStringExtra("BUNDLE_PLATE_OR_CHASSIS_NO"), held["operationStatus"].asString, opened.getIntExtra("BUNDLE_REFUND_ID", 0)))
            val result = startActivity(opened)
            fun picture() = result.window.decorView.descendants().filterIsInstance<ImageView>().firstNotNullOfOrNull { view -> (view.drawable as? BitmapDrawable)?.bitmap?.takeIf { view.isShown && it.width == 200 } }
            assertTrue("the report of $plate", runUntil(result) { picture() != null })
            png(result.window.decorView)
            assertEquals(plate, shades, (0 until picture()!!.height step 20).map { Color.red(picture()!!.getPixel(0, it)) })
        }
    }

    /** The shown item of the screen's window bar that reads [word]. */
    private fun barItem(screen: Activity, word: String): View {
        fun item() = screen.findViewById<ViewGroup>(androidx.appcompat.R.id.action_bar)?.descendants()?.firstOrNull { it is TextView && it.isShown && it.text.toString() == word }
        assertTrue("the bar's $word", runUntil(screen) { item() != null })
        return tappable(item()!!)
    }

    /** The damage inquiry form of [form]'s window. */
    private fun inquiryForm(form: FragmentActivity) =
        DataBindingUtil.getBinding<FragmentVehicleDamageInquiryBinding>(form.supportFragmentManager.fragments.single { it is VehicleDamageInquiryFragment }.requireView())!!

    /** On the damage inquiry form [form] (its plate choice as it opens), [plate] typed into its field and its Sorgula tapped, each where drawn; the screen it opens. */
    private fun queryThePlate(form: FragmentActivity, plate: String, shows: String): Intent {
        val binding = inquiryForm(form)
        form.tapFieldAndType(binding.queryInput, "", plate)
        assertEquals(shows, binding.queryInput.text.toString())
        png(form.window.decorView, "damageInquiryForm")
        tapWhereDrawn(tappable(binding.submitButton))
        return started(form)
    }

    /**
     * The damage inquiry's screens without a form of their own draw the window's bar with its
     * item (Sorgula; the bundle's and the package's shared menu o reads Tamam), which, tapped, opens a new inquiry form:
     * the how-the-result-looks screen (the form's link); the bundle screen
     * (a plate queried by a user with no package: its inquiry waits for payment on the server); the package-use screen (the
     * same plate queried on that new form once the user holds a three-report package, none of it used).
     * The form shows this user, with no package yet, the server's one-report price.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun damageInquirysResultLookBundleAndPackageScreensBarsOpenANewInquiry() {
        signInByTaps("test@example.com", "Test1234")
        val token = StandInApi.signIn(server, "test@example.com", "Test1234")
        fun newInquiryFrom(screen: Activity, word: Int = R.string.project_call_request_success_ok): FragmentActivity {
            png(screen.window.decorView, screen.javaClass.simpleName)
            tapWhereDrawn(barItem(screen, app.getString(word)))
            val form = startActivity(started(screen).also { assertEquals(VehicleDamageInquiryActivity::class.java.name, it.component!!.className) }) as FragmentActivity
            assertTrue("the new inquiry form", runUntil(form) { form.findViewById<View>(R.id.LH)?.isShown == true })
            return form
        }
        var form = priceShown()
        tapWhereDrawn(tappable(inquiryForm(form).searchLink))
        val look = startActivity(started(form))
        assertEquals(HowResultLookActivity::class.java.name, look.componentName.className)
        form = newInquiryFrom(look, R.string.damage_inquiry_query)
        val bundle = startActivity(queryThePlate(form, "34ABC123", "34 ABC 123"))
        assertEquals("com.jalvera.arch.ui.services.vehicledamageinquiry.bundle.VehicleDamageBundleActivity", bundle.componentName.className)
        assertEquals(listOf("34ABC123" to "WAITING_PAYMENT"), pastQueriesOnTheServer(token).map { it["chassisOrPlate"].asString to it["operationStatus"].asString })
        // the user buys a three-report package (approved on the bank's page)
        inquiryApi(token, "PUT", "my/vehicleDamageInquiry/product/7003/addToBasket", "{}")
        OkHttpClient().newCall(Request.Builder().url(StandInApi.baseUrl(server) + "vehicleDamageInquiry/three-d-secure/" + pastQueriesOnTheServer(token).first()["paymentId"].asString + "?approved=true").build()).execute().close()
        form = newInquiryFrom(bundle)
        val binding = inquiryForm(form)
        assertTrue("his package shown", runUntil(form) { binding.packageText.text.startsWith(app.getString(R.string.pK, 3, "")) }) // its three reports left and the end date
        val use = startActivity(queryThePlate(form, "34ABC123", "34 ABC 123"))
        assertEquals(VehicleDamageUsePackageActivity::class.java.name, use.componentName.className)
        newInquiryFrom(use)
        assertEquals(3, inquiryApi(token, "GET", "my/vehicleDamageInquiry/hasPackage").asJsonObject["remainingCount"].asInt)
    }

    /**
     * The damage inquiry's form from the drawer, its package line, for a user with no package, reading the server's
     * one-report price, asked for under a flag that the login screen's sign-in fetched.
     */
    private fun priceShown(): FragmentActivity {
        val form = damageInquiryFromTheDrawer()
        val line = inquiryForm(form).packageText
        assertTrue(line.text.toString(), runUntil(form) { line.isShown && line.text.toString() == app.getString(R.string.jK, "89,9") })
        png(form.window.decorView, "damageInquiryPrice")
        return form
    }

    /** User 1000, with no package, also reads the price on the damage inquiry form. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theDamageInquiryShowsAnotherUserWithNoPackageItsPrice() {
        signInByTaps("trabzon@example.com", "Trabzon1234")
        priceShown()
    }

    /**
     * The launcher's drawer's Shopping (category 7) opens the shopping list, whose campaign banner,
     * tapped where drawn, opens the campaign; its window's bar draws Paylaş, which, tapped, shares as plain text the short
     * link the server made for the campaign, which the server routes to the campaign's page. The page
     * draws the server's two campaign banners (their pictures) and no loading skeleton; the first, tapped, opens its search.
     * Each campaign banner, and the shopping list's banner that opens a search, draws the server's search.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theShoppingCampaignShowsItsBannersAndItsBarSharesItsLink() {
        val launcher = launcherPastItsSplash(app)
        assertTrue("the drawer's Shopping", runUntil(launcher) { clickableWithText(launcher, "Shopping") != null })
        clickableWithText(launcher, "Shopping")!!.config[SemanticsActions.OnClick].action!!.invoke() // as the drawer's items are opened above
        val list = startActivity(started(launcher).also { assertEquals(ShoppingListActivity::class.java.name, it.component!!.className) })
        fun banner() = list.window.decorView.descendants().firstOrNull { it.isShown && it.height >= 48 * it.resources.displayMetrics.density && DataBindingUtil.getBinding<ViewDataBinding>(it) is ItemBannerBinding }
        assertTrue("the campaign's banner, its picture", runUntil(list) { banner() != null })
        png(list.window.decorView, "shoppingList")
        tapWhereDrawn(banner()!!)
        val campaign = startActivity(started(list).also { assertEquals(ShoppingCampaignActivity::class.java.name, it.component!!.className) })
        val banners = campaign.findViewById<RecyclerView>(R.id.sP)
        fun drawn() = (0 until banners.childCount).map { banners.getChildAt(it).findViewById<ImageView>(R.id.raf_shoppingexternal_imageview) }
            .filter { it.isShown && it.height >= 48 * it.resources.displayMetrics.density && it.drawable != null }
        assertTrue("the two banners drawn, their pictures", runUntil(campaign) { drawn().size == 2 })
        assertEquals("no skeleton", false, campaign.findViewById<View>(R.id.dQ).isShown)
        png(campaign.window.decorView, "shoppingCampaign")
        tapWhereDrawn(barItem(campaign, app.getString(R.string.price_history_share)))
        val chooser = started(campaign)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", shared.type)
        val link = shared.getStringExtra(Intent.EXTRA_TEXT)!!
        val route = OkHttpClient().newCall(Request.Builder().url(StandInApi.baseUrl(server) + "client/route?url=" + java.net.URLEncoder.encode(link, "UTF-8")).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject["response"].asJsonObject }
        assertEquals(listOf(true, "ShoppingCampaignPage"), listOf(link.startsWith(server.url() + "/s/"), route["routeType"].asString))
        tapWhereDrawn(drawn().first())
        val search = started(campaign)
        assertEquals(listOf("com.jalvera.ui.browsing.BrowsingCategorySearchActivityAlt", "shoppingCampaign", listOf("category" to "3531")),
            listOf(search.component!!.className, search.getStringExtra("comingFrom"),
                search.getParcelableArrayListExtra("EXTRA_NEW_SHOPPING_PARAMETERS", KeyValuePair::class.java)!!.map { it.key to it.value }))
        firstRowOpensItsOlderDetail(drawsTheServersSearchOf(search, "3531", "campaignBanner1"))
        tapWhereDrawn(drawn()[1])
        drawsTheServersSearchOf(started(campaign), "3530", "campaignBanner2")
        // the shopping list's own banner that opens a search (the second), tapped where drawn
        fun listBanners() = list.window.decorView.descendants().filter { it.isShown && DataBindingUtil.getBinding<ViewDataBinding>(it) is ItemBannerBinding }
        assertTrue("the list's second banner", runUntil(list) { listBanners().size == 2 })
        tapWhereDrawn(listBanners()[1])
        firstRowOpensItsOlderDetail(drawsTheServersSearchOf(started(list), "3530", "shoppingListBanner"))
    }

    /**
     * Both flats' older details from the home's showcase, each in portrait and in landscape: the 360 button,
     * tapped where drawn, opens the 360 menu, whose item, tapped where drawn, opens the report of the flat's area, whose
     * places' tabs, tapped where drawn in portrait, list the area's places with no error dialog. (Here,
     * where the server's answers come on the main thread as on a device, the report shows them.)
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun bothFlatsOlderDetails360MenuItemOpensTheAreasIndex() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val launcher = startActivity(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val home = startActivity(started(launcher))
        val places = mapOf("ANKARA / ÇANKAYA" to listOf(listOf("Kızılay Metro", "Kızılay Bus Stop"), listOf("Kızılay High School"), listOf("Kızılay Clinic")),
            "ANTALYA / MURATPAŞA" to listOf(listOf("Fener Bus Stop", "Fener Tram Stop"), listOf("Fener Primary School"), listOf("Fener Clinic")))
        for ((title, area) in listOf("1+1 flat near the university" to "ANKARA / ÇANKAYA", "3+1 flat with sea view" to "ANTALYA / MURATPAŞA")) for (turn in listOf("+port", "+land")) {
            RuntimeEnvironment.setQualifiers("+port")
            assertTrue(title, runUntil(home, 60_000) { com.jalvera.bridge.textView(home, title) != null })
            val row = generateSequence(com.jalvera.bridge.textView(home, title) as View) { it.parent as? View }.first { it.hasOnClickListeners() }
            row.requestRectangleOnScreen(android.graphics.Rect(0, 0, row.width, row.height), true) // he scrolls to it
            shadowOf(Looper.getMainLooper()).idle()
            while (shadowOf(home).nextStartedActivity != null) Unit
            tapWhereDrawn(row)
            val intent = started(home)
            RuntimeEnvironment.setQualifiers(turn) // the phone held so
            val detail = startActivity(intent) as FragmentActivity
            assertTrue(runUntil(detail) { detail.supportFragmentManager.fragments.any { it is ClassifiedDetailFragment && it.isResumed } })
            val fragment = detail.supportFragmentManager.fragments.first { it is ClassifiedDetailFragment } as ClassifiedDetailFragment
            assertTrue("its 360 button", runUntil(detail) { fragment.classified360ImageButton.isShown })
            com.jalvera.common.withoutItsOverlay(detail as com.jalvera.base.BaseActivity<*>)
            tapWhereDrawn(fragment.classified360ImageButton)
            assertTrue("the 360 menu", runUntil(detail) { fragment.menu360View.isShown })
            png(detail.window.decorView, "olderDetail360Menu${title.take(3)}$turn")
            tapWhereDrawn(fragment.menu360View.itemsContainer.getChildAt(0))
            val index = startActivity(started(detail))
            assertTrue("the area's index", runUntil(index) { index.title.toString() == area })
            // its places' tabs, each tapped where drawn, list the area's places (seed.json), nearest first, and no error dialog shows
            if (turn == "+port") for ((tab, names) in places.getValue(area).withIndex()) {
                val drawn = index.findViewById<TabLayout>(R.id.tabLayout).getTabAt(tab)!!.view
                drawn.requestRectangleOnScreen(android.graphics.Rect(0, 0, drawn.width, drawn.height), true)
                shadowOf(Looper.getMainLooper()).idle()
                tapWhereDrawn(drawn)
                val pager = index.findViewById<ViewPager>(R.id.viewPager)
                fun rows() = (pager.adapter as androidx.fragment.app.FragmentStatePagerAdapter).getItem(tab).view?.findViewById<RecyclerView>(R.id.br)?.descendants()?.filterIsInstance<TextView>()?.map { it.text.toString() }
                assertTrue("$names: ${rows()}", runUntil(index) { pager.currentItem == tab && rows() == names })
                assertTrue("no error dialog", org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing != true)
            }
            detail.finish()
        }
        RuntimeEnvironment.setQualifiers("+port")
    }

    /** The results' first drawn row, tapped where drawn, opens its classified's older detail (its title). */
    private fun firstRowOpensItsOlderDetail(results: com.jalvera.ui.browsing.BrowsingCategorySearchActivityAlt) {
        val title = results.findResultsFragment().listView.descendants().first { it is TextView && it.id == R.id.jW && it.isShown } as TextView
        tapWhereDrawn(title)
        val detail = startActivity(started(results))
        assertTrue(title.text.toString(), runUntil(detail) { detail.findViewById<TextView>(R.id.P3)?.text?.toString() == title.text.toString() })
    }

    /** The results [opened] draw the rows (their titles) of the server's own search of [category], and those alone; returns the results. */
    private fun drawsTheServersSearchOf(opened: Intent, category: String, name: String): com.jalvera.ui.browsing.BrowsingCategorySearchActivityAlt {
        val results = startActivity(opened) as com.jalvera.ui.browsing.BrowsingCategorySearchActivityAlt
        val answered = OkHttpClient().newCall(Request.Builder().url(StandInApi.baseUrl(server) + "classifieds/search?category=$category").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject["response"].asJsonObject["classifieds"].asJsonArray.map { c -> c.asJsonObject["title"].asString } }
        fun rows() = results.findResultsFragment()?.listView?.descendants()?.filter { it is TextView && it.id == R.id.jW && it.isShown }?.map { (it as TextView).text.toString() }
        assertTrue("$category: ${rows()} drawn, $answered answered", answered.isNotEmpty() && runUntil(results) { rows() == answered })
        png(results.window.decorView, name)
        return results
    }
}
