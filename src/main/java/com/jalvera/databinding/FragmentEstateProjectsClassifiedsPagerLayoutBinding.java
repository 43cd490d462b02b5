/*
 * Declares the binding for a paged listing screen: ten final view fields assigned once by the
 * constructor, plus two variables, a DataState and a page count, that subclasses store and react
 * to. The setters are abstract so the concrete binding can set dirty bits and schedule a rebind,
 * while the getters just return the stored fields.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.view.CustomInfoView;

public abstract class FragmentEstateProjectsClassifiedsPagerLayoutBinding extends ViewDataBinding {

    // fields
    public DataState mState;
    /**
     * Boxed, so it may be null; code that reads it must handle the unset case before unboxing.
     */
    public Integer mPageCount;
    // bindings
    public final AppCompatImageView icon;
    public final RelativeLayout header;
    public final LinearLayout emptyContainer;
    public final LinearLayoutCompat filterBar;
    public final ProgressBar progressBar;
    public final CustomInfoView infoView;
    public final RecyclerView recyclerView;
    public final RelativeLayout contentContainer;
    public final TabLayout tabLayout;
    public final AppCompatTextView textView;

    public FragmentEstateProjectsClassifiedsPagerLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView icon
        , RelativeLayout header
        , LinearLayout emptyContainer
        , LinearLayoutCompat filterBar
        , ProgressBar progressBar
        , CustomInfoView infoView
        , RecyclerView recyclerView
        , RelativeLayout contentContainer
        , TabLayout tabLayout
        , AppCompatTextView textView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.header = header;
        this.emptyContainer = emptyContainer;
        this.filterBar = filterBar;
        this.progressBar = progressBar;
        this.infoView = infoView;
        this.recyclerView = recyclerView;
        this.contentContainer = contentContainer;
        this.tabLayout = tabLayout;
        this.textView = textView;
    }
    /**
     * Implementations store the value in mState and request a rebind.
     */
    public abstract void setState(DataState state);

    public DataState getState() {
        return mState;
    }
    public abstract void setPageCount(Integer pageCount);

    public Integer getPageCount() {
        return mPageCount;
    }

}
