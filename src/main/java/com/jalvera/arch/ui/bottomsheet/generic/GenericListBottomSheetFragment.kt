/*
 * Shows a bottom sheet with a title, a tappable list of strings and up to two optional buttons,
 * and reports the user's choice to an EventHandler. newInstance stores the title, list and button
 * texts in the arguments bundle. onViewCreated fills the RecyclerView, binds the buttons and opens
 * the sheet fully expanded. The actionHandled flag is shared by the button handlers, the row click
 * listener and onDismiss. Each tap sets it before dismissing, so onDismiss reports
 * onSecondaryClick only for closes that no tap accounts for, such as a swipe, back press or
 * outside tap.
 */
package com.jalvera.arch.ui.bottomsheet.generic

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalvera.R
import com.jalvera.databinding.GenericListBottomSheetFragmentBinding
import kotlin.jvm.JvmStatic

class GenericListBottomSheetFragment : BottomSheetDialogFragment() {

    private val title by lazy { requireArguments().getString(EXTRA_TITLE) }
    private val items by lazy { requireArguments().getStringArrayList(EXTRA_LIST) }

    private val primaryButtonText by lazy { requireArguments().getString(EXTRA_PRIMARY_BUTTON_TEXT) }
    private val secondaryButtonText by lazy { requireArguments().getString(EXTRA_SECONDARY_BUTTON_TEXT) }

    var eventHandler: EventHandler? = null
    /**
     * Starts false, so a sheet closed without any tap is reported to the handler as a secondary
     * action.
     */
    private var actionHandled = false
    /**
     * Assigned in onCreateView, so it is ready when onViewCreated and the adapter use it.
     */
    lateinit var binding: GenericListBottomSheetFragmentBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.BottomSheetDialogTheme,
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // After the base call, the list and buttons are bound. The dialog's behaviour is then set
        // to skip the collapsed state, so a downward drag hides the sheet instead of stopping at
        // its peek height, and the sheet opens expanded.
        super.onViewCreated(view, savedInstanceState)
        setUpList()
        bindButtons()
        (dialog as BottomSheetDialog).behavior.setSkipCollapsed(
            true,
        )
        (dialog as BottomSheetDialog).behavior.state =
            BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding =
            GenericListBottomSheetFragmentBinding.bind(
                inflater.inflate(R.layout.generic_list_bottom_sheet_fragment, container, false),
            )
        return binding.root
    }

    /**
     * Runs on every close, including the dismiss calls made by the button and row taps below.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // Reports onSecondaryClick only when the sheet closes without a button or item tap.
        if (!actionHandled) {
            eventHandler?.onSecondaryClick()
        }
        // The handler is called before the base dismissal runs.
        super.onDismiss(dialog)
    }

    private fun bindButtons() {
        // A null text keeps the button as the layout declares it, with no listener attached.
        primaryButtonText?.let {
            binding.primaryButton.visibility = VISIBLE
            binding.primaryButton.text = it
            binding.primaryButton.setOnClickListener {
                onPrimaryClicked()
            }
        }

        secondaryButtonText?.let {
            binding.secondaryButton.visibility = VISIBLE
            binding.secondaryButton.text = it
            binding.secondaryButton.setOnClickListener {
                onSecondaryClicked()
            }
        }
    }

    private fun onPrimaryClicked() {
        // The flag is set before the callback and dismiss, so the resulting onDismiss stays
        // silent.
        actionHandled = true
        eventHandler?.onPrimaryClick()
        dismiss()
    }

    private fun onSecondaryClicked() {
        // Marked as handled so onDismiss does not report onSecondaryClick a second time.
        actionHandled = true
        eventHandler?.onSecondaryClick()
        dismiss()
    }

    /**
     * A new LinearLayoutManager and Adapter are set each time the view is created. The divider is
     * added only when the drawable resolves.
     */
    private fun setUpList() {
        binding.titleText.text = title
        binding.itemList.layoutManager = LinearLayoutManager(requireContext())
        binding.itemList.adapter = Adapter()
        ContextCompat.getDrawable(requireContext(), R.drawable.list_divider)?.let {
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                setDrawable(it)
                binding.itemList.addItemDecoration(this)
            }
        }
    }

    /**
     * An inner class, so it can read items, eventHandler and actionHandled from the fragment.
     */
    inner class Adapter : RecyclerView.Adapter<Adapter.Holder>() {
        override fun onBindViewHolder(holder: Holder, position: Int) {
            // The non-null assertion is reached only when items exist: when items is null,
            // getItemCount returns 0 and no row is bound.
            val text = items!![position]
            holder.textView.text = text
            // The font is resolved and wrapped in a new Typeface on every bind.
            holder.textView.typeface =
                Typeface.create(
                    ResourcesCompat.getFont(holder.textView.context, com.jalvera.common.feature.R.font.regular_font),
                    Typeface.NORMAL,
                )
            // For items ["Red", "Blue"], tapping the second row sends onItemClick("Blue", 1).
            // dismissAllowingStateLoss lets the sheet close even after the host's state has been
            // saved.
            holder.textView.setOnClickListener {
                actionHandled = true
                eventHandler?.onItemClick(text!!, position)
                dismissAllowingStateLoss()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(
                LayoutInflater.from(parent.context).inflate(R.layout.generic_list_bottom_sheet_item, parent, false),
            )
        }

        override fun getItemCount(): Int {
            return items?.size ?: 0
        }

        inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * The lookup runs once per holder, the first time textView is read.
             */
            val textView: AppCompatTextView by lazy { itemView.findViewById<AppCompatTextView>(R.id.itemText) }
        }
    }

    /**
     * Each callback does nothing by default, so a subclass overrides only the ones it needs.
     * onSecondaryClick covers both the secondary button and a close with no tap.
     */
    abstract class EventHandler {
        open fun onPrimaryClick() {
        }

        open fun onItemClick(
            text: String,
            position: Int,
        ) {
        }

        open fun onSecondaryClick() {
        }
    }

    companion object {

        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_LIST = "EXTRA_LIST"

        private const val EXTRA_PRIMARY_BUTTON_TEXT = "EXTRA_PRIMARY_BUTTON_TEXT"
        private const val EXTRA_SECONDARY_BUTTON_TEXT = "EXTRA_SECONDARY_BUTTON_TEXT"

        @JvmStatic
        fun newInstance(
            title: String,
            listOfString: ArrayList<String>,
            primaryButtonText: String? = null,
            secondaryButtonText: String? = null,
        ): GenericListBottomSheetFragment {
            val fragment = GenericListBottomSheetFragment()
            fragment.arguments =
                Bundle().apply {
                    putString(EXTRA_TITLE, title)
                    putStringArrayList(EXTRA_LIST, listOfString)
                    putString(EXTRA_PRIMARY_BUTTON_TEXT, primaryButtonText)
                    putString(EXTRA_SECONDARY_BUTTON_TEXT, secondaryButtonText)
                }
            return fragment
        }
    }
}
