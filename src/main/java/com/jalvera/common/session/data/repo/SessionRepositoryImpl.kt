/*
 * Adapts a SessionLocalDataSource to the SessionRepository contract, exposing each read and write
 * as a cold Flow. Reads forward the source's observed stream with consecutive equal values
 * dropped, and sessions are mapped to domain models on the way out. Each write runs its
 * data-source call inside a flow builder and then emits one Unit, so nothing is stored until
 * someone collects, and collecting twice stores twice.
 */
package com.jalvera.common.session.data.repo

import com.jalvera.common.session.data.local.model.UserSessionLocalDataModel
import com.jalvera.common.session.data.repo.datasource.SessionLocalDataSource
import com.jalvera.common.session.domain.SessionRepository
import com.jalvera.common.session.domain.mapper.UserSessionDomainMapper
import com.jalvera.common.session.domain.model.UserSessionDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

class SessionRepositoryImpl(private val localDataSource: SessionLocalDataSource) : SessionRepository {
    override fun getUserSession(): Flow<UserSessionDomainModel?> = flow {
        // distinctUntilChanged compares by equals, so an unchanged session re-emitted by the
        // source reaches collectors once; a null session passes through as null without touching
        // the mapper.
        localDataSource.observeUserSession().distinctUntilChanged().collect {
            emit(it?.let { session -> with(UserSessionDomainMapper) { session.toDomainModel() } })
        }
    }


    /**
     * If saveUserSession throws, Unit is never emitted and the exception reaches the collector;
     * every update method below behaves the same way.
     */
    override fun saveUserSession(userSession: UserSessionLocalDataModel): Flow<Unit> = flow {
        localDataSource.saveUserSession(userSession)
        emit(Unit)
    }


    /**
     * Unit follows only after clearUserSessions returns, so collectors learn that the clear
     * finished, not what was removed.
     */
    override fun deleteUserSession(): Flow<Unit> = flow {
        localDataSource.clearUserSessions()
        emit(Unit)
    }


    override fun getFeatureFlags(): Flow<List<String>?> = flow {
        // Lists compare structurally, so a new list with the same strings in the same order is
        // suppressed.
        localDataSource.observeFeatureFlags().distinctUntilChanged().collect {
            emit(it)
        }
    }

    override fun updateProfileName(profileName: String?): Flow<Unit> = flow {
        localDataSource.saveProfileName(profileName)
        emit(Unit)
    }

    override fun updatePrettyName(prettyName: String?): Flow<Unit> = flow {
        localDataSource.savePrettyName(prettyName)
        emit(Unit)
    }

    override fun updateShowMessageTemplates(showMessageTemplates: Boolean?): Flow<Unit> = flow {
        localDataSource.saveShowMessageTemplates(showMessageTemplates)
        emit(Unit)
    }

    override fun updateIdEncryptedForGA(idEncryptedForGA: String?): Flow<Unit> = flow {
        localDataSource.saveIdEncryptedForGA(idEncryptedForGA)
        emit(Unit)
    }

    override fun updateFullName(firstName: String?, lastName: String?): Flow<Unit> = flow {
        localDataSource.saveFullName(firstName, lastName)
        emit(Unit)
    }

    override fun updateAuthToken(authToken: String?): Flow<Unit> = flow {
        localDataSource.saveAuthToken(authToken)
        emit(Unit)
    }

    override fun updateMobileApprove(mobileApprove: Boolean?): Flow<Unit> = flow {
        localDataSource.saveMobileApprove(mobileApprove)
        emit(Unit)
    }

    override fun updateFeatureFlags(featureFlags: List<String>?): Flow<Unit> = flow {
        localDataSource.saveFeatureFlags(featureFlags)
        emit(Unit)
    }

    override fun updateUserImageUrl(userImageUrl: String?): Flow<Unit> = flow {
        localDataSource.saveUserImageUrl(userImageUrl)
        emit(Unit)
    }

}
