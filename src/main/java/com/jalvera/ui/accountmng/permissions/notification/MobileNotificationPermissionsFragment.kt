/*
 * Shows one switch for the push permission grant and keeps it in step with the server.
 * onViewCreated shows progress and requests the grant summary; UserGrantSummaryCallback passes the
 * grant names to applyGrants, which sets the switch and only then attaches the change listener. A
 * user toggle calls onCheckedChanged, which sends an update with the new ACTIVE or PASSIVE status;
 * success reloads the summary, and failure puts the switch back without sending another update.
 * Both callbacks receive the fragment as a nullable argument and skip UI work when it is null.
 */
package com.jalvera.ui.accountmng.permissions.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.jalvera.arch.ui.view.SettingsSwitchView
import com.jalvera.arch.util.ValidationUtilities
import com.jalvera.base.BaseCallback
import com.jalvera.base.FailBehavior
import com.jalvera.common.bridge.App
import com.jalvera.databinding.FragmentMobileNotificationPermissionsBinding
import com.jalvera.messaging.bus.model.Request
import com.jalvera.model.account.users.response.UserGrantSummary
import com.jalvera.model.agreement.entity.UserGrantStatus
import com.jalvera.model.agreement.entity.UserGrantType
import com.jalvera.model.agreement.request.UserGrantParam
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lets the user turn the push notification permission on or off.
 */
@AndroidEntryPoint
class MobileNotificationPermissionsFragment :
  Hilt_MobileNotificationPermissionsFragment<MobileNotificationPermissionsFragment>(),
  CompoundButton.OnCheckedChangeListener {

  private lateinit var binding: FragmentMobileNotificationPermissionsBinding

  /**
   * Set in onViewCreated from the inflated layout.
   */
  private var switchView: SettingsSwitchView? = null

  companion object {
    @JvmStatic
    fun newInstance() = MobileNotificationPermissionsFragment()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding =
      FragmentMobileNotificationPermissionsBinding.bind(
        inflater.inflate(com.jalvera.R.layout.c9, container, false)
      )
    return binding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    switchView = view.findViewById(com.jalvera.R.id.QO)
    switchView?.showProgress()
    updateSwitchTexts()
    reloadGrants()
  }

  private fun updateSwitchTexts() {
    // Pro app builds get both a title and a description; other builds set only the title.
    if (getBaseActivity().getAppConfigProvider().getApp() == App.PRO) {
      switchView?.setSwitchTitle(getString(com.jalvera.R.string.Jk))
      switchView?.setSwitchDesc(getString(com.jalvera.R.string.ck))
    } else {
      switchView?.setSwitchTitle(getString(com.jalvera.R.string.Gd))
    }
  }

  private fun reloadGrants() {
    val summaryRequest = getModel().users.getUserGrantSummary()
    sendRequest(summaryRequest, UserGrantSummaryCallback())
  }

  /**
   * The listener is attached after setChecked so that applying the server's state does not count
   * as a user toggle and send an update. A null or empty list leaves the switch off.
   */
  private fun applyGrants(grantNames: List<String>?) {
    if (grantNames == null || grantNames.isEmpty()) {
      switchView?.setChecked(false)
    } else {
      switchView?.setChecked(hasGrant(grantNames, UserGrantType.REACH_BY_PUSH))
    }
    switchView?.showSwitch()
    switchView?.setOnCheckedChangeListener(this)
  }

  private fun semCurrentGrantSettings() {
    // The switch has already toggled, so its previous state is the opposite of the current one.
    val previouslyChecked = switchView?.isChecked() == false
    // For example, turning the switch on gives ACTIVE with previouslyChecked false, so a failed
    // update turns it back off.
    val grantStatus =
      if (switchView!!.isChecked()) UserGrantStatus.ACTIVE else UserGrantStatus.PASSIVE
    val param = UserGrantParam(UserGrantType.REACH_BY_PUSH, grantStatus)
    val updateRequest = getModel().users.updateUserGrants(arrayOf(param))
    sendRequest(updateRequest, UserGrantUpdateCallback(previouslyChecked))
  }

  /**
   * Matches by exact, case-sensitive equality with the enum constant's name, e.g.
   * ["REACH_BY_PUSH"] is true for REACH_BY_PUSH.
   */
  fun hasGrant(
    grantNames: List<String>,
    grantType: UserGrantType,
  ): Boolean {
    if (ValidationUtilities.isEmpty(grantNames)) {
      return false
    }
    for (name in grantNames) {
      if (name == grantType.name) {
        return true
      }
    }
    return false
  }

  /**
   * Detaching the listener around setChecked keeps this programmatic change from reaching
   * onCheckedChanged and sending a new update request.
   */
  fun setSwitchCheckedSilently(checked: Boolean) {
    switchView?.setOnCheckedChangeListener(null)
    switchView?.setChecked(checked)
    switchView?.setOnCheckedChangeListener(this)
  }

  override fun onCheckedChanged(
    buttonView: CompoundButton?,
    isChecked: Boolean,
  ) {
    // Progress stays visible until a callback calls showSwitch.
    switchView?.showProgress()
    semCurrentGrantSettings()
  }

  class UserGrantSummaryCallback :
    BaseCallback<MobileNotificationPermissionsFragment?, UserGrantSummary?>(
      FailBehavior.SHOW_ERROR_AND_CALL_ON_FAILED,
      false,
    ) {
    /**
     * On failure the switch is shown again with the listener attached, leaving its checked state
     * as it was.
     */
    override fun onFailed(
      fragment: MobileNotificationPermissionsFragment?,
      request: Request<*>?,
      error: Exception?,
    ) {
      if (fragment != null) {
        fragment.switchView?.showSwitch()
        fragment.switchView?.setOnCheckedChangeListener(fragment)
      }
    }

    override fun onSucceeded(
      fragment: MobileNotificationPermissionsFragment?,
      request: Request<*>?,
      response: UserGrantSummary?,
    ) {
      if (fragment != null) {
        fragment.applyGrants(response?.grants)
      }
      if (fragment != null) {
        fragment.switchView?.showSwitch()
      }
    }
  }

  /**
   * Carries the state to restore if the server rejects the change.
   */
  class UserGrantUpdateCallback(private val previouslyChecked: Boolean) :
    BaseCallback<MobileNotificationPermissionsFragment?, Boolean?>(
      FailBehavior.SHOW_ERROR_AND_CALL_ON_FAILED,
      false,
    ) {
    override fun onFailed(
      fragment: MobileNotificationPermissionsFragment?,
      request: Request<*>?,
      error: Exception?,
    ) {
      // Restore the switch to its previous state.
      if (fragment != null) {
        fragment.switchView?.showSwitch()
      }
      if (fragment != null) {
        fragment.setSwitchCheckedSilently(previouslyChecked)
      }
    }

    override fun onSucceeded(
      fragment: MobileNotificationPermissionsFragment?,
      request: Request<*>?,
      response: Boolean?,
    ) {
      // Reload grants so the switch reflects the server's state.
      if (fragment != null) {
        fragment.reloadGrants()
      }
    }
  }
}
