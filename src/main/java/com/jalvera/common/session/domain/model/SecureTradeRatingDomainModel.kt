/*
 * Holds a rating with its min and max bounds and two flags for showing the rating and its maximum,
 * all of them nullable.
 */
package com.jalvera.common.session.domain.model

import com.jalvera.core.domain.model.BaseDomainModel

data class SecureTradeRatingDomainModel constructor(val rating: Int?,
                                                    val min: Int?,
                                                    val max: Int?,
                                                    val showRating: Boolean?,
                                                    val showMaxValue: Boolean?) : BaseDomainModel() {

}
