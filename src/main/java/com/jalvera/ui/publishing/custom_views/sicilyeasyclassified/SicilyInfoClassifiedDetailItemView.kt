/*
 * Shows an informational label whose text is set to a fixed string resource only when setViewData
 * receives a meaningful value.
 */
package com.jalvera.ui.publishing.custom_views.sicilyeasyclassified

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.jalvera.R
import com.jalvera.databinding.ViewSicilyInfoDetailItemBinding

class SicilyInfoClassifiedDetailItemView : LinearLayout {
    private lateinit var binding: ViewSicilyInfoDetailItemBinding

    constructor(context: Context) : super(context) {
        inflateBinding(context)
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        inflateBinding(context)
    }

    constructor(context: Context, attr: AttributeSet, i: Int) : super(context, attr, i) {
        inflateBinding(context)
    }

    /**
     * Others
     */
    private fun inflateBinding(context: Context) {
        binding = ViewSicilyInfoDetailItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setViewData(value: String?) {
        // Null, empty and the literal "0" all leave the label as it was inflated. No branch resets
        // the text once it has been set, so later calls with such values keep the earlier text.
        if (!TextUtils.isEmpty(value) && value != "0") {
            binding.label.text = context.getString(R.string.sicily_info_text)
        }
    }
}
