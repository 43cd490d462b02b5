/*
 * Compound view that inflates the password-rules layout into itself from every constructor and
 * hands a PasswordRuleItem to that layout's binding.
 */
package com.jalvera.arch.ui.view.passowrdrules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvera.databinding.LayoutPasswordRulesViewBinding

class PasswordRulesView : ConstraintLayout {

    /**
     * Assigned by inflateBinding in each constructor, so it is ready before any setRuleItem call.
     */
    lateinit var dataBinding: LayoutPasswordRulesViewBinding

    constructor(context: Context) : super(context) {
        inflateBinding(context)
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        inflateBinding(context)
    }

    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        inflateBinding(context)
    }

    private fun inflateBinding(context: Context) {
        dataBinding = LayoutPasswordRulesViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setRuleItem(ruleItem: PasswordRuleItem) {
        dataBinding.setRuleItem(ruleItem)
    }

}
