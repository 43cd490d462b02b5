/*
 * Declares turning customer request form values and optional price bounds into a string-keyed
 * query map.
 */
package com.jalvera.arch.domain.services.realestate

interface CreateQueryMapForCustomerRequestUseCase {
    fun createQueryMapForCustomerRequest(formValues: Map<String, Any>, priceMin: String?, priceMax: String?): Map<String, String>
}
