/*
 * Compresses and decompresses byte arrays in zlib format with java.util.zip. The functions are
 * extensions declared inside an object, so callers use them in its scope or after importing them.
 */
package com.jalvera.arch.util.extension

import java.io.ByteArrayOutputStream
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.Inflater

object CompressionUtils {
    fun ByteArray.deflate(): ByteArray {
        val deflater = Deflater()

        deflater.setInput(this)

        val outputStream = ByteArrayOutputStream(this.size)

        // finish() before the loop marks the input complete, so deflate keeps producing output in
        // 1024-byte chunks until finished() turns true.
        deflater.finish()

        val buffer = ByteArray(1024)

        while (!deflater.finished()) {
            val count = deflater.deflate(buffer)
            outputStream.write(buffer, 0, count)
        }
        // end() frees the native zlib memory at once rather than waiting for garbage collection.
        deflater.end()

        outputStream.close()

        return outputStream.toByteArray()
    }

    fun ByteArray.inflate(): ByteArray {
        val inflater = Inflater()

        inflater.setInput(this)

        val outputStream = ByteArrayOutputStream(this.size)

        val buffer = ByteArray(1024)

        // Input that is truncated or not zlib data never finishes; it is reported as a
        // DataFormatException.
        try {
            // The loop stops at the end of the zlib stream, so any bytes after it are ignored.
            while (!inflater.finished()) {
                val count = inflater.inflate(buffer)
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw DataFormatException("Incomplete compressed data")
                }
                outputStream.write(buffer, 0, count)
            }
        } finally {
            // This sits in finally, so the native memory is freed even when the exception is
            // thrown.
            inflater.end()
        }

        outputStream.close()

        return outputStream.toByteArray()
    }
}
