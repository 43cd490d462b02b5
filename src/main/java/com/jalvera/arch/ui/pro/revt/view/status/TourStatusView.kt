/*
 * Custom ConstraintLayout that inflates a data-bound layout into itself and shows a tour status as
 * an image with a title. The binding adapter for the "bind:status" attribute maps each TourStatus
 * value to a TourStatusUIModel built from drawable and string resources. It then assigns that
 * model to tourStatusUIModel, whose setter pushes it into the binding and flushes the binding at
 * once. Several statuses share one drawable, and IMAGES_COMPLETED and VIRTUAL_TOUR_PREPARED share
 * both the drawable and the title.
 */
package com.jalvera.arch.ui.pro.revt.view.status

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.jalvera.R
import com.jalvera.databinding.ViewTourStatusBinding

class TourStatusView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    /**
     * Assigned in the init block and used by both the setter and the adapter, so it must exist
     * before any status is set.
     */
    private var binding: ViewTourStatusBinding
    /**
     * The initial null is stored directly, without running the setter. A later null assignment is
     * ignored, so the last non-null model stays on screen.
     */
    var tourStatusUIModel = null as TourStatusUIModel?
        set(value) {
            if (value != null) {
                // The binding receives the model before the field is stored.
                // executePendingBindings then applies it immediately instead of on the next frame.
                binding.setStatus(value)
                field = value
                binding.executePendingBindings()
            }
        }

    companion object {

        @JvmStatic
        @BindingAdapter("bind:status")
        fun bindStatus(view: TourStatusView, status: TourStatus?) {
            // A null status leaves the current model and display unchanged. The binding is still
            // flushed below.
            status?.let {
                when (status) {
                    TourStatus.INCOMPLETE_IMAGES -> {
                        view.tourStatusUIModel = TourStatusUIModel(
                            image = R.drawable.D7,
                            title = view.context.getString(R.string.aJ)
                        )
                    }

                    TourStatus.IMAGES_PROCESSING -> {
                        view.tourStatusUIModel = TourStatusUIModel(
                            image = R.drawable.E7,
                            title = view.context.getString(R.string.bJ)
                        )
                    }

                    // Both statuses produce the same image and title, so the user sees no
                    // difference between them.
                    TourStatus.IMAGES_COMPLETED,
                    TourStatus.VIRTUAL_TOUR_PREPARED -> {
                        view.tourStatusUIModel = TourStatusUIModel(
                            image = R.drawable.B7,
                            title = view.context.getString(R.string.eJ)
                        )
                    }

                    TourStatus.WAITING_RELATION_VALIDATION -> {
                        view.tourStatusUIModel = TourStatusUIModel(
                            image = R.drawable.z7,
                            title = view.context.getString(R.string.YI)
                        )
                    }

                    // The four error-like statuses all use drawable C7 and differ only in their
                    // title string.
                    TourStatus.UPLOADING_ERROR -> {
                        view.tourStatusUIModel = TourStatusUIModel(
                            image = R.drawable.C7,
                            title = view.context.getString(R.string.gJ)
                        )
                    }

                    TourStatus.PICTURING_ERROR -> {
                        view.tourStatusUIModel = TourStatusUIModel(
                            image = R.drawable.C7,
                            title = view.context.getString(R.string.dJ)
                        )
                    }

                    TourStatus.IMAGES_UPLOADING -> {
                        view.tourStatusUIModel = TourStatusUIModel(
                            image = R.drawable.F7,
                            title = view.context.getString(R.string.fJ)

                        )
                    }

                    TourStatus.NEED_TO_REPROCESS_IMAGES -> {
                        view.tourStatusUIModel = TourStatusUIModel(
                            image = R.drawable.C7,
                            title = view.context.getString(R.string.cJ)
                        )
                    }

                    TourStatus.IMAGES_CANNOT_BE_PROCESSED -> {
                        view.tourStatusUIModel = TourStatusUIModel(
                            image = R.drawable.C7,
                            title = view.context.getString(R.string.ZI)
                        )
                    }
                }
            }
            // Runs on every call, even for a null status. When a model was set, this repeats the
            // flush the setter already did.
            view.binding.executePendingBindings()
        }
    }

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the inflated layout is added as a child of this view.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fm, this, true)

    }
}
