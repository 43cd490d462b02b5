/*
 * Shows an expired-link screen with a title and an HTML-formatted message supplied by the caller,
 * plus a back image that cancels the host flow. newInstance packs the title, the message and a
 * create-password flag into the fragment's arguments, and lazy properties read them back on first
 * use. onCreateView binds the view returned by the superclass, and onViewCreated then fills both
 * text views and wires the back click. The host must be a MyAccountForgetPasswordActivity for that
 * click to work.
 */
package com.jalvera.arch.ui.account.forgetpassword.expired

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvera.R
import com.jalvera.arch.ui.account.forgetpassword.MyAccountForgetPasswordActivity
import com.jalvera.databinding.FragmentTokenExpiredBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PasswordTokenExpiredFragment : Hilt_PasswordTokenExpiredFragment() {

    companion object {
        private const val BUNDLE_IS_FOR_EXPIRED_TITLE = "BUNDLE_IS_FOR_EXPIRED_TITLE"
        private const val BUNDLE_IS_FOR_EXPIRED_CONTENT = "BUNDLE_IS_FOR_EXPIRED_CONTENT"
        private const val BUNDLE_IS_CREATE_PASSWORD = "BUNDLE_IS_CREATE_PASSWORD"

        /**
         * Putting the values in the arguments Bundle rather than in fields lets Android restore
         * them when it recreates the fragment.
         */
        fun newInstance(expiredTokenTitle: String, expiredTokenContent: String, isCreatePassword: Boolean): PasswordTokenExpiredFragment {
            val passwordTokenExpiredFragment = PasswordTokenExpiredFragment()
            val bundle = Bundle()
            bundle.putString(BUNDLE_IS_FOR_EXPIRED_TITLE, expiredTokenTitle)
            bundle.putString(BUNDLE_IS_FOR_EXPIRED_CONTENT, expiredTokenContent)
            bundle.putBoolean(BUNDLE_IS_CREATE_PASSWORD, isCreatePassword)
            passwordTokenExpiredFragment.arguments = bundle
            return passwordTokenExpiredFragment
        }
    }

    /**
     * Throws on first access if the arguments or the title key are missing, so build this fragment
     * only through newInstance.
     */
    private val expiredTitle: String by lazy { arguments?.getString(BUNDLE_IS_FOR_EXPIRED_TITLE)!! }

    private val expiredContent: String by lazy { arguments?.getString(BUNDLE_IS_FOR_EXPIRED_CONTENT)!! }

    private val isCreatePassword: Boolean by lazy { arguments?.getBoolean(BUNDLE_IS_CREATE_PASSWORD) ?: false }

    lateinit var binding: FragmentTokenExpiredBinding

    /**
     * Binds to the view the superclass produced instead of inflating a new one; the !! throws if
     * the superclass returns null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View? =
        super.onCreateView(inflater, container, savedInstanceState)!!.let {
            binding = FragmentTokenExpiredBinding.bind(it)
            binding.root
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textView1.text = expiredTitle
        // The single-argument Html.fromHtml is deprecated on newer APIs, and the suppression keeps
        // it; tags in the message are rendered as styled text.
        @Suppress("DEPRECATION")
        binding.textView2.text = Html.fromHtml(expiredContent)

        binding.imageView.setOnClickListener(this::onBackClicked)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_token_expired
    }

    /**
     * The cast throws ClassCastException if another activity hosts this fragment.
     */
    private fun onBackClicked(view: View) {
        (activity as MyAccountForgetPasswordActivity).onFlowCancelled()
    }
}
