/*
 * Shows a dialog with a scrolling list of checkboxes and reports the choices to a listener.
 * showDialog packs the title, options, locked row and limit into the arguments, requires the
 * calling fragment to be the listener, and shows the dialog on that fragment's child fragment
 * manager. onCreateDialog seeds checkedItems from each option's isChecked flag. The adapter's rows
 * read that map, and the click handler updates it while enforcing the limit. OK sends the checked
 * items with the dialog tag; Cancel only dismisses.
 */
package com.jalvera.arch.ui.view.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.common.feature.R
import com.jalvera.databinding.DialogMultiChoiceAdapterItemBinding
import com.jalvera.databinding.DialogMultiChoiceBinding
import com.jalvera.model.base.entity.MultiChoiceItem

class MultiChoiceDialogFragment: DialogFragment() {
    private val title: CharSequence? by lazy {
        arguments?.getCharSequence("title")
    }
    private val options: ArrayList<MultiChoiceItem>? by lazy {
        arguments?.getParcelableArrayList("options")
    }
    private val enablePosition: Int? by lazy {
        arguments?.getInt("enablePosition")
    }
    private val maxCheckCount: Int? by lazy {
        arguments?.getInt("maxCheckCount")
    }
    /**
     * Holds the current checked state per item. Rows read it in bind with !!, so every option
     * needs an entry before its row is bound.
     */
    private val checkedItems = HashMap<MultiChoiceItem, Boolean>()
    private var listener: MultiChoiceListener? = null
    private lateinit var binding: DialogMultiChoiceBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity
        val builder = AlertDialog.Builder(activity)

        builder.setTitle(title)
        builder.setNegativeButton(R.string.cancel) { _, _ ->
            dismiss()
        }
        builder.setPositiveButton(R.string.ok) { _, _ ->
            listener?.let { listener ->
                val options = checkedItems.filterValues { it }.keys.toList()
                listener.onSelectionConfirmed(options, tag!!)
            }
            dismiss()
        }

        binding = DialogMultiChoiceBinding.bind(
            LayoutInflater.from(activity).inflate(com.jalvera.R.layout.dialog_multi_choice, null, false)
        )

        val adapter = MultiChoiceAdapter(options!!)
        with(binding.list) {
            layoutManager = LinearLayoutManager(context)
            setAdapter(adapter)
        }

        // Filled after the adapter is set but before the list lays out, so bind finds an entry for
        // each row.
        options?.run {
            for (option in this) {
                checkedItems[option] = option.isChecked
            }
        }

        builder.setView(binding.root)

        return builder.create()
    }

    inner class MultiChoiceAdapter(
        val items: ArrayList<MultiChoiceItem>
    ) : RecyclerView.Adapter<MultiChoiceAdapter.MultiChoiceViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiChoiceViewHolder {
            val binding = DialogMultiChoiceAdapterItemBinding.bind(
                parent.inflateView(com.jalvera.R.layout.dialog_multi_choice_adapter_item)
            )
            return MultiChoiceViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return items.count()
        }

        override fun onBindViewHolder(holder: MultiChoiceViewHolder, position: Int) {
            holder.bind(items[position])
        }

        inner class MultiChoiceViewHolder(
            val binding: DialogMultiChoiceAdapterItemBinding
        ) : RecyclerView.ViewHolder(binding.root) {

            fun bind(data: MultiChoiceItem) {
                // Takes the state from the map, not from the item, so recycled rows show choices
                // made since the dialog opened.
                binding.checkBox.isChecked = checkedItems[data]!!

                binding.setItem(data)

                binding.checkBox.setOnClickListener {
                    onItemClicked(this, this@MultiChoiceDialogFragment, data, it)
                }
            }
        }
    }

    /**
     * A CheckBox toggles itself before its click listener runs, so isChecked here is already the
     * new state, while the map still holds the old one. Example with maxCheckCount 4 and four rows
     * checked: checking a fifth row gives a count of 4, which is >= 4, with isChecked true. The
     * box is unchecked again and onSelectionLimitReached fires. Unchecking one of the four is left
     * as it is.
     */
    private fun MultiChoiceAdapter.MultiChoiceViewHolder.onItemClicked(
        holder: MultiChoiceAdapter.MultiChoiceViewHolder,
        fragment: MultiChoiceDialogFragment,
        item: MultiChoiceItem,
        view: View,
    ) {
        with(fragment) {
            // The row at enablePosition can't be unchecked; any click on it leaves it checked.
            if (holder.adapterPosition == enablePosition) {
                holder.binding.checkBox.isChecked = true
                listener?.onItemChecked(item)
            } else {
                val selectedItemCount = checkedItems.filterValues { it }.size

                if (selectedItemCount >= maxCheckCount!! && holder.binding.checkBox.isChecked) {
                    holder.binding.checkBox.isChecked = false
                    listener?.onSelectionLimitReached()
                }
            }

            // Written last so the map records the state after any revert.
            checkedItems[item] = holder.binding.checkBox.isChecked
        }
    }

    interface MultiChoiceListener {
        fun onItemChecked(item: MultiChoiceItem)
        fun onSelectionLimitReached()
        fun onSelectionConfirmed(options: List<MultiChoiceItem>, tag: String)
    }

    companion object {

        /**
         * With enablePosition -1, no row is locked. tag names the dialog in the fragment manager
         * and is handed back by onSelectionConfirmed.
         */
        fun showDialog(
            rootFragment: Fragment,
            title: CharSequence,
            options: List<MultiChoiceItem>,
            enablePosition: Int = -1,
            maxCheckCount: Int = 4,
            tag: String = "MultiChoice",
        ) {
            val bundle = Bundle()
            bundle.putCharSequence("title", title)
            bundle.putParcelableArrayList("options", ArrayList(options))
            bundle.putInt("enablePosition", enablePosition)
            bundle.putInt("maxCheckCount", maxCheckCount)

            val dialog = MultiChoiceDialogFragment().also {
                it.arguments = bundle
            }

            // Throws IllegalArgumentException before showing when the fragment does not implement
            // MultiChoiceListener.
            require(rootFragment is MultiChoiceListener) {
                "MultiChoiceListener not found"
            }

            dialog.listener = rootFragment

            dialog.show(rootFragment.childFragmentManager, tag)
        }
    }
}
