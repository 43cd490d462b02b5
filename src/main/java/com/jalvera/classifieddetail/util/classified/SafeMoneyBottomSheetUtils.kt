package com.jalvera.classifieddetail.util.classified

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.text.Html
import androidx.appcompat.app.AlertDialog

/**
 * Security tips and the safe money (secure payment) showcase of a classified: the saved tips,
 * and when the showcase and the tips sheet may be shown again. A showcase type is shown again
 * once the minimum time saved by saveMinRequireTime has passed since it was last shown; the
 * tips sheet once the timeout saved by setTimeout has passed.
 */
object SafeMoneyBottomSheetUtils {

    private const val PREFS_NAME = "safe_money_bottom_sheet"
    private const val KEY_MIN_REQUIRE_TIME = "min_require_time"
    private const val KEY_TIMEOUT = "timeout"
    private const val KEY_SECURITY_TIPS = "security_tips"
    private const val KEY_SHOWCASE_PREFIX = "showcase_shown_"
    private const val KEY_SHEET_PREFIX = "sheet_shown_"

    enum class ShowCaseType {
        SAFE_MONEY_BUYER,
        SAFE_MONEY_BUYER_PG,
        SAFE_MONEY_SELLER
    }

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun saveMinRequireTime(context: Context, minRequireTime: Long) {
        prefs(context).edit().putLong(KEY_MIN_REQUIRE_TIME, minRequireTime).apply()
    }

    fun setTimeout(context: Context, value: Long) {
        prefs(context).edit().putLong(KEY_TIMEOUT, value).apply()
    }

    /** True when the showcase of this type is due; it then counts as shown now. */
    fun shouldShowShowCase(context: Context, showCaseType: ShowCaseType): Boolean =
        isDue(context, KEY_SHOWCASE_PREFIX + showCaseType.name, KEY_MIN_REQUIRE_TIME)

    /** True when the tips sheet of this type is due; it then counts as shown now. */
    fun shouldShow(context: Context, showCaseType: ShowCaseType): Boolean =
        isDue(context, KEY_SHEET_PREFIX + showCaseType.name, KEY_TIMEOUT)

    private fun isDue(context: Context, shownKey: String, intervalKey: String): Boolean {
        val preferences = prefs(context)
        val now = System.currentTimeMillis()
        val lastShown = preferences.getLong(shownKey, 0L)
        if (lastShown != 0L && now - lastShown < preferences.getLong(intervalKey, 0L)) {
            return false
        }
        preferences.edit().putLong(shownKey, now).apply()
        return true
    }

    fun saveSecurityTips(context: Context, tips: String?) {
        prefs(context).edit().putString(KEY_SECURITY_TIPS, tips).apply()
    }

    /** 1 when security tips are saved for the classified on screen, 0 when there are none. */
    fun getStatus(context: Context): Int =
        if (prefs(context).getString(KEY_SECURITY_TIPS, null).isNullOrBlank()) 0 else 1

    /** Shows the saved tips when the status given is not 0. */
    fun showInfo(context: Context, status: Int) {
        if (status != 0) {
            show(context, prefs(context).getString(KEY_SECURITY_TIPS, null))
        }
    }

    fun openSafeMoneyDetail(context: Context, safeMoneyType: Int) {
        showInfo(context, safeMoneyType)
    }

    /** The tips sheet takes a third of the screen height. */
    fun getSafeMoneyLayoutHeight(context: Context): Int =
        context.resources.displayMetrics.heightPixels / 3

    /** Shows the tips (HTML) in a dialog; nothing when the screen is gone or there are no tips. */
    @JvmStatic
    fun show(context: Context?, tips: String?) {
        if (context == null || tips.isNullOrBlank() || (context as? Activity)?.isFinishing == true) {
            return
        }
        AlertDialog.Builder(context)
            .setMessage(Html.fromHtml(tips, Html.FROM_HTML_MODE_LEGACY))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
