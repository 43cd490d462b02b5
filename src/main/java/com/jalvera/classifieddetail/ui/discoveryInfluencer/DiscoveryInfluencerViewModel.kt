/*
 * Drives an influencer listing screen: loadInfluencerList fetches and maps the list, then
 * publishes Loading and Success states on uiState. Adding or removing a favorite calls a use case
 * for one influencer. On a true result it flips that item's flag inside the current Success state
 * and posts a formatted text to mutableMessage. Sharing logs an event, then requests a short URL
 * that lands in shortUrl; the UI turns it into a chooser with createShareIntent and resets it with
 * clearShortUrl. Construction logs a screen view plus an entry event chosen by the navigation
 * argument, and all analytics go through edrAndAnalyticsLogger.
 */
package com.jalvera.classifieddetail.ui.discoveryInfluencer

import android.content.Context
import android.content.Intent
import androidx.core.app.ShareCompat
import androidx.core.net.toUri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.classifieddetail.R
import com.jalvera.classifieddetail.data.mapper.discoveryInfluencer.DiscoveryListMapper
import com.jalvera.classifieddetail.data.remote.model.detail.response.BreadcrumbItem
import com.jalvera.classifieddetail.data.remote.model.edr.EventType
import com.jalvera.classifieddetail.data.remote.model.edr.Referrer
import com.jalvera.classifieddetail.domain.usecase.discoveryinfluencer.AddInfluencerToFavoriteUseCase
import com.jalvera.classifieddetail.domain.usecase.discoveryinfluencer.GetInfluencerListUseCase
import com.jalvera.classifieddetail.domain.usecase.discoveryinfluencer.RemoveInfluencerToFavoriteUseCase
import com.jalvera.classifieddetail.ui.discoveryInfluencer.navigation.DiscoveryInfluencerArg
import com.jalvera.classifieddetail.ui.helper.EdrAndAnalyticsLogger
import com.jalvera.classifieddetail.util.analytics.Action
import com.jalvera.classifieddetail.util.analytics.Category
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.session.SahiSession
import com.jalvera.common.session.domain.model.UserSessionDomainModel
import com.jalvera.common.shorturl.data.remote.request.GenerateShortUrlRequest
import com.jalvera.common.shorturl.data.remote.request.SharedFromType
import com.jalvera.common.shorturl.domain.usecase.GenerateShortUrlUseCase
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.core.ui.getArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class DiscoveryInfluencerViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val getInfluencerListUseCase: GetInfluencerListUseCase,
    private val addInfluencerToFavoriteUseCase: AddInfluencerToFavoriteUseCase,
    private val removeInfluencerToFavoriteUseCase: RemoveInfluencerToFavoriteUseCase,
    private val discoveryListMapper: DiscoveryListMapper,
    private val sahiSession: SahiSession,
    private val generateShortUrlUseCase: GenerateShortUrlUseCase,
    private val edrAndAnalyticsLogger: EdrAndAnalyticsLogger,
) : SahiViewModel(savedState) {

    /**
     * Read once, on first use in init; null when the argument is absent, in which case no entry
     * event is logged.
     */
    private val comingFrom by lazy {
        savedState.getArg<DiscoveryInfluencerArg>()?.comingFrom
    }

    /**
     * Starts at Init, and only loadInfluencerList replaces the whole state; the favorite toggles
     * only edit a Success state in place.
     */
    private val mutableUiState =
        MutableStateFlow<DiscoveryInfluencerUIState>(Init)
    val uiState = mutableUiState.asStateFlow()

    /**
     * A StateFlow does not re-emit a value equal to its current one, so an identical message
     * posted twice in a row reaches collectors once.
     */
    val mutableMessage = MutableStateFlow<String?>(null)
    var message: StateFlow<String?> = mutableMessage.asStateFlow()
        private set

    /**
     * Holds the last generated URL until clearShortUrl sets it back to null; clearing lets a later
     * share that returns the same URL emit again.
     */
    val mutableShortUrl = MutableStateFlow<String?>(null)
    val shortUrl: StateFlow<String?> = mutableShortUrl.asStateFlow()

    init {
        trackScreenView()
        // Any other value, including null, logs only the screen view.
        when (comingFrom) {
            "BANNER" -> logEvent(
                referrer = Referrer.INFLUENCER_BANNER_CLICKED,
                type = EventType.INFLUENCER_SEARCH_RESULT_VIEWED
            )

            "OTHER" -> logEvent(
                referrer = Referrer.INFLUENCER_OTHER_NOTIFICATION_CLICKED,
                type = EventType.INFLUENCER_SEARCH_RESULT_VIEWED
            )

            "PUSH_NOTIFICATION" -> logEvent(
                referrer = Referrer.INFLUENCER_PUSH_NOTIFICATION_CLICKED,
                type = EventType.INFLUENCER_SEARCH_RESULT_VIEWED
            )
        }
    }

    /**
     * Maps its arguments onto the thematic banner fields: label to title, subLabel to subtitle,
     * and the enum names to referer and placement. A null enum becomes an empty string, and the
     * item's userId is sent as the category.
     */
    fun logEvent(
        label: String? = null,
        subLabel: String? = null,
        referrer: Referrer? = null,
        type: EventType? = null,
        data: DiscoveryInfluencerItemData? = null,
        integer: Int? = null
    ) {
        edrAndAnalyticsLogger.sendThematicBannerEdr(
            bannerTitle = label,
            bannerSubtitle = subLabel,
            referer = referrer?.name.orEmpty(),
            bannerPlacement = type?.name.orEmpty(),
            category = data?.userId,
            position = integer.toString(),
        )
    }

    /**
     * Takes the current session snapshot without suspending; null when there is no session or no
     * user in it.
     */
    private fun getUserId(): String? {
        val userSessionDomainModel: UserSessionDomainModel? = sahiSession.sessionFlow.value
        return userSessionDomainModel?.user?.id
    }

    fun isLoggedIn(): Boolean {
        return sahiSession.isLoggedIn
    }

    /**
     * With null data the request carries an empty user id. A false result leaves both the list and
     * the message unchanged, and errors go to the handler from withErrorHandler(this). The
     * collection runs in viewModelScope, so it stops when the ViewModel is cleared.
     */
    fun removeFromFavorite(context: Context, data: DiscoveryInfluencerItemData?) {
        removeInfluencerToFavoriteUseCase(
            RemoveInfluencerToFavoriteUseCase.Params(
                user = data?.userId.orEmpty()
            )
        ).withErrorHandler(this)
            .onSuccess { isSuccess ->
                if (isSuccess) {
                    updateItemFavorite(false, data)
                    mutableMessage.value =
                        context.getString(R.string.l0, data?.userPrettyName.orEmpty())
                }
            }.launchIn(viewModelScope)
    }

    fun clearShortUrl() {
        mutableShortUrl.value = null
    }

    fun trackInfluencerClick(discoveryInfluencerItemData: DiscoveryInfluencerItemData) {
        edrAndAnalyticsLogger.sendGaEvent(
            eventCategory = Category.DISCOVERY_INFLUENCER.label,
            eventAction = Action.INFLUENCER.label,
            label = discoveryInfluencerItemData.userPrettyName
        )
    }

    fun trackScreenView() {
        edrAndAnalyticsLogger.trackBreadcrumbScreen(
            "Alışveriş Fenomenleri",
            breadcrumbs = listOf(BreadcrumbItem("1", "İkinci El ve Sıfır Alışveriş"))
        )
    }

    /**
     * Rebuilds the list, setting the flag on every item whose userId equals data's. For example,
     * [A(id 1, false), B(id 2, false)] with data id 2 and isFavorite true gives [A false, B true].
     * When data is null, items with a null userId match instead. A state that is not Success is
     * returned unchanged, so a toggle that finishes before the list loads has no visible effect.
     */
    fun updateItemFavorite(
        isFavorite: Boolean,
        data: DiscoveryInfluencerItemData?
    ) {
        val list = (mutableUiState.value as? Success)?.influencerList.orEmpty()
        mutableUiState.update { state ->
            if (state is Success) {
                state.copy(
                    influencerList = list.map { item ->
                        if (item?.userId == data?.userId) {
                            item?.copy(isInfluencerFavorite = isFavorite)
                        } else {
                            item
                        }
                    }.toMutableList()
                )
            } else {
                state
            }
        }
    }

    /**
     * Mirrors removeFromFavorite. The flag is set only after the use case reports true, so the UI
     * does not change before the server confirms.
     */
    fun addToFavorite(context: Context, data: DiscoveryInfluencerItemData?) {
        addInfluencerToFavoriteUseCase(
            AddInfluencerToFavoriteUseCase.Params(
                user = data?.userId.orEmpty()
            )
        )
            .withErrorHandler(this)
            .onSuccess { isSuccess ->
                if (isSuccess) {
                    updateItemFavorite(true, data)
                    mutableMessage.value =
                        context.getString(R.string.j0, data?.userPrettyName.orEmpty())
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * The text is the URL passed through Uri parsing and back to a string, inside a system chooser
     * for text/plain.
     */
    fun createShareIntent(context: Context, shortUrl: String): Intent {
        return ShareCompat.IntentBuilder(context).apply {
            setType("text/plain")
            setText(shortUrl.toUri().toString())
        }.createChooserIntent()
    }

    /**
     * The click is logged before the request starts, so it is recorded even if no URL comes back.
     */
    fun shareInfluencerCampaign() {
        logEvent(
            referrer = Referrer.INFLUENCER_SEARCH_RESULT_VIEWED,
            type = EventType.SHARE_INFLUENCER_CAMPAIGN_CLICKED
        )
        // Only a successful result touches shortUrl; other outcomes leave the previous value in
        // place.
        generateShortUrlUseCase
            .invoke(
                GenerateShortUrlUseCase.Params(
                    GenerateShortUrlRequest(
                        sharedFromType = SharedFromType.INFLUENCER.typeString
                    )
                )
            )
            .onSuccess { model ->
                mutableShortUrl.value = model.shortUrl
            }
            .launchIn(viewModelScope)
    }

    /**
     * A logged-out user sends an empty userId. Each call starts a new collection, which first sets
     * Loading and then replaces the state with Success.
     */
    fun loadInfluencerList() {
        getInfluencerListUseCase(
            GetInfluencerListUseCase.Params(
                userId = getUserId().orEmpty()
            )
        )
            .withErrorHandler(this)
            .onSuccess { response ->
                val influencerListData: DiscoveryInfluencerContainer =
                    discoveryListMapper.map(response)
                // A null list from the mapper becomes an empty mutable list, so Success never
                // holds a null list.
                val influencerList: MutableList<DiscoveryInfluencerItemData?> =
                    influencerListData.influencerList?.toMutableList()
                        ?: mutableListOf()
                mutableUiState.value = Success(
                    title = R.string.n0,
                    influencerList = influencerList
                )
            }
            .onLoading {
                mutableUiState.value = Loading
            }
            .launchIn(viewModelScope)
    }

    companion object
}
