/*
 * Exercises the buyer report container activity against the local server, signed in as the seller,
 * with view model factories registered on the test app. In the first test, a new report opens the
 * notice choice list. There, continue first warns with a toast, and once a row is picked it opens
 * the photo step for that classified. The other two tests first make a report through the use case
 * for classified 900003. They then open it in update mode, with and without the classified id, and
 * wait until the report is bound before checking the screen.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis

import android.view.ViewGroup
import android.widget.TextView
import com.jalvera.R
import com.jalvera.arch.data.source.remote.ProRemoteDataSource
import com.jalvera.arch.domain.pro.impl.BuyerReportUseCaseImp
import com.jalvera.arch.domain.pro.impl.ProEdrUseCaseIpl
import com.jalvera.arch.domain.services.realestate.imp.StoreUsersUseCaseImpl
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.pro.impl.BuyerReportUseCase
import com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.BuyerReportFragment
import com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.BuyerReportViewModel
import com.jalvera.arch.ui.pro.report.realestateanalysis.noticechoice.NoticeChoiceAdapter
import com.jalvera.arch.ui.pro.report.realestateanalysis.noticechoice.NoticeChoiceFragment
import com.jalvera.arch.ui.pro.report.realestateanalysis.noticechoice.NoticeChoiceViewModel
import com.jalvera.arch.ui.pro.report.realestateanalysis.photochoice.BuyerChoicePhotoFragment
import com.jalvera.arch.ui.pro.report.realestateanalysis.photochoice.BuyerChoicePhotoViewModel
import com.jalvera.common.HiltTestHost
import com.jalvera.common.awaitCallback
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.common.awaitRow
import com.jalvera.core.di.StandInApi
import com.jalvera.model.report.base.entity.ReportFragmentType
import com.jalvera.model.report.base.entity.ShowStateType
import com.jalvera.model.report.persuasions.buyer.request.BuyerBuildParameters
import com.jalvera.model.report.persuasions.buyer.response.BuyerReport
import com.jalvera.model.report.persuasions.buyer.response.HiddenComponentType
import com.jalvera.stubserver.StandInServer
import com.squareup.picasso.Picasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * A buyer report: a new one lists the store's classifieds to pick from, and continue asks for a pick, then opens the photo
 * step of the picked one; a made one opens for editing with its sections filled, and a section can be left out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestHost::class)
class BuyerReportContainerActivityTest {

    /**
     * Each test gets its own server, which tearDown stops.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun theStoresClassifiedIsListedAndContinueOpensItsPhotoStep() {
        // The same token signs the legacy service, the new service and the app, so every request
        // is made as the seller.
        val token = StandInApi.signIn(server, "seller@example.com", "Seller1234")
        val app = (RuntimeEnvironment.getApplication() as HiltTestHost).startSignedOut(server, token)
        val api = StandInApi.legacyServices(server, token)
        // This single use case instance is shared by the notice choice and photo step view models.
        val reports = BuyerReportUseCaseImp(ProRemoteDataSource(api, StandInApi.newService(server, token)))
        // The factories are registered before the activity is built so its fragments resolve their
        // view models from them.
        app.provideViewModel(BuyerReportContainerViewModel::class) { BuyerReportContainerViewModel(app, ProEdrUseCaseIpl(api)) }
            .provideViewModel(NoticeChoiceViewModel::class) { NoticeChoiceViewModel(reports, StoreUsersUseCaseImpl(api, app), app) }
            .provideViewModel(BuyerChoicePhotoViewModel::class) { BuyerChoicePhotoViewModel(reports, app) }
        // Picasso's setSingletonInstance throws if a singleton already exists. runCatching lets
        // later tests in the same process get past this call.
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(app).build()) }  // its content provider, which gives it the app, does not start here
        // Without a state or type, newIntent opens the new-report flow, whose first fragment is
        // the notice choice list.
        val activity = Robolectric.buildActivity(BuyerReportContainerActivity::class.java, BuyerReportContainerActivity.newIntent(app)).create().start().resume().get()
        val notices = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NoticeChoiceFragment
        val list = notices.binding.get().recyclerView
        // Waits for the holder at position 1, the classified row checked below.
        val row = list.awaitRow(1) as NoticeChoiceAdapter.ReportViewHolder
        // Applies the pending data bindings now, so the row's texts are set before they are read.
        row.binding.executePendingBindings()
        // Only direct TextView children of the row's root are read; texts nested deeper are not
        // included.
        val texts = (row.binding.root as ViewGroup).let { root -> (0 until root.childCount).map { root.getChildAt(it) } }.filterIsInstance<TextView>()
        // Empty texts are dropped, and the rest keep child order: title, price, then classified
        // number.
        assertEquals(listOf("3+1 flat with sea view", "4.250.000", "#900003"), texts.map { it.text.toString() }.filter { it.isNotEmpty() })

        // Continue without a pick asks for one; with the row picked it opens the photo step of its classified.
        val next = notices.binding.get().actionButton
        // The first tap comes before any row is picked.
        next.performClick()
        // The toast and the empty R.id.am container are paired into one check: a warning shows,
        // and no photo step opens.
        assertEquals("Lütfen bir ilan seçin" to null, ShadowToast.getTextOfLatestToast() to activity.supportFragmentManager.findFragmentById(R.id.am))
        // Tapping the row picks its classified, so the next continue goes through.
        row.binding.root.performClick()
        next.performClick()
        // Waits until the photo step fragment is placed in R.id.am.
        val photos = awaitOnMainLooper { activity.supportFragmentManager.findFragmentById(R.id.am) as? BuyerChoicePhotoFragment }
        // The photo step receives the picked classified's id, 900003, as a Long under
        // "key_argument".
        assertEquals(900003L, photos.requireArguments().get("key_argument"))
    }

    @Test
    fun theEditedReportShowsItsClassifiedAndLeavesOutTheAnalytics() {
        // Same setup as the first test, but it registers the report screen's view model instead of
        // the notice and photo ones.
        val token = StandInApi.signIn(server, "seller@example.com", "Seller1234")
        val app = (RuntimeEnvironment.getApplication() as HiltTestHost).startSignedOut(server, token)
        val api = StandInApi.legacyServices(server, token)
        val reports = BuyerReportUseCaseImp(ProRemoteDataSource(api, StandInApi.newService(server, token)))
        app.provideViewModel(BuyerReportContainerViewModel::class) { BuyerReportContainerViewModel(app, ProEdrUseCaseIpl(api)) }
            .provideViewModel(BuyerReportViewModel::class) { BuyerReportViewModel(reports, ProEdrUseCaseIpl(api), app) }
        // Guarded the same way, since a previous test may already have set the Picasso singleton.
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(app).build()) }
        // The report the photo step makes, opened as the report screen's edit button opens it.
        val report = awaitCallback<Any> { o ->
            reports.loadBuyerReportByParameters(BuyerBuildParameters(900003), object : BuyerReportUseCase.BuyerReportCallback {
                // A loaded report is handed back as the value. An error is handed back too, and
                // then the cast to BuyerReport fails the test.
                override fun onBuyerReportLoaded(buyerReport: BuyerReport) = o.set(buyerReport)
                override fun onError(error: Error?) = o.set(error)
            })
        } as BuyerReport
        // Opens the made report in UPDATE mode for the BUYER type, with a bundle that carries both
        // its uuid and the classified id.
        val intent = BuyerReportContainerActivity.newIntent(app, ShowStateType.UPDATE, ReportFragmentType.BUYER, null, BuyerReportFragment.createBundle(report.uuid, "900003"))
        val activity = Robolectric.buildActivity(BuyerReportContainerActivity::class.java, intent).create().start().resume().get()
        // Waits until the fragment exists and its reportField is non-null, so the bindings below
        // have a report to show.
        val screen = awaitOnMainLooper { activity.supportFragmentManager.fragments.filterIsInstance<BuyerReportFragment>().singleOrNull()?.takeIf { it.viewModel.reportField.get() != null } }
        val binding = screen.binding.apply { executePendingBindings() }
        assertEquals("3+1 flat with sea view", binding.informationLayout.title.text.toString())
        // textThree is the analytics toggle whose text and hidden state are checked below.
        val analytics = binding.keepYourHandLayout.textThree
        // Before the tap, the toggle shows the string resource Jy.
        assertEquals(app.getString(R.string.Jy), analytics.text.toString())

        // One tap switches the analytics section off.
        analytics.performClick()
        binding.executePendingBindings()
        // After the bindings run, the toggle's text is the string resource N0.
        assertEquals(app.getString(R.string.N0), analytics.text.toString())
        // The report's build parameters now list ANALYTICS among the hidden components; the !!
        // fails the test if either value is null.
        assertTrue(HiddenComponentType.ANALYTICS in screen.viewModel.reportField.get()!!.buildParameters.hiddenComponents!!)
    }

    @Test
    fun theReportOpenedWithoutItsClassifiedIdShowsItsClassified() {
        // Same setup as the edit test.
        val token = StandInApi.signIn(server, "seller@example.com", "Seller1234")
        val app = (RuntimeEnvironment.getApplication() as HiltTestHost).startSignedOut(server, token)
        val api = StandInApi.legacyServices(server, token)
        val reports = BuyerReportUseCaseImp(ProRemoteDataSource(api, StandInApi.newService(server, token)))
        app.provideViewModel(BuyerReportContainerViewModel::class) { BuyerReportContainerViewModel(app, ProEdrUseCaseIpl(api)) }
            .provideViewModel(BuyerReportViewModel::class) { BuyerReportViewModel(reports, ProEdrUseCaseIpl(api), app) }
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(app).build()) }
        // Makes the report for classified 900003 the same way, keeping only the report's uuid for
        // the intent.
        val report = awaitCallback<Any> { o ->
            reports.loadBuyerReportByParameters(BuyerBuildParameters(900003), object : BuyerReportUseCase.BuyerReportCallback {
                override fun onBuyerReportLoaded(buyerReport: BuyerReport) = o.set(buyerReport)
                override fun onError(error: Error?) = o.set(error)
            })
        } as BuyerReport
        // The made report's screen opened with no classified id, as createBundle leaves it out when the id is null.
        val intent = BuyerReportContainerActivity.newIntent(app, ShowStateType.UPDATE, ReportFragmentType.BUYER, null, BuyerReportFragment.createBundle(report.uuid, null))
        // Only the uuid reaches the screen; the bundle carries no classified id.
        val activity = Robolectric.buildActivity(BuyerReportContainerActivity::class.java, intent).create().start().resume().get()
        // Waits, as in the edit test, until the report has been bound into the fragment's view
        // model.
        val screen = awaitOnMainLooper { activity.supportFragmentManager.fragments.filterIsInstance<BuyerReportFragment>().singleOrNull()?.takeIf { it.viewModel.reportField.get() != null } }
        // The classified's title still appears even though no classified id was passed in.
        assertEquals("3+1 flat with sea view", screen.binding.apply { executePendingBindings() }.informationLayout.title.text.toString())
    }
}
