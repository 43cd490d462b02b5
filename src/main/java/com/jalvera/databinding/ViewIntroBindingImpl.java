/*
 * Binds an intro item, first-page and last-page flags, and a presenter onto a multi-root intro
 * layout, and turns arrow taps into navigation calls. Each setter stores its value, ORs a dirty
 * bit and requests a rebind. executeBindings snapshots and clears the mask, then refreshes only
 * the views whose mask includes a set bit. Both arrows use the same listener type, told apart by
 * source id. onItemClick maps these ids to left and right on whichever presenter is current.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalvera.BR;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.binding.ViewBindingAdapterKt;
import com.jalvera.arch.ui.pro.revt.view.intro.BaseIntroViewItem;
import com.jalvera.arch.ui.pro.revt.view.intro.Direction;
import com.jalvera.arch.ui.pro.revt.view.intro.IntroView;
import com.jalvera.generated.callback.OnClickListener;

public class ViewIntroBindingImpl extends ViewIntroBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // dirty bits: 0x1 item, 0x2 isLastPage, 0x4 isFirstPage, 0x8 presenter, 0x10 full rebind
    public long mDirtyFlags = -1L;
    // listeners
    public final View.OnClickListener mCallback1;
    /**
     * Both callbacks are created once in the constructor with source ids 1 (previous) and 2
     * (next), and are attached only on a full rebind.
     */
    public final View.OnClickListener mCallback2;

    public ViewIntroBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // The layout inflates to several top-level views; mapBindings walks all of them to fill
        // seven slots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }

    public ViewIntroBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root becomes the binding root, while setRootTag(roots) below tags every root.
        super(bindingComponent, roots[0], 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TabLayout) bindings[6]
            , (ViewPager2) bindings[5]
            , (AppCompatTextView) bindings[1]
        );
        this.previousButton.setTag(null);
        this.nextButton.setTag(null);
        this.titleText.setTag(null);
        this.dotsContainer.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        this.pageCounterText.setTag(null);
        setRootTag(roots);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Listeners are assigned before invalidateAll, so the full rebind it schedules finds them
        // set.
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit: every mask in executeBindings includes it, and the
                // listener block runs only for it.
                mDirtyFlags = 0x10L;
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
        // Unknown ids fall to the else branch and return false; a value of the wrong type for a
        // known id fails the cast.
        if (BR.item == variableId) {
            setItem((BaseIntroViewItem) variable);
        }
        else if (BR.isLastPage == variableId) {
            setIsLastPage((Boolean) variable);
        }
        else if (BR.isFirstPage == variableId) {
            setIsFirstPage((Boolean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((IntroView.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(BaseIntroViewItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setIsLastPage(Boolean IsLastPage) {
        this.mIsLastPage = IsLastPage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLastPage);
        super.requestRebind();
    }
    @Override
    public void setIsFirstPage(Boolean IsFirstPage) {
        this.mIsFirstPage = IsFirstPage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isFirstPage);
        super.requestRebind();
    }
    @Override
    public void setPresenter(IntroView.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 is in no executeBindings mask because no view reads the presenter;
            // onItemClick reads mPresenter directly.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear the mask together so setters racing this pass leave their bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseIntroViewItem item = mItem;
        java.lang.Boolean isLastPage = mIsLastPage;
        java.lang.Boolean isFirstPage = mIsFirstPage;

        java.lang.Integer pageCounterTextTextResources = null;
        boolean booleanIsLastPage = false;
        boolean booleanIsFirstPage = false;
        boolean nextButtonVisible = false;
        boolean previousButtonVisible = false;
        java.lang.Integer titleTextText = null;

        // 0x11 is item (0x1) or full rebind. With a null item, both resource ids stay null and are
        // still passed to setNullableTextResource.
        if ((dirtyFlags & 0x11L) != 0) {
            if(item!= null) {
                // read item.pageCounterTextRes
                pageCounterTextTextResources = item.getPageCounterTextRes();
                // read item.titleTextRes
                titleTextText = item.getTitleTextRes();
            }
        }
        // 0x12 is isLastPage or full rebind. Example: setIsLastPage(true) gives mask 0x2 and
        // nextButtonVisible false, and the item and isFirstPage blocks are skipped because 0x2 &
        // 0x11 and 0x2 & 0x14 are 0.
        if ((dirtyFlags & 0x12L) != 0) {
            // read isLastPage.booleanValue()
            booleanIsLastPage = ViewDataBinding.safeUnbox(isLastPage);

            // convert value
            nextButtonVisible = ViewDataBinding.safeUnbox(!booleanIsLastPage);
        }
        // A null isFirstPage unboxes to false, so the previous arrow is shown until true is set.
        if ((dirtyFlags & 0x14L) != 0) {
            // read isFirstPage.booleanValue()
            booleanIsFirstPage = ViewDataBinding.safeUnbox(isFirstPage);

            // convert value
            previousButtonVisible = ViewDataBinding.safeUnbox(!booleanIsFirstPage);
        }
        // Listeners are attached only on a full rebind; later setters never reattach them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.nextButton.setOnClickListener(mCallback2);
            this.previousButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            CommonBindingAdapter.setVisible(this.previousButton, previousButtonVisible);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            CommonBindingAdapter.setVisible(this.nextButton, nextButtonVisible);
        }
        // Both text views update together whenever the item changes, even if only one resource
        // differs.
        if ((dirtyFlags & 0x11L) != 0) {
            ViewBindingAdapterKt.setNullableTextResource(this.titleText, titleTextText);
            ViewBindingAdapterKt.setNullableTextResource(this.pageCounterText, pageCounterTextTextResources);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // With no presenter set, a tap does nothing; any source id other than 1 or 2 is ignored as
        // well.
        IntroView.Presenter presenter = mPresenter;

        switch(sourceId) {
            // Source id 1 is mCallback1 on the previous arrow and navigates left.
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.navigate(Direction.LEFT);
                }
                break;
            }
            // Source id 2 is mCallback2 on the next arrow and navigates right.
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.navigate(Direction.RIGHT);
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
