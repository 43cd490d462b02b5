/*
 * Bottom sheet dialog that lets the user name the current search and save it as a favorite, with
 * two checkbox options. newInstance stores three caller callbacks in companion fields and puts the
 * screen type and search parameters into the arguments. onActivityCreated wires the listeners,
 * starts observing the view model and then asks it to build the sheet content. Tapping save with a
 * non-empty name reports the choice through onSaveClicked and asks the view model to save. The
 * save result then dismisses the sheet and calls the success or failure callback.
 */
package com.jalvera.arch.ui.browsing.bottomsheets.favoritesearchaction

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalvera.R
import com.jalvera.arch.data.DataState
import com.jalvera.arch.ui.bottomsheet.success.SuccessWithMessageBottomSheetDialog
import com.jalvera.arch.ui.browsing.bottomsheets.favoritesearchaction.entity.SheetScreenType
import com.jalvera.arch.util.model.KeyValuePair
import com.jalvera.databinding.BottomSheetFavoriteSearchActionBinding
import com.jalvera.model.favorites.request.RalFavoriteSearchParam
import com.jalvera.model.favorites.response.AddFavoriteSearchResponse
import com.jalvera.model.request.AddFavoriteSearchParams
import dagger.hilt.android.AndroidEntryPoint

/**
 * binding and viewModel, used throughout, come from the base class, typed by the generic arguments
 * here.
 */
@AndroidEntryPoint
class FavoriteSearchActionBottomSheetFragment :
    Hilt_FavoriteSearchActionBottomSheetFragment<BottomSheetFavoriteSearchActionBinding, FavoriteSearchActionSheetViewModel>() {

    /**
     * Null when the argument is missing or of another type. In that case the sheet still loads as
     * SAVE_FAVORITE, but tapping save does nothing.
     */
    val screenType by lazy { arguments?.getParcelable<SheetScreenType>("EXTRA_SHEET_CREATION_TYPE") as? SheetScreenType }
    /**
     * A null list makes the saved parameter map empty.
     */
    val parameters by lazy { arguments?.getParcelableArrayList<KeyValuePair>("EXTRA_PARAMETERS") }


    companion object {
        /**
         * These are companion fields, so they are shared by every instance, and the last
         * newInstance call wins. They must be set through newInstance before a save result
         * arrives, or the lateinit access throws.
         */
        private lateinit var onSaveClicked: (RalFavoriteSearchParam) -> Unit
        private lateinit var onSaveFavoriteSucceedCallback: (Long) -> Unit
        private lateinit var onSaveFavoriteFailedCallback: (Unit) -> Unit

        fun newInstance(
            sheetScreenType: SheetScreenType,
            parameters: ArrayList<KeyValuePair>,
            onSaveClicked: (RalFavoriteSearchParam) -> Unit,
            onSaveFavoriteSucceedCallback: (Long) -> Unit,
            onSaveFavoriteFailedCallback: (Unit) -> Unit,
        ): FavoriteSearchActionBottomSheetFragment {
            this.onSaveClicked = onSaveClicked
            this.onSaveFavoriteSucceedCallback = onSaveFavoriteSucceedCallback
            this.onSaveFavoriteFailedCallback = onSaveFavoriteFailedCallback
            val fragment = FavoriteSearchActionBottomSheetFragment()
            val bundle = Bundle()
            bundle.putParcelable(
                "EXTRA_SHEET_CREATION_TYPE", sheetScreenType
            )
            bundle.putParcelableArrayList(
                "EXTRA_PARAMETERS", parameters
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun observeViewModel() {
        // Binds each emitted entity and flushes the bindings at once, so the sheet shows the new
        // content without waiting a frame.
        viewModel.getSheetScreenLiveData().observe(this) { entity ->
            binding.get().setEntity(entity)
            binding.get().executePendingBindings()
        }

        viewModel.getSaveResultLiveData().observe(this) {
            when (it?.state) {
                DataState.SUCCESS -> {
                    // Prefers the activity's fragment manager when attached, so the success sheet
                    // is not tied to this sheet, which is dismissed right after.
                    SuccessWithMessageBottomSheetDialog.newInstance(getString(R.string.yf))
                        .show(
                            this.activity?.supportFragmentManager ?: parentFragmentManager,
                            "SuccessWithMessageBottomSheetDialog"
                        )
                    this.dismiss()
                    // Passes 0L when the result has no data or no id.
                    onSaveFavoriteSucceedCallback((it?.data as AddFavoriteSearchResponse?)?.favoriteSearchId ?: 0L)
                }

                // No message is shown here; the failure is left to the caller's callback.
                DataState.ERROR -> {
                    this.dismiss()
                    onSaveFavoriteFailedCallback(Unit)
                }

                else -> {
                    // Do nothing
                }
            }
        }
    }

    private fun setListeners() {
        // Tapping the divider closes the sheet like cancel does.
        binding.get().firstDivider.setOnClickListener {
            this.dismiss()
        }

        binding.get().cancelButton.setOnClickListener {
            this.dismiss()
        }

        binding.get().saveButton.setOnClickListener {
            val text = binding.get().nameInput.text.toString()

            // An empty name only tints the field and shows the footer hint, and nothing is saved.
            // A name of spaces is not empty and passes.
            if (text.isEmpty()) {
                ViewCompat.setBackgroundTintList(
                    binding.get().nameInput, ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(), R.color.o0
                        )
                    )
                )
                binding.get().footerText.visibility = View.VISIBLE
            } else {
                // Only SAVE_FAVORITE saves; any other type, or a null type, leaves the tap with no
                // effect.
                when (screenType) {
                    SheetScreenType.SAVE_FAVORITE -> {
                        // The caller gets duration 0, with email from the first checkbox and push
                        // from the second.
                        onSaveClicked(
                            RalFavoriteSearchParam(
                                title = text,
                                duration = 0,
                                email = binding.get().firstCheckBox.isChecked,
                                push = binding.get().secondCheckBox.isChecked
                            )
                        )
                        // The view model receives the same name, duration and checkbox values as
                        // the callback, along with the grouped parameters.
                        viewModel.saveFavoriteSearch(
                            // Groups the parameter values by their key; a missing key is stored as ""
                            HashMap<String?, MutableList<String>>().apply {
                                // For example, pairs (brand, A), (brand, B) and (null, C) become
                                // {brand: [A, B], "": [C]}.
                                parameters?.map {
                                    // A null key is looked up as "", the same key it is stored
                                    // under.
                                    getOrPut(it.key ?: "") { mutableListOf() }.add(it.value)
                                }
                            } as Map<String, List<String>?>, AddFavoriteSearchParams(
                                text,
                                0,
                                binding.get().firstCheckBox.isChecked,
                                binding.get().secondCheckBox.isChecked
                            )
                        )
                    }

                    else -> {
                        //do nothing
                    }
                }
            }

            // The watcher is attached when save is tapped. After that, a text change while the
            // hint is visible hides the hint and restores the field's tint.
            binding.get().nameInput.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(
                    p0: CharSequence?, p1: Int, p2: Int, p3: Int
                ) {
                    //not needed
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Acting only while the footer is visible means ordinary typing after the
                    // reset changes nothing.
                    if (binding.get().footerText.visibility == View.VISIBLE) {
                        binding.get().footerText.visibility = View.GONE
                        ViewCompat.setBackgroundTintList(
                            binding.get().nameInput, ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireContext(), R.color.D
                                )
                            )
                        )
                    }
                }

                override fun afterTextChanged(editable: Editable?) {
                    //not needed

                }
            })
        }
    }

    override fun getLayoutId() = R.layout.q2

    override fun getViewModelClass() = FavoriteSearchActionSheetViewModel::class.java

    /**
     * Listeners and observers are set before loadSheetScreen, so the entity it emits is observed
     * and bound.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setListeners()
        observeViewModel()
        viewModel.loadSheetScreen(screenType ?: SheetScreenType.SAVE_FAVORITE, requireContext())
    }

    /**
     * Sets the sheet's peek height to the content's measured height, so the sheet opens showing
     * its whole content.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        ((binding.get().root.parent) as View).layoutParams.let {
            (it as CoordinatorLayout.LayoutParams).behavior?.let { behavior ->
                val bottomSheetBehavior = (behavior as BottomSheetBehavior<*>)
                binding.get().root.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removing the listener first makes this run once, on the first layout
                        // pass, so later layouts do not reset the peek height.
                        binding.get().root.viewTreeObserver.removeGlobalOnLayoutListener(this)
                        val measuredHeight = binding.get().root.measuredHeight
                        (bottomSheetBehavior).setPeekHeight(measuredHeight)
                    }
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it must be in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.k)
    }
}
