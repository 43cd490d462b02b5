/*
 * Version checks, store and app launching, device info text and image sizing against the GPU
 * limit. Version state lives in the share_pref_target_version preferences: getAppVersionTask
 * downloads a JSON body on a background thread and persistTargetVersion stores its target_version
 * and version_code. checkForAppUpdate can overwrite that same version_code from the Play update
 * info, so the later write wins, and isUpdateRequired compares the stored code with the installed
 * one. getMaxTextureSize queries EGL on every call, and isLargerThanMaxTexture and
 * scaleBitmapToMaxTextureSize both rely on it, reading 0 as an unknown limit.
 */
package com.jalvera.arch.util.jalvera

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.util.Base64

import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.jalvera.R
import com.jalvera.api.Utilities
import com.jalvera.arch.util.ValidationUtilities
import com.jalvera.arch.util.extension.ConversionUtilities
import com.jalvera.arch.util.network.FirabaseUtil
import com.jalvera.http.HttpMethod
import com.jalvera.model.base.entity.TargetVersion

import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL

import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.egl.EGLDisplay

object SupplementaryUtils {
    /**
     * Shared by every persistTargetVersion call to parse the downloaded body into TargetVersion.
     */
    private val gson: Gson = Utilities.createGson()

    /**
     * Receives the raw response body once the download task finishes.
     */
    interface MyCallbackInterface {
        fun onVersionReceived(value: String?)
    }

    /**
     * Fetches the text at the constructor url on a worker thread, stores the parsed version data,
     * then hands the body to the callback on the main thread.
     */
    class getAppVersionTask(context: Context, mci: MyCallbackInterface?, private var url: String?) :
        AsyncTask<String?, Void?, String>() {
        /**
         * Held weakly so a pending download does not keep the listener alive; a collected listener
         * simply gets no call.
         */
        private val callbackRef: WeakReference<MyCallbackInterface> = WeakReference(mci)
        private val contextRef: WeakReference<Context> = WeakReference(context)

        /**
         * The vararg params are not read; the address always comes from the constructor url.
         */
        override fun doInBackground(vararg params: String?): String {
            var line: String?
            val sb = StringBuilder()
            var con: HttpURLConnection? = null
            try {
                val url: URL = URL(this.url)
                con = url.openConnection() as HttpURLConnection
                con.requestMethod = HttpMethod.GET.toString()
                con.useCaches = false
                // Both timeouts are in milliseconds, 30 s for reads and 35 s for connecting.
                con.readTimeout = 30000
                con.connectTimeout = 35000
                con.connect()
                // readLine drops line terminators, so a multi-line body is joined into one line
                // before parsing.
                val reader = BufferedReader(InputStreamReader(con.inputStream))
                reader.use {
                    while (true) {
                        line = reader.readLine()
                        if (line == null) {
                            break
                        }
                        sb.append(line)
                    }
                }
                // Runs on the worker thread, before onPostExecute, so the preferences are written
                // before the callback fires.
                persistTargetVersion(contextRef, sb.toString())
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                con?.disconnect()
            }
            // On an IOException this returns whatever was read so far, often an empty string, and
            // nothing is persisted.
            return sb.toString()
        }

        /**
         * Runs on the main thread; the weak reference is read twice, so the listener is passed
         * only if it is still reachable.
         */
        override fun onPostExecute(latestAndroidVersion: String) {
            if (this.callbackRef.get() != null) {
                this.callbackRef.get()!!.onVersionReceived(latestAndroidVersion)
            }
        }
    }

    @JvmStatic
    fun getTargetVersion(context: Context): String? {
        // Empty string when no target version has been stored yet.
        return context.getSharedPreferences("share_pref_target_version", 0).getString("target_version", "")
    }

    @JvmStatic
    fun getTargetVersionCode(context: Context): Int {
        // 0 when nothing is stored, which compare treats as "no update needed".
        return context.getSharedPreferences("share_pref_target_version", 0)
            .getInt("version_code", 0)
    }

    @JvmStatic
    fun getAppVersionCode(context: Context): String {
        // Any lookup failure yields an empty string, which compare also maps to 0.
        return try {
            val versionCode = context.packageManager
                .getPackageInfo(context.packageName, 0).versionCode
            with(ConversionUtilities) { versionCode.intToStringOrDefault("") }!!
        } catch (ignored: PackageManager.NameNotFoundException) {
            ""
        }
    }

    @JvmStatic
    fun checkForAppUpdate(context: Context) {
        // Asynchronous: the preference is written only later, on success, so an isUpdateRequired
        // call made right after this may still see the old value.
        AppUpdateManagerFactory.create(context).appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == 2) {
                val sharedPref = context.getSharedPreferences("share_pref_target_version", 0)
                val editor = sharedPref.edit()
                editor.putInt("version_code", appUpdateInfo.availableVersionCode())
                editor.apply()
            }
        }
    }

    @JvmStatic
    fun isUpdateRequired(context: Context): Boolean {
        // True only when the stored code is strictly greater, e.g. stored 120 and installed "118"
        // gives signum(1) = 1; equal or lower codes give 0 or -1.
        return compare(getTargetVersionCode(context), getAppVersionCode(context)) == 1
    }

    @JvmStatic
    fun openPlayStore(context: Context, packageName: String? = null) {
        // With no package given, the store page of this app is opened.
        val targetPackage = packageName ?: context.packageName
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$targetPackage"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (anfe: ActivityNotFoundException) {
            // Fallback when no app handles the market scheme; this second start is not guarded, so
            // a device with neither handler throws here.
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$targetPackage")
                )
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    @JvmStatic
    fun openStoreListing(context: Context) {
        // If the application is not an ApiApplication, or the provider returns null, the else
        // branch picks the default listing.
        val target = context.applicationContext as? com.jalvera.base.ApiApplication
        val app = target?.getConfigProvider()?.getApp()
        val uri = when (app) {
            com.jalvera.common.bridge.App.PRO -> Uri.parse("https://play.google.com/store/apps/details?id=com.jalvera.pro")
            else -> Uri.parse("https://play.google.com/store/apps/details?id=com.jalvera")
        }
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic
    fun launchApp(context: Context, packageManager: PackageManager, packageName: String?) {
        // Does nothing when the package is absent or has no launch intent.
        if (ShareUtil.isPackageInstalled(packageManager, packageName)) {
            val intent: Intent? = packageManager.getLaunchIntentForPackage(packageName!!)
            if (intent != null) {
                context.startActivity(intent)
            }
        }
    }

    /**
     * Extension on Activity: opens the installed app, otherwise its store page.
     */
    @JvmStatic
    fun Activity.openAppOrStore(packageName: String) {
        val packageManager = this.packageManager
        if (ShareUtil.isPackageInstalled(packageManager, packageName)) {
            launchApp(this, this.packageManager, packageName)
        } else {
            openPlayStore(this, packageName)
        }
    }

    @JvmStatic
    fun saveLastShownUniqueVersionCode(context: Context) {
        // Saves the key from buildAppVersionKey so it can later be read back with
        // getLastShownUniqueVersionCode and compared.
        val sharedPref = context.getSharedPreferences("share_pref_target_version", 0)
        val editor = sharedPref.edit()
        editor.putString(
            "last_shown_unique_version_code",
            buildAppVersionKey(context)
        )
        editor.apply()
    }

    @JvmStatic
    fun setSendFeedbackNotificationShown(context: Context, shown: Boolean) {
        // Kept in its own preferences file, apart from the version data.
        val editor = context.getSharedPreferences("send_feedback_hamburger_notification", 0).edit()
        editor.putBoolean("shown_notification_for_send_feedback", shown)
        editor.apply()
    }

    @JvmStatic
    fun getLastShownUniqueVersionCode(context: Context): String? {
        return context.getSharedPreferences("share_pref_target_version", 0)
            .getString("last_shown_unique_version_code", "")
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppVersionName(context: Context): String {
        val versionName: String =
            context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        return versionName
    }

    @JvmStatic
    fun getDeviceInfo(context: Context): String {
        val retStr = StringBuilder()
        try {
            // If the version lookup throws, this label is already appended while the version
            // itself is left out.
            retStr.append(context.getString(R.string.IB) + "  ")
            retStr.append(getAppVersionName(context) + "    ")

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // Appended even when the version lookup failed, so the OS release and model are always
        // present.
        retStr.append(context.getString(R.string.QB) + "  ")
            .append(Build.VERSION.RELEASE + "   ")
            .append(context.getString(R.string.JB))
            .append(Build.MODEL)
        return retStr.toString()
    }

    fun getMaxTextureSize(): Int {
        var maximumTextureSize: Int

        try {
            val egl: EGL10 = EGLContext.getEGL() as EGL10
            val display: EGLDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY)

            val version = IntArray(2)
            egl.eglInitialize(display, version)

            val totalConfigurations = IntArray(1)
            // First call with a null array only reports how many configs exist; the second fills
            // an array of that size.
            egl.eglGetConfigs(display, null, 0, totalConfigurations)
            val configurationsList: Array<EGLConfig?> = arrayOfNulls(totalConfigurations[0])
            egl.eglGetConfigs(display, configurationsList, configurationsList.size, totalConfigurations)
            val textureSize = IntArray(1)
            maximumTextureSize = 0

            // The reported value is the largest EGL_MAX_PBUFFER_WIDTH over all configs, e.g.
            // configs with 2048 and 4096 give 4096.
            for (i: Int in (0..<totalConfigurations[0])) {
                egl.eglGetConfigAttrib(
                    display,
                    configurationsList[i],
                    EGL10.EGL_MAX_PBUFFER_WIDTH,
                    textureSize
                )

                if (maximumTextureSize < textureSize[0]) {
                    maximumTextureSize = textureSize[0]
                }
            }

            egl.eglTerminate(display)
        } catch (e: Exception) {
            // Any EGL failure is logged and turned into 0, which callers read as "limit unknown".
            FirabaseUtil.logWarning(
                "Cihaza ait MaximumTextureSize değeri okunamadı.",
                "SCALE_IMAGE_CAN_NOT_READ_MAXIMUM_TEXTURE_SIZE_WARNING"
            )
            maximumTextureSize = 0
        }

        return maximumTextureSize
    }

    @JvmStatic
    fun isLargerThanMaxTexture(bitmap: Bitmap?): Boolean {
        if (bitmap == null) {
            return false
        }

        val width = bitmap.width.toFloat()
        val height = bitmap.height.toFloat()

        // Queried fresh on each call, with a full EGL initialize and terminate.
        val maxTextureSize = getMaxTextureSize()

        // A limit of 0 yields false, so a bitmap is never flagged when the limit can't be read.
        return maxTextureSize > 0 && (width > maxTextureSize || height > maxTextureSize)
    }

    @JvmStatic
    fun buildAppVersionKey(context: Context): String {
        // Installed code followed by the stored target version, with dots stripped, e.g. "118" and
        // "2.5.0" give "118250".
        val versionKey = getAppVersionCode(context) + getTargetVersion(context)
        return versionKey.replace(".", "")
    }

    private fun compare(i: Int, s: String): Int {
        // Returns 0 when either side is missing; otherwise the sign of stored minus installed, as
        // -1, 0 or 1.
        return if (i == 0 || ValidationUtilities.isEmpty(s)) 0 else Integer.signum(i.compareTo(s.toInt()))
    }

    private fun persistTargetVersion(weakContext: WeakReference<Context>, result: String?) {
        // The context is read through a weak reference, so nothing is stored if the context has
        // already been collected.
        val editor =
            weakContext.get()?.getSharedPreferences("share_pref_target_version", 0)?.edit() ?: return

        // Gson returns null for an empty body, so a failed download also ends at the null check
        // below.
        val parsed: TargetVersion? = try {
            gson.fromJson(result, TargetVersion::class.java)
        } catch (e: JsonParseException) {
            null
        }
        if (parsed == null) {
            return
        }

        // Both values are written in one apply, so the target version and its code are stored
        // together.
        editor.putString("target_version", parsed.androidTargetVersion)
        editor.putInt("version_code", parsed.androidVersionCode)
        editor.apply()
    }

    @JvmStatic
    fun fetchLatestAndroidVersion(
        context: Context,
        url: String?,
        callback: MyCallbackInterface?
    ) {
        // A new task per call, since an AsyncTask instance can be executed only once; execute must
        // be called on the main thread.
        val getLatestAndroidVersionTask = getAppVersionTask(context, callback, url)
        getLatestAndroidVersionTask.execute(url)
    }

    @JvmStatic
    fun encodeImageToBase64(context: Context, imageUri: Uri?): String {
        var imageStream: InputStream? = null
        try {
            // If opening fails, the stream stays null and decoding is attempted on it.
            imageStream = context.contentResolver.openInputStream(imageUri!!)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        val selectedImage = BitmapFactory.decodeStream(imageStream)
        val baos = ByteArrayOutputStream()

        // Re-encodes the image as JPEG at quality 50, whatever its original format.
        selectedImage.compress(Bitmap.CompressFormat.JPEG, 50, baos)
        val b = baos.toByteArray()
        try {
            if (imageStream != null) imageStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        try {
            baos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Base64.DEFAULT inserts line breaks into the output.
        return Base64.encodeToString(b, Base64.DEFAULT)
    }

    @JvmStatic
    fun scaleBitmapToMaxTextureSize(bitmap: Bitmap?): Bitmap? {
        if (bitmap == null) {
            return null
        }

        val width = bitmap.width.toFloat()
        val height = bitmap.height.toFloat()

        val maxTextureSize = getMaxTextureSize()
        // With no known limit no scaled copy is made, and the input bitmap is left unrecycled.
        if (maxTextureSize == 0) {
            return null
        }

        // The target is 70% of the limit, truncated, e.g. 4096 * 0.7 = 2867.2 gives 2867.
        val newSize: Float = (maxTextureSize * 0.7).toInt().toFloat() // %70

        // The scale comes from the larger of the width and the height. For 4000x3000 with a
        // target of 2867 the result is 2867x2150. A small bitmap
        // gives a scale below 1 and is enlarged.
        val scale = if (width > height) width / newSize else height / newSize

        val resultWidth = (width / scale).toInt()
        val resultHeight = (height / scale).toInt()

        // Filtering is off, which favours speed over smoothness.
        val result = Bitmap.createScaledBitmap(bitmap, resultWidth, resultHeight, false)

        val message = "Düşük RAM'e sahip eski Android cihazlarda, resim önizleme ekranında Out Of Memory hatasını engellemek için resim kalitesi %70'e düşürüldü."
        val code = "SCALE_IMAGE_FOR_MAXIMUM_TEXTURE_SIZE_WARNING"
        FirabaseUtil.logWarning(message, code)
        // The input is recycled after copying, so callers must use only the returned bitmap.
        if (!bitmap.isRecycled) {
            bitmap.recycle()
        }
        return result
    }
}
