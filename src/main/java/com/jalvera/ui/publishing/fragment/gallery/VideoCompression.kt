/*
 * Compresses a gallery video in a background coroutine and reports loading, success or a generic
 * error through resultLiveData, always setting the value on the main dispatcher. compressVideo
 * gets the source file and output folder from prepareFiles, then picks the output size with
 * computeTargetSize, which uses scalePremium when the account's store product type is PREMIUM and
 * scaleStandard otherwise. On success the same VideoEntry is updated in place with the new path,
 * size, ready flag and a duration read back by readDurationMs. needsCompression lets callers skip
 * entries that are already ready or small enough for their tier.
 */
package com.jalvera.ui.publishing.fragment.gallery

import android.content.Context
import android.media.MediaMetadataRetriever
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import com.iceteck.silicompressor.SiliCompressor
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.manager.SharedPreferencesProvider
import com.jalvera.model.account.myinfo.entity.StoreProductType
import com.jalvera.model.account.myinfo.response.MyInfoWrapper
import com.jalvera.ui.publishing.fragment.gallery.model.VideoEntry
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoCompression(val context : Context) {

    companion object {
        // qualité de compression lue dans les préférences développeur
        private fun readDeveloperQuality(application: VideoCompression): Int {
            val quality = SharedPreferencesProvider.
                getDeveloperPreferences(application.context).
                getInt("DEV_VIDEO_COMPRESSION_QUALITY", 480)
            return quality;
        }
    }

    /**
     * Observers see only the latest state, and overlapping calls share this one LiveData, so their
     * updates interleave.
     */
    val resultLiveData:MutableLiveData<DataResource<VideoEntry>> = MutableLiveData()
    /**
     * The lazy delegate reads the preference on first access at most once per instance.
     */
    private val _compressionQuality: Lazy<Int> = lazy {
        readDeveloperQuality(this)
    }

    /**
     * Returns at once; the work runs in a coroutine. A null wrapper, or a null meta or store,
     * counts as non-premium.
     */
    fun compressVideo(entry: VideoEntry, wrapper: MyInfoWrapper?): Unit {
        // Runs on the caller's thread before the launch, so the output folder is prepared
        // synchronously.
        val filePair = prepareFiles(entry);
        val sourceFile = filePair.first;
        val destinationFile = filePair.second;

        val vidWidth = entry.width; val vidHeight = entry.height;
        val sizePair = computeTargetSize(vidWidth, vidHeight, (wrapper
                ?.meta
                ?.store
                ?.storeProductType == StoreProductType.PREMIUM));

        GlobalScope.launch {
            try {
                withContext(Dispatchers.Main, {
                    // Loading is set before the blocking compression call starts, so observers see
                    // it first.
                    resultLiveData.value = DataResource.loading();
                });

                //
                // écriture du fichier destinationFile
                val compressedPath : String = SiliCompressor.with(context).compressVideo(sourceFile.path, destinationFile.path,
                    sizePair.first, sizePair.second, 1000000);

                // Fields are changed only after compression returns, so a thrown exception leaves
                // the entry as it was.
                entry.path = compressedPath;
                entry.isReady = true;
                // readDurationMs returns null instead of throwing, so an unreadable duration keeps
                // the old value and still reports success.
                entry.durationMs = readDurationMs(compressedPath) ?: entry.durationMs;
                entry.width = sizePair.first;
                entry.height = sizePair.second;
                withContext(Dispatchers.Main, {
                    resultLiveData.value = DataResource.success(entry);
                });
            } catch(ex: Exception) {
                ex.printStackTrace()
                withContext(Dispatchers.Main, {
                    // Every exception maps to the same error with code "0"; details reach only the
                    // printed stack trace.
                    resultLiveData.value = DataResource.forError(null, Error("0", "Video Compression error", null));
                });
            }
        }

    }

    // A file the retriever cannot read gives null, so the compression itself still succeeds.
    private fun readDurationMs(path: String): Long? {
        // The retriever is released in finally on both paths, and a failing release is swallowed
        // so it cannot replace the returned value.
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(path)
            // Duration metadata is a millisecond string; a missing key or non-numeric text gives
            // null through the safe calls.
            return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
        } catch (ex: Exception) {
            return null
        } finally {
            try { retriever.release() } catch (ex: Exception) { }
        }
    }

    fun prepareFiles(entry: VideoEntry): Pair<File, File> {

        val sourceFile = File(entry.path)
        // Every call uses this same fixed folder under the public Movies directory.
        val destinationFile =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).toString() + "/ExampleApp/videos");
        if (!destinationFile.mkdirs() || !destinationFile.isDirectory()) {
            destinationFile.createNewFile();
        }
        return Pair(sourceFile, destinationFile);
    }

    /**
     * For 1920x1080, standard gives 640x360 and premium gives 1280x720.
     */
    fun computeTargetSize(width: Int, height: Int, premium: Boolean): Pair<Int, Int> {
        val sizePair =
            if(premium)
                scalePremium(width, height);
            else // scaleStandard
                scaleStandard(width, height);
        return sizePair;
    }

    //
    // taille normale
    fun scaleStandard(width: Int, height: Int): Pair<Int,Int> {


        var targetWidth : Int = width;
        var targetHeight : Int = height;
        // Each test checks both sides, so the larger side picks the band: under 960 unchanged, 960
        // to 1279 times 0.66667, 1280 to 1919 times 0.5, 1920 to 2559 times 0.333334, 2560 to 3839
        // times 0.25, 3840 and above times 0.16667. For 3840x2160, 640.0128 and 360.0072 truncate
        // to 640x360.
        if(width < 3840 && height < 3840) {
            if(width < 2560 && height < 2560) {
                if(width < 1920 && height < 1920) {
                    if(width < 1280 && height < 1280) {
                        if(width < 960 && height < 960) {
                            // nothing
                        } else {
                            // 960 -> 640
                            val desiredWidth: Double = 0.66667 * width.toDouble()
                            val desiredHeight: Double = 0.66667 * height.toDouble()
                            // toInt truncates toward zero, so 1000 wide gives 666.67 and then 666.
                            targetWidth = desiredWidth.toInt()
                            targetHeight = desiredHeight.toInt()
                        }
                    } else {
                        val desiredWidth: Double = 0.5 * width.toDouble()
                        val desiredHeight: Double = 0.5 * height.toDouble()
                        targetWidth = desiredWidth.toInt()
                        targetHeight = desiredHeight.toInt()
                    }
                } else {
                    // 1920 -> 640
                    val desiredWidth: Double = 0.333334 * width.toDouble()
                    val desiredHeight: Double = 0.333334 * height.toDouble()
                    targetWidth = desiredWidth.toInt()
                    targetHeight = desiredHeight.toInt()
                }
            } else {
                val desiredWidth: Double = 0.25 * width.toDouble()
                val desiredHeight: Double = 0.25 * height.toDouble()
                targetWidth = desiredWidth.toInt()
                targetHeight = desiredHeight.toInt()
            }
        } else {
            val desiredWidth: Double = 0.16667 * width.toDouble()
            val desiredHeight: Double = 0.16667 * height.toDouble()
            targetWidth = desiredWidth.toInt()
            targetHeight = desiredHeight.toInt()
        }

        return Pair(targetWidth, targetHeight);
    }

    //
    // taille premium
    fun scalePremium(width: Int, height: Int): Pair<Int,Int> {

        var targetWidth : Int = width;
        var targetHeight : Int = height;
        // Bands: under 1920 unchanged, 1920 to 2559 times 0.66667, 2560 to 3839 times 0.5, 3840
        // and above times 0.33334. For 3840x2160, 1280.0256 and 720.0144 truncate to 1280x720.
        if(width < 3840 && height < 3840) {
            if(width < 2560 && height < 2560) {
                if(width < 1920 && height < 1920) {
                    // do nothing
                } else {
                    val desiredWidth: Double = 0.66667 * width.toDouble()
                    val desiredHeight: Double = 0.66667 * height.toDouble()
                    targetWidth = desiredWidth.toInt()
                    targetHeight = desiredHeight.toInt()
                }
            } else {
                val desiredWidth: Double = 0.5 * width.toDouble()
                val desiredHeight: Double = 0.5 * height.toDouble()
                targetWidth = desiredWidth.toInt()
                targetHeight = desiredHeight.toInt()
            }
        } else {
            // au delà, on réduit de 3840 -> 1280
            val desiredWidth: Double = 0.33334 * width.toDouble()
            val desiredHeight: Double = 0.33334 * height.toDouble()
            targetWidth = desiredWidth.toInt()
            targetHeight = desiredHeight.toInt()
        }
        return Pair(targetWidth, targetHeight);
    }

    // une vidéo déjà compressée n'a plus besoin de l'être
    fun needsCompression(videoEntry: VideoEntry, wrapper: MyInfoWrapper?): Boolean {

        // Tier limits are 1281 for premium and 642 otherwise; a 1280x720 entry needs compression
        // only for a standard account.
        val refSize = if(wrapper?.meta?.store?.storeProductType == StoreProductType.PREMIUM)
            @Suppress("MagicNumber")
            1281;
        else
            @Suppress("MagicNumber")
            642;

        // compressVideo sets isReady on success, so a compressed entry is never compressed again,
        // whatever its size.
        if(videoEntry.isReady) {
            return false;
        } else {
            return videoEntry.width > refSize || videoEntry.height > refSize;
        }
    }

}
