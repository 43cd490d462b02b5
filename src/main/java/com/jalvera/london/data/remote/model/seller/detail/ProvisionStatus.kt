/*
 * Whether a provision payment is still awaited or already completed.
 */
package com.jalvera.london.data.remote.model.seller.detail

import androidx.annotation.Keep

@Keep
enum class ProvisionStatus {
    WAITING_PROVISION_PAYMENT,
    COMPLETED_PROVISION_PAYMENT
}
