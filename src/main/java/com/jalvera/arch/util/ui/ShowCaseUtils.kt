/*
 * Shows one-time tutorial overlays that point at a view in an activity. It also keeps two kinds of
 * preference state that decide whether a hint is offered again. Each show method builds a
 * ShowcaseView with a fixed title, text, style and its own single-shot id, then moves the dismiss
 * button to the bottom-right corner. The listener variant sets a boolean flag once its overlay has
 * hidden, and shouldShowShowCase reads that flag back. showShowCaseOnce uses a different gate: it
 * stores a timestamp per origin key and runs again only after two months.
 */
package com.jalvera.arch.util.ui

import android.app.Activity
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.extension.postStartAnimation
import com.jalvera.arch.util.helper.PreferencesHelper
import com.jalvera.ui.view.showcaseview.OnShowcaseEventListener
import com.jalvera.ui.view.showcaseview.ShowcaseView
import com.jalvera.ui.view.showcaseview.targets.ViewTarget
import java.util.Calendar

object ShowCaseUtils {

    /**
     * Preference file name used by both saveShowCaseFlag and shouldShowShowCase; renaming it drops
     * any flag already saved.
     */
    private const val SAVE_TARGET_PREFS_STORE = "select_category_type_selection_fragment_screen_utils"
    private const val SHOW_SHOWCASE_KEY = "should_show_show_case"

    @Retention(AnnotationRetention.SOURCE)
    annotation class PublishClassifiedButtonOrigin

    /**
     * Targets the image inside the first child view the RecyclerView has laid out, which after
     * scrolling may not be adapter position 0. Returns quietly when the activity is null or no
     * child exists yet, for example before the first layout or with an empty adapter.
     */
    @JvmStatic
    fun showGridFirstItemShowCase(activity: Activity?, gridView: RecyclerView) {
        if (activity == null) {
            return
        }
        val targetView = gridView.getChildAt(0) ?: return
        val imageView = targetView.findViewById<ImageView>(R.id.yp)
        ShowcaseView.Builder(activity)
            .setTarget(ViewTarget(imageView))
            .setContentTitle(activity.getString(R.string.AF))
            .setContentText(R.string.zF)
            .setStyle(R.style.u)
            .singleShot(1001)
            .build()
            .setButtonPosition(buildButtonLayoutParams(activity))
    }

    @JvmStatic
    fun showTargetShowCase(activity: Activity, target: ViewGroup) {
        val showcaseView = ShowcaseView.Builder(activity)
            .setTarget(ViewTarget(target))
            .setContentTitle(activity.getString(R.string.vC))
            .setContentText(R.string.uC)
            .setStyle(R.style.u)
            .singleShot(1011)
            .build()
        // These settings are applied to the built instance rather than through the builder, so
        // they follow build().
        showcaseView.setHideOnTouchOutside(true)
        showcaseView.setButtonPosition(buildButtonLayoutParams(activity))
    }

    @JvmStatic
    fun showViewShowCase(activity: Activity, target: View) {
        val showcaseView = ShowcaseView.Builder(activity)
            .setTarget(ViewTarget(target))
            .setContentTitle(activity.getString(R.string.xC))
            .setContentText(R.string.wC)
            .setStyle(R.style.u)
            .singleShot(1013)
            .build()
        showcaseView.setHideOnTouchOutside(true)
        showcaseView.setButtonPosition(buildButtonLayoutParams(activity))
    }

    @JvmStatic
    fun showGridShowCase(activity: Activity, gridView: View) {
        val imageView = gridView.findViewById<ImageView>(R.id.Cl)
        ShowcaseView.Builder(activity)
            .setTarget(ViewTarget(imageView))
            .setContentTitle(R.string.Lh)
            .setContentText(R.string.Kh)
            .setStyle(R.style.u)
            .singleShot(1009)
            .build()
            .setButtonPosition(buildButtonLayoutParams(activity))
    }

    /**
     * Unlike showGridShowCase, this variant persists a flag once the overlay has finished hiding,
     * which later makes shouldShowShowCase return true.
     */
    @JvmStatic
    fun showGridShowCaseWithListener(activity: Activity?, gridView: View) {
        if (activity == null) {
            return
        }

        val imageView = gridView.findViewById<ImageView>(R.id.Dl)
        ShowcaseView.Builder(activity)
            .setTarget(ViewTarget(imageView))
            .setContentTitle(R.string.Nh)
            .setContentText(R.string.Mh)
            .setStyle(R.style.u)
            .singleShot(1008)
            .setShowcaseEventListener(object : OnShowcaseEventListener {

                override fun onShowcaseViewHide(showcaseView: ShowcaseView) {

                }

                override fun onShowcaseViewTouchBlocked(motionEvent: MotionEvent) {

                }

                // Only the did-hide callback does work, so the flag is written after the overlay
                // is gone, not when it is shown.
                override fun onShowcaseViewDidHide(showcaseView: ShowcaseView) {
                    saveShowCaseFlag(activity)
                }

                override fun onShowcaseViewShow(showcaseView: ShowcaseView) {

                }

            })
            .build()
            .setButtonPosition(buildButtonLayoutParams(activity))
    }

    @JvmStatic
    fun showImageShowCase(activity: Activity?, view: ImageView?) {
        if (activity == null || view == null) {
            return
        }

        ShowcaseView.Builder(activity)
            .setTarget(ViewTarget(view))
            .setContentTitle(R.string.yC)
            .setContentText(R.string.tC)
            .setStyle(R.style.u)
            .singleShot(1014)
            .build()
            .setButtonPosition(buildButtonLayoutParams(activity))
    }

    @JvmStatic
    fun shouldShowShowCase(activity: Activity): Boolean {
        // Defaults to false, so this is true only after the listener-based grid showcase has been
        // dismissed at least once.
        return activity.getSharedPreferences(SAVE_TARGET_PREFS_STORE, MODE_PRIVATE).getBoolean(SHOW_SHOWCASE_KEY, false)
    }

    /**
     * The origin string is the preference key, so each origin keeps its own timestamp and its own
     * two-month window.
     */
    @JvmStatic
    fun showShowCaseOnce(context: Context, view: View, origin: String, delay: Int) {
        if (isShowCaseDue(context, origin)) {
            view.postStartAnimation(context, delay.toLong())
            // The time is saved right after posting the animation, so another call within two
            // months for the same origin does nothing.
            PreferencesHelper.putLong(context, origin, System.currentTimeMillis())
        }
    }

    /**
     * Anchors the button to the bottom-right with a 12dp margin and a 60dp bottom margin. For
     * example, at density 2.0 the margin is 24px and the bottom margin is 120px.
     */
    private fun buildButtonLayoutParams(activity: Activity): RelativeLayout.LayoutParams {
        val layoutParams = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        val margin = (12 * activity.resources.displayMetrics.density).toInt()
        layoutParams.setMargins(margin, margin, margin, margin * 5)
        return layoutParams
    }

    private fun saveShowCaseFlag(activity: Activity) {
        // With commit = false the write is applied asynchronously instead of blocking the caller.
        activity.getSharedPreferences(SAVE_TARGET_PREFS_STORE, MODE_PRIVATE).edit(commit = false) {
            putBoolean(SHOW_SHOWCASE_KEY, true)
        }
    }

    // Due when never shown or last shown more than two months ago
    private fun isShowCaseDue(context: Context, origin: String): Boolean {
        val lastShownDate = PreferencesHelper.getLong(context, origin)
        // A stored value of 0 is taken to mean never shown.
        if (lastShownDate == 0L) {
            return true
        }
        val currentDate = Calendar.getInstance()
        // Calendar adds two months to the last-shown time. A time on the 15th moves to the 15th
        // two months later, and the day is clamped when the target month is shorter.
        val date = Calendar.getInstance().apply {
            timeInMillis = lastShownDate
            add(Calendar.MONTH, 2)
        }
        // The check is strict, so a call at exactly the two-month mark is not yet due.
        return currentDate.after(date)
    }

}
