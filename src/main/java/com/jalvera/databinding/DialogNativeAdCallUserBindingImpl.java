/*
 * Setting the content, through setVariable or setContent, raises dirty bit 0x1, and invalidateAll
 * raises bit 0x2; both then ask for a rebind. executeBindings later takes and clears the flags
 * under the instance lock. If either bit was set, it reads link, description, image URL and title
 * from the content and writes them to the views. The link passes through
 * PhoneUtils.formatPhoneNumber before it is shown.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

/**
 * Binds a NativeAdContent to the titleText, description, photo and link views. The two buttons are
 * only looked up and are never bound to data.
 */
public class DialogNativeAdCallUserBindingImpl extends DialogNativeAdCallUserBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id to the slot that mapBindings fills with that view. Only slots 5 and 6 are found
     * this way, and the constructor passes them on as the two buttons.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.x5, 5);
        sViewsWithIds.put(R.id.w5, 6);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView linkView;

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x2, so the
     * first executeBindings binds everything.
     */
    public long mDirtyFlags = -1L;

    public DialogNativeAdCallUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: slot 0 becomes the root LinearLayout, slots 1 to 4 the image and the three
        // text views, and slots 5 and 6 the buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogNativeAdCallUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are registered, which matches onFieldChange always returning false.
        // Slot 6 goes in as the first Button argument, ahead of slot 5.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root and the four data views have their tags cleared after mapping; the buttons are
        // left as they are.
        this.rootLayout.setTag(null);
        this.linkView = (android.widget.TextView) bindings[4];
        this.linkView.setTag(null);
        this.description.setTag(null);
        this.photo.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the views are written even if no content is ever set; with
        // content null, every value stays null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending content bit is dropped. Nothing is lost,
                // because 0x2 & 0x3 = 0x2 still passes the check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // each setter call or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only this one id is accepted; any other id returns false and changes nothing. The
            // cast is unchecked, so a value of another type throws ClassCastException.
            if (BR.D2 == variableId) {
                setContent((com.jalvera.model.search.classified.entity.NativeAdContent) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setContent(com.jalvera.model.search.classified.entity.NativeAdContent Content) {
        this.content = Content;
        synchronized(this) {
            // OR keeps a pending invalidate bit: 0x2 followed by 0x1 gives 0x3, which still binds
            // everything in one pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told of the change before the rebind is requested.
        notifyPropertyChanged(BR.D2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked block means a setter that runs during binding
            // leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentLink = null;
        java.lang.String contentDescription = null;
        java.lang.String contentImageUrl = null;
        java.lang.String contentTitle = null;
        java.lang.String textViewLink = null;
        com.jalvera.model.search.classified.entity.NativeAdContent content = this.content;

        // Mask 0x3 covers both the content bit and the invalidate bit; with only one input, any
        // dirty state rebinds all four views.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null content leaves all four strings null, and those nulls are still passed to
                // the setters below.
                if (content != null) {
                    // read content.link
                    contentLink = content.getLink();
                    // read content.description
                    contentDescription = content.getDescription();
                    // read content.imageUrl
                    contentImageUrl = content.getImageUrl();
                    // read content.title
                    contentTitle = content.getTitle();
                }

                // format content.link for display
                textViewLink = com.jalvera.arch.util.device.PhoneUtils.formatPhoneNumber(contentLink);
        }
        // Same mask as above, so the views are written exactly when the values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkView, textViewLink);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, contentDescription);
            // The image URL goes to the project's ImageBindingAdapter with three zero arguments,
            // while the text views use the standard TextViewBindingAdapter.setText.
            com.jalvera.arch.binding.ImageBindingAdapter.loadDefaultImage(this.photo, contentImageUrl, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, contentTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
