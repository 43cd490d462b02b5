/*
 * Holds a note's text with its Long id; either may be null.
 */
package com.jalvera.domain.myclassifieds.model

import com.jalvera.core.domain.model.BaseDomainModel

data class MyClassifiedsNotesDomainModel constructor(
    val id: Long?,
    val note: String?,
) : BaseDomainModel()
