/*
 * Holds the seven views of a commitment-success screen and the CommitmentSuccessViewModel they
 * bind to, leaving setViewModel to a subclass that flags a rebind. The constructor only stores the
 * views a subclass passes in, so that subclass must cast them from its bindings array in exactly
 * this parameter order.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.account.commitment.commitmentsuccess.CommitmentSuccessViewModel;

public abstract class FragmentCommitmentSuccessBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView titleTextView;
    @NonNull
    public final AppCompatTextView descriptionTextView;
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final CardView firstCardView;
    @NonNull
    public final AppCompatButton secondaryButton;
    @NonNull
    public final CardView secondCardView;

    /**
     * Read by the subclass when binding and when a button is clicked; null until setViewModel is
     * called.
     */
    public CommitmentSuccessViewModel mViewModel;

    public FragmentCommitmentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView
        , AppCompatTextView titleTextView
        , AppCompatTextView descriptionTextView
        , AppCompatButton primaryButton
        , CardView firstCardView
        , AppCompatButton secondaryButton
        , CardView secondCardView
    ) {
        // _localFieldCount sizes the base class's observer slots; the subclass passes 1 for its
        // single LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleTextView = titleTextView;
        this.descriptionTextView = descriptionTextView;
        this.primaryButton = primaryButton;
        this.firstCardView = firstCardView;
        this.secondaryButton = secondaryButton;
        this.secondCardView = secondCardView;
    }

    public abstract void setViewModel(@Nullable CommitmentSuccessViewModel viewModel);
}
