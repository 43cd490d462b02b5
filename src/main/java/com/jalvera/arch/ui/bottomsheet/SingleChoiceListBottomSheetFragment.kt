/*
 * Builds a bottom sheet from the arguments set by createInstance: title, button text, icon
 * visibility, the item rows and the index of the row shown checked. Rows come from ItemAdapter, an
 * inner class, so its click handlers read the fragment's itemClickListener at tap time; a listener
 * set after the sheet is shown still receives taps. The checked row comes only from the selected
 * index argument, and taps don't move it.
 */
package com.jalvera.arch.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalvera.R
import com.jalvera.arch.ui.bottomsheet.model.SingleChoiceBottomSheetItem
import com.jalvera.databinding.FragmentSingleChoiceListBottomSheetBinding
import com.jalvera.databinding.ItemSingleChoiceRadioButtonBinding

/**
 * A titled list of choices with the current one checked; a tap reports the row's position to
 * itemClickListener, and the caller decides when the sheet closes. The button closes it.
 */
class SingleChoiceListBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * A plain field, so after the system recreates the fragment it is null and taps do nothing
     * until it is set again.
     */
    var itemClickListener: ((Int) -> Unit)? = null

    private lateinit var binding: FragmentSingleChoiceListBottomSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style must be in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_single_choice_list_bottom_sheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        binding.setTitleText(arguments.getString(EXTRA_TITLE))
        binding.setButtonText(arguments.getString(EXTRA_BUTTON_TEXT))
        // An absent flag reads as false, so the icon is hidden unless showIcon was true.
        binding.iconView.visibility = if (arguments.getBoolean(EXTRA_SHOW_ICON)) View.VISIBLE else View.GONE
        val items = arguments.getParcelableArrayList<SingleChoiceBottomSheetItem>(EXTRA_ITEMS) ?: arrayListOf()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // An absent index reads as 0; an index outside the list, such as -1, leaves every row
        // unchecked.
        binding.recyclerView.adapter = ItemAdapter(items, arguments.getInt(EXTRA_SELECTED_INDEX))
        binding.actionButton.setOnClickListener { dismiss() }
    }

    private inner class ItemAdapter(
        private val items: List<SingleChoiceBottomSheetItem>,
        private val selectedIndex: Int
    ) : RecyclerView.Adapter<ItemAdapter.ItemHolder>() {

        inner class ItemHolder(val itemBinding: ItemSingleChoiceRadioButtonBinding) : RecyclerView.ViewHolder(itemBinding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
            ItemHolder(ItemSingleChoiceRadioButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            holder.itemBinding.setItem(items[position])
            // Sets both the binding variable and the radio button on every bind, so a recycled row
            // never keeps the checked state of the row it showed before; with selectedIndex 2 and
            // four rows, only row 2 is checked.
            holder.itemBinding.setChecked(position == selectedIndex)
            holder.itemBinding.radioButton.isChecked = position == selectedIndex
            // Both the radio button and the row report a tap, because the radio button handles its
            // own clicks and would otherwise keep them from the row; the holder's current position
            // is read when the tap happens.
            holder.itemBinding.radioButton.setOnClickListener { itemClickListener?.invoke(holder.bindingAdapterPosition) }
            holder.itemBinding.root.setOnClickListener { itemClickListener?.invoke(holder.bindingAdapterPosition) }
            // Applies the bound item and checked values now rather than on the next frame, so the
            // row is correct when it is first drawn.
            holder.itemBinding.executePendingBindings()
        }
    }

    companion object {
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_ITEMS = "EXTRA_ITEMS"
        private const val EXTRA_SELECTED_INDEX = "EXTRA_SELECTED_INDEX"
        private const val EXTRA_BUTTON_TEXT = "EXTRA_BUTTON_TEXT"
        private const val EXTRA_SHOW_ICON = "EXTRA_SHOW_ICON"

        @JvmStatic
        fun createInstance(
            title: String?,
            items: ArrayList<SingleChoiceBottomSheetItem>,
            selectedIndex: Int,
            buttonText: String?,
            showIcon: Boolean
        ): SingleChoiceListBottomSheetFragment {
            return SingleChoiceListBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_TITLE, title)
                    putParcelableArrayList(EXTRA_ITEMS, items)
                    putInt(EXTRA_SELECTED_INDEX, selectedIndex)
                    putString(EXTRA_BUTTON_TEXT, buttonText)
                    putBoolean(EXTRA_SHOW_ICON, showIcon)
                }
            }
        }
    }
}
