package com.jalvera.core

/**
 * Common contract for mapping objects between different types.
 *
 * @param Source The input type to be mapped (typically a data model)
 * @param Target The output type after mapping (typically a domain model)
 */
@Deprecated("")
interface Mapper<Source, Target> {
    fun map(source: Source): Target
}
