/*
 * This is a plain class rather than a data class, so two instances compare by identity.
 */
package com.jalvera.domain.accountinformation.model

import com.jalvera.core.domain.model.BaseDomainModel

class MyMetaDomainModel(
    val userMeta: MyUserMetaDomainModel?,
    val storeMetas: List<MyStoreMetaDomainModel>?
) : BaseDomainModel()
