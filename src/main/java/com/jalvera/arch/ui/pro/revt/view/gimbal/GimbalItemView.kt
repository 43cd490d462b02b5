/*
 * A selectable LinearLayout row for a gimbal with a radio button, title, description and an
 * optional serial number detail. Setting serialNumber shows or hides the details section; tapping
 * that section opens a bottom sheet with the serial and buttons to copy it or dismiss. The sheet
 * needs a FragmentManager, found by walking the context's wrappers up to the activity. Tapping the
 * row calls the supplied listener and then checks its radio button, while setSelectedState can set
 * the check either way.
 */
package com.jalvera.arch.ui.pro.revt.view.gimbal

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.jalvera.R
import com.jalvera.arch.ui.pro.revt.view.bottomsheet.basic.TourBottomSheetBasicDialog
import com.jalvera.arch.util.extension.resolveText
import com.jalvera.databinding.LayoutGimbalItemViewBinding
import dagger.hilt.android.internal.managers.ViewComponentManager

class GimbalItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var binding: LayoutGimbalItemViewBinding

    var serialNumber: String? = null
        set(value) {
            if (value.isNullOrBlank()) {
                binding.detailsLayout.visibility = View.GONE
            } else {
                binding.detailsLayout.visibility = View.VISIBLE
                // Writes the serial-number label, as a string resource id, into the description
                // text, not the serial itself.
                setDescription(R.string.gimbal_serial_number)
            }
            field = value
        }

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_gimbal_item_view, this, true)
        setupClickListeners()
    }

    fun setTitle(title: Any?) {
        title?.let {
            binding.titleText.text = it.resolveText(context)
        }
    }

    private fun setupClickListeners() {
        binding.detailsLayout.setOnClickListener { showSerialDialog() }
    }

    private fun showSerialDialog() {
        // A null or blank serial means no dialog, which is also what lets the later !! hold.
        if (serialNumber.isNullOrBlank()) return

        // If no FragmentManager is found, e.g. the context is neither an AppCompatActivity nor one
        // of the listed wrappers, the tap does nothing.
        context.findFragmentManager()?.let { fm ->
            val snDialog =
                TourBottomSheetBasicDialog().setTitleResId(R.string.gimbal_serial_number)
                    .setDescription(serialNumber!!, 4)
                    .setSecondButton({ it.dismiss() }, context.getString(R.string.gimbal_serial_dialog_dismiss))
                    .setFirstButton({
                        copySerialNumber()
                        it.dismiss()
                    }, context.getString(R.string.gimbal_serial_dialog_copy))

            snDialog.show(fm, GimbalItemView::class.java.simpleName)
        }
    }

    private fun copySerialNumber() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The serial is used as both the clip's label and its text.
        val clip = ClipData.newPlainText(serialNumber, serialNumber)
        clipboard.setPrimaryClip(clip)
    }

    // Unwraps context wrappers until the hosting activity's fragment manager is reached.
    private fun Context.findFragmentManager(): FragmentManager? {
        return when (this) {
            is AppCompatActivity -> supportFragmentManager
            is ContextThemeWrapper -> baseContext.findFragmentManager()
            is ViewComponentManager.FragmentContextWrapper -> baseContext.findFragmentManager()
            else -> null
        }
    }

    fun setDescription(description: Any?) {
        description?.let {
            binding.priceText.text = it.resolveText(context)
        }
    }

    fun setRadioButtonChangeListener(listener: View.OnClickListener) {
        binding.root.setOnClickListener {
            listener.onClick(it)
            // This only ever checks the radio button; clearing it on other rows needs
            // setSelectedState.
            binding.radioButton.isChecked = true
        }
    }

    fun setSelectedState(isSelected: Boolean) {
        binding.radioButton.isChecked = isSelected
    }

}
