/*
 * Builds one shared composable lambda that renders the personal information title as a single text
 * in a top-start column, so callers invoke the stored field instead of writing this layout
 * themselves.
 */
package com.jalvera.feature.accountinformation.personalinformation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.jalvera.feature.accountinformation.R
import com.ixterio.theme.SColor

object ComposableSingletons {
    object PersonalInformationScreenKt {
        /**
         * Takes no input, so every invocation draws the same title; stringResource reads the
         * string during composition, so this lambda may only run inside composable content.
         */
        val contentLambda: (@Composable () -> Unit) = {
            androidx.compose.foundation.layout.Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.personal_information_title),
                    color = SColor.Global.white,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start
                )
            }
        }
    }
}
