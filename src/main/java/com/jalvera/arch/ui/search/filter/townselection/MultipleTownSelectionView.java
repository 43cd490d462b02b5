package com.jalvera.arch.ui.search.filter.townselection;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.jalvera.arch.ui.search.filter.common.MultiLocationSelectionUiCallback;

/**
 * The root view of fragment_multiple_town_selection; its binding pushes the screen's callback into it on each rebind.
 */
public class MultipleTownSelectionView extends FrameLayout {

    @Nullable
    private MultiLocationSelectionUiCallback uiCallback;

    public MultipleTownSelectionView(Context context) {
        super(context);
    }

    public MultipleTownSelectionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUICallBack(@Nullable MultiLocationSelectionUiCallback uiCallback) {
        this.uiCallback = uiCallback;
    }
}
