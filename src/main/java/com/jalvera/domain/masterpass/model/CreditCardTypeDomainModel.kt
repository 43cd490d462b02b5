/*
 * Holds three mutable, nullable card fields, and its equality follows their current values.
 */
package com.jalvera.domain.masterpass.model

import com.jalvera.core.domain.model.BaseDomainModel

data class CreditCardTypeDomainModel(var cardLogo: String?, var cardName: String?, var cardId: Long?) : BaseDomainModel()
