/*
 * Wraps a single nullable userId as a domain model.
 */
package com.jalvera.domain.london.model.response.favorite

import com.jalvera.core.domain.model.BaseDomainModel

data class FavoriteDomainModel(
  val userId: Long?
) : BaseDomainModel()
