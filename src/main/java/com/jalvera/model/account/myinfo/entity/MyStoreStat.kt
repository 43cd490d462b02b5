/*
 * Gson fills storeId and the two nested counts from the keys named in the annotations. The Parcel
 * form writes storeId as a long and then each nested Parcelable, and the Parcel constructor reads
 * them back in that same order.
 */
package com.jalvera.model.account.myinfo.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.api.Entity

/**
 * Unread counts of one store of the user. Written by hand (not @Parcelize) because callers read
 * the creator as `MyStoreStat.CREATOR`.
 */
data class MyStoreStat(
    @field:SerializedName("storeId")
    var storeId: Long = 0L,
    @field:SerializedName("unreadNotifications")
    var unreadNotifications: MyUnreadNotification? = null,
    @field:SerializedName("unreadMessages")
    var unreadMessages: MyUnreadMessage? = null
) : Entity() {

    /**
     * Each nested read uses its own class's loader, and a null written by writeToParcel comes back
     * as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readParcelable(MyUnreadNotification::class.java.classLoader),
        parcel.readParcelable(MyUnreadMessage::class.java.classLoader)
    )

    /**
     * The write order must match the reads in the Parcel constructor, so a change on one side has
     * to be made on the other.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(storeId)
        dest.writeParcelable(unreadNotifications, flags)
        dest.writeParcelable(unreadMessages, flags)
    }

    /**
     * 0 means no file descriptors among the contents.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MyStoreStat> {
        override fun createFromParcel(parcel: Parcel): MyStoreStat = MyStoreStat(parcel)
        /**
         * Array of the asked size, all null until the caller fills it.
         */
        override fun newArray(size: Int): Array<MyStoreStat?> = arrayOfNulls(size)
    }
}
