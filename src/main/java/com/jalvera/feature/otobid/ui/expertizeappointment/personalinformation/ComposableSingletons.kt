package com.jalvera.feature.otobid.ui.expertizeappointment.personalinformation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvera.feature.otobid.R
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 * Holds composable lambdas as single shared instances, so each use passes the same object instead
 * of allocating a new lambda on every recomposition.
 */
// The nested object is not named PersonalInformationScreenKt: the Compose compiler already
// generates ComposableSingletons$PersonalInformationScreenKt for that file.
internal object ComposableSingletons {

    object PersonalInformationScreen {

        /**
         * Content for an animated-visibility block; it takes no parameters, so one instance serves
         * every call.
         */
        val lambda1: @Composable AnimatedVisibilityScope.() -> Unit =
            {
                PersonalInformationModelContent()
            }

        /**
         * Label for the next button, drawn in white with the surface button text style.
         */
        val lambda2: @Composable RowScope.() -> Unit =
            {
                Text(
                    text = stringResource(R.string.next),
                    color = SColor.Global.white,
                    style = STypography.Surface.buttonText(),
                )
            }
    }
}
