/*
 * Screen that shows a corporate membership agreement as HTML and lets the user accept it. onCreate
 * binds the layout and registers the view model as a lifecycle observer, which makes the view
 * model load the agreement; it then observes the load and submit results. The accept button
 * triggers submitAgreement, and a true result returns RESULT_OK and closes the screen. Any failure
 * in either step opens a dialog whose button also closes the screen.
 */
package com.jalvera.arch.ui.account.agreement

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.jalvera.R
import com.jalvera.arch.data.Error
import com.jalvera.databinding.ActivityCorporateMembershipAgreementBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class CorporateMembershipActivity : Hilt_CorporateMembershipActivity() {

    companion object {

        @JvmStatic
        fun newInent(context: Context): Intent {
            val intent = Intent(context, CorporateMembershipActivity::class.java)
            return intent
        }
    }

    private lateinit var binding: ActivityCorporateMembershipAgreementBinding
    private val viewModel by viewModels<CorporateMembershipViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.activity_corporate_membership_agreement
    }

    override fun getTitleResId(): Int {
        return R.string.corporate_membership_agreement_title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // Registering the view model as an observer is what runs its ON_CREATE handler and starts
        // loading the agreement.
        lifecycle.addObserver(viewModel)

        // A result with null data takes the error branch even if no error is set, which shows the
        // generic message.
        viewModel.agreementResult.observe(this, { result ->
            if (result.data != null) {
                showAgreementHtml(result.data!!.getContent())
            } else {
                showError(result.error)
            }
        })

        binding!!.agreementButton.setOnClickListener { viewModel.submitAgreement() }

        viewModel.submitResult.observe(this, { result ->
            if (result.data == true) {
                setResult(RESULT_OK)
                finish()
            } else {
                showError(result.error)
            }
        })

        binding.viewModel = viewModel
    }

    /**
     * After the page finishes loading, a script sets the body's bottom padding from a dimension
     * resource given in pixels; the HTML is loaded with a null base URL.
     */
    fun showAgreementHtml(html: String) {
        binding.agreementWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        binding.agreementWebView.settings.javaScriptEnabled = true

        binding.agreementWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                val spacing = getResources().getDimensionPixelSize(R.dimen.agreement_web_view_bottom_padding)

                view?.loadUrl("javascript:(function(){ document.body.style.paddingBottom = '" + spacing + "'})();")
            }
        }
    }

    /**
     * The fallback message is used when the error or its detail is null, and pressing OK always
     * finishes the activity.
     */
    override fun showError(error: Error?) {
        AlertDialog.Builder(this)
                .setMessage(error?.detail ?: getString(R.string.generic_error_message))
                .setPositiveButton(R.string.dialog_ok) { dialog, _ ->
                    finish()
                }.show()
    }
}
