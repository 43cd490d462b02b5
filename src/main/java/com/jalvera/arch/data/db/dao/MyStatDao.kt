/*
 * Declares the blocking insert, row count and single-row read for the stored MyStat.
 */
package com.jalvera.arch.data.db.dao

import androidx.room.Dao
import com.jalvera.model.account.myinfo.response.MyStat
import javax.inject.Singleton

@Dao
@Singleton
interface MyStatDao {

    fun insert(myStat: MyStat)

    fun count(): Int

    fun getMyStat(): MyStat
}
