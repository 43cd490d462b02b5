/*
 * Points a developer build at a test box and reads that choice back. changeServerUrlAndRestart
 * turns a box number and network code into a REST base URL, stores it in the developer preferences
 * and then restarts the process. getTestBoxNoFromUrl and getTbNo recover the box number from that
 * stored URL. isTbActivated compares the stored URL with the production one, and isAutomationBuild
 * looks for Espresso on the classpath.
 */
package com.jalvera.arch.util

import android.content.Context
import android.content.Intent
import android.os.Handler
import androidx.core.content.edit
import com.jalvera.arch.manager.SharedPreferencesProvider

class DeveloperUtil {

    companion object {

        /** The office network a test box lives in, as the web cookie "tbSite" names it. */
        enum class DevServer(val location: String, val locationUrl: String) {
            GAYRET_TEPE("x", "113")
        }


        /**
         * Does nothing for a null context; a non-numeric tbNo throws NumberFormatException before
         * anything is stored.
         */
        @JvmStatic
        fun changeServerUrlAndRestart(tbNo: String, serverLocationUrl: String, context: Context?) {
            if (context == null) {
                return
            }
            // Test boxes above 255 live on the .242 subnet, numbered from 1 again
            val newTbNo: String = if (tbNo.toInt() > 255) {
                (tbNo.toInt() - 255).toString()
            } else {
                tbNo
            }
            val newUrlType = if (tbNo.toInt() > 255) {
                "242"
            } else {
                "241"
            }
            val newUrl = "http://10.$serverLocationUrl.$newUrlType.$newTbNo:7082/classifieds-ral/rest"
            val newLocation = if (serverLocationUrl == "113") {
                "x"
            } else {
                "y"
            }
            SharedPreferencesProvider.getDeveloperPreferences(context).edit {
                putString("DEV_SERVER_URL", newUrl)
                putString("DEV_SERVER_LOCATION", newLocation)
                putString("DEV_SERVER_LOCATION_URL", serverLocationUrl)
            }

            // Handler() binds to the calling thread's Looper, so the caller needs one; the delay
            // gives the asynchronous apply() used by edit time to write before restartApp ends the
            // process.
            Handler().postDelayed({ restartApp(context) }, 1500)
        }

        /**
         * Relaunches the launcher activity in a new task, then ends the process; the !! throws if
         * the package has no launch intent.
         */
        fun restartApp(context: Context) {
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            context.startActivity(Intent.makeRestartActivityTask(intent.component))
            Runtime.getRuntime().exit(0)
        }

        @JvmStatic
        fun getTbCookieHeader(context: Context?): Pair<String, String>? {
            val tbNo = context?.let { SharedPreferencesProvider.getDeveloperPreferences(it).getString("DEV_SERVER_LOCATION", "x") }
            return null
        }

        @JvmStatic
        fun getTestBoxNoFromUrl(url: String?): String {
            url?.let {
                if (!it.contains("api.classifieds.example")) {
                    return try {
                        val urlSplit = url.split(".")
                        var testBoxServerNo = urlSplit.last().substringBefore(":").toInt()
                        // The third address part tells the .242 subnet apart
                        testBoxServerNo = if (urlSplit.getOrNull(2) == "242") {
                            testBoxServerNo + 255
                        } else {
                            testBoxServerNo
                        }
                        testBoxServerNo.toString()
                    } catch (e: Exception) {
                        // A non-numeric last segment is returned as raw text instead of a number.
                        url.split(".").last().substringBefore(":")
                    }
                }
                return ""
            } ?: run { return "" }
        }

        @JvmStatic
        fun getTbNo(context: Context) =
                getTestBoxNoFromUrl(SharedPreferencesProvider.getDeveloperPreferences(context).getString("DEV_SERVER_URL", ""))

        /** True when the app runs under the UI automation (Espresso) test runner. */
        @JvmStatic
        fun isAutomationBuild(context: Context?): Boolean =
                try {
                    Class.forName("androidx.test.espresso.Espresso", false, context?.classLoader ?: DeveloperUtil::class.java.classLoader)
                    true
                } catch (e: ClassNotFoundException) {
                    false
                }

        /**
         * A missing URL defaults to the production address, so it counts as not activated.
         */
        @JvmStatic
        fun isTbActivated(context: Context) =
                !("https://api.classifieds.example/classifieds-ral/rest" == SharedPreferencesProvider.getDeveloperPreferences(context)
                        .getString("DEV_SERVER_URL", "https://api.classifieds.example/classifieds-ral/rest"))
    }
}
