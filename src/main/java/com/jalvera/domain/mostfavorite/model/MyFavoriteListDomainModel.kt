/*
 * Mutable holder for a favorite list's id, name and default flag, all nullable.
 */
package com.jalvera.domain.mostfavorite.model

import com.jalvera.core.domain.model.BaseDomainModel

data class MyFavoriteListDomainModel(
    var default: Boolean?,
    var name: String?,
    var id: Long?,
): BaseDomainModel()
