/*
 * Computes SHA-1 digests as lowercase hex strings, either of raw bytes or of a file reached
 * through a content Uri. getFileHash resolves the Uri to a filesystem path via the MediaStore data
 * column, then streams that file through sha1OfFile. A failure at either step comes back as an
 * empty string.
 */
package com.jalvera.util

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import java.io.FileInputStream
import java.io.InputStream
import java.security.MessageDigest

object HashingFileUtils {

    fun getFilePath(contentResolver: ContentResolver, uri: Uri?): String? {
        if (uri == null) return null

        var cursor: Cursor? = null
        return try {
            val proj = arrayOf(MediaStore.Images.Media.DATA)

            cursor = contentResolver.query(uri, proj, null, null, null)

            // On an empty cursor moveToFirst fails and getString then throws, which the catch
            // turns into null.
            cursor?.let {
                val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                it.moveToFirst()

                it.getString(columnIndex)
            }
        } catch (t: Throwable) {
            null
        } finally {
            cursor?.close()
        }
    }

    @SuppressLint("Recycle")
    fun getFileHash(contentResolver: ContentResolver, uri: Uri?): String {
        val path = getFilePath(contentResolver, uri) ?: return ""

        return sha1OfFile(path)
            ?: return ""
    }

    fun sha1OfFile(filePath: String): String {
        return try {
            val digest = MessageDigest.getInstance("SHA-1")
            val fileInputStream: InputStream = FileInputStream(filePath)
            val buffer = ByteArray(8192)

            var bytesRead: Int

            try {
                // Reads 8192-byte chunks until read returns 0 or -1 at end of stream.
                while (fileInputStream.read(buffer).also { bytesRead = it } > 0) {
                    digest.update(buffer, 0, bytesRead)
                }
            } finally {
                fileInputStream.close()
            }

            val messageDigest = digest.digest()
            val output = StringBuilder()

            for (i in messageDigest.indices)  {
                // Each signed byte prints as two hex digits, e.g. 10 as 0a and -1 as ff, giving 40
                // characters for the 20-byte digest.
                output.append(String.format("%02x", messageDigest[i]))
            }

            output.toString()
        } catch (e: Throwable) {
            return ""
        }
    }

    fun sha1OfBytes(data: ByteArray): String? {
        return try {
            val digest = MessageDigest.getInstance("SHA-1")
            val messageDigest = digest.digest(data)
            val output = StringBuilder()

            for (i in messageDigest.indices) {
                output.append(String.format("%02x", messageDigest[i]))
            }

            output.toString()
        } catch (t: Throwable) {
            // Unlike sha1OfFile, failure here yields null rather than an empty string.
            return null
        }
    }
}
