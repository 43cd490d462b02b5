/*
 * Hosts a commitment flow that starts with a confirmation fragment and switches to a success
 * fragment when showSuccess is called through UserCommitmentListener. On first creation the
 * approval page and track id are read from the launching intent; if the page is missing, the
 * container stays empty. The success step reuses the same track id extra from the intent. The back
 * button is ignored, so the user cannot back out of either step.
 */
package com.jalvera.arch.ui.account.commitment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import com.jalvera.api.entities.core.domain.myinfo.vehiclepackage.ApprovalPage
import com.jalvera.arch.ui.account.commitment.commitmentconfirm.CommitmentConfirmFragment
import com.jalvera.arch.ui.account.commitment.commitmentsuccess.CommitmentSuccessFragment
import com.jalvera.arch.util.extension.addFragment
import com.jalvera.arch.util.extension.replaceFragment
import com.jalvera.base.UiUtilities
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserCommitmentActivity : Hilt_UserCommitmentActivity(), UserCommitmentListener {

    companion object {
        /**
         * Callers should build the intent here so the extras use the keys in Arguments that
         * onCreate and showSuccess read back.
         */
        fun newIntent(context: Context, approvalPage: ApprovalPage, trackId: String): Intent {
            return Intent(context, UserCommitmentActivity::class.java)
                .putExtra(Arguments.APPROVAL_PAGE_ARG, approvalPage)
                .putExtra(Arguments.TRACK_ID_ARG, trackId)
        }
    }

    object Arguments {
        const val APPROVAL_PAGE_ARG = "approval_page_arg"
        const val TRACK_ID_ARG = "track_id_arg"
    }

    override fun getLayoutId() : Int = R.layout.activity_user_commitment

    override fun getMenuResId(): Int = 0
    override fun getTitleResId(): Int = 0

    /**
     * Not calling super swallows every back press, including one on the success screen.
     */
    override fun onBackPressed() {
        //no-op
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing true hides the action bar and applies the commitment status bar colour for the
        // confirm step.
        setActionBarVisible(true)
        val intent = intent
        if (intent != null) {
            val approvalPage: ApprovalPage? = intent.getParcelableExtra(Arguments.APPROVAL_PAGE_ARG)
            if (approvalPage != null && savedInstanceState == null) {
                // Runs only on first creation; after recreation the restored fragments are kept.
                addFragment(
                    containerId = R.id.container,
                    fragment = CommitmentConfirmFragment.newInstance(approvalPage,intent.getStringExtra(Arguments.TRACK_ID_ARG))
                )
            }
        }
    }

    /**
     * true hides the action bar and uses the commitment status bar colour; false shows the action
     * bar and restores the default colour.
     */
    private fun setActionBarVisible(visible: Boolean) {
        if (visible) {
            supportActionBar?.hide()
            UiUtilities.applyStatusBarColor(this, R.color.user_commitment_status_bar)
        } else {
            supportActionBar?.show()
            UiUtilities.applyStatusBarColor(this, R.color.default_status_bar)
        }
    }

    /**
     * Shows the action bar again with the success title, then replaces whatever is in the
     * container with the success fragment, tagged by its full class name.
     */
    override fun showSuccess(infoMessage: String) {
        setActionBarVisible(false)
        setToolbarTitle(getString(R.string.user_commitment_success_title))
        replaceFragment(
            containerId = R.id.container,
            fragment = CommitmentSuccessFragment.newInstance(infoMessage, intent.getStringExtra(UserCommitmentActivity.Arguments.TRACK_ID_ARG)),
            tag = CommitmentSuccessFragment::class.java.name
        )
    }
}
