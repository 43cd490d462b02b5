/*
 * Builds the ordered account menu from the platform, the signed-in user's phone number, the eIDs
 * verification status and the corporate check on the cached profile, and publishes it as LiveData.
 * Construction seeds the eIDs status from any cached profile and publishes a first list.
 * refreshMenuItems publishes at once from the current state, then reloads the profile and rebuilds
 * again on success.
 */
package com.jalvera.arch.ui.account.membership

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalvera.api.entities.core.domain.UserSignInCapabilities
import com.jalvera.arch.api.session.SessionManager
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.publishing.PublishingUseCase
import com.jalvera.arch.domain.user.MyInfoUseCase
import com.jalvera.arch.util.jalvera.UserCapabilityUtil
import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.common.bridge.Platform
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase
import com.jalvera.model.account.base.entity.OtherListItem
import com.jalvera.model.account.myinfo.entity.EidsVerificationStatus
import com.jalvera.model.account.base.entity.UserInformation
import com.jalvera.model.account.myinfo.response.MyInfoWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MermbershipViewModel @Inject constructor(
    application: Application,
    private val sessionManager: SessionManager,
    private val myInfoUseCase: MyInfoUseCase,
    private val featureFlagUseCase: CheckFeatureFlagUseCase,
    private val publishingUseCase: PublishingUseCase,
    private val appConfigProvider: AppConfigProvider
) : AndroidViewModel(application) {


    /**
     * Private backing for the eIDs status; only buildMenuItems reads it.
     */
    private val mutableEidsVerificationStatus = MutableLiveData<EidsVerificationStatus?>()
    private val eidsVerificationStatus: LiveData<EidsVerificationStatus?>
        get() = mutableEidsVerificationStatus

    private val mutableMenuItems = MutableLiveData<List<OtherListItem>>()
    val menuItems: LiveData<List<OtherListItem>>
        get() = mutableMenuItems



    init {
        // Seeding before the first build lets a cached profile show the eIDs entry at once;
        // without one the status is null until a load succeeds.
        mutableEidsVerificationStatus.value = myInfoUseCase.myInfo.value?.eidsVerificationStatus
        refreshMenuItems()
    }

    fun refreshMenuItems() {
        mutableMenuItems.value = buildMenuItems()
        myInfoUseCase.loadMyInfo(object : BaseCallback<MyInfoWrapper> {
            override fun onSuccess(response: MyInfoWrapper?) {
                // The status is stored before rebuilding so that the eIDs check sees the loaded
                // value.
                mutableEidsVerificationStatus.value = response?.eidsVerificationStatus
                mutableMenuItems.value = buildMenuItems()
            }

            // Errors are ignored, so the list built before the request stays.
            override fun onError(error: Error) {
            }
        })
    }
    /**
     * TOGG gets only PERSONAL_INFO; otherwise a non-empty phone adds PHONE_INFO. Example: a
     * non-TOGG, non-corporate user with a phone and a null status gets PERSONAL_INFO, PHONE_INFO,
     * CHANGE_PASSWORD, TWO_FACTOR_PREFERENCE, BLOCK_USERS, QR_LOGIN, DELETE_ACCOUNT.
     */
    fun buildMenuItems(): List<OtherListItem> {
        val items = when {
            appConfigProvider.getPlatform() == Platform.TOGG -> {
                mutableListOf(OtherListItem.PERSONAL_INFO)
            }
            (sessionManager.userLiveData.value as UserInformation?)?.mobilePhone.isNullOrEmpty().not() -> {
                mutableListOf(
                    OtherListItem.PERSONAL_INFO,
                    OtherListItem.PHONE_INFO,
                    OtherListItem.CHANGE_PASSWORD,
                    OtherListItem.TWO_FACTOR_PREFERENCE
                ).apply {
                    // A null status hides the entry just as NO_NEED_VERIFICATION does.
                    if (eidsVerificationStatus.value != null && !(eidsVerificationStatus.value == EidsVerificationStatus.NO_NEED_VERIFICATION)) {
                        add(OtherListItem.EIDS_VERIFICATION)
                    }
                    add(OtherListItem.BLOCK_USERS)
                    add(OtherListItem.QR_LOGIN)
                }
            }
            else -> {
                mutableListOf(
                    OtherListItem.PERSONAL_INFO,
                    OtherListItem.CHANGE_PASSWORD,
                    OtherListItem.TWO_FACTOR_PREFERENCE
                ).apply {
                    if (eidsVerificationStatus.value != null && !(eidsVerificationStatus.value == EidsVerificationStatus.NO_NEED_VERIFICATION)) {
                        add(OtherListItem.EIDS_VERIFICATION)
                    }
                    add(OtherListItem.BLOCK_USERS)
                    add(OtherListItem.QR_LOGIN)
                }
            }
        }
        // Runs after the branch is chosen, so even the TOGG list can end with DELETE_ACCOUNT.
        if (!UserCapabilityUtil.isCorporateUser(myInfoUseCase.myInfo.value)) {
            items.add(OtherListItem.DELETE_ACCOUNT)
        }
        return items
    }

    /**
     * Read from the cached profile on each access; it is null if any nested part is missing.
     */
    val signInCapabilities: List<UserSignInCapabilities>?
        get() = myInfoUseCase.myInfo.value?.meta?.user?.userSignInCapabilities
        
}
