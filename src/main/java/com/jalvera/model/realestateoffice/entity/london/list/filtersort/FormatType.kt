/*
 * Only CURRENCY_FORMAT sets endSign, to "TL"; every other constant leaves it null.
 */
package com.jalvera.model.realestateoffice.entity.london.list.filtersort

enum class FormatType(val endSign: String? = null) {
  AS_IS_FORMAT,
  SEPARATED_FORMAT,
  DECIMAL_FORMAT,
  CURRENCY_FORMAT("TL")
}
