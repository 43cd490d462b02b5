/*
 * Writes a version-1 database file by hand, with one touch-point row for "tr", under the name the
 * London module opens, then opens it through provideLondonDatabase. The repository's remote side
 * points at an address where this test starts no server, so the expected data can only come from
 * the local row. The use case's flow is read until its first success, which must match that row.
 */
package com.jalvera.domain.london.usecase

import android.database.sqlite.SQLiteDatabase
import com.jalvera.core.domain.usecase.ResultWrapper
import com.jalvera.data.london.di.LondonDataModule
import com.jalvera.data.london.repo.LondonApiService
import com.jalvera.data.london.repo.LondonRepositoryImpl
import com.jalvera.data.london.repo.datasource.remote.LondonLocalDataSourceImpl
import com.jalvera.data.london.repo.datasource.remote.LondonRemoteDataSourceImpl
import com.jalvera.domain.london.model.OtobidTouchPointDomainModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/**
 * The sell-your-car touch point of the auction screens is read from the local auction database
 * before the server is asked; the server's part waits for the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class OtobidTouchPointCacheTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aTouchPointStoredBeforeTheAppUpdateIsShownFirstAfterIt() {
        // The parent directory may not exist yet in Robolectric's sandbox, hence mkdirs; use
        // closes the file before the module opens it.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("jalvera.london.db").apply { parentFile!!.mkdirs() }, null).use {
            it.execSQL("CREATE TABLE otobidTouchPoint (language TEXT NOT NULL, show INTEGER, text TEXT, buttonText TEXT, PRIMARY KEY(language))")
            it.execSQL("INSERT INTO otobidTouchPoint VALUES ('tr', 1, 'Aracini sat', 'Basla')")
            // Sets the file's user_version, the schema version Room reads when it opens the
            // database.
            it.version = 1
        }

        val database = LondonDataModule.provideLondonDatabase(context)
        // No converter is added and nothing listens at this address, so no touch point can come
        // from the remote side.
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:9/").build().create(LondonApiService::class.java)
        val repository = LondonRepositoryImpl(
            LondonLocalDataSourceImpl(LondonDataModule.provideLondonDao(database)),
            LondonRemoteDataSourceImpl(api),
        )

        // filterIsInstance skips non-success results, and first() stops collecting after the first
        // success, so later remote results are never seen.
        val shown = runBlocking {
            GetOtobidTouchPointUseCase(repository, Dispatchers.IO)(GetOtobidTouchPointUseCase.Params("tr"))
                .filterIsInstance<ResultWrapper.Success<OtobidTouchPointDomainModel?>>()
                .first().data
        }
        database.close()
        // Stored show 1 comes back as true; the fifth field is null because the table has no
        // column for it.
        assertEquals(OtobidTouchPointDomainModel("tr", true, "Aracini sat", "Basla", null), shown)
    }
}
