/*
 * A ConstraintLayout that inflates its data-bound content into itself and fills it from a
 * ShareClassifiedDialogRowUIModel. Assigning shareDialogRowUIModel sets the title, the image and
 * the click listener. A tap calls the model's click with its type.
 */
package com.jalvera.ui.classifiedmng.share

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.jalvera.R
import com.jalvera.databinding.RowShareClassifiedDialogBinding
import kotlin.jvm.JvmOverloads

@StabilityInferred(parameters = 0)
class ShareClassifiedRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var binding: RowShareClassifiedDialogBinding? = null

    init {
        val layoutInflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.oi, this, true)
    }

    var shareDialogRowUIModel: ShareClassifiedDialogRowUIModel? = null
        set(value) {
            // A null value is ignored, so the row keeps its previous model, text and listener.
            if (value != null) {
                setUIModel(value)
                field = value
            }
        }

    private fun setUIModel(model: ShareClassifiedDialogRowUIModel) {
        binding?.titleView?.text = context?.getString(model.title)
        binding?.dataBoundTmp?.setImageResource(model.image)
        // Each bind replaces the listener, so a reused row never reports a previous model's type.
        binding?.contentLayout?.setOnClickListener {
            model.click.invoke(model.type)
        }
    }
}
