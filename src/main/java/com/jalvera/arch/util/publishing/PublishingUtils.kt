/*
 * Stateless helpers for publishing: address completeness, mapping a listing status to a string
 * resource, a Luhn checksum, and turning a classified detail's sections into a per-body-part
 * expertise state map. buildPartStates runs collectParts once per marking section in a fixed
 * order, so later sections overwrite earlier ones. It then calls fillMissingAsOriginal so every
 * body part ends with an entry. No state is kept between calls.
 */
package com.jalvera.arch.util.publishing

import android.text.TextUtils
import com.jalvera.R
import com.jalvera.arch.ui.view.carexpertise.CarExpertiseBodyPart
import com.jalvera.arch.ui.view.carexpertise.CarExpertiseState
import com.jalvera.arch.ui.view.carexpertise.CarExpertiseStateModel
import com.jalvera.arch.ui.view.carexpertise.entity.FormattingCarExpertise
import com.jalvera.model.classifieds.response.ClassifiedObject
import com.jalvera.model.location.address.entity.RalUserAddress
import com.jalvera.model.search.classified.detail.response.ClassifiedDetailObject

object PublishingUtils {

    /**
     * Returns false at the first missing field, and TextUtils.isEmpty treats null and empty alike
     * but counts whitespace as filled. Name, country, city, town, district and address text are
     * needed for every type. PERSONAL also needs first name, last name and id number. CORPORATE
     * needs a tax or id number, company name and tax office. A null or other type needs only the
     * shared fields.
     */
    @JvmStatic
    fun isAddressComplete(address: RalUserAddress): Boolean {

        if (TextUtils.isEmpty(address.name)) {
            return false
        } else if (TextUtils.isEmpty(address.countryId)) {
            return false
        } else if (TextUtils.isEmpty(address.cityId)) {
            return false
        } else if (TextUtils.isEmpty(address.townId)) {
            return false
        } else if (TextUtils.isEmpty(address.districtId)) {
            return false
        } else if (TextUtils.isEmpty(address.address)) {
            return false
        } else if (address.type?.name == "PERSONAL" && TextUtils.isEmpty(address.firstname)) {
            return false
        } else if (address.type?.name == "PERSONAL" && TextUtils.isEmpty(address.lastname)) {
            return false
        } else if (address.type?.name == "PERSONAL" && TextUtils.isEmpty(address.idNumber)) {
            return false
        } else if (address.type?.name == "CORPORATE" && TextUtils.isEmpty(address.taxNumber) && TextUtils.isEmpty(
                address.idNumber
            )
        ) {
            return false
        } else if (address.type?.name == "CORPORATE" && TextUtils.isEmpty(address.companyName)) {
            return false
        } else {
            // Reached only after every earlier check passes, so a non-CORPORATE address is
            // complete here, while a CORPORATE one still needs taxOfficeId.
            return address.type?.name != "CORPORATE" || !TextUtils.isEmpty(address.taxOfficeId)
        }

    }

    @JvmStatic
    fun getStatusMessageId(classifiedObject: ClassifiedObject): Int {
        // Comparison is exact and case-sensitive, and a null or unlisted status falls through to
        // the last resource.
        return if (classifiedObject.status == "passive") {
            R.string.eD
        } else if (classifiedObject.status == "rejected") {
            R.string.fD
        } else if (classifiedObject.status == "expired") {
            R.string.dD
        } else if (classifiedObject.status == "waitingApproval") {
            R.string.hD
        } else {
            R.string.gD
        }
    }

    @JvmStatic
    fun buildPartStates(detail: ClassifiedDetailObject?): HashMap<CarExpertiseBodyPart, CarExpertiseStateModel> {
        val map = HashMap<CarExpertiseBodyPart, CarExpertiseStateModel>()
        // ORIGINAL_PARTS goes first so any later marking overwrites it, and LOCALE_PAINTED_PARTS
        // runs last and wins; a part marked true under both CHANGE_PARTS and PAINTED_PARTS ends up
        // PAINTED.
        collectParts(detail, map, FormattingCarExpertise.ORIGINAL_PARTS)
        collectParts(detail, map, FormattingCarExpertise.CHANGE_PARTS)
        collectParts(detail, map, FormattingCarExpertise.PAINTED_PARTS)
        collectParts(detail, map, FormattingCarExpertise.LOCALE_PAINTED_PARTS)
        fillMissingAsOriginal(map)
        return map
    }

    @JvmStatic
    fun hasDetailTextSection(detail: ClassifiedDetailObject?): Boolean {
        if (detail == null || detail.getSections() == null) return false
        // Unlike collectParts, which needs formatting to equal the label exactly, this accepts any
        // section whose formatting contains the detail-text label.
        return detail.getSections()!!.count { it.formatting?.contains(FormattingCarExpertise.DETAIL_TEXT_PARTS.label) == true } > 0
    }

    @JvmStatic
    fun hasAllExpertiseSections(detail: ClassifiedDetailObject?): Boolean {
        if (detail == null || detail.getSections() == null) return false
        // Counts matching sections rather than distinct kinds, and is true only when that count
        // equals the number of FormattingCarExpertise values.
        return detail.getSections()!!.filter {
            it.formatting?.contains(FormattingCarExpertise.CHANGE_PARTS.label) == true ||
                it.formatting?.contains(FormattingCarExpertise.PAINTED_PARTS.label) == true ||
                it.formatting?.contains(FormattingCarExpertise.LOCALE_PAINTED_PARTS.label) == true ||
                it.formatting?.contains(FormattingCarExpertise.ORIGINAL_PARTS.label) == true ||
                it.formatting?.contains(FormattingCarExpertise.DETAIL_TEXT_PARTS.label) == true
        }.size == FormattingCarExpertise.values().size
    }

    @JvmStatic
    fun isActive(detail: ClassifiedDetailObject?): Boolean =
        if (detail == null) false else TextUtils.equals(detail.status, "active")

    @JvmStatic
    fun isValidLuhn(value: String?): Boolean {
        var sum = 0 // this is going to be our running sum of the digits
        // A null value throws here, so callers must pass a string.
        val num = StringBuffer(value!!).reverse().toString() // Reverse the string
        val length = num.length // length is going to be the length of the reversed string

        for (i in 0 until length) { // Looping from 0 to length-1
            var digit = Character.digit(num[i], 10) // Extract each character as an integer
            if (i % 2 == 0) { // Digits at even positions from the right are added as they are
                sum += digit
            } else { // Every second digit from the right is doubled, minus 9 when the result exceeds 9
                sum += (digit * 2)
                // Doubling a digit of 5 or more gives 10 to 18, and subtracting 9 equals adding
                // the product's two digits, e.g. 7 doubles to 14 and becomes 5.
                if (digit >= 5) {
                    sum -= 9
                }
            }
        }
        // For "18" the reversed "81" gives 8 plus 1 doubled to 2, a sum of 10, so it is valid.
        return (sum % 10) == 0
    }

    /**
     * Writes one marking section's states into the shared map, replacing entries left by earlier
     * calls. A null detail, missing sections or no section whose formatting equals the label leave
     * the map unchanged.
     */
    fun collectParts(
        detail: ClassifiedDetailObject?,
        map: HashMap<CarExpertiseBodyPart, CarExpertiseStateModel>,
        expertise: FormattingCarExpertise
    ) {
        detail?.getSections()?.let { sections ->
            sections.firstOrNull { it.formatting == expertise.label }?.attributes?.let { attributes ->
                for (attr in attributes) {
                    // Attributes whose label names no body part are skipped.
                    val partOfTheBody = CarExpertiseBodyPart.values().firstOrNull { it.label == attr.label } ?: continue
                    val value = attr.value
                    // Other sections mark a part only with the exact string "true", while in the
                    // original section any non-blank value counts.
                    if (value != null && (value == "true" || expertise == FormattingCarExpertise.ORIGINAL_PARTS && value.trim().isNotEmpty())) {
                        // A marked part still gets no entry unless the detail-text section has an
                        // attribute with the same label, whose value becomes the stored detail.
                        val detailAttribute = sections.firstOrNull {
                            it.formatting == FormattingCarExpertise.DETAIL_TEXT_PARTS.label
                        }?.attributes?.firstOrNull {
                            it.label == partOfTheBody.label
                        } ?: continue

                        val state = when (expertise) {
                            FormattingCarExpertise.CHANGE_PARTS -> CarExpertiseState.REPLACED
                            FormattingCarExpertise.PAINTED_PARTS -> CarExpertiseState.PAINTED
                            FormattingCarExpertise.LOCALE_PAINTED_PARTS -> CarExpertiseState.LOCAL_PAINTED
                            FormattingCarExpertise.ORIGINAL_PARTS -> CarExpertiseState.ORIGINAL
                            else -> CarExpertiseState.NA
                        }
                        map[partOfTheBody] = CarExpertiseStateModel(state, detailAttribute.value)
                    }
                }
            }
        }
    }

    /**
     * Gives every body part an entry: absent parts and NA entries become ORIGINAL with no detail
     * text, so callers can look up any part.
     */
    fun fillMissingAsOriginal(map: HashMap<CarExpertiseBodyPart, CarExpertiseStateModel>) {
        CarExpertiseBodyPart.values().forEach {
            if (!map.containsKey(it)) {
                map[it] = CarExpertiseStateModel(CarExpertiseState.ORIGINAL, null)
            } else if (map[it]!!.state == CarExpertiseState.NA) {
                map[it] = CarExpertiseStateModel(CarExpertiseState.ORIGINAL, null)
            }

        }
    }

}
