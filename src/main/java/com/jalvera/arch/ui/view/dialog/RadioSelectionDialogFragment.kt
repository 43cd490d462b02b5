/*
 * Shows a titled single-choice list dialog built from parcelled RadioSelectionItem options, and
 * reports the tapped item with the fragment's tag to a SelectedListener. Callers go through a
 * showDialog overload. It packs the title, the selected id and the options into the arguments
 * bundle, attaches the listener, and shows the fragment in the root fragment's child fragment
 * manager. onCreateDialog later reads those arguments back through the lazy title and options
 * properties and the selectedId key, builds the list and preselects a row. Each row tap or cancel
 * click lands in onClick, which forwards a valid tap and then dismisses.
 */
package com.jalvera.arch.ui.view.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.jalvera.R
import com.jalvera.model.base.entity.MultiChoiceItem
import com.jalvera.model.base.entity.RadioSelectionItem

class RadioSelectionDialogFragment : DialogFragment(), DialogInterface.OnClickListener {

    /**
     * Read lazily from the arguments on first access, so the arguments must be set before the
     * dialog is built; a missing key yields null.
     */
    private val title: CharSequence? by lazy { readTitle(this) }
    private val options: ArrayList<RadioSelectionItem>? by lazy { readOptions(this) }

    /**
     * Set only by showDialog on a new instance and held in memory, not in the arguments bundle.
     */
    private var listener: SelectedListener? = null

    private fun setListener(listener: SelectedListener?) {
        this.listener = listener
    }

    /**
     * Serves both the list rows and the negative button: row taps arrive as a zero-based index,
     * while the negative button arrives as DialogInterface.BUTTON_NEGATIVE, which is -2.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        // If an item was selected, send back
        val options = this.options
        // The non-negative check drops button clicks and the size check drops an index outside the
        // options list, so only a real row reaches the listener.
        if (which > -1 && options != null) {
            if (options.size > which) {
                listener?.onItemSelected(options[which], tag!!)
            }
        }

        // Dismiss ourselves from our parent
        dismiss()
    }

    /**
     * Builds a single-choice list whose labels are each option's value, in list order.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context: Context? = activity
        val builder = AlertDialog.Builder(context, R.style.v)
        val options: List<RadioSelectionItem?> = this.options!!
        val items: Array<CharSequence?> = arrayOfNulls(options.size)
        // Absent when showDialog got a null selectedId; then only a checked MultiChoiceItem can
        // preselect a row.
        val selectedId: String? = requireArguments().getString("selectedId", null)
        // Stays -1 when nothing matches, which setSingleChoiceItems treats as no row checked.
        var id = -1

        for (i in options.indices) {
            val item: RadioSelectionItem = options[i]!!
            items[i] = item.value
            // A later match overwrites an earlier one, so the last matching index wins; for
            // example, options with ids a, b, c and selectedId b give id 1.
            if (options[i] is MultiChoiceItem && (options[i] as MultiChoiceItem).isChecked ||
                item.itemId == selectedId
            ) {
                id = i
            }
        }

        builder.setTitle(title)
        builder.setNegativeButton(com.jalvera.common.feature.R.string.c, this)
        // Passing this routes row taps to onClick, which dismisses right after the first tap.
        builder.setSingleChoiceItems(items, id, this)
        return builder.create()
    }

    interface SelectedListener {
        fun onItemSelected(radioItem: RadioSelectionItem, fragmentTag: String)
    }

    companion object {
        private fun readOptions(radioSelectionDialogFragment: RadioSelectionDialogFragment): ArrayList<RadioSelectionItem>? {
            val args = radioSelectionDialogFragment.arguments
            return args?.getParcelableArrayList("options")
        }

        private fun readTitle(radioSelectionDialogFragment: RadioSelectionDialogFragment): CharSequence? {
            val args = radioSelectionDialogFragment.arguments
            return args?.getCharSequence("title")
        }

        fun showDialog(
            rootFragment: androidx.fragment.app.Fragment,
            title: CharSequence,
            selectedId: String?,
            options: List<RadioSelectionItem?>,
            tag: kotlin.String = "RadioSelection",
            listener: SelectedListener? = null
        ) {
            // Pack up our arguments
            val args: Bundle = Bundle()
            args.putCharSequence("title", title)
            if (selectedId != null) {
                args.putString("selectedId", selectedId)
            }
            // The options are copied into an ArrayList because the bundle stores parcelable array
            // lists.
            args.putParcelableArrayList("options", ArrayList(options))

            // Create the fragment
            val fragment: RadioSelectionDialogFragment = RadioSelectionDialogFragment()
            fragment.arguments = args

            // Use the root fragment as listener if it implements it, otherwise the given listener
            if (rootFragment is RadioSelectionDialogFragment.SelectedListener) {
                fragment.setListener(rootFragment as RadioSelectionDialogFragment.SelectedListener)
            } else if (listener != null) {
                fragment.setListener(listener)
            } else {
                throw IllegalArgumentException("Radio Item selected listener [SelectedListener] not found")
            }

            // Show it
            fragment.show(rootFragment.childFragmentManager, tag)
        }

        // requireRootListener only distinguishes this overload; its value is not used.
        fun showDialog(
            rootFragment: Fragment,
            title: CharSequence,
            selectedId: String,
            options: List<RadioSelectionItem?>,
            tag: kotlin.String,
            requireRootListener: Boolean
        ) {
            // Pack up our arguments
            val args: Bundle = Bundle()
            args.putCharSequence("title", title)
            // Unlike the first overload, selectedId is non-null here and is always stored.
            args.putString("selectedId", selectedId)
            args.putParcelableArrayList("options", ArrayList(options))

            // Create the fragment
            val fragment: RadioSelectionDialogFragment = RadioSelectionDialogFragment()
            fragment.arguments = args

            // The root fragment itself must implement the listener
            if (rootFragment is RadioSelectionDialogFragment.SelectedListener) {
                fragment.setListener(rootFragment as RadioSelectionDialogFragment.SelectedListener)
            } else {
                throw IllegalArgumentException("Radio Item selected listener [SelectedListener] not found")
            }

            // Show it
            fragment.show(rootFragment.childFragmentManager, tag)
        }
    }
}
