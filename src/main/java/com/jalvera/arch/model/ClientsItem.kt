/*
 * Holds one client's summary as Gson builds it from JSON: category name and id, user id, showing,
 * lease, request and classified counts, a nested RealEstateClient, and a list of category ids. It
 * is made Parcelable by hand. writeToParcel writes the fields in constructor order. Each nullable
 * field becomes either a single 0, or a 1 followed by its value. createFromParcel consumes that
 * same sequence as constructor arguments, so adding, removing or reordering a field means changing
 * both methods at the same position, or every later field is read from the wrong place.
 */
package com.jalvera.arch.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class ClientsItem(

        @field:SerializedName("clientCategoryName")
        val clientCategoryName: String? = null,
        @field:SerializedName("clientCategoryId")
        val clientCategoryId: Int? = null,
        @field:SerializedName("userId")
        val userId: Long? = null,
        @field:SerializedName("totalShowingCount")
        val totalShowingCount: Int? = null,
        @field:SerializedName("totalLeaseCount")
        val totalLeaseCount: Int? = null,
        @field:SerializedName("totalClientCount")
        val totalClientCount: Int? = null,
        @field:SerializedName("totalRequestCount")
        val totalRequestCount: Int? = null,
        @field:SerializedName("totalPassiveAssignedClassifiedCount")
        val totalPassiveAssignedClassifiedCount: Int? = null,
        @field:SerializedName("realEstateClient")
        val realEstateClient: RealEstateClient? = null,
        @field:SerializedName("totalActiveAssignedClassifiedCount")
        val totalActiveAssignedClassifiedCount: Int? = null,
        @field:SerializedName("totalPassiveClassifiedCount")
        val totalPassiveClassifiedCount: Int? = null,
        @field:SerializedName("totalActiveClassifiedCount")
        val totalActiveClassifiedCount: Int? = null,
        @field:SerializedName("totalAssignedClassifiedCount")
        val totalAssignedClassifiedCount: Int? = null,
        @field:SerializedName("categories")
        val categories: List<Int>? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(clientCategoryName)
        if (clientCategoryId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(clientCategoryId)
        }
        // userId is a Long and goes out with writeLong. It must come back with readLong, because
        // reading it with readInt would shift every read after it.
        if (userId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(userId)
        }
        if (totalShowingCount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(totalShowingCount)
        }
        if (totalLeaseCount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(totalLeaseCount)
        }
        if (totalClientCount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(totalClientCount)
        }
        if (totalRequestCount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(totalRequestCount)
        }
        if (totalPassiveAssignedClassifiedCount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(totalPassiveAssignedClassifiedCount)
        }
        // The nested client writes its own fields in place, with no class name in front. The
        // reading side must therefore know the type and call its creator at exactly this position.
        if (realEstateClient == null) dest.writeInt(0) else {
            dest.writeInt(1)
            realEstateClient.writeToParcel(dest, 0)
        }
        if (totalActiveAssignedClassifiedCount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(totalActiveAssignedClassifiedCount)
        }
        if (totalPassiveClassifiedCount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(totalPassiveClassifiedCount)
        }
        if (totalActiveClassifiedCount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(totalActiveClassifiedCount)
        }
        if (totalAssignedClassifiedCount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(totalAssignedClassifiedCount)
        }
        // The list is written as presence flag, size, then each element. For example, [3, 7]
        // becomes 1, 2, 3, 7, an empty list becomes 1, 0, and null becomes just 0, so empty and
        // null stay distinct after the round trip.
        if (categories == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(categories.size)
            for (integer in categories) {
                dest.writeInt(integer)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ClientsItem> = object : Parcelable.Creator<ClientsItem> {
            override fun createFromParcel(`in`: Parcel): ClientsItem {
                // The arguments are evaluated left to right, each flag read before its value. The
                // RealEstateClient is rebuilt through the creator that kotlinx.parcelize's
                // parcelableCreator returns for that type, so its writeToParcel and
                // createFromParcel must consume the same data.
                return ClientsItem(`in`.readString(), if (`in`.readInt() == 0) null else `in`.readInt(), if (`in`.readInt() == 0) null else `in`.readLong(), if (`in`.readInt() == 0) null else `in`.readInt(), if (`in`.readInt() == 0) null else `in`.readInt(), if (`in`.readInt() == 0) null else `in`.readInt(), if (`in`.readInt() == 0) null else `in`.readInt(), if (`in`.readInt() == 0) null else `in`.readInt(), if (`in`.readInt() == 0) null else parcelableCreator<RealEstateClient>().createFromParcel(`in`), if (`in`.readInt() == 0) null else `in`.readInt(), if (`in`.readInt() == 0) null else `in`.readInt(), if (`in`.readInt() == 0) null else `in`.readInt(), if (`in`.readInt() == 0) null else `in`.readInt(), if (`in`.readInt() == 0) null else {
                    // The size read here is the count written before the elements. The list is
                    // presized to it, and the loop reads exactly that many ints, counting down to
                    // zero.
                    var inSize = `in`.readInt()
                    val inData = ArrayList<Int>(inSize)
                    while (inSize != 0) {
                        inData.add(`in`.readInt())
                        inSize--
                    }
                    inData
                })
            }

            // The Parcelable contract requires this for typed arrays. It returns an array of the
            // requested size with every slot null, ready to be filled as elements are read.
            override fun newArray(size: Int): Array<ClientsItem?> {
                return arrayOfNulls(size)
            }
        }
    }

}
