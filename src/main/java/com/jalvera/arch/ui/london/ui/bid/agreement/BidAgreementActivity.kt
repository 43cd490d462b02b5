/*
 * Shows a bid agreement screen and reports acceptance back to the activity that started it. The
 * composable collects description, title and popup content flows from the view model, each
 * starting as null, and wires the back press and accept actions. Accepting goes through the view
 * model. Once its accepted live data becomes true, the activity returns RESULT_OK with the bid id
 * and finishes. Errors carrying a non-empty message show a toast.
 */
package com.jalvera.arch.ui.london.ui.bid.agreement

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.jalvera.R
import com.jalvera.arch.ui.london.ui.base.ComposeBaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BidAgreementActivity : Hilt_BidAgreementActivity() {

    private val viewModel: BidAgreementViewModel by viewModels()
    /**
     * Read once on first use. It is null only when the intent has no extras, because getLong
     * returns 0 for a missing key.
     */
    private val bidId: Long? by lazy {
        intent?.extras?.getLong("bid_id")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeViewModel()
    }

    override fun onPause() {
        super.onPause()

    }

    private fun observeViewModel() {
        viewModel.run {
            getAccepted().observe(this@BidAgreementActivity) {
                // Comparing with true makes null and false emissions do nothing.
                if(it == true) {
                    val intent = Intent()
                    intent.putExtra("bid_id", bidId)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }

            getError().observe(this@BidAgreementActivity) { exception ->
                exception?.error?.message?.takeIf { it.isNotEmpty() }?.let {
                    Toast.makeText(this@BidAgreementActivity, exception.error?.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    @Composable
    override fun SetComposeContent() {
        BidAgreementScreen(
            getString(R.string.bid_agreement_toolbar_title),
            viewModel.getDescription().collectAsState(initial = null).value,
            viewModel.getTitle().collectAsState(initial = null).value,
            viewModel.getPopupContent().collectAsState(initial = null).value,
            getString(R.string.bid_agreement_accept_button),
            {
                onBackPressed()
            },
            {
                viewModel.accept()
            }
        )
    }

    companion object {
        /**
         * Adds no extras, so the caller must put bid_id on the intent for it to come back in the
         * result.
         */
        fun newIntent(context: Context) = Intent(context, BidAgreementActivity::class.java)
    }
}
