/*
 * Supplies paging for a result that fits in one page, building it from the entity list when no
 * paging was set.
 */
package com.jalvera.model.base.client.entity

import com.google.common.collect.ImmutableList
import com.jalvera.api.Entity

/**
 * A [PagedResult] that has a single page.
 */
abstract class SinglePagedResult : PagedResult() {
   abstract override fun getEntityList(): ImmutableList<out Entity?>?
   override fun getPaging(): PagingObject? {
      // Paging that was set earlier takes priority. Otherwise a null list gives null, and five
      // entities give PagingObject(0, 5, 5).
      val page = super.getPaging()
      if (page != null) return page
      val entityList: ImmutableList<*>? = getEntityList()
      if (entityList == null) return null
      val num = entityList.size
      return PagingObject(0, num, num)
   }

   override fun setPaging(paging: PagingObject?) {
      super.setPaging(paging)
   }
}
