/*
 * Recovers the blacklist warning argument from saved state, exposes its fields to the screen and
 * logs a viewed event when the screen opens. The saved string is decoded with the same JSON
 * settings the navigation type uses, and if it is absent every exposed value is null.
 */
package com.jalvera.feature.london.ui.blacklist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.domain.london.model.request.edr.LondonSearchEdrDomainModel
import com.jalvera.domain.london.usecase.edr.SendLondonSearchEdrLogUseCase
import com.jalvera.feature.london.ui.blacklist.navigation.BlackListArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.serialization.json.Json

@HiltViewModel
class BlackListMessageViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sendLondonSearchEdrLogUseCase: SendLondonSearchEdrLogUseCase
) : SahiViewModel(savedStateHandle) {

    /**
     * Saved state holds the argument as the JSON string written by the navigation type. A missing
     * key leaves this null, while malformed JSON throws during construction.
     */
    private val classifiedId: BlackListArg? = savedStateHandle.get<String>("arg")?.let { value ->
        BlackListMessageArgNavType(
            json = Json {
                BlackListMessageJsonConfig(this)
            }
        ).parseValue(value)
    } as BlackListArg?

    private val trackId: String? = classifiedId?.trackId

    val auctionId: Long? = classifiedId?.auctionId

    val licensePlate: String? = classifiedId?.licensePlate

    val messageTitle: String? = classifiedId?.messageTitle

    val messageContent: String? = classifiedId?.messageContent

    /**
     * The screen's headline, message body (HTML), top bar title count and subtitle.
     */
    fun blacklistCount(): String? = messageTitle

    fun blacklistMessage(): String? = messageContent

    fun blacklistTitleCount(): Long? = auctionId

    fun blacklistSubtitle(): String? = licensePlate

    /**
     * Logs the view when the screen opens.
     */
    fun onScreenOpened() {
        sendViewedLog()
    }

    /**
     * Each call starts a new collection of the use case's flow in viewModelScope, so it is
     * cancelled with the ViewModel and repeated calls log again. A null trackId is sent unchanged.
     */
    fun sendViewedLog(): Job =
        sendLondonSearchEdrLogUseCase(
            SendLondonSearchEdrLogUseCase.Params(
                LondonSearchEdrDomainModel(
                    page = "BlacklistWarningPage",
                    action = "Viewed",
                    uniqTrackId = trackId
                )
            )
        ).launchIn(viewModelScope)
}
