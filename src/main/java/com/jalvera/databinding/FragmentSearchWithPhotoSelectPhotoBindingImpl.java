/*
 * Wires a photo-selection layout: two clickable views send clicks to the bound view object, and
 * the submit button is enabled only while the photo count is not zero. Setters set a dirty bit and
 * request a rebind. executeBindings takes and clears the bits under the lock, then updates only
 * the views whose inputs changed. Clicks go through two listener objects carrying ids 1 and 2 into
 * onItemClick, which reads the current view object at click time, so replacing that object needs
 * no rebind.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentSearchWithPhotoSelectPhotoBindingImpl extends FragmentSearchWithPhotoSelectPhotoBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 to 5 are found by id. Slots 0 to 2 are not listed here; they come from tagged views,
     * which the constructor later untags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.infoText, 3);
        sViewsWithIds.put(R.id.photoList, 4);
        sViewsWithIds.put(R.id.photoCard, 5);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener uploadLayoutClickListener;
    public final android.view.View.OnClickListener submitButtonClickListener;

    /**
     * Bit 0x1 is the view object, 0x2 the photo count and 0x4 a full invalidation, as listed at
     * the end of the class.
     */
    public long mDirtyFlags = -1L;
    public FragmentSearchWithPhotoSelectPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: root, upload layout, submit button and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentSearchWithPhotoSelectPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.uploadLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        uploadLayoutClickListener = new com.jalvera.generated.callback.OnClickListener(this, 1);
        submitButtonClickListener = new com.jalvera.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x4, so the first executeBindings attaches both listeners and sets the button
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than the two handled returns false, so the caller can tell the variable was
        // not taken.
        if (BR.view == variableId) {
            setSelectPhotoView((com.jalvera.arch.ui.services.searchwithphoto.selectphoto.SearchWithPhotoSelectPhotoView) variable);
        }
        else if (BR.photoCount == variableId) {
            setPhotoCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectPhotoView(com.jalvera.arch.ui.services.searchwithphoto.selectphoto.SearchWithPhotoSelectPhotoView SelectPhotoView) {
        this.mSelectPhotoView = SelectPhotoView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        // The view bit is in none of the masks in executeBindings, so setting the view object
        // updates no view; it only keeps the stored object current for clicks.
        super.requestRebind();
    }
    @Override
    public void setPhotoCount(Integer PhotoCount) {
        this.mPhotoCount = PhotoCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.photoCount);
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
            // Copies and clears the flags inside the lock, so a setter that runs during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer photoCount = mPhotoCount;
        boolean photoCountNotZero = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxPhotoCount = false;
        int androidxDatabindingViewDataBindingSafeUnboxPhotoCount1 = 0;

        // Mask 0x6 covers the photo count bit and full invalidation; safeUnbox turns null into 0,
        // so a null count behaves like 0.
        if ((dirtyFlags & 0x6L) != 0) {
                // read ViewDataBinding.safeUnbox(photoCount)
                androidxDatabindingViewDataBindingSafeUnboxPhotoCount1 = ViewDataBinding.safeUnbox(photoCount);


                // read ViewDataBinding.safeUnbox(photoCount) != 0
                photoCountNotZero = (androidxDatabindingViewDataBindingSafeUnboxPhotoCount1) != (0);
        }

        // Example: a count of 3 gives true and enables the button, while null or 0 gives false;
        // any other value, negative ones included, also enables it.
        if ((dirtyFlags & 0x6L) != 0) {
                // read ViewDataBinding.safeUnbox(photoCount) != 0 ? true : false
                androidxDatabindingViewDataBindingSafeUnboxPhotoCount = (photoCountNotZero) ? (true) : (false);
        }
        // Listeners are attached only on full invalidation because the listener objects never
        // change after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.uploadLayout.setOnClickListener(uploadLayoutClickListener);
            this.submitButton.setOnClickListener(submitButtonClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.submitButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxPhotoCount);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is the upload layout; its click opens the sort dialog on the view object.
            case 1: {
                // localize variables for thread safety
                com.jalvera.arch.ui.services.searchwithphoto.selectphoto.SearchWithPhotoSelectPhotoView selectPhotoView = mSelectPhotoView;
                // selectPhotoView != null
                boolean selectPhotoViewJavaLangObjectNull = false;



                // The field was first copied to a local, so the null check and the call see the
                // same object; with no view object set, the click does nothing.
                selectPhotoViewJavaLangObjectNull = (selectPhotoView) != (null);
                if (selectPhotoViewJavaLangObjectNull) {




                    selectPhotoView.showSortDialog();
                }
                break;
            }
            // Source 2 is the submit button; its click asks the view object to upload the photo
            // and is ignored while no view object is set.
            case 2: {
                // localize variables for thread safety
                com.jalvera.arch.ui.services.searchwithphoto.selectphoto.SearchWithPhotoSelectPhotoView selectPhotoView = mSelectPhotoView;
                // selectPhotoView != null
                boolean selectPhotoViewJavaLangObjectNull = false;



                selectPhotoViewJavaLangObjectNull = (selectPhotoView) != (null);
                if (selectPhotoViewJavaLangObjectNull) {




                    selectPhotoView.uploadPhoto();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): photoCount
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
