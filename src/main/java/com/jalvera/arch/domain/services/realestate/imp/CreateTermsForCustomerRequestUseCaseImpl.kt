/*
 * Turns the form values and price bounds into one ampersand-joined key=value string rather than a
 * map. Entries are handled as in the query-map builder: DURATION and DATE are skipped, a city adds
 * address_country=1, and list values repeat their key. Every piece ends in &, and the final one is
 * removed before returning.
 */
package com.jalvera.arch.domain.services.realestate.imp

import com.jalvera.arch.domain.services.realestate.CreateTermsForCustomerRequestUseCase
import com.jalvera.model.base.entity.EnumValuesItem
import com.jalvera.model.location.entity.Location

class CreateTermsForCustomerRequestUseCaseImpl : CreateTermsForCustomerRequestUseCase {
    override fun createTermsForCustomerRequest(formValues: Map<String, Any>, priceMin: String?, priceMax: String?): String {
        var terms = ""
        // List values repeat the key for each element, so a list with ids 2 and 3 under key k adds
        // k=2&k=3&.
        formValues.entries.forEach { map ->
            terms += when (map.key) {
                "DURATION", "DATE" -> return@forEach
                "address_city" -> "address_country=1&address_city=" + formValues["address_city"] + "&"
                "address_quarter" -> (formValues["address_quarter"] as List<Location>).joinToString(separator = "") { "address_quarter=" + it.id + "&" }
                else -> {
                    // Lists are treated as EnumValuesItem and written by id. Other values are
                    // concatenated with string templating, so a null value would appear as the
                    // text null.
                    if (formValues[map.key] is List<*>)
                        (formValues[map.key] as List<EnumValuesItem>).joinToString(separator = "") { map.key + "=" + it.id + "&" }
                    else
                        map.key + "=" + formValues[map.key] + "&"
                }
            }
        }

        // Fall back to the default category when the form has none
        if (!formValues.keys.contains("category"))
            terms += "category=3518&"

        priceMin?.takeIf { it.isNotEmpty() }?.run {
            // The dots are stripped, so 1.500 is written as price_min=1500&.
            terms += "price_min=" + this.replace(".", "") + "&"
        }
        // Unlike the query-map builder, a non-empty maximum of 0 is kept here.
        priceMax?.takeIf { it.isNotEmpty() }?.run {
            terms += "price_max=" + this.replace(".", "") + "&"
        }

        // Drops the trailing &, so a form of {a=1} with no prices yields a=1&category=3518.
        return terms.removeSuffix("&")
    }
}
