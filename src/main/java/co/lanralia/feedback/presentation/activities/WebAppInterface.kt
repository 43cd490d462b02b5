/*
 * Bridges a WebView's JavaScript to the hosting Activity. receiveMessage turns a quoted JSON event
 * into a WidgetEvent and acts on its type: it cancels the timeout runnable kept in
 * LanraliaActivity.ActivityInstanceClass, records the action in ActivityName.currentAction and
 * finishes the activity, either at once or after a delay. resize animates the WebView's height on
 * the UI thread, using the height the page reports.
 */
package co.lanralia.feedback.presentation.activities

import android.animation.ValueAnimator
import android.app.Activity
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import co.lanralia.feedback.data.helper.ActivityName
import co.lanralia.feedback.data.helper.LoggerHelper
import co.lanralia.feedback.data.helper.LanraliaActions
import co.lanralia.feedback.data.model.WidgetEvent
import com.google.gson.Gson

class WebAppInterface(
    mContext: Activity, private val webView: WebView
) {

    private var activity = mContext

    @JavascriptInterface
    fun receiveMessage(data: String): Boolean {
        val gson = Gson()
        // Drops the first and last character and removes every backslash, so `"{\"type\":\"X\"}"`
        // becomes `{"type":"X"}` before Gson parses it.
        val jsonData = data.substring(1, data.length - 1).replace("\\", "")

        val event = gson.fromJson(jsonData, WidgetEvent::class.java)
        when (event.getType()) {
            "PSN_WEB_WIDGET_CLOSED" -> {
                ActivityName.currentAction = LanraliaActions.CLOSED
                val instance = LanraliaActivity.ActivityInstanceClass
                // Removes the pending runnable before the references are cleared, so the timeout
                // cannot fire after the widget has closed.
                instance.handler?.let { activeHandler ->
                    instance.runnable?.let { activeHandler.removeCallbacks(it) }
                }
                instance.handler = null
                instance.runnable = null
                activity.finish()
            }

            "PSN_FEEDBACK_SUBMITTED" -> {
                if (event.getHasChat() != null && event.getHasChat() == true) {
                    // Only cancel the pending timeout; the widget stays open
                    val instance = LanraliaActivity.ActivityInstanceClass
                    instance.handler?.let { activeHandler ->
                        instance.runnable?.let { activeHandler.removeCallbacks(it) }
                    }
                } else {
                    // Without chat, the activity closes 3000 ms later on the main looper with
                    // SEND_FEEDBACK. This delayed block is not stored in ActivityInstanceClass, so
                    // the cancellation above does not reach it.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        val instance = LanraliaActivity.ActivityInstanceClass
                        instance.handler?.let { activeHandler ->
                            instance.runnable?.let { activeHandler.removeCallbacks(it) }
                        }
                        ActivityName.currentAction = LanraliaActions.SEND_FEEDBACK
                        instance.handler = null
                        instance.runnable = null
                        activity.finish()
                    }, 3000)
                }
            }

            null -> {
                // Events without a type are ignored
            }

            else -> {
                LoggerHelper.log("LanraliaWebInterface", "Undefined Event")
            }
        }
        // Returns true for every event type, including null and unknown types.
        return true
    }

    @JavascriptInterface
    fun resize(height: String) {
        // Rejects strings that are not numbers. A decimal such as "120.5" passes here but makes
        // toInt() throw below, and that catch logs it.
        try {
            height.toFloat()
        } catch (e: Exception) {
            return
        }
        activity.runOnUiThread {
            val systemDisplayMetrics = Resources.getSystem().displayMetrics
            val systemScreenHeight = Resources.getSystem().displayMetrics.heightPixels
            val pixelDensity = systemDisplayMetrics.density
            val layoutParams: ViewGroup.LayoutParams? = webView.layoutParams
            try {
                // Target height is the reported height times density, plus 2, then plus 400 px.
                // For "200" at density 2.0 this gives 402 + 400 = 802 px.
                val animator = ValueAnimator.ofInt(
                    layoutParams!!.height, (height.toInt() * pixelDensity + 2).toInt() + 400
                )
                animator.addUpdateListener { animation ->
                    val value = animation.animatedValue as Int
                    // Frames at or above the screen height minus 300 px are skipped, so on a 2400
                    // px screen the view stops below 2100 px.
                    if (value < systemScreenHeight - 300) {
                        layoutParams.height = value
                        webView.layoutParams = layoutParams
                    }
                }
                animator.duration = 200
                animator.start()
            } catch (e: Exception) {
                LoggerHelper.log("LanraliaWebInterface", e.message.toString())
            }
        }
    }

    companion object
}
