package com.jalvera.feature.payment.basket.views.parispayment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.jalvera.common.feature.bottomsheet.BottomSheetDragHandle

// The nested object is not named ParisPaymentEFlagBottomSheetKt: the Compose compiler already
// generates ComposableSingletons$ParisPaymentEFlagBottomSheetKt for that file.
internal object ComposableSingletons {
    object ParisPaymentEFlagBottomSheet {
        // Drag handle shown at the top of the E-flag bottom sheet, built with all default arguments
        val bottomSheetLambda = composableLambdaInstance(
            -640546607,
            false,
            @Composable { BottomSheetDragHandle() }
        )

        /**
         * Returns the one stored instance on every call, so all callers share the same lambda
         * object rather than building a new one.
         */
        fun dragHandleLambda() = bottomSheetLambda
    }
}
