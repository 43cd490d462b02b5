/*
 * Builds a callback that hands a classified item's id and its favorite-changed flag back to the
 * launching screen as an OK result, then finishes the Activity.
 */
package com.jalvera.normalapp.ui

import android.app.Activity
import android.content.Intent

internal class ReturnFavoriteResult(private val activity: Activity?) : (Long, Boolean) -> Unit {

    override fun invoke(classifiedItemId: Long, favChanged: Boolean) {
        // The component that reads this result must use these same extra keys.
        val intent = Intent()
        intent.putExtra("classified_item_id", classifiedItemId)
        intent.putExtra("fav_change", favChanged)
        val activity = this.activity
        if (activity != null) {
            // The result must be set before finish() for the caller to
            // receive it.
            activity.setResult(Activity.RESULT_OK, intent)
        }
        // A null activity skips both setting the result and finishing, so the callback then has no
        // effect.
        val finishingActivity = this.activity
        if (finishingActivity != null) {
            finishingActivity.finish()
        }
    }
}
