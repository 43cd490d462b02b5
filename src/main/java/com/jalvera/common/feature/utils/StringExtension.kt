package com.jalvera.common.feature.utils

import android.text.TextUtils

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * Returns null for a null or empty receiver or an empty charset; with an unsupported charset it
 * returns the input unencoded.
 */
fun String?.urlEncode(charset: String): String? {
    if (TextUtils.isEmpty(this) || TextUtils.isEmpty(charset)) {
        return null
    }
    return try {
        URLEncoder.encode(this, charset)
    } catch (ex: UnsupportedEncodingException) {
        ex.printStackTrace()
        this
    }
}

/**
 * Assumes every character is a digit; getNumericValue on a non-digit gives -1 or another value, so
 * the sums are not validated.
 */
fun String.isValidIdentityNumber(): Boolean {
    // 11 hane olmalı
    if (this.length != 11) return false

    // İlk hanesi 0 olamaz
    if (this[0] == '0') return false

    // Tek hane toplamı
    var oddTotal = 0
    // Çift hane toplamı
    var evenTotal = 0

    // Only the first nine digits feed the sums. Despite the names, evenTotal takes indexes
    // 0,2,4,6,8 and oddTotal takes 1,3,5,7.
    this.forEachIndexed { index, number ->
        if (index % 2 == 0 && index < 9) {
            evenTotal += Character.getNumericValue(number)
        }

        if (index % 2 == 1 && index < 9) {
            oddTotal += Character.getNumericValue(number)
        }
    }

    // 10. hane kontrolü = (çift * 7 - tek) % 10
    val firstRem = (evenTotal * 7 - oddTotal).mod(10)
    // With a negative difference Kotlin's % is negative, e.g. (-3) % 10 = -3, so mod gives the digit.
    if (Character.getNumericValue(this[9]) != firstRem) {
        return false
    }

    // 11. hane kontrolü = (tek + çift + 10. hane) % 10
    val secRem = (oddTotal + evenTotal + firstRem) % 10
    if (Character.getNumericValue(this[10]) != secRem) {
        return false
    }

    return true
}
