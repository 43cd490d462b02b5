/*
 * Open serializable response base that gives subclasses three nullable Long timestamps, which are
 * mutable and null by default.
 */
package com.jalvera.data.london.remote.model.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
open class DateSensitiveRemoteDataModel : BaseRemoteDataModel() {
    var dateRequested: Long? = null
    var dateResponded: Long? = null
    var clientDateResponded: Long? = null
}
