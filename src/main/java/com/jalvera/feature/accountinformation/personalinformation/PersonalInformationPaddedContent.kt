/*
 * Builds the scrollable personal-information form that a Compose screen places inside its scaffold
 * padding. It reads a UI state holder and shows a loading indicator or the form: profile photo,
 * read-only username, first-name and surname inputs, an optional username option list, phone
 * inputs for non-corporate users, an HTML info block and a save button. Each edit goes to a view
 * model update method, and the shown text is always read back from the UI state rather than from
 * the edit. Callbacks sit in stateless companion helpers that receive every dependency as an
 * argument.
 */
package com.jalvera.feature.accountinformation.personalinformation

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.common.components.theme.SecondaryTextColor
import com.jalvera.common.components.theme.TertiaryTextColor
import com.jalvera.common.components.ui.htmltextitem.HtmlText
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.extensions.setTestTag
import com.jalvera.common.feature.utils.visualTransformation.PhoneNumberTransformation
import com.jalvera.domain.accountinformation.model.UserImageStatusDomainModel
import com.jalvera.feature.accountinformation.R
import com.jalvera.feature.accountinformation.personalinformation.views.CircleProfilePhotoView
import com.ixterio.component.button.SButton
import com.ixterio.component.button.SButtonData
import com.ixterio.component.hint.HintType
import com.ixterio.component.hint.SHintData
import com.ixterio.component.input.SInput
import com.ixterio.component.input.SInputData
import com.ixterio.component.input.SInputData.InputState
import com.ixterio.component.input.SInputData.InputType
import com.ixterio.component.label.SLabelData
import com.ixterio.component.radio.SRadio
import com.ixterio.theme.SColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.jalvera.common.feature.R as CommonFeatureR

/**
 * Constructor parameters are not properties, so each one is copied into a private field below for
 * use by invoke; build one instance per screen with its launcher, scope and sheet state already
 * remembered.
 */
internal class PersonalInformationPaddedContent(
    uiState: State<PersonalInformationUiState>,
    interactionSource: MutableInteractionSource,
    viewModel: PersonalInformationViewModel,
    navigator: LegacyAppNavigatorProvider,
    context: Context,
    launcher: ManagedActivityResultLauncher<*, *>,
    scope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
) {

    /**
     * Handlers here hold no state and reach the view model, navigator and UI only through their
     * arguments, so the composable lambdas pass every dependency explicitly.
     */
    companion object {
        /**
         * Chooses the photo action from the current image. With a non-empty image URL, a
         * moderation status shows a toast, an approved status opens the bottom sheet, and any
         * other status does nothing. With a null or empty URL, or no user information at all, it
         * opens the photo picker.
         */
        private fun onAddProfilePhotoClick(
            viewModel: PersonalInformationViewModel,
            state: PersonalInformationUiState.Success,
            navigator: LegacyAppNavigatorProvider,
            context: Context,
            launcher: ManagedActivityResultLauncher<*, *>,
            scope: CoroutineScope,
            bottomSheetState: ModalBottomSheetState,
        ): Unit = with(viewModel) {
            // The click event is sent first, so it is logged for every branch, including the one
            // that ends in no action.
            sendClickEvent("Ki\u015fisel Bilgiler -> Profil resmi ekle t\u0131kland\u0131")

            // A null userInformation makes the safe call yield null, which isNullOrEmpty treats as
            // empty, so that case falls through to the photo picker.
            if (state.userInformation?.userImageUrl.isNullOrEmpty().not()) {
                if (state.userInformation?.userImageStatus == UserImageStatusDomainModel.IN_MODERATION) {
                    Toast.makeText(context, R.string.profile_photo_in_moderation, Toast.LENGTH_SHORT).show()
                } else if (state.userInformation?.userImageStatus == UserImageStatusDomainModel.APPROVED) {
                    // ModalBottomSheetState.show is a suspend function, so it has to run in a
                    // coroutine on the passed scope and cannot be called straight from the click
                    // callback.
                    scope.launch {
                        bottomSheetState.show()
                    }
                }
            } else with(navigator) {
                // The picker result comes back through the launcher that was handed in, not
                // through this method.
                openPhotoPicker(context, launcher)
            }
        }

        /**
         * Only the text reaches the view model; the selection and composition of the edit stay in
         * the caller's remembered field value.
         */
        private fun onFirstNameChanged(
            viewModel: PersonalInformationViewModel,
            it: TextFieldValue,
        ) = viewModel.updateName(it.text)

        private fun onLastNameChanged(
            viewModel: PersonalInformationViewModel,
            it: TextFieldValue,
        ) = viewModel.updateSurname(it.text)

        /**
         * Inputs of 13 characters or fewer are sent on; a 14-character input is dropped. The limit
         * is checked on the raw text, before PhoneNumberTransformation formats it for display.
         */
        private fun onHomePhoneChanged(
            viewModel: PersonalInformationViewModel,
            it: TextFieldValue,
        ) {
            // Because the field shows text read back from the UI state, a dropped edit never
            // appears, and the field keeps the last accepted number.
            if (it.text.length < 14) {
                viewModel.updateHomeNumber(it.text)
            }
        }

        private fun onWorkPhoneChanged(
            viewModel: PersonalInformationViewModel,
            it: TextFieldValue,
        ) {
            if (it.text.length < 14) {
                viewModel.updateWorkNumber(it.text)
            }
        }

        /**
         * A null URL from the HTML block leads to no navigation.
         */
        private fun openUrl(
            navigator: LegacyAppNavigatorProvider,
            context: Context,
            url: String?,
        ) {
            with(navigator) {
                url?.let { navigateToUrl(context, it) }
            }
        }

        /**
         * Saving uses whatever values the update methods have already put into the view model;
         * this handler passes nothing itself.
         */
        private fun onActionButtonClick(
            viewModel: PersonalInformationViewModel,
        ) = viewModel.savePersonalInformation()

        /**
         * Wired to the username field, which is both disabled and read-only, so in practice this
         * is reached only if the input component still sends edits.
         */
        private fun onTitleChanged(
            viewModel: PersonalInformationViewModel,
            it: TextFieldValue,
        ) = viewModel.updateUserName(it.text)
    }

    /**
     * These fields keep the constructor arguments for the lifetime of the instance; a
     * recomposition uses the same objects until a new instance is built.
     */
    private val viewModel: PersonalInformationViewModel = viewModel
    private val uiState: State<PersonalInformationUiState> = uiState
    private val scope: CoroutineScope = scope
    private val navigator: LegacyAppNavigatorProvider = navigator
    private val context: Context = context
    private val launcher: ManagedActivityResultLauncher<*, *> = launcher
    private val interactionSource: MutableInteractionSource = interactionSource
    private val bottomSheetState: ModalBottomSheetState = bottomSheetState

    /**
     * Marked as an operator so a caller can use an instance as a composable content block,
     * content(innerPadding), for example from a scaffold body.
     */
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // The state is taken once per recomposition. Later getSuccessState(uiState) calls inside
        // the inputs read the same State object, so a change to uiState recomposes both.
        val state = getSuccessState(uiState)
        if (state.isLoading) {
            SahiLoading()
        } else {
            // verticalScroll comes before both padding calls, so the padding scrolls with the
            // content. The white background is also applied before them, so it fills the padded
            // area as well.
            Column(
                modifier = Modifier
                    .fillMaxSize(1f)
                    .verticalScroll(state = rememberScrollState())
                    .background(
                        color = Color.White
                    )
                    .padding(innerPadding)
                    .padding(
                        all = 16.dp,
                    ),
                verticalArrangement = Arrangement.spacedBy(space = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null image URL is passed through unchanged; CircleProfilePhotoView gets the
                // same value that decides the click branch below.
                CircleProfilePhotoView(imageUrl = state.userInformation?.userImageUrl)
                // The label text depends on whether an image URL is present. Tapping it runs the
                // photo flow; indication = null draws no ripple, and the shared interactionSource
                // is what records the press.
                Text(
                    text = resolveHintText(
                        context = context,
                        text = state.userInformation?.userImageUrl,
                    ),
                    modifier = Modifier
                        .fillMaxWidth(fraction = 1f)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = {
                                onAddProfilePhotoClick(
                                    viewModel = viewModel,
                                    state = state,
                                    navigator = navigator,
                                    context = context,
                                    launcher = launcher,
                                    scope = scope,
                                    bottomSheetState = bottomSheetState,
                                )
                            }
                        )
                    ,
                    style = TextStyle(
                        fontSize = 14.sp,
                        color = Color(color = 0xFF279CFF),
                        fontWeight = FontWeight.Normal
                    ),
                    textAlign = TextAlign.Center,
                )
                // Rebuilt on every recomposition, with the caret at the end and the composition
                // over the whole text. For a username of "abc" that gives selection 3 and
                // composition 0..3; an empty or null name gives 0 for both.
                SInput(
                    SInputData(
                        value = TextFieldValue(
                            text = getSuccessState(uiState).userNameTextField?.text.orEmpty(),
                            selection = TextRange(
                                index = getSuccessState(uiState).userNameTextField?.text?.length
                                    ?: 0
                            ),
                            composition = TextRange(
                                start = 0,
                                end = getSuccessState(uiState).userNameTextField?.text?.length
                                    ?: 0
                            ),
                        ),
                        onValueChange = { textFieldValue: TextFieldValue ->
                            onTitleChanged(viewModel = viewModel, it = textFieldValue)
                        },
                        label = SLabelData(
                            text = stringResource(id = R.string.user_name_label)
                        ),
                        type = InputType.Default,
                        state = InputState.Disabled,
                        hint = SHintData(
                            text = getStringOrNull(context, state.userNameTextField?.errorString)
                                .orEmpty(),
                            hintType = HintType.ERROR
                        ),
                        isReadOnly = true,
                    ).apply {
                        // The modifier is assigned through apply after construction, so SInputData
                        // must expose it as a mutable property rather than a constructor argument.
                        modifier = Modifier
                            .fillMaxWidth(fraction = 1f)
                    }
                )
                // The two inputs share the row through weight(0.5f), so each takes half the width.
                // Both also carry 8dp of end padding.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                    ,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The text comes from a fresh getSuccessState read rather than the captured
                    // state, but both read the same uiState. The selection and composition from
                    // the last edit are kept, so the caret stays where the user typed.
                    val nameFieldValue = remember { mutableStateOf(TextFieldValue()) }
                    // The input state and read-only flag come from the field model through
                    // toInputState and readOnly, so the view model decides whether the name can be
                    // edited. A null readOnly is passed on as null.
                    SInput(
                        SInputData(
                            value = nameFieldValue.value.copy(
                                text = getSuccessState(uiState).nameTextField?.text.orEmpty(),
                            ),
                            onValueChange = { textFieldValue: TextFieldValue ->
                                nameFieldValue.value = textFieldValue
                                onFirstNameChanged(
                                    viewModel = viewModel,
                                    it = textFieldValue
                                )
                            },
                            label = SLabelData(text = stringResource(id = R.string.name_label)),
                            type = InputType.Default,
                            state = state.nameTextField.toInputState(),
                            hint = SHintData(
                                text = getStringOrNull(context, state.nameTextField?.errorString)
                                    .orEmpty(),
                                hintType = HintType.ERROR,
                            ),
                            isReadOnly = state.nameTextField?.readOnly,
                        ).apply {
                            // weight is only available inside the Row scope, which is why this
                            // modifier is built here and not in SInputData.
                            modifier = Modifier
                                .weight(0.5f)
                                .padding(
                                    end = 8.dp
                                )
                        }
                    )

                    // Works like the name field, with its own remembered value, so the caret
                    // positions of the two inputs do not affect each other.
                    val surnameFieldValue = remember { mutableStateOf(TextFieldValue()) }
                    SInput(
                        SInputData(
                            value = surnameFieldValue.value.copy(
                                text = getSuccessState(uiState).surnameTextField?.text.orEmpty(),
                            ),
                            onValueChange = { textFieldValue: TextFieldValue ->
                                surnameFieldValue.value = textFieldValue
                                onLastNameChanged(
                                    viewModel = viewModel,
                                    it = textFieldValue
                                )
                            },
                            label = SLabelData(text = stringResource(id = R.string.surname_label)),
                            type = InputType.Default,
                            state = state.surnameTextField.toInputState(),
                            hint = SHintData(
                                text = getStringOrNull(context, state.surnameTextField?.errorString)
                                    .orEmpty(),
                                hintType = HintType.ERROR,
                            ),
                            isReadOnly = state.surnameTextField?.readOnly,
                        ).apply {
                            modifier = Modifier
                                .weight(0.5f)
                                .padding(
                                    end = 8.dp
                                )
                        }
                    )
                }

                // show usernames
                if (!state.userNameOptions.isNullOrEmpty()) {
                    // The block is shown only for a non-null, non-empty option list; with one
                    // option it still shows the info message and a single radio row.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                color = SColor.Primitive.backgroundLight,
                                shape = RoundedCornerShape(size = 2.dp)
                            )
                            .padding(
                                horizontal = 8.dp
                            )
                        ,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // A null message gives an empty text line, but the 8dp top padding is
                        // still kept.
                        Text(
                            text = state.usernameViewInfoMessage.orEmpty(),
                            modifier = Modifier
                                .padding(
                                    top = 8.dp
                                )
                            ,
                            style = TextStyle(
                                fontSize = 12.sp,
                                color = SecondaryTextColor,
                                fontWeight = FontWeight.Normal
                            ),
                        )

                        // Each row marks its option selected by equality with
                        // state.selectedUserNameOption. If the list holds a null entry and the
                        // selected option is also null, that row is marked selected with an empty
                        // label. The rows set no click handler, so what is shown follows only the
                        // UI state.
                        state.userNameOptions.forEach { option ->
                            Row(
                                modifier = Modifier
                                    .padding(
                                        top = 8.dp,
                                        bottom = 8.dp
                                    )
                                    .focusable(
                                        enabled = option == state.selectedUserNameOption,
                                    )
                                    .setTestTag("USER_NAME_OPTIONS_ROW")
                                ,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // With enforcement turned off, the radio is not padded out to the
                                // minimum 48dp touch target, so it stays close to its label.
                                CompositionLocalProvider(
                                    LocalMinimumInteractiveComponentEnforcement provides false
                                ) {
                                    SRadio(
                                        selected = option == state.selectedUserNameOption,
                                        modifier = Modifier.setTestTag("USER_NAME_OPTIONS_RADIO_BUTTON"),
                                    )

                                    Text(
                                        text = option?.username.orEmpty(),
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(
                                                start = 8.dp
                                            )
                                            .setTestTag("USER_NAME_OPTIONS_ROW_TEXT")
                                        ,
                                        textAlign = TextAlign.Start
                                    )
                                }
                            }

                        }
                    }
                }

                // Phone inputs appear only when isCorporate is exactly false. A null meta, null
                // userMeta or a true value hides them. Their remembered values are dropped
                // whenever this branch leaves composition.
                if (state.myInfo?.meta?.userMeta?.isCorporate == false) {
                    // Holds caret and composition between edits, while the text still comes from
                    // the UI state, so the limit in onHomePhoneChanged can reject an edit without
                    // showing it.
                    val homeNumberFieldValue = remember { mutableStateOf(TextFieldValue()) }
                    // InputType.Number sets the keyboard. PhoneNumberTransformation with "tr"
                    // changes only how the digits look, so the view model receives and stores the
                    // raw text.
                    SInput(
                        SInputData(
                            value = homeNumberFieldValue.value.copy(
                                text = getSuccessState(uiState).homeNumberTextField?.text.orEmpty(),
                            ),
                            onValueChange = { textFieldValue: TextFieldValue ->
                                homeNumberFieldValue.value = textFieldValue
                                onHomePhoneChanged(
                                    viewModel = viewModel,
                                    it = textFieldValue
                                )
                            },
                            label = SLabelData(
                                text = stringResource(id = R.string.home_number_label)
                            ),
                            type = InputType.Number,
                            state = state.homeNumberTextField.toInputState(),
                            hint = SHintData(
                                text = getStringOrNull(context, state.homeNumberTextField?.errorString)
                                    .orEmpty(),
                                hintType = HintType.ERROR
                            ),
                            visualTransformation = PhoneNumberTransformation(countryCode = "tr"),
                            isReadOnly = state.homeNumberTextField?.readOnly,
                        ).apply {
                            // The test tag lets UI tests find this input directly.
                            modifier = Modifier
                                .fillMaxWidth()
                                .setTestTag("SINPUT_HOME_NUMBER")
                        }
                    )

                    // work number start
                    val workNumberFieldValue = remember { mutableStateOf(TextFieldValue()) }
                    // Works like the home-number field, except that its hint sets no hintType, so
                    // SHintData uses its own default type.
                    SInput(
                        SInputData(
                            value = workNumberFieldValue.value.copy(
                                text = getSuccessState(uiState).workNumberTextField?.text.orEmpty(),
                            ),
                            onValueChange = { textFieldValue: TextFieldValue ->
                                workNumberFieldValue.value = textFieldValue
                                onWorkPhoneChanged(
                                    viewModel = viewModel,
                                    it = textFieldValue
                                )
                            },
                            label = SLabelData(
                                text = stringResource(id = R.string.work_number_label),
                            ),
                            type = InputType.Number,
                            state = state.workNumberTextField.toInputState(),
                            hint = SHintData(
                                text = getStringOrNull(context, state.workNumberTextField?.errorString)
                                    .orEmpty(),
                            ),
                            visualTransformation = PhoneNumberTransformation(countryCode = "tr"),
                            isReadOnly = state.workNumberTextField?.readOnly,
                        ).apply {
                            // Tagged separately from the home number so tests can tell the two
                            // phone inputs apart.
                            modifier = Modifier
                                .fillMaxWidth()
                                .setTestTag("SINPUT_WORK_NUMBER")
                        }
                    )
                }

                // The HTML comes from kvkkInfo; when it is null an empty string is drawn. Link
                // taps go through openUrl, which ignores null URLs.
                HtmlText(
                    modifier = Modifier
                        .fillMaxWidth(),
                    html = state.kvkkInfo?.content.orEmpty(),
                    style = TextStyle(
                        color = TertiaryTextColor,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Start,
                    ),
                    onLinkClicked = { url ->
                        openUrl(
                            navigator = navigator,
                            context = context,
                            url = url
                        )
                    },
                )
                // Sits between the info block and the save button, inside the same scrolling
                // column.
                Spacer(
                    modifier = Modifier.weight(1f)
                )
                // The button always calls save with the view model's current values; nothing here
                // disables it during errors or while loading.
                SButton(
                    SButtonData(
                        text = stringResource(id = CommonFeatureR.string.save),
                        onClick = {
                            onActionButtonClick(
                                viewModel = viewModel,
                            )
                        }
                    ).apply {
                        modifier = Modifier
                            .fillMaxWidth(fraction = 1f)
                    }
                )
            }
        }
    }

}
