/*
 * Shows the block-user survey dialog in a bare FragmentActivity, with a user id in its arguments
 * and a listener that records what it reports, then taps a reason. The main looper is idled after
 * show and after the click because the fragment's transactions and the dialog's handling run
 * there. The expected row count comes from the string array resource, so the check follows that
 * array's size.
 */
package com.jalvera.ui.classifiedmng

import android.app.AlertDialog
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.jalvera.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Blocking the other side of a message thread asks for a reason first.
 */
@RunWith(RobolectricTestRunner::class)
class ClassifiedmngBlockUserSurveyDialogFragmentTest {

    @Test
    fun pickingAReasonBlocksTheUserOfTheThreadWithThatReason() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val blocked = mutableListOf<Pair<Long, Int>>()
        val survey = ClassifiedmngBlockUserSurveyDialogFragment().apply {
            // The key must be spelled "user_Id" exactly; the listener reports this value back as
            // the blocked user's id.
            arguments = Bundle().apply { putLong("user_Id", 4242L) }
            listener = object : ClassifiedmngBlockUserSurveyDialogFragment.Listener {
                override fun onUserBlocked(userId: Long, blockReasonIndex: Int) {
                    blocked += userId to blockReasonIndex
                }

                override fun onReasonSelected(selectedItemPosition: Int) = Unit
            }
        }
        survey.show(activity.supportFragmentManager, "blockSurvey")
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = survey.dialog as AlertDialog
        assertEquals(activity.resources.getStringArray(R.array.d).size, dialog.listView.count)
        // The tapped index is passed through unchanged as blockReasonIndex, so the recorded pair
        // is 4242 to 2 and the dialog closes.
        shadowOf(dialog).clickOnItem(2)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(4242L to 2), blocked)
        assertFalse(dialog.isShowing)
    }
}
