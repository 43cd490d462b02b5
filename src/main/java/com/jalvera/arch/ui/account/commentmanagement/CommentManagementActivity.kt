/*
 * Hosts the comment-management screens in the R.id.Bb container and picks the first one from the
 * launch intent: a feedback id opens the detail fragment directly, and without one the main
 * fragment opens. The intent extras are read lazily from whatever the two newIntent builders
 * stored. A back-stack listener uses getCurrentFragment, which matches the top back-stack entry's
 * name to a fragment tag, so the fragment back on top can reset the title or reload. In detail
 * mode, Back reports RESULT_OK to the caller.
 */
package com.jalvera.arch.ui.account.commentmanagement

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jalvera.R
import com.jalvera.arch.ui.account.commentmanagement.detail.CommentManagementDetailFragment
import com.jalvera.arch.ui.account.commentmanagement.list.CommentManagementListFragment
import com.jalvera.arch.ui.account.commentmanagement.main.CommentManagementFragment
import com.jalvera.arch.util.extension.showFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommentManagementActivity : Hilt_CommentManagementActivity() {
    /**
     * Falls back to an empty string when the extra is absent or was stored as null, for example
     * when newIntent is given a null trackId.
     */
    private val trackId: String by lazy { intent.getStringExtra(EXTRA_TRACK_ID) ?: "" }
    /**
     * -1 means no feedback id was sent, because only the second newIntent overload stores one. Any
     * other value switches onCreate and onBackPressed into single-detail mode.
     */
    val feedbackId: Long by lazy { intent.getLongExtra(EXTRA_FEEDBACK_ID, -1) }
    private val isSeller: Boolean by lazy { intent.getBooleanExtra(IS_SELLER, false) }

    // Lets the fragment that comes back on top refresh its state and the activity title
    private val backStackListener =
        FragmentManager.OnBackStackChangedListener {
            when {
                getCurrentFragment() is CommentManagementFragment ->
                    (getCurrentFragment() as? CommentManagementFragment)?.setActivityTitle()
                // The list reloads its first page every time it comes back on top, for example
                // after the detail fragment above it is popped.
                getCurrentFragment() is CommentManagementListFragment ->
                    (getCurrentFragment() as? CommentManagementListFragment)?.let {
                        it.updateTitle()
                        it.reloadFirstPage()
                    }
                getCurrentFragment() is CommentManagementDetailFragment ->
                    (getCurrentFragment() as? CommentManagementDetailFragment)?.updateActivityTitle()
            }
        }

    override fun getLayoutId(): Int = R.layout.d0
    override fun getTitleResId(): Int = R.string.r8

    /**
     * In detail mode the caller gets RESULT_OK with an empty Intent. finish() does not leave the
     * method, so the back-stack check and the super call below still run.
     */
    override fun onBackPressed() {
        if (feedbackId != -1L) {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
        // The first page is a back-stack entry too (showFragment): Back from it closes the screen instead of emptying it.
        if (supportFragmentManager.backStackEntryCount == 1) finish()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With feedbackId 42, the detail fragment is shown with isSeller false. With -1, the main
        // fragment is shown for trackId instead.
        if (feedbackId != -1L) {
            val fragment = CommentManagementDetailFragment.newInstance(trackId, feedbackId, false)
            supportFragmentManager.showFragment(
                R.id.Bb,
                fragment,
                CommentManagementDetailFragment::class.java.simpleName,
            )
        } else {
            val fragment = CommentManagementFragment.newInstance(trackId)
            supportFragmentManager.showFragment(
                R.id.Bb,
                fragment,
                CommentManagementFragment::class.java.simpleName,
            )
        }

        supportFragmentManager.addOnBackStackChangedListener(backStackListener)
    }

    /**
     * Returns null when the back stack is empty. Otherwise it finds a fragment only if the top
     * entry's name equals that fragment's tag.
     */
    fun getCurrentFragment(): Fragment? =
        if (supportFragmentManager.backStackEntryCount == 0) {
            null
        } else {
            supportFragmentManager.findFragmentByTag(
                supportFragmentManager
                    .getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1)
                    .name,
            )
        }

    /**
     * Lets hosted fragments set the toolbar text from a string resource.
     */
    fun showTitle(
        @StringRes titleId: Int,
    ) {
        setToolbarTitle(getString(titleId))
    }

    companion object {
        const val EXTRA_TRACK_ID: String = "EXTRA_TRACK_ID"
        const val EXTRA_FEEDBACK_ID: String = "EXTRA_FEEDBACK_ID"
        const val IS_SELLER: String = "IS_SELLER"

        /**
         * Gives no feedback id, so feedbackId stays -1 and the activity opens in list mode.
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            trackId: String?,
        ): Intent = Intent(context, CommentManagementActivity::class.java).putExtra(EXTRA_TRACK_ID, trackId)

        @JvmStatic
        fun newIntent(
            context: Context,
            trackId: String?,
            feedbackId: Long,
        ): Intent =
            Intent(context, CommentManagementActivity::class.java)
                .putExtra(EXTRA_TRACK_ID, trackId)
                .putExtra(EXTRA_FEEDBACK_ID, feedbackId)
    }
}
