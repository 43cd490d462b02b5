/*
 * Declares turning customer request form values and optional price bounds into one terms string.
 */
package com.jalvera.arch.domain.services.realestate

interface CreateTermsForCustomerRequestUseCase {
    fun createTermsForCustomerRequest(formValues: Map<String, Any>, priceMin: String?, priceMax: String?): String
}
