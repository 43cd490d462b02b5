package com.jalvera.api

import com.google.common.collect.ImmutableList

/**
 * Implemented by classes that expose a list of entities
 */
interface EntityListContainer {
    /**
     * Star projection lets implementers expose any element type; callers read elements only as
     * Any?.
     */
    fun getEntityList(): ImmutableList<*>?
}
