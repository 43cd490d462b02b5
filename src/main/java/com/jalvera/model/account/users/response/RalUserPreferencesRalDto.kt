/*
 * Holds a user's preference settings: a newsletter boolean, a language, and several switches kept
 * as nullable strings rather than booleans; every field is mutable and defaulted, so an empty
 * instance starts with false and all nulls.
 */
package com.jalvera.model.account.users.response

import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 0)
data class RalUserPreferencesRalDto(
    var newsletter: Boolean = false,
    var language: String? = null,
    var messageViewPreference: String? = null,
    var inNewDataModel: String? = null,
    var canDisplayNewMyAccount: String? = null,
    var usingNewMyAccount: String? = null,
    var autoUpToDateConfirmed: String? = null,
    var autoUpToDateAlways: String? = null,
    var disableOldMyAccount: String? = null,
    var messageReadReceipt: String? = null
) : Entity() {

    /**
     * Builds a Java-style dump with string values wrapped in single quotes; a null language prints
     * as language='null', since string concatenation renders null as the text null.
     */
    override fun toString(): String {
        return "RalUserPreferencesRalDto{" +
            "newsletter=" + newsletter +
            ", language='" + language + '\'' +
            ", messageViewPreference='" + messageViewPreference + '\'' +
            ", inNewDataModel='" + inNewDataModel + '\'' +
            ", canDisplayNewMyAccount='" + canDisplayNewMyAccount + '\'' +
            ", usingNewMyAccount='" + usingNewMyAccount + '\'' +
            ", autoUpToDateConfirmed='" + autoUpToDateConfirmed + '\'' +
            ", autoUpToDateAlways='" + autoUpToDateAlways + '\'' +
            ", disableOldMyAccount='" + disableOldMyAccount + '\'' +
            '}'
    }
}
