/*
 * Lets the user choose a damage state for one car body part with a radio group, and optionally a
 * detail text picked from a list, then reports the choice. newInstance packs the title, button
 * labels, body part, detail options and an optional starting model into the arguments, and lazy
 * properties read them back. onViewCreated fills in the title and, from the initial model, the
 * selected state and detail, then shows only the buttons whose label was given. Confirm maps the
 * checked radio button back to a CarExpertiseState and passes it with the detail text to the
 * listener. Either button then dismisses the sheet.
 */
package com.jalvera.arch.ui.bottomsheet.expertise

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalvera.R
import com.jalvera.arch.ui.bottomsheet.generic.GenericListBottomSheetFragment
import com.jalvera.arch.ui.view.carexpertise.CarExpertiseBodyPart
import com.jalvera.arch.ui.view.carexpertise.CarExpertiseState
import com.jalvera.arch.ui.view.carexpertise.CarExpertiseStateModel
import com.jalvera.databinding.CarExpertiseStateBottomSheetFragmentBinding

class CarExpertiseStateBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(
            title: String,
            primaryButtonText: String? = null,
            secondaryButtonText: String? = null,
            bodyPart: CarExpertiseBodyPart,
            detailList: ArrayList<String>? = null,
            initialModel: CarExpertiseStateModel? = null
        ): CarExpertiseStateBottomSheetFragment {
            val fragment = CarExpertiseStateBottomSheetFragment()
            val bundle = Bundle()
            bundle.putString("EXTRA_TITLE", title)
            bundle.putString("EXTRA_PRIMARY_BUTTON_TEXT", primaryButtonText)
            bundle.putString("EXTRA_SECONDARY_BUTTON_TEXT", secondaryButtonText)
            bundle.putSerializable("EXTRA_BODY_PART", bodyPart)
            bundle.putStringArrayList("EXTRA_DETAIL_LIST", detailList)
            bundle.putParcelable("EXTRA_INITIAL_STATE_MODEL", initialModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Extras
     */
    val bodyPart by lazy {
        // This non-null cast throws if the argument is missing or is not a CarExpertiseBodyPart;
        // newInstance requires bodyPart, so it always writes one.
        requireArguments().getSerializable("EXTRA_BODY_PART") as CarExpertiseBodyPart
    }
    /**
     * The safe cast turns an absent or differently typed parcelable into null, and initViews then
     * skips all prefilling.
     */
    val initialModel by lazy { requireArguments().getParcelable<Parcelable>("EXTRA_INITIAL_STATE_MODEL") as? CarExpertiseStateModel }
    private val title by lazy { requireArguments().getString("EXTRA_TITLE") }
    private val primaryText by lazy { requireArguments().getString("EXTRA_PRIMARY_BUTTON_TEXT") }
    private val secondaryText by lazy { requireArguments().getString("EXTRA_SECONDARY_BUTTON_TEXT") }
    val detailList by lazy { requireArguments().getStringArrayList("EXTRA_DETAIL_LIST") }

    /**
     * Binding
     */
    lateinit var binding: CarExpertiseStateBottomSheetFragmentBinding

    /**
     * Listener
     */
    var listener: EventHandler? = null

    /**
     * onCancel has an empty default body, so implementers only have to provide onConfirm.
     */
    interface EventHandler {
        fun onConfirm(bodyPart: CarExpertiseBodyPart, model: CarExpertiseStateModel)
        fun onCancel() {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated without attaching it to the container, because the fragment system
        // adds the returned root itself.
        binding = CarExpertiseStateBottomSheetFragmentBinding.bind((inflater.inflate(R.layout.car_expertise_state_bottom_sheet_fragment, container, false)))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.initViews()
        bindButtons()
    }

    private fun bindButtons() {
        // A button is shown only when its label was passed. With a null label, the button keeps
        // the visibility set in the layout and gets no click handler.
        if (primaryText != null) {
            binding.confirmButton.isVisible = true
            binding.confirmButton.text = primaryText
            binding.confirmButton.setOnClickListener(::onPrimaryButtonClicked)
        }

        if (secondaryText != null) {
            binding.cancelButton.isVisible = true
            binding.cancelButton.text = secondaryText
            binding.cancelButton.setOnClickListener(::onSecondaryButtonClicked)
        }
    }

    private fun initViews() {
        binding.titleText.text = title

        // Everything in this block runs only when there is an initial model. The detail picker is
        // wired only when a detail list was also passed, and the stored detail is shown only if it
        // is one of the list entries. For example, detail "x" with the list ["a","b"] leaves the
        // field unchanged.
        initialModel?.run {
            detailList?.let {
                binding.inputField.setOnClickListener { view -> openDetailList(it, this@CarExpertiseStateBottomSheetFragment, binding, view) }
                if (it.contains(detail)) {
                    binding.inputField.setText(detail)
                }
            }

            binding.optionGroup.check(
                when (state) {
                    CarExpertiseState.ORIGINAL -> R.id.originalRadioButton
                    CarExpertiseState.LOCAL_PAINTED -> R.id.locallyPaintedRadioButton
                    CarExpertiseState.PAINTED -> R.id.paintedRadioButton
                    CarExpertiseState.REPLACED -> R.id.replacedRadioButton
                    // NA has no radio button of its own, so it preselects the Original button.
                    CarExpertiseState.NA -> R.id.originalRadioButton
                }
            )
        }
    }

    /**
     * Opens a list sheet through this fragment's child fragment manager. Tapping an item copies
     * its text into inputField, which onConfirmClicked later reads as the detail.
     */
    private fun openDetailList(list: java.util.ArrayList<String>, carExpertiseStateBottomSheetFragment: CarExpertiseStateBottomSheetFragment, binding: CarExpertiseStateBottomSheetFragmentBinding, view: View) {
        GenericListBottomSheetFragment.newInstance("Detay", list, null, "Vazge\u00e7").apply {
            eventHandler = (object : GenericListBottomSheetFragment.EventHandler() {
                override fun onItemClick(text: String, index: Int) {
                    super.onItemClick(text, index)
                    binding.inputField.setText(text)
                }
            })
        }.show(carExpertiseStateBottomSheetFragment.childFragmentManager, null)
    }

    private fun onPrimaryButtonClicked(view: View) = onConfirmClicked()

    private fun onSecondaryButtonClicked(view: View) = onCancelClicked()

    private fun onConfirmClicked() {
        // Any unmapped ID, including -1 when nothing is checked, gives null. In that case the
        // listener is not called, but the sheet is still dismissed.
        when (binding.optionGroup.checkedRadioButtonId) {
            R.id.originalRadioButton -> CarExpertiseState.ORIGINAL
            R.id.locallyPaintedRadioButton -> CarExpertiseState.LOCAL_PAINTED
            R.id.paintedRadioButton -> CarExpertiseState.PAINTED
            R.id.replacedRadioButton -> CarExpertiseState.REPLACED
            else -> null
        }?.let {
            listener?.onConfirm(
                bodyPart, CarExpertiseStateModel(
                    state = it,
                    detail = binding.inputField.text.toString()
                )
            )
        }

        dismiss()
    }

    private fun onCancelClicked() {
        // Here the listener is notified before dismiss, the reverse of the order used in
        // ContactInfoBottomSheet.
        listener?.onCancel()
        dismiss()
    }
}
