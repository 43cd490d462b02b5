/*
 * A settings row on a CardView with a title, a value, an optional subtitle and a switch whose
 * thumb and track tint follow its checked state. Every constructor calls initViews, which inflates
 * the binding, reads the styled attributes and attaches listeners that re-tint on clicks and
 * checked changes. Callers can swap the switch for a progress bar and back while the row keeps its
 * size. Public setters that replace the switch listeners also replace the internal tinting ones.
 */
package com.jalvera.arch.ui.view

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.jalvera.R
import com.jalvera.databinding.SettingsSwitchLayoutBinding

class SettingsSwitchView : CardView {
    constructor(context: Context)
            : super(context) {
        initViews(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?)
            : super(context, attrs) {
        initViews(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initViews(context, attrs, defStyleAttr)
    }

    /**
     * Assigned in initViews; any access before that throws because the property is lateinit.
     */
    lateinit var binding: SettingsSwitchLayoutBinding

    fun updateSwitchTint(isChecked: Boolean) {
        // When checked, thumb and track both use A1; when unchecked, the thumb uses x2 and the
        // track uses y2.
        val tintColorId: Int = if (isChecked) {
            R.color.A1
        } else {
            R.color.x2
        }
        val trackTintColorId: Int = if (isChecked) {
            R.color.A1
        } else {
            R.color.y2
        }

        // MULTIPLY scales the drawable's own colours by the tint rather than painting them over.
        binding.toggleSwitch.thumbDrawable.setColorFilter(ContextCompat.getColor(context, tintColorId), PorterDuff.Mode.MULTIPLY)
        binding.toggleSwitch.trackDrawable.setColorFilter(ContextCompat.getColor(context, trackTintColorId), PorterDuff.Mode.MULTIPLY)
    }

    fun initViews(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = SettingsSwitchLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        // Without attrs, the texts keep their layout values, the subtitle keeps its layout
        // visibility and no initial tint is applied.
        attrs?.let { it ->
            val arr = context.theme.obtainStyledAttributes(it, R.styleable.V0, defStyleAttr, 0)
            val valueText = arr.getString(R.styleable.Z0)
            binding.valueText.setText(valueText)

            val titleText = arr.getString(R.styleable.W0)
            binding.titleText.setText(titleText)

            // Hidden first so the subtitle shows only when its attribute is present.
            binding.subtitleText.isVisible = false
            val subtitleText = arr.getString(R.styleable.Y0)
            subtitleText?.let {
                binding.subtitleText.text = subtitleText
                binding.subtitleText.isVisible = true
            }

            val switchChecked = arr.getBoolean(R.styleable.X0, false)
            // This runs before the listeners on the next lines exist, so setChecked applies the
            // tint itself.
            setChecked(switchChecked)
            // Recycled only after every attribute has been read.
            arr.recycle()
        }

        // Both a click and a programmatic checked change re-tint the switch.
        binding.toggleSwitch.setOnClickListener { updateSwitchTint(binding.toggleSwitch.isChecked) }
        binding.toggleSwitch.setOnCheckedChangeListener { _, checked -> updateSwitchTint(checked) }
    }

    fun isChecked(): Boolean {
        return binding.toggleSwitch.isChecked
    }

    fun showProgress() {
        // INVISIBLE rather than GONE keeps the switch's space, so the row does not reflow while
        // loading.
        binding.toggleSwitch.visibility = View.INVISIBLE
        binding.progressBar.visibility = View.VISIBLE
    }

    fun showSwitch() {
        binding.progressBar.visibility = View.INVISIBLE
        binding.toggleSwitch.visibility = View.VISIBLE
    }

    fun setChecked(checked: Boolean) {
        binding.toggleSwitch.isChecked = checked
        updateSwitchTint(checked)
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        // This replaces the tint-updating listener from initViews; after it, tint changes come
        // only from clicks and setChecked.
        binding.toggleSwitch.setOnCheckedChangeListener(listener)
    }

    fun setOnCheckedClickListener(listener: OnClickListener) {
        // This replaces the tint-updating click listener from initViews.
        binding.toggleSwitch.setOnClickListener(listener)
    }

    fun setOnLinkClickListener(listener: OnClickListener) {
        binding.subtitleText.setOnClickListener(listener)
    }

    fun setSwitchDesc(desc: String) {
        // Writes to titleText, the view that the title attribute fills.
        binding.titleText.text = desc
    }

    /**
     * Disables the switch; showSwitch does not undo this.
     */
    fun setSwitchDisabled() {
        binding.toggleSwitch.isEnabled = false
    }

    fun setSwitchTitle(title: String) {
        // Writes to valueText, the view that the value attribute fills.
        binding.valueText.text = title
    }
}
