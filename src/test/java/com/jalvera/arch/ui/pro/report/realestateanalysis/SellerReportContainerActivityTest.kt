/*
 * Tests the seller report screens against a server that each test signs into, under Robolectric
 * with HiltTestHost as the application. Each test builds use cases over that server and registers
 * view model factories on the app with provideViewModel before it builds an activity, because the
 * screens get their view models from those factories. It then drives the activity through its
 * lifecycle and polls the main looper with awaitOnMainLooper until fragments, rows or loaded data
 * appear. rows() turns a category list into its item views keyed by their bound labels.
 * editedReportIntent() first builds a report on the server, so three tests open an existing report
 * in update mode.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import com.jalvera.R
import com.jalvera.arch.ui.corporate.realestateassistant.similar.adapter.SimilarClassifiedsMapFragment
import com.jalvera.arch.data.source.remote.ProRemoteDataSource
import com.jalvera.arch.domain.pro.impl.ProEdrUseCaseIpl
import com.jalvera.arch.domain.pro.impl.SellerReportUseCaseImp
import com.jalvera.arch.ui.pro.report.realestateanalysis.selectcategory.SelectCategoryFragment
import com.jalvera.arch.ui.pro.report.realestateanalysis.selectcategory.SelectCategoryViewModel
import com.jalvera.arch.ui.pro.report.realestateanalysis.seller.SellerReportFragment
import com.jalvera.arch.ui.pro.report.realestateanalysis.seller.SellerReportViewModel
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.pro.impl.SellerReportUseCase
import com.jalvera.common.awaitCallback
import com.jalvera.model.report.base.entity.ReportFragmentType
import com.jalvera.model.report.base.entity.ShowStateType
import com.jalvera.model.report.persuasions.base.entity.HiddenPageType
import com.jalvera.model.report.persuasions.buyer.response.HiddenComponentType
import com.jalvera.model.report.persuasions.seller.request.ClassifiedParameters
import com.jalvera.model.report.persuasions.seller.request.SellerBuildParameters
import com.jalvera.model.report.persuasions.seller.response.SellerReport
import com.jalvera.common.HiltTestHost
import com.jalvera.databinding.CategorySelectItemBinding
import androidx.databinding.DataBindingUtil
import android.view.View
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.robolectric.annotation.Config

/**
 * A seller report: a new one starts in the select-analysis container, where the server's sale types are listed and picking
 * one lists its kinds; a built one opens for editing with its sections filled, and a section can be left out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestHost::class)
class SellerReportContainerActivityTest {

    /**
     * JUnit makes a new instance of the class for every test method, so each test gets its own
     * server, and tearDown stops it afterwards.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /** The rows [fragment]'s list shows once the server's categories are in, with their bound labels. */
    private fun rows(fragment: SelectCategoryFragment): Map<String, View> {
        // executePendingBindings pushes pending binding values into the views before the check.
        // takeIf gives null while the adapter is missing or has no items, so the block yields the
        // list only after the server's categories have arrived.
        val list = awaitOnMainLooper { fragment.binding.get().apply { executePendingBindings() }.categoryList.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        // Each position is scrolled to, measured and laid out at 1080 by 2000 so that the
        // RecyclerView creates and attaches its holder; a row that is not attached makes
        // findViewHolderForAdapterPosition return null, and the !! then fails. associateBy keeps
        // adapter order in its map, which the key-order assertions rely on. If two rows share a
        // label, only the later view is kept.
        return (0 until list.adapter!!.itemCount).map { list.scrollToPosition(it); list.measure(0, 0); list.layout(0, 0, 1080, 2000); list.findViewHolderForAdapterPosition(it)!!.itemView }.associateBy { DataBindingUtil.getBinding<CategorySelectItemBinding>(it)!!.apply { executePendingBindings() }.nameText.text.toString() }
    }

    /** Signs the seller in and builds a report as the form's last step does (SellerOtherChoiceFragment); the intent opens it
     * as the report screen's edit button does. */
    private fun editedReportIntent(): Intent {
        // The token is used both to start the app and to build the legacy and new services, so
        // every request in the test goes out as this signed-in seller.
        val token = StandInApi.signIn(server, "seller@example.com", "Seller1234")
        val app = (RuntimeEnvironment.getApplication() as HiltTestHost).startSignedOut(server, token)
        val api = StandInApi.legacyServices(server, token)
        // This one use case instance builds the report below and also backs SellerReportViewModel,
        // so the report screen reads through the same data source that created the report.
        val reports = SellerReportUseCaseImp(ProRemoteDataSource(api, StandInApi.newService(server, token)))
        // Both factories are registered here, before any activity is built; the tests that use
        // this helper build BuyerReportContainerActivity only after it returns.
        app.provideViewModel(BuyerReportContainerViewModel::class) { BuyerReportContainerViewModel(app, ProEdrUseCaseIpl(api)) }
            .provideViewModel(SellerReportViewModel::class) { SellerReportViewModel(reports, ProEdrUseCaseIpl(api), app) }
        // The title set here is the text the edit test later expects in the seller information
        // section. categoryLevel2 is 3540, the same level the sale-type test expects after its
        // pick.
        val parameters = SellerBuildParameters(classifiedTitle = "Flat for Ayse", classifiedParameters = ClassifiedParameters(hashMapOf("roomCount" to "3+1"),
            3_500_000, 4_500_000, 7, 701, latitude = 36.885, longitude = 30.705, categoryLevel2 = 3540, categoryLevel3 = 3542))
        // awaitCallback stores whichever callback fires. The cast to SellerReport therefore fails
        // the test at this point if the server answers with an Error or a null report, rather than
        // letting a missing report surface later.
        val report = awaitCallback<Any> { o ->
            reports.buildSellerReport(parameters, object : SellerReportUseCase.SellerReportCallback {
                override fun onSellerReportLoaded(response: SellerReport?) = o.set(response)
                override fun onError(error: Error?) = o.set(error)
            })
        } as SellerReport
        // The container opens in UPDATE state for the SELLER type, and its bundle carries only the
        // report's uuid. The report screen therefore has to load the report from the server by
        // that uuid.
        return BuyerReportContainerActivity.newIntent(app, ShowStateType.UPDATE, ReportFragmentType.SELLER, null, SellerReportFragment.createBundle(report.uuid))
    }

    @Test
    fun theSaleTypesAreListedAndPickingOneListsItsKinds() {
        val token = StandInApi.signIn(server, "seller@example.com", "Seller1234")
        val app = (RuntimeEnvironment.getApplication() as HiltTestHost).startSignedOut(server, token)
        val api = StandInApi.legacyServices(server, token)
        val reports = SellerReportUseCaseImp(ProRemoteDataSource(api, StandInApi.newService(server, token)))
        // The container and category view models share one use case over the signed-in services,
        // so the category the user picks ends up in the container's build parameters.
        app.provideViewModel(SellerReportContainerViewModel::class) { SellerReportContainerViewModel(reports, ProEdrUseCaseIpl(api), app) }
            .provideViewModel(SelectCategoryViewModel::class) { SelectCategoryViewModel(reports, app) }
        val activity = Robolectric.buildActivity(SellerReportContainerActivity::class.java, SellerReportContainerActivity.newIntent(app)).create().start().resume().get()
        val saleTypes = rows(activity.supportFragmentManager.findFragmentById(R.id.am) as SelectCategoryFragment)
        // The keys keep adapter order, so this checks both which sale types the server sent and
        // the order in which they are listed.
        assertEquals(listOf("Flats for Sale", "Flats for Rent"), saleTypes.keys.toList())

        // Picking "Flats for Sale" keeps it as the report's category and opens its kinds.
        saleTypes.getValue("Flats for Sale").performClick()
        // The click adds a second SelectCategoryFragment. It is told apart from the first by the
        // BUNDLE_SELECTED_CATEGORY_ITEM argument. singleOrNull gives null while no fragment
        // matches, or more than one does, so the wait continues in those cases.
        val kinds = awaitOnMainLooper { activity.supportFragmentManager.fragments.filterIsInstance<SelectCategoryFragment>().singleOrNull { it.arguments?.get("BUNDLE_SELECTED_CATEGORY_ITEM") != null } }
        assertEquals(listOf("Flat", "Villa"), rows(kinds).keys.toList())
        // The id of the picked sale type, 3540, has to be recorded as categoryLevel2 in the
        // container view model's build parameters.
        assertEquals(3540, activity.viewModel.buildParameters.classifiedParameters?.categoryLevel2)
    }

    @Test
    fun theEditedReportShowsItsSectionsAndLeavesOutTheStoreStatistics() {
        // The application is needed here only to resolve the two resource strings compared below.
        val app = RuntimeEnvironment.getApplication()
        val intent = editedReportIntent()
        val activity = Robolectric.buildActivity(BuyerReportContainerActivity::class.java, intent).create().start().resume().get()
        // The wait ends only when there is exactly one SellerReportFragment and its view model
        // holds a loaded report, so the bindings below read real report data.
        val screen = awaitOnMainLooper { activity.supportFragmentManager.fragments.filterIsInstance<SellerReportFragment>().singleOrNull()?.takeIf { it.viewModel.report.get() != null } }
        val binding = screen.binding.apply { executePendingBindings() }
        assertEquals("Flat for Ayse", binding.sellerInformationBinding.titleTextView.text.toString())
        val statistics = binding.storeStatisticsBinding.addRemoveText
        // Before the click, the section's add/remove label equals one resource string; after the
        // click it must equal the other.
        assertEquals(app.getString(R.string.Jy), statistics.text.toString())

        statistics.performClick()
        binding.executePendingBindings()
        assertEquals(app.getString(R.string.N0), statistics.text.toString())
        // After the click, the report's build parameters must hold a non-null hiddenPages list
        // that contains OFFICE_DATA; a null list fails on the !!.
        assertTrue(HiddenPageType.OFFICE_DATA in screen.viewModel.report.get()!!.buildParameters.hiddenPages!!)
    }

    @Test
    fun theSimilarClassifiedsMapOpensAgainAfterTheProcessIsRestored() {
        val intent = editedReportIntent()
        val first = Robolectric.buildActivity(BuyerReportContainerActivity::class.java, intent).create().start().resume()
        // map() walks from the activity to its single SellerReportFragment, then to that
        // fragment's child SimilarClassifiedsMapFragment, and requires the map fragment to have a
        // view. A null at any step makes the await keep polling.
        fun map(activity: BuyerReportContainerActivity) = activity.supportFragmentManager.fragments.filterIsInstance<SellerReportFragment>()
            .singleOrNull()?.childFragmentManager?.fragments?.filterIsInstance<SimilarClassifiedsMapFragment>()?.singleOrNull()?.takeIf { it.view != null }
        val shown = awaitOnMainLooper { map(first.get()) }
        // The number of classifieds the first map received is the figure the restored map has to
        // match.
        val count = shown.classifieds!!.size

        // The system kills the process in the background; the saved state comes back through a parcel.
        val saved = Bundle().also { first.pause().stop().saveInstanceState(it) }
        // Writing the bundle to a Parcel and reading it back sends every saved value through real
        // parcelling. A value that cannot be parcelled fails here, and one kept only in memory is
        // lost, as after process death. setDataPosition(0) rewinds the parcel before it is read.
        val parcel = Parcel.obtain().apply { writeBundle(saved); setDataPosition(0) }
        // The test's class loader is passed so that the app's Parcelable classes can be recreated.
        // recycle returns the parcel to the pool once the bundle has been read.
        val restored = parcel.readBundle(javaClass.classLoader).also { parcel.recycle() }
        val again = Robolectric.buildActivity(BuyerReportContainerActivity::class.java, intent).create(restored).start().resume()
        // The restored map's pager must have one page per classified that the first map showed.
        assertEquals(count, awaitOnMainLooper { map(again.get()) }.binding.get().viewPager.adapter!!.count)
    }

    /** The store description left out of two saves in a row and then ticked again is in the report the next save gives back. */
    @Test
    fun theStoreDescriptionLeftOutOfTwoSavesComesBackWhenTickedAgain() {
        val intent = editedReportIntent()
        val activity = Robolectric.buildActivity(BuyerReportContainerActivity::class.java, intent).create().start().resume().get()
        val screen = awaitOnMainLooper { activity.supportFragmentManager.fragments.filterIsInstance<SellerReportFragment>().singleOrNull()?.takeIf { it.viewModel.report.get() != null } }
        val binding = screen.binding.apply { executePendingBindings() }
        // The checkbox in the company info section is checked while the store description is shown
        // in the report.
        val shown = binding.sellerCompanyInfoBinding.checkBox
        // save() keeps the current report object and clicks secondTextView. It then waits until
        // the view model holds a different report object: !== compares identity, so even an equal
        // report counts once it is a new object. Idling the main looper runs the posted work, and
        // the bindings then update the checkbox.
        fun save() {
            val before = screen.viewModel.report.get()
            binding.secondTextView.performClick()
            awaitOnMainLooper { screen.viewModel.report.get()?.takeIf { it !== before } }
            shadowOf(Looper.getMainLooper()).idle()
            binding.executePendingBindings()
        }
        assertTrue(shown.isChecked)

        // The description is unticked and saved twice, then ticked again and saved once; the final
        // save must bring it back.
        shown.performClick()
        save()
        save()
        shown.performClick()
        save()
        assertTrue("the store description is shown", shown.isChecked)
        // The report from the last save must have a non-null hiddenComponents list without
        // STORE_DESCRIPTION; a null list fails on the !!.
        assertFalse(HiddenComponentType.STORE_DESCRIPTION in screen.viewModel.report.get()!!.buildParameters.hiddenComponents!!)
    }
}
