package com.jalvera.common.session

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import com.jalvera.common.session.data.local.SessionDataStore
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
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json

/** Test fixture: the app's SahiSession over its Room database and data store, built as SessionModule provides them
 * (or over the database a test gives). The data store is the session's own file: SessionModule's `Context.dataStore` is one
 * per process, and would stay on the files directory of the first test that read it, which Robolectric then deletes.
 * [featureFlags] are stored before the session starts, as a list kept from an earlier start: DataStore 1.1.1 can lose a
 * write that races a first read of its file (the reader labels the old data with the writer's version). */
object SessionFixture {

    fun session(
        application: Application,
        database: SessionDatabase = SessionModule.provideSessionDatabase(application, StringListConverter(Json)),
        featureFlags: List<String>? = null,
    ): SahiSession {
        val dataStore = SessionDataStore(PreferenceDataStoreFactory.create { application.preferencesDataStoreFile("jalvera.session.${UUID.randomUUID()}") })
        featureFlags?.let { runBlocking { dataStore.saveFeatureFlags(it) } }
        val repository = SessionRepositoryImpl(SessionLocalDataSourceImpl(SessionModule.provideUserSessionDao(database), dataStore))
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
