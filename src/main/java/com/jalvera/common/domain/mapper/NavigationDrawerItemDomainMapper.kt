/*
 * Converts drawer items between the local and domain models in both directions by copying the same
 * eight fields one to one, as extension functions on a singleton object.
 */
package com.jalvera.common.domain.mapper

import com.jalvera.common.data.local.model.NavigationDrawerItemLocalDataModel
import com.jalvera.common.domain.model.NavigationDrawerItemDomainModel
import com.jalvera.core.domain.mapper.BaseDomainMapper
import dagger.hilt.android.scopes.ViewModelScoped

@ViewModelScoped
object NavigationDrawerItemDomainMapper: BaseDomainMapper<NavigationDrawerItemLocalDataModel,NavigationDrawerItemDomainModel> {
    fun NavigationDrawerItemDomainModel.toLocalDataModel(): NavigationDrawerItemLocalDataModel {
        return NavigationDrawerItemLocalDataModel(
            this.type,
            this.iconResId,
            this.title,
            this.titleResId,
            this.subtitle,
            this.totalUnreadNotificationsCount,
            this.endIconDrawableResId,
            this.backgroundResId
        )
    }

    fun NavigationDrawerItemLocalDataModel.toDomainModel(): NavigationDrawerItemDomainModel {
        return NavigationDrawerItemDomainModel(
            this.type,
            this.iconResId,
            this.title,
            this.titleResId,
            this.subtitle,
            this.totalUnreadNotificationsCount,
            this.endIconDrawableResId,
            this.backgroundResId
        )
    }
}
