/*
 * Holds the four views of the stop authentication info layout, taken from the constructor
 * arguments, plus a view model reference that the subclass stores through setViewModel.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.digitalauthentication.stopauthinfo.StopAuthInfoViewModel;

public abstract class StopAuthInfoFragmentBinding extends ViewDataBinding {
    public final AppCompatButton confirmButton;
    public final AppCompatTextView titleView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView subtitleView;

    /**
     * Set only by setViewModel; no value from it is written to the views.
     */
    public StopAuthInfoViewModel viewModel;

    public StopAuthInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton confirmButton
        , AppCompatTextView titleView
        , AppCompatImageView iconView
        , AppCompatTextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }

    public abstract void setViewModel(StopAuthInfoViewModel ViewModel);

}
