package com.jalvera.arch.util

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import com.google.common.collect.ImmutableList

/**
 * Implementation class of useful methods on [Bundle]
 *
 * Utilities related to parcelable data, ImmutableList and Bundle operations.
 */
object BundleUtilities {

    /**
     * Get an immutable list of parcelable from a bundle
     *
     * @param bundle the source bundle to get data from its arrays
     * @param key    the key to get data from the bundle
     * @return an immutable list of parcelable
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> getImmutableParcelableList(bundle: Bundle, key: String?): ImmutableList<T>? =
        bundle.getParcelableArray(key)?.let {
            // The cast to ImmutableList<T> is unchecked, so a wrong T only fails later, where an
            // element is read. ImmutableList.copyOf rejects null elements, so an array holding a
            // null throws here.
            ImmutableList.copyOf(
                it
            ) as ImmutableList<T>
        }

    /**
     * @param bundle the source bundle to create parcelable array
     * @param key    the key to put data to the [Bundle]
     * @param list   the list of parcelable for the bundle
     */
    @JvmStatic
    fun putParcelableList(bundle: Bundle, key: String?, list: List<Parcelable>?) {
        // A null list stores a null array under the key, so reading it back gives null rather than
        // an empty list.
        bundle.putParcelableArray(key, list?.toTypedArray())
    }

    /**
     * Parses the string argument as a signed decimal integer.
     *
     * @param stringExtra
     * the String in integer format to be parsed
     * @param defaultValue
     * the default value if raises NumberFormatException
     * @return the integer value which is parsed from string
     */
    @JvmStatic
    fun parseIntOrDefault(stringExtra: String, defaultValue: Int): Int = if (!TextUtils.isEmpty(stringExtra)) {
            // A non-numeric string, surrounding spaces or a value outside the Int range (for
            // example "2147483648") gives defaultValue instead of throwing.
            try {
                stringExtra.toInt()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                defaultValue
            }
        } else {
            // An empty string never reaches toInt and returns defaultValue directly.
            defaultValue
        }

    /**
     * Parses the string argument as a signed decimal long integer.
     *
     * @param stringExtra
     * the String in long format to be parsed
     * @param defaultValue
     * the default value if raises NumberFormatException
     * @return the long value which is parsed from string
     */
    @JvmStatic
    fun parseLongOrDefault(stringExtra: String, defaultValue: Long): Long = if (!TextUtils.isEmpty(stringExtra)) {
            try {
                // Values above Long.MAX_VALUE, such as "9223372036854775808", fall through to
                // defaultValue.
                stringExtra.toLong()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                defaultValue
            }
        } else {
            defaultValue
        }

}
