/*
 * Keeps a user's stats and a list of per-store stats as one Room row in the myStat table, filled
 * from JSON by Gson and passed between components as a Parcelable. The parcel constructor reads
 * the id, the user and the stores in the order writeToParcel writes them. immutableStores swaps
 * the store list for a Guava ImmutableList the first time it is read, so later reads return that
 * same list without copying again.
 */
package com.jalvera.api.entities.core.domain.myinfo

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
    @PrimaryKey var staticIdForReplacement: Int,
    @SerializedName("user") var user: MyUserStat,
    @SerializedName("stores") var stores: List<MyStoreStat>
) : Parcelable {
    // Lazily replaces the store list with an immutable copy (double-checked locking)
    val immutableStores: ImmutableList<MyStoreStat>
        get() {
            if (stores !is ImmutableList<MyStoreStat>) {
                synchronized(this) {
                    if (stores !is ImmutableList<MyStoreStat>) {
                        // copyOf makes a new list here; once stores holds it, both type checks
                        // pass on later calls and no further copy is made.
                        stores = ImmutableList.copyOf(stores)
                    }
                }
            }
            return stores as ImmutableList<MyStoreStat>
        }

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readParcelable<Parcelable>(MyUserStat::class.java.classLoader) as MyUserStat,
        parcel.createTypedArrayList(MyStoreStat)!!
    )

    // The id is left out of equality on purpose; only user and stores are compared
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyStat) return false
        if (stores != other.stores) return false
        return user == other.user
    }

    override fun hashCode(): Int {
        // Leaves out staticIdForReplacement as equals does, so two rows that are equal under
        // equals also get the same hash.
        return user.hashCode() * 31 + stores.hashCode()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(staticIdForReplacement)
        parcel.writeParcelable(user, flags)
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
