/*
 * Renders the personal information page as a Scaffold whose body is chosen from the current
 * PersonalInformationUiState: a loader for Init and Loading, the action area for Success, and a
 * jump to the error screen for Error. The state arrives as a State holder, so a change recomposes
 * the body with the matching branch. The top bar only forwards onCancel.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.personalinformation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.common.components.ui.loading.SahiLoading
import java.util.UUID

@Composable
internal fun PersonalInformationScaffold(
    onCancel: () -> Unit,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    actionsRenderer: (Function0<Unit>, Function0<Unit>, String, String, String) -> Unit,
    navigatorProvider: LegacyAppNavigatorProvider,
    uiState: State<PersonalInformationUiState>,
) {
    Scaffold(
        topBar = {
            FooterContent(
                onCancel = onCancel
            )
        },
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .imePadding()
            ) {
                // Reading uiState.value inside the content lambda subscribes this body to the
                // state, so each new state recomposes it and selects a new branch.
                when (uiState.value) {

                    PersonalInformationUiState.Loading -> {
                        SahiLoading()
                    }

                    // Init shows the same loader as Loading, so no blank body appears before any
                    // data arrives.
                    PersonalInformationUiState.Init -> {
                        SahiLoading()
                    }

                    is PersonalInformationUiState.Success -> {
                        // Success content is delegated: both click callbacks and actionsRenderer
                        // are passed on unchanged, and the Success payload itself is not read
                        // here.
                        renderActions(
                            onPrimaryClick,
                            onSecondaryClick,
                            actionsRenderer
                        )
                    }

                    is PersonalInformationUiState.Error -> {
                        // This runs once per error state, each time with a new random breadcrumb.
                        val context = LocalContext.current
                        // Keying the effect on the state keeps recompositions from repeating the
                        // navigation while the state stays Error.
                        LaunchedEffect(uiState.value) {
                            navigatorProvider.navigateToError(
                                context = context,
                                errorCode = "3517",
                                breadcrumb = UUID.randomUUID().toString()
                            )
                        }
                    }
                }
            }
        }
    )
}
