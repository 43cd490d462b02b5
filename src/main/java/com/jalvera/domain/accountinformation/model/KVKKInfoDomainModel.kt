/*
 * Holds a KVKK notice's url, title and content, each possibly null.
 */
package com.jalvera.domain.accountinformation.model

import com.jalvera.core.domain.model.BaseDomainModel

data class KVKKInfoDomainModel(
    val url: String?,
    val title: String?,
    val content: String?
) : BaseDomainModel()
