/*
 * Abstract base for a result page that keeps an optional PagingObject beside an entity list that
 * each subclass supplies through getEntityList. Equality, hashing and parceling here use only the
 * paging object, so the entity list plays no part in them at this level.
 */
package com.jalvera.model.base.client.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.common.collect.ImmutableList
import com.jalvera.api.Entity
import com.jalvera.api.EntityListContainer
import com.jalvera.arch.util.parcel.ParcelUtilities

/**
 * A base class representing a paged result
 *
 */
@StabilityInferred(parameters = 0)
abstract class PagedResult : Entity, EntityListContainer {

    private var paging: PagingObject? = null

    constructor(paging: PagingObject?) : super() {
        setPaging(paging)
    }

    constructor() : super()

    abstract override fun getEntityList(): ImmutableList<out Entity?>?

    open fun getPaging(): PagingObject? = paging

    open fun setPaging(paging: PagingObject?) {
        this.paging = paging
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        // Runtime classes must match, so two different subclasses with equal paging are unequal.
        if (javaClass != other.javaClass) return false
        val result = other as PagedResult
        return if (getPaging() == null) {
            result.getPaging() == null
        } else getPaging() == result.getPaging()
    }

    override fun hashCode(): Int {
        // With null paging the hash is 31; otherwise it is 31 plus the paging object's hash.
        return 31 + if (getPaging() == null) 0 else getPaging().hashCode()
    }

    /**
     * Read parceled data into class object
     *
     * @param parcel
     */
    override fun readFromParcel(parcel: Parcel?) {
        // Reads back the single parcelable that writeToParcel writes, so the two must stay in
        // step.
        setPaging(ParcelUtilities.readParcelable<Parcelable>(parcel) as PagingObject?)
    }

    /**
     * Write data into parcel
     *
     * @param out
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(getPaging(), flags)
    }
}
