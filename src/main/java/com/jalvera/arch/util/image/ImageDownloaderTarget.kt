/*
 * A Picasso Target that saves each loaded bitmap as a JPEG under one fixed file name in the public
 * Downloads directory, replacing whatever that file held. The loaded, IO-failure and load-failure
 * paths all run onComplete, so it must be assigned before Picasso calls back.
 */
package com.jalvera.arch.util.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Environment
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ImageDownloaderTarget : Target {
    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
        val path: File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val file = File(path, "shbdn_thumbnails.jpg")
        try {
            // Missing directories and the file are created first so the FileOutputStream can open
            // it.
            if (!path.exists())
                path.mkdirs()
            if (!file.exists())
                file.createNewFile()
            FileOutputStream(file).use { ostream ->
                // JPEG at quality 80; the stream is closed even if compress or flush throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, ostream)
                ostream.flush()
            }
            onComplete.run()
        } catch (e: IOException) {
            // An IO failure is not passed on; completion still runs so callers are not left
            // waiting.
            e.localizedMessage
            onComplete.run()
        }
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var onComplete: Runnable

    override fun onBitmapFailed(e: java.lang.Exception?, errorDrawable: Drawable?) {
        onComplete.run()
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {

    }

}
