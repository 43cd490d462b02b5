/*
 * Shows a full-screen feature-discovery overlay as a dialog whose Compose content is chosen by a
 * show-case type. newInstance stores the type's enum name in the arguments. onCreateDialog reads
 * the name back inside a ComposeView, sets that view as the dialog content, then hooks clicks on
 * the decor view's first child. Both exits cancel the dialog first: a backdrop tap then calls
 * clickListener, and the content's Lottie callback calls lottieClickListener. The listeners live
 * only in fields, not in the arguments, so each instance needs its setters called.
 */
package com.jalvera.arch.ui.featurediscovery

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import com.jalvera.R
import com.jalvera.common.featurediscovery.FeatureDiscoveryContent
import com.jalvera.common.featurediscovery.utils.FeatureDiscoveryShowCaseManager

class FeatureDiscoveryDialogFragment : DialogFragment() {

    /**
     * Told after a backdrop tap has cancelled the dialog; stays null unless setClickListener is
     * called.
     */
    private var clickListener: FeatureDiscoveryClickListener? = null
    /**
     * Told after the Lottie callback from FeatureDiscoveryContent has cancelled the dialog.
     */
    private var lottieClickListener: FeatureDiscoveryLottieClickListener? = null

    interface FeatureDiscoveryClickListener {
        fun onClick(dialog: Dialog)
    }

    interface FeatureDiscoveryLottieClickListener {
        fun onLottieClick(dialog: Dialog)
    }

    companion object {
        fun newInstance(showCaseType: FeatureDiscoveryShowCaseManager.ShowCaseType): FeatureDiscoveryDialogFragment {
            return FeatureDiscoveryDialogFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one read back in onCreateDialog, and an enum constant
                    // round-trips through its name string.
                    putString("SHOW_CASE_TYPE", showCaseType.name)
                }
            }
        }
    }

    fun setClickListener(onClickListener: FeatureDiscoveryClickListener) {
        clickListener = onClickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateDialog, so the requested style is recorded before any dialog is
        // built.
        setStyle(STYLE_NORMAL, android.R.style.Theme_NoTitleBar_Fullscreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Dialog'u özel stil ile oluştur
        val dialog = Dialog(requireActivity(), R.style.H)

        // Compose içeriğini bir View olarak oluştur ve dialog'un contentView'ı yap
        // Tam ekran feature discovery overlay için ComposeView'ı dialog'a gömüyoruz
        val composeView = ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the lifecycle of the view tree the ComposeView
            // is attached to.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    // Fragment argümanlarından showCaseType'ı al ve composable'a geç
                    val arguments = requireArguments()
                    val showCaseTypeName = arguments.getString("SHOW_CASE_TYPE")
                    // valueOf throws unless the string is exactly a constant's name, so the
                    // arguments must come from newInstance.
                    val showCaseType = FeatureDiscoveryShowCaseManager.ShowCaseType.valueOf(
                        showCaseTypeName ?: ""
                    )

                    // Cancel işlemi: dialog'u iptal et ve listener varsa bildir
                    val onCancel = remember(dialog, this@FeatureDiscoveryDialogFragment) {
                        {
                            // Because remember is keyed on the dialog and the fragment,
                            // FeatureDiscoveryContent gets the same lambda across recompositions.
                            onCancelAndNotify(dialog, this@FeatureDiscoveryDialogFragment)
                        }
                    }

                    FeatureDiscoveryContent(
                        showCase = showCaseType,
                        onClickLottieView = onCancel
                    )
                }
            }
        }

        dialog.setContentView(composeView)

        // Backdrop tıklamasında dialog'u kapat
        val decorView = dialog.window?.decorView as? ViewGroup
        // Clicks that the content does not consume fall through to this view, so they count as
        // backdrop taps.
        decorView?.getChildAt(0)?.setOnClickListener {
            onCancelClick(dialog, this@FeatureDiscoveryDialogFragment, it)
        }

        // Pencere animasyon stilini ayarla
        dialog.window?.setWindowAnimations(R.style.y)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val mDialog = dialog
        // The dialog already exists here because DialogFragment calls onCreateDialog before
        // onCreateView, and the transparent background keeps the overlay see-through.
        mDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun setLottieClickListener(onClickListener: FeatureDiscoveryLottieClickListener) {
        lottieClickListener = onClickListener
    }

    // Backdrop tıklamasında dialog'u iptal et
    private fun onCancelClick(
        dialog: Dialog,
        featureDiscoveryDialogFragment: FeatureDiscoveryDialogFragment,
        view: View?
    ) {
        // Cancel comes before the callback, so the listener always receives a dialog that is
        // already cancelled.
        dialog.cancel()
        featureDiscoveryDialogFragment.clickListener?.onClick(dialog)
    }

    // Cancel işlemini merkezi olarak yönet
    private fun onCancelAndNotify(
        dialog: Dialog,
        featureDiscoveryDialogFragment: FeatureDiscoveryDialogFragment
    ) {
        dialog.cancel()
        featureDiscoveryDialogFragment.lottieClickListener?.onLottieClick(dialog)
    }
}
