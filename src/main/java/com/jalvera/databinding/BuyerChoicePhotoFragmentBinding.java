/*
 * Declares the typed view references and two bindable variables for the photo-choice fragment
 * layout, and leaves both setters to a subclass. The constructor stores the views that subclass
 * passes in. The static helpers attach a binding to a view already inflated from layout o4, using
 * the default component unless a component is supplied.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.arch.ui.pro.report.realestateanalysis.photochoice.BuyerChoicePhotoViewModel;
import com.jalvera.model.report.base.entity.ShowStateType;

/**
 * A subclass must implement both setters and pass every view in the constructor's parameter order,
 * which differs from the order the fields are declared in.
 */
public abstract class BuyerChoicePhotoFragmentBinding extends ViewDataBinding {

    // region @Bindings

    public BuyerChoicePhotoViewModel mViewModel;

    /**
     * The implementation reads this value in each pass to choose between the add button (CREATE)
     * and the card (UPDATE).
     */
    public ShowStateType mShowState;

    // endregion

    // region @Views

    public final AppCompatTextView countText;

    public final AppCompatButton addButton;

    public final AppCompatTextView firstLabel;

    public final AppCompatTextView secondLabel;

    public final AppCompatTextView thirdLabel;

    public final AppCompatTextView footerText;

    public final AppCompatTextView hintText;

    public final ConstraintLayout contentLayout;

    public final AppCompatImageView coverImage;

    public final RecyclerView photoList;

    // endregion

    // region @Constructor

    public BuyerChoicePhotoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              AppCompatTextView countText, AppCompatButton addButton,
                                              AppCompatTextView firstLabel, ConstraintLayout contentLayout,
                                              AppCompatImageView coverImage, RecyclerView photoList,
                                              AppCompatTextView secondLabel, AppCompatTextView thirdLabel,
                                              AppCompatTextView footerText, AppCompatTextView hintText) {
        // The local field count fixes how many observables the subclass can register by slot
        // index.
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.addButton = addButton;
        this.firstLabel = firstLabel;
        this.contentLayout = contentLayout;
        this.coverImage = coverImage;
        this.photoList = photoList;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.footerText = footerText;
        this.hintText = hintText;
    }

    // endregion

    // region @Setter

    public abstract void setViewModel(BuyerChoicePhotoViewModel viewModel);

    public abstract void setShowState(ShowStateType showState);

    // endregion

    // region @Binding

    public static BuyerChoicePhotoFragmentBinding bindView(View view) {
        // Delegates so that both entry points share one cast and one layout id.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    public static BuyerChoicePhotoFragmentBinding bindViewWithComponent(View view, Object component) {
        // The cast relies on bind returning the binding made for layout o4 from this view.
        return (BuyerChoicePhotoFragmentBinding) bind(component, view, R.layout.o4);
    }

    // endregion

}
