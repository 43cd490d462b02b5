package com.jalvera.model.base.client.response

import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

/**
 * The ClientProfileResult is the service response entity for the client profile
 */
@Parcelize
class ClientProfileResult(
    /**
     * ClientProfile Response
     */
    var clientProfile: String? = null
) : Entity() {

    /**
     * Prints the raw clientProfile value, or "null" when the service returned none.
     */
    override fun toString(): String {
        return "ClientProfileResult [clientProfile=" + this.clientProfile + "]"
    }
}
