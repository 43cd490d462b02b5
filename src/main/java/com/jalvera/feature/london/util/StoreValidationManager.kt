package com.jalvera.feature.london.util

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.common.components.ui.sbottomsheet.BasicSBottomSheet
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetManager
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onSuccess
import com.jalvera.domain.london.model.response.storevalidation.StoreValidateDomainModel
import com.jalvera.domain.london.usecase.storevalidation.GetStoreValidationStatusUseCase
import com.jalvera.feature.london.R
import com.jalvera.feature.london.model.LondonErrorMessageKey
import dagger.hilt.android.scopes.ViewModelScoped
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.launchIn

/**
 * Mağaza validasyon kontrollerini yöneten sınıf.
 * Validasyon sonucuna göre bottom sheet gösterme, sözleşme ekranına yönlendirme
 * veya GSM doğrulama ekranına yönlendirme işlemlerini yapar.
 *
 * @see StoreValidationManager.validateStore
 * @see GetStoreValidationStatusUseCase
 */
@ViewModelScoped
class StoreValidationManager(
    private val getStoreValidationUseCase: GetStoreValidationStatusUseCase,
    private val legacyAppNavigatorProvider: LegacyAppNavigatorProvider
) {

    /**
     * Both results are written by coroutines in GlobalScope, so they can change after
     * validateStore returns and in any order.
     */
    private var primaryValidation: StoreValidateDomainModel? = null
    private var secondaryValidation: StoreValidateDomainModel? = null
    private var useFullFlow: Boolean = false

    /**
     * Validasyon kontrollerini çalıştırır.
     * Validasyon başarısız olduğunda önce [primaryButtonAction] çalıştırılır, ardından sonuca göre
     * sözleşme ekranına veya GSM doğrulama ekranına yönlendirilir ya da bottom sheet gösterilir.
     *
     * @param sBottomSheetManager SBottomSheetManager, bottom sheet gösterimi için kullanılır.
     * @param onSuccessAction Validasyon başarılı olduğunda çalıştırılacak action.
     * @param primaryButtonAction Validasyon başarısız olduğunda, sonuç işlenmeden önce çalıştırılacak action.
     */
    fun validateStore(
        context: Context?,
        city: String?,
        id: Long?,
        isBidder: Boolean,
        resultLauncher: ManagedActivityResultLauncher<*, *>,
        sBottomSheetManager: SBottomSheetManager,
        isPositiveUrgingFlow: Boolean,
        onSuccessAction: (() -> Unit)?,
        primaryButtonAction: (() -> Unit)?,
        navigateToAgreement: (String?, Long?) -> Unit,
        appConfig: AppConfigProvider
    ) {
        // Stored before the checks start, because runValidationChecks chooses its action list from
        // this field.
        useFullFlow = isPositiveUrgingFlow
        runValidationChecks(
            onSuccessAction = onSuccessAction,
            onFailureAction = {
                primaryButtonAction?.invoke()
                handleValidationResult(
                    context = context,
                    city = city,
                    id = id,
                    isPrimary = isBidder,
                    resultLauncher = resultLauncher,
                    onSuccessAction = {
                        showErrorBottomSheet(
                            context = context,
                            sBottomSheetManager = sBottomSheetManager,
                            model = primaryValidation,
                            appConfig = appConfig
                        )
                    },
                    navigateToAgreement = navigateToAgreement
                )
            }
        )
    }

    /**
     * Önceki validasyon sonuçlarını temizler.
     */
    fun clearValidations() {
        // Clearing first means a failed request leaves null rather than an older result.
        primaryValidation = null
        secondaryValidation = null
    }


    /**
     * Verilen action tipine göre mağaza validasyonu yapar ve sonucu saklar.
     * Yalnızca "SEALED_AUCTION_DETAIL" action'ında sonuç geçerliyse [onSuccessAction],
     * geçersizse [onFailureAction] çalıştırılır; diğer action'larda callback çalıştırılmaz.
     *
     * @param actionName Validasyon yapılacak action adı (ör. "SEALED_AUCTION_DETAIL").
     * @param onFailureAction "SEALED_AUCTION_DETAIL" başarısız olduğunda çalıştırılacak action.
     * @param onSuccessAction "SEALED_AUCTION_DETAIL" başarılı olduğunda çalıştırılacak action.
     */
    private fun fetchStoreValidation(
        actionName: String?,
        onFailureAction: (() -> Unit)?,
        onSuccessAction: (() -> Unit)?,
    ) {
        // A null action is sent as an empty string. It then matches no branch below, so nothing is
        // stored and no callback runs.
        getStoreValidationUseCase(GetStoreValidationStatusUseCase.Params(londonStoreAction = actionName.orEmpty()))
            .onSuccess { data ->
                when (actionName) {
                    TENDER_CARD_VIEW_NP -> setPrimaryValidation(data)
                    FAVORITE_AND_REMOVE_NP -> setSecondaryValidation(data)
                    TENDER_CARD_VIEW -> setPrimaryValidation(data)
                    FAVORITE_AND_REMOVE -> setSecondaryValidation(data)
                    SEALED_AUCTION_DETAIL -> {
                        setPrimaryValidation(data)
                        // A null valid counts as success; only an explicit false takes the failure
                        // path.
                        if (getPrimaryValidation()?.valid == false) {
                            onFailureAction?.invoke()
                        } else {
                            onSuccessAction?.invoke()
                        }
                    }
                }
            }
            .onError {
                // Errors only clear the slot. The callbacks are never invoked on error, even for
                // SEALED_AUCTION_DETAIL.
                when (actionName) {
                    TENDER_CARD_VIEW_NP -> setPrimaryValidation(null)
                    FAVORITE_AND_REMOVE_NP -> setSecondaryValidation(null)
                    TENDER_CARD_VIEW -> setPrimaryValidation(null)
                    FAVORITE_AND_REMOVE -> setSecondaryValidation(null)
                    SEALED_AUCTION_DETAIL -> setPrimaryValidation(null)
                }
            }
            .launchIn(GlobalScope + Dispatchers.Main)
    }

    /**
     * İkincil validasyon sonucunu döner.
     */
    fun getSecondaryValidation(): StoreValidateDomainModel? = secondaryValidation


    /**
     * Primary validasyon sonucunu döner.
     */
    fun getPrimaryValidation(): StoreValidateDomainModel? = primaryValidation

    /**
     * Tüm validasyon kontrollerini çalıştırır.
     * [useFullFlow] true ise TENDER_CARD_VIEW, FAVORITE_AND_REMOVE ve SEALED_AUCTION_DETAIL,
     * false ise TENDER_CARD_VIEW_NP ve FAVORITE_AND_REMOVE_NP validasyonları yapılır.
     *
     * @param onSuccessAction SEALED_AUCTION_DETAIL validasyonu başarılı olduğunda çalıştırılacak action.
     * @param onFailureAction SEALED_AUCTION_DETAIL validasyonu başarısız olduğunda çalıştırılacak action.
     */
    fun runValidationChecks(
        onSuccessAction: (() -> Unit)? = null,
        onFailureAction: (() -> Unit)? = null,
    ) {
        clearValidations()

        // The requests run concurrently. TENDER_CARD_VIEW and SEALED_AUCTION_DETAIL both write the
        // primary slot, so whichever finishes last wins. Only SEALED_AUCTION_DETAIL triggers
        // callbacks, so without the full flow onSuccessAction and onFailureAction never run.
        if (useFullFlow) {
            fetchStoreValidation(
                actionName = TENDER_CARD_VIEW,
                onSuccessAction = onSuccessAction,
                onFailureAction = onFailureAction
            )
            fetchStoreValidation(
                actionName = FAVORITE_AND_REMOVE,
                onSuccessAction = onSuccessAction,
                onFailureAction = onFailureAction
            )
            fetchStoreValidation(
                actionName = SEALED_AUCTION_DETAIL,
                onSuccessAction = onSuccessAction,
                onFailureAction = onFailureAction
            )
        } else {
            fetchStoreValidation(
                actionName = TENDER_CARD_VIEW_NP,
                onSuccessAction = onSuccessAction,
                onFailureAction = onFailureAction
            )
            fetchStoreValidation(
                actionName = FAVORITE_AND_REMOVE_NP,
                onSuccessAction = onSuccessAction,
                onFailureAction = onFailureAction
            )
        }
    }

    /**
     * Returns null when the model is null or its key matches no entry. Callers then fall into
     * their default branch.
     */
    private fun findKey(model: StoreValidateDomainModel?): LondonErrorMessageKey? {
        return LondonErrorMessageKey.entries.firstOrNull {
            it.key == model?.messageKey
        }
    }

    /**
     * NO_PACKET_TO_ANY_ACTION durumunda legacy navigator üzerinden yönlendirme yapar.
     * Başka bir mesaj anahtarı varsa hiçbir işlem yapmaz.
     *
     * @param context Navigasyon için kullanılan Context.
     * @param model   Aksiyon için değerlendirilen [StoreValidateDomainModel].
     */
    fun showNoPacketMessage(context: Context?, model: StoreValidateDomainModel?, appConfigProvider: AppConfigProvider) {
        // Without a context no string can be read and no navigation happens, so the call is a
        // no-op.
        if (context == null) return
        when (findKey(model)) {
            LondonErrorMessageKey.NO_PACKET_TO_ANY_ACTION -> {
                val title = context.getString(R.string.packet_purchase_title)
                legacyAppNavigatorProvider.navigateToPacketPurchase(
                    context = context,
                    title = title,
                    source = appConfigProvider.getVersionCode().toString()
                )
            }

            else -> {}
        }
    }


    /**
     * Validasyon sonucuna göre ilave işlem yapar:
     * - Mesaj anahtarı NOT_APPROVED_TENDER_SALES_CONTRACT ise [navigateToAgreement] çağrılır.
     * - Mesaj anahtarı NOT_VERIFIED_GSM_CO ise GSM doğrulama ekranına yönlendirir.
     * - Diğer durumlarda [onSuccessAction] çalıştırılır.
     *
     * @param context İlave işlem yapılacak ekran context'i.
     * @param city Sözleşme yönlendirmesine iletilen şehir bilgisi.
     * @param id Yönlendirmelere iletilen ilan ID'si.
     * @param isPrimary true ise primary, değilse secondary validasyon sonucu kullanılır.
     * @param resultLauncher GSM doğrulama ekranı için kullanılan launcher.
     * @param onSuccessAction Diğer durumlarda çalıştırılacak action.
     * @param navigateToAgreement Sözleşme ekranına yönlendirme action'ı.
     */
    fun handleValidationResult(
        context: Context?,
        city: String?,
        id: Long?,
        isPrimary: Boolean?,
        resultLauncher: ManagedActivityResultLauncher<*, *>,
        onSuccessAction: (() -> Unit)?,
        navigateToAgreement: (String?, Long?) -> Unit,
    ) {
        // A null isPrimary selects the secondary result, the same as false.
        val model = if (isPrimary == true) primaryValidation else secondaryValidation
        when (findKey(model)) {
            // Matching is by message key only; the model's valid flag is not checked here.
            LondonErrorMessageKey.NOT_APPROVED_TENDER_SALES_CONTRACT -> {
                navigateToAgreement(city, id)
            }

            LondonErrorMessageKey.NOT_VERIFIED_GSM_CO -> {
                legacyAppNavigatorProvider.navigateToGsmVerification(
                    context = context,
                    id = id,
                    resultLauncher = resultLauncher,
                )
            }

            else -> {
                onSuccessAction?.invoke()
            }
        }
    }

    /**
     * Secondary validasyon sonucunu ayarlar.
     * @param data StoreValidateDomainModel - validasyon sonucu.
     */
    fun setSecondaryValidation(data: StoreValidateDomainModel?) {
        secondaryValidation = data
    }

    /**
     * Primary validasyon sonucunu ayarlar.
     * @param data StoreValidateDomainModel - validasyon sonucu.
     */
    fun setPrimaryValidation(data: StoreValidateDomainModel?) {
        primaryValidation = data
    }

    /**
     * Validasyon akışını ayarlar.
     * @param positiveUrgingRequiresContract
     * true:  TENDER_CARD_VIEW, FAVORITE_AND_REMOVE ve SEALED_AUCTION_DETAIL
     * false: TENDER_CARD_VIEW_NP ve FAVORITE_AND_REMOVE_NP
     */
    fun setUseFullFlow(positiveUrgingRequiresContract: Boolean) {
        useFullFlow = positiveUrgingRequiresContract
    }

    /**
     * Validasyon modelinden alınan bilgileri kullanarak bottom sheet gösterir.
     * Ana butona basıldığında bottom sheet kapatılır ve [showNoPacketMessage] çalıştırılır.
     *
     * @param sBottomSheetManager Bottom sheet gösterimi için kullanılan manager.
     * @param model Validasyon sonucu.
     */
    fun showErrorBottomSheet(
        context: Context?,
        sBottomSheetManager: SBottomSheetManager,
        model: StoreValidateDomainModel?,
        appConfig: AppConfigProvider,
    ) {
        val key = findKey(model)
        val title = model?.header
        val description = model?.content
        // For a null or unknown key both button texts are null, and that is passed to the sheet as
        // is.
        val leftButtonText = key?.secondaryButtonTextResId
        val leftButtonAction = {
            sBottomSheetManager.hideBottomSheet()
        }
        val rightButtonText = key?.primaryButtonTextResId

        // The sheet is hidden before navigating, so it is not left open behind the packet purchase
        // screen.
        val rightButtonAction: () -> Unit = {
            sBottomSheetManager.hideBottomSheet()
            showNoPacketMessage(context, model, appConfig)
        }

        sBottomSheetManager.showBottomSheet(
            sBottomSheetContent = BasicSBottomSheet(
                titleString = title,
                descriptionString = description,
                leftButtonTextResId = leftButtonText,
                rightButtonTextResId = rightButtonText,
                leftButtonAction = leftButtonAction,
                rightButtonAction = rightButtonAction
            )
        )
    }

    companion object {
        /**
         * These strings are sent to the use case as the store action and also select which result
         * slot is written.
         */
        private const val TENDER_CARD_VIEW = "TENDER_CARD_VIEW"
        private const val FAVORITE_AND_REMOVE = "FAVORITE_AND_REMOVE"
        private const val SEALED_AUCTION_DETAIL = "SEALED_AUCTION_DETAIL"
        private const val TENDER_CARD_VIEW_NP = "TENDER_CARD_VIEW_NP"
        private const val FAVORITE_AND_REMOVE_NP = "FAVORITE_AND_REMOVE_NP"
    }
}
