/*
 * Holds a total count with an optional list of entities, and hands the list out as a Guava
 * ImmutableList. getObjects converts the backing list once, in place, and getEntityList goes
 * through it. Equality, hash and toString use totalCount and the backing list. The parcel form is
 * totalCount, a presence flag, then the size and each element, and CREATOR reads it back in that
 * order.
 */
package com.jalvera.model.base.client.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.common.collect.ImmutableList
import com.jalvera.api.Entity
import com.jalvera.api.EntityListContainer
import java.util.ArrayList

@StabilityInferred(parameters = 0)
@SuppressLint("ParcelCreator")
data class Paging<T : Entity>(
    val totalCount: Int,
    private var objects: List<T>?
) : Entity(), EntityListContainer {

    /**
     * Returns null when objects is null, like getObjects.
     */
    override fun getEntityList(): ImmutableList<out Entity>? = getObjects()

    // Lazily replaces the backing list with an immutable copy on first access
    fun getObjects(): ImmutableList<T>? {
        if (objects == null) return null
        // The check outside the lock skips locking once the list is already immutable, and the
        // repeat inside stops two threads from both copying; copyOf rejects null elements.
        if (objects !is ImmutableList<*>) {
            synchronized(this@Paging) {
                if (objects !is ImmutableList<*>) {
                    objects = ImmutableList.copyOf(objects)
                }
            }
        }
        return objects as ImmutableList<T>?
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as Paging<*>
        if (totalCount != other.totalCount) return false
        // Compares backing lists by List equality, so a converted and an unconverted list with the
        // same elements are equal.
        return objects == other.objects
    }

    override fun hashCode(): Int {
        // Example: totalCount 3 with null objects hashes to 93.
        return totalCount * 31 + (objects?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "Paging{" +
                "totalCount=" + totalCount +
                ", objects=" + objects +
                '}'
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(totalCount)
        // Example: totalCount 5 with two objects writes 5, 1, 2, then both elements; a null list
        // writes 5, 0.
        if (objects == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(objects!!.size)
            for (`object` in objects!!) {
                dest.writeParcelable(`object` as Parcelable?, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Paging<*>> = object : Parcelable.Creator<Paging<*>> {
            override fun createFromParcel(`in`: Parcel): Paging<*> {
                val totalCount = `in`.readInt()
                val objects = if (`in`.readInt() == 0) {
                    null
                } else {
                    val size = `in`.readInt()
                    ArrayList<Entity>(size).apply {
                        for (i in 0 until size) {
                            // Elements read with this class's loader; writeToParcel writes no null
                            // element, so a null read is skipped.
                            `in`.readParcelable<Entity>(Paging::class.java.classLoader)?.let { add(it) }
                        }
                    }
                }
                // Elements come back typed only as Entity, since the element type is not in the
                // parcel.
                return Paging<Entity>(totalCount, objects)
            }

            override fun newArray(size: Int): Array<Paging<*>?> {
                return arrayOfNulls(size)
            }
        }
    }
}
