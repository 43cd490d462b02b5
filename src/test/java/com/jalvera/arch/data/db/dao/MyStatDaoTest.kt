/*
 * Stores account stats through MyStatDao in an in-memory Room database and checks that a second
 * insert overwrites the first instead of adding a row. JUnit builds a new instance for each test,
 * so each test gets a fresh database, closed in tearDown.
 */
package com.jalvera.arch.data.db.dao

import androidx.room.Room
import com.google.gson.Gson
import com.jalvera.arch.data.db.AppDatabase
import com.jalvera.model.account.myinfo.response.MyStat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The unread counts of the account badge: one stored copy, replaced by each newer one. */
@RunWith(RobolectricTestRunner::class)
class MyStatDaoTest {

    /**
     * Main-thread queries are allowed so the DAO can be called directly from the test thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    private val dao = database.myStatDao()

    @After
    fun tearDown() = database.close()

    /**
     * Only the normal unread count varies, so stat(3) and stat(5) differ in that one value.
     */
    private fun stat(unread: Int) = Gson().fromJson(
        """{"user":{"unreadMessages":{"normalClassifieds":$unread,"secureTradeClassifieds":1}},
            "stores":[{"storeId":7,"unreadMessages":{"normalClassifieds":2}}]}""",
        MyStat::class.java,
    )

    @Test
    fun theNewestStatsReplaceTheStoredOnes() {
        assertEquals(0, dao.count())

        dao.insert(stat(3))
        dao.insert(stat(5))

        assertEquals(1, dao.count())
        val stored = dao.getMyStat()
        // Equality with a freshly parsed stat(5) shows the nested user and stores survived the
        // round trip, not just the row count.
        assertEquals(stat(5), stored)
        assertEquals(5, stored.user.unreadMessages!!.normalClassifieds)
        assertEquals(7L, stored.stores.single().storeId)
    }
}
