/*
 * Names the states a listed project can be in; Gson matches each JSON string to the same-named
 * constant.
 */
package com.jalvera.arch.model.estateproject.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class EstateProjectListProjectStatus : Parcelable {
    DRAFT,
    ACTIVE,
    WAITING_CLASSIFIEDS,
    IN_MODERATION,
    REJECTED,
    PASSIVE,
    CHANGE_REQUESTED,
    FINALIZED
}
