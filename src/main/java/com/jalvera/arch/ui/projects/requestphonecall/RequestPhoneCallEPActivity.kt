/*
 * Hosts the phone-call request flow for one estate project, using details passed in the launching
 * intent. newIntent writes those details as extras, and lazy properties read them back with the
 * same keys. On a fresh start the activity places RequestInformationEPFragment in container
 * R.id.Rl. Later screens are swapped into that container through onStartNewFragment, which can
 * clear the back stack first. Back presses pop one back-stack entry, or finish the activity when
 * none is left, and menu item R.id.A finishes it with RESULT_OK.
 */
package com.jalvera.arch.ui.projects.requestphonecall

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jalvera.R
import com.jalvera.arch.ui.projects.requestphonecall.fragment.RequestInformationEPFragment
import com.jalvera.arch.ui.supplementary.mobileapprovement.OnMobileApprovementFragmentInteractionListener
import com.jalvera.arch.util.extension.replaceInContainer
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RequestPhoneCallEPActivity : Hilt_RequestPhoneCallEPActivity(), OnMobileApprovementFragmentInteractionListener {

    /**
     * The extras are read on first access, not at construction. A missing string extra becomes an
     * empty string, and a missing long extra becomes 0.
     */
    val projectName: String by lazy { getProjectNameExtra(this) }
    private val projectId: Long by lazy { getProjectIdExtra(this) }
    val projectImageUrl: String by lazy { getProjectImageUrlExtra(this) }
    private val classifiedId: Long by lazy { getClassifiedIdExtra(this) }
    private val trackId: String by lazy { getTrackIdExtra(this) }
    val storeId: Long by lazy { getStoreIdExtra(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity gets its fragment back from saved state, so adding it again here
        // would create a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(
                R.id.Rl, RequestInformationEPFragment.newInstance(
                    projectName,
                    projectImageUrl,
                    classifiedId,
                    projectId,
                    trackId,
                    storeId
                )
            ).commit()
        }
    }

    companion object {
        /**
         * The extra keys must match the getters below. classifiedId and storeId default to 0L when
         * they are not passed.
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            projectName: String,
            projectImage: String,
            classifiedId: Long? = 0L,
            projectId: Long,
            trackId: String,
            storeId: Long? = 0L
        ) =
            Intent(context, RequestPhoneCallEPActivity::class.java)
                .putExtra("PROJECT_NAME", projectName)
                .putExtra("PROJECT_IMAGE_URL", projectImage)
                .putExtra("CLASSIFIED_ID", classifiedId)
                .putExtra("PROJECT_ID", projectId)
                .putExtra("TRACK_ID", trackId)
                .putExtra("STORE_ID", storeId)


        private fun getProjectNameExtra(activity: RequestPhoneCallEPActivity) =
            activity.intent.getStringExtra("PROJECT_NAME").orEmpty()

        private fun getTrackIdExtra(activity: RequestPhoneCallEPActivity) =
            activity.intent.getStringExtra("TRACK_ID").orEmpty()

        private fun getProjectImageUrlExtra(activity: RequestPhoneCallEPActivity) =
            activity.intent.getStringExtra("PROJECT_IMAGE_URL").orEmpty()

        private fun getStoreIdExtra(activity: RequestPhoneCallEPActivity) =
            activity.intent.getLongExtra("STORE_ID", 0)

        private fun getProjectIdExtra(activity: RequestPhoneCallEPActivity) =
            activity.intent.getLongExtra("PROJECT_ID", 0)

        private fun getClassifiedIdExtra(activity: RequestPhoneCallEPActivity) =
            activity.intent.getLongExtra("CLASSIFIED_ID", 0)
    }

    /**
     * Base-class hooks that supply the layout, menu and title resources for this screen.
     */
    override fun getLayoutResId() = R.layout.q1

    override fun getMenuResId() = R.menu.o

    override fun getNavigationIconResId() = 0

    override fun getTitleResId() = R.string.gz

    /**
     * Only R.id.A is handled here; it ends the flow with RESULT_OK. Every other item is passed to
     * the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.A) {
            setResult(Activity.RESULT_OK)
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The first fragment is committed without a back-stack entry, so a back press on that screen
     * finishes the activity.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount == 0) {
            finish()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * A null tag falls back to a fixed shared tag, so the fragment still has a name to look it up
     * by.
     */
    override fun onStartNewFragment(fragment: Fragment, tag: String?, clearAllFragments: Boolean?) {
        replaceFragment(fragment, tag ?: "RequestPhoneCallEPFragments", clearAllFragments)
    }

    fun replaceFragment(fragment: Fragment, tag: String, clearAllFragments: Boolean?) {
        // Only an explicit true clears the stack; null and false keep it. Clearing happens before
        // the replace, so the new fragment ends up on an emptied stack.
        if (clearAllFragments == true) {
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        supportFragmentManager.replaceInContainer(R.id.Rl, fragment, tag)
    }

    override fun onMobileApprovementResult(phoneNumber: String, userId: Long?) {

    }
}
