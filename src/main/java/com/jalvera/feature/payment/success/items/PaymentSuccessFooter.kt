/*
 * Builds the bordered footer of the payment success screen with two full-width buttons. Both
 * buttons first mark the hosting activity's result and then leave the screen through the legacy
 * navigator taken from composition. The primary button opens the detail view for the given
 * requestId, and the secondary one goes to the main screen. The context and navigator are read
 * once during composition and captured by the click lambdas, because composition locals can't be
 * read inside onClick.
 */
package com.jalvera.feature.payment.success.items

import android.app.Activity
import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.feature.payment.R
import com.jalvera.feature.payment.success.model.PaymentSuccessFooterUiModel
import com.ixterio.component.button.ButtonStyle
import com.ixterio.component.button.SButtonData
import com.ixterio.component.button.sButton
import com.ixterio.theme.SColor
import com.ixterio.theme.Spacing

@Composable
fun PaymentSuccessFooter(model: PaymentSuccessFooterUiModel?, requestId: String) {
    val context = LocalContext.current
    val legacyAppNavigator = LocalLegacyAppNavigator.current
    Column(
        modifier = Modifier
            .border(1.dp, SColor.Primitive.border())
            .background(color = SColor.Global.white)
            .fillMaxWidth()
            .padding(Spacing.Primitive.space16),
        verticalArrangement = Arrangement.spacedBy(Spacing.Primitive.space16),
        horizontalAlignment = Alignment.Start
    ) {

        // The label comes from the model when it supplies one, otherwise from the default string
        // resource.
        sButton(
            SButtonData(
                modifier = Modifier.fillMaxWidth(),
                text = model?.primaryButtonText ?: stringResource(id = R.string.payment_success_primary_button),
                onClick = { openPrimaryAction(legacyAppNavigator, context, requestId) }
            )
        )
        sButton(
            SButtonData(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.payment_success_secondary_button),
                style = ButtonStyle.GHOST,
                onClick = { openSecondaryAction(legacyAppNavigator, context) }
            )
        )
    }
}

/**
 * Casts the context with as?, so a context that is not an Activity reaches the navigator as null
 * rather than throwing.
 */
private fun openPrimaryAction(
    legacyAppNavigator: LegacyAppNavigatorProvider,
    context: Context,
    requestId: String
) {
    // Result code -1 is the value of Activity.RESULT_OK, and it is set before the navigation call.
    legacyAppNavigator.setActivityResult(context as? Activity, -1, null)
    legacyAppNavigator.navigateToDetail(context as? Activity, requestId)
}

private fun openSecondaryAction(
    legacyAppNavigator: LegacyAppNavigatorProvider,
    context: Context
) {
    legacyAppNavigator.setActivityResult(context as? Activity, -1, null)
    // Unlike the other navigator calls, navigateToMain takes the raw context, not the Activity
    // cast.
    legacyAppNavigator.navigateToMain(context)
}
