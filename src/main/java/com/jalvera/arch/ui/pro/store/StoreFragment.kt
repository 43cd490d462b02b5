/*
 * Builds a store menu screen inside a FragmentContainerActivity. It hides the host's bottom
 * navigation and header, sets up the toolbar and drawer, and fills a RecyclerView with entries
 * chosen from a cached account snapshot and StoreViewModel flags. Each tapped entry is routed to
 * an activity or navigator call. The two tour entries first go through a notification-permission
 * step: the tapped type waits in selectedType, the permission result either opens the tour or
 * shows a bottom sheet, and returning from app settings asks again. A persisted counter caps that
 * sheet at two showings.
 */
package com.jalvera.arch.ui.pro.store

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvera.api.Utilities
import com.jalvera.arch.domain.user.MyInfoUseCase
import com.jalvera.arch.manager.SharedPreferencesProvider
import com.jalvera.arch.ui.corporate.realestateassistant.RealEstateAssistantActivity
import com.jalvera.arch.ui.pro.revt.tour.TourActivity
import com.jalvera.arch.ui.pro.revt.view.bottomsheet.basic.TourBottomSheetBasicDialog
import com.jalvera.arch.ui.pro.store.information.StoreInformationActivity
import com.jalvera.arch.ui.pro.store.report.ReportsActivity
import com.jalvera.arch.util.extension.setGone
import com.jalvera.arch.util.jalvera.UserCapabilityUtil
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil
import com.jalvera.base.ApiApplication
import com.jalvera.base.FragmentContainerActivity
import com.jalvera.common.feature.R
import com.jalvera.common.featurediscovery.utils.FeatureDiscoveryShowCaseManager
import com.jalvera.common.featurediscovery.utils.featurediscoverysequences.revt.RevtHomeSequences
import com.jalvera.core.extensions.generateUuid
import com.jalvera.databinding.StoreFragmentBinding
import com.jalvera.model.account.myinfo.response.MyInfoWrapper
import com.jalvera.model.edr.funnel.base.request.ProAppMenuUsageEdr.ProAppMenuActions
import com.jalvera.ui.accountmng.messages.AccountMngMessagesActivity
import com.jalvera.ui.accountmng.myclassifieds.AccountMngMyClassifiedsActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StoreFragment : Hilt_StoreFragment() {

  /**
   * Assigned in onCreateView; observeStoreData in onViewCreated depends on it already being set.
   */
  lateinit var binding: StoreFragmentBinding

  private val storeViewModel: StoreViewModel by viewModels()
  @Inject lateinit var featureDiscoveryShowCaseManager: FeatureDiscoveryShowCaseManager
  /**
   * Resolved on first use in onCreateView, so the host must be a FragmentContainerActivity by
   * then; the check in onCreate does not guard this cast.
   */
  private val activityContainer by lazy { activity as FragmentContainerActivity }

  /**
   * Holds the persisted count of how often the tour notification sheet was shown.
   */
  private val sharedPreferences by lazy {
    SharedPreferencesProvider.getTourPreferences(requireContext())
  }
  /**
   * Empty when there are no arguments or the key is absent, which suppresses the eligibility
   * dialog.
   */
  private val virtualTourEligibleMessage by lazy {
    arguments?.getString(EXTRA_VIRTUAL_TOUR_ELIGIBLE_MESSAGE).orEmpty()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    if (activity is FragmentContainerActivity) {
      val bottomNavView = (activity as FragmentContainerActivity).lowerContainer
      bottomNavView?.setGone()
    }
    // The argument survives re-creation, so the dialog is shown again each time onCreate runs.
    showVirtualTourEligibleDialog()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The base class supplies the inflated view; the non-null assertion throws if it returns null.
    val view = super.onCreateView(inflater, container, savedInstanceState)
    binding = StoreFragmentBinding.bind(view!!).apply {

      val headerLayout = activityContainer.findViewById<View>(com.jalvera.R.id.layout_for_action_bar_with_home)
      headerLayout.setGone()
      activityContainer.setupDrawer(toolbar)
      toolbar.setNavigationIcon(com.jalvera.R.drawable.C1)

      // The menu is built once from this snapshot, which may be null; later changes to myInfo do
      // not rebuild the list.
      val data: MyInfoWrapper? = ApiApplication.getInstance().userRepository.myInfo.getValue()
      storeViewModel.myInfo = data

      // shouldShowVirtualTourAnimation advances the showcase sequence, so each view creation
      // consumes one step.
      val storeAdapter =
        StoreAdapter(
          StoreListType.getList(
            data,
            storeViewModel.isVirtualTourAvailable(),
            shouldShowVirtualTourAnimation(),
            storeViewModel.isLondonManagementEnabled(),
            storeViewModel.isVehicleVirtualTourAvailable()
          ),
          ::clickItem
        )

      recyclerView.run {
        layoutManager = LinearLayoutManager(context)
        adapter = storeAdapter
      }

      setHeaderBackground(root.findViewById(com.jalvera.R.id.imageViewBackground))
    }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    observeStoreData()
  }

  private fun observeStoreData() {
    // The emitted storeInfo is not used; both updates read storeField, and a null product type or
    // resource leaves the previous color or text in place.
    storeViewModel.storeLiveData.observe(viewLifecycleOwner) { storeInfo ->
      storeViewModel.storeField.get()?.let {
        val background = it.storeProductType?.colorResource
        if (background != null) {
          binding.shareButton.setBackgroundColor(
            ContextCompat.getColor(
              requireContext(),
              background
            )
          )
        }
      }

      storeViewModel.storeField.get()?.let {
        val description = it.storeProductType?.stringResource
        if (description != null) {
          binding.subtitleView.setText(description)
        }
      }
    }
    binding.setViewModel(storeViewModel)
    // This is registered on the fragment lifecycle, not the view lifecycle, so the view model
    // follows the fragment's full lifespan.
    lifecycle.addObserver(storeViewModel)
  }

  /**
   * Callback handed to StoreAdapter; it runs once per tapped entry.
   */
  private fun clickItem(type: StoreListType) {
    when (type) {
      // The tour entries send no funnel event here; the event and the navigation happen in
      // openPendingTourAction once the permission step ends.
      StoreListType.REVT -> {
        selectedType = type
        requestNotificationPermission()
      }
      StoreListType.CUSTOMER_MANAGEMENT -> {
        storeViewModel.sendProAppMenuUsageFunnelEdr(ProAppMenuActions.CustomerManagementClick)
        val intent = RealEstateAssistantActivity.newIntent(requireContext())
        startActivity(intent)
      }
      StoreListType.STORE_INFORMATION -> {
        storeViewModel.sendProAppMenuUsageFunnelEdr(ProAppMenuActions.StoreInformationsClick)
        startActivity(
          StoreInformationActivity.newIntent(
            requireContext(),
            storeViewModel.canViewStatistics,
            storeViewModel.canViewReports,
            storeViewModel.canManageLondon
          )
        )
      }
      StoreListType.REPORT -> {
        storeViewModel.sendProAppMenuUsageFunnelEdr(ProAppMenuActions.ReportsClick)
        startActivity(ReportsActivity.newIntent(requireContext()))
      }
      StoreListType.MY_MESSAGES -> {
        storeViewModel.sendProAppMenuUsageFunnelEdr(ProAppMenuActions.MessagesClick)
        startActivity(AccountMngMessagesActivity.createIntent(requireContext(), 0))
      }
      StoreListType.MY_CLASSIFIEDS -> {
        storeViewModel.sendProAppMenuUsageFunnelEdr(ProAppMenuActions.ClassifiedsClick)
        startActivity(
          AccountMngMyClassifiedsActivity.createStoreIntent(
            requireContext(),
            "storeName",
            0,
            0L,
            0,
            0
          )
        )
      }
      StoreListType.NOTIFICATIONS -> {
        storeViewModel.sendProAppMenuUsageFunnelEdr(ProAppMenuActions.NotificationsClick)
        startActivity(AccountMngMessagesActivity.createIntent(requireContext(), 2))
      }
      StoreListType.VEHICLE_VIRTUAL_TOUR -> {
        selectedType = type
        requestNotificationPermission()
      }
      // Opens only when the application is an ApiApplication. Neither this entry nor AUTO_360
      // sends a menu-usage funnel event.
      StoreListType.AUTO_BID -> {
        if (getApplication() is ApiApplication) {
          getNavigator().openAutoBid(
            requireContext(),
            Utilities.createUuid(),
            UserCapabilityUtil.hasBidFeature(myInfoUseCase.myInfo.value),
            null
          )
        }
      }
      StoreListType.AUTO_360 -> {
        getNavigator().openProductFlow(
            context,
            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP,
            "AUTO_360_VEHICLE_PRO",
            getString(com.jalvera.R.string.r2),
            generateUuid(),
            "MyGalleryOfficeMenu",
            "",
            false,
            false
        )
      }
    }
  }

  /**
   * Returns true only while the showcase step is pending; advance() consumes it, so later calls
   * return false.
   */
  private fun shouldShowVirtualTourAnimation(): Boolean {
    val showCase =
      featureDiscoveryShowCaseManager.getSequences(FeatureDiscoveryShowCaseManager.ShowCaseType.REVT_HOME)
    if (showCase?.shouldShow(RevtHomeSequences.VirtualTourScreenRedirectionActionKey.SHOW_VIRTUAL_TOUR_ANIMATION) == true) {
      showCase.advance()
      return true
    }
    return false
  }


  /**
   * Does nothing for an empty message; otherwise shows a single-button dialog with the argument
   * text.
   */
  private fun showVirtualTourEligibleDialog() {
    if (virtualTourEligibleMessage.isNotEmpty()) {
      AlertUtil.createDialogWithPositiveText(
        requireActivity(),
        getString(R.string.Z2),
        virtualTourEligibleMessage,
        getString(com.jalvera.R.string.Y3)
      ).show()
    }
  }

  override fun getLayoutId(): Int = com.jalvera.R.layout.jj
  /**
   * Non-vehicle stores, including stores with no info, get the first title.
   */
  override fun getToolbarTitle(): String = if (!UserCapabilityUtil.isVehicleProStore(myInfoUseCase.myInfo.value)) {
    getString(com.jalvera.R.string.Ek)
  } else {
    getString(com.jalvera.R.string.Lp)
  }

  @Inject lateinit var myInfoUseCase: MyInfoUseCase

  /**
   * The vehicle check runs first, so a store matching both types gets the vehicle background;
   * anything else falls back to the third drawable.
   */
  private fun setHeaderBackground(view: AppCompatImageView) {
    if (UserCapabilityUtil.isVehicleProStore(myInfoUseCase.myInfo.value)) {
      view.setBackgroundResource(com.jalvera.R.drawable.V4)
    } else if (UserCapabilityUtil.isRealEstateProStore(myInfoUseCase.myInfo.value)) {
      view.setBackgroundResource(com.jalvera.R.drawable.U4)
    } else {
      view.setBackgroundResource(com.jalvera.R.drawable.T4)
    }
  }

  // Store type for delayed navigation
  private var selectedType: StoreListType? = null

  /**
   * Registered as a property initializer, so registration happens before the fragment starts, as
   * the Activity Result API requires. With a stored count of 0, a denial writes 1 and shows the
   * sheet. A second denial writes 2 and shows it again. From then on, denials open the tour
   * directly.
   */
  private val notificationPermissionLauncher = registerForActivityResult(
    ActivityResultContracts.RequestPermission()
  ) { isGranted ->
    val showCount = sharedPreferences.getInt(KEY_NOTIFICATION_DIALOG_SHOW_COUNT, 0)
    if (isGranted || showCount >= 2) {
      openPendingTourAction()
    } else {

      sharedPreferences.edit {
        putInt(KEY_NOTIFICATION_DIALOG_SHOW_COUNT, showCount + 1)
      }
      showTourNotificationDialog()
    }
  }

  /**
   * The settings result itself is ignored; on return the permission is requested again, so the
   * outcome is re-evaluated against the current grant and count.
   */
  private val settingsLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) {
    requestNotificationPermission()
  }

  private fun requestNotificationPermission() {
    // Below Android 13, POST_NOTIFICATIONS is not a runtime permission, so the pending tour opens
    // at once.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    } else {
      openPendingTourAction()
    }
  }

  /**
   * The first button goes to system settings and leaves selectedType set for the retry; the second
   * button opens the pending tour without the permission.
   */
  private fun showTourNotificationDialog() {
    TourBottomSheetBasicDialog()
      .setTitleResId(com.jalvera.R.string.fH)
      .setDescriptionResId(com.jalvera.R.string.gH)
      .setFirstButton({ dialog ->
        settingsLauncher.launch(Intent().apply {
          action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
          // A "package" URI with this app's name makes the settings screen open this app's details
          // page.
          data = Uri.fromParts("package", requireActivity().packageName, null)
        })
        dialog.dismiss()
      }, getString(com.jalvera.R.string.iH))
      .setSecondButton({ dialog ->
        dialog.dismiss()
        // Declining still opens the pending tour, and selectedType is cleared on this path.
        openPendingTourAction()
      }, getString(com.jalvera.R.string.hH))
      .show(childFragmentManager, StoreFragment::class.java.simpleName)
  }

  /**
   * Dispatches on the type saved by clickItem; any other value, including null, opens nothing.
   */
  private fun openPendingTourAction() {
    when (selectedType) {
      StoreListType.VEHICLE_VIRTUAL_TOUR -> openVehicleVirtualTour()
      StoreListType.REVT -> openTour()
      else -> {}
    }
    // Cleared on every path, so a later permission or settings result without a new tap opens
    // nothing.
    selectedType = null
  }

  /**
   * The funnel event is sent only once the tour actually opens, not at tap time.
   */
  private fun openTour() {
    storeViewModel.sendProAppMenuUsageFunnelEdr(ProAppMenuActions.VirtualTourClick)
    startActivity(TourActivity.newIntent(requireContext()))
  }

  /**
   * Uses the vehicle-specific funnel event and the view model's trackId for the navigator call.
   */
  private fun openVehicleVirtualTour() {
    storeViewModel.sendVirtualTourClickFunnel()
    getNavigator().startVehicleVirtualTour(requireContext(), storeViewModel.trackId)
  }

  companion object {
    /**
     * Argument key read by virtualTourEligibleMessage.
     */
    private const val EXTRA_VIRTUAL_TOUR_ELIGIBLE_MESSAGE = "virtualTourEligibleMessage"
    /**
     * Preference key for the sheet counter, compared against 2 in the permission callback.
     */
    private const val KEY_NOTIFICATION_DIALOG_SHOW_COUNT = "TOUR_NOTIFICATION_DIALOG_SHOW_COUNT"
  }
}
