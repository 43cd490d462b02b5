/*
 * Connects Logger's save and clear use cases and the show-logs GetLogsWithTypeUseCase to one
 * in-memory Room database through a shared LoggerLocalDataSourceImpl. What Logger writes is
 * therefore what the show-logs query reads. The test saves one analytics log and waits until the
 * query emits a non-empty list, then clears and waits for an empty one. shownLogs first drains the
 * main looper, then collects emissions until a Success meets the condition or five seconds pass.
 */
package com.jalvera.common.logger

import android.os.Looper
import androidx.room.Room
import com.jalvera.common.logger.data.local.LoggerDatabase
import com.jalvera.common.logger.data.local.converter.StackTraceElementConverter
import com.jalvera.common.logger.data.repo.LoggerRepositoryImpl
import com.jalvera.common.logger.data.repo.datasource.local.LoggerLocalDataSourceImpl
import com.jalvera.common.logger.domain.model.LogModel
import com.jalvera.common.logger.domain.model.LogTypes
import com.jalvera.common.logger.domain.usecase.ClearAnalyticLogsUseCase
import com.jalvera.common.logger.domain.usecase.SaveAnalyticLogUseCase
import com.jalvera.core.di.RemoteModule
import com.jalvera.core.domain.usecase.ResultWrapper
import com.jalvera.data.showlogs.repo.ShowLogsRepositoryImpl
import com.jalvera.domain.showlogs.usecase.GetLogsWithTypeUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's logger: what it logs is listed on the show-logs screen until it clears the logs at start-up. */
@RunWith(RobolectricTestRunner::class)
class LoggerTest {

    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LoggerDatabase::class.java)
        .addTypeConverter(StackTraceElementConverter(RemoteModule.provideJson()))
        .build()
    /**
     * One data source backs both repositories, so writes and reads go through the same DAO.
     */
    private val localDataSource = LoggerLocalDataSourceImpl(database.getLoggerDao())
    private val repository = LoggerRepositoryImpl(localDataSource)
    private val logger = Logger(
        SaveAnalyticLogUseCase(repository, Dispatchers.IO),
        ClearAnalyticLogsUseCase(repository, Dispatchers.IO),
    )
    private val logsOfType = GetLogsWithTypeUseCase(ShowLogsRepositoryImpl(localDataSource), Dispatchers.IO)

    @After
    fun tearDown() = database.close()

    private fun shownLogs(type: LogTypes, until: (List<LogModel>) -> Boolean): List<LogModel> {
        // Runs any tasks queued on Robolectric's main looper before the query is read.
        shadowOf(Looper.getMainLooper()).idle()
        return runBlocking {
            // A write may show up only after an earlier emission, so the query is followed until
            // the condition holds; withTimeout fails the test after 5,000 ms rather than waiting
            // forever.
            withTimeout(5_000) {
                logsOfType(GetLogsWithTypeUseCase.Params(type))
                    .first { it is ResultWrapper.Success && until(it.data) }
                    .let { (it as ResultWrapper.Success).data }
            }
        }
    }

    @Test
    fun whatTheAppLogsIsListedUntilTheLogsAreCleared() {
        logger.saveLog(LogModel("1", "select_content", null, 1_700_000_000_000, LogTypes.FIREBASE_ANALYTICS))

        assertEquals(listOf("select_content"), shownLogs(LogTypes.FIREBASE_ANALYTICS) { it.isNotEmpty() }.map { it.message })

        // After clearing, the same query must reach an empty list, and the condition skips any
        // emission that still shows the old log.
        logger.clearLogs()

        assertEquals(emptyList<LogModel>(), shownLogs(LogTypes.FIREBASE_ANALYTICS) { it.isEmpty() })
    }
}
