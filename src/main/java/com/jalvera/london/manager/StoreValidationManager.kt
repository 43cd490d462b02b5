/*
 * Checks a user's permission for several store actions and routes them to an agreement screen,
 * navigation or an error sheet based on the results. validateStoreActions clears both cached
 * responses, then launches one use-case request per action in GlobalScope, each running on its own
 * coroutine. Each success stores its response in tenderResponse or favoriteResponse. Only the
 * sealed-auction-detail result triggers the caller's callbacks. checkUserValidation connects these
 * pieces: on an invalid result it calls navigateAfterValidation, which reads the cached message
 * key, and it falls back to the bottom sheet from showError.
 */
package com.jalvera.london.manager

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.base.ApiApplication
import com.jalvera.common.components.ui.sbottomsheet.BasicSBottomSheet
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetManager
import com.jalvera.common.feature.SahiApplication
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onSuccess
import com.jalvera.london.R
import com.jalvera.london.data.remote.model.storevalidation.request.LondonStoreAction
import com.jalvera.london.data.remote.model.storevalidation.request.LondonStoreValidateRequest
import com.jalvera.london.data.remote.model.storevalidation.response.LondonErrorMessageKey
import com.jalvera.london.data.remote.model.storevalidation.response.LondonStoreValidateResponse
import com.jalvera.london.domain.usecase.storevalidation.GetStoreValidationUseCase
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn

@Singleton
class StoreValidationManager(
    private val getStoreValidationUseCase: GetStoreValidationUseCase
) {
    /**
     * Filled by the tender-card and sealed-auction-detail requests; set to null by clearResponses
     * and when one of those requests fails.
     */
    var tenderResponse: LondonStoreValidateResponse? = null
    /**
     * Filled by the favorite requests and cleared in the same way as tenderResponse.
     */
    var favoriteResponse: LondonStoreValidateResponse? = null
    /**
     * Chooses which set of actions validateStoreActions requests; checkUserValidation overwrites
     * it on every call.
     */
    var hasAddOnPackage = false

    fun checkUserValidation(
        sahiApp: SahiApplication?,
        context: Context,
        auctionId: Long?,
        navigateToDetail: Boolean,
        resultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
        sBottomSheetManager: SBottomSheetManager,
        userHasAddOnPackage: Boolean,
        onSuccess: (() -> Unit)? = null,
        onShowAgreementActivity: (() -> Unit)? = null
    ) {
        // Must be set before validateStoreActions runs, because that method reads the flag to
        // choose its branch.
        hasAddOnPackage = userHasAddOnPackage

        // Both callbacks can fire only from the SEALED_AUCTION_DETAIL result, which is requested
        // only when hasAddOnPackage is true. Without the add-on package, onSuccess and the error
        // path never run here.
        validateStoreActions(
            onSuccess = onSuccess,
            onError = {
                onShowAgreementActivity?.invoke()
                navigateAfterValidation(
                    sahiApp = sahiApp,
                    auctionId = auctionId,
                    resultLauncher = resultLauncher,
                    navigateToDetail = navigateToDetail
                ) {
                    // Reached only when the cached message key is neither of the two navigation
                    // keys or is null. The sheet then shows tenderResponse as it stands when this
                    // runs.
                    showError(context, sBottomSheetManager, tenderResponse)
                }
            }
        )
    }


    /**
     * Setting both to null stops a previous run's results from being read before the new requests
     * complete.
     */
    fun clearResponses() {
        tenderResponse = null
        favoriteResponse = null
    }

    private fun showNoPacketMessage(
        context: Context?,
        data: LondonStoreValidateResponse?
    ) {
        // Without a context the page cannot be opened; the same holds when the application is not
        // a SahiApplication.
        if (context == null) return
        val sahiApp = context.applicationContext as? SahiApplication ?: return

        // Only NO_PACKET_TO_ANY_ACTION opens a page; a null response or any other key does
        // nothing.
        when (data?.messageKey) {
            LondonErrorMessageKey.NO_PACKET_TO_ANY_ACTION -> {
                (sahiApp as? ApiApplication)?.appNavigatorProvider?.openTitledPage(
                    context,
                    context.getString(R.string.B),
                    context.getString(com.jalvera.common.feature.R.string.X2)
                )
            }

            else -> {}
        }
    }

    fun navigateAfterValidation(
        sahiApp: SahiApplication?,
        auctionId: Long?,
        navigateToDetail: Boolean?,
        resultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
        onFallback: (() -> Unit)? = null
    ) {
        // True picks the tender result; false or null picks the favorite result. For example,
        // navigateToDetail = true with a tender key of NOT_VERIFIED_GSM_CO opens the auction
        // launcher.
        val messageKey = if (navigateToDetail == true) {
            tenderResponse?.messageKey
        } else {
            favoriteResponse?.messageKey
        }

        when (messageKey) {
            // Both branches pass sahiApp as the context. They do nothing unless sahiApp is an
            // ApiApplication with a navigator provider, and onFallback is not called in that case.
            LondonErrorMessageKey.NOT_APPROVED_TENDER_SALES_CONTRACT -> {
                (sahiApp as? ApiApplication)?.appNavigatorProvider?.openAuctionResult(
                    context = sahiApp,
                    auctionId = auctionId,
                    resultLauncher = resultLauncher
                )
            }

            LondonErrorMessageKey.NOT_VERIFIED_GSM_CO -> {
                (sahiApp as? ApiApplication)?.appNavigatorProvider?.openAuctionLauncher(
                    context = sahiApp,
                    auctionId = auctionId,
                    resultLauncher = resultLauncher
                )
            }

            else -> {
                onFallback?.invoke()
            }
        }
    }


    fun getStoreValidation(
        londonStoreAction: LondonStoreAction,
        showError: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    ) {
        // Each call starts an independent collection in GlobalScope, so it returns before the
        // result arrives and the callbacks run later.
        getStoreValidationUseCase
            .invoke(
                GetStoreValidationUseCase.Params(
                    request = LondonStoreValidateRequest(londonStoreAction)
                )
            )
            .onSuccess {
                when (londonStoreAction) {
                    LondonStoreAction.TENDER_CARD_VIEW,
                    LondonStoreAction.TENDER_CARD_VIEW_NP -> {
                        tenderResponse = it
                    }

                    LondonStoreAction.FAVORITE_AND_REMOVE,
                    LondonStoreAction.FAVORITE_AND_REMOVE_NP -> {
                        favoriteResponse = it
                    }

                    // showError runs only when valid is exactly false; a null valid counts as
                    // success.
                    LondonStoreAction.SEALED_AUCTION_DETAIL -> {
                        tenderResponse = it
                        if (tenderResponse?.valid == false) {
                            showError?.invoke()
                        } else {
                            onSuccess?.invoke()
                        }
                    }

                    else -> {}
                }
            }
            .onError {
                // A failed request sets the matching cache to null, so later reads behave as if no
                // message key were present.
                when (londonStoreAction) {
                    LondonStoreAction.TENDER_CARD_VIEW,
                    LondonStoreAction.TENDER_CARD_VIEW_NP,
                    LondonStoreAction.SEALED_AUCTION_DETAIL -> {
                        tenderResponse = null
                    }

                    LondonStoreAction.FAVORITE_AND_REMOVE,
                    LondonStoreAction.FAVORITE_AND_REMOVE_NP -> {
                        favoriteResponse = null
                    }

                    else -> {}
                }
            }
            .launchIn(GlobalScope)
    }

    fun validateStoreActions(
        onSuccess: (() -> Unit)? = null,
        onError: (() -> Unit)? = null
    ) {
        // Runs synchronously before any request is launched, so every cache read afterwards
        // reflects only this run.
        clearResponses()

        // Three requests are made with the add-on package and two without it. They may complete in
        // any order.
        if (hasAddOnPackage) {
            getStoreValidation(
                LondonStoreAction.TENDER_CARD_VIEW,
                onError,
                onSuccess
            )
            getStoreValidation(
                LondonStoreAction.FAVORITE_AND_REMOVE,
                onError,
                onSuccess
            )
            getStoreValidation(
                LondonStoreAction.SEALED_AUCTION_DETAIL,
                onError,
                onSuccess
            )
        } else {
            getStoreValidation(
                LondonStoreAction.TENDER_CARD_VIEW_NP,
                onError,
                onSuccess
            )
            getStoreValidation(
                LondonStoreAction.FAVORITE_AND_REMOVE_NP,
                onError,
                onSuccess
            )
        }
    }

    /**
     * A null response gives a sheet with no title, text or button labels. Both buttons close the
     * sheet, and only the right one goes on to the no-packet page check.
     */
    fun showError(
        context: Context?,
        sBottomSheetManager: SBottomSheetManager,
        unValidError: LondonStoreValidateResponse?
    ) {
        sBottomSheetManager.showBottomSheet(
            BasicSBottomSheet(
                titleString = unValidError?.header,
                descriptionString = unValidError?.content,
                leftButtonTextResId = unValidError?.messageKey?.secondaryButtonTextResId,
                leftButtonAction = {
                    sBottomSheetManager.hideBottomSheet()
                },
                rightButtonTextResId = unValidError?.messageKey?.primaryButtonTextResId,
                rightButtonAction = {
                    sBottomSheetManager.hideBottomSheet()
                    showNoPacketMessage(context, unValidError)
                }
            )
        )
    }
}
