package com.jalvera.feature.payment.threedsecure

import androidx.lifecycle.SavedStateHandle

import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.ui.getArg

import javax.inject.Inject

/**
 * Holds only the 3-D Secure navigation argument; the screen reads its content and payment id.
 */
class ThreeDSecureViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : SahiViewModel(savedStateHandle) {

    // Navigation argument decoded from the "arg" entry of the saved state
    val arg: ThreeDArg? = savedStateHandle.getArg<ThreeDArg>()

}
