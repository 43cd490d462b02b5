/*
 * Builds a multi-valued query map from customer request form values and wraps it in
 * ProxyRetrofitQueryMap, which the return type shows is a Map<String, String>. Each form entry
 * becomes a key with a list of strings, and the DURATION and DATE entries are skipped. The
 * category fallback and the price bounds are added after all form entries, with the dots removed
 * from the prices.
 */
package com.jalvera.arch.domain.services.realestate.imp

import com.jalvera.api.ProxyRetrofitQueryMap
import com.jalvera.arch.domain.services.realestate.CreateQueryMapForCustomerRequestUseCase
import com.jalvera.model.base.entity.EnumValuesItem
import com.jalvera.model.location.entity.Location

class CreateQueryMapForCustomerRequestUseCaseImpl : CreateQueryMapForCustomerRequestUseCase {

    override fun createQueryMapForCustomerRequest(formValues: Map<String, Any>, priceMin: String?, priceMax: String?): Map<String, String> =
            ProxyRetrofitQueryMap(mutableMapOf<String, List<String>>().apply {
                // address_quarter is read as a list of Location objects and stored as their ids.
                // The ids must be non-null, or the !! throws.
                formValues.entries.forEach { map ->
                    when (map.key) {
                        "DURATION", "DATE" -> return@forEach
                        "address_city" -> {
                            // Choosing a city always adds address_country with the fixed value 1
                            // next to it.
                            put("address_country", listOf("1"))
                            put("address_city", listOf(formValues["address_city"].toString()))
                        }
                        "address_quarter" -> put("address_quarter", (formValues["address_quarter"] as List<Location>).map { it.id!! })
                        else -> {
                            // List values are treated as EnumValuesItem and reduced to their ids.
                            // Any other value becomes its toString, so an Int 3 is stored as
                            // ["3"].
                            if (formValues[map.key] is List<*>)
                                put(map.key, (formValues[map.key] as List<EnumValuesItem>).map { it.id.toString() })
                            else
                                put(map.key, listOf(formValues[map.key].toString()))
                        }
                    }
                }

                // Fall back to the default category when the form has none
                if (!formValues.keys.contains("category"))
                    put("category", listOf("3518"))

                priceMin?.takeIf { it.isNotEmpty() }?.run {
                    // The dots are stripped, so a formatted price such as 1.250.000 is sent as
                    // 1250000.
                    put("price_min", listOf(this.replace(".", "")))
                }
                // Unlike the minimum, a maximum of "0" is left out, as is an empty one.
                priceMax?.takeIf { it.isNotEmpty() && it != "0" }?.run {
                    put("price_max", listOf(this.replace(".", "")))
                }
            })

}
