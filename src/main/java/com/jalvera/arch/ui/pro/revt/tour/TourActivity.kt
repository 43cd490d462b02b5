/*
 * Hosts the tour creation flow as a single activity that swaps one fragment at a time into a
 * shared container, and starts the picture-taking activity for the camera step. TourViewModel
 * drives navigation through the Presenter callbacks implemented here. The launch intent picks the
 * first screen: the area list when tour info is passed, otherwise the launch screen. The gimbal
 * SDK is set up on first request and torn down in onDestroy. Back presses are first offered to the
 * top fragment, and leaving the last back-stack entry returns to the main screen.
 */
package com.jalvera.arch.ui.pro.revt.tour

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jalmera.gimbal.RevtBluetooth
import com.jalmera.gimbal.RevtGimbal
import com.jalvera.R
import com.jalvera.arch.ui.BaseFragment
import com.jalvera.arch.ui.pro.navigationDrawer.TourSettingsFragmentPro
import com.jalvera.arch.ui.pro.revt.gimbal.deviceselection.GimbalDeviceSelectionFragment
import com.jalvera.arch.ui.pro.revt.gimbal.gimbalerror.GimbalErrorFragment
import com.jalvera.arch.ui.pro.revt.gimbal.gimbalintro.GimbalIntroFragment
import com.jalvera.arch.ui.pro.revt.gimbal.gimbalintro.page.GimbalIntroPageFragment
import com.jalvera.arch.ui.pro.revt.gimbal.gimbalintro.video.GimbalIntroVideoFragment
import com.jalvera.arch.ui.pro.revt.gimbal.search.GimbalSearchListFragment
import com.jalvera.arch.ui.pro.revt.gimbal.update.GimbalUpdateFragment
import com.jalvera.arch.ui.pro.revt.gimbal.update.GimbalVersionInfoModel
import com.jalvera.arch.ui.pro.revt.tour.area.chooser.TourAreaChooserFragment
import com.jalvera.arch.ui.pro.revt.tour.area.chooser.TourAreaChooserState
import com.jalvera.arch.ui.pro.revt.tour.area.chooser.sublist.TourAreaChooserSubListFragment
import com.jalvera.arch.ui.pro.revt.tour.area.list.AreaListFragment
import com.jalvera.arch.ui.pro.revt.tour.classifieds.TourClassifiedListFragment
import com.jalvera.arch.ui.pro.revt.tour.classifieds.myclassified.TourMyClassifiedListFragment
import com.jalvera.arch.ui.pro.revt.tour.enterance.TourEntranceFragment
import com.jalvera.arch.ui.pro.revt.tour.enterance.TourEntranceViewModel
import com.jalvera.arch.ui.pro.revt.tour.info.TourInfoFragment
import com.jalvera.arch.ui.pro.revt.tour.intro.TourIntroFragment
import com.jalvera.arch.ui.pro.revt.tour.launch.TourLaunchFragment
import com.jalvera.arch.ui.pro.revt.tour.list.TourListFragment
import com.jalvera.arch.ui.pro.revt.tour.list.VirtualTourSorting
import com.jalvera.arch.ui.pro.revt.tour.naming.TourNamingFragment
import com.jalvera.arch.ui.pro.revt.tour.naming.TourNamingState
import com.jalvera.arch.ui.pro.revt.tour.termsofuse.TourTermsOfUseFragment
import com.jalvera.arch.ui.pro.revt.tour.tutorialsandsettings.TourTutorialsAndSettingsFragment
import com.jalvera.arch.ui.pro.revt.tourpicturetaking.TourPictureTakingActivity
import com.jalvera.arch.ui.pro.revt.view.bottomsheet.list.TourBottomSheetListDialog
import com.jalvera.arch.ui.pro.revt.view.bottomsheet.list.TourBottomSheetListItem
import com.jalvera.arch.util.extension.replaceFragment
import com.jalvera.base.UiUtilities
import com.jalvera.databinding.ActivityTourBinding
import com.jalvera.model.report.store.base.tour.virtualtouragreement.VirtualTourAgreementPage
import com.jalvera.model.tour.edr.TourEdrFunnelAction
import com.jalvera.model.tour.edr.TourEdrFunnelPages
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TourActivity : Hilt_TourActivity(), TourViewModel.Presenter {

    private val viewModel by viewModels<TourViewModel>()
    /**
     * Guards the gimbal SDK so initGimbal sets it up once. onDestroy reads it to decide whether
     * teardown is needed, then resets it.
     */
    private var gimbalInitialized = false
    /**
     * Assigned in initBinding during onCreate; updateLoadingState reads searchEditText from it, so
     * it must not run before then.
     */
    private lateinit var binding: ActivityTourBinding

    companion object {
        private const val TOUR_INFO = "TOUR_INFO"
        private const val COMING_CAPTURE_ROOM_ID = "COMING_CAPTURE_ROOM_ID"

        /**
         * Both extras are always written, even when null. A missing tour info sends handleIntent
         * to the launch screen, and a null room id is read back there as 0L.
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            tourInfo: TourViewModel.TourInfoUIModel? = null,
            comingCaptureOnRoomId: Long? = null
        ): Intent =
            Intent(context, TourActivity::class.java)
                .putExtra(TOUR_INFO, tourInfo)
                .putExtra(COMING_CAPTURE_ROOM_ID, comingCaptureOnRoomId)
    }

    /**
     * Read back through layoutId in initBinding when the content view is inflated.
     */
    override fun getLayoutId(): Int = R.layout.activity_tour

    val headerLayoutId: Int
        get() = 0


    /**
     * initBinding must come before handleNewIntent: setContentView creates fragmentContainer,
     * which navigateTo replaces into. Because savedInstanceState is not checked, a recreated
     * activity also clears its back stack, navigates again and logs the funnel event again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        handleNewIntent(intent)
        viewModel.trackEdrFunnel(
            TourEdrFunnelPages.ProOfficeMainPage,
            TourEdrFunnelAction.VirtualToursClicked
        )
        initObserve()
    }

    /**
     * repeatOnLifecycle restarts the block each time the lifecycle reaches CREATED. If the
     * view-state reference is empty at that moment, nothing is collected until the next restart.
     */
    private fun initObserve() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(
                Lifecycle.State.CREATED
            ) {
                val viewState = viewModel.getViewStateRef().get()
                    ?: return@repeatOnLifecycle
                viewState.searchBarVisibility?.collect {
                    updateLoadingState(it)
                }
            }
        }
    }

    /**
     * Despite its name, this only toggles the soft keyboard. It shows the keyboard on the search
     * field when the search bar becomes visible and hides it otherwise.
     */
    private suspend fun updateLoadingState(
        searchBarVisibility: Boolean,
    ) {
        if (searchBarVisibility) {
            UiUtilities.showKeyboardDelayed(
                this@TourActivity,
                binding.searchEditText
            )
        } else {
            UiUtilities.hideKeyboard(this@TourActivity)
        }
    }

    /**
     * Setting presenter lets the view model call back into navigateTo and the back-stack methods.
     * addObserver delivers this activity's lifecycle events to the view model.
     */
    private fun initBinding() {
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        viewModel.presenter = this
        lifecycle.addObserver(viewModel)
    }

    /**
     * Any existing back stack is dropped before the intent picks the new first screen, so each
     * intent starts a fresh flow.
     */
    private fun handleNewIntent(newIntent: Intent?) {
        clearBackStack()
        handleIntent(newIntent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleNewIntent(intent)
    }


    /**
     * popBackStack is asynchronous, so the count is read once and that many pops are queued. Three
     * entries queue three pops.
     */
    override fun clearBackStack() {
        for (i in 0 until supportFragmentManager.backStackEntryCount) {
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * Builds a throwaway fragment only to get its class name, the same name navigateTo uses as the
     * tag. Flag 0 pops down to the matching entry without removing it.
     */
    override fun popBackStackTo(screenType: TourViewModel.TourCreateScreenType) {
        supportFragmentManager.popBackStack(
            createFragment(screenType).javaClass.name,
            0
        )
    }

    /**
     * The range is inclusive, so entryCount 2 queues three pops.
     */
    override fun popBackStackEntries(entryCount: Int) {
        for (i in 0..entryCount) {
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * Safe to call repeatedly, since only the first call reaches the SDK. The order is SDK
     * initialize, then the Bluetooth and gimbal onCreate hooks.
     */
    override fun initGimbal() {
        if (!gimbalInitialized) {
            gimbalInitialized = true
            RevtGimbal.initialize(application)
            RevtBluetooth.onCreate(this)
            RevtGimbal.onCreate(this)
        }
    }

    /**
     * A null intent changes nothing. When tour info is present, it is stored in the view model
     * before navigating, because later screens such as the camera step read it from
     * tourInfoLiveData. The room id defaults to 0L when the extra is absent.
     */
    private fun handleIntent(intent: Intent?) {
        intent?.let {
            with(it.getParcelableExtra<TourViewModel.TourInfoUIModel>(TOUR_INFO)) {
                if (this != null) {
                    viewModel.tourInfoLiveData.value = this
                    clearBackStack()
                    navigateTo(
                        screenType = TourViewModel.TourCreateScreenType.AREALIST,
                        arg = it.getLongExtra(COMING_CAPTURE_ROOM_ID, 0L)
                    )
                } else {
                    navigateTo(TourViewModel.TourCreateScreenType.LAUNCH)
                }
            }
        }
    }

    /**
     * Redirects gimbal selection to the camera step when no device has been selected, first
     * marking the stored tour info as MANUEL. If no tour info is stored, copy is skipped and it
     * stays null. Every other screen type is returned unchanged.
     */
    private fun resolveScreenType(
        screenType: TourViewModel.TourCreateScreenType
    ): TourViewModel.TourCreateScreenType {
        if (
            !viewModel.isDeviceSelected &&
            screenType == TourViewModel.TourCreateScreenType.GIMBALSELECTION
        ) {
            viewModel.tourInfoLiveData.value = viewModel.tourInfoLiveData.value?.copy(
                deviceType = TourViewModel.TourDeviceType.MANUEL
            )
            return TourViewModel.TourCreateScreenType.CAMERA
        }
        return screenType
    }

    /**
     * Each call returns a new fragment. Args are cast with as?, so an arg of the wrong type
     * reaches newInstance as null; MYCLASSIFIED falls back to -1L instead. Screen types not
     * listed, CAMERA among them, throw UnsupportedOperationException, which is why navigateTo
     * handles CAMERA before reaching here.
     */
    private fun createFragment(
        screenType: TourViewModel.TourCreateScreenType,
        arg: Any? = null
    ): BaseFragment {
        return when (screenType) {
            TourViewModel.TourCreateScreenType.NAMING ->
                TourNamingFragment.newInstance(TourNamingState.TOURCREATE)
            TourViewModel.TourCreateScreenType.RENAMING ->
                TourNamingFragment.newInstance(TourNamingState.TOURUPDATE)
            TourViewModel.TourCreateScreenType.ENTRANCE ->
                TourEntranceFragment.newInstance(arg as? TourEntranceViewModel.TourEntranceUIModel)
            TourViewModel.TourCreateScreenType.AREACHOOSERCREATE ->
                TourAreaChooserFragment.newInstance()
            TourViewModel.TourCreateScreenType.AREACHOOSERUPDATE ->
                TourAreaChooserFragment.newInstance(arg as? TourAreaChooserState?)
            TourViewModel.TourCreateScreenType.AREALIST ->
                AreaListFragment.newInstance(arg as? Long)
            TourViewModel.TourCreateScreenType.INTRO ->
                TourIntroFragment.newInstance(arg as? Boolean)
            TourViewModel.TourCreateScreenType.TOURLIST ->
                TourListFragment.newInstance(arg as? TourListFragment.Input)
            TourViewModel.TourCreateScreenType.CLASSIFIEDLIST ->
                TourClassifiedListFragment.newInstance(arg as? TourClassifiedListFragment.Input)
            TourViewModel.TourCreateScreenType.MYCLASSIFIED ->
                TourMyClassifiedListFragment.newInstance(arg as? Long ?: -1L)
            TourViewModel.TourCreateScreenType.INFO ->
                TourInfoFragment.newInstance()
            TourViewModel.TourCreateScreenType.AREACHOOSERTYPE ->
                TourAreaChooserSubListFragment.newInstance(arg as? ArrayList<String>)
            TourViewModel.TourCreateScreenType.TERMSOFUSE ->
                TourTermsOfUseFragment.newInstance(arg as VirtualTourAgreementPage)
            TourViewModel.TourCreateScreenType.LAUNCH -> TourLaunchFragment.newInstance()
            TourViewModel.TourCreateScreenType.GIMBALINTRO ->
                GimbalIntroFragment.newInstance(arg as? Boolean)
            TourViewModel.TourCreateScreenType.GIMBALINTROPAGE ->
                GimbalIntroPageFragment.newInstance(arg as? Boolean)
            TourViewModel.TourCreateScreenType.GIMBALINTROVIDEO ->
                GimbalIntroVideoFragment.newInstance(arg as? Boolean)
            TourViewModel.TourCreateScreenType.GIMBALSELECTION ->
                GimbalDeviceSelectionFragment.newInstance()
            TourViewModel.TourCreateScreenType.GIMBALSEARCH ->
                GimbalSearchListFragment.newInstance()
            TourViewModel.TourCreateScreenType.GIMBALERROR ->
                GimbalErrorFragment.newInstance()
            TourViewModel.TourCreateScreenType.GIMBALUPDATE ->
                GimbalUpdateFragment.newInstance(arg as? GimbalVersionInfoModel)
            TourViewModel.TourCreateScreenType.TOURTUTORIALSANDSETTINGS ->
                TourTutorialsAndSettingsFragment.newInstance()
            TourViewModel.TourCreateScreenType.TOURCONNECTIONSETTING ->
                TourSettingsFragmentPro.newInstance()
            else -> throw UnsupportedOperationException()
        }
    }

    /**
     * CAMERA opens a separate activity and needs tour info already stored, because the !! throws
     * otherwise. Every other type replaces the container's fragment.
     */
    override fun navigateTo(screenType: TourViewModel.TourCreateScreenType, arg: Any?) {
        resolveScreenType(screenType)?.apply {
            when (this) {
                TourViewModel.TourCreateScreenType.CAMERA ->
                    startActivity(
                        TourPictureTakingActivity.newIntent(
                            context = this@TourActivity,
                            tourInfoUIModel = viewModel.tourInfoLiveData.value!!
                        )
                    )
                else -> {
                    // The second createFragment call builds another instance only for its class
                    // name. popBackStackTo relies on that class name to find the entry later.
                    supportFragmentManager.replaceFragment(
                        fragment = createFragment(this, arg),
                        containerId = R.id.fragmentContainer,
                        tag = createFragment(this, arg).javaClass.name
                    )
                }
            }
        } ?: onBackPressed()
    }


    /**
     * Gives the top fragment a chance to veto leaving. Fragments that don't implement
     * TourFragmentListener always allow it. onBackHandled runs on every path, including when the
     * fragment blocks the back press.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.fragments.size > 0) {
            supportFragmentManager.fragments.last().also { fragment ->
                if (supportFragmentManager.fragments.last() is TourTermsOfUseFragment) {
                    // The terms-of-use page logs either close or back, depending on the view
                    // model's isCloseAction flag.
                    val action =
                        if (viewModel.isCloseAction) TourEdrFunnelAction.CloseClicked else
                            TourEdrFunnelAction.BackClicked
                    viewModel.trackEdrFunnel(TourEdrFunnelPages.VirtualTourTermsOfUsePage, action)
                }
                if (fragment is TourFragmentListener) {
                    if (fragment.isBackNavigationAllowed()) {
                        defaultAction()
                    }
                } else {
                    defaultAction()
                }
            }
        } else {
            super.onBackPressed()
        }
        viewModel.onBackHandled()
    }

    /**
     * With exactly one entry left, popping would leave the container empty, so the app goes to the
     * main screen and finishes instead. Deeper stacks pop normally.
     */
    private fun defaultAction() {
        if (supportFragmentManager.backStackEntryCount == 1) {
            legacyAppNavigatorProvider.navigateToMain(applicationContext)
            finish()
        } else super.onBackPressed()
    }

    /**
     * The item keys are passed to VirtualTourSorting.valueOf, so they must match enum constant
     * names exactly; any other key throws IllegalArgumentException.
     */
    override fun showSortDialog() {
        TourBottomSheetListDialog()
            .setSubtitle(getString(R.string.sort_by))
            .setItems(
                listOf(
                    TourBottomSheetListItem(
                        "createDateDescending",
                        getString(R.string.sorting_desc)
                    ),
                    TourBottomSheetListItem(
                        "createDateAscending",
                        getString(R.string.sorting_asc)
                    )
                )
            ).setOnItemClickListener {
                // postValue delivers the sort choice to observers asynchronously on the main
                // thread.
                viewModel.sortingLiveData.postValue(VirtualTourSorting.valueOf(it))
            }.setSubtitle(getString(R.string.sort_by))
            .show(supportFragmentManager, TourActivity::class.java.simpleName)
    }

    /**
     * Teardown runs only if initGimbal set the SDK up. Clearing the flag keeps the teardown from
     * running twice.
     */
    override fun onDestroy() {
        if (gimbalInitialized) {
            RevtBluetooth.clearScan()
            RevtGimbal.reset()
            RevtBluetooth.stopScan()
            gimbalInitialized = false
        }
        super.onDestroy()
    }

    /**
     * Fragments implement this to control back navigation. The default allows it, so a fragment
     * only overrides it to block going back.
     */
    interface TourFragmentListener {
        fun isBackNavigationAllowed(): Boolean = true
    }
}
