/*
 * A list row view that inflates its own data-bound layout and shows a room's state. Callers push
 * title, image URL, progress and state through setters. Each setter stores its value and calls
 * updateView, which builds a fresh TourListItemUIModel for the current state and hands it to the
 * binding. Nothing from these fields is rendered until setType has been called at least once. The
 * two click setters attach listeners straight to child views.
 */
package com.jalvera.arch.ui.pro.revt.view.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.jalvera.R
import com.jalvera.arch.ui.pro.revt.view.list.RoomStateType.*
import com.jalvera.databinding.LayoutTourListItemViewBinding

class TourListItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The cached inputs below let any setter rebuild the full model.
     */
    private var title: String? = null
    private var imageUrl: String? = null
    private var progress: Int = 0
    /**
     * Stays null until setType is called, which keeps updateView a no-op.
     */
    private var type: RoomStateType? = null

    /**
     * Assigned once in init; every render goes through its uiModel variable.
     */
    private var binding: LayoutTourListItemViewBinding

    /**
     * Attaches only to the title view, not to the whole row.
     */
    fun setOnPrimaryClickListener(listener: View.OnClickListener) {
        binding.titleView.setOnClickListener(listener)
    }

    fun setOnSecondaryClickListener(listener: View.OnClickListener) {
        binding.actionButton.setOnClickListener(listener)
    }

    /**
     * Only the COMPLETED and WAITING_ROOM_RELATION_VERIFICATION states pass imageUrl into the
     * model, so for other states the value is stored but not shown until the state changes.
     */
    fun setImageUrl(imageUrl: String? = null) {
        this.imageUrl = imageUrl
        updateView()
    }

    /**
     * Progress reaches the model only in the UPLOAD state. For example, setType(UPLOAD) then
     * setProgress(40) renders isShowLoading true with progress 40, while the same call in
     * COMPLETED changes nothing visible.
     */
    fun setProgress(progress: Int) {
        this.progress = progress
        updateView()
    }

    fun setTitle(title: String?) {
        this.title = title
        updateView()
    }

    /**
     * Calling this last is enough: earlier setters only store their values, and this call renders
     * them together.
     */
    fun setType(type: RoomStateType) {
        this.type = type
        updateView()
    }

    init {
        // Inflates with attachToRoot true, so the layout's root becomes a child of this
        // ConstraintLayout.
        binding = DataBindingUtil.inflate<LayoutTourListItemViewBinding>(
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater),
            R.layout.Se,
            this, true
        )
    }

    /**
     * Builds a new model from scratch on each call, so any field not passed for a state falls back
     * to the model's defaults rather than keeping its earlier value.
     */
    private fun updateView() {
        type?.let {
            when (it) {
                ROOM_CREATED -> binding.setUiModel(
                    TourListItemUIModel(
                        icon = R.drawable.x7,
                        title = title
                    )
                )

                IMAGES_PROCESSING -> {
                    binding.setUiModel(
                        TourListItemUIModel(
                            title = title,
                            infoText = R.string.Lz,
                            icon = R.drawable.g5
                        )
                    )
                }

                // Shares its icon with IMAGES_PROCESSING but uses a different info text.
                PROCESSING -> {
                    binding.setUiModel(
                        TourListItemUIModel(
                            title = title,
                            infoText = R.string.Kz,
                            icon = R.drawable.g5
                        )
                    )
                }

                UPLOAD -> {
                    binding.setUiModel(
                        TourListItemUIModel(
                            title = title,
                            infoText = R.string.Ez,
                            icon = R.drawable.f5,
                            isShowLoading = true,
                            progress = progress
                        )
                    )
                }

                COMPLETED -> {
                    binding.setUiModel(
                        TourListItemUIModel(
                            title = title,
                            infoText = R.string.Hz,
                            icon = R.drawable.e5,
                            imageUrl = imageUrl,
                            roomListItemViewStatus = RoomListItemViewStatus.COMPLETED
                        )
                    )
                }

                // Same text and icon as COMPLETED, but without the image or the COMPLETED status,
                // so the row keeps the OTHER status.
                UPLOAD_COMPLETE -> binding.setUiModel(
                    TourListItemUIModel(
                        title = title,
                        infoText = R.string.Hz,
                        icon = R.drawable.e5
                    )
                )

                UPLOAD_ERROR -> binding.setUiModel(
                    TourListItemUIModel(
                        title = title,
                        infoText = R.string.Fz,
                        icon = R.drawable.c5
                    )
                )

                NEED_TO_REPROCESS_IMAGES -> binding.setUiModel(
                    TourListItemUIModel(
                        title = title, infoText = R.string.cJ, icon = R.drawable.c5
                    )
                )

                IMAGES_CANNOT_BE_PROCESSED -> binding.setUiModel(
                    TourListItemUIModel(
                        title = title,
                        infoText = R.string.Gz,
                        icon = R.drawable.c5
                    )
                )

                DATA_NOT_FOUND -> binding.setUiModel(
                    TourListItemUIModel(
                        title = title,
                        infoText = R.string.Iz,
                        icon = R.drawable.c5
                    )
                )

                IMAGES_PROCESSING_FAILED -> binding.setUiModel(
                    TourListItemUIModel(
                        title = title,
                        infoText = R.string.RI,
                        icon = R.drawable.c5
                    )
                )

                // The only state with no info text or icon; it shows the image with the ADD_DOOR
                // status.
                WAITING_ROOM_RELATION_VERIFICATION -> binding.setUiModel(
                    TourListItemUIModel(
                        title = title,
                        imageUrl = imageUrl,
                        roomListItemViewStatus = RoomListItemViewStatus.ADD_DOOR
                    )
                )

                else -> {}
            }

            // Flushes the model into the views now instead of on the next frame. For states not
            // matched above no new model was set, so the previous one stays on screen.
            if (this.type != null) {
                binding.executePendingBindings()
            }
        }
    }
}
