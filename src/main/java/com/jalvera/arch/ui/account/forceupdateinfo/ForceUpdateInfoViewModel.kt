/*
 * Drives a screen that asks the user to act on an ENTER_TAX_NUMBER required action.
 * fetchForceUpdateInfo turns loading on, and its callback stores requiredActionId in the
 * companion, may fill owner-specific labels, posts a result pair and turns loading off. The screen
 * binds to the observable texts and flags, and reads the outcome from resultLiveData.
 * submitEdrAction later sends that shared id with this instance's deviceId. restoreOwnerState
 * rebuilds the labels from a saved bundle without calling the use case.
 */
package com.jalvera.arch.ui.account.forceupdateinfo

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalvera.R
import com.jalvera.api.Utilities
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.account.CheckForceUpdateInfoUseCase
import com.jalvera.arch.domain.account.ForceUpdateInfoEdrUseCase
import com.jalvera.arch.domain.application.FeatureFlagUseCase
import com.jalvera.arch.repository.ApplicationRepository
import com.jalvera.arch.util.extension.getStringFromResId
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment
import com.jalvera.model.paris.entity.CheckForceUpdateInfoResponse
import com.jalvera.model.request.ForceUpdateInfoEdrRequest
import com.jalvera.model.request.RequiredActionType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ForceUpdateInfoViewModel @Inject constructor(
    application: Application,
    private val checkForceUpdateInfoUseCase: CheckForceUpdateInfoUseCase,
    private val forceUpdateInfoEdrUseCase: ForceUpdateInfoEdrUseCase,
    private val applicationRepository: ApplicationRepository,
    private val featureFlagUseCase: FeatureFlagUseCase,
) : AndroidViewModel(application) {

    /**
     * Fixed for the life of this instance, so every EDR request it submits carries the same
     * uniqueTrackId.
     */
    private val deviceId: String = Utilities.generateUuid()

    /**
     * Required action id shared by all instances of this view model.
     */
    companion object {
        // Held in the companion rather than the instance, so each response overwrites it for every
        // instance and submitEdrAction reads whichever value came last. It is null before any
        // response arrives or after a null response.
        var requiredActionId: String? = null
    }

    /**
     * Stays null until updateOwnerLabels runs. setLoadingState compares it with true, so null and
     * false both hide the action.
     */
    var owner: Boolean? = null
        private set

    val loading = ObservableBoolean()
    val primaryButtonText = ObservableField<String>()
    val secondaryButtonText = ObservableField<String>()
    val titleText = ObservableField<String>()
    val subtitleText = ObservableField<String>()
    val actionVisible = ObservableBoolean()

    val confirmText
        get() = getStringFromResId(R.string.logout_dialog_confirm_button_text)

    /**
     * The first value echoes the caller's isVisible. The second is false after an error or a
     * hard-mode response, and true otherwise, including when the response is null.
     */
    private val _resultLiveData = MutableLiveData<Pair<Boolean, Boolean>>()

    val resultLiveData: LiveData<Pair<Boolean, Boolean>>
        get() = _resultLiveData

    fun fetchForceUpdateInfo(isVisible: Boolean) {
        setLoadingState(true)
        checkForceUpdateInfoUseCase.checkForceUpdateInfo(
            requiredActionType = RequiredActionType.ENTER_TAX_NUMBER,
            object : CheckForceUpdateInfoUseCase.Callback {

                override fun onForceUpdateInfoReceived(response: CheckForceUpdateInfoResponse?) {
                    requiredActionId = response?.id
                    // The labels change only for a hard-mode response. For example, hard mode with
                    // isOwner false sets owner to false, applies the non-owner labels and posts
                    // (isVisible, false).
                    val hardMode = response != null && with(CheckForceUpdateInfoResponse) {
                        response.isHardMode.also { isHard ->
                            if (isHard) updateOwnerLabels(response.isOwner)
                        }
                    }
                    // Posted before loading is cleared, and owner is already updated at this
                    // point, so setLoadingState computes actionVisible from the new owner value.
                    _resultLiveData.value = Pair(isVisible, !hardMode)
                    setLoadingState(false)
                }

                override fun onError(error: Error?) {
                    _resultLiveData.value = isVisible to false
                    setLoadingState(false)
                }

            },
        )
    }

    /**
     * Returns the builder unshown, so the caller shows it. Cancelling does not navigate back.
     */
    fun buildLogoutDialog(): JalveraDialogFragment.JalveraDialogFragmentBuilder {
        return JalveraDialogFragment.JalveraDialogFragmentBuilder(
            "logoutConfirmation",
            JalveraDialogFragment.DialogIcon.WARNING,
            getStringFromResId(R.string.logout_dialog_first_button_text),
            JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER,
            true,
        ).apply {
            setTitle(
                getStringFromResId(R.string.ForceUpdateInfoPage_RequiredActionTypes_ENTER_TAX_NUMBER_Logout_Title_Text),
                JalveraDialogFragment.DialogTitleColor.BLACK,
            )
            addButton(
                confirmText,
                JalveraDialogFragment.DialogButtonColor.BLUE,
            )
            setDescription(getStringFromResId(R.string.ForceUpdateInfoPage_RequiredActionTypes_ENTER_TAX_NUMBER_Logout_Description_Text))
            setGoBackOnCancel(false)
        }
    }

    /**
     * Despite its name, this only delegates to enableFeatureFlag.
     */
    fun resetFeatureFlag() {
        featureFlagUseCase.enableFeatureFlag()
    }

    /**
     * The non-owner branch leaves subtitleText unset, so it keeps any earlier value.
     */
    private fun updateOwnerLabels(isOwner: Boolean) {
        owner = isOwner
        if (isOwner) {
            titleText.set(getStringFromResId(R.string.ForceUpdateInfoPage_RequiredActionTypes_ENTER_TAX_NUMBER_Owner_Title_Text))
            subtitleText.set(getStringFromResId(R.string.ForceUpdateInfoPage_RequiredActionTypes_ENTER_TAX_NUMBER_Logout_Title_Text))
            primaryButtonText.set(getStringFromResId(R.string.ForceUpdateInfoPage_MobileSiteInformationVariants_AcceptAction_Text))
            secondaryButtonText.set(getStringFromResId(R.string.ForceUpdateInfoPage_RequiredActionTypes_ENTER_TAX_NUMBER_Logout_Action_Text))
        } else {
            titleText.set(getStringFromResId(R.string.ForceUpdateInfoPage_RequiredActionTypes_ENTER_TAX_NUMBER_Logout_Title_Text))
            primaryButtonText.set(getStringFromResId(R.string.ForceUpdateInfoPage_Footer_Logout_Warning_Text))
            secondaryButtonText.set(getStringFromResId(R.string.ForceUpdateInfoPage_Footer_Logout_Action_Text))
        }
    }

    /**
     * requiredActionId is null if no fetch has returned an id yet.
     */
    fun submitEdrAction(action: ForceUpdateInfoEdrAction) {
        forceUpdateInfoEdrUseCase.submitForceUpdateInfoEdr(
            ForceUpdateInfoEdrRequest(
                requiredActionId = requiredActionId,
                uniqueTrackId = deviceId,
                action = action.key,
                page = ForceUpdateInfoEdrPage.MOBILE_INFORMATION_PAGE.key,
                pageSource = null,
            ),
        )
    }

    fun restoreOwnerState(savedInstanceState: Bundle?) {
        // A missing bundle or missing key yields false, which applies the non-owner labels.
        val ownerState = savedInstanceState?.getBoolean("isOwner") ?: false
        updateOwnerLabels(ownerState)
        // Also recomputes actionVisible from the restored owner value.
        setLoadingState(false)
    }

    /**
     * Forwards token and platform, with fixed true and null for the first two arguments.
     */
    fun registerDevice(token: String, platform: String) {
        applicationRepository.updateDeviceToken(
            true,
            null,
            token,
            platform,
        )
    }

    private fun setLoadingState(isLoading: Boolean) {
        loading.set(isLoading)
        // True only when loading is off and owner is exactly true. For example, owner true and
        // loading on gives false.
        actionVisible.set(!isLoading && owner == true)
    }
}
