/*
 * Writes log entries with the logger's save use case and reads them back through the show-logs use
 * cases. Both repositories wrap one local data source on an in-memory Room database. Saving and
 * clearing go through `LoggerRepositoryImpl`, while listing, filtering and detail go through
 * `ShowLogsRepositoryImpl`, so each test checks that what one side writes the other side sees. The
 * helpers block on every flow: `save` collects it to the end, and reads take the first Success.
 */
package com.jalvera.domain.showlogs.usecase

import androidx.room.Room
import com.jalvera.common.logger.data.local.LoggerDatabase
import com.jalvera.common.logger.data.local.converter.StackTraceElementConverter
import com.jalvera.common.logger.data.repo.LoggerRepositoryImpl
import com.jalvera.common.logger.data.repo.datasource.local.LoggerLocalDataSourceImpl
import com.jalvera.common.logger.domain.model.LogModel
import com.jalvera.common.logger.domain.model.LogTypes
import com.jalvera.common.logger.domain.usecase.ClearAnalyticLogsUseCase
import com.jalvera.common.logger.domain.usecase.SaveAnalyticLogUseCase
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.core.domain.usecase.ResultWrapper
import com.jalvera.data.showlogs.repo.ShowLogsRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric supplies the application context that the in-memory database is built with.
 */
@RunWith(RobolectricTestRunner::class)
class ShowLogsTest {

    /**
     * Room uses the stack trace converter instance added here, built with the default `Json`.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LoggerDatabase::class.java)
        .addTypeConverter(StackTraceElementConverter(Json))
        .build()
    private val localDataSource = LoggerLocalDataSourceImpl(database.getLoggerDao())
    private val loggerRepository = LoggerRepositoryImpl(localDataSource)
    /**
     * Shares `localDataSource` with the logger repository, so a row saved or cleared through one
     * is seen by the other.
     */
    private val showLogRepository = ShowLogsRepositoryImpl(localDataSource)

    @After
    fun close() = database.close()

    /**
     * Skips non-Success items and calls the first Success as a function to read its value,
     * blocking until it arrives.
     */
    private fun <T> Flow<ResultWrapper<T>>.firstSuccess(): T = runBlocking {
        filterIsInstance<ResultWrapper.Success<T>>().first()()
    }

    /**
     * `collect` runs the save to completion before returning, so the reads that follow find the
     * row. The message is always "event " followed by the id.
     */
    private fun save(id: String, type: LogTypes, trace: List<StackTraceElement>? = null) = runBlocking {
        SaveAnalyticLogUseCase(loggerRepository, Dispatchers.IO)(
            SaveAnalyticLogUseCase.Params(LogModel(id, "event $id", trace, 1L, type))
        ).collect()
    }

    /**
     * Sorted so the check does not depend on the order the store returns rows in.
     */
    private fun listedIds() =
        GetLogsUseCase(showLogRepository, Dispatchers.IO)(BaseUseCase.Params()).firstSuccess().map { it.id }.sorted()

    @Test
    fun loggedEventsAreListedFilteredByTheirTypeAndCleared() {
        save("ga", LogTypes.GOOGLE_ANALYTIC)
        save("fb", LogTypes.FIREBASE_ANALYTICS)
        save("other", LogTypes.NO_TYPE)
        // All three entries are listed, whatever their type, including `NO_TYPE`.
        assertEquals(listOf("fb", "ga", "other"), listedIds())

        val firebase = GetLogsWithTypeUseCase(showLogRepository, Dispatchers.IO)(
            GetLogsWithTypeUseCase.Params(LogTypes.FIREBASE_ANALYTICS)
        ).firstSuccess()
        assertEquals(listOf("fb" to LogTypes.FIREBASE_ANALYTICS), firebase.map { it.id to it.logType })

        // Clearing through the logger side empties the list read through the show-logs side.
        runBlocking { ClearAnalyticLogsUseCase(loggerRepository, Dispatchers.IO)(BaseUseCase.Params()).collect() }
        assertEquals(emptyList<String>(), listedIds())
    }

    @Test
    fun aLogOpensInDetailWithItsStackTraceAndAnUnknownIdShowsNothing() {
        // `StackTraceElement` equality compares class, method, file and line, so the trace must
        // survive the round trip through storage with every one of them intact.
        val trace = listOf(StackTraceElement("com.jalvera.Screen", "onCreate", "Screen.kt", 42))
        save("crash", LogTypes.ADJUST, trace)
        val detail = GetLogDetailUseCase(showLogRepository, Dispatchers.IO)

        val log = detail(GetLogDetailUseCase.Params("crash")).firstSuccess()!!
        assertEquals("event crash", log.message)
        assertEquals(LogTypes.ADJUST, log.logType)
        assertEquals(trace, log.stackTrace)
        // An unknown id gives a Success carrying null, not an Error.
        assertNull(detail(GetLogDetailUseCase.Params("missing")).firstSuccess())
    }
}
