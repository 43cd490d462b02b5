/*
 * Renders the screen for choosing how a favorite list notifies the user: a notification type, an
 * optional alert price, and the mail and mobile channels. The top-level composable starts loading
 * from the view model once and collects its UI state. It turns the navigateBack and
 * showSuccessMessage flags into calls to onBack, the second with a localized message. Content
 * keeps an editable draft in local Compose state, checks it when Save is pressed and only then
 * passes it to savePreferences. Cancel and the top bar's close icon call onBack with null.
 */
package com.jalvera.feature.favoritenotificationpreferences.favoritenotificationpreferences

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor5
import com.jalvera.common.components.ui.buttons.primary.PrimaryButton
import com.jalvera.common.components.ui.buttons.primary.PrimaryButtonData
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButton
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButtonData
import com.jalvera.common.feature.SahiScreen
import com.jalvera.domain.favoritenotificationpreferences.model.FavoriteNotificationPreferencesDomainModel
import com.jalvera.domain.favoritenotificationpreferences.model.NotificationTypeDomainModel
import com.jalvera.feature.favoritenotificationpreferences.R
import com.jalvera.feature.favoritenotificationpreferences.favoritenotificationpreferences.views.NotificationChannel
import com.jalvera.feature.favoritenotificationpreferences.favoritenotificationpreferences.views.NotificationType
import com.ixterio.theme.SColor

@Composable
fun FavoriteNotificationPreferencesScreen(
    viewModel: FavoriteNotificationPreferencesViewModel = hiltViewModel(),
    onBack: (snackbarMessage: String?) -> Unit
) {
    // Keyed on Unit, so loading starts once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadPreferences()
    }

    val uiState by viewModel.uiState.collectAsState()

    // The effect relaunches whenever navigateBack changes, including when it turns false, so the
    // body still checks the flag before leaving.
    LaunchedEffect(uiState.navigateBack) {
        if (uiState.navigateBack) {
            onBack(null)
        }
    }

    SahiScreen(viewModel) {
        Scaffold(
            topBar = {
                TopAppBar(onBack = { onBack(null) })
            },
            containerColor = SColor.Global.Helper.helper,
        ) {
            Box(
                modifier = Modifier.padding(it),
                contentAlignment = Alignment.TopStart,
            ) {
                // Content is drawn only once preferences exist; while they are null, the only
                // thing shown is the loading indicator, if isLoading is set.
                uiState.preferences?.let { preferences ->
                    Content(
                        model = preferences,
                        favoriteListName = viewModel.arg?.favoriteListName,
                        onStringSelected = onBack,
                        onModelSelected = {
                            viewModel.savePreferences(it)
                        },
                    )
                }

                // Loading is drawn after Content in the same Box, so it sits over the form rather
                // than replacing it.
                if (uiState.isLoading) {
                    Loading()
                }

                // stringResource is composable and cannot run inside LaunchedEffect's coroutine,
                // so the message is resolved here during composition and captured by the effect.
                val successMessage = stringResource(R.string.o)
                LaunchedEffect(uiState.showSuccessMessage) {
                    if (uiState.showSuccessMessage) {
                        onBack(successMessage)
                    }
                }
            }
        }
    }
}

@Composable
@Suppress("LongMethod")
private fun Content(
    model: FavoriteNotificationPreferencesDomainModel,
    favoriteListName: String?,
    onStringSelected: (snackbarMessage: String?) -> Unit,
    onModelSelected: (FavoriteNotificationPreferencesDomainModel) -> Unit
) {
    val context = LocalContext.current
    // There are two copies of the model. preferences drives the checkbox display, and
    // currentPreferences is the draft that validation reads and Save submits. Because remember has
    // no key, a different model passed in later does not reset either copy while Content stays in
    // composition.
    var preferences by remember { mutableStateOf(model) }
    var currentPreferences by remember { mutableStateOf(model) }
    // This drives the NotificationChannel footer. It becomes true whenever the draft fails
    // hasActiveNotification, where null channel flags count as off.
    var isExpanded by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf<String?>(null) }
    // The selected type is held in its own state, so the type picker and the channel section
    // switch as soon as a type is chosen.
    var notificationType by remember { mutableStateOf(currentPreferences.notificationType) }

    // A notification type other than NONE needs at least one enabled channel.
    fun hasActiveNotification() = currentPreferences.notificationType == NotificationTypeDomainModel.NONE ||
        currentPreferences.mailSend == true ||
        currentPreferences.mobileNotificationSend == true

    // This is true only when both prices are set and the classified price is strictly greater than
    // the alert price. For example, classified 100 with alert 80 gives true, while alert 100 or
    // 120 gives false.
    fun isMaxPriceAboveLimit() =
        currentPreferences.alertPrice != null && currentPreferences.classifiedPrice != null &&
            currentPreferences.classifiedPrice!! > currentPreferences.alertPrice!!

    // Only PRICE_DECREASE_LIMIT is checked; every other type returns null. A missing or zero alert
    // price is tested first, so the second branch only sees a non-zero alert price. A null
    // classified price then also yields R.string.r.
    fun getNotificationTypeErrorRes(): Int? {
        return when {
            currentPreferences.notificationType == NotificationTypeDomainModel.PRICE_DECREASE_LIMIT &&
                (currentPreferences.alertPrice == null || currentPreferences.alertPrice == 0f) ->
                R.string.s

            currentPreferences.notificationType == NotificationTypeDomainModel.PRICE_DECREASE_LIMIT &&
                !isMaxPriceAboveLimit() -> R.string.r

            else -> null
        }
    }

    // errorMessage is assigned before the condition below reads it. Compose state writes are
    // visible at once within the same snapshot, so the check sees this click's result. Example:
    // PRICE_DECREASE_LIMIT with alertPrice 0 sets the R.string.s text, and nothing is saved even
    // if a channel is on.
    fun handleSaveClick() {
        isExpanded = !hasActiveNotification()
        getNotificationTypeErrorRes()?.let {
            errorMessage = context.getString(it)
        } ?: run { errorMessage = null }

        if (hasActiveNotification() && errorMessage.isNullOrEmpty()) {
            onModelSelected(currentPreferences)
        }
    }

    Box(
        modifier = Modifier.fillMaxHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        // The 74dp bottom padding keeps the last scrolled content clear of the button row, which
        // is aligned to the bottom of the same Box and drawn over it.
        Column(
            modifier = Modifier
                .padding(bottom = 74.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The price fields are fed from preferences, which only the channel toggles update, so
            // typed prices live only in the draft. An empty price field stores null in the draft.
            // Picking a type copies the displayed channel flags into the draft, clears the last
            // error and recomputes the footer, so switching to NONE hides it.
            NotificationType(
                selectedType = notificationType,
                priceLimit = preferences.classifiedPrice,
                alertPrice = preferences.alertPrice,
                onAlertPriceChanged = {
                    currentPreferences = currentPreferences.copy(
                        alertPrice = if (it.isNotEmpty()) it.toFloat() else null
                    )
                },
                supportingText = errorMessage,
                onTypeSelected = {
                    currentPreferences = currentPreferences.copy(
                        notificationType = it,
                        mailSend = preferences.mailSend,
                        mobileNotificationSend = preferences.mobileNotificationSend
                    )
                    isExpanded = !hasActiveNotification()
                    errorMessage = null
                    notificationType = it
                }
            )

            // The channel section exists only for types other than NONE, and null flags show as
            // unchecked. Each toggle updates both copies, keeping the display and the draft in
            // step before the footer is recomputed.
            if (notificationType != NotificationTypeDomainModel.NONE) {
                NotificationChannel(
                    mailChecked = preferences.mailSend ?: false,
                    mobileChecked = preferences.mobileNotificationSend ?: false,
                    showFooter = isExpanded,
                    mailSendChecked = {
                        currentPreferences = currentPreferences.copy(mailSend = it)
                        preferences = preferences.copy(mailSend = it)
                        isExpanded = !hasActiveNotification()
                    },
                    mobileNotificationSendChecked = {
                        currentPreferences = currentPreferences.copy(
                            mobileNotificationSend = it
                        )
                        preferences = preferences.copy(mobileNotificationSend = it)
                        isExpanded = !hasActiveNotification()
                    }
                )
            }

            Description(text = favoriteListName)
        }
        Row(
            modifier = Modifier.align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Save goes through handleSaveClick's validation, while Cancel ends the screen with a
            // null message.
            Buttons(
                onCancel = { onStringSelected(null) },
                onSave = ::handleSaveClick
            )
        }
    }
}

@Composable
private fun Description(text: String?) {
    // The text is assembled in order: R.string.g, the list name in bold with a space on each side
    // if present, R.string.h, R.string.b in bold padded by spaces, then R.string.i.
    val description = buildAnnotatedString {
        append(stringResource(R.string.g))
        if (text != null) {
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append(" $text ")
            }
        }
        append(stringResource(R.string.h))
        withStyle(
            style = SpanStyle(fontWeight = FontWeight.Bold)
        ) {
            append(" ${stringResource(R.string.b)} ")
        }
        append(stringResource(R.string.i))
    }
    Text(
        text = description,
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 40.dp,
            ),
        color = paletteColor11,
        fontSize = 12.sp,
        lineHeight = 18.sp,
    )
}

@Composable
private fun Loading() {
    // The box fills its parent and centers the spinner, so the spinner appears over the middle of
    // the form area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}

@Composable
fun Buttons(
    onCancel: () -> Unit,
    onSave: () -> Unit
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        SecondaryButton(
            SecondaryButtonData(
                label = stringResource(id = R.string.a),
                transparentBackground = true,
                action = onCancel
            ).apply {
                // weight comes from the enclosing Row's scope. With both buttons at 1f they split
                // the width equally, and the Save button's 8dp start padding forms the gap between
                // them.
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            }
        )
        PrimaryButton(
            PrimaryButtonData(
                label = stringResource(id = R.string.u),
                action = onSave
            ).apply {
                modifier = Modifier
                    .padding(start = 8.dp)
                    .fillMaxWidth()
                    .weight(1f)
            }
        )
    }
}

/**
 * Inside this private overload, the call below resolves to Material3's TopAppBar, because its
 * title and actions arguments do not match this function's single onBack parameter.
 */
@Composable
private fun TopAppBar(
    onBack: () -> Unit
) {
    // The title uses the same string resource as the Save button label.
    TopAppBar(
        title = { Text(stringResource(id = R.string.u)) },
        modifier = Modifier.fillMaxWidth(),
        actions = {
            IconButton(
                onClick = { onBack() },
                content = {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = com.ixterio.icon.R.fill.ic_close_fill_24),
                        contentDescription = ""
                    )
                }
            )
        }
    )
}

@Composable
private fun ContentPreview(model: FavoriteNotificationPreferencesDomainModel) {
    MaterialTheme {
        Scaffold(
            topBar = { TopAppBar(onBack = {}) },
            containerColor = paletteColor5
        ) {
            Box(
                modifier = Modifier.padding(it),
                contentAlignment = Alignment.TopStart,
            ) {
                Content(
                    model = model,
                    favoriteListName = "fav list",
                    onStringSelected = {},
                    onModelSelected = {}
                )
            }
        }
    }
}
