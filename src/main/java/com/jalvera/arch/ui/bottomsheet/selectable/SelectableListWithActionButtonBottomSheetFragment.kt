/*
 * Shows the arguments from createInstance as a title, a button label and one RadioButton row per
 * item. The adapter keeps the choice in the fragment's selectedPosition: a tap stores the row's
 * position and redraws every row, so only that row is checked. The button hands selectedPosition
 * to the listener set through setOnActionButtonClick and leaves the sheet open.
 */
package com.jalvera.arch.ui.bottomsheet.selectable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.ui.bottomsheet.selectable.model.SelectableBottomSheetItem
import com.jalvera.databinding.FragmentSelectableListWithActionButtonBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * A bottom sheet with a title, a list of which one row can be chosen, and a button that hands the
 * chosen row's position to the caller.
 */
@AndroidEntryPoint
class SelectableListWithActionButtonBottomSheetFragment : Hilt_SelectableListWithActionButtonBottomSheetFragment() {

    private var onActionButtonClick: ((Int) -> Unit)? = null

    /**
     * Starts at 0, so the first row is checked and is what the button reports if nothing is
     * tapped, including for an empty list; it isn't saved, so a recreated fragment starts at 0
     * again.
     */
    private var selectedPosition = 0

    lateinit var binding: FragmentSelectableListWithActionButtonBottomSheetBinding

    fun setOnActionButtonClick(listener: (Int) -> Unit) {
        onActionButtonClick = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_selectable_list_with_action_button_bottom_sheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        binding.setTitleText(args.getString(ARG_TITLE))
        binding.setButtonText(args.getString(ARG_BUTTON_TEXT))
        val items = args.getParcelableArrayList<SelectableBottomSheetItem>(ARG_ITEMS).orEmpty()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = ItemAdapter(items)
        binding.button.setOnClickListener { onActionButtonClick?.invoke(selectedPosition) }
    }

    private inner class ItemAdapter(val items: List<SelectableBottomSheetItem>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Each row is a bare RadioButton outside any RadioGroup, so single choice holds only
         * because binding checks the one row equal to selectedPosition.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(RadioButton(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            (holder.itemView as RadioButton).apply {
                // Null parts are dropped before joining: text "Red" with no sub text gives "Red",
                // and with sub text "Dark" it gives "Red" and "Dark" on two lines.
                text = listOfNotNull(item.text, item.subText).joinToString("\n")
                isChecked = position == selectedPosition
                setOnClickListener {
                    selectedPosition = holder.bindingAdapterPosition
                    // A full rebind is what unchecks the previously chosen row, since each row's
                    // checked state is set only in onBindViewHolder.
                    notifyDataSetChanged()
                }
            }
        }

        override fun getItemCount(): Int = items.size
    }

    companion object {
        private const val ARG_TITLE = "arg_title"
        private const val ARG_ITEMS = "arg_items"
        private const val ARG_BUTTON_TEXT = "arg_button_text"

        @JvmStatic
        fun createInstance(
            title: String?,
            items: ArrayList<SelectableBottomSheetItem>,
            buttonText: String?
        ) = SelectableListWithActionButtonBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putParcelableArrayList(ARG_ITEMS, items)
                putString(ARG_BUTTON_TEXT, buttonText)
            }
        }
    }
}
