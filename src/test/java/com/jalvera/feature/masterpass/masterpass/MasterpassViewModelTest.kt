/*
 * Builds MasterpassViewModel over a MasterPassServices object and the Masterpass API on the
 * signed-in server, with the path, title and track id as its JSON navigation argument. The test
 * calls no method on the model and only waits on its stateFlow until a Success state carries an
 * account state. It then checks the client id and URL from the server's initial parameters and
 * that the account is reported as not existing.
 */
package com.jalvera.feature.masterpass.masterpass

import androidx.lifecycle.SavedStateHandle
import cardtek.masterpass.MasterPassServices
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.common.session.SessionFixture
import com.jalvera.core.di.StandInApi
import com.jalvera.data.masterpass.di.MasterpassDataModule
import com.jalvera.data.masterpass.repo.MasterpassRepositoryImpl
import com.jalvera.data.masterpass.repo.datasource.remote.MasterpassRemoteDataSourceImpl
import com.jalvera.domain.masterpass.usecase.masterpass.CheckMasterpassServiceUseCase
import com.jalvera.domain.masterpass.usecase.masterpass.FormDataUseCase
import com.jalvera.domain.masterpass.usecase.masterpass.InitialParametersUseCase
import com.jalvera.domain.masterpass.usecase.masterpass.MasterpassControlStateUseCase
import com.jalvera.domain.masterpass.usecase.masterpass.SetInitialParametersMasterpasssServiceUsecase
import com.jalvera.model.publishing.masterpass.entity.AccountStateMP
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Opening Masterpass: the server's SDK settings offer saved cards, so the user's Masterpass account is checked; no
 * account is registered here.
 */
@RunWith(RobolectricTestRunner::class)
class MasterpassViewModelTest {

    private val application = RuntimeEnvironment.getApplication()
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun theServersSettingsLeadToTheAccountCheck() {
        val retrofit = StandInApi.retrofit(server, StandInApi.signIn(server, "test@example.com", "Test1234"))
        val session = SessionFixture.session(application)
        val io = Dispatchers.IO
        val repository = MasterpassRepositoryImpl(
            MasterPassServices(application, "905550000001"),
            MasterpassRemoteDataSourceImpl(MasterpassDataModule.provideMasterpassApiService(retrofit))
        )
        // Both the account check use case and the view model receive the same session.
        val viewModel = MasterpassViewModel(
            SavedStateHandle(mapOf("arg" to """{"path":"deposit","title":"Cards","uniqueTrackId":"track-1"}""")), session,
            application, InitialParametersUseCase(repository, io), FormDataUseCase(repository, io),
            SetInitialParametersMasterpasssServiceUsecase(repository, io), CheckMasterpassServiceUseCase(session, repository, io),
            MasterpassControlStateUseCase(io)
        )

        // A stateFlow value other than Success makes the cast throw, and takeIf yields null until
        // accountStateMP is set, so the wait ends only after the account check has answered.
        val state = awaitOnMainLooper { (viewModel.stateFlow.value as MasterpassUiState.Success).takeIf { it.accountStateMP != null } }
        assertEquals("34706500", state.initialParameters?.clientId)
        // The URL is this server's own URL plus "/masterpass", so the settings point back to the
        // same server.
        assertEquals(server.url() + "/masterpass", state.initialParameters?.url)
        // AccountNotExist is the account state expected when no Masterpass account is registered.
        assertEquals(AccountStateMP.AccountNotExist, state.accountStateMP)
    }
}
