/*
 * Hosts the two-factor authentication fragment full screen: it hides the action bar, colors the
 * status bar, unpacks five string extras and hands them to the fragment. newIntent writes the same
 * five keys that onCreate reads, so a key renamed in one place must be renamed in the other;
 * absent extras arrive as null. Back presses are swallowed, so the back key never leaves this
 * screen.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement.twofactorauth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.jalvera.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MobileApprovementTwoFactorAuthActivity :
	Hilt_MobileApprovementTwoFactorAuthActivity() {

	override fun getLayoutId(): Int = R.layout.rf

	override fun getTitleResId(): Int =
		0

	override fun getMenuResId(): Int =
		0

	override fun getToolbarId(): Int =
		0

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		supportActionBar?.hide()
		window.apply {
			// The system bar backgrounds must be drawn and translucency cleared for the
			// statusBarColor set below to take effect.
			addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
			clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
			statusBarColor = ContextCompat.getColor(this@MobileApprovementTwoFactorAuthActivity,R.color.y1)
		}
		val userId = intent?.getStringExtra("BUNDLE_USER_ID")
		val smsDescription = intent?.getStringExtra("BUNDLE_SMS_DESCRIPTION")
		val userVerificationType = intent?.getStringExtra("BUNDLE_USER_VERIFICATION_TYPE")
		val type = intent?.getStringExtra("BUNDLE_TYPE")
		val errorCode = intent?.getStringExtra("BUNDLE_KEY_ERROR_CODE")
		// Runs only on first creation; after recreation the fragment manager restores the existing
		// fragment, and adding another would stack a duplicate.
		if (savedInstanceState == null) showFragment(
			MobileApprovementTwoFactorAuthFragment.newInstance(
				userId,
				smsDescription,
				userVerificationType,
				type,
				errorCode
			), MobileApprovementTwoFactorAuthFragment::class.java.simpleName
		)
	}

	/**
	 * Replaces whatever the container holds and tags the new fragment with the given name so it
	 * can be looked up later.
	 */
	fun showFragment(fragment: Fragment, tag: String) {
		supportFragmentManager
			.beginTransaction()
			.addToBackStack(null)
			.replace(R.id.oc, fragment, tag)
			.addToBackStack(null)
			.commit()
	}

	override fun onBackPressed() {}

	companion object {
		/**
		 * JvmStatic lets Java callers invoke newIntent on the class directly; the last three
		 * arguments default to null and are still written as extras.
		 */
		@JvmStatic
		fun newIntent(
			context: Context,
			userId: String?,
			smsDescription: String?,
			userVerificationType: String? = null,
			type: String? = null,
			errorCode: String? = null
		): Intent {
			val intent = Intent(context, MobileApprovementTwoFactorAuthActivity::class.java)
			intent.putExtra("BUNDLE_USER_ID", userId)
			intent.putExtra("BUNDLE_SMS_DESCRIPTION", smsDescription)
			intent.putExtra("BUNDLE_USER_VERIFICATION_TYPE", userVerificationType)
			intent.putExtra("BUNDLE_TYPE", type)
			intent.putExtra("BUNDLE_KEY_ERROR_CODE", errorCode)
			return intent
		}
	}
}
