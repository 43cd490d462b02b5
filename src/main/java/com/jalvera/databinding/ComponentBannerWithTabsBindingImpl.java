/*
 * Binds a BannerWithTabsViewModel to the banner layout. Seven observable fields of the view model
 * are registered in local slots 0 to 6, and a change in any of them sets one dirty bit.
 * executeBindings then reads only the fields whose masks meet the dirty bits and pushes images,
 * texts, colors and visibility to the views. A new view model sets 0x80 and invalidateAll sets
 * 0x100; every mask includes both, so all fields are re-read. Flags change under the object's lock
 * while each pass works on a snapshot, and rightImage and tabLayout are captured but get no bound
 * values.
 */
package com.jalvera.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.binding.ImageBindingAdapter;
import com.jalvera.arch.binding.ViewBindingAdapterKt;
import com.jalvera.arch.ui.view.bannertabsitem.BannerWithTabsViewModel;

public class ComponentBannerWithTabsBindingImpl extends ComponentBannerWithTabsBinding {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps the ids R.id.ws and R.id.UR to binding slots 7 and 8, which the constructor passes on
     * as rightImage and tabLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ws, 7);
        sViewsWithIds.put(R.id.UR, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container whose visibility requires both a background url and a background color.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Shows the view model's text field and gets the same color drawable as backgroundImage.
     */
    public final AppCompatTextView subtitleText;

    public ComponentBannerWithTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fills nine slots; slots 7 and 8 come from the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ComponentBannerWithTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 7 sizes the local observable slots that updateRegistration fills with view
        // model fields 0 to 6.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Each captured view with a bound value has its tag reset to null; rightImage and
        // tabLayout keep theirs.
        this.leftImage.setTag(null);
        this.backgroundImage.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[6];
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: 0x100 lies in every read mask, so the
                // next pass re-reads and re-applies everything.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a field or the view model changed since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.L4 is accepted; any other id leaves the binding unchanged and returns false.
        if (BR.L4 == variableId) {
            setViewModel((com.jalvera.arch.ui.view.bannertabsitem.BannerWithTabsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.jalvera.arch.ui.view.bannertabsitem.BannerWithTabsViewModel ViewModel) {
        // The field is assigned before the flag is set, so a pass triggered by the flag sees the
        // new model. Bit 0x80 is in every read mask, so all seven fields are re-read and
        // re-registered against it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings, and the slot, not
        // the handler's name, tells which field changed. Each handler returns true only when
        // fieldId equals BR.a, after setting bit 1 << slot.
        switch (localFieldId) {
            case 0 :
                return onBackgroundColorChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onBadgeTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onSelectedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onIconUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onTabTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Slots outside 0 to 6 report no change.
        return false;
    }
    /**
     * Slot 0 is viewModel.backgroundColor, bit 0x1.
     */
    public final boolean onBackgroundColorChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelBackgroundColor, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is viewModel.backgroundUrl, bit 0x2.
     */
    public final boolean onBadgeTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelBadgeText, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is viewModel.imageUrl, bit 0x4.
     */
    public final boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is viewModel.bannerVisible, bit 0x8.
     */
    public final boolean onSelectedChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is viewModel.bannerUrl, bit 0x10.
     */
    public final boolean onIconUrlChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelIconUrl, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is viewModel.text, bit 0x20.
     */
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is viewModel.brandName, bit 0x40.
     */
    public final boolean onTabTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTabText, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by field changes during this pass stay in
        // mDirtyFlags and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model. A null model leaves every value
        // at its default: null, false or 0.
        BannerWithTabsViewModel viewModel = mViewModel;
        ObservableField<String> viewModelBackgroundColor = null;
        String viewModelBackgroundColorGet = null;
        boolean viewModelBackgroundColorNotNull = false;
        String viewModelBackgroundUrlGet = null;
        boolean viewModelBackgroundUrlNotNull = false;
        String viewModelImageUrlGet = null;
        boolean viewModelImageUrlNull = false;
        int viewModelImageUrlVisibility = 0;
        boolean viewModelBannerVisibleGet = false;
        String viewModelBannerUrlGet = null;
        String viewModelTextGet = null;
        String viewModelBrandNameGet = null;

        // 0x1ff covers flags 0 to 8, the outside triggers; bits 9 to 14 are only ever set on the
        // local copy during a pass.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 means backgroundColor, the view model or a full invalidate changed; for
            // example, a new view model (0x80) enters every block in this section.
            if ((dirtyFlags & 0x181L) != 0) {
                // read viewModel.backgroundColor
                if (viewModel != null) {
                    viewModelBackgroundColor = viewModel.getBackgroundColor();
                }
                // Registration moves slot 0 to the current field, or clears it when the field is
                // null, so later changes come back through onFieldChange.
                updateRegistration(0, viewModelBackgroundColor);

                if (viewModelBackgroundColor != null) {
                    viewModelBackgroundColorGet = viewModelBackgroundColor.get();
                }

                viewModelBackgroundColorNotNull = viewModelBackgroundColorGet != null;
                // Records the null test as bit 0x4000 or 0x2000; only 0x4000 later allows
                // Color.parseColor.
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelBackgroundColorNotNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // The mask also includes the backgroundColor bit, because the container visibility
            // computed from this url depends on both fields.
            if ((dirtyFlags & 0x183L) != 0) {
                // read viewModel.backgroundUrl
                ObservableField<String> viewModelBackgroundUrl = null;
                if (viewModel != null) {
                    viewModelBackgroundUrl = viewModel.getBackgroundUrl();
                }
                updateRegistration(1, viewModelBackgroundUrl);

                if (viewModelBackgroundUrl != null) {
                    viewModelBackgroundUrlGet = viewModelBackgroundUrl.get();
                }

                // Bit 0x400 (url non-null) makes the block after this section read backgroundColor
                // as well.
                viewModelBackgroundUrlNotNull = viewModelBackgroundUrlGet != null;
                if((dirtyFlags & 0x183L) != 0) {
                    if(viewModelBackgroundUrlNotNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // read viewModel.imageUrl
                ObservableField<String> viewModelImageUrl = null;
                if (viewModel != null) {
                    viewModelImageUrl = viewModel.getImageUrl();
                }
                updateRegistration(2, viewModelImageUrl);

                if (viewModelImageUrl != null) {
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }

                boolean viewModelImageUrlNotNull = viewModelImageUrlGet != null;
                // Kept separately for titleText, which receives the inverse of the icon's
                // visibility test.
                viewModelImageUrlNull = viewModelImageUrlGet == null;
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelImageUrlNotNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // A null image url hides iconImage with GONE, freeing its space; any string, even
                // an empty one, shows it.
                viewModelImageUrlVisibility = viewModelImageUrlNotNull ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                // read viewModel.bannerVisible
                ObservableField<Boolean> viewModelBannerVisible = null;
                if (viewModel != null) {
                    viewModelBannerVisible = viewModel.getBannerVisible();
                }
                updateRegistration(3, viewModelBannerVisible);

                // safeUnbox turns a missing field or a null Boolean into false.
                viewModelBannerVisibleGet = ViewDataBinding.safeUnbox(viewModelBannerVisible != null ? viewModelBannerVisible.get() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                // read viewModel.bannerUrl
                ObservableField<String> viewModelBannerUrl = null;
                if (viewModel != null) {
                    viewModelBannerUrl = viewModel.getBannerUrl();
                }
                updateRegistration(4, viewModelBannerUrl);

                if (viewModelBannerUrl != null) {
                    viewModelBannerUrlGet = viewModelBannerUrl.get();
                }
            }
            // viewModel.text feeds subtitleText.
            if ((dirtyFlags & 0x1a0L) != 0) {
                // read viewModel.text
                ObservableField<String> viewModelText = null;
                if (viewModel != null) {
                    viewModelText = viewModel.getText();
                }
                updateRegistration(5, viewModelText);

                if (viewModelText != null) {
                    viewModelTextGet = viewModelText.get();
                }
            }
            // viewModel.brandName feeds titleText.
            if ((dirtyFlags & 0x1c0L) != 0) {
                // read viewModel.brandName
                ObservableField<String> viewModelBrandName = null;
                if (viewModel != null) {
                    viewModelBrandName = viewModel.getBrandName();
                }
                updateRegistration(6, viewModelBrandName);

                if (viewModelBrandName != null) {
                    viewModelBrandNameGet = viewModelBrandName.get();
                }
            }
        }
        // Runs whenever backgroundUrl is non-null and re-reads backgroundColor, so the container
        // test below has its second operand even when only the url changed. Example: dirty 0x2
        // with a url set skips the 0x181 block, sets 0x400, reads the color here, and the
        // container shows if the color is non-null.
        if ((dirtyFlags & 0x400L) != 0) {
            // read viewModel.backgroundColor
            if (viewModel != null) {
                viewModelBackgroundColor = viewModel.getBackgroundColor();
            }
            updateRegistration(0, viewModelBackgroundColor);

            if (viewModelBackgroundColor != null) {
                viewModelBackgroundColorGet = viewModelBackgroundColor.get();
            }

            viewModelBackgroundColorNotNull = viewModelBackgroundColorGet != null;
            if((dirtyFlags & 0x181L) != 0) {
                if(viewModelBackgroundColorNotNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // the container is shown only when both the background url and the background color are set
        boolean backgroundContainerVisible = (dirtyFlags & 0x183L) != 0 && viewModelBackgroundUrlNotNull && viewModelBackgroundColorNotNull;
        int backgroundColorValue = 0;
        // Parses only a non-null color string; an unparsable string makes Color.parseColor throw
        // IllegalArgumentException out of executeBindings.
        if ((dirtyFlags & 0x4000L) != 0) {
            backgroundColorValue = Color.parseColor(viewModelBackgroundColorGet);
        }
        // Forces 0 when the color is null or this pass is not applying backgrounds, as in a
        // url-only change whose color was parsed through the 0x400 path.
        if ((dirtyFlags & 0x181L) == 0 || !viewModelBackgroundColorNotNull) {
            backgroundColorValue = 0;
        }
        if ((dirtyFlags & 0x188L) != 0) {
            CommonBindingAdapter.setVisible(this.leftImage, viewModelBannerVisibleGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // The bannerUrl value is loaded into both leftImage and backgroundImage.
            ImageBindingAdapter.loadDefaultImage(this.leftImage, viewModelBannerUrlGet, 0, 0, 0);
            ImageBindingAdapter.loadDefaultImage(this.backgroundImage, viewModelBannerUrlGet, 0, 0, 0);
        }
        // Mask 0x182 leaves out the color bit. When it runs in the same pass as the bannerUrl load
        // above, this load on backgroundImage comes last.
        if ((dirtyFlags & 0x182L) != 0) {
            ImageBindingAdapter.loadImage(this.backgroundImage, viewModelBackgroundUrlGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // backgroundImage and subtitleText get the same color drawable, built from 0 when the
            // color is null.
            ViewBindingAdapter.setBackground(this.backgroundImage, Converters.convertColorToDrawable(backgroundColorValue));
            ViewBindingAdapter.setBackground(this.subtitleText, Converters.convertColorToDrawable(backgroundColorValue));
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.iconImage.setVisibility(viewModelImageUrlVisibility);
            ImageBindingAdapter.loadDefaultImage(this.iconImage, viewModelImageUrlGet, 0, 0, 0);
            // Passes true when imageUrl is null, the opposite of iconImage's visibility set just
            // above.
            ViewBindingAdapterKt.setVisibleOrGone(this.titleText, viewModelImageUrlNull);
        }
        if ((dirtyFlags & 0x183L) != 0) {
            // A color change alone (0x1) also re-evaluates this, because 0x183 includes it.
            CommonBindingAdapter.setVisible(this.mboundView2, backgroundContainerVisible);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelTextGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelBrandNameGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.backgroundColor
        flag 1 (0x2L): viewModel.backgroundUrl
        flag 2 (0x4L): viewModel.imageUrl
        flag 3 (0x8L): viewModel.bannerVisible
        flag 4 (0x10L): viewModel.bannerUrl
        flag 5 (0x20L): viewModel.text
        flag 6 (0x40L): viewModel.brandName
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.backgroundUrl == null
        flag 10 (0x400L): viewModel.backgroundUrl != null
        flag 11 (0x800L): viewModel.imageUrl == null
        flag 12 (0x1000L): viewModel.imageUrl != null
        flag 13 (0x2000L): viewModel.backgroundColor == null
        flag 14 (0x4000L): viewModel.backgroundColor != null
    flag mapping end*/
}
