/*
 * Lets Room store the MyStat user and store list as JSON text columns, with a new Gson instance
 * created on each call.
 */
package com.jalvera.model.account.myinfo.response

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.jalvera.model.account.myinfo.entity.MyStoreStat
import com.jalvera.model.account.myinfo.entity.MyUserStat

class MyStatRoomConverter {
    @TypeConverter
    fun storeListToJson(list: List<MyStoreStat>?): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun jsonToStatList(value: String): List<MyStoreStat>? {
        // Parses into an array and then a List; for an empty string, fromJson returns null and
        // toList then throws.
        return Gson().fromJson<Array<MyStoreStat>>(value, Array<MyStoreStat>::class.java).toList()
    }

    @TypeConverter
    fun userToJson(value: MyUserStat): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun jsonToUser(value: String): MyUserStat {
        return Gson().fromJson(value, MyUserStat::class.java)
    }
}
