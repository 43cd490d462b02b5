/*
 * Shows a login prompt when the shared Model holds a clientAuthToken. The username field is
 * prefilled with the token, and a clickable message starts with the token in color. Submit and
 * cancel are passed to a PersistentLoginDialogListener taken from the host activity. The calls
 * must come in order: onCreate sets the style and listener, onCreateView creates the binding, and
 * onActivityCreated then runs setupViews, which needs that binding. With no token the dialog
 * dismisses itself at once.
 */
package com.jalvera.arch.ui.account.persistend

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.jalvera.R
import com.jalvera.base.ApiApplication
import com.jalvera.base.Model
import com.jalvera.databinding.PersistentLoginDialogBinding

@StabilityInferred(parameters = 0)
class PersistentDialog : DialogFragment() {
    lateinit var binding: PersistentLoginDialogBinding

    var listener: PersistentLoginDialogListener? = null

    var model: Model? = null

    private fun setupViews() {
        // The model comes from the application object, and activity!! throws if the fragment is no
        // longer attached.
        model = (activity!!.application as ApiApplication).model

        if (model?.clientAuthToken != null) {
            binding.usernameLayout.editText?.setText(model?.clientAuthToken)

            val message = "${model?.clientAuthToken} kullanıcısı değilim."
            val spannableText = SpannableString(message)
            val color = ContextCompat.getColor(context!!, R.color.D)
            val foregroundSpannableString = ForegroundColorSpan(color)
            // The span covers exactly the token's characters. For example, token "ali" gives range
            // 0..3, so only "ali" is colored and the rest of the sentence keeps the default color.
            spannableText.setSpan(foregroundSpannableString, 0, model?.clientAuthToken?.length!!, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.messageTextView.text = spannableText
            binding.messageTextView.setOnClickListener { onCancelClick(it) }
            binding.loginButton.setOnClickListener { onSubmitClick(it) }
        } else {
            // Nothing is wired up before dismissing, so no buttons respond during the brief moment
            // before the dialog closes.
            dismiss()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onCreateView, so binding is already initialized when setupViews reads
        // it.
        setupViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // set style
        setStyle(STYLE_NO_TITLE, R.style.a)

        // The listener is only set if the host activity implements the interface. Otherwise submit
        // and cancel just close the dialog.
        if (activity is PersistentLoginDialogListener) {
            listener = activity as PersistentLoginDialogListener
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PersistentLoginDialogBinding.inflate(inflater)
        return binding.root
    }

    fun onSubmitClick(view: View) {
        // Clearing the previous error first means that after a failed try, a valid retry shows no
        // stale error message.
        binding.passwordLayout.error = null

        val passwordEditText = binding.passwordLayout.editText!!

        if (passwordEditText.text.toString().isEmpty()) {
            binding.passwordLayout.error = getString(com.jalvera.common.feature.R.string.d)
            return
        }

        // The dialog passes itself to the listener so the listener can read its fields before
        // dismiss() runs.
        listener?.onSubmit(this)
        dismiss()
    }

    fun onCancelClick(view: View) {
        listener?.onCancel()
        dismiss()
    }
}
