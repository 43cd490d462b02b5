/*
 * Checks the 3-D Secure step of a Masterpass payment when no bank confirms it. The test builds
 * ThreeDSecureViewModel from an empty SavedStateHandle, the session fixture and a
 * MasterPassServices instance. It runs validate3DTransaction on a fresh web view and then reads
 * uiStateFlow straight away.
 */
package com.jalvera.feature.masterpass.threedsecure

import androidx.lifecycle.SavedStateHandle
import cardtek.masterpass.MasterPassServices
import cardtek.masterpass.attributes.MasterPassWebView
import com.jalvera.common.session.SessionFixture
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

    @Test
    fun anUnconfirmedThreeDSecureStepStopsLoadingWithTheServiceErrorAndNoToken() {
        val viewModel = ThreeDSecureViewModel(SavedStateHandle(), SessionFixture.session(application), application, MasterPassServices(application, "905321234567"))

        viewModel.validate3DTransaction(MasterPassWebView(application))

        // The state is read as soon as validate3DTransaction returns, so the test expects that
        // call to have already set its state. The hard cast also fails the test if that state is
        // anything other than Success.
        val state = viewModel.uiStateFlow.value as ThreeDSecureUiState.Success
        // The failure is reported in the Success state through serviceError's response code, not
        // as an exception or another state.
        assertEquals("UNPAID", state.serviceError?.responseCode)
        assertFalse(state.is3DValidationSucceed)
        assertEquals(null, state.masterpassToken)
        assertFalse(state.isLoading)
    }
}
