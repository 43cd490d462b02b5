/*
 * Entity subclass pairing a URL with the type it was shared from.
 */
package com.jalvera.model.search.request

import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class UrlForm(var sharedFromType: String? = null, var url: String? = null) : Entity()
