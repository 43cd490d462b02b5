package com.jalvera.common.session

import android.app.Application
import com.jalvera.common.session.data.local.SessionDatabase
import com.jalvera.common.session.data.local.converter.StringListConverter
import com.jalvera.common.session.data.repo.SessionRepositoryImpl
import com.jalvera.common.session.data.repo.datasource.SessionLocalDataSourceImpl
import com.jalvera.common.session.di.SessionModule
import com.jalvera.common.session.domain.usecase.DeleteUserSessionUseCase
import com.jalvera.common.session.domain.usecase.GetFeatureFlagsUseCase
import com.jalvera.common.session.domain.usecase.GetUserSessionUseCase
import com.jalvera.common.session.domain.usecase.SaveUserSessionUseCase
import com.jalvera.common.session.domain.usecase.UpdateAuthTokenUseCase
import com.jalvera.common.session.domain.usecase.UpdateFeatureFlagsUseCase
import com.jalvera.common.session.domain.usecase.UpdateFullNameUseCase
import com.jalvera.common.session.domain.usecase.UpdateIdEncryptedForGAUseCase
import com.jalvera.common.session.domain.usecase.UpdateMobileApproveUseCase
import com.jalvera.common.session.domain.usecase.UpdatePrettyNameUseCase
import com.jalvera.common.session.domain.usecase.UpdateProfileNameUseCase
import com.jalvera.common.session.domain.usecase.UpdateShowMessageTemplatesUseCase
import com.jalvera.common.session.domain.usecase.UpdateUserImageUrlUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json

/** Test fixture: the app's SahiSession over its Room database and data store, built as SessionModule provides them
 * (or over the database a test gives). */
object SessionFixture {

    fun session(
        application: Application,
        database: SessionDatabase = SessionModule.provideSessionDatabase(application, StringListConverter(Json)),
    ): SahiSession {
        val repository = SessionRepositoryImpl(
            SessionLocalDataSourceImpl(SessionModule.provideUserSessionDao(database), SessionModule.provideSessionDataStore(application))
        )
        val io = Dispatchers.IO
        return SahiSession(
            GetUserSessionUseCase(repository, io), GetFeatureFlagsUseCase(repository, io), SaveUserSessionUseCase(repository, io),
            DeleteUserSessionUseCase(repository, io), UpdateAuthTokenUseCase(repository, io), UpdateIdEncryptedForGAUseCase(repository, io),
            UpdateMobileApproveUseCase(repository, io), UpdateFullNameUseCase(repository, io), UpdateShowMessageTemplatesUseCase(repository, io),
            UpdateFeatureFlagsUseCase(repository, io), UpdatePrettyNameUseCase(repository, io), UpdateProfileNameUseCase(repository, io),
            UpdateUserImageUrlUseCase(repository, io),
        )
    }
}
