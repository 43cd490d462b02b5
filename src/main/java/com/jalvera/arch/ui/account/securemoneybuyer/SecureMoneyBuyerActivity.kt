/*
 * Hosts the secure-money buyer screen. newIntent stores the track id in the launching Intent, and
 * onCreate adds a SecureMoneyBuyerFragment built with that id to the fragment container. The
 * fragment is added only when savedInstanceState is null, so a recreated activity does not add a
 * second copy.
 */
package com.jalvera.arch.ui.account.securemoneybuyer


import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.jalvera.R
import com.jalvera.arch.util.extension.addFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SecureMoneyBuyerActivity : Hilt_SecureMoneyBuyerActivity() {

    /**
     * Lazy, so the intent is read when the property is first used in onCreate. A missing extra
     * becomes an empty string, which fits newInstance's non-null parameter.
     */
    private val trackId by lazy { readTrackIdExtra(this) }

    @LayoutRes override fun getLayoutId(): Int = R.layout.activity_secure_money_buyer

    @StringRes override fun getTitleResId(): Int = R.string.secure_money_buyer_title

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) supportFragmentManager.addFragment(
            R.id.fragment_container, SecureMoneyBuyerFragment.newInstance(trackId),
            SecureMoneyBuyerFragment::class.java.simpleName
        )
    }

    companion object {
        private fun readTrackIdExtra(activity: SecureMoneyBuyerActivity) = activity.intent.getStringExtra(
            TRACK_ID_EXTRA
        ).orEmpty()

        @JvmStatic
        fun newIntent(context: Context, trackId: String?): Intent {
            return Intent(context, SecureMoneyBuyerActivity::class.java)
                .putExtra(TRACK_ID_EXTRA, trackId)
        }

        /**
         * Key for the track id extra. newIntent writes it and readTrackIdExtra reads it, so both
         * go through this one constant.
         */
        private const val TRACK_ID_EXTRA = "EXTRA_TRACK_ID"
    }

}
