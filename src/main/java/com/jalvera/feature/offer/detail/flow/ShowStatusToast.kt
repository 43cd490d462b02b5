/*
 * Shows a long toast built by buildStatusMessage from the active flag and the classified id, which
 * is null when uiModel has no classified.
 */
package com.jalvera.feature.offer.detail.flow

import android.app.Activity
import android.widget.Toast
import com.jalvera.feature.offer.detail.flow.model.OfferDetailUIModel

fun showStatusToast(state: Boolean, context: Activity, uiModel: OfferDetailUIModel) {
    Toast.makeText(
        context,
        buildStatusMessage(
            isActive = state,
            context = context,
            classifiedId = uiModel.classified?.classifiedId
        ),
        Toast.LENGTH_LONG
    ).show()
}
