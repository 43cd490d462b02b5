package com.jalvera.model.base.response

import com.jalvera.model.base.entity.Section

/**
 * Wraps this item in a new Section.Element on every call.
 */
fun MetaItem.convertToSectionElement() = Section.Element(this)
