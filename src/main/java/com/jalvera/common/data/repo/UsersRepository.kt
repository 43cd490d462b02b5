/*
 * Contract for flows over the two user calls; both emit nullable results.
 */
package com.jalvera.common.data.repo

import com.jalvera.common.data.remote.model.UserPhoneRemoteModel
import kotlinx.coroutines.flow.Flow

interface UsersRepository {
    fun postGDPRViewed(gdprList: List<String>): Flow<Boolean?>
    fun decryptPhone(token: String): Flow<UserPhoneRemoteModel?>
}
