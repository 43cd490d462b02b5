/*
 * Provides connectLambda, a composable slot that emits nothing when invoked.
 */
package com.jalvera.feature.payment.bottomsheet

import androidx.compose.runtime.Composable

internal val connectLambda: @Composable () -> Unit = { }
