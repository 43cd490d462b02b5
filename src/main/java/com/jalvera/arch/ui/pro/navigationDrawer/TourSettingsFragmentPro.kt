package com.jalvera.arch.ui.pro.navigationDrawer

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.jalvera.R
import com.jalvera.arch.manager.SharedPreferencesProvider
import com.jalvera.arch.ui.pro.revt.tour.TourActivity
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import com.jalvera.arch.ui.pro.revt.view.bottomsheet.list.TourBottomSheetListDialog
import com.jalvera.arch.ui.pro.revt.view.bottomsheet.list.TourBottomSheetListItem
import com.jalvera.databinding.FragmentTourSettingsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TourSettingsFragmentPro  : Hilt_TourSettingsFragmentPro() , SettingsPresenter{

    private lateinit var binding: FragmentTourSettingsBinding

    private val viewModel: TourViewModel by activityViewModels()


    private val tourSharedPreferences: SharedPreferences
        get() = SharedPreferencesProvider.getTourPreferences(requireContext())

    /**
     * Written synchronously with commit so the label read right after sees the new value.
     */
    private fun saveUploadOption(value: String) {
        tourSharedPreferences.edit().apply {
            // Same key and values as read in uploadOptionLabel; the two must stay in step.
            putString("TOUR_INFO_UPLOAD_OPTION_DIALOG", value)
            commit()
        }
        binding.uploadArrow.text = uploadOptionLabel
    }

    override fun showUploadOptions() {
        // Item keys "WIFI" and "UPLOAD_NOW" are what get stored, and the click callback receives
        // the key.
        TourBottomSheetListDialog().setItems(
            listOf(
                TourBottomSheetListItem(
                    "WIFI",
                    getString(R.string.tour_upload_option_wifi)
                ),
                TourBottomSheetListItem(
                    "UPLOAD_NOW",
                    getString(R.string.tour_upload_option_now)
                )
            )
        ).setOnItemClickListener {
            saveUploadOption(it)
        }.show(childFragmentManager, TourSettingsFragmentPro::class.java.simpleName)
    }

    private val uploadOptionLabel: String
        get() {
            // With nothing stored the default is "UPLOAD_NOW".
            val value = tourSharedPreferences.getString(
                "TOUR_INFO_UPLOAD_OPTION_DIALOG",
                "UPLOAD_NOW"
            )

            // Any value other than "WIFI", including unknown ones, shows the upload-now label.
            return when (value) {
                "WIFI" -> getString(R.string.tour_upload_option_wifi)
                else -> getString(R.string.tour_upload_option_now)
            }
        }




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTourSettingsBinding.bind(
            inflater.inflate(
                R.layout.fragment_tour_settings,
                container,
                false
            )
        )
        // Lets layout click handlers call showUploadOptions on this fragment.
        binding.setPresenter(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.uploadArrow.text=uploadOptionLabel
        // The view model is shared with the activity, so the screen type is only set when hosted
        // by TourActivity, not by TourSettingsActivityPro.
        if (requireActivity() is TourActivity) {
            viewModel.setCurrentScreenType(TourViewModel.TourCreateScreenType.TOURCONNECTIONSETTING)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_tour_settings
    }

    companion object {
        fun newInstance(): TourSettingsFragmentPro {
            return TourSettingsFragmentPro()
        }
    }
}
