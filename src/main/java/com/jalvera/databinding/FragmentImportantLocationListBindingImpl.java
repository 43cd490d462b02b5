/*
 * Binds a Resource to the visibility of a progress bar and an empty-state text, and routes clicks
 * on that text to ImportantPlacesView.showAllOnMap. Setting places marks bit 0x1, setting the
 * resource 0x2 and invalidateAll 0x4. executeBindings copies and clears the flags under the lock,
 * recomputes both visibilities when 0x2 or 0x4 is set, and attaches the click listener only on
 * 0x4. No observable is registered, so a change inside an existing Resource shows only after
 * setResource or invalidateAll runs again.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.ui.services.realestateindex.detail.importantplaces.ImportantPlacesView;
import com.jalvera.generated.callback.OnClickListener;

import java.util.List;

public class FragmentImportantLocationListBindingImpl extends FragmentImportantLocationListBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id and lands in slot 3; slots 0 to 2 hold the root,
        // the progress bar and the empty text.
        sViewsWithIds.put(R.id.br, 3);
    }
    public final RelativeLayout root;
    public final ProgressBar progressBar;
    public final View.OnClickListener mboundView2androidViewViewOnClickListener;

    public long mDirtyFlags = -1L;

    public FragmentImportantLocationListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentImportantLocationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Created once and reused; onItemClick reads mPlaces at click time, so a later setPlaces
        // needs no new listener.
        mboundView2androidViewViewOnClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone reaches both branches of executeBindings, since mask 0x6 contains it.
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
        // Two ids are accepted; any other returns false, and a value of the wrong type fails its
        // cast.
        if (BR.places == variableId) {
            setPlaces((ImportantPlacesView) variable);
        }
        else if (BR.resource == variableId) {
            setResource((Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaces(ImportantPlacesView Places) {
        this.mPlaces = Places;
        synchronized(this) {
            // 0x1 is outside mask 0x6, so new places change no view; they only change the target
            // of the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.places);
        super.requestRebind();
    }
    @Override
    public void setResource(Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            // 0x2 lies in mask 0x6, so the next executeBindings recomputes both visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.resource);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mPlacesGetCount4 = false;
        int mResourceEmptyListEmptyListViewGONEViewVISIBLE = 0;
        int mResourceEmptyListViewGONEViewVISIBLE = 0;
        Resource resource = mResource;
        List mResourceEmptyListGetData = null;

        // Runs for a new resource (0x2) or a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                if (resource != null) {
                    // read mResource.data
                    mResourceEmptyListGetData = (List) resource.getData();
                }


                if((dirtyFlags & 0x6L) != 0) {
                    if(mResourceEmptyListGetData != null) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read mResource.data.size() > 4
                mPlacesGetCount4 = ((mResourceEmptyListGetData != null) ? mResourceEmptyListGetData.size() : 0) > 4;

                if((dirtyFlags & 0x6L) != 0) {
                    if(mPlacesGetCount4) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read mResource.data != null ? View.GONE : View.VISIBLE
                mResourceEmptyListEmptyListViewGONEViewVISIBLE = ((mResourceEmptyListGetData != null) ? (View.GONE) : (View.VISIBLE));
                // read mResource.data.size() > 4 ? View.VISIBLE : View.GONE
                mResourceEmptyListViewGONEViewVISIBLE = ((mPlacesGetCount4) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.progressBar.setVisibility(mResourceEmptyListEmptyListViewGONEViewVISIBLE);
            this.emptyText.setVisibility(mResourceEmptyListViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidation; setPlaces or setResource alone never
            // re-attaches it.
            this.emptyText.setOnClickListener(mboundView2androidViewViewOnClickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        ImportantPlacesView places = mPlaces;
        boolean placesJavaLangObjectNull = false;



        // Clicks before setPlaces, or after places is set to null, do nothing; sourceId is
        // ignored.
        placesJavaLangObjectNull = (places) != (null);
        if (placesJavaLangObjectNull) {




            places.showAllOnMap();
        }
    }
}
