package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This class hold XML variable and method declaration.
 */
public abstract class BottomSheetListAndDateBinding extends ViewDataBinding {

    /**
     * This class holds view references only. It declares no variables and no bind helpers, so
     * instances come from a subclass constructor.
     */
    public BottomSheetListAndDateBinding(Object component,
            View root, int localId, View topSpacer, View bottomSpacer,
            RecyclerView listContent, AppCompatTextView textSubtitle) {
        super(component, root, localId);
        this.topSpacer = topSpacer;
        this.bottomSpacer = bottomSpacer;
        this.listContent = listContent;
        this.textSubtitle = textSubtitle;
    }

    // region XML Variable Declarations.
    /**
     * This variable is containing XML widget is topSpacer.
     */
    public final View topSpacer;

    /**
     * This variable is containing XML widget is bottomSpacer.
     */
    public final View bottomSpacer;

    /**
     * This variable is containing XML widget is listContent.
     */
    public final RecyclerView listContent;

    /**
     * This variable is containing XML widget is textSubtitle.
     */
    public final AppCompatTextView textSubtitle;
    // endregion

}
