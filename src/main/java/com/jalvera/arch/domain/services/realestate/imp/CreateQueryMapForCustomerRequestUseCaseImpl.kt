package com.jalvera.arch.domain.services.realestate.imp

import com.jalvera.arch.domain.services.realestate.CreateQueryMapForCustomerRequestUseCase
import com.jalvera.model.base.entity.EnumValuesItem
import com.jalvera.model.location.entity.Location

class CreateQueryMapForCustomerRequestUseCaseImpl : CreateQueryMapForCustomerRequestUseCase {

    override fun createQueryMapForCustomerRequest(formValues: Map<String, Any>, priceMin: String?, priceMax: String?): Map<String, String> =
            mutableMapOf<String, String>().apply {
                formValues.entries.forEach { map ->
                    when (map.key) {
                        "DURATION", "DATE" -> return@forEach
                        "address_city" -> {
                            // A city value always brings a country of "1" with it.
                            put("address_country", "1")
                            put("address_city", formValues["address_city"].toString())
                        }
                        "address_quarter" -> (formValues["address_quarter"] as List<Location>).forEach { put("address_quarter", it.id!!) }
                        else -> {
                            // A list value is cast unchecked to EnumValuesItem elements.
                            if (formValues[map.key] is List<*>)
                                (formValues[map.key] as List<EnumValuesItem>).forEach {
                                    put(map.key, it.id.toString())
                                }
                            else
                                put(map.key, formValues[map.key].toString())
                        }
                    }
                }

                // Fall back to the default category when the form has none
                if (!formValues.keys.contains("category"))
                    // This is added only when the form has no "category" key at all.
                    put("category", "3518")

                priceMin?.takeIf { it.isNotEmpty() }?.run {
                    // Removes the dot thousands separators, so "1.500.000" becomes "1500000".
                    put("price_min", this.replace(".", ""))
                }
                // "0" is treated as no upper limit, so no price_max is sent. The terms string does
                // not skip "0".
                priceMax?.takeIf { it.isNotEmpty() && it != "0" }?.run {
                    put("price_max", this.replace(".", ""))
                }
            }

}
