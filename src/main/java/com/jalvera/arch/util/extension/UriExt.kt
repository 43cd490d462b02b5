/*
 * Helpers that resolve a Uri, read its content or file, and report its size or its Base64 content.
 * toFileUri turns scheme-less paths into file URIs before any content resolver or File access.
 * readStreamBytes collects a stream into memory, and the size functions divide a byte count by
 * 1024 twice to get megabytes. The Uri-based functions catch every exception and fall back to 0.0
 * or an empty string.
 */
package com.jalvera.arch.util.extension

import android.content.Context
import android.net.Uri
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream

fun Uri.getUriSizeMb(context: Context): Double {
    return try {
        val inputStream: InputStream? = context.contentResolver.openInputStream(this.toFileUri())
        // The whole stream is loaded into memory only to measure it; use closes it afterwards, and
        // a null stream yields 0 bytes.
        inputStream.use { it.readStreamBytes() }.getByteArraySizeMb()
    } catch (e: Exception) {
        0.0
    }
}

@Throws(IOException::class)
fun InputStream?.readStreamBytes(): ByteArray {
    val byteBuff = ByteArrayOutputStream()
    // Reads 1024-byte chunks and writes only the len bytes that each read actually filled.
    val buffer = ByteArray(1024)
    var len: Int?
    while (true) {
        // A null stream gives a null length, which ends the loop like -1.
        len = this?.read(buffer)
        if (len == null || len == -1) {
            break
        }
        byteBuff.write(buffer, 0, len)
    }
    return byteBuff.toByteArray()
}

fun Uri.getPathFileSizeMb(): Double {
    return try {
        val fileUri = this.toFileUri()
        // A blank path gives 0.0, and so does a path naming no existing file, through
        // getFileSizeBytes.
        if (!fileUri.path.isNullOrBlank()) {
            val file = File(fileUri.path.orEmpty())
            file.getFileSizeMb()
        } else {
            0.0
        }
    } catch (e: Exception) {
        0.0
    }
}

fun File.getFileSizeBytes(): Double {
    return if (!this.exists()) {
        0.0
    } else {
        this.length().toDouble()
    }
}

fun ByteArray.getByteArraySize(): Double {
    return if (this.isNotEmpty()) {
        this.size.toDouble()
    } else 0.0
}

fun File.getFileSizeKb(): Double {
    // Example: 2,097,152 bytes gives 2048.0 KB here and 2.0 MB from getFileSizeMb.
    return this.getFileSizeBytes() / 1024
}

fun ByteArray.getByteArraySizeKb(): Double {
    return this.getByteArraySize() / 1024
}

fun File.getFileSizeMb(): Double {
    return this.getFileSizeKb() / 1024
}

fun ByteArray.getByteArraySizeMb(): Double {
    return this.getByteArraySizeKb() / 1024
}

fun Uri.uriToBase64(context: Context): String {
    return try {
        val inputStream = context.contentResolver.openInputStream(this.toFileUri())
        val result = Base64.encodeToString(inputStream.use { it.readStreamBytes() }, Base64.NO_WRAP)
        if (result.contains("\n", true)) {
            result.replace("\n", "")
        } else {
            result
        }
    } catch (e: Exception) {
        ""
    }
}

fun Uri.toFileUri(): Uri {
    return if (this.scheme == null) {
        path?.let { Uri.fromFile(File(it)) } ?: this
    } else {
        this
    }
}
