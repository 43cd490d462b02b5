package com.jalvera.arch.ui.account.myaccount

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.ListView
import android.widget.ImageButton
import com.google.android.material.tabs.TabLayout
import androidx.appcompat.widget.Toolbar
import com.google.gson.JsonParser
import com.github.mikephil.charting.charts.BarChart
import com.jalvera.arch.ui.account.other.about.AboutActivity
import com.jalvera.base.BaseActivity
import com.jalvera.base.NavigationListModel
import com.jalvera.common.inView
import com.jalvera.common.png
import com.jalvera.common.shownText
import com.jalvera.core.di.StandInApi
import com.jalvera.ui.accountmng.messages.MobileNotificationPermissionsFragment
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jalvera.R
import com.jalvera.api.entities.classifiedmng.SaveTopicParams
import com.jalvera.api.entities.core.domain.message.TopicType
import com.jalvera.app.main.AppStartTest
import com.jalvera.app.main.SahiMainApplication
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.ui.account.performancereports.preview.PerformanceReportsPreviewActivity
import com.jalvera.arch.ui.account.performancereports.preview.PerformanceReportsPreviewViewModel
import com.jalvera.arch.ui.pro.report.ReportContainerActivity
import com.jalvera.arch.ui.pro.report.competitoranalysis.CompetitorAnalysisFilterBottomSheetFragment
import com.jalvera.arch.ui.pro.report.competitoranalysis.CompetitorAnalysisFragment
import com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedcountbycategoryreport.ClassifiedCountByCategoryReportActivity
import com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedcountreportbysaletype.ClassifiedCountReportBySaleTypeActivity
import com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedlifecyclemarketreport.ClassifiedLifeCycleMarketReportActivity
import com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedviewcountreport.ClassifiedViewCountReportActivity
import com.jalvera.arch.ui.pro.report.competitoranalysis.messagingmarketreport.MessagingMarketReportActivity
import com.jalvera.arch.ui.pro.report.packages.fragment.detail.PackageReportDetailFragment
import com.jalvera.arch.ui.pro.report.packages.fragment.detail.PackageReportDetailAdapter
import com.jalvera.arch.ui.pro.report.packages.fragment.report.PackageReportAdapter
import com.jalvera.arch.ui.pro.report.packages.fragment.report.PackageReportFragmentPro
import com.jalvera.arch.ui.pro.report.packages.fragment.user.PackageReportUserAdapter
import com.jalvera.arch.ui.pro.report.packages.fragment.user.PackageReportUserFragment
import com.jalvera.arch.ui.pro.report.performance.PerformanceReportAdapter
import com.jalvera.arch.ui.pro.report.realestateanalysis.createdReports.CreatedReportListFragment
import com.jalvera.arch.ui.pro.report.realestateanalysis.createdReports.CreatedReportsActivity
import com.jalvera.arch.ui.pro.report.realestateanalysis.addresschoice.AddressChoiceFragment
import com.jalvera.arch.ui.pro.report.realestateanalysis.seller.SellerReportFragment
import com.jalvera.arch.ui.pro.report.subuser.list.UserReportAdapter
import com.jalvera.arch.ui.pro.summary.SummaryFragment
import com.jalvera.arch.ui.pro.summary.adapter.SummaryAdapter
import com.jalvera.arch.ui.view.chart.line.DefaultLineChart
import com.jalvera.arch.ui.view.dialog.filter.SearchFilterBottomSheetDialog
import com.jalvera.model.report.persuasions.buyer.response.CreatedReportType
import com.jalvera.model.report.widgets.response.ReportType
import com.jalvera.arch.ui.pro.store.information.StoreInformationActivity
import com.jalvera.arch.ui.pro.store.information.fragment.StoreInformationFragment
import com.jalvera.arch.ui.pro.store.information.fragment.StoreInformationType
import com.jalvera.arch.ui.pro.store.information.fragment.businessinformation.StoreBusinessInformationFragment
import com.jalvera.arch.ui.pro.store.StoreFragment
import com.jalvera.arch.ui.pro.store.StoreListType
import com.jalvera.arch.ui.pro.store.report.ReportsActivity
import com.jalvera.arch.ui.pro.store.report.fragment.ReportsType
import com.jalvera.bridge.descendants
import com.jalvera.bridge.textView
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.common.awaitRow
import com.jalvera.common.legacyNavigator
import com.jalvera.common.plainScreen
import com.jalvera.common.runUntil
import com.jalvera.common.signInThroughTheApp
import com.jalvera.common.startActivity
import com.jalvera.common.startStandInServerFor
import com.jalvera.common.started
import com.jalvera.common.tapWhereDrawn
import com.jalvera.common.tapFieldAndType
import com.jalvera.databinding.FragmentCompetitorAnalysisBinding
import com.jalvera.databinding.FragmentUserReportBinding
import com.jalvera.databinding.ItemMyAccountRowBinding
import com.jalvera.model.message.topic.response.Topic
import com.jalvera.model.report.performance.response.PerformanceReportData
import com.jalvera.stubserver.StandInServer
import com.jalvera.ui.accountmng.AccountMngMessagesFragment
import com.jalvera.ui.accountmng.messages.AccountMngMessagesActivity
import com.jalvera.ui.browsing.legacyModel
import com.jalvera.ui.browsing.signIn
import com.jalvera.ui.classifiedmng.messages.ClassifiedMngMessageDetailActivity
import com.jalvera.ui.supplementary.ProUrlForwardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The inbox and the store's reports in the real application on the stand-in server (as AppStartTest starts it), each
 * opened from where the program opens it. A JVM of its own: after the other start tests of MyAccountStartTest in one
 * JVM the launcher's my-account menu at times stayed empty.
 */
@RunWith(AppStartTest.WithContentProviders::class)
@Config(application = SahiMainApplication::class)
class InboxAndStoreReportsStartTest {

    companion object {
        private var vm: String? = null

        /** As MyAccountStartTest: Retrofit hands its answers to the main thread, as on a device. */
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

    /** The store row of his menu (MyAccountFragment's action 19) opens the preview of his store's figures of the last seven days. */
    @Test
    fun theStoresPerformancePreviewShowsItsFigures() {
        signInThroughTheApp(app, "seller@example.com", "Seller1234")
        val preview = startActivity(PerformanceReportsPreviewActivity.createIntent(app, 0L)) as FragmentActivity
        val report = awaitOnMainLooper {
            preview.supportFragmentManager.fragments.firstOrNull()?.let { ViewModelProvider(it)[PerformanceReportsPreviewViewModel::class.java] }
                ?.reportLiveData?.value?.let { (it as DataResource<*>).data as? PerformanceReportData }
        }
        // its three classifieds' daily views over seven days; its listings live: those three and its consultant's two
        assertEquals(listOf("PERFORMANCE_USER", (7 * (40 + 15 + 24)).toString(), "5"), listOf(report.type, report.totalViewCount, report.totalLiveClassifiedCount))
    }

    /**
     * The store's reports list (as StoreFragment opens it): its performance report shows the store's figures of the last
     * seven days, one card a figure; its real-estate analysis opens the created reports, whose second tab lists the seller reports
     * (his consultants'), narrowed to Deniz's by the bar's filter.
     */
    @Test
    fun theStoresReportsShowItsPerformanceAndItsCreatedReports() {
        val open = storesReports()
        val performance = open(ReportsType.PERFORMANCE_REPORT)
        assertEquals(ReportContainerActivity::class.java, performance.javaClass)
        val cards = performance.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue("the cards", runUntil(performance) { cards.adapter?.itemCount == 5 })
        assertEquals((7 * (40 + 15 + 24)).toString(), (cards.awaitRow(1) as PerformanceReportAdapter.ReportViewHolder).binding.mAdapterItem!!.count)

        val analysis = open(ReportsType.REAL_ESTATE_ANALYSIS_REPORTS)
        val created = awaitOnMainLooper { analysis.findViewById<View>(R.id.Hz)?.takeIf { it.hasOnClickListeners() } }
        created.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = startActivity(shadowOf(analysis).nextStartedActivity) as CreatedReportsActivity
        val pager = list.findViewById<ViewPager>(R.id.reportsViewPager)
        assertEquals(2, pager.adapter!!.count)
        pager.currentItem = 1
        @Suppress("DEPRECATION")
        assertTrue("the seller reports", runUntil(list) { list.supportFragmentManager.fragments.any { it.isResumed && it.view != null && it.arguments?.get("type") == CreatedReportType.SELLER } })
        val sellers = list.supportFragmentManager.fragments.first { it.isResumed && it.arguments?.get("type") == CreatedReportType.SELLER } as CreatedReportListFragment
        assertTrue("his consultants' two", runUntil(list) { sellers.adapter.itemCount == 2 })
        tapWhereDrawn(awaitOnMainLooper { textView(list, app.getString(R.string.competitor_analysis_filter)) })
        val sheet = awaitOnMainLooper { sellers.childFragmentManager.fragments.filterIsInstance<SearchFilterBottomSheetDialog>().firstOrNull()?.dialog?.takeIf { it.isShowing } }
        fun inSheet(text: String) = sheet.window!!.decorView.descendants().firstOrNull { it is TextView && it.text.toString() == text && it.isShown && it.getGlobalVisibleRect(Rect()) }
        tapWhereDrawn(awaitOnMainLooper { inSheet(app.getString(R.string.competitor_analysis_filter_user)) })
        val users = awaitOnMainLooper { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.listView?.takeIf { it.childCount > 0 } }
        tapWhereDrawn(users.descendants().first { it is TextView && it.text.toString() == "Deniz Agent" })
        val apply = app.getString(R.string.competitor_analysis_filter_apply)
        assertTrue("Deniz chosen", runUntil(list) { inSheet("Deniz Agent") != null && inSheet(apply) != null })
        tapWhereDrawn(inSheet(apply)!!)
        assertTrue("Deniz's one", runUntil(list) { sellers.adapter.itemCount == 1 })
    }

    /**
     * The store's package report lists its packages (the uses within a package's monthly limit and those beyond it), a
     * package's row its users' uses of it and a user's row his listings of it.
     */
    @Test
    fun theStoresPackageReportListsItsPackagesAndTheirUsers() {
        val report = storesReports()(ReportsType.PACKAGE_REPORT) as FragmentActivity
        fun <T : Fragment> shown(type: Class<T>): T = awaitOnMainLooper { report.supportFragmentManager.fragments.filterIsInstance(type).firstOrNull() }
        val packages = shown(PackageReportFragmentPro::class.java).binding.packageRecyclerView
        assertTrue("the packages", runUntil(report) { packages.isShown && packages.childCount > 0 && packages.adapter?.itemCount == 3 })
        val rows = (0 until 3).map { (packages.awaitRow(it) as PackageReportAdapter.PackageReportViewHolder).binding }
        assertEquals(listOf("Real estate listings", "Real estate listings", "Vehicle listings"), rows.map { it.item!!.productName })
        assertTrue("the package's detail row", rows[0].container.height > 0)
        rows[0].container.performClick()
        val users = shown(PackageReportDetailFragment::class.java).binding.itemList
        assertTrue("its users", runUntil(report) { users.isShown && users.childCount > 0 })
        val names = (users.adapter as PackageReportDetailAdapter).currentList.map { it.userName }
        assertEquals(setOf("Deniz Agent", "Sam Seller"), names.toSet())
        users.awaitRow(names.indexOf("Deniz Agent")).itemView.performClick()
        val listings = shown(PackageReportUserFragment::class.java).binding.recyclerView2
        assertTrue("his listings", runUntil(report) { listings.isShown && listings.childCount > 0 })
        assertEquals(listOf("2+1 flat by the marina"), (listings.adapter as PackageReportUserAdapter).currentList.map { it.classifiedTitle })
    }

    /** The store's user report shows its users' figures, one card a figure, and its title offers each of its users; a figure's detail lists the users on screen. */
    @Test
    fun theStoresUserReportShowsItsUsersFigures() {
        val report = storesReports()(ReportsType.USER_REPORT) as FragmentActivity
        val figures = report.findViewById<RecyclerView>(R.id.vJ)
        assertTrue("the figures", runUntil(report) { figures.isShown && figures.childCount > 0 })
        assertEquals(listOf("Listings", "Views", "Favourites", "Messages", "Dopings"), (figures.adapter as UserReportAdapter).currentList.map { it.title })
        DataBindingUtil.findBinding<FragmentUserReportBinding>(figures)!!.titleText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val users = (ShadowDialog.getLatestDialog() as AlertDialog).listView.adapter
        assertEquals(listOf(app.getString(R.string.b1), "Sam Seller", "Deniz Agent", "Eda Agent"), (0 until users.count).map { users.getItem(it).toString() })
        figures.awaitRow(0).itemView.performClick()
        fun rows() = report.findViewById<RecyclerView>(R.id.usersList)?.takeIf { it.isShown }?.let { list -> (0 until list.childCount).map { list.getChildAt(it).height } }
        assertTrue("a figure's detail lists its users, a row each", runUntil(report) { rows()?.let { it.size == 5 && it.all { h -> h in 1..report.window.decorView.height / 3 } } == true })
    }

    /** The store's information (as StoreFragment opens it for its administrator): its business information row shows its details. */
    @Test
    fun theStoresBusinessInformationShowsItsDetails() {
        signInThroughTheApp(app, "seller@example.com", "Seller1234")
        val screen = startActivity(StoreInformationActivity.newIntent(app, true, true, true)) as FragmentActivity
        val rows = awaitOnMainLooper { screen.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view as? RecyclerView } }
        rows.awaitRow(1).itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val details = awaitOnMainLooper { screen.supportFragmentManager.fragments.filterIsInstance<StoreBusinessInformationFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.Kc) }
        assertTrue("its details", runUntil(screen) { details.isShown && details.childCount > 0 && textView(screen, "Mağaza Bilgileri") != null })
    }

    /** The store menu (as the office link opens it) opens the store's information for its owner with all its rows and no error dialog. */
    @Test
    fun theStoreMenusInformationRowShowsItsOwnerItsRows() {
        signInThroughTheApp(app, "seller@example.com", "Seller1234")
        val store = startActivity(started(startActivity(ProUrlForwardingActivity.createRoutingIntent(app, "https://www.marketplace.example/my-office"))))
        val menu = awaitOnMainLooper { (store as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<StoreFragment>().firstOrNull { it.isResumed } }.binding.recyclerView
        menu.awaitRow(StoreListType.STORE_INFORMATION.ordinal).itemView.performClick()
        val screen = startActivity(started(store)) as FragmentActivity
        val rows = awaitOnMainLooper { screen.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view as? RecyclerView } }
        assertTrue("its rows", runUntil(screen) { rows.childCount == 4 })
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    /** From the store menu's information, its users row lists the owner and his consultants, and its content row shows the store's values. */
    @Test
    fun theStoreInformationsUsersAndContentShowTheStore() {
        signInThroughTheApp(app, "seller@example.com", "Seller1234")
        val store = startActivity(started(startActivity(ProUrlForwardingActivity.createRoutingIntent(app, "https://www.marketplace.example/my-office"))))
        val menu = awaitOnMainLooper { (store as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<StoreFragment>().firstOrNull { it.isResumed } }.binding.recyclerView
        menu.awaitRow(StoreListType.STORE_INFORMATION.ordinal).itemView.performClick()
        val screen = startActivity(started(store)) as FragmentActivity
        fun rows() = awaitOnMainLooper { screen.supportFragmentManager.fragments.filterIsInstance<StoreInformationFragment>().firstOrNull { it.isResumed }?.view as? RecyclerView }
        rows().awaitRow(StoreInformationType.USERS.ordinal).itemView.performClick()
        assertTrue("its users", runUntil(screen) { listOf("Sam Seller", "Deniz Agent", "Eda Agent", "eda@example.com").all { textView(screen, it) != null } })
        screen.onBackPressedDispatcher.onBackPressed()
        rows().awaitRow(StoreInformationType.STORE_CONTENT.ordinal).itemView.performClick()
        assertTrue("its content", runUntil(screen) { listOf("Seller Real Estate", "Flats and new projects on the Antalya coast since 2009.", "SELLER REAL ESTATE").all { textView(screen, it) != null } })
    }

    /**
     * The pro home's summary (as the navigator opens it), signed in as the store: the reports of the store (its "all
     * users", first in its list of users) show, in order.
     */
    @Test
    fun theStoresSummaryShowsItsReports() {
        signInThroughTheApp(app, "seller@example.com", "Seller1234")
        val summary = startActivity(started(plainScreen().also { legacyNavigator().navigateToSummaryFragment(it) })) as FragmentActivity
        val binding = awaitOnMainLooper { summary.supportFragmentManager.fragments.filterIsInstance<SummaryFragment>().firstOrNull()?.binding }
        val reports = binding.summaryList
        assertTrue("the reports", runUntil(summary) { binding.projectList.isShown && reports.isShown && reports.childCount > 0 })
        val shown = (0 until reports.adapter!!.itemCount).map { (reports.awaitRow(it) as SummaryAdapter.SummaryItemBase<*>).data }
        assertEquals(listOf(ReportType.VISIT_COUNT, ReportType.ACTIVE_CLASSIFIED, ReportType.STORE_PERFORMANCE), shown.map { it.type })
        // its flat for sale and none for rent; its three live classifieds
        assertEquals(listOf(1, 0, "3"), shown[1].report!!.classifiedCount.let { listOf(it.sale, it.rent) } + shown[2].report!!.totalLiveClassifiedCount)
    }

    /** The store's reports list (as StoreFragment opens it), signed in as the store: what the row of a report opens. */
    private fun storesReports(): (ReportsType) -> Activity {
        signInThroughTheApp(app, "seller@example.com", "Seller1234")
        val reports = startActivity(ReportsActivity.newIntent(app))
        fun recyclerView(view: View): RecyclerView? = view as? RecyclerView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { recyclerView(group.getChildAt(it)) } }
        val rows = awaitOnMainLooper { recyclerView(reports.window.decorView)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        return { type ->
            rows.awaitRow(ReportsType.values().filter { it.hasData }.indexOf(type)).itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            startActivity(shadowOf(reports).nextStartedActivity)
        }
    }

    /**
     * His menu's messages row opens the inbox, which lists the seller's message about his classified; the thread opens
     * from its row, and his answer goes to the server.
     */
    @Test
    fun theMessagesRowOpensTheInboxWhoseThreadIsAnswered() {
        val seller = legacyModel(server).also { it.signIn("seller@example.com", "Seller1234") }
        val threadId = (seller.client.execute(seller.resources.topicResource.saveTopic(SaveTopicParams(TopicType.CLASSIFIED, 900004,
            listOf(SaveTopicParams.SaveTopicNewMessage(null, "Is it still for rent?", 1001L))))) as Topic).getMessages()!!.single().threadId
        signInThroughTheApp(app, "test@example.com", "Test1234")
        // opened as the navigators open it (the launcher's drawer at times stays blank after other tests in this JVM)
        val screen = startActivity(MyAccountActivity.createIntent(app))
        val menu = screen.findViewById<RecyclerView>(R.id.zz)
        assertTrue("the menu", runUntil(screen) { (menu.adapter?.itemCount ?: 0) >= 7 })
        menuGroups(screen).flatten().first { it.titleText.text.toString() == app.getString(R.string.I3) }.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val inbox = startActivity(shadowOf(screen).nextStartedActivity) as FragmentActivity
        assertEquals(AccountMngMessagesActivity::class.java, inbox.javaClass)

        val row = awaitOnMainLooper { textView(inbox, "1+1 flat near the university") }
        val list = generateSequence(row as View) { it.parent as? View }.first { it is ListView } as ListView
        val position = list.getPositionForView(row)
        list.performItemClick(list.getChildAt(position - list.firstVisiblePosition), position, list.getItemIdAtPosition(position))
        shadowOf(Looper.getMainLooper()).idle()
        val thread = inbox.supportFragmentManager.fragments.filterIsInstance<AccountMngMessagesFragment>().first().let { shadowOf(it.requireActivity()).nextStartedActivity }
        assertEquals(listOf(ClassifiedMngMessageDetailActivity::class.java.name, 900004L, threadId),
            listOf(thread.component?.className, thread.getLongExtra("extra_topic_id", 0), thread.getLongExtra("extra_thread_id", 0)))
        val conversation = startActivity(thread)
        assertTrue(runUntil(conversation) { textView(conversation, "Is it still for rent?") != null })
        conversation.findViewById<EditText>(R.id.message_detail_input).setText("Yes, it is.")
        conversation.findViewById<View>(R.id.message_detail_send).performClick()
        assertTrue(runUntil(conversation) { textView(conversation, "Yes, it is.") != null })
        fun thread() = (seller.client.execute(seller.classifiedMngModel.getTopicThreadMessages(threadId, 900004, null)) as Topic).getMessages()!!.map { it.content }
        assertTrue(thread().toString(), runUntil(conversation) { thread() == listOf("Is it still for rent?", "Yes, it is.") })
    }

    /**
     * His store menu's reports row (the menu as the office link opens it) offers the competitor analysis: a new day
     * interval asks its summary again, which lists a card for each of its five reports, and so does a quarter chosen
     * in its region picker (the town's row opens its quarters, its radio drawn checked); its first card opens the
     * classified count by category, which draws the town's office count below its charts and stays on the town when its
     * region picker is applied with no choice (it threw), then is narrowed to Fener.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the quarter's radio drawn as on a device
    fun theStoresCompetitorAnalysisTakesANewDayIntervalAndItsFirstCardDrawsTheOfficeCount() {
        val (analysis, binding) = competitorAnalysis()
        fun shows(part: String) = analysis.window.decorView.descendants().any { it is TextView && it.isShown && it.height > 0 && part in it.text }
        assertTrue("its cards", runUntil(analysis) { shows(" times each in 7 days") })

        tapWhereDrawn(binding.titleTextView)
        val intervals = awaitOnMainLooper { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.listView }
        tapWhereDrawn(awaitOnMainLooper { intervals.getChildAt(1) })
        assertTrue("the 14 days' summary", runUntil(analysis) { shows(" times each in 14 days") })
        chooseFener(analysis, binding.countTextView, onFener = { region ->
            val (fener, sirinyali) = listOf("Fener", "Sirinyali").map { textView(region, it) as RadioButton }
            assertTrue("Fener's radio checked", runUntil(region) { fener.isChecked && !sirinyali.isChecked })
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // its check animation
            val frame = region.window.decorView.let { Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888).apply { it.draw(Canvas(this)) } }
            fun button(radio: TextView) = IntArray(2).also { radio.getLocationInWindow(it) }.let { (x, y) -> IntArray(radio.compoundPaddingLeft * radio.height).also { frame.getPixels(it, 0, radio.compoundPaddingLeft, x, y, radio.compoundPaddingLeft, radio.height) } }
            assertFalse("Fener's radio drawn checked", button(fener).contentEquals(button(sirinyali)))
        })
        assertTrue("Fener's summary", runUntil(analysis) { binding.countTextView.text.toString() == "Fener" && shows(" times each in 14 days, the town's 378.") })
        val report = openCard(analysis, binding, 0)
        assertEquals(ClassifiedCountByCategoryReportActivity::class.java, report.javaClass)
        assertTrue("the town's office count", runUntil(report) { textView(report, app.getString(R.string.Tq, "2"))?.let { it.height > 0 } == true })
        appliedUnchangedThenFener(report)
    }

    /**
     * The competitor analysis's other four cards each open their market report, which draws the stand-in's figures
     * for the town (its office count below the charts) under the window's bar, and its interval row (48 dp) with its 7
     * days. The view count's interval row opens the intervals, where 14 days are chosen: the report is drawn again over
     * 14 days. Its region row opens the region picker, where Fener is chosen: the report is drawn again for Fener (the
     * store's classifieds are viewed 24 times a day, the town's 18 and Fener's 27: 33% more, then 11% less). The other
     * three stay on the town when their region picker is applied with no choice (they threw), then are narrowed to Fener.
     */
    @Test
    fun theCompetitorAnalysisOtherFourCardsEachOpenTheirMarketReportWithItsFigures() {
        val (analysis, binding) = competitorAnalysis()
        val reports = listOf(ClassifiedViewCountReportActivity::class.java, MessagingMarketReportActivity::class.java,
            ClassifiedLifeCycleMarketReportActivity::class.java, ClassifiedCountReportBySaleTypeActivity::class.java)
        reports.forEachIndexed { index, screen ->
            val report = openCard(analysis, binding, index + 1)
            assertEquals(screen, report.javaClass)
            assertTrue("${screen.simpleName}'s office count", runUntil(report) { textView(report, app.getString(R.string.Tq, "2"))?.let { it.isShown && it.height > 0 } == true })
            val interval = report.findViewById<TextView>(if (index == 3) R.id.rD else R.id.XS)
            assertTrue("${screen.simpleName}'s interval row, 48 dp with its 7 days", interval.isShown && interval.height >= 48 * app.resources.displayMetrics.density && interval.text.toString() == app.getString(R.string.da))
            if (index > 0) appliedUnchangedThenFener(report)
            if (index == 0) {
                fun comparison(rate: String) = textView(report, app.getString(R.string.e7, rate))?.let { it.isShown && it.height > 0 } == true
                assertTrue("the town's views", runUntil(report) { comparison("33") })
                tapWhereDrawn(interval)
                val intervals = awaitOnMainLooper { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.listView?.takeIf { it.childCount > 1 } }
                tapWhereDrawn(intervals.getChildAt(1))
                val chart = report.findViewById<DefaultLineChart>(R.id.X10).lineChart
                assertTrue("the 14 days' views", runUntil(report) { interval.text.toString() == app.getString(R.string.ba) && chart.data?.dataSets?.firstOrNull()?.entryCount == 14 })
                chooseFener(report, report.findViewById(R.id.z7))
                assertTrue("Fener's views", runUntil(report) { textView(report, "Fener")?.let { it.height > 0 } == true && comparison("11") })
            }
            report.finish()
        }
    }

    /**
     * The life-time report's filter item, drawn in its bar, opens the filter sheet over the town's figures (the store's
     * flats for sale live 40 days against the town's 50, 20% less); 3+1 rooms are chosen there and the sheet applied:
     * the report is drawn again for 3+1 flats (40 days against 65, 38% less) and the bar's filter item counts one filter.
     */
    @Test
    fun theLifeTimeReportsFilterOpensFromItsBarAndTakesARoomCount() {
        val (analysis, binding) = competitorAnalysis()
        val report = openCard(analysis, binding, 3) as FragmentActivity
        fun comparison(rate: String) = textView(report, app.getString(R.string.e7, rate))?.let { it.isShown && it.height > 0 } == true
        assertTrue("the town's figures", runUntil(report) { comparison("20") })
        val filter = report.findViewById<View>(R.id.wU).parent as View
        tapWhereDrawn(filter)
        val sheet = awaitOnMainLooper { report.supportFragmentManager.fragments.filterIsInstance<CompetitorAnalysisFilterBottomSheetFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing } }
        tapWhereDrawn(awaitOnMainLooper { sheet.findViewById<View>(R.id.hk)?.takeIf { it.isShown && it.height > 0 } })
        val rooms = awaitOnMainLooper { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.listView?.takeIf { it.childCount > 0 } }
        tapWhereDrawn(rooms.descendants().filterIsInstance<TextView>().first { it.text.toString() == "3+1" })
        assertTrue("the rooms row's choice", runUntil(report) { sheet.findViewById<TextView>(R.id.gk).let { it.isShown && it.text.toString() == "3+1" } })
        tapWhereDrawn(awaitOnMainLooper { sheet.findViewById<View>(R.id.ik)?.takeIf { it.isShown } })
        assertTrue("the sheet closed", runUntil(report) { !sheet.isShowing })
        val badge = report.findViewById<TextView>(R.id.wU)
        assertTrue("3+1 flats: 40 days against 65, 38% less", runUntil(report) { comparison("38") })
        assertTrue("the filter's count", runUntil(report) { badge.isShown && badge.height > 0 && badge.text.toString() == "1" })
    }

    /** The sale-type report's bar chart (the fifth card) sets the office against the town: for sale 1 against 1, for rent 0 against 0.5. */
    @Test
    fun theSaleTypeReportsBarsSetTheOfficeAgainstTheTown() {
        val (analysis, binding) = competitorAnalysis()
        val report = openCard(analysis, binding, 4)
        val chart = awaitOnMainLooper { report.window.decorView.descendants().filterIsInstance<BarChart>().firstOrNull { it.data?.dataSetCount == 2 } }
        assertEquals(listOf(listOf(1f, 0f), listOf(1f, 0.5f)), chart.data.dataSets.map { set -> (0 until set.entryCount).map { set.getEntryForIndex(it).y } })
    }

    /**
     * His store menu's reports row (the menu as the office link opens it) offers the real-estate analysis, whose new
     * report's sheet starts the value (seller) report. For a flat and for a villa for sale he
     * taps the sale type (both drawn) and the kind, each step drawn alone in the container; fills the kind's form, which
     * the server sends for the kind; chooses the address in its dialogs (a quarter of Antalya's Muratpasa, then of Istanbul's
     * Kadikoy), confirms the quarter on the map and creates the report in the last step: the finished
     * report opens for that town, and the server holds what he sent.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn as AppStartTest draws
    fun theStoreOwnerFinishesTheSellerReportForAFlatAndAVilla() {
        signInThroughTheApp(app, "seller@example.com", "Seller1234")
        val store = startActivity(started(startActivity(ProUrlForwardingActivity.createRoutingIntent(app, "https://www.marketplace.example/my-office"))))
        tapWhereDrawn(settledMenuRow(store, app.getString(R.string.store_list_report)))
        val reports = startActivity(started(store))
        val rows = awaitOnMainLooper { reports.window.decorView.descendants().filterIsInstance<RecyclerView>().firstOrNull { (it.adapter?.itemCount ?: 0) > 0 } }
        tapWhereDrawn(awaitOnMainLooper { rows.findViewHolderForAdapterPosition(ReportsType.values().filter { it.hasData }.indexOf(ReportsType.REAL_ESTATE_ANALYSIS_REPORTS))?.itemView })
        val analysis = startActivity(started(reports))
        val token = StandInApi.signIn(server, "seller@example.com", "Seller1234")
        fun inDialog(text: String) = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.descendants()?.firstOrNull { it is TextView && it.text.toString() == text && it.isShown }
        val places = mapOf("Flat" to listOf("Antalya", "Muratpasa", "Lara", "Sirinyali"), "Villa" to listOf("Istanbul", "Kadikoy", "Moda", "Caferaga"))
        for ((kind, id) in listOf("Flat" to 3542, "Villa" to 3543)) {
            tapWhereDrawn(awaitOnMainLooper { textView(analysis, app.getString(R.string.Vw))?.takeIf { it.hasOnClickListeners() } })
            val sheet = awaitOnMainLooper { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.window!!.decorView
            fun inSheet(text: String) = sheet.descendants().firstOrNull { it is TextView && it.text.toString() == text && it.isShown }
            tapWhereDrawn(awaitOnMainLooper { inSheet(app.getString(R.string.real_estate_analysis_value_report)) })
            tapWhereDrawn(awaitOnMainLooper { inSheet(app.getString(R.string.publishing_continue)) })
            val form = startActivity(started(analysis)) as FragmentActivity
            fun step(text: String) = awaitOnMainLooper { textView(form, text)?.takeIf { it.height > 0 && it.getGlobalVisibleRect(Rect()) } }
            tapWhereDrawn(step("Flats for Rent").let { step("Flats for Sale") })
            tapWhereDrawn(step(kind))
            assertTrue("the earlier steps' lists gone", runUntil(form) { textView(form, "Villa") == null && textView(form, "Flats for Sale") == null })
            // the kind's form, each field scrolled to as he scrolls the form
            val fields = awaitOnMainLooper { form.findViewById<RecyclerView>(R.id.F8)?.takeIf { it.isShown && it.childCount > 1 } }
            png(form.window.decorView, "sellerReportForm-$kind")
            fun field(label: String): TextView = awaitOnMainLooper {
                fields.descendants().filterIsInstance<com.google.android.material.textfield.TextInputLayout>().firstOrNull { it.hint == label }?.editText
                    ?.takeIf { f -> Rect().let { f.getGlobalVisibleRect(it) && it.height() == f.height } } ?: null.also { fields.scrollBy(0, fields.height / 4) }
            }
            tapWhereDrawn(field("Rooms"))
            tapWhereDrawn(awaitOnMainLooper { inDialog("3+1") })
            assertTrue("3+1 chosen", runUntil(form) { field("Rooms").text.toString() == "3+1" })
            val typed = listOf("Gross area (m2)" to "140", "Net area (m2)" to "125", "Building age" to "4", "Floor" to "5",
                "Lowest price" to "3500000", "Highest price" to "4500000", "Owner" to "Ayse $kind")
            for ((label, value) in typed) form.tapFieldAndType(field(label), "", value)
            tapWhereDrawn(step(app.getString(R.string.publishing_continue)))
            // the address, each place chosen in its dialog (tapped again until its list has come, as he would)
            val address = awaitOnMainLooper { form.supportFragmentManager.fragments.filterIsInstance<AddressChoiceFragment>().firstOrNull { it.isResumed }?.binding }
            for ((input, place) in listOf(address.cityInput, address.townInput, address.districtInput, address.quarterInput).zip(places[kind]!!)) {
                assertTrue("the $place dialog", runUntil(form) { inDialog(place) != null || false.also { tapWhereDrawn(input); runUntil(form, 1_000) { inDialog(place) != null } } })
                tapWhereDrawn(inDialog(place)!!)
                assertTrue("$place chosen", runUntil(form) { input.text.toString() == place })
            }
            assertTrue("on to the map", runUntil(form) { address.manualInputButton.isEnabled })
            tapWhereDrawn(inView(address.manualInputButton)) // he scrolls to it
            // the quarter's map, confirmed; the last step's create, confirmed in its dialog
            tapWhereDrawn(awaitOnMainLooper { form.findViewById<TextView>(R.id.actionButton)?.takeIf { it.isShown && it.height > 0 } })
            tapWhereDrawn(step(app.getString(R.string.seller_report_create)))
            tapWhereDrawn(awaitOnMainLooper { inDialog(app.getString(R.string.risk_warning_primary_button)) })
            val report = startActivity(started(form)) as FragmentActivity
            val made = awaitOnMainLooper { report.supportFragmentManager.fragments.filterIsInstance<SellerReportFragment>().firstOrNull()?.viewModel?.report?.get() }
            assertTrue("the finished report drawn", runUntil(report) { textView(report, "3+1")?.let { it.height > 0 } == true && form.isFinishing })
            val held = StandInApi.authorizedClient(token).newCall(okhttp3.Request.Builder().url(StandInApi.baseUrl(server) + "persuasionReports/sellerPersuasionReport/" + made.uuid).build())
                .execute().use { JsonParser.parseString(it.body!!.string()) }.asJsonObject["response"].asJsonObject["buildParameters"].asJsonObject["classifiedParameters"].asJsonObject
            assertEquals(listOf("3540", "$id", "3+1", "140", "3500000", "4500000", "Ayse $kind", if (kind == "Flat") "70102" else "44003", places[kind]!![1]),
                listOf("categoryLevel2", "categoryLevel3").map { held[it].asString } + listOf("roomCount", "grossArea").map { held["attributes"].asJsonObject[it].asString } +
                    listOf("minPrice", "maxPrice", "owner", "quarterId").map { held[it].asString } + made.classified.townName)
            report.finish()
        }
    }

    /** The store menu's reports row (the menu as the office link opens it), signed in as the store: its competitor analysis with its five cards. */
    private fun competitorAnalysis(): Pair<FragmentActivity, FragmentCompetitorAnalysisBinding> {
        signInThroughTheApp(app, "seller@example.com", "Seller1234")
        val store = startActivity(started(startActivity(ProUrlForwardingActivity.createRoutingIntent(app, "https://www.marketplace.example/my-office"))))
        tapWhereDrawn(settledMenuRow(store, app.getString(R.string.store_list_report)))
        val reports = startActivity(started(store))
        val rows = awaitOnMainLooper { reports.window.decorView.descendants().filterIsInstance<RecyclerView>().firstOrNull { (it.adapter?.itemCount ?: 0) > 0 } }
        tapWhereDrawn(awaitOnMainLooper { rows.findViewHolderForAdapterPosition(ReportsType.values().filter { it.hasData }.indexOf(ReportsType.COMPETITOR_ANALYSIS_REPORT))?.itemView })
        val analysis = startActivity(started(reports)) as FragmentActivity
        val binding = awaitOnMainLooper { analysis.supportFragmentManager.fragments.filterIsInstance<CompetitorAnalysisFragment>().firstOrNull { it.view != null }?.binding }
        assertTrue("its cards", runUntil(analysis) { binding.recyclerView.adapter?.itemCount == 5 })
        return analysis to binding
    }

    /**
     * The store menu's row that reads [text] once the menu has settled as he sees it: the row laid out, drawn whole below
     * the menu's bar (which lies over the list, and takes a tap there) and where it was a frame before.
     */
    private fun settledMenuRow(store: Activity, text: String): View {
        val bar = awaitOnMainLooper { (store as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<StoreFragment>().firstOrNull { it.isResumed } }.binding.appBarLayout
        var before: Rect? = null
        fun drawn() = textView(store, text)?.let { label -> generateSequence(label as View) { it.parent as? View }.first { it.parent is RecyclerView } }
            ?.takeIf { !it.rootView.isLayoutRequested }?.let { row -> Rect().takeIf { row.getGlobalVisibleRect(it) && it.height() == row.height && it.top >= Rect().also { r -> bar.getGlobalVisibleRect(r) }.bottom } }
        assertTrue("the $text row drawn whole and still", runUntil(store) { drawn().let { now -> (now != null && now == before).also { before = now } } })
        return textView(store, text)!!
    }

    /** The report that the competitor analysis's card at [position] opens, tapped where drawn (scrolled to first). */
    private fun openCard(analysis: FragmentActivity, binding: FragmentCompetitorAnalysisBinding, position: Int): Activity {
        binding.recyclerView.scrollToPosition(position)
        tapWhereDrawn(awaitOnMainLooper { binding.recyclerView.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { it.isShown && it.getGlobalVisibleRect(Rect()) } })
        return startActivity(started(analysis))
    }

    /**
     * The region picker opened from [host]'s [row] (tapped where drawn): the [rows] are tapped (Muratpasa's opens its
     * quarters, then Fener; none: nothing is chosen), [onFener] then looks at the picker, it is applied, and the picker's
     * answer is handed back to [host].
     */
    private fun chooseFener(host: Activity, row: View, rows: List<String> = listOf("Muratpasa", "Fener"), onFener: (Activity) -> Unit = {}) {
        tapWhereDrawn(row)
        val region = startActivity(started(host))
        for (name in rows) tapWhereDrawn(awaitOnMainLooper { textView(region, name)?.takeIf { it.isShown && it.height > 0 } })
        onFener(region)
        tapWhereDrawn(awaitOnMainLooper { textView(region, app.getString(R.string.competitor_analysis_filter_apply))?.takeIf { it.isShown } })
        assertTrue("the region picker closed", runUntil(region) { region.isFinishing })
        shadowOf(host).receiveResult(region.intent, shadowOf(region).resultCode, shadowOf(region).resultIntent)
    }

    /**
     * [report]'s region row (the town's name) opens the region picker, applied with no choice: the report stays on the
     * town with its figures; Fener chosen after it draws them again for Fener (the life-time report's request has no quarter).
     */
    private fun appliedUnchangedThenFener(report: Activity) {
        fun town() = awaitOnMainLooper { textView(report, "Muratpasa")?.takeIf { it.isShown && it.height > 0 } }
        fun figures() = report.window.decorView.descendants().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.filter { it != "Muratpasa" && it != "Fener" }.toList()
        val towns = figures()
        chooseFener(report, town(), emptyList())
        assertTrue("still the town's", runUntil(report) { town().isShown && figures() == towns })
        chooseFener(report, town())
        assertTrue("Fener's", runUntil(report) { textView(report, "Fener")?.isShown == true && (figures() != towns || report is ClassifiedLifeCycleMarketReportActivity) })
    }

    /**
     * His store menu's information (the menu as the office link opens it): its payment row lists his store's invoices;
     * an invoice's e-archive link asks for the storage permission, and once he allows it a tap fetches the invoice's PDF
     * from the server, saves it in Downloads and opens it in a PDF viewer.
     */
    @Test
    fun hisStoresInvoiceOpensItsEArchivePdfFromItsLink() {
        // As on a device the public Downloads folder lies in the shared storage (Robolectric keeps the two apart), which the app's FileProvider shares.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        signInThroughTheApp(app, "seller@example.com", "Seller1234")
        val store = startActivity(started(startActivity(ProUrlForwardingActivity.createRoutingIntent(app, "https://www.marketplace.example/my-office"))))
        tapWhereDrawn(settledMenuRow(store, app.getString(R.string.store_list_store_information)))
        val information = startActivity(started(store))
        tapWhereDrawn(awaitOnMainLooper { textView(information, app.getString(R.string.store_information_list_payment_information)) })
        val invoices = startActivity(started(information))
        val link = awaitOnMainLooper { invoices.window.decorView.descendants().firstOrNull { it.id == R.id.kJ && it.isShown && it.hasOnClickListeners() } }
        tapWhereDrawn(link)
        assertEquals("the system's storage permission dialog", "android.content.pm.action.REQUEST_PERMISSIONS", started(invoices).action)
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) // he allows it
        tapWhereDrawn(link)
        val opened = started(invoices)
        assertEquals(listOf(Intent.ACTION_VIEW, "application/pdf"), listOf(opened.action, opened.type))
        // the file the app's FileProvider shares under "external" (the shared storage)
        assertEquals(listOf("com.jalvera.fileprovider", "external", "Download", "71001_eInvoice.pdf"), listOf(opened.data!!.authority) + opened.data!!.pathSegments)
        val pdf = File(Environment.getExternalStorageDirectory(), "Download/71001_eInvoice.pdf").readText()
        assertTrue(pdf, pdf.startsWith("%PDF") && "e-Archive invoice 71001" in pdf)
    }

    /**
     * The store menu's classifieds row (the menu as the office link opens it), signed in as its owner: his classifieds'
     * bar offers the store's users under his own short name; a tap lists them, and his consultant, chosen there, is named
     * in the bar over the consultant's classifieds (none: the owner's scooter leaves the list).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the bar drawn as AppStartTest draws
    fun theStoreOwnerOpensHisUsersFromHisClassifiedsAndChoosesHisConsultant() {
        signInThroughTheApp(app, "seller@example.com", "Seller1234")
        val store = startActivity(started(startActivity(ProUrlForwardingActivity.createRoutingIntent(app, "https://www.marketplace.example/my-office"))))
        val menu = awaitOnMainLooper { (store as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<StoreFragment>().firstOrNull { it.isResumed } }.binding.recyclerView
        tapWhereDrawn(awaitOnMainLooper { textView(store, app.getString(R.string.store_list_my_classifieds)) ?: null.also { menu.scrollBy(0, 100) } }) // he scrolls to its row
        val mine = startActivity(started(store))
        assertTrue("his scooter", runUntil(mine) { textView(mine, "City scooter, 125 cc") != null })
        val users = awaitOnMainLooper { textView(mine, "Sam S.") }
        assertTrue("a control a finger hits", users.height >= 48 * app.resources.displayMetrics.density)
        tapWhereDrawn(users)
        fun listed(name: String) = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.listView?.descendants()
            ?.firstOrNull { it is TextView && it.text.toString() == name && it.isShown }
        assertTrue("his users", runUntil(mine) { listed("Sam Seller") != null && listed("Deniz Agent") != null })
        tapWhereDrawn(listed("Deniz Agent")!!)
        assertTrue("the consultant's classifieds", runUntil(mine) { users.text.toString() == "Den A." && textView(mine, "City scooter, 125 cc") == null })
    }

    /**
     * My account as a user opens it: the home the launcher opens past its splash, its drawer opened by its toolbar's menu
     * button, and the drawer's my-account row, each tapped where drawn.
     */
    private fun myAccountFromTheHomesDrawer(): Activity {
        val home = startActivity(started(startActivity(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))) as BaseActivity<*>
        assertTrue("its drawer's rows", runUntil(home) { home.navigationItems.any { it is NavigationListModel.MyAccountItem } })
        val position = home.navigationItems.indexOfFirst { it is NavigationListModel.MyAccountItem }
        tapWhereDrawn(home.findViewById<Toolbar>(R.id.toolbar).descendants().filterIsInstance<ImageButton>().first { it.drawable != null && it.isShown })
        val drawer = home.findViewById<ListView>(R.id.navigation_drawer_list)
        // Each frame drawn, as a device draws them: the drawer slides open as it is drawn, and lists its rows once open.
        val frame = Canvas(Bitmap.createBitmap(home.window.decorView.width, home.window.decorView.height, Bitmap.Config.ARGB_8888))
        assertTrue("the drawer's my-account row", runUntil(home) { home.window.decorView.draw(frame); position in drawer.firstVisiblePosition until drawer.firstVisiblePosition + drawer.childCount })
        tapWhereDrawn(drawer.getChildAt(position - drawer.firstVisiblePosition))
        val account = startActivity(started(home))
        assertEquals(MyAccountActivity::class.java, account.javaClass)
        return account
    }

    /** My account's row that reads [text], scrolled to (he scrolls the menu down to it) and tapped where drawn: the screen it opens. */
    private fun openMenuRow(account: Activity, text: String): Activity {
        val menu = account.findViewById<RecyclerView>(R.id.zz)
        val scroller = generateSequence(menu as View) { it.parent as? View }.first { it is androidx.core.widget.NestedScrollView }
        val shown = Rect()
        fun row() = menu.descendants().mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ItemMyAccountRowBinding }
            .firstOrNull { it.titleText.text.toString() == text && it.root.isShown }?.root
            ?.takeIf { row -> scroller.getGlobalVisibleRect(shown) && Rect().let { row.getGlobalVisibleRect(it) && shown.contains(it) && it.height() == row.height } }
        assertTrue("the $text row", runUntil(account) { row() != null || false.also { scroller.scrollBy(0, scroller.height / 4) } })
        tapWhereDrawn(row()!!)
        return startActivity(started(account))
    }

    /**
     * My account's messages row, signed in as [user]: the inbox it opens, with no error dialog; its permissions tab
     * (tapped in the tab strip) shows his push grant's switch as the server holds it. The switch and what the server holds.
     */
    private fun inboxPermissions(user: String, password: String, beforeTheTabs: (FragmentActivity) -> Unit = {}): Triple<FragmentActivity, android.widget.Switch, () -> Boolean> {
        signInThroughTheApp(app, user, password)
        val token = StandInApi.signIn(server, user, password)
        fun held() = StandInApi.authorizedClient(token).newCall(okhttp3.Request.Builder().url(StandInApi.baseUrl(server) + "my/grants/summary").build())
            .execute().use { JsonParser.parseString(it.body!!.string()) }.asJsonObject["response"].asJsonObject["grants"].asJsonArray.any { it.asString == "REACH_BY_PUSH" }
        val inbox = openMenuRow(myAccountFromTheHomesDrawer(), app.getString(R.string.I3)) as FragmentActivity
        assertEquals(AccountMngMessagesActivity::class.java, inbox.javaClass)
        runUntil(inbox, 2_000) { false } // the inbox's answers
        beforeTheTabs(inbox)
        val pager = inbox.findViewById<ViewPager>(R.id.J10)
        val tabs = inbox.findViewById<TabLayout>(R.id.YR)
        assertTrue("the tabs", runUntil(inbox) { tabs.tabCount == pager.adapter!!.count && tabs.getTabAt(3)!!.view.width > 0 })
        tapWhereDrawn(inView(tabs.getTabAt(3)!!.view)) // he scrolls the tabs to the permissions tab
        val switch = inbox.supportFragmentManager.fragments.filterIsInstance<MobileNotificationPermissionsFragment>().single().notificationSwitch.binding.toggleSwitch
        assertTrue("his push grant as the server holds it", runUntil(inbox) { pager.currentItem == 3 && switch.isShown && switch.isChecked == held() })
        assertEquals("no error dialog", emptyList<String>(), errorsShown())
        png(inbox.window.decorView, "inboxPermissions-$user")
        return Triple(inbox, switch, ::held)
    }

    /** The texts of the dialogs shown over the screens (the stand-in's "No such call" among them). */
    private fun errorsShown() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { dialog ->
        dialog.window!!.decorView.descendants().filterIsInstance<TextView>().map { it.text.toString() } }

    /** The user's inbox opens with no error dialog; his tap on its permissions tab's switch changes his push grant on the server. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theInboxOpensWithNoErrorAndItsPermissionsTabShowsAndChangesTheServersPushGrant() {
        val (inbox, switch, held) = inboxPermissions("test@example.com", "Test1234")
        val before = held()
        tapWhereDrawn(switch)
        assertTrue("changed on the server", runUntil(inbox) { held() != before && switch.isShown && switch.isChecked != before })
        assertEquals("no error dialog", emptyList<String>(), errorsShown())
    }

    /**
     * The store owner's inbox (his corporate menu's messages row) opens with the seed's messaging-ban notice alone, which he
     * closes by its button: no error dialog, his push grant shown as the server holds it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theStoreOwnersInboxOpensWithNoErrorAndShowsHisPushGrant() {
        inboxPermissions("seller@example.com", "Seller1234") { inbox ->
            val notice = ShadowDialog.getShownDialogs().single { it.isShowing }
            val texts = notice.window!!.decorView.descendants().filterIsInstance<TextView>().filter { it.isShown }
            assertTrue(texts.map { it.text }.toString(), texts.any { it.text.toString() == "Your messaging is blocked after complaints about your messages." })
            tapWhereDrawn(texts.last { it.hasOnClickListeners() && it.text.isNotBlank() })
            assertTrue("the notice closed", runUntil(inbox) { !notice.isShowing })
        }
    }

    /** My account's about row opens the about page, which shows the app's version. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun myAccountsAboutRowShowsTheAppsVersion() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val about = openMenuRow(myAccountFromTheHomesDrawer(), app.getString(R.string.Tp))
        assertEquals(AboutActivity::class.java, about.javaClass)
        val ok = runUntil(about) { textView(about, com.jalvera.app.main.BuildConfig.VERSION_NAME)?.let { it.isShown && it.height > 0 } == true }
        assertTrue("the version " + app.packageManager.getPackageInfo(app.packageName, 0).versionName + about.window.decorView.descendants().filterIsInstance<TextView>().map { it.text.toString() + it.isShown + it.height }, ok)
        png(about.window.decorView, "about")
    }
}
