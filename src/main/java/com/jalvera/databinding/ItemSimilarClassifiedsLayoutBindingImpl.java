/*
 * Drives the similar-classifieds row from three variables. The add/remove type picks the count
 * text's string and colour, the show-state type sets the count text's visibility, and the
 * selection picks one of two label strings. The indicator is made visible only for an ADD type in
 * the UPDATE state. Each setter sets its own bit (0x1 type, 0x2 state, 0x4 selection) and
 * invalidateAll sets 0x8. executeBindings takes and clears the bits, then updates only the views
 * whose mask contains a set bit.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.model.report.base.entity.AddRemoveType;
import com.jalvera.model.report.base.entity.ShowStateType;

public class ItemSimilarClassifiedsLayoutBindingImpl extends ItemSimilarClassifiedsLayoutBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Ids for slots 4 to 9. Slots 0 to 3 (root layout, label text, count text and indicator)
        // are found through their tags, which the constructor then clears.
        viewIds.put(R.id.rZ, 4);
        viewIds.put(R.id.Mq, 5);
        viewIds.put(R.id.pZ, 6);
        viewIds.put(R.id.vq, 7);
        viewIds.put(R.id.MY, 8);
        viewIds.put(R.id.Pl, 9);
    }

    @NonNull
    public final ConstraintLayout constraintLayout;

    public long dirtyFlags = -1L;

    public ItemSimilarClassifiedsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIds));
    }

    public ItemSimilarClassifiedsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[3], (AppCompatTextView) bindings[2], (FrameLayout) bindings[9], (ImageView) bindings[7], (ImageView) bindings[5], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1]);
        indicatorView.setTag(null);
        countText.setTag(null);
        constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setShowStateType(@Nullable ShowStateType showStateType) {
        this.showStateType = showStateType;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.W3);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.H1);
        super.requestRebind();
    }

    @Override
    public void setAddRemoveType(@Nullable AddRemoveType addRemoveType) {
        this.addRemoveType = addRemoveType;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.q);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsSaved = 0;
        synchronized (this) {
            dirtyFlagsSaved = dirtyFlags;
            dirtyFlags = 0;
        }
        AddRemoveType addRemoveType = this.addRemoveType;
        ShowStateType showStateType = this.showStateType;
        Boolean selected = this.selected;

        boolean selectedBoolean = false;
        int colorResource = 0;
        int textColor = 0;
        int textResource = 0;

        boolean isAdd = false;

        // Mask 11 is 0x1 | 0x2 | 0x8: the type, the state or a full invalidate can each change the
        // indicator. Mask 9 narrows this to the type and invalidate bits, the only cases in which
        // the count text's string and colour are read again.
        if ((dirtyFlagsSaved & 11) != 0) {
            if ((dirtyFlagsSaved & 9) != 0) {
                // ContextCompat.getColor throws Resources.NotFoundException when the type's
                // colorResource is not a colour resource, so every non-null type must supply a
                // valid one.
                if (addRemoveType != null) {
                    // read addRemoveType.textResource
                    textResource = addRemoveType.getTextResource();
                    // read addRemoveType.colorResource
                    colorResource = addRemoveType.getColorResource();
                    // When addRemoveType is null, textColor stays 0.
                    textColor = ContextCompat.getColor(getRoot().getContext(), colorResource);
                }
            }
            // Reference comparison is null-safe: a null type gives false, so the indicator later
            // receives false.
            isAdd = (addRemoveType) == (AddRemoveType.ADD);
            if ((dirtyFlagsSaved & 11) != 0) {
                if (isAdd) {
                    // Example: setAddRemoveType(ADD) alone leaves a saved value of 0x1, which this
                    // step turns into 0x81. Since 0x81 & 10 is 0, isUpdate is skipped below, but
                    // 0x81 & 128 is nonzero, so it is read further down from the current
                    // showStateType.
                    dirtyFlagsSaved |= 0x80L;
                } else {
                    dirtyFlagsSaved |= 0x40L;
                }
            }
        }

        boolean isUpdate = false;
        if ((dirtyFlagsSaved & 10) != 0) {
            // Any state other than UPDATE, including null, gives false.
            if (showStateType == ShowStateType.UPDATE) {
                isUpdate = true;
            } else {
                isUpdate = false;
            }
        }

        String labelString = null;

        if ((dirtyFlagsSaved & 12) != 0) {
            // safeUnbox maps a null selection to false, so null picks the R.string.QC label just
            // as false does, while true picks R.string.Sk.
            selectedBoolean = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlagsSaved & 12) != 0) {
                if (selectedBoolean) {
                    dirtyFlagsSaved |= 0x20L;
                } else {
                    dirtyFlagsSaved |= 0x10L;
                }
            }
            if (selectedBoolean) {
                labelString = labelText.getResources().getString(R.string.Sk);
            } else {
                labelString = labelText.getResources().getString(R.string.QC);
            }
        }

        // the indicator needs the update state even when only the add/remove type changed
        if ((dirtyFlagsSaved & 128) != 0) {
            if (showStateType == ShowStateType.UPDATE) {
                isUpdate = true;
            } else {
                isUpdate = false;
            }
        }

        boolean indicatorVisible = false;
        if ((dirtyFlagsSaved & 11) != 0) {
            if (isAdd) {
                // Example: an ADD type with state UPDATE gives true; ADD with any other state, or
                // a non-ADD or null type, gives false.
                indicatorVisible = isUpdate;
            } else {
                indicatorVisible = false;
            }
        }

        if ((dirtyFlagsSaved & 11) != 0) {
            CommonBindingAdapter.setVisible(this.indicatorView, indicatorVisible);
        }

        if ((dirtyFlagsSaved & 9) != 0) {
            // textResource is 0 when the type is null, and the text is then cleared.
            this.countText.setText(textResource != 0 ? this.countText.getResources().getText(textResource) : null);
            // A textColor of 0 is a colour with zero alpha.
            this.countText.setTextColor(textColor);
        }

        if ((dirtyFlagsSaved & 10) != 0) {
            // Visibility follows isUpdate only when the state bit or the invalidate bit is set; a
            // change to the type alone leaves the count text's visibility as it was.
            CommonBindingAdapter.setVisible(this.countText, isUpdate);
        }

        if ((dirtyFlagsSaved & 12) != 0) {
            TextViewBindingAdapter.setText(this.labelText, labelString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong class fails its cast with
        // ClassCastException.
        if (BR.q == variableId) {
            setAddRemoveType((AddRemoveType) variable);
        } else if (BR.W3 == variableId) {
            setShowStateType((ShowStateType) variable);
        } else if (BR.H1 == variableId) {
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 0x8 alone matches every mask (11, 9, 10 and 12), so the
        // next bind refreshes all views.
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

}
