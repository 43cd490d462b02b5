/*
 * Holds three composable lambdas as object properties, so every use shares one instance rather
 * than a new lambda each time. Each runs in a LazyItemScope. One draws a full-width 40 dp spacer,
 * one the delivery address content, and one the invoice address content.
 */
package com.jalvera.feature.payment.address

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalvera.feature.payment.address.views.DeliveryAddressContent
import com.jalvera.feature.payment.address.views.InvoinceAddressContent

internal object ComposableSingletonsAddressScreen {
    val spacerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.fillMaxWidth().height(40.dp))
    }
    val deliveryAddressLambda: @Composable LazyItemScope.() -> Unit = {
        DeliveryAddressContent()
    }
    val invoiceAddressLambda: @Composable LazyItemScope.() -> Unit = {
        InvoinceAddressContent()
    }
}
