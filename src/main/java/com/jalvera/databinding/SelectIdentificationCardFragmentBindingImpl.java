/*
 * Binds two observable strings from a SelectIdentificationCardViewModel into the title and footer
 * text views. It also fills the subtitle once from string resource R.string.fd, parsed as HTML.
 * Dirty bits: 1 for the title field, 2 for the footer field, 4 for a new view model and 8 for a
 * full invalidation. Change callbacks and setViewModel set bits and request a rebind.
 * executeBindings clears them, then re-registers and reads only the fields whose masks are hit.
 * The card list is found by id through viewIdMap and is not bound to any value here.
 */
package com.jalvera.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.ui.digitalauthentication.selectidentificationcard.SelectIdentificationCardViewModel;

public class SelectIdentificationCardFragmentBindingImpl extends SelectIdentificationCardFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the id of a view that has no binding expression to its index in the mapBindings array;
     * it is filled in the static block.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags;
    /**
     * The root ConstraintLayout comes from bindings[0]. It is kept only so its tag can be cleared.
     */
    public final ConstraintLayout rootLayout;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String subtitleTextTitle;
        String cardListTitle;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SelectIdentificationCardViewModel selectIdentificationCardViewModel = this.viewModel;
        ObservableField<String> footerField = null;
        ObservableField<String> titleField = null;
        // Mask 15 covers all four bits. The title is read when any of 1, 4 or 8 is set (13), and
        // the footer when any of 2, 4 or 8 is set (14). For example, flags 1 re-reads only the
        // title, while flags 4 re-reads both.
        long j = dirtyFlags & 15;
        if (j != 0) {
            if ((dirtyFlags & 13) != 0) {
                if (selectIdentificationCardViewModel != null) {
                    // subtitleTextTitle holds the title field's text, not the subtitle's.
                    titleField = selectIdentificationCardViewModel.getTitleText();
                }
                // Slot 0 belongs to the title field. Registering null here drops the listener from
                // an earlier view model.
                updateRegistration(0, titleField);
                if (titleField != null) {
                    subtitleTextTitle = titleField.get();
                } else {
                    subtitleTextTitle = null;
                }
            } else {
                subtitleTextTitle = null;
            }
            if ((dirtyFlags & 14) != 0) {
                if (selectIdentificationCardViewModel != null) {
                    // cardListTitle holds the footer field's text; nothing in this method writes
                    // to the card list.
                    footerField = selectIdentificationCardViewModel.getFooterText();
                }
                // Slot 1 belongs to the footer field, and onFieldChange routes it to the method
                // that sets bit 2.
                updateRegistration(1, footerField);
                if (footerField != null) {
                    cardListTitle = footerField.get();
                } else {
                    cardListTitle = null;
                }
            } else {
                cardListTitle = null;
            }
        } else {
            cardListTitle = null;
            subtitleTextTitle = null;
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.titleText, subtitleTextTitle);
        }
        // Only bit 8, a full invalidation, reloads the subtitle, because it depends on no
        // observable and no view model.
        if ((dirtyFlags & 8) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, Html.fromHtml(this.subtitleText.getResources().getString(R.string.fd)));
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.footerText, cardListTitle);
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
            // Assigning 8 sets the invalidation bit that appears in all three masks, so every view
            // is rewritten on the next pass.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id BR.L4 is accepted, and it is cast to the view model type; false means
        // the id is not part of this layout.
        if (BR.L4 == variableId) {
            setViewModel((SelectIdentificationCardViewModel) variable);
            return true;
        }
        return false;
    }

    @Override // com.jalvera.databinding.SelectIdentificationCardFragmentBinding
    public void setViewModel(SelectIdentificationCardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 makes both the title and footer fields be looked up again on the new model;
            // the subtitle is not reloaded.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the title field registered in executeBindings and id 1 is the footer field; any
        // other id is ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onSubtitleChanged((ObservableField) object, fieldId);
        }
        return onTitleChanged((ObservableField) object, fieldId);
    }

    public final boolean onTitleChanged(ObservableField<String> observableField, int fieldId) {
        // Only change id BR.a marks the title dirty. Returning true makes the base class schedule
        // a rebind.
        if (fieldId != BR.a) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onSubtitleChanged(ObservableField<String> observableField, int fieldId) {
        // Despite the method name, this handles slot 1, the footer field. It sets bit 2, which
        // mask 14 turns into a footer update.
        if (fieldId != BR.a) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public SelectIdentificationCardFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of views mapBindings collects: four from binding tags and the card
        // list by id through viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    public SelectIdentificationCardFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (AppCompatTextView) bindings[2], (RecyclerView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
        // All bits start set. invalidateAll narrows them to 8 and requests the first bind after
        // the view tags are cleared.
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // The card list at index 4 is found by id R.id.Ao, since it carries no binding expression
        // and therefore no tag.
        viewIdMap.put(R.id.Ao, 4);
    }
}
