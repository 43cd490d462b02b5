/*
 * Builds the Masterpass navigation graph on one NavHostController. Each screen's callbacks either
 * move to another destination through navigateArg or close the host Activity, handing back a
 * result code and an Intent of string extras. Routing starts at the Masterpass screen, which picks
 * its next destination from the account state. The add-card, OTP and unlinked-account screens then
 * share genericFlowNavigation, which chooses between 3-D Secure, registered-card and OTP
 * destinations. The Activity is read once from the controller's context, so when that context is
 * not an Activity, every finish and setResult callback does nothing.
 */
package com.jalvera.feature.masterpass

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.jalvera.core.ui.navigate as navigateArg
import com.jalvera.feature.masterpass.accountnotexits.navigation.AccountNotExitsArg
import com.jalvera.feature.masterpass.accountnotexits.navigation.accountNotExitsScreen
import com.jalvera.feature.masterpass.addnewcard.navigation.AddNewCardArg
import com.jalvera.feature.masterpass.addnewcard.navigation.addNewCardScreen
import com.jalvera.feature.masterpass.htmlcontentview.navigation.HtmlContentViewArg
import com.jalvera.feature.masterpass.htmlcontentview.navigation.htmlContentViewScreen
import com.jalvera.feature.masterpass.masterpass.navigation.MasterpassArg
import com.jalvera.feature.masterpass.masterpass.navigation.masterpassScreen
import com.jalvera.model.publishing.masterpass.entity.AccountStateMP
import com.jalvera.feature.masterpass.model.NavigationStatus
import com.jalvera.feature.masterpass.model.ValidateTransactionResultUIModel
import com.jalvera.model.publishing.masterpass.entity.VerifyType
import com.jalvera.feature.masterpass.otpverification.navigation.OTPVerificationArg
import com.jalvera.feature.masterpass.otpverification.navigation.addOtpVerificationScreen
import com.jalvera.feature.masterpass.registeredcards.navigation.RegisteredCardArg
import com.jalvera.feature.masterpass.registeredcards.navigation.registeredCardScreen
import com.jalvera.feature.masterpass.threedsecure.navigation.ThreeDSecureArg
import com.jalvera.feature.masterpass.threedsecure.navigation.threeDSecureScreen
import com.jalvera.feature.masterpass.unlinkedaccount.navigation.UnlinkedAccountArg
import com.jalvera.feature.masterpass.unlinkedaccount.navigation.unlinkedAccountScreen

fun NavGraphBuilder.masterpassNavGraph(
    navController: NavHostController
) {
    // The safe cast yields null rather than throwing when the context is not an Activity, and
    // every later activity?. call then silently skips finishing.
    val activity = navController.context as? Activity
    masterpassScreen(
        navController,
        onBack = { activity?.finish() },
        onNavigate = { accountState, path, uniqueTrackId ->
            // Route according to the account state returned by the Masterpass check
            when (accountState) {
                // A linked account goes straight to the registered-card list, carrying the same
                // path and uniqueTrackId it arrived with.
                AccountStateMP.AccountLinked -> {
                    val registeredCardArg = RegisteredCardArg(
                        path,
                        uniqueTrackId
                    )
                    // launchSingleTop keeps a second copy of the registered-card destination from
                    // being stacked when it is already on top.
                    navController.navigateArg(registeredCardArg) { launchSingleTop = true }
                }
                // Any AccountStateMP value not matched by these three branches falls to else and
                // leaves the user on the Masterpass screen.
                AccountStateMP.AccountNotExist -> {
                    val accountNotExistArg = AccountNotExitsArg(
                        path,
                        uniqueTrackId
                    )
                    navController.navigateArg(accountNotExistArg)
                }
                AccountStateMP.AccountUnLinked -> {
                    val unlinkedBranchArg = UnlinkedAccountArg(path, uniqueTrackId)
                    navController.navigateArg(unlinkedBranchArg)
                }
                else -> Unit
            }
        }
    )
    accountNotExitsScreen(
        navController,
        onBack = { activity?.finish() },
        navigateToAddNewCard = { trackId, uniqueTrackId ->
            navController.navigateArg(AddNewCardArg(trackId, uniqueTrackId, true))
        },
        navigateToMasterpassFlow = { trackId, uniqueTrackId ->
            navController.navigateArg(MasterpassArg(trackId, null, uniqueTrackId))
        }
    )
    // Back here only pops within the graph, unlike the entry screens, whose back finishes the
    // whole Activity.
    addNewCardScreen(
        navController,
        onBack = { navController.navigateUp() },
        navigateToHTMLContent = { navController.navigateArg(HtmlContentViewArg(it)) },
        onNavigateBackWithStatus = { trackId, referenceNo, navigationStatus, verifyType, cardStatus, uniqueTrackId ->
            navController.genericFlowNavigation(
                trackId,
                referenceNo,
                navigationStatus,
                verifyType,
                cardStatus = cardStatus,
                uniqueTrackId = uniqueTrackId,
                callerId = "NEW_CARD",
                cardUniqueId = null
            )
        }
    )
    addOtpVerificationScreen(
        navController,
        onOkButtonClick = { cardStatus, isNewCard ->
            if (isNewCard == true) {
                // When isNewCard is false or null, the else branch runs instead, so only an
                // explicit true ends the Activity as cancelled.
                activity?.apply {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            } else {
                // The route string must equal the pattern the add-card destination was registered
                // under. Otherwise popBackStack finds nothing, returns false and pops nothing. The
                // false argument keeps the add-card screen itself on the stack.
                navController.popBackStack(
                    AddNewCardArg::class.simpleName + "/{arg}",
                    false
                )
            }
        },
        onNavigateToOTPVerification = { trackId, referenceNo, navigationStatus, verifyType, model, cardStatus, uniqueTrackId, description ->
            navController.genericFlowNavigation(
                trackId,
                referenceNo,
                navigationStatus,
                verifyType,
                model,
                cardStatus,
                uniqueTrackId,
                description,
                null
            )
        },
        onAddCardSuccess = { refNo, token, cardUniqueId ->
            activity?.apply {
                // These three keys are the contract for a successful card add returned with
                // RESULT_OK, and any of them may hold null.
                val bundle = Bundle().apply {
                    putString("refNo", refNo)
                    putString("token", token)
                    putString("cardUniqueId", cardUniqueId)
                }
                val resultIntent = Intent()
                resultIntent.putExtras(bundle)
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        },
        onValidateTransactionSuccess = { data, cardStatus ->
            activity?.apply {
                val bundle = Bundle().apply {
                    putString("refNo", data.refNo)
                    putString("cardIssuerName", data.cardIssuerName)
                    putString("responseCode", data.responseCode)
                    putString("responseDesc", data.responseDesc)
                    // cardStatus is added only when non-null, so the caller sees the key missing
                    // rather than mapped to null.
                    cardStatus?.let { putString("cardStatus", cardStatus) }
                }
                val resultIntent = Intent()
                resultIntent.putExtras(bundle)
                // Result code 1 equals Activity.RESULT_FIRST_USER, which lets the caller tell a
                // validated transaction apart from RESULT_OK and RESULT_CANCELED.
                setResult(1, resultIntent)
                finish()
            }
        }
    )
    registeredCardScreen(
        navController,
        onBack = { activity?.finish() },
        onNavigateToAddNewCard = { trackId, uniqueTrackId ->
            navController.navigateArg(AddNewCardArg(trackId, uniqueTrackId))
        },
        onNavigateToUnlinkedState = { trackId, uniqueTrackId ->
            navController.navigateArg(
                UnlinkedAccountArg(
                    trackId,
                    uniqueTrackId
                )
            )
        },
        onNavigateToAccountNotExitsState = { trackId, uniqueTrackId ->
            navController.navigateArg(
                AccountNotExitsArg(
                    trackId,
                    uniqueTrackId
                )
            )
        }
    )
    threeDSecureScreen(
        navController,
        onCancelButtonClick = {
            activity?.apply {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        },
        onAuthSuccess = { isPaymentSucceed, masterpassToken ->
            activity?.apply {
                val bundle = Bundle().apply {
                    // A null isPaymentSucceed is stored as false, so the caller always finds a
                    // boolean under this key.
                    putBoolean("isPaymentSucceed", isPaymentSucceed ?: false)
                    putString("masterpassToken", masterpassToken)
                }
                val resultIntent = Intent()
                resultIntent.putExtras(bundle)
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        },
        onVerifyUserSuccess = { result ->
            activity?.apply {
                val bundle = Bundle().apply {
                    // A null result still writes all four keys, each with a null value.
                    putString(
                        /* key = */ "refNo",
                        /* value = */ result?.refNo
                    )
                    putString(
                        /* key = */ "cardIssuerName",
                        /* value = */ result?.cardIssuerName
                    )
                    putString(
                        /* key = */ "responseCode",
                        /* value = */ result?.responseCode
                    )
                    putString(
                        /* key = */ "responseDesc",
                        /* value = */ result?.responseDesc
                    )
                }
                val resultIntent = Intent()
                resultIntent.putExtras(bundle)
                // This uses the same code 1 as the OTP screen's transaction-validation result,
                // with the same first four keys.
                setResult(1, resultIntent)
                finish()
            }
        },
        onError = { error ->
            activity?.apply {
                val bundle = Bundle().apply {
                    putString("errorCode", error?.responseCode)
                    putString("errorDesc", error?.responseDesc)
                }
                val resultIntent = Intent()
                resultIntent.putExtras(bundle)
                // -2 is distinct from RESULT_OK (-1) and RESULT_CANCELED (0), marking an error
                // result whose details sit in errorCode and errorDesc.
                setResult(-2, resultIntent)
                finish()
            }
        },
        onInternalError = { error ->
            activity?.apply {
                // Internal errors reuse the same keys and result code as response errors, so the
                // caller cannot tell the two apart from the Intent alone.
                val bundle = Bundle().apply {
                    putString("errorCode", error?.errorCode)
                    putString("errorDesc", error?.errorDesc)
                }
                val resultIntent = Intent()
                resultIntent.putExtras(bundle)
                setResult(-2, resultIntent)
                finish()
            }
        }
    )
    unlinkedAccountScreen(
        navController,
        onOkButtonClick = { activity?.finish() },
        onNavigateToOTPVerification = { trackId, referenceNo, navigationStatus, verifyType, cardStatus, uniqueTrackId ->
            navController.genericFlowNavigation(
                trackId,
                referenceNo,
                navigationStatus,
                verifyType,
                cardStatus = cardStatus,
                uniqueTrackId = uniqueTrackId,
                callerId = null,
                cardUniqueId = null
            )
        }
    )
    // The HTML content view only navigates up, returning to the screen that opened it.
    htmlContentViewScreen(navController, onBack = { navController.navigateUp() })
}

/**
 * Routes a flow step to its next destination, preferring verifyType when a validation model is
 * present and navigationStatus otherwise.
 */
fun NavController.genericFlowNavigation(
    trackId: String? = null,
    referenceNo: String? = null,
    navigationStatus: NavigationStatus? = null,
    verifyType: VerifyType? = null,
    model: ValidateTransactionResultUIModel? = null,
    cardStatus: String? = null,
    uniqueTrackId: String?,
    callerId: String?,
    cardUniqueId: String?
) {
    when {
        // Whenever model is non-null, navigationStatus is ignored. For example, model set with
        // THREE_D_SECURE verify type opens 3-D Secure even if the status says OTP_VERIFICATION.
        model != null -> when (verifyType) {
            VerifyType.LINK_CARD -> {
                navigateArg(RegisteredCardArg(trackId, uniqueTrackId))
            }
            // REGISTER routes exactly like LINK_CARD, to the registered-card list.
            VerifyType.REGISTER -> {
                navigateArg(
                    RegisteredCardArg(
                        trackId,
                        uniqueTrackId
                    )
                )
            }
            // Both routing branches build the same ThreeDSecureArg from trackId, referenceNo and
            // uniqueTrackId.
            VerifyType.THREE_D_SECURE -> {
                navigateArg(ThreeDSecureArg(trackId, referenceNo, uniqueTrackId))
            }
            else -> Unit
        }
        else -> when (navigationStatus) {
            NavigationStatus.THREE_D_SECURE -> {
                navigateArg(ThreeDSecureArg(trackId, referenceNo, uniqueTrackId))
            }
            // This is the only destination that receives verifyType, cardStatus, callerId and
            // cardUniqueId. trackId travels as path and callerId as description.
            NavigationStatus.OTP_VERIFICATION -> {
                navigateArg(
                    OTPVerificationArg(
                        path = trackId,
                        referenceNo = referenceNo,
                        verifyType = verifyType,
                        cardStatus = cardStatus,
                        uniqueTrackId = uniqueTrackId,
                        description = callerId,
                        cardUniqueId = cardUniqueId
                    )
                )
            }
            else -> Unit
        }
    }
}
