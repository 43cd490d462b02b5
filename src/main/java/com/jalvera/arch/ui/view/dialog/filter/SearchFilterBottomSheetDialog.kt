/*
 * Shows a SearchFilterBottomSheet in a bottom sheet dialog and edits that object in place.
 * newInstance stores the sheet in the arguments, sheet reads it back lazily, and onContentReady
 * wires the clicks before binding the sheet to the layout. Each selector opens a
 * RadioSelectionDialogFragment whose callback writes the pick into the sheet. Voice search comes
 * back through onActivityResult into the search text. Apply hands the edited sheet to the listener
 * and dismisses; close only dismisses.
 */
package com.jalvera.arch.ui.view.dialog.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import com.jalvera.R
import com.jalvera.arch.ui.pro.report.realestateanalysis.noticechoice.NoticeChoiceViewModel
import com.jalvera.arch.ui.view.dialog.RadioSelectionDialogFragment
import com.jalvera.arch.util.manager.JalveraServicesFactory
import com.jalvera.databinding.DialogBottomSheetSearchFilterProBinding
import com.jalvera.model.base.entity.RadioSelectionItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchFilterBottomSheetDialog : Hilt_SearchFilterBottomSheetDialog<DialogBottomSheetSearchFilterProBinding, NoticeChoiceViewModel>() {

    /**
     * Read once, on first use; a fragment whose arguments lack this key fails the cast.
     */
    private val sheetLazy = lazy { arguments?.get(KEY_ARGUMENT) as SearchFilterBottomSheet }
    val sheet: SearchFilterBottomSheet get() = sheetLazy.value

    private var listener: SearchFilterBottomSheetListener? = null

    private fun setupVoiceButton() {
        binding.get().voiceSearchButton.setOnClickListener(this::startVoiceRecognition)
    }

    private fun setupViews() {
        binding?.get()?.closeButton?.setOnClickListener(this::onCancelClick)
        binding?.get()?.applyButton?.setOnClickListener(this::onConfirmClick)
        // Voice search is hidden on Huawei devices.
        if (JalveraServicesFactory.isDeviceHuawei(requireActivity())) {
            binding.get().voiceSearchButton.visibility = View.GONE
        } else {
            binding.get().voiceSearchButton.visibility = View.VISIBLE
            setupVoiceButton()
        }
        setupUsersClick()
        setupOptionClick()
        setupPeriodClick()
    }

    fun setupOptionClick() {
        binding.get().optionsLayout.setOnClickListener(this::onOptionClick)
    }

    fun setupPeriodClick() {
        binding.get().periodsLayout.setOnClickListener(this::onPeriodClick)
    }

    fun setupUsersClick() {
        binding.get().usersLayout.setOnClickListener(this::onUsersClick)
    }

    fun setListener(listener: SearchFilterBottomSheetListener?) {
        this.listener = listener
    }

    /**
     * Only the voice request is handled. With RESULT_OK the first recognition result becomes the
     * search text, and a missing result list sets the text to null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            VOICE_RECOGNITION_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    sheet.setSearchText(
                        data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
                    )
                }
            }
        }
    }

    override fun onContentReady() {
        super.onContentReady()
        setupViews()
        // The binding reads the sheet through its getters, so bound fields show the defaults
        // picked there.
        binding.get().setSheet(sheet)
    }

    override fun getViewModelClass(): Class<NoticeChoiceViewModel> = NoticeChoiceViewModel::class.java

    override fun getLayoutId(): Int = R.layout.U5

    private fun onCancelClick(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
    }

    private fun onConfirmClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Dismiss follows whether or not a listener was set, so a null listener drops the result.
        listener?.onSubmit(sheet)
        dismiss()
    }

    private fun onUsersClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Preselects the current pick by itemId; the !! calls require a non-null users list.
        RadioSelectionDialogFragment.showDialog(
            this,
            getString(R.string.l6),
            sheet.getPickedUser()!!.itemId,
            sheet.users!!,
            listener = object : RadioSelectionDialogFragment.SelectedListener {
                override fun onItemSelected(item: RadioSelectionItem, tag: String) {
                    sheet.setSelectedUser(item)
                }
            }
        )
    }

    private fun onPeriodClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Same flow as onUsersClick, applied to periods.
        RadioSelectionDialogFragment.showDialog(
            this,
            getString(R.string.j6),
            sheet.getPickedPeriod()!!.itemId,
            sheet.periods!!,
            listener = object : RadioSelectionDialogFragment.SelectedListener {
                override fun onItemSelected(item: RadioSelectionItem, tag: String) {
                    sheet.setSelectedPeriod(item)
                }
            }
        )
    }

    private fun onOptionClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Same flow as onUsersClick, applied to options.
        RadioSelectionDialogFragment.showDialog(
            this,
            getString(R.string.g6),
            sheet.getPickedOption()!!.itemId,
            sheet.options!!,
            listener = object : RadioSelectionDialogFragment.SelectedListener {
                override fun onItemSelected(item: RadioSelectionItem, tag: String) {
                    sheet.setSelectedOption(item)
                }
            }
        )
    }

    /**
     * Starts the platform speech recognizer with a fixed language tag and prompt; the result
     * returns under VOICE_RECOGNITION_REQUEST_CODE.
     */
    private fun startVoiceRecognition(@Suppress("UNUSED_PARAMETER") view: View) {
        val intent = Intent(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(android.speech.RecognizerIntent.EXTRA_LANGUAGE, "tr")
        intent.putExtra(android.speech.RecognizerIntent.EXTRA_PROMPT, getString(R.string.dy))
        intent.putExtra(android.speech.RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, true)

        startActivityForResult(intent, VOICE_RECOGNITION_REQUEST_CODE)
    }

    companion object {
        private const val KEY_ARGUMENT = "key_argument"
        private const val VOICE_RECOGNITION_REQUEST_CODE = 0

        /**
         * Use this to create the dialog, because sheet is read only from the bundle key set here.
         */
        @JvmStatic fun newInstance(data: SearchFilterBottomSheet): SearchFilterBottomSheetDialog {
            return SearchFilterBottomSheetDialog().apply {
                val args = Bundle()
                args.putParcelable(KEY_ARGUMENT, data)

                arguments = args
            }
        }
    }
}
