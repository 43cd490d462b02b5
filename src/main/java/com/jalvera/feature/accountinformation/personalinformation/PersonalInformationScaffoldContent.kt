/*
 * Builds the personal information screen as a Material 3 scaffold with a titled top app bar and a
 * back icon, and hands the body to PersonalInformationPaddedContent. The class keeps every
 * dependency the body needs as constructor fields and passes them on unchanged. The caller builds
 * it, then calls scaffoldContent from a composable context. The scaffold's inner padding goes to
 * the body so the content is laid out below the top bar.
 */
package com.jalvera.feature.accountinformation.personalinformation

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.feature.accountinformation.R
import kotlinx.coroutines.CoroutineScope
import com.jalvera.common.feature.R as commonFeatureR

/**
 * uiState is held as a State holder rather than a snapshot value, and the holder itself is what
 * the body receives.
 */
internal class PersonalInformationScaffoldContent(
    private val onBack: () -> Unit,
    private val uiState: State<PersonalInformationUiState>,
    private val source: MutableInteractionSource,
    private val model: PersonalInformationViewModel,
    private val provider: LegacyAppNavigatorProvider,
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<*, *>,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) {

    /**
     * The back icon remembers its own interaction source and sets no indication, so a tap shows no
     * ripple; `source` is kept for the body only.
     */
    @Composable
    fun scaffoldContent() {
        // The content lambda builds a new PersonalInformationPaddedContent each time it recomposes
        // and invokes it straight away with the scaffold padding.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(text = stringResource(id = R.string.key_personal_information_page_title)) },
                    navigationIcon = {
                        Icon(
                            painter = painterResource(id = commonFeatureR.drawable.ic_back),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 12.dp)
                                .size(18.dp)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = onBack
                                ),
                            tint = Color.Unspecified
                        )
                    }
                )
            }
        ) { paddings ->
            PersonalInformationPaddedContent(
                uiState = uiState,
                interactionSource = source,
                viewModel = model,
                navigator = provider,
                context = context,
                launcher = launcher,
                scope = scope,
                bottomSheetState = sheetState
            )(innerPadding = paddings)
        }
    }
}
