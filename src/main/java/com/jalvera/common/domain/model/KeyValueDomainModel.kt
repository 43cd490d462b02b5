/*
 * Generic pair of a key and a value, both typed by the caller.
 */
package com.jalvera.common.domain.model

import com.jalvera.core.domain.model.BaseDomainModel

data class KeyValueDomainModel<Key, Value>(
    val key: Key,
    val value: Value
) : BaseDomainModel()
