/*
 * Cancels all work tagged cancelTag and blocks until that finishes. It then deletes from the work
 * database each record tagged tag whose state is cancelled or failed.
 */
package com.jalvera.data.vehiclevirtualtour.util

import android.content.Context

import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun cancelWithDeleteWorkerByUnCompleteState(
    manager: WorkManager,
    tag: String,
    cancelTag: String,
    context: Context
) {
    // Runs on the default dispatcher because result.get() blocks the thread until cancellation
    // completes.
    withContext(Dispatchers.Default) {
        WorkManager.getInstance(context)
            .cancelAllWorkByTag(cancelTag)
            .result
            .get()
        // Reading after get() means records cancelled above are matched below, while succeeded,
        // running and enqueued records are kept.
        val workInfos = WorkManagerImpl.getInstance(context)
            .workDatabase
            .workTagDao()
            .getWorkSpecIdsWithTag(tag)
        workInfos.forEach {
            if (WorkManagerImpl.getInstance(context).workDatabase.workSpecDao().getState(it) == WorkInfo.State.CANCELLED
                || WorkManagerImpl.getInstance(context).workDatabase.workSpecDao().getState(it) == WorkInfo.State.FAILED) {
                WorkManagerImpl.getInstance(context)
                    .workDatabase
                    .workSpecDao()
                    .delete(it)
            }
        }

    }

}
