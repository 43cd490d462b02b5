/*
 * A LinearLayout row for the gimbal update flow that inflates its layout and shows a
 * GimbalUpdateItemUIModel through the binding's model variable. setStatus maps each update state
 * to a title, icon and info text, then stamps the state itself onto the model so its derived flags
 * and progress match.
 */
package com.jalvera.arch.ui.pro.revt.view.gimbal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.jalvera.R
import com.jalvera.arch.util.extension.resolveText
import com.jalvera.databinding.LayoutGimbalUpdateItemViewBinding

class GimbalUpdateItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var binding: LayoutGimbalUpdateItemViewBinding

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_gimbal_update_item_view, this, true)
    }

    fun setTitle(title: Any?) {
        title?.let {
            binding.titleText.text = it.resolveText(context)
        }
    }

    fun setDescription(description: Any?) {
        description?.let {
            binding.descriptionText.text = it.resolveText(context)
        }
    }

    fun setButtonClick(onClickListener: View.OnClickListener) {
        // The listener sits on actionsLayout, so only taps within that section fire it.
        binding.actionsLayout.setOnClickListener(onClickListener)
    }

    fun setStatus(status: GimbalUpdateSate) {
        when (status) {
            is GimbalUpdateSate.OnSuccess -> {
                binding.model = GimbalUpdateItemUIModel(
                    title = context.getString(R.string.gimbal_update_success_title),
                    icon = R.drawable.ic_gimbal_update_success
                )
            }
            is GimbalUpdateSate.OnFailed -> {
                // Failed sets only a title, so icon falls back to the model default of 0 and
                // infoText to null.
                binding.model = GimbalUpdateItemUIModel(
                    title = context.getString(R.string.gimbal_update_failed_title)
                )
            }
            is GimbalUpdateSate.OnUpdateAvailable -> {
                binding.model = GimbalUpdateItemUIModel(
                    title = String.format(
                        context.getString(R.string.gimbal_update_available_title),
                        status.versionCode
                    ),
                    infoText = context.getString(R.string.gimbal_update_available_info),
                )
            }
            is GimbalUpdateSate.OnUpdate -> {
                binding.model = GimbalUpdateItemUIModel(
                    title = context.getString(R.string.gimbal_update_updating_title),
                    icon = R.drawable.ic_gimbal_update_updating,
                )
            }
            is GimbalUpdateSate.OnDownload -> {
                binding.model = GimbalUpdateItemUIModel(
                    title = context.getString(R.string.gimbal_update_downloading_title),
                    icon = R.drawable.ic_gimbal_update_downloading,
                )
            }
        }

        // The branches above build models without a state; copying the status in here makes the
        // matching isSuccess, isFailed or other flag true and lets progress follow OnUpdate or
        // OnDownload, e.g. OnDownload with progress 55 gives progress 55 though its branch set
        // none.
        binding.model = (binding.model as GimbalUpdateItemUIModel).copy(gimbalUpdateSate = status)
        binding.executePendingBindings()
    }
}
