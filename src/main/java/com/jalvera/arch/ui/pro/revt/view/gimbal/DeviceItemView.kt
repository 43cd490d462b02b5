/*
 * A LinearLayout row that inflates the device item layout into itself and offers setters for its
 * icon, title, description and click handler. The description setter also drives visibility: the
 * action text and the details section are shown only when there is a description to put in them.
 */
package com.jalvera.arch.ui.pro.revt.view.gimbal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import com.jalvera.R
import com.jalvera.arch.util.extension.resolveText
import com.jalvera.arch.util.extension.setGone
import com.jalvera.arch.util.extension.setVisible
import com.jalvera.databinding.LayoutDeviceItemViewBinding

class DeviceItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: LayoutDeviceItemViewBinding

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_device_item_view, this, true)
    }

    fun setDescription(description: String?) {
        // Null, empty and whitespace-only descriptions all hide both views, e.g. " " hides them
        // just as null does.
        if (description.isNullOrBlank()) {
            binding.editBatteryActionText.setGone()
            binding.detailsLayout.setGone()
        } else {
            binding.editBatteryActionText.text = description
            binding.editBatteryActionText.setVisible()
            binding.detailsLayout.setVisible()
        }
    }

    fun setIcon(@DrawableRes icon: Int) {
        binding.iconImage.setImageResource(icon)
    }

    fun setTitle(title: Any?) {
        // A null title is ignored, so the previous text stays; any other value goes through
        // resolveText with this view's context.
        title?.let {
            binding.titleText.text = it.resolveText(context)
        }
    }

    fun setClickListener(listener: View.OnClickListener) {
        binding.container.setOnClickListener(listener)
    }

}
