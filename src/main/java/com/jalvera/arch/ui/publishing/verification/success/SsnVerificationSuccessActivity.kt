/*
 * Shows the SSN verification consent screen as a full-screen host activity with no action bar and
 * a colored status bar. newIntent puts the SSN and verification type into intent extras. The lazy
 * properties read those extras back, and onCreate passes them to SsnVerificationSuccessFragment,
 * which handles every user action and sets the activity result.
 */
package com.jalvera.arch.ui.publishing.verification.success


import com.jalvera.arch.ui.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.jalvera.R
import com.jalvera.arch.util.extension.showFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class SsnVerificationSuccessActivity : BaseActivity() {

    /**
     * Read lazily from the intent on first access, which happens in onCreate. It is null if the
     * activity was started without newIntent, and the !! in onCreate then throws.
     */
    val socialSecurityNumber by lazy { readSocialSecurityNumber() }

    val verificationType by lazy { readVerificationType() }

    companion object {

        private const val BUNDLE_SOCIAL_SECURITY_NUMBER = "BUNDLE_SOCIAL_SECURITY_NUMBER"
        private const val BUNDLE_VERIFICATION_TYPE = "BUNDLE_VERIFICATION_TYPE"

        /**
         * The extra keys here must match those used by readSocialSecurityNumber and
         * readVerificationType, or both reads return null.
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            ssNumber: String,
            verificationType: String,
        ): Intent = Intent(context, SsnVerificationSuccessActivity::class.java)
            .putExtra(BUNDLE_SOCIAL_SECURITY_NUMBER, ssNumber)
            .putExtra(BUNDLE_VERIFICATION_TYPE, verificationType)
    }

    private fun readSocialSecurityNumber() = intent.getStringExtra(BUNDLE_SOCIAL_SECURITY_NUMBER)

    private fun readVerificationType() = intent.getStringExtra(BUNDLE_VERIFICATION_TYPE)

    override fun getLayoutId() = R.layout.H1

    /**
     * Back simply ends the activity and sets no result here, unlike the fragment's reject and
     * close paths, which set RESULT_OK first.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun getTitleResId() = 0

    fun getSubtitleResId() = 0

    fun getBottomNavResId() = 0

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()

        configureStatusBar()

        // Passes an empty trackId and comingFromEdit = false, so the fragment's close icon opens
        // the exit-confirmation dialog instead of finishing at once.
        supportFragmentManager.showFragment(
            R.id.oc,
            SsnVerificationSuccessFragment.newInstance(
                socialSecurityNumber!!,
                verificationType!!,
                "",
                comingFromEdit = false
            ),
            SsnVerificationSuccessFragment::class.java.simpleName
        )
    }

    private fun configureStatusBar() {
        // Draws the system bar background and clears translucency so that the statusBarColor
        // assignment below takes effect.
        window.run {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = ContextCompat.getColor(this@SsnVerificationSuccessActivity, R.color.y1)
        }
    }
}
