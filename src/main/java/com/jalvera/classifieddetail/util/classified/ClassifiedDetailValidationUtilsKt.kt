/*
 * Turns classified-detail data into display strings, covering URL encoding, currency, dates and
 * joined attribute labels. It also answers yes/no checks on a ClassifiedDetailObject's flags,
 * status and visibility. The helpers share no state and can be called in any order. Status checks
 * compare against ClassifiedStatus strings and the warning lookup against ParisConstants flags,
 * with a ResourcesProvider tried before a Context for the message text.
 */
package com.jalvera.classifieddetail.util.classified

import android.content.Context
import android.text.TextUtils
import com.jalvera.classifieddetail.R
import com.jalvera.classifieddetail.data.remote.model.detail.response.ClassifiedDetailObject
import com.jalvera.classifieddetail.data.remote.model.detail.response.ClassifiedDetailVisibilityReason
import com.jalvera.classifieddetail.data.remote.model.detail.response.ClassifiedSectionsAttributesObject
import com.jalvera.classifieddetail.util.common.ResourcesProvider
import com.jalvera.common.extensions.formatDate
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Uses UTF-8 form encoding, so a space becomes a plus sign; empty input returns an empty string,
 * and if encoding throws, the raw text is returned.
 */
internal fun urlEncode(string: String): String {
    var returnStr = ""

    if (string.isNotEmpty()) {
        returnStr = string
        try {
            returnStr = URLEncoder.encode(string, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }

    return returnStr
}

/**
 * A dot groups thousands and a comma marks decimals, with at most two fraction digits: 1234567.5
 * with "TL" gives "1.234.567,5 TL".
 */
internal fun Number.formatCurrency(currencyType: String): String {
    val sym = DecimalFormatSymbols()
    sym.groupingSeparator = '.'
    sym.decimalSeparator = ','
    return DecimalFormat("###,###.##", sym).format(this) + " " + currencyType
}

internal fun ClassifiedDetailObject.getParisWarningMessage(resourcesProvider: ResourcesProvider? = null, context: Context? = null): String? {
    val flags = this.classifiedFlags
    // The not-category flag is checked first, so it wins when both flags are present; the result
    // is null when no flag matches or neither text source is given.
    when {
        flags?.contains(ParisConstants.WARNING_MSG_NOT_CATEGORY) == true -> {
            return resourcesProvider?.getString(R.string.I1)
                ?: context?.getString(R.string.I1)
        }
        flags?.contains(ParisConstants.WARNING_MSG_NOT_PREFERRED) == true -> {
            return resourcesProvider?.getString(R.string.J1)
                ?: context?.getString(R.string.J1)
        }
    }

    return null
}

internal fun formatDisplayDate(input: String?): String {
    if (input == null) {
        return ""
    }

    if (input == "-1") {
        return "Belirtilmemiş"
    }

    if (input == "-2") {
        return "Diğer"
    }

    // The Z is a quoted literal and no zone is set, so parsing uses the device's default zone;
    // text that fails to parse is returned unchanged.
    val iso8601: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale("tr"))

    var date: Date?
    try {
        date = iso8601.parse(input)
    } catch (e: Exception) {
        date = null
    }

    return if (date != null) {
        date.formatDate("dd.MM.yyyy") ?: input
    } else {
        input
    }
}

/**
 * Attribute values reach the screen as JSON text, so a string value still carries its quotes
 * ("Benzin"); they are dropped here, other values stay as they are.
 */
internal fun formatAttributeValue(value: String): String = value.removeSurrounding("\"")

internal fun ClassifiedDetailObject.isParisPurchaseVisibility(): Boolean {
    // True only when visibility exists, is visible and has the purchase reason.
    return this.classifiedDetailVisibility?.reason != null &&
        this.classifiedDetailVisibility?.visible == true &&
        this.classifiedDetailVisibility?.reason == ClassifiedDetailVisibilityReason.PARIS_PURCHASE
}

/**
 * A substring check on the status text; a null status gives false.
 */
internal fun ClassifiedDetailObject.isActiveStatus(): Boolean = this.status?.contains(ClassifiedStatus.ACTIVE) == true

/**
 * An exact match on four statuses; null or any other status gives false.
 */
internal fun ClassifiedDetailObject.isInactiveStatus(): Boolean = when (status) {
    ClassifiedStatus.PASSIVE, ClassifiedStatus.CANCELED, ClassifiedStatus.SOLD_EXT, ClassifiedStatus.SOLD_INT -> true
    else -> false
}

/**
 * Read by the purchase flow, which shows an error dialog when this is true: true when the
 * classified can no longer be bought (passive, cancelled or sold).
 */
internal fun isValid(classifiedDetailObject: ClassifiedDetailObject): Boolean =
    classifiedDetailObject.isInactiveStatus()

internal fun List<ClassifiedSectionsAttributesObject>.joinAttributeNames(): String {
    val builder = StringBuilder()
    // Joins the labels of items whose value is a JSON primitive reading as true: A=true, B=false,
    // C=true gives "A, C", and no match gives an empty string.
    this.filter { item -> (item.value as? JsonPrimitive)?.booleanOrNull == true }
        .forEach { item ->
            if (builder.toString().isEmpty()) {
                builder.append(item.label)
            } else {
                builder.append(", ").append(item.label)
            }
        }
    return builder.toString()
}

/**
 * Uses the same predicate as joinAttributeNames, so it is true when that join would take at least
 * one label.
 */
internal val List<ClassifiedSectionsAttributesObject>.hasAnyAttribute: Boolean
    get() = this.any { item -> (item.value as? JsonPrimitive)?.booleanOrNull == true }

/**
 * Counts flags that start with get in any letter case; null flags give false.
 */
internal fun ClassifiedDetailObject.hasGetterMethods(): Boolean {
    var hasGetterMethod = 0
    this.flags?.let { flags ->
        hasGetterMethod = flags.filter { s -> s.lowercase().startsWith("get") }.size
    }

    return hasGetterMethod > 0
}

/**
 * Without flagMeta, the showcase helper is not consulted and the result is false.
 */
internal fun ClassifiedDetailObject.shouldShowSafeMoneyShowcase(
    context: Context,
    showCaseType: SafeMoneyBottomSheetUtils.ShowCaseType
): Boolean = flagMeta != null && SafeMoneyBottomSheetUtils.shouldShowShowCase(context, showCaseType)

/**
 * Needs 1 to 25 characters, each a Latin or Turkish letter, a digit, a space, a plus sign, a
 * hyphen or an underscore; empty text, a dot or a 26th character gives false.
 */
internal fun String.isValidText(): Boolean {
    val text = this
    var isValid = false
    if (!TextUtils.isEmpty(text)) {

        // Eğer gelen text harf veya rakamdan oluşsa true return ediliyor
        isValid = text.matches("[a-zA-Z0-9 ÜĞİŞÇÖüğışçö+\\-_]{1,25}".toRegex())
    }
    return isValid
}
