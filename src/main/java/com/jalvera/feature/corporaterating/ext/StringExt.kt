/*
 * Extensions that treat the receiver string as a file name or path: one places it under the app's
 * external cache directory, the other returns the file's bytes as single-line Base64.
 */
package com.jalvera.feature.corporaterating.ext

import android.content.Context
import android.util.Base64
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException

fun String.toExternalCachePath(context: Context): String {
    return context.externalCacheDir!!.absolutePath + File.separator + this
}

fun String.encodeFileToBase64(): String {
    val file = File(this)
    val content = ByteArray(file.length().toInt())

    try {
        val stream = BufferedInputStream(FileInputStream(file))
        stream.read(content, 0, content.size)
        stream.close()
    } catch (e: IOException) {
        // Read failures, including a missing file, return an empty string instead of throwing.
        return ""
    }

    return Base64.encodeToString(content, Base64.NO_WRAP)

}
