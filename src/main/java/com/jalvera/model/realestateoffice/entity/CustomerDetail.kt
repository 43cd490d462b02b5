/*
 * Pairs a client with a category; both start null and are reassignable.
 */
package com.jalvera.model.realestateoffice.entity

import com.jalvera.model.realestateoffice.request.ClientCategory

data class CustomerDetail(
    var client: Client? = null,

    var clientCategory: ClientCategory? = null

)
