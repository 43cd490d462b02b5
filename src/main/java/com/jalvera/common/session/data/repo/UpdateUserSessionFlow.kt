/*
 * Builds a cold Flow that calls updateUserSession on the given data source each time it is
 * collected, then emits one Unit.
 */
package com.jalvera.common.session.data.repo

import com.jalvera.common.session.data.local.model.UserSessionLocalDataModel
import com.jalvera.common.session.data.repo.datasource.SessionLocalDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun updateUserSessionFlow(
    localDataSource: SessionLocalDataSource,
    userSession: UserSessionLocalDataModel
): Flow<Unit> = flow {
    localDataSource.updateUserSession(userSession)
    emit(Unit)
}
