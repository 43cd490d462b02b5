/*
 * Shows a confirmation dialog with a number and confirm and cancel buttons, and reports
 * confirmation to whichever host implements Listener, found through FragmentUtilities.findHost.
 * onCreateDialog inflates the layout and binds the views. onCreateView then fills the number text
 * from the arguments that createArguments built. Confirm calls onApproved and dismisses, while
 * cancel only dismisses.
 */
package com.jalvera.arch.ui.view

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.jalvera.R
import com.jalvera.arch.util.fragment.FragmentUtilities

/**
 * A DialogFragment which is responsible for mobile approvement dialog popup.
 * This fragment delivers the mobile approvement events to the host activity through [Listener] interface.
 */
class MobileApprovementDialogFragment : DialogFragment(), View.OnClickListener {

    companion object {
        /**
         * Creates arguments for [MobileApprovementDialogFragment] with the given number
         */
        fun createArguments(number: String): Bundle {
            return Bundle().apply {
                // The number is stored as a string and shown as-is, with no formatting or
                // validation here.
                putString(MOBILE_APPROVEMENT_NUMBER, number)
            }
        }

        private const val MOBILE_APPROVEMENT_NUMBER = "mobileApprovementNumber"
    }

    /**
     * Defines the connection between a fragment and any owning host with [onApproved] callback.
     */
    interface Listener {
        /**
         * Approval callback.
         * @param empty, just approved
         */
        fun onApproved(empty: String)
    }

    private lateinit var labelText: TextView
    private lateinit var numberText: TextView
    private lateinit var confirmButton: Button
    private lateinit var cancelButton: Button

    private fun bindViews(view: View) {
        confirmButton = view.findViewById(R.id.Ly)
        cancelButton = view.findViewById(R.id.Ky)
        numberText = view.findViewById(R.id.My)
        labelText = view.findViewById(R.id.Ny)
    }

    private fun setClickListeners() {
        confirmButton.setOnClickListener(this)
        cancelButton.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The callback always receives an empty string. If no host implements Listener,
            // nothing happens and the dialog stays open.
            R.id.Ly -> {
                (FragmentUtilities.findHost(this, Listener::class.java) as Listener?)?.let { listener ->
                    listener.onApproved("")
                    dismiss()
                }
            }

            R.id.Ky -> {
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity!!)
        val inflater = builder.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        setupDialogView(builder, inflater as LayoutInflater)
        return builder.create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Removes the title area and makes the window background transparent, so only the inflated
        // layout's own background shows.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Without arguments, the number text keeps whatever the layout defines.
        if (arguments != null) {
            numberText.text = requireArguments().getString(MOBILE_APPROVEMENT_NUMBER)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun setupDialogView(builder: AlertDialog.Builder, inflater: LayoutInflater) {
        // Inflated without a parent because the AlertDialog supplies the container through
        // setView. Binding here is what makes the lateinit views usable in onCreateView.
        val dialogView: View = inflater.inflate(R.layout.pf, null, false)
        bindViews(dialogView)
        setClickListeners()
        with(builder) {
            setView(dialogView)
            setCancelable(true)
        }
    }
}
