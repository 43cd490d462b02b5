/*
 * Backs the My Account screen: use-case LiveData sources are merged into MediatorLiveData fields
 * at construction, and the screen reads them through LiveData getters. Menu groups pass through
 * buildMyAccountItems, and account info passes through handleMyInfo, which sets the username,
 * corporate flag, dialog model, GDPR and vehicle-package state and clears the loading flag that
 * shouldShowAction checks. Callback-based use cases write their results into resource LiveData as
 * fetching, success or error. EDR logging and store validation run as flows launched in
 * viewModelScope, so they stop when the view model is cleared. A mediator only runs its source
 * callbacks while it has an active observer.
 */
package com.jalvera.arch.ui.account.myaccount

import android.app.Application
import android.util.SparseArray
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalvera.R
import com.jalvera.api.entities.core.domain.myinfo.vehiclepackage.ApprovalStatus
import com.jalvera.api.entities.core.domain.myinfo.vehiclepackage.VehiclePackage
import com.jalvera.api.resource.TopicResult
import com.jalvera.arch.api.session.SessionManager
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Resource
import com.jalvera.arch.domain.account.MyStatRequestTriggerUseCase
import com.jalvera.arch.domain.application.FeatureFlagUseCase
import com.jalvera.arch.domain.services.GetClientRouteUseCase
import com.jalvera.arch.domain.services.deposit.DepositFunnelUseCase
import com.jalvera.arch.domain.services.deposit.DepositUserMessageUseCase
import com.jalvera.arch.domain.services.securemoney.ParisFunnelFormUseCase
import com.jalvera.arch.domain.services.securemoney.ParisFunnelTriggerFormUseCase
import com.jalvera.arch.domain.shopping.CheckEligibilityUseCase
import com.jalvera.arch.domain.user.CommitmentEdrUseCase
import com.jalvera.arch.domain.user.DashboardUseCase
import com.jalvera.arch.domain.user.GDPRViewedUseCase
import com.jalvera.arch.domain.user.GDPRViewedV2UseCase
import com.jalvera.arch.domain.user.MyAccountUseCase
import com.jalvera.arch.domain.user.MyInfoUseCase
import com.jalvera.arch.ui.account.myaccount.misc.MyAccountItemUtil
import com.jalvera.arch.ui.account.myaccount.view.MyAccountItem
import com.jalvera.arch.ui.account.myaccount.view.MyAccountItemGroup
import com.jalvera.arch.ui.shopping.fragment.campaign.adapter.entity.Eligibility
import com.jalvera.arch.util.livedata.SingleLiveEvent
import com.jalvera.arch.util.jalvera.SupplementaryUtils
import com.jalvera.arch.util.jalvera.UserCapabilityUtil
import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.common.bridge.Platform
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onSuccess
import com.jalvera.domain.london.model.request.edr.LondonBuyerEdrDomainModel
import com.jalvera.domain.london.model.request.edr.LondonSearchEdrDomainModel
import com.jalvera.domain.london.model.response.storevalidation.StoreValidateDomainModel
import com.jalvera.domain.london.usecase.edr.SendLondonBuyerEdrLogUseCase
import com.jalvera.domain.london.usecase.edr.SendLondonSearchEdrLogUseCase
import com.jalvera.domain.london.usecase.storevalidation.GetStoreValidationStatusUseCase
import com.jalvera.model.account.base.entity.AccountSummaryData
import com.jalvera.model.account.base.entity.BasicDialogModel
import com.jalvera.model.account.base.entity.MyInfoWrapperStatus
import com.jalvera.model.account.base.entity.UserInformation
import com.jalvera.model.account.myinfo.response.MyInfoWrapper
import com.jalvera.model.account.store.entity.StoreStatus
import com.jalvera.model.account.store.entity.TemporaryStoreSessionType
import com.jalvera.model.account.store.entity.TemporaryStoreStatus
import com.jalvera.model.base.client.entity.ClientDirectiveType
import com.jalvera.model.commitment.request.CommitmentEdrRequest
import com.jalvera.model.dashboard.response.DashboardResponse
import com.jalvera.model.deeplink.response.ClientRoute
import com.jalvera.model.edr.funnel.classified.request.DepositFunnelRequest
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest
import com.jalvera.model.edr.funnel.paris.response.MyParisFunnelTriggerFormResponse
import com.jalvera.model.message.topic.entity.TopicType
import com.jalvera.model.message.topic.request.TopicViewType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class MyAccountViewModel @Inject constructor(
    application: Application,
    private val myAccountUseCase: MyAccountUseCase,
    private val myInfoUseCase: MyInfoUseCase,
    private val myStatRequestTriggerUseCase: MyStatRequestTriggerUseCase,
    private val featureFlagUseCase: FeatureFlagUseCase,
    private val dashboardUseCase: DashboardUseCase,
    private val depositFunnelUseCase: DepositFunnelUseCase,
    private val getClientRouteUseCase: GetClientRouteUseCase,
    private val depositUserMessageUseCase: DepositUserMessageUseCase,
    private val parisFunnelTriggerFormUseCase: ParisFunnelTriggerFormUseCase,
    private val parisFunnelFormUseCase: ParisFunnelFormUseCase,
    private val sessionManager: SessionManager,
    commitmentEdrUseCase: CommitmentEdrUseCase,
    private val sendLondonSearchEdrLogUseCase: SendLondonSearchEdrLogUseCase,
    private val sendLondonBuyerEdrLogUseCase: SendLondonBuyerEdrLogUseCase,
    private val storeValidationUseCase: GetStoreValidationStatusUseCase,
    private val gdprViewedUseCase: GDPRViewedUseCase,
    private val gdprViewedV2UseCase: GDPRViewedV2UseCase,
    private val checkEligibilityUseCase: CheckEligibilityUseCase,
    private val appConfig: AppConfigProvider
) : AndroidViewModel(application) {
    /**
     * Holds the menu groups as a success resource built by buildMyAccountItems; nothing here sets
     * it to fetching or error.
     */
    private val itemsLiveData = MediatorLiveData<Resource<List<MyAccountItemGroup>>>()
    private val myInfoGroupLiveData = MediatorLiveData<AccountSummaryData>()
    /**
     * True after a menu emission whose group count differs from the previous one; see
     * buildMyAccountItems.
     */
    private val changedLiveData = MutableLiveData<Boolean>()

    /**
     * Actions registered by storeAction, keyed by their id; getAction falls back to a fresh action
     * when an id is absent.
     */
    private val actionsById = SparseArray<MyAccountItem.Action>()
    private val announcementsLiveData = MediatorLiveData<DashboardResponse>()
    /**
     * Written by ClientRouteUrlCallback through getClientRouteLiveData and read by the screen
     * through getClientRouteData.
     */
    private val clientRouteLiveData = MediatorLiveData<Resource<ClientRoute>>()
    private val userMessageLiveData = MediatorLiveData<Resource<TopicResult>>()
    private val vehiclePackageEvent = SingleLiveEvent<VehiclePackage>()
    private val storeRuleConfirmationLiveData = MutableLiveData<Any>()
    /**
     * The three store-validation results start as null, and validateStore and clearStoreValidation
     * can put them back to null; a non-null value means the last check for that action succeeded.
     */
    private val vehiclesInTenderLiveData = MutableLiveData<StoreValidateDomainModel?>(null)
    private val favoriteTendersLiveData = MutableLiveData<StoreValidateDomainModel?>(null)
    private val bidsLiveData = MutableLiveData<StoreValidateDomainModel?>(null)
    /**
     * Mirrors the showGDPR flag of the latest account info that carried one; stays false until
     * such an emission arrives.
     */
    private val showGdprLiveData = MutableLiveData<Boolean>(false)
    /**
     * Becomes true once a GDPR feature list matching gdprFeatureIds is reported as viewed; nothing
     * here sets it back to false.
     */
    private val gdprShownLiveData = MutableLiveData<Boolean>(false)

    private val eligibilityLiveData = MutableLiveData<Resource<Eligibility>>()
    /**
     * Recomputed by handleMyInfo on each account-info emission, so it is null until the first one.
     */
    private var dialogModel: BasicDialogModel? = null

    val username get() = _username
    val gdprShownData: LiveData<Boolean> = gdprShownLiveData
    val showGdprData: LiveData<Boolean> = showGdprLiveData
    val bidsData: LiveData<StoreValidateDomainModel?> = bidsLiveData
    val favoriteTendersData: LiveData<StoreValidateDomainModel?> = favoriteTendersLiveData
    val vehiclesInTenderData: LiveData<StoreValidateDomainModel?> = vehiclesInTenderLiveData

    /**
     * Copied from the account info in handleMyInfo; keeps its last value when an emission carries
     * no user.
     */
    private var corporate: Boolean = false
    /**
     * Set to true at the end of observeSources and cleared by handleMyInfo, so it stays true until
     * the first account info is handled.
     */
    private var loading: Boolean = false
    // Ids of actions that shouldShowAction never reports as showable
    private val hiddenActionIds = ArrayList<Int>()
    /**
     * The request code of the latest validateStore call, stored before that validation starts.
     */
    private var requestCode: Int? = null
    private var _username = ""


    /**
     * Kotlin runs property initializers and init blocks in source order, so every field used here
     * and in observeSources is declared above this block; moving the block up would read
     * uninitialized fields.
     */
    init {
        with(hiddenActionIds) {
            add(22)
            add(25)
            add(14)
            add(29)
            add(42)
            add(43)
            // On every platform except TOGG, ids 27 and 28 are hidden as well; on TOGG they stay
            // showable.
            if (appConfig.getPlatform() != Platform.TOGG) {
                add(27)
            }
            add(30)
            if (appConfig.getPlatform() != Platform.TOGG) {
                add(28)
            }
            add(31)
        }

        observeSources()
    }

    private fun observeSources() {
        // The source callback runs only while itemsLiveData has an active observer, so menu groups
        // are not processed before the screen starts observing.
        itemsLiveData.addSource(myAccountUseCase.groups) { myAccountGroups ->
            buildMyAccountItems(this, myAccountGroups as List<MyAccountItemGroup>?)
        }

        myInfoGroupLiveData.addSource(myInfoUseCase.getMyInfo()) { wrapper ->
            handleMyInfo(this, wrapper)
        }

        when {
            // The branch is chosen once, from corporate at the time of this call; a later change
            // of corporate in handleMyInfo does not swap the dashboard source. A null LiveData
            // from the use case leaves announcements without a source.
            corporate -> {
                dashboardUseCase.getAlertsLiveData()?.let { resourceLiveData ->
                    announcementsLiveData.addSource(resourceLiveData) { response ->
                        onDashboardWithFeature(this, response as DashboardResponse?)
                    }
                }
            }
            else -> {
                dashboardUseCase.getUnreadCountLiveData()?.let { resourceLiveData ->
                    announcementsLiveData.addSource(resourceLiveData) { response ->
                        onDashboardWithoutFeature(this, response as DashboardResponse?)
                    }
                }
            }
        }

        // Set after the sources are attached; handleMyInfo clears it when the first account info
        // is handled.
        loading = true
    }

    fun getStoreRuleConfirmationLiveData(): MutableLiveData<Any> {
        return storeRuleConfirmationLiveData
    }

    fun getMyInfoWrapperStatus2(): LiveData<MyInfoWrapperStatus> {
        return myAccountUseCase.getSummary() as LiveData<MyInfoWrapperStatus>
    }

    fun isUserLoggedIn(): Boolean {
        return sessionManager.isUserValid()
    }

    fun getVehiclePackageEvent(): LiveData<VehiclePackage> {
        return vehiclePackageEvent
    }

    /**
     * Derives the warning dialog from account info. A client directive, when present, decides
     * alone: its three store-termination types map to fixed title and message strings, any other
     * type yields no dialog, and meta is not consulted. Without a directive, a missing meta or
     * user yields null, a hard-bounced email takes precedence, and otherwise the temporary-store
     * type and status pick one of three dialogs.
     */
    fun buildDialogModel(myInfoWrapper: MyInfoWrapper?): BasicDialogModel? {
        if (myInfoWrapper == null) {
            return null
        }

        var titleId = 0
        var messageId = 0
        // Check if there is a directive along with the warning.If directive exists, we can use it directly

        val clientDirective = myInfoWrapper.clientDirective
        val directiveType: ClientDirectiveType? = clientDirective?.type

        if (clientDirective != null) {
            when (directiveType) {
                ClientDirectiveType.storeTerminatedWithDueInvoicePopupOwner -> {
                    titleId = R.string.k8
                    messageId = R.string.j8
                }
                ClientDirectiveType.storeTerminatedWithNoDueInvoicePopupOwner -> {
                    titleId = R.string.m8
                    messageId = R.string.l8
                }
                ClientDirectiveType.storeTerminatedPopupNonOwner -> {
                    titleId = R.string.i8
                    messageId = R.string.h8
                }
                else -> {}
            }
        } else {
            val myInfoMeta = myInfoWrapper.meta ?: return null
            val user = myInfoMeta.user ?: return null
            if (user.isEmailHardbounced) {
                titleId = R.string.k7
                messageId = R.string.j7
            } else {
                val temporaryStoreType = user.temporaryStoreType
                val temporaryStoreStatus = user.temporaryStoreStatus
                // Worked cases: stores null keeps true; an empty list gives false; a first store
                // that is ACTIVE gives false, and any other first-store status gives true. Only
                // the first store is checked.
                var storeNotActive = true
                val stores = myInfoWrapper.meta?.getStores()
                if (stores != null) {
                    storeNotActive = if (stores.size > 0) {
                        val store = stores.getOrNull(0)
                        store?.status != StoreStatus.ACTIVE
                    } else {
                        false
                    }
                }
                // Each of the three cases needs a type of NEW_STORE, NEW_RECURRING_STORE or
                // STORE_RENEWAL plus an inactive store, and the waiting status then picks the
                // strings. For example, NEW_STORE waiting for credit card information with stores
                // null gives the first dialog, while the same user with an empty store list gives
                // none. The mix of == and === compares enum constants, so both test identity.
                if ((temporaryStoreType == TemporaryStoreSessionType.NEW_STORE
                                || temporaryStoreType == TemporaryStoreSessionType.NEW_RECURRING_STORE
                                || temporaryStoreType === TemporaryStoreSessionType.STORE_RENEWAL)
                        && temporaryStoreStatus === TemporaryStoreStatus.WAITING_CREDIT_CARD_INFORMATION
                        && storeNotActive) {
                    titleId = R.string.P7
                    messageId = R.string.O7
                } else if ((temporaryStoreType === TemporaryStoreSessionType.NEW_STORE
                                || temporaryStoreType === TemporaryStoreSessionType.NEW_RECURRING_STORE
                                || temporaryStoreType === TemporaryStoreSessionType.STORE_RENEWAL)
                        && temporaryStoreStatus === TemporaryStoreStatus.WAITING_USER_REVISION
                        && storeNotActive) {
                    titleId = R.string.T7
                    messageId = R.string.S7
                } else if ((temporaryStoreType === TemporaryStoreSessionType.NEW_STORE
                                || temporaryStoreType === TemporaryStoreSessionType.NEW_RECURRING_STORE
                                || temporaryStoreType === TemporaryStoreSessionType.STORE_RENEWAL)
                        && temporaryStoreStatus === TemporaryStoreStatus.WAITING_INFORMATION_APPROVAL
                        && storeNotActive) {
                    titleId = R.string.R7
                    messageId = R.string.Q7
                }
            }
        }

        // Both ids stay 0 unless a case above matched, so unmatched input returns null rather than
        // an empty dialog.
        return if (titleId != 0 && messageId != 0) {
            BasicDialogModel.Builder()
                    .content(messageId)
                    .title(titleId)
                    .build()
        } else {
            null
        }
    }

    /**
     * Uses isLoggedIn on the session manager, whereas isUserLoggedIn uses isUserValid.
     */
    val isSessionValid: Boolean
        get() = sessionManager.isLoggedIn()

    val hasUserCapability: Boolean
        get() {
            // Computed on each read from the current my-info value; nothing is cached in this
            // class.
            return UserCapabilityUtil.hasBidFeature(myInfoUseCase.getMyInfo().value)
        }

    val hasUserInformation: Boolean
        get() {
            return sessionManager.getUserLiveData().value != null
        }

    fun isLoading(): Boolean {
        return loading
    }

    fun canUseFeature(): Boolean {
        return UserCapabilityUtil.hasBidOrSupplyFeature(myInfoUseCase.getMyInfo().value)
    }

    fun getChangedLiveData(): LiveData<Boolean> {
        return changedLiveData
    }

    /**
     * True only when loading is false, no summary value is held and the action id is not in
     * hiddenActionIds; a null action skips the id check. Example: with loading false and no
     * summary, id 14 gives false, and id 27 gives true on TOGG.
     */
    fun shouldShowAction(action: MyAccountItem.Action?): Boolean {
        return !loading && myInfoGroupLiveData.value == null && (action == null || !hiddenActionIds.contains(action.id))
    }

    fun storeAction(action: MyAccountItem.Action) {
        // SparseArray.append is cheapest when ids arrive in ascending order; a repeated id
        // replaces the earlier action.
        actionsById.append(action.id, action)
    }

    /**
     * Builds the log with the fixed page name, componentName as action and pageUrl as track id,
     * then collects the use case flow in viewModelScope; the returned Job can cancel it earlier.
     */
    fun sendLondonBuyerEdrLog(pageUrl: String?, componentName: String?): Job {
        return sendLondonBuyerEdrLogUseCase
                .invoke(SendLondonBuyerEdrLogUseCase.Params(
                        LondonBuyerEdrDomainModel(
                                page = "MyAccount",
                                action = componentName,
                        uniqTrackId = pageUrl)))
                .launchIn(viewModelScope)
    }

    /**
     * Same as sendLondonBuyerEdrLog, but sent through the search log use case.
     */
    fun sendLondonSearchEdrLog(pageUrl: String?, componentName: String?): Job {
        return sendLondonSearchEdrLogUseCase
                .invoke(SendLondonSearchEdrLogUseCase.Params(
                                LondonSearchEdrDomainModel(
                                        page = "MyAccount",
                                        action = componentName,
                                        uniqTrackId = pageUrl)))
                .launchIn(viewModelScope)
    }

    fun dismissAnnouncement(id: String?) {
        // A null id is ignored.
        id?.let(dashboardUseCase::dismissAlert)
    }

    fun requestUserMessages(filterUnreadMessages: Boolean, fromMessageId: Long?,
                            toMessageId: Long?, topicType: TopicType?, topicViewType: TopicViewType?) {
        // Publishes fetching first so observers can show progress; the callback then replaces it
        // with success or error, and no data from earlier results is kept.
        userMessageLiveData.setValue(DataResource.fetching(null))
        depositUserMessageUseCase.loadUserMessages(filterUnreadMessages, fromMessageId,
                toMessageId, topicType, topicViewType, object : DepositUserMessageUseCase.DepositUserMessageResourceCallBack {
            override fun onUserMessages(topicResult: TopicResult) {
                userMessageLiveData.setValue(DataResource.success(topicResult))
            }

            override fun onError(errorDetails: com.jalvera.arch.data.Error) {
                userMessageLiveData.setValue(DataResource.forError(null, errorDetails))
            }
        })
    }

    /**
     * Assigned in the init block below. Because initializers run in source order, it is still
     * unset while observeSources runs, so nothing called from the first init block may use it.
     */
    private val commitmentEdrUseCase: CommitmentEdrUseCase

    init {
        this.commitmentEdrUseCase = commitmentEdrUseCase
    }

    fun sendCommitmentEdr(userId: String?) {
        commitmentEdrUseCase.sendCommitmentEdr(CommitmentEdrRequest.Actions.ChangeSelectionClicked,
                CommitmentEdrRequest.Pages.WarningInfoBox, userId)
    }

    fun sendDepositFunnel(depositFunnelRequest: DepositFunnelRequest?) {
            depositFunnelUseCase.sendFunnel(false, depositFunnelRequest)
    }

    private fun sendParisFunnelTriggerForm(myParisFunnelTriggerFormRequest: MyParisFunnelTriggerFormRequest) {
        parisFunnelTriggerFormUseCase.getParisFunnelTriggerForm(myParisFunnelTriggerFormRequest,
                object : ParisFunnelTriggerFormUseCase.CallBack {
                    override fun onParisFunnelTriggerFormLoaded(myParisFunnelTriggerFormResponse: MyParisFunnelTriggerFormResponse) {
                        DataResource.success(myParisFunnelTriggerFormResponse)
                    }

                    override fun onError(error: com.jalvera.arch.data.Error) {
                        DataResource.forError(null, error)
                    }
                })
    }

    /**
     * Builds a new list on every call; showGdprIfNeeded calls it once for each element it checks.
     */
    private fun gdprFeatureIds(): List<String> {
        val features = mutableListOf<String>()
        features.add(GDPR_FLOW_FEATURE_FOR_DIGITAL_PUBLISHERS)
        return features
    }

    fun showGdprIfNeeded(features: List<String?>?) {
        // Null or empty lists do nothing. If any entry matches a GDPR feature id, the whole list,
        // non-matching entries included, is reported as viewed and gdprShownLiveData turns true.
        // Example: a list of OTHER and GDPR_FLOW_FEATURE_FOR_DIGITAL_PUBLISHERS sends both
        // entries, while a list of only OTHER sends nothing.
        if (!(features.isNullOrEmpty())) {
            if (features.any{it in gdprFeatureIds()}){
                gdprViewedV2UseCase.sendGDPRViewedV2(features)
                gdprShownLiveData.value = true
            }
        }
    }

    fun refreshData() {
        // Requests stats, then refreshes account info; the new info reaches handleMyInfo through
        // the mediator source while the screen observes it.
        myStatRequestTriggerUseCase.requestMyStats()
        myInfoUseCase.refresh()
    }

    fun requestEligibility(logEligibility: Boolean, language: String) {
        checkEligibilityUseCase.checkEligibility(logEligibility, language, object : CheckEligibilityUseCase.CheckEligibilityBannerCallback {
            override fun onError(errorDetails: com.jalvera.arch.data.Error?) {
                // The error detail can be null and is wrapped as is.
                eligibilityLiveData.setValue(DataResource.forError(null, errorDetails))
            }

            override fun onEligibility(eligibility: Eligibility) {
                eligibilityLiveData.setValue(DataResource.success(eligibility))
            }
        })
    }

    fun clearStoreValidation() {
        // Returns the three results to their initial null state.
        vehiclesInTenderLiveData.value = null
        favoriteTendersLiveData.value = null
        bidsLiveData.value = null

    }

    /**
     * Sends a trigger form for the MyAccount page with the given action and user id, leaving the
     * last request field null.
     */
    fun sendParisFunnelTrigger(userId: String?, currentAction: MyParisFunnelTriggerFormRequest.MyParisCurrentAction?) {
        sendParisFunnelTriggerForm(MyParisFunnelTriggerFormRequest(
                MyParisFunnelTriggerFormRequest.MyParisCurrentPage.MyAccount,
                currentAction,
                userId,
                null)
        )
    }

    fun markGdprViewed() {
        gdprViewedUseCase.sendGDPRViewed()
    }

    fun fetchFeatureFlags() {
        featureFlagUseCase.enableFeatureFlag()
    }


    companion object {

        /** The GDPR feature id of the digital-publisher flow, as the server lists it in showGDPRList. */
        private const val GDPR_FLOW_FEATURE_FOR_DIGITAL_PUBLISHERS = "GDPR_FLOW_FEATURE_FOR_DIGITAL_PUBLISHERS"

        /**
         * Publishes the menu groups and sets changedLiveData. changedLiveData is true only when an
         * earlier list exists and its size differs from the new one; the first emission, or a
         * stored resource with null data, gives false. Example: 3 old groups and 4 new gives true,
         * and 3 old with a null new list also gives true, since 3 differs from null.
         */
        private fun buildMyAccountItems(
                viewModel: MyAccountViewModel, items: List<MyAccountItemGroup>?) {

            val newItems = ArrayList<MyAccountItemGroup>()

            if (viewModel.itemsLiveData.value != null) {
                val oldItems = viewModel.itemsLiveData.value?.data
                if (oldItems != null) {
                    viewModel.changedLiveData.setValue(oldItems.size != items?.size)
                } else {
                    viewModel.changedLiveData.setValue(false)
                }
            } else {
                viewModel.changedLiveData.setValue(false)
            }
            val groupPlaceholder = MyAccountItemUtil.buildSingleItemGroup()

            // A placeholder group goes first on non-TOGG platforms when an update is required and
            // the list is not empty. It is skipped if the first group already has the
            // placeholder's groupId, which stops repeated emissions from stacking it. A null list
            // is published as an empty list.
            if (!viewModel.appConfig.getPlatform().equals(Platform.TOGG)
                    && SupplementaryUtils.isUpdateRequired(viewModel.getApplication<Application>())
                    && items != null
                    && items.isNotEmpty()) {
                val group = items.getOrNull(0)
                if (group == null || group.groupId != groupPlaceholder.groupId) {
                    newItems.add(groupPlaceholder)
                }
            }

            items?.apply {
                newItems.addAll(items)
            }

            viewModel.itemsLiveData.setValue(DataResource.success(newItems))
        }

        /**
         * Applies one account-info emission. Username and corporate change only when the wrapper
         * carries a user, and the store-rule state is posted only for corporate users; postValue
         * delivers it later on the main thread. The steps after that run even for a null wrapper,
         * refreshing the dialog model, summary, loading flag and alert setting.
         */
        private fun handleMyInfo(viewModel: MyAccountViewModel, myInfoWrapper: MyInfoWrapper?) {

            if (myInfoWrapper != null) {
                myInfoWrapper.meta?.user?.let { userInformation ->
                    viewModel._username = userInformation.username ?: ""
                    viewModel.corporate = userInformation.isCorporate
                    if (viewModel.corporate) {
                        viewModel.storeRuleConfirmationLiveData.postValue(myInfoWrapper.storeRuleConfirmationState)
                    }
                }
            }
            viewModel.dialogModel = viewModel.buildDialogModel(myInfoWrapper)
            viewModel.myInfoGroupLiveData.setValue(viewModel.myInfoUseCase.toSummaryData(myInfoWrapper))
            viewModel.loading = false
            // Alerts follow the corporate flag, which may still hold the value from an earlier
            // emission when this one has no user.
            viewModel.dashboardUseCase.setAlertsEnabled(viewModel.corporate)
            val vehiclePackage: VehiclePackage? = myInfoWrapper?.vehiclePackage
            // The package is published only while the event holds no value, so a later emission
            // never replaces one already set, and only for a store owner whose approval is
            // WAITING.
            if (vehiclePackage != null && viewModel.getVehiclePackageEvent().value == null) {
                if (vehiclePackage.approvalStatus === ApprovalStatus.WAITING) {
                    if (vehiclePackage.isStoreOwner) {
                        viewModel.vehiclePackageEvent.setValue(vehiclePackage)
                    }
                }
            }
            // Each GDPR field is applied only when present, so an emission without it leaves the
            // previous state.
            myInfoWrapper?.showGDPR?.let { viewModel.showGdprLiveData.value = it }
            myInfoWrapper?.showGDPRList?.let { viewModel.showGdprIfNeeded(it) }
        }

        private fun onDashboardWithFeature(
                viewModel: MyAccountViewModel, result: DashboardResponse?) {
            // A response without announcements leaves the last published value; a response with
            // announcements is published whole.
            result?.announcements?.let{ viewModel.announcementsLiveData.value = result }
        }

        private fun onDashboardWithoutFeature(
                viewModel: MyAccountViewModel, result: DashboardResponse?) {
            result?.announcements?.let{ viewModel.announcementsLiveData.value = result }
        }

        /**
         * Gives ClientRouteUrlCallback write access to the private route LiveData;
         * getClientRouteData exposes the same object read-only.
         */
        fun getClientRouteLiveData(viewModel: MyAccountViewModel): MediatorLiveData<Resource<ClientRoute>> {
            return viewModel.clientRouteLiveData
        }

    }

    fun getItemsLiveData(): LiveData<Resource<List<MyAccountItemGroup>>> {
        return itemsLiveData
    }

    fun getMyInfoLiveData(): LiveData<MyInfoWrapper> {
        return myInfoUseCase.getMyInfo()
    }

    fun getAction(actionId: Int): MyAccountItem.Action {
        // An id that was never stored yields a new action built from the id in both arguments; it
        // is not stored, so each such call returns a new object.
        return actionsById[actionId, MyAccountItem.Action(actionId, actionId)]
    }

    fun getAppConfig() = appConfig

    fun getEligibilityLiveData(): MutableLiveData<Resource<Eligibility>> {
        return eligibilityLiveData
    }
    fun getClientRouteData(): LiveData<Resource<ClientRoute>> {
        return clientRouteLiveData
    }

    fun getUserMessageData(): LiveData<Resource<TopicResult>> {
        return userMessageLiveData
    }

    fun getRequestCode(): Int? {
        return requestCode
    }

    fun validateStore(action: String, requestCode: Int) {
        // Stored before the flow starts, so getRequestCode reflects this call even while the check
        // is still running.
        this.requestCode = requestCode

        // Each action string maps to one result LiveData; any other string updates nothing, on
        // success or on error. The flow runs in viewModelScope.
        storeValidationUseCase(GetStoreValidationStatusUseCase.Params(action))
            .onSuccess(
                { model ->
                    when (action) {
                        "VEHICLES_IN_TENDER" -> {
                            vehiclesInTenderLiveData.value = model
                        }
                        "MY_FAVORITE_TENDERS" -> {
                            favoriteTendersLiveData.value = model
                        }
                        "MY_BIDS" -> {
                            bidsLiveData.value = model
                        }
                    }
                },
            )
            .onError(
                {
                    // An error clears only the result for this action and leaves the other two
                    // untouched.
                    when (action) {
                        "VEHICLES_IN_TENDER" -> {
                            vehiclesInTenderLiveData.value = null
                        }
                        "MY_FAVORITE_TENDERS" -> {
                            favoriteTendersLiveData.value = null
                        }
                        "MY_BIDS" -> {
                            bidsLiveData.value = null
                        }
                    }
                },
            ).launchIn(this.viewModelScope)
    }


    fun getAnnouncementsLiveData(): LiveData<DashboardResponse> {
        return announcementsLiveData
    }

    val isCorporateAccount: Boolean
        get() {
            // Reads the session's user rather than the corporate field that handleMyInfo sets;
            // true only when a user is held and that user is corporate.
            if (sessionManager.getUserLiveData().value != null && (sessionManager.getUserLiveData()
                            .value as UserInformation?)?.isCorporate == true
            ) {
                return true
            }
            return false
        }

    fun getMyInfoGroupLiveData(): LiveData<AccountSummaryData> {
        return myInfoGroupLiveData
    }

    /**
     * The model from the latest handleMyInfo call; null before the first call or when no warning
     * applies.
     */
    fun getDialogModel(): BasicDialogModel? {
        return dialogModel
    }

}
