/*
 * Holds user metadata and a store list. getStores swaps the mutable list for an ImmutableList copy
 * once, under a lock, and store reads the first entry.
 */
package com.jalvera.model.account.myinfo.entity

import com.google.common.collect.ImmutableList
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
class MyMeta(
    var user: MyUserMeta? = null,
    private var stores: MutableList< MyStoreMeta >? = null
) : Entity() {

    // Replaces the stored list with an immutable copy on first access.
    fun getStores(): ImmutableList< MyStoreMeta >? {
        if ( stores == null ) {
            return null
        }
        if ( stores !is ImmutableList ) {
            synchronized( this ) {
                val current = stores
                // Rechecks under the lock so a thread that waited does not copy a list another
                // thread already replaced.
                if ( current !is ImmutableList ) {
                    stores = ImmutableList.copyOf( current!! )
                }
            }
        }
        return stores as ImmutableList< MyStoreMeta >
    }

    val store: MyStoreMeta? get() = when {
        stores == null ->            null
        // An empty list also yields null, so store cannot tell an empty list from a missing one.
        stores.isNullOrEmpty() ->    null
        else ->                      stores!![ 0 ]
    }
}
