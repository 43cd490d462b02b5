/*
 * Shows one image full screen on a black background. newInstance stores the image url in the
 * arguments, and onCreateView loads it into a photo view. Tapping the close image dismisses the
 * dialog.
 */
package com.jalvera.arch.ui.projects.detail

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.jalvera.arch.util.image.ImageLoader
import com.jalvera.databinding.DialogFragmentEstateProjectGeneralLayoutZoomBinding

class GeneralLayoutDialogFragment : DialogFragment() {
    lateinit var mBinding: DialogFragmentEstateProjectGeneralLayoutZoomBinding

    companion object {
        fun newInstance(imgUrl: String): DialogFragment {
            val args = Bundle()
            args.putString("BUNDLE_IMG_URL", imgUrl)
            val fragment = GeneralLayoutDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, or it has no effect.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Dialog_NoActionBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Feature requests must come before the dialog gets its content, which DialogFragment sets
        // from the view returned here. If there is no dialog, the !! throws.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        mBinding = DialogFragmentEstateProjectGeneralLayoutZoomBinding.inflate(inflater, container, false)
        val photoView = mBinding.photoView
        photoView.let {
            ImageLoader.loadUrl(photoView, arguments?.getString("BUNDLE_IMG_URL"))
        }
        mBinding.imageView.setOnClickListener {
            dialog?.dismiss()
        }
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, after the dialog is shown at its themed size, so that it then fills the
        // whole screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
