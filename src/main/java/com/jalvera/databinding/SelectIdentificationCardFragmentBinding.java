/*
 * Declares the data-binding base for a card selection layout: a card RecyclerView, three text
 * views and a SelectIdentificationCardViewModel slot that the concrete binding sets and reads when
 * it rebinds.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.arch.ui.digitalauthentication.selectidentificationcard.SelectIdentificationCardViewModel;

public abstract class SelectIdentificationCardFragmentBinding extends ViewDataBinding {
    public final RecyclerView cardList;
    public final AppCompatTextView footerText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    public SelectIdentificationCardViewModel viewModel;

    public abstract void setViewModel(SelectIdentificationCardViewModel selectIdentificationCardViewModel);

    /**
     * The parameter order is title, list, subtitle, footer. The subclass's super call relies on
     * that order when it passes bindings[2], [4], [3] and [1]; swapping parameters would assign
     * the wrong views.
     */
    public SelectIdentificationCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, RecyclerView cardList, AppCompatTextView subtitleText, AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.cardList = cardList;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
