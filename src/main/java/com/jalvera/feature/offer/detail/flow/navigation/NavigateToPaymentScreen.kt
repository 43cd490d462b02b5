package com.jalvera.feature.offer.detail.flow.navigation

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

/**
 * The offer detail screen's payment callback: seller flag, show-offer flag, click id, offer id,
 * position, title and the launcher that receives the result.
 */
typealias navigateToPaymentScreen =
    (Boolean?, Boolean, String?, Long?, Int, String?, ManagedActivityResultLauncher<Intent, ActivityResult>) -> Unit
