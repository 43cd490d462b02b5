/*
 * Carries a deposit's identifiers from an Intent to a DepositDetailFragment. newIntent packs five
 * strings into a Bundle under the private keys below, and the lazy properties read them back from
 * the same keys. onCreate builds the fragment from those values and places it in container u0. It
 * does this only on first creation, so after recreation the restored fragment is kept rather than
 * a second one being added.
 */
package com.jalvera.arch.ui.services.deposit.depositDetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import com.jalvera.arch.util.extension.replaceFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DepositDetailActivity : Hilt_DepositDetailActivity() {

    /**
     * Read on first access, when the intent is already set; null if the extra is absent.
     */
    private val classifiedId: String? by lazy {
        intent?.extras?.getString(EXTRA_DEPOSIT_CLASSIFIED_ID)
    }

    override fun getTitleResId() = R.string.eb

    override fun getLayoutId() = R.layout.k0

    val depositId: String? by lazy {
        intent?.extras?.getString(EXTRA_DEPOSIT_ID)
    }
    val transactionResult: String? by lazy {
        intent?.extras?.getString(EXTRA_DEPOSIT_TRANSACTION_RESULT)
    }
    private val trackId: String? by lazy {
        intent?.extras?.getString(EXTRA_DEPOSIT_TRACK_ID)
    }
    val transactionType: String? by lazy {
        intent?.extras?.getString(EXTRA_DEPOSIT_TRANSACTION_TYPE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // depositId and transactionResult are forced with !!, so the activity must be started
            // with both extras (newIntent requires them) or this throws; the other three may be
            // null.
            supportFragmentManager.replaceFragment(
                R.id.u0,
                DepositDetailFragment.newInstance(depositId!!, transactionResult!!, trackId, classifiedId, transactionType)
            )
        }
    }

    companion object {

        /**
         * Each key is used both by newIntent to write and by a lazy property to read, so a rename
         * must keep the pair in step.
         */
        private const val EXTRA_DEPOSIT_ID = "bundle_deposit_id"
        private const val EXTRA_DEPOSIT_TRANSACTION_RESULT = "bundle_deposit_transaction_result"
        private const val EXTRA_DEPOSIT_TRACK_ID = "bundle_deposit_track_id"
        private const val EXTRA_DEPOSIT_TRANSACTION_TYPE = "bundle_deposit_transaction_type"
        private const val EXTRA_DEPOSIT_CLASSIFIED_ID = "bundle_deposit_classified_id"

        /**
         * JvmOverloads gives Java callers overloads that drop the trailing defaults; omitted
         * classifiedId and transactionType become "" rather than null, while trackId has no
         * default and must always be passed.
         */
        @JvmStatic
        @JvmOverloads
        fun newIntent(context: Context, depositId: String, depositTransactionResult: String, trackId: String?, classifiedId: String? = "", transactionType: String? = ""): Intent {
            return Intent(context, DepositDetailActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putString(EXTRA_DEPOSIT_TRANSACTION_TYPE, transactionType)
                    putString(EXTRA_DEPOSIT_ID, depositId)
                    putString(EXTRA_DEPOSIT_TRANSACTION_RESULT, depositTransactionResult)
                    putString(EXTRA_DEPOSIT_TRACK_ID, trackId)
                    putString(EXTRA_DEPOSIT_CLASSIFIED_ID, classifiedId)
                })
            }
        }
    }
}
