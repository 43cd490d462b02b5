/*
 * Checks that the LiveData from getResourceByGroup follows the quick menu stored for a group. The
 * page is queried before any insert, and after a second insert for the same group it must deliver
 * the new title and links in place of the old ones. The in-memory database is rebuilt for each
 * test and closed afterward.
 */
package com.jalvera.arch.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Room
import com.google.gson.Gson
import com.jalvera.arch.data.db.AppDatabase
import com.jalvera.arch.data.db.entity.QuickMenuServiceResource
import com.jalvera.common.awaitOnMainLooper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The services page shows the last quick menu stored for its group, each new answer replacing the old. */
@RunWith(RobolectricTestRunner::class)
class QuickMenuServiceResourceDaoTest {

    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    private val dao = database.quickMenuServiceResourceDao()

    @After
    fun tearDown() = database.close()

    private fun menu(json: String) = Gson().fromJson(json, QuickMenuServiceResource::class.java)

    /**
     * An empty forever observer keeps the LiveData active so Room runs its query, and the until
     * predicate lets a caller pass over values it is not waiting for.
     */
    private fun <T> LiveData<T>.shown(until: (T?) -> Boolean): T & Any {
        observeForever { }
        return awaitOnMainLooper { value?.takeIf(until) }
    }

    @Test
    fun theLatestMenuOfAGroupIsShown() {
        val page = dao.getResourceByGroup("AUTO_360")
        dao.insert(menu("""{"group":"AUTO_360","title":"Vehicle services","quickLinks":[{"title":"Valuation","loginRequired":true}]}"""))
        assertEquals("Vehicle services", page.shown { it != null }!!.title)

        dao.insert(menu("""{"group":"AUTO_360","title":"Car services","quickLinks":[{"title":"Damage inquiry","pageName":"VehicleDamageInquiry"}]}"""))

        // Waiting for the new title skips the first menu, which the LiveData may still hold right
        // after the second insert.
        val shown = page.shown { it?.title == "Car services" }!!
        assertEquals(listOf("Damage inquiry"), shown.quickLinks!!.map { it.title })
        assertEquals("VehicleDamageInquiry", shown.quickLinks!!.single().pageName)
    }
}
