/*
 * Keeps the classified stats layout in step with a stats view, a report interval, a data state and
 * a stats object. Each setter stores a value, sets one bit of mDirtyFlags and requests a rebind.
 * executeBindings copies and clears the bits under the lock and updates only the views those bits
 * affect, with 0x10 meaning a full pass. The stats fill three count texts, and the state drives
 * the spinner and whether titleView is clickable. Four click listeners carry their ids through
 * onItemClick to the stats view: titleView opens the interval dialog, and the three count rows
 * each select a report view type.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.corporate.classifiedstats.ClassifiedStatsView;
import com.jalvera.generated.callback.OnClickListener;
import com.jalvera.model.report.store.classified.entity.ClassifiedStats;
import com.jalvera.model.report.store.classified.entity.ReportInterval;
import com.jalvera.model.report.store.classified.entity.ReportViewType;

public class FragmentClassifiedStatsBindingImpl extends FragmentClassifiedStatsBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 10 and 11 hold views found by id. The constructor passes them to the superclass as
        // actionView and showcaseTarget.
        sViewsWithIds.put(R.id.h20, 10);
        sViewsWithIds.put(R.id.showcaseTarget, 11);
    }
    // views
    public final RelativeLayout rootLayout;
    public final LinearLayout mboundView2;
    public final LinearLayout mboundView3;
    public final TextView viewCountText;
    public final LinearLayout mboundView5;
    public final TextView favoriteCountText;
    public final LinearLayout mboundView7;
    public final TextView messageCountText;
    public final ProgressBar mboundView9;
    // status register: 0x1 view, 0x2 interval, 0x4 state, 0x8 stats, 0x10 invalidate all
    public long mDirtyFlags = -1L;

    public FragmentClassifiedStatsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots are used: 0 is the root, 1 to 9 are the bound views, and 10 and 11 are the
        // views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentClassifiedStatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[10]
            , (View) bindings[11]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.viewCountText = (TextView) bindings[4];
        this.viewCountText.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.favoriteCountText = (TextView) bindings[6];
        this.favoriteCountText.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.messageCountText = (TextView) bindings[8];
        this.messageCountText.setTag(null);
        this.mboundView9 = (ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        mCallback12 = new OnClickListener(this, 4);
        mCallback10 = new OnClickListener(this, 2);
        mCallback11 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Dispatches by id to the typed setter. An id not listed returns false and changes
        // nothing, and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.D4 == variableId) {
            setView((ClassifiedStatsView) variable);
        }
        else if (BR.t1 == variableId) {
            setInterval((ReportInterval) variable);
        }
        else if (BR.f4 == variableId) {
            setState((DataState) variable);
        }
        else if (BR.g4 == variableId) {
            setStats((ClassifiedStats) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(ClassifiedStatsView view) {
        this.view = view;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.D4);
        super.requestRebind();
    }
    @Override
    public void setInterval(ReportInterval interval) {
        this.interval = interval;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.t1);
        super.requestRebind();
    }
    @Override
    public void setState(DataState state) {
        this.state = state;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.f4);
        super.requestRebind();
    }
    @Override
    public void setStats(ClassifiedStats stats) {
        this.stats = stats;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.g4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Because the bits are taken and cleared under the lock, a setter called during the
            // pass raises its bit again and is handled by the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ReportInterval interval = this.interval;
        DataState state = this.state;
        ClassifiedStats stats = this.stats;
        boolean hasStats = false;
        String stringValueOfStatsMessageCount;
        String stringValueOfStatsFavCount;
        String stringValueOfStatsViewCount;

        // Runs for a stats change or a full pass (0x18). A null stats object passes false to
        // toVisibility for mboundView2 and turns every count into the text 0. Stats with viewCount
        // 42 give viewCountText the text 42.
        if ((dirtyFlags & 0x18L) != 0) {
            if (stats != null) {
                hasStats = true;
            }
            long messageCount;
            long favCount;
            long viewCount;
            if (stats != null) {
                messageCount = stats.getMessageCount();
                favCount = stats.getFavCount();
                viewCount = stats.getViewCount();
            } else {
                messageCount = 0L;
                favCount = 0L;
                viewCount = 0L;
            }
            // String.valueOf on a long gives plain decimal digits with no grouping, so 1500 is
            // shown as 1500.
            stringValueOfStatsMessageCount = String.valueOf(messageCount);
            stringValueOfStatsFavCount = String.valueOf(favCount);
            stringValueOfStatsViewCount = String.valueOf(viewCount);
        } else {
            // These nulls are never shown, because the texts are set only in the 0x18 block, which
            // runs exactly when the values above were computed.
            stringValueOfStatsMessageCount = null;
            stringValueOfStatsFavCount = null;
            stringValueOfStatsViewCount = null;
        }

        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView2.setVisibility(BindingConversionUtils.toVisibility(hasStats));
            TextViewBindingAdapter.setText(this.viewCountText, stringValueOfStatsViewCount);
            TextViewBindingAdapter.setText(this.favoriteCountText, stringValueOfStatsFavCount);
            TextViewBindingAdapter.setText(this.messageCountText, stringValueOfStatsMessageCount);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The three row listeners never change, so they are attached only on a full pass. The
            // titleView listener goes in the 0x14 block instead, because its clickable flag
            // follows the state.
            this.mboundView3.setOnClickListener(mCallback10);
            this.mboundView5.setOnClickListener(mCallback11);
            this.mboundView7.setOnClickListener(mCallback12);
            CommonBindingAdapter.setCompoundDrawableAt(this.titleView, AppCompatResources.getDrawable(this.titleView.getContext(), R.drawable.g), 1);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Runs for a state change or a full pass (0x14). setOnClick attaches mCallback8 and
            // makes titleView clickable only while isNotFetching(state) is true, so the interval
            // dialog cannot be opened by a tap otherwise.
            this.mboundView9.setVisibility(BindingConversionUtils.fetchingVisibility(state));
            ViewBindingAdapter.setOnClick(this.titleView, mCallback8, BindingConversionUtils.isNotFetching(state));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // titleView gets the interval text here and the fixed drawable in the full-pass block,
            // so both adapters act on the same view.
            CommonBindingAdapter.setReportIntervalText(this.titleView, interval);
        }
    }
    // callback impls
    private final void _internalCallbackOnClick8(int sourceId , View callbackArg_0) {
        // Each handler reads view at click time and does nothing while it is null.
        ClassifiedStatsView viewCallback = this.view;

        if (viewCallback != null) {
            viewCallback.showIntervalDialog();
        }
    }
    private final void onItemClick12(int sourceId , View callbackArg_0) {
        ClassifiedStatsView viewCallback = this.view;

        if (viewCallback != null) {
            viewCallback.onViewTypeSelected(ReportViewType.CLASSIFIED_MESSAGE_COUNT);
        }
    }
    private final void onItemClick10(int sourceId , View callbackArg_0) {
        ClassifiedStatsView viewCallback = this.view;

        if (viewCallback != null) {
            viewCallback.onViewTypeSelected(ReportViewType.CLASSIFIED_VIEW_COUNT);
        }
    }
    private final void onItemClick11(int sourceId , View callbackArg_0) {
        ClassifiedStatsView viewCallback = this.view;

        if (viewCallback != null) {
            viewCallback.onViewTypeSelected(ReportViewType.CLASSIFIED_FAVORITE_COUNT);
        }
    }
    // call backs
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback11;

    @Override
    public final void onItemClick(int item, View itemView) {
        // Ids 1 to 4 match the listeners built in the constructor. Any other id matches no case
        // and does nothing.
        switch(item) {
            case 1:
            {
                this._internalCallbackOnClick8(item, itemView);
                break;
            }
            case 4:
            {
                this.onItemClick12(item, itemView);
                break;
            }
            case 2:
            {
                this.onItemClick10(item, itemView);
                break;
            }
            case 3:
            {
                this.onItemClick11(item, itemView);
                break;
            }
        }
    }

}
