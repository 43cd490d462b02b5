package com.jalvera.feature.myclassifieds.utils

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jalvera.model.publishing.entity.ClassifiedStatus

/**
 * The statuses a classified of the list can have, by the name the server sends; each shows the
 * title and icon of the app's classified status of that name.
 */
enum class MyClassifiedsStatus(private val status: ClassifiedStatus) {
    WAITING_APPROVAL(ClassifiedStatus.WAITING_APPROVAL),
    REJECTED(ClassifiedStatus.REJECTED),
    NOT_USED_2(ClassifiedStatus.NOT_USED_2),
    SYSTEM_PASSIVATED(ClassifiedStatus.SYSTEM_PASSIVATED),
    NOT_USED_4(ClassifiedStatus.NOT_USED_4),
    INTERNAL_SALE(ClassifiedStatus.INTERNAL_SALE),
    USER_PASSIVATED(ClassifiedStatus.USER_PASSIVATED),
    EXPIRED(ClassifiedStatus.EXPIRED),
    SUSPICIOUS(ClassifiedStatus.SUSPICIOUS),
    USER_CHANGED(ClassifiedStatus.USER_CHANGED),
    LATEST_VERSION_IN_USE(ClassifiedStatus.LATEST_VERSION_IN_USE);

    @get:StringRes
    val title: Int get() = status.titleRes

    @get:DrawableRes
    val icon: Int get() = status.imageRes
}
