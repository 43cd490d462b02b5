/*
 * Binds four observables from a SelfieViewModel to the selfie screen. A Boolean controls the
 * visibility of the image and title; three strings fill the title, subtitle and description. Dirty
 * bits: 1 for visibility, 2 for countdown text, 4 for warning text, 8 for detection text, 16 for a
 * new view model and 32 for a full invalidation. Field callbacks and setViewModel set bits and
 * request a rebind. executeBindings takes and clears the bits, then re-registers and reads only
 * the observables whose masks are hit. The frame, overlay and preview views are found by id and
 * receive no values here.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.ui.digitalauthentication.selfie.SelfieViewModel;

public class SelfieFragmentBindingImpl extends SelfieFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Filled in the static block with the three views that have no binding expressions, so
     * mapBindings finds them by id.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags;
    /**
     * The root ConstraintLayout comes from bindings[0]. It is kept only so its tag can be cleared.
     */
    public final ConstraintLayout rootLayout;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        boolean visibleFlagUnbox;
        String countdownTextCountdownText;
        String descriptionTextWarningText;
        String subtitleTextDetectionText;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String descriptionTextWarningText2 = null;
        SelfieViewModel selfieViewModel = this.viewModel;
        // Mask 63 covers all six bits. Each observable has its own mask with bits 16 and 32 added:
        // 49 for visibility, 50 for countdown, 52 for warning and 56 for detection. For example,
        // flags 4 re-reads only the warning text.
        long j = dirtyFlags & 63;
        String str = null;
        if (j != 0) {
            if ((dirtyFlags & 49) != 0) {
                ObservableField<Boolean> visibleFlag = selfieViewModel != null ? selfieViewModel.getVisibleFlag() : null;
                // Slot 0 is visibility. Registering null drops the listener on a previous model's
                // field.
                updateRegistration(0, visibleFlag);
                // safeUnbox turns a null Boolean into false, so a missing view model or empty
                // field hides the image and title.
                visibleFlagUnbox = ViewDataBinding.safeUnbox(visibleFlag != null ? visibleFlag.get() : null);
            } else {
                visibleFlagUnbox = false;
            }
            if ((dirtyFlags & 50) != 0) {
                ObservableField<String> countdownText = selfieViewModel != null ? selfieViewModel.getCountdownText() : null;
                updateRegistration(1, countdownText);
                if (countdownText != null) {
                    countdownTextCountdownText = countdownText.get();
                } else {
                    countdownTextCountdownText = null;
                }
            } else {
                countdownTextCountdownText = null;
            }
            if ((dirtyFlags & 52) != 0) {
                ObservableField<String> warningText = selfieViewModel != null ? selfieViewModel.getWarningText() : null;
                updateRegistration(2, warningText);
                if (warningText != null) {
                    descriptionTextWarningText = warningText.get();
                } else {
                    descriptionTextWarningText = null;
                }
            } else {
                descriptionTextWarningText = null;
            }
            if ((dirtyFlags & 56) != 0) {
                ObservableField<String> detectionText = selfieViewModel != null ? selfieViewModel.getDetectionText() : null;
                updateRegistration(3, detectionText);
                if (detectionText != null) {
                    subtitleTextDetectionText = detectionText.get();
                } else {
                    subtitleTextDetectionText = null;
                }
            } else {
                subtitleTextDetectionText = null;
            }
            // The local variables are reassigned here: the warning text moves to
            // descriptionTextWarningText2, the detection text to str, and
            // descriptionTextWarningText now holds the countdown text.
            descriptionTextWarningText2 = descriptionTextWarningText;
            str = subtitleTextDetectionText;
            descriptionTextWarningText = countdownTextCountdownText;
        } else {
            visibleFlagUnbox = false;
            descriptionTextWarningText = null;
        }
        if ((dirtyFlags & 49) != 0) {
            // The same flag drives both views, so the title shows and hides together with the
            // image.
            CommonBindingAdapter.setVisible(this.imageView, visibleFlagUnbox);
            CommonBindingAdapter.setVisible(this.titleText, visibleFlagUnbox);
        }
        if ((dirtyFlags & 50) != 0) {
            // The title shows the countdown text, not the warning text, despite the variable's
            // name.
            TextViewBindingAdapter.setText(this.titleText, descriptionTextWarningText);
        }
        if ((dirtyFlags & 56) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, str);
        }
        if ((dirtyFlags & 52) != 0) {
            // The description gets the warning text.
            TextViewBindingAdapter.setText(this.descriptionText, descriptionTextWarningText2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 32 sets the bit shared by all four masks, so every bound view is rewritten
            // on the next pass.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id BR.L4 is accepted, and it is cast to SelfieViewModel; false tells the
        // caller the id does not belong here.
        if (BR.L4 == variableId) {
            setViewModel((SelfieViewModel) variable);
            return true;
        }
        return false;
    }

    @Override // com.jalvera.databinding.SelfieFragmentBinding
    public void setViewModel(SelfieViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 makes all four observables be looked up again on the new model.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    @Override
    public SelfieViewModel getViewModel() {
        return viewModel;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch ids match the slots used by updateRegistration in executeBindings: 0
        // visibility, 1 countdown, 2 warning and 3 detection.
        switch (localFieldId) {
            case 0:
                return onVisibilityChanged((ObservableField) object, fieldId);
            case 1:
                return onTitleChanged((ObservableField) object, fieldId);
            case 2:
                return onDescriptionChanged((ObservableField) object, fieldId);
            case 3:
                return onSubtitleChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onVisibilityChanged(ObservableField<Boolean> observableField, int fieldId) {
        // Only change id BR.a sets the visibility bit. Returning true lets the base class schedule
        // the rebind.
        if (fieldId != BR.a) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onTitleChanged(ObservableField<String> observableField, int fieldId) {
        // Slot 1 is the countdown field. Its bit 2 ends in a title text update through mask 50.
        if (fieldId != BR.a) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onDescriptionChanged(ObservableField<String> observableField, int fieldId) {
        // Slot 2 is the warning field. Its bit 4 ends in a description text update through mask
        // 52.
        if (fieldId != BR.a) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onSubtitleChanged(ObservableField<String> observableField, int fieldId) {
        // Slot 3 is the detection field. Its bit 8 ends in a subtitle text update through mask 56.
        if (fieldId != BR.a) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public SelfieFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 8 views: indexes 0 to 4 come from binding tags, and indexes 5 to 7
        // come by id through viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    public SelfieFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (View) bindings[7], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (FrameLayout) bindings[5], (View) bindings[6], (AppCompatTextView) bindings[1]);
        // All bits start set. invalidateAll then narrows them to 32 and requests the first bind
        // once the bound views' tags are cleared.
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // The three ids map to indexes 5, 6 and 7, which the constructor passes on as the frame
        // layout, the overlay view and the preview view.
        viewIdMap.put(R.id.ZN, 5);
        viewIdMap.put(R.id.CW, 6);
        viewIdMap.put(R.id.z3, 7);
    }
}
