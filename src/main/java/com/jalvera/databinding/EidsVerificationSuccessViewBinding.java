/*
 * Base binding type that holds final references to the eight views of a verification-success
 * layout, each assigned once in the constructor. An implementing subclass supplies the views by
 * position, and ViewDataBinding handles observable registration and rebinding.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EidsVerificationSuccessViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView captionText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final android.widget.TextView statusText;

    /**
     * The parameters come in a different order from the field declarations, and subclasses pass
     * views positionally. Reordering the parameters would silently put views into the wrong fields
     * whenever their types match.
     */
    public EidsVerificationSuccessViewBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, androidx.appcompat.widget.AppCompatTextView captionText,
                                              androidx.appcompat.widget.AppCompatTextView firstText,
                                              ImageView iconView,
                                              android.widget.TextView statusText, androidx.appcompat.widget.AppCompatTextView secondText,
                                              LinearLayout contentLayout, View dividerView,  ConstraintLayout rootLayout) {
        // _localFieldCount sets how many observable slots the base class reserves for change
        // listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.captionText = captionText;
        this.firstText = firstText;
        this.iconView = iconView;
        this.statusText = statusText;
        this.secondText = secondText;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
        this.rootLayout = rootLayout;
    }
}
