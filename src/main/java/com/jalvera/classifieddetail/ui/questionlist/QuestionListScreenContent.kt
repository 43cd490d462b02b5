/*
 * Builds the top of the question list: a divider, then an input box for asking the seller a
 * question. The box shows only when the user is not the seller and isUserActive returns false.
 * Each input box callback goes to a private handler here. The handler calls into the view model,
 * writes one of its flows, or opens another screen through the legacy navigator bridge. The caller
 * supplies the text field state, focus requester, login launcher and UI state snapshot, and these
 * handlers share them. Submitting checks the session first: a valid session sends the typed text,
 * otherwise the login screen is launched.
 */
package com.jalvera.classifieddetail.ui.questionlist

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.CommentCardContainerItemData
import com.jalvera.classifieddetail.R
import com.jalvera.classifieddetail.ui.RequiredAction
import com.jalvera.classifieddetail.ui.containerComponents.inputbox.ActionTextItem
import com.jalvera.classifieddetail.ui.containerComponents.inputbox.InputBoxItem
import com.jalvera.classifieddetail.ui.containerComponents.inputbox.InputBoxItemData
import com.jalvera.classifieddetail.ui.questionlist.states.QuestionListUIState
import com.jalvera.classifieddetail.ui.questionlist.states.Success
import com.jalvera.classifieddetail.ui.tabs.informationlist.dividerView
import com.jalvera.classifieddetail.ui.tabs.informationlist.questionAnswerView.formatPrettyName
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.common.session.domain.model.UserDomainModel.Companion.fullName
import com.jalvera.core.extensions.generateUuid
import com.ixterio.theme.SColor

internal class QuestionListScreenContent(
    private val model: QuestionListViewModel,
    private val context: Context,
    private val inputBoxMessage: MutableState<TextFieldValue>,
    private val focusRequester: FocusRequester,
    private val bridge: LegacyAppNavigatorProvider,
    private val loginActivityResult: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val uiStateSnapshot: State<QuestionListUIState?>
) {
    @Composable
    fun RenderContent() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Collecting ties the flow to the composable's lifecycle, so updates are observed only
            // while it is at least started.
            val infoVisible by model.infoVisible.collectAsStateWithLifecycle()
            // This write runs inside composition, so false is stored again on every recomposition
            // of this column.
            model._infoVisible.value = false
            dividerView(paddingStart = 0.dp, paddingEnd = 0.dp)
            // The input box is hidden when the current user is the seller
            if (model.currentUserId == null || model.currentUserId != (model.arg?.sellerId ?: "")) {
                // Reached when the user is logged out or differs from the seller. A missing arg or
                // sellerId is compared as "", so user "42" with no seller id still gets through.
                if (!model.isUserActive()) {
                    // The logged-in title and the pretty name are used only when currentUser is
                    // non-null; logged out gives the logged-out title and an empty name. The
                    // action text is visible only when the snapshot is Success with
                    // showGetSellerContactInfo set. Any other state, or null, hides it.
                    InputBoxItemData(
                        circleImageUrl = model.currentUser?.userImageUrl,
                        drawableImageResId = R.drawable.ic_user_placeholder,
                        title = stringResource(
                            R.string.question_list_input_title_logged_in
                            .takeIf { model.currentUser != null } ?:
                            R.string.question_list_input_title_logged_out
                        ),
                        prettyName = if (model.currentUser != null) formatPrettyName(model.currentUser?.prettyName) else "",
                        hintText = stringResource(R.string.question_list_input_hint),
                        buttonText = stringResource(R.string.question_list_input_send),
                        errorText = stringResource(com.jalvera.common.feature.R.string.common_buyer_protection),
                        optionText = stringResource(R.string.saas_layout_publish_criterias),
                        actionText = ActionTextItem(
                            title = stringResource(R.string.question_list_input_action),
                            isVisible = (uiStateSnapshot.value as? Success)?.showGetSellerContactInfo ?: false,
                        ),
                        securityTips = model.arg?.securityTips,
                        hasParis = model.arg?.hasParis
                    ).apply {
                        // The background comes before the paddings, so white fills the padded area
                        // too. Paddings add up: start and end 16dp, top 16dp, bottom 24dp.
                        modifier = modifier.background(SColor.Global.white)
                            .padding(horizontal = 16.dp, vertical = 0.dp)
                            .padding(
                                start = 0.dp,
                                top = 16.dp,
                                end = 0.dp,
                                bottom = 24.dp
                            )
                    }.run {
                        // The text field state and focus requester are the caller's, so typed text
                        // and focus outlive this object. onActionTextClick, whose text shows only
                        // with showGetSellerContactInfo, routes to onDismissDialog.
                        InputBoxItem(
                            inputBoxItemData = this,
                            inputFieldState = inputBoxMessage,
                            onCategoryFilterClick = {
                                onPublishCriteriaClick(
                                    model,
                                    it
                                )
                            },
                            focusRequester = focusRequester,
                            onSubmitClick = { onSubmitQuestion(model, inputBoxMessage, bridge, context, loginActivityResult) },
                            onActionTextClick = { onDismissDialog(model) },
                            onCommunicationDetailClick = { openAskQuestion(model, bridge, context, uiStateSnapshot) },
                            onTooltipClick = { onItemClick(model, context, it) },
                            onMessageActionClick = { onRequiredAction(model, it) }
                        )
                    }
                }
            }
        }
    }
    private fun openAskQuestion(
        model: QuestionListViewModel,
        bridge: LegacyAppNavigatorProvider,
        context: Context,
        uiState: State<QuestionListUIState?>
    ) {
        // Nothing opens unless there is a current user with a non-null profileName. Inside run,
        // profileName, id, fullName and idEncryptedForRal are read from that user.
        model.currentUser?.run {
            if (profileName != null) {
                // Any state other than Success, or null, gives a null item, as does an empty list;
                // a null item gives a category id of 0.
                val item = (uiState.value as? Success)?.questionAnswersList?.firstOrNull() as? CommentCardContainerItemData
                // Each tap makes a new correlation id, so two opens never share one.
                val correlationId = generateUuid()
                val categoryId = item?.classifiedId ?: 0L
                // The profile name is what is sent as the owner email.
                val ownerEmail = profileName ?: ""
                val ownerId = id ?: ""
                val ownerName = fullName()
                // Parsed as (currentUser?.id ?: "") == sellerId, because the elvis operator binds
                // tighter than ==, so the value is true only when the current user is the seller.
                val isSameUser = model.currentUser?.id ?: "" == model.arg?.sellerId
                val userIdHashed = idEncryptedForRal
                // Arguments are positional after context, so their order must match
                // openAskQuestionScreen: email, id, category, name, same-user flag, hashed id.
                bridge.openAskQuestionScreen(context, correlationId, ownerEmail, ownerId, categoryId, ownerName, isSameUser, userIdHashed)
            }
        }
    }

    /**
     * The tapped tooltip's Int is passed on as is, together with the context.
     */
    private fun onItemClick(model: QuestionListViewModel, context: Context, it: Int) {
        model.showSafeMoneyInfo(context, it)
    }

    /**
     * Every RequiredAction value leads to the same showSecurityTips call.
     */
    private fun onRequiredAction(model: QuestionListViewModel, it: RequiredAction) {
        model.showSecurityTips()
    }

    private fun onPublishCriteriaClick(model: QuestionListViewModel, it: Unit) {
        model.trackAction("SEE_PUBLISH_CRITERIA_CLICKED", "QUESTION")
        // The click's Unit value is pushed into the error flow after the publish criteria click is
        // tracked.
        model._error.value = it
    }

    private fun onSubmitQuestion(
        model: QuestionListViewModel,
        inputBoxMessage: MutableState<TextFieldValue>,
        bridge: LegacyAppNavigatorProvider,
        context: Context,
        loginActivityResult: ManagedActivityResultLauncher<Intent, ActivityResult>
    ) {
        // A valid session sends the current field text to askQuestion. The field is not cleared
        // here.
        if (model.isSessionValid()) {
            model.askQuestion(inputBoxMessage.value.text)
        } else {
            // With no valid session, isSocialSignInNewDesign supplies a Boolean to the callback.
            // That Boolean becomes the flag passed to navigateToLogin.
            model.isSocialSignInNewDesign { openLoginScreen(bridge, context, loginActivityResult, it) }
        }
    }

    private fun openLoginScreen(
        bridge: LegacyAppNavigatorProvider,
        context: Context,
        loginActivityResult: ManagedActivityResultLauncher<Intent, ActivityResult>,
        it: Boolean
    ) {
        // Each call gets a fresh requestId. The login result comes back through the launcher the
        // caller registered.
        bridge.navigateToLogin(
            context,
            loginActivityResult,
            R.string.question_list_login_message,
            it,
            requestId = generateUuid()
        )
    }

    private fun onDismissDialog(model: QuestionListViewModel) {
        // Dismissing the dialog emits Unit on the share flow rather than changing any state here.
        model._share.value = Unit
    }
}
