/*
 * Keeps a user's stats and per-store stats both as a single Room row in table myStat and as a
 * Parcelable. The Parcel constructor reads the fields in the order writeToParcel writes them, and
 * CREATOR uses that constructor. Equality and hashing use only user and stores.
 */
package com.jalvera.model.account.myinfo.response

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.common.collect.ImmutableList
import com.google.gson.annotations.SerializedName
import com.jalvera.model.account.myinfo.entity.MyStoreStat
import com.jalvera.model.account.myinfo.entity.MyUserStat

@Entity(tableName = "myStat")
data class MyStat(
        @PrimaryKey
        var staticIdForReplacement: Int = 0,

        @field:SerializedName("user")
        var user: MyUserStat,

        @field:SerializedName("stores")
        var stores: List<MyStoreStat>
) : Parcelable {
    /**
     * The !! throws if the typed list comes back null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readParcelable<Parcelable>(MyUserStat::class.java.classLoader) as MyUserStat,
            parcel.createTypedArrayList(MyStoreStat.CREATOR)!!) {
    }


    // Replaces the stored list with an immutable copy on first access
    fun getStoresAsImmutable(): ImmutableList<MyStoreStat>? {
        // Lock-free fast path once the list is already immutable; the repeated check inside the
        // lock keeps two threads from both copying.
        if (stores is ImmutableList) {
            return stores as ImmutableList<MyStoreStat>
        } else {
            synchronized(this) {
                if (stores is ImmutableList) {
                    return stores as ImmutableList<MyStoreStat>
                } else {
                    // Guava's copyOf throws NullPointerException if any element is null.
                    stores = ImmutableList.copyOf(stores)
                    return stores as ImmutableList<MyStoreStat>
                }
            }
        }
    }

    /**
     * The primary key is not compared, so rows with different staticIdForReplacement values but
     * the same stats are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MyStat) {
            return false
        }
        if (stores != other.stores) {
            return false
        }
        return user == other.user
    }

    override fun hashCode(): Int {
        var result = user.hashCode()
        // Combines the same two fields that equals compares, so equal objects get equal hashes.
        result = 31 * result + stores.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(staticIdForReplacement)
        parcel.writeParcelable(user, flags)
        // Writes a count followed by each element, which createTypedArrayList reads back with
        // MyStoreStat.CREATOR.
        parcel.writeTypedList(stores)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyStat> {
        override fun createFromParcel(parcel: Parcel): MyStat {
            return MyStat(parcel)
        }

        override fun newArray(size: Int): Array<MyStat?> {
            return arrayOfNulls(size)
        }
    }
}
