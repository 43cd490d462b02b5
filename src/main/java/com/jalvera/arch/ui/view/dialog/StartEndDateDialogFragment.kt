/*
 * Shows an alert dialog with start and end date inputs for one Children entry passed through the
 * arguments, and hands both chosen dates back to the parent fragment. show stores the entry under
 * key_children and shows the fragment in the root fragment's child fragment manager, which makes
 * that root the parentFragment picked up as the listener in onCreate. onCreateDialog inflates the
 * layout into binding. updateViews then runs from onActivityCreated, fills the inputs from the
 * entry, and links their limits so the start date cannot pass the end date. The positive button
 * sends the entry, both dates and the tag to the listener.
 */
package com.jalvera.arch.ui.view.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.jalvera.R
import com.jalvera.arch.util.formatter.DateUtils
import com.jalvera.databinding.DialogFragmentStartEndDateBinding
import com.jalvera.model.demand.Children
import java.util.Date

class StartEndDateDialogFragment : DialogFragment() {

    /**
     * Lazy, so it is read from the arguments only on first use, after show has set them.
     */
    private val children: Children? by lazy { readChildren(this) }

    private lateinit var binding: DialogFragmentStartEndDateBinding

    /**
     * Stays null when the parent fragment does not implement the interface, and then the positive
     * button only dismisses.
     */
    private var listener: StartEndDateDialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.d)
        if (parentFragment is StartEndDateDialogListener)
            listener = parentFragment as StartEndDateDialogListener
    }

    /**
     * Runs after onCreateDialog has assigned binding, which updateViews depends on; calling it
     * earlier would hit an uninitialized lateinit property.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        updateViews()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(children?.text)
        // A null click listener still closes the dialog, since AlertDialog dismisses on a button
        // click.
        builder.setNegativeButton(com.jalvera.common.feature.R.string.c, null)
        // Both dates are read when the button is tapped and are passed as nullable Longs.
        builder.setPositiveButton(R.string.cv) { dialog, _ ->
            listener?.onDatesSelected(
                children!!,
                binding.startDateInput.dateToLong,
                binding.endDateInput.dateToLong,
                tag!!
            )
            dialog.dismiss()
        }
        binding = DialogFragmentStartEndDateBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.b6, null, false)
        )
        builder.setView(binding.root)
        return builder.create()
    }

    private fun updateViews() {
        binding.startDateInput.x()
        binding.endDateInput.x()
        // Each input's maximum comes from the matching date's maxValue, taken as a millisecond
        // timestamp; any stored value is then shown as day/month/year text.
        children?.let { child ->
            child.startDate?.let {
                binding.startDateInput.setMaxDate(Date(it.maxValue))
            }
            child.endDate?.let {
                binding.endDateInput.setMaxDate(Date(it.maxValue))
            }

            child.startDate?.value?.let {
                binding.startDateInput.setText(DateUtils.formatTimestamp(it.toLong(), "dd/MM/yyyy"))
            }

            child.endDate?.value?.let {
                binding.endDateInput.setText(DateUtils.formatTimestamp(it.toLong(), "dd/MM/yyyy"))
            }
        }
        // When focus leaves the start input, its date becomes the end input's minimum, so the end
        // picker cannot offer a day before the chosen start.
        binding.startDateInput.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                binding.startDateInput.dateToLong?.let { date ->
                    binding.endDateInput.setMinDate(Date(date))
                }
            }
        }
        // Mirrors the start handler: the chosen end date caps the start input, keeping the start
        // no later than the end.
        binding.endDateInput.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                binding.endDateInput.dateToLong?.let { date ->
                    binding.startDateInput.setMaxDate(Date(date))
                }
            }
        }
    }

    interface StartEndDateDialogListener {
        fun onDatesSelected(children: Children, startDate: Long?, endDate: Long?, tag: String)
    }

    companion object {

        private fun readChildren(startEndDateDialogFragment: StartEndDateDialogFragment): Children? {
            val args = startEndDateDialogFragment.arguments
            return args?.getParcelable("key_children")
        }

        fun show(rootFragment: Fragment, children: Children, tag: String) {
            val fragment = StartEndDateDialogFragment()

            val args = Bundle()
            // Stored under the same key that readChildren reads back.
            args.putParcelable("key_children", children)
            fragment.arguments = args
            fragment.show(rootFragment.childFragmentManager, tag)
        }
    }
}
