package com.jalvera.feature.masterpass.threedsecure

import androidx.lifecycle.SavedStateHandle
import cardtek.masterpass.MasterPassServices
import cardtek.masterpass.attributes.MasterPassWebView
import com.jalvera.common.session.SahiSession
import com.jalvera.common.session.data.local.converter.StringListConverter
import com.jalvera.common.session.data.repo.SessionRepositoryImpl
import com.jalvera.common.session.data.repo.datasource.SessionLocalDataSourceImpl
import com.jalvera.common.session.di.SessionModule
import com.jalvera.common.session.domain.usecase.DeleteUserSessionUseCase
import com.jalvera.common.session.domain.usecase.GetFeatureFlagsUseCase
import com.jalvera.common.session.domain.usecase.GetUserSessionUseCase
import com.jalvera.common.session.domain.usecase.SaveUserSessionUseCase
import com.jalvera.common.session.domain.usecase.UpdateAuthTokenUseCase
import com.jalvera.common.session.domain.usecase.UpdateFeatureFlagsUseCase
import com.jalvera.common.session.domain.usecase.UpdateFullNameUseCase
import com.jalvera.common.session.domain.usecase.UpdateIdEncryptedForGAUseCase
import com.jalvera.common.session.domain.usecase.UpdateMobileApproveUseCase
import com.jalvera.common.session.domain.usecase.UpdatePrettyNameUseCase
import com.jalvera.common.session.domain.usecase.UpdateProfileNameUseCase
import com.jalvera.common.session.domain.usecase.UpdateShowMessageTemplatesUseCase
import com.jalvera.common.session.domain.usecase.UpdateUserImageUrlUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The 3-D Secure step of a Masterpass payment; no bank can confirm it here, so it ends unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class ThreeDSecureViewModelTest {

    private val application = RuntimeEnvironment.getApplication()

    private fun session(): SahiSession {
        val database = SessionModule.provideSessionDatabase(application, StringListConverter(Json))
        val repository = SessionRepositoryImpl(
            SessionLocalDataSourceImpl(SessionModule.provideUserSessionDao(database), SessionModule.provideSessionDataStore(application))
        )
        val io = Dispatchers.IO
        return SahiSession(
            GetUserSessionUseCase(repository, io), GetFeatureFlagsUseCase(repository, io), SaveUserSessionUseCase(repository, io),
            DeleteUserSessionUseCase(repository, io), UpdateAuthTokenUseCase(repository, io), UpdateIdEncryptedForGAUseCase(repository, io),
            UpdateMobileApproveUseCase(repository, io), UpdateFullNameUseCase(repository, io), UpdateShowMessageTemplatesUseCase(repository, io),
            UpdateFeatureFlagsUseCase(repository, io), UpdatePrettyNameUseCase(repository, io), UpdateProfileNameUseCase(repository, io),
            UpdateUserImageUrlUseCase(repository, io),
        )
    }

    @Test
    fun anUnconfirmedThreeDSecureStepStopsLoadingWithTheServiceErrorAndNoToken() {
        val viewModel = ThreeDSecureViewModel(SavedStateHandle(), session(), application, MasterPassServices(application, "905321234567"))

        viewModel.validate3DTransaction(MasterPassWebView(application))

        val state = viewModel.uiStateFlow.value as ThreeDSecureUiState.Success
        assertEquals("UNPAID", state.serviceError?.responseCode)
        assertFalse(state.is3DValidationSucceed)
        assertEquals(null, state.masterpassToken)
        assertFalse(state.isLoading)
    }
}
