/*
 * Coroutine helpers that prune WorkManager's internal work database by tag.
 * cancelAndDeleteFailedWorkers cancels work under one tag and waits for that to finish, then
 * deletes records under another tag that ended CANCELLED or FAILED. deleteWorkersByTag deletes
 * every record under a tag, whatever its state. Both run the database access off the calling
 * thread.
 */
package com.jalvera.arch.util.extension

import android.content.Context
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WorkManager.cancelAndDeleteFailedWorkers(tag: String, cancelTag: String, context: Context) {
    withContext(Dispatchers.Default) {
        // get() blocks until the cancellation has been applied, so the state check below sees the
        // CANCELLED states.
        WorkManager.getInstance(context).cancelAllWorkByTag(cancelTag).result.get()
        WorkManagerImpl.getInstance(context).workDatabase.workTagDao().getWorkSpecIdsWithTag(tag)
            .forEach {
                if (WorkManagerImpl.getInstance(context).workDatabase.workSpecDao().getState(it) == WorkInfo.State.CANCELLED
                    ||
                    WorkManagerImpl.getInstance(context).workDatabase.workSpecDao().getState(it) == WorkInfo.State.FAILED
                ) {
                    WorkManagerImpl.getInstance(context).workDatabase.workSpecDao().delete(it)
                }
            }
    }
}

suspend fun WorkManager.deleteWorkersByTag(tag: String, context: Context) {
    withContext(Dispatchers.IO) {
        WorkManagerImpl.getInstance(context).workDatabase.workTagDao().getWorkSpecIdsWithTag(tag)
            .forEach {
                WorkManagerImpl.getInstance(context).workDatabase.workSpecDao().delete(it)
            }
    }
}
