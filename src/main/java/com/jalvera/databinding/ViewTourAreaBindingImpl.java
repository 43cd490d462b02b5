/*
 * Concrete tour area binding that maps one TourAreaUIModel onto six views. setArea stores the
 * model and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings, scheduled through
 * requestRebind, snapshots and clears the mask and reads the model's fields. It then records the
 * branch taken for the type and checked state as extra bits in its local copy of the mask. Later
 * steps test those local bits to pick the background drawable, the tint colours and title
 * visibility, and the views are touched only when bit 1 or 2 was set.
 */
package com.jalvera.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.binding.ImageBindingAdapter;
import com.jalvera.arch.binding.ViewBindingAdapterKt;
import com.jalvera.arch.ui.pro.revt.view.area.TourAreaType;
import com.jalvera.arch.ui.pro.revt.view.area.TourAreaUIModel;

public class ViewTourAreaBindingImpl extends ViewTourAreaBinding {
    public long mDirtyFlags;
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout root;
    public final LinearLayoutCompat container;
    public final AppCompatImageView drawableImage;

    public ViewTourAreaBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 root, 1 container, 2 icon, 3 drawable image, 4 title, 5 subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ViewTourAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Root, container and drawable image are not fields of the base class, so they are read
        // from their slots into this class's fields below.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
        this.mDirtyFlags = -1;
        this.icon.setTag((Object) null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag((Object) null);
        this.container = (LinearLayoutCompat) bindings[1];
        this.container.setTag((Object) null);
        this.drawableImage = (AppCompatImageView) bindings[3];
        this.drawableImage.setTag((Object) null);
        this.title.setTag((Object) null);
        this.subtitle.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit also enables the title text colour step, which setArea alone
            // does not trigger.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only the area variable id is handled; other ids return false.
        if (BR.b2 == variableId) {
            setArea((TourAreaUIModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setArea(TourAreaUIModel Area) {
        this.mArea = Area;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.b2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Reads the model once into a local so every derived value comes from the same instance.
        TourAreaUIModel tourAreaUIModel = this.mArea;
        boolean hasTitle = true;
        int drawableTint = 0;
        String desc;
        String image;
        String titleText;
        boolean checked;
        boolean visible;
        boolean imageVisible;
        boolean isAdd;
        boolean notDefault;
        int icColorRes;
        int imageRes;
        boolean drawableVisible;
        if ((dirtyFlags & 3) != 0) {
            Integer drawable;
            TourAreaType type;
            if (tourAreaUIModel != null) {
                desc = tourAreaUIModel.getDesc();
                image = tourAreaUIModel.getImage();
                titleText = tourAreaUIModel.getTitle();
                type = tourAreaUIModel.getType();
                checked = tourAreaUIModel.getChecked();
                drawable = tourAreaUIModel.getDrawable();
            } else {
                // A null model leaves every value null and checked false, so the type tests below
                // treat it as neither ADD nor DEFAULT.
                desc = null;
                image = null;
                type = null;
                titleText = null;
                drawable = null;
                checked = false;
            }
            if ((dirtyFlags & 16) != 0) {
                if (checked) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (checked) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            if ((dirtyFlags & 4) != 0) {
                if (checked) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            // The card is shown only when a model is present; a null model hides the root.
            visible = tourAreaUIModel != null;
            imageVisible = image != null;
            isAdd = type == TourAreaType.ADD;
            notDefault = type != TourAreaType.DEFAULT;
            // Despite its name this holds a resolved colour value, one colour when checked and
            // another when not, and it is later applied as the icon tint.
            icColorRes = ViewDataBinding.getColorFromResource(this.icon, checked ? R.color.G2 : R.color.g2);
            // safeUnbox turns a missing drawable id into 0, and drawableVisible hides the image in
            // that case.
            imageRes = ViewDataBinding.safeUnbox(drawable);
            drawableVisible = drawable != null;
            // A type other than ADD sets bits 16 and 4, which later select the checked-dependent
            // tint and background; ADD sets bits 32 and 8 instead, so those two steps are skipped.
            if ((dirtyFlags & 3) != 0) {
                if (isAdd) {
                    dirtyFlags |= 40;
                } else {
                    dirtyFlags |= 20;
                }
            }
            // Bit 2048 marks a non-DEFAULT type and is what lets the title show.
            if ((dirtyFlags & 3) != 0) {
                if (notDefault) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
        } else {
            titleText = null;
            desc = null;
            image = null;
            visible = false;
            imageVisible = false;
            notDefault = false;
            checked = false;
            isAdd = false;
            icColorRes = 0;
            imageRes = 0;
            drawableVisible = false;
        }
        // Bit 2 is set only by invalidateAll, so the title colour resource is reapplied on a full
        // rebind but not after setArea.
        long textColorFlag = dirtyFlags & 2;
        int textColorRes = textColorFlag != 0 ? R.color.D : 0;
        // Example: type DEFAULT with checked false sets bit 16, so checkedTint resolves the
        // unchecked colour against drawableImage; for ADD the bit is clear and the tint stays 0
        // until it is replaced below.
        int checkedTint = (dirtyFlags & 16) != 0
                ? ViewDataBinding.getColorFromResource(this.drawableImage, checked ? R.color.G2 : R.color.g2) : 0;
        // hasTitle stays true only when the type is not DEFAULT and the title is non-null; for a
        // null model the type is null, so notDefault is true, but the null title still hides it.
        if ((dirtyFlags & 2048) == 0 || titleText == null) {
            hasTitle = false;
        }
        // Same gate as the tint: only non-ADD types pick the checked or unchecked drawable, and
        // ADD leaves this null.
        Drawable checkedBackground = (dirtyFlags & 4) != 0
                ? AppCompatResources.getDrawable(this.container.getContext(), checked ? R.drawable.q : R.drawable.s) : null;
        long bindFlags = dirtyFlags & 3;
        Drawable background;
        boolean titleVisible;
        if (bindFlags != 0) {
            // Example: type ADD gets its own fixed background and a fixed tint colour whatever
            // checked is; any other type uses the checked-dependent background and tint computed
            // above.
            background = isAdd ? AppCompatResources.getDrawable(this.container.getContext(), R.drawable.r) : checkedBackground;
            if (isAdd) {
                checkedTint = ViewDataBinding.getColorFromResource(this.drawableImage, R.color.S);
            }
            // The title is visible only for a non-DEFAULT type with non-null title text; otherwise
            // it is hidden.
            titleVisible = notDefault && hasTitle;
            drawableTint = checkedTint;
        } else {
            background = null;
            titleVisible = false;
        }
        if (bindFlags != 0) {
            CommonBindingAdapter.setVisible(this.icon, imageVisible);
            // The image URL is passed even when null; the visibility call above already hides the
            // icon in that case.
            ImageBindingAdapter.loadSimpleImage(this.icon, image);
            CommonBindingAdapter.setVisible(this.root, visible);
            ViewBindingAdapter.setBackground(this.container, background);
            CommonBindingAdapter.setVisible(this.drawableImage, drawableVisible);
            // Passes 0 when the model has no drawable id; the preceding call hides the view then.
            ViewBindingAdapterKt.setImageRes(this.drawableImage, imageRes);
            TextViewBindingAdapter.setText(this.title, titleText);
            CommonBindingAdapter.setVisible(this.title, titleVisible);
            TextViewBindingAdapter.setText(this.subtitle, desc);
            // Image tint lists exist only from API 21, so older devices keep untinted images.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.icon.setImageTintList(Converters.convertColorToColorStateList(icColorRes));
                this.drawableImage.setImageTintList(Converters.convertColorToColorStateList(drawableTint));
            }
        }
        if (textColorFlag != 0) {
            // Applied after the other bindings and only on a full rebind.
            ViewBindingAdapterKt.setTextColorResource(this.title, textColorRes);
        }
    }
}
