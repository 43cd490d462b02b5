/*
 * Shows a dialog that tells the user a listing was saved to a named favorite list. The title comes
 * from one of two string resources, with the list name filled in. The primary button only
 * dismisses the dialog. When notification preferences are available, a secondary button opens
 * favorite list customization through the injected navigator. All inputs come from the arguments
 * Bundle built by newInstance and are read lazily. The result launcher has to be supplied through
 * setActivityResultLauncher before the secondary button is tapped; otherwise null is passed to the
 * navigator.
 */
package com.jalvera.ui.accountmng.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.DialogFragment
import com.jalvera.R
import com.jalvera.arch.util.extension.setGone
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.databinding.BottomSheetFragmentFavoriteListSuccessBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FavoriteListSuccessBottomSheet : Hilt_FavoriteListSuccessBottomSheet() {

    companion object {

        const val CLASSIFIED_ID_KEY = "classified_id"
        const val FAVORITE_LIST_NAME_KEY = "favorite_list_name"
        const val TRIGGER_POINT_KEY = "trigger_point"
        const val NOTIF_PREF_AVAILABLE_KEY = "notif_pref_available"

        /**
         * Puts every value into the fragment arguments under the companion keys, so the system can
         * restore them when it recreates the fragment.
         */
        fun newInstance(
            classifiedId: Long,
            favoriteListName: String,
            triggerPoint: String,
            notifPrefAvailable: Boolean
        ): FavoriteListSuccessBottomSheet {
            val fragment = FavoriteListSuccessBottomSheet()
            fragment.arguments = Bundle().apply {
                putLong(CLASSIFIED_ID_KEY, classifiedId)
                putString(FAVORITE_LIST_NAME_KEY, favoriteListName)
                putString(TRIGGER_POINT_KEY, triggerPoint)
                putBoolean(NOTIF_PREF_AVAILABLE_KEY, notifPrefAvailable)
            }
            return fragment
        }
    }

    /**
     * Each value is read from the arguments on first access, so the fragment must come from
     * newInstance or requireArguments throws. A missing key gives 0L or false, while the two
     * strings can be null.
     */
    val classifiedId by lazy { requireArguments().getLong(CLASSIFIED_ID_KEY, 0L) }
    val favoriteListName by lazy { requireArguments().getString(FAVORITE_LIST_NAME_KEY) }
    val notifPrefAvailable by lazy { requireArguments().getBoolean(NOTIF_PREF_AVAILABLE_KEY, false) }
    val triggerPoint by lazy { requireArguments().getString(TRIGGER_POINT_KEY) }

    lateinit var binding: BottomSheetFragmentFavoriteListSuccessBinding

    @Inject
    lateinit var legacyAppNavigatorProvider: LegacyAppNavigatorProvider

    /**
     * This is not stored in the arguments. After recreation it stays null until
     * setActivityResultLauncher is called again.
     */
    private var launcher: ActivityResultLauncher<Intent>? = null

    fun setActivityResultLauncher(launcher: ActivityResultLauncher<Intent>) {
        this.launcher = launcher
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only affects the dialog if it is called before the dialog is created, which is
        // why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.l)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The view is not attached to the container here, because the fragment attaches the
        // returned root itself.
        binding = BottomSheetFragmentFavoriteListSuccessBinding.bindDefault(inflater.inflate(
            R.layout.r2,
            container,
            false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // For example, with notifPrefAvailable false the secondary button is hidden and the title
        // uses R.string.xf.
        val titleRes: Int
        if (notifPrefAvailable) {
            titleRes = R.string.wf

        } else {
            // Customizing is only offered when notification preferences are available
            binding.buttonSecondary.setGone()
            titleRes = R.string.xf

        }
        // favoriteListName is passed as the format argument of whichever title string was chosen
        // above.
        binding.textTitle.text = String.format(requireContext().getString(titleRes), favoriteListName)

        binding.buttonSecondary.setOnClickListener {
            navigateToFavoriteAuctions()
        }
        binding.buttonPrimary.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Does nothing while the fragment has no activity. If the list name is null, navigation is
     * skipped but the dialog is still dismissed.
     */
    fun navigateToFavoriteAuctions() {
        activity?.let { activity ->
            favoriteListName?.let { listName ->
                legacyAppNavigatorProvider.openFavoriteListCustomization(activity, launcher, classifiedId.toString(), listName, triggerPoint, "FAVORITE_AUCTIONS")
            }
            dismiss()
        }
    }
}
