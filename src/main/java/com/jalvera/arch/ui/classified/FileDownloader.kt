package com.jalvera.arch.ui.classified

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads a file (report PDFs, gimbal firmware) from a URL into a local file.
 */
object FileDownloader {

    private const val BUFFER_SIZE = 8 * 1024

    /**
     * Writes the body of a successful response into the file; an HTTP error status gives false,
     * a connection or write failure throws.
     */
    @JvmStatic
    @JvmOverloads
    @Throws(IOException::class)
    fun download(url: String?, file: File?, onProgress: ((Int) -> Unit)? = null): Boolean {
        if (url.isNullOrEmpty() || file == null) {
            return false
        }
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.connect()
            if (connection.responseCode !in 200..299) {
                return false
            }
            val total = connection.contentLengthLong
            connection.inputStream.use { input ->
                FileOutputStream(file).use { output ->
                    val buffer = ByteArray(BUFFER_SIZE)
                    var written = 0L
                    var lastPercent = -1
                    while (true) {
                        val count = input.read(buffer)
                        if (count < 0) break
                        output.write(buffer, 0, count)
                        written += count
                        if (onProgress != null && total > 0) {
                            val percent = (written * 100 / total).toInt()
                            if (percent != lastPercent) {
                                lastPercent = percent
                                onProgress(percent)
                            }
                        }
                    }
                }
            }
            return true
        } finally {
            connection.disconnect()
        }
    }

    /**
     * As download, with a failure reported as false instead of an exception.
     */
    @JvmStatic
    @JvmOverloads
    fun downloadFile(context: Context?, url: String?, file: File?, onProgress: ((Int) -> Unit)? = null): Boolean {
        return try {
            download(url, file, onProgress)
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }
}
