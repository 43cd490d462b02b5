/*
 * Hosts the deposit payment success screen. newIntent packs the success response, track id,
 * payment id and classified id into extras, and onCreate reads them back under the same keys and
 * passes them to DepositSuccessFragment.newInstance. The fragment registers a callback through
 * setOnBackPressedListener. onBackPressed runs that callback, then returns RESULT_OK and finishes.
 * A key changed in newIntent must also be changed in onCreate, or the fragment receives defaults.
 */
package com.jalvera.arch.ui.services.deposit.success

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.R
import com.jalvera.model.deposit.paymentsuccess.response.DepositPaymentSuccessResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class DepositSuccessActivity : Hilt_DepositSuccessActivity() {
    /**
     * Stays null until the fragment's onViewCreated sets it, so an early back press only sets the
     * result and finishes.
     */
    private var onBackPressedListener: (() -> Unit?)? = null

    override fun getTitleResId(): Int {
        return R.string.deposit_success_title
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_deposit_success
    }

    fun setOnBackPressedListener(onBackPressedListener: () -> Unit?) {
        this.onBackPressedListener = onBackPressedListener
    }

    /**
     * The callback runs before finish so the fragment can still send its cancel event while
     * attached.
     */
    override fun onBackPressed() {
        onBackPressedListener?.invoke()
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Response is null when newIntent received none; a missing id string becomes empty and a
        // missing classified id becomes 0.
        val response = intent.getParcelableExtra<DepositPaymentSuccessResponse>("bundle_deposit_payment_success_response")
        val trackId = intent.getStringExtra("bundle_deposit_track_id").orEmpty()
        val paymentId = intent.getStringExtra("bundle_deposit_payment_id").orEmpty()
        val classifiedId = intent.getLongExtra("bundle_deposit_classified_id", 0)

        // On recreation the fragment manager restores the existing fragment, so replacing again
        // would rebuild it and resend its page-view event.
        if (savedInstanceState == null) {
            val depositSuccessFragment = DepositSuccessFragment.newInstance(response, trackId, paymentId, classifiedId)
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, depositSuccessFragment)
                .commit()
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, response: DepositPaymentSuccessResponse?, trackId: String, paymentId: String, classifiedId: Long): Intent {
            val intent = Intent(context, DepositSuccessActivity::class.java)
            intent.putExtra("bundle_deposit_track_id", trackId)
            intent.putExtra("bundle_deposit_payment_id", paymentId)
            intent.putExtra("bundle_deposit_classified_id", classifiedId)
            // The response extra is only attached when a response is available
            response?.apply {
                intent.putExtra("bundle_deposit_payment_success_response", this)
            }
            return intent
        }
    }
}
