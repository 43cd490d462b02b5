/*
 * Binds the tour screen's views to a TourViewModel. The view model's state field, its title field
 * and two state flows inside the state are observed through four listener slots. Each change sets
 * a bit in mDirtyFlags, and executeBindings later pushes only the values those bits cover into the
 * views. Taps on six image buttons go through numbered OnClickListener callbacks into onItemClick,
 * which forwards them to the view model. Edits in the search field flow back into the state's
 * search text flow through editTextListener. The constructor ends with invalidateAll, so the first
 * pass also attaches all listeners.
 */
package com.jalvera.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.binding.ViewBindingAdapterKt;
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel;
import com.jalvera.arch.ui.pro.revt.tour.TourViewState;
import com.jalvera.arch.ui.view.tooltip.TooltipView;
import com.jalvera.generated.callback.OnClickListener;

import kotlinx.coroutines.flow.MutableStateFlow;

public class ActivityTourBindingImpl extends ActivityTourBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the views found by id rather than by binding tag to their indexes in the bindings
     * array: the header layout at 10 and the content frame at 11.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Click listeners carrying source ids 1 to 6. Each one reports its id to onItemClick; the
     * constructor shows which button receives which id.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback3;
    /**
     * Installed on the search field only during a full rebind (bit 0x20). If any link from view
     * model to flow is null, the edit is dropped without error. A successful setValue fires slot
     * 0, which marks bit 0x1 and writes the text back into the field on the next pass.
     */
    public InverseBindingListener editTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into the search text flow of the current view state
            String searchText = TextViewBindingAdapter.getTextString(searchEditText);
            TourViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<TourViewState> stateField = viewModel.getState();
                if (stateField != null) {
                    TourViewState state = stateField.get();
                    if (state != null) {
                        MutableStateFlow<Object> searchTextFlow = state.getSearchText();
                        if (searchTextFlow != null) {
                            searchTextFlow.setValue(searchText);
                        }
                    }
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1 search text flow, 0x2 state field, 0x4 title field, 0x8 the flow in
     * slot 3, 0x10 view model replaced, 0x20 full rebind. The field starts as -1 until the
     * constructor's invalidateAll narrows it to 0x20. Every read and write is guarded by
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Td, 10);
        sViewsWithIds.put(R.id.Ul, 11);
    }

    /**
     * Locates the 12 views of the layout by binding tag or by the ids in sViewsWithIds, then hands
     * the resulting array to the other constructor.
     */
    public ActivityTourBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Bindings array order: 0 root, 1 close, 2 title, 3 search, 4 picture, 5 previous, 6 help, 7
     * back, 8 next, 9 tooltip, 10 header, 11 content frame. A local field count of 4 reserves
     * slots 0 to 3, the slots that onFieldChange switches on.
     */
    public ActivityTourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (AppCompatImageView) bindings[1]
                , (ConstraintLayout) bindings[10]
                , (AppCompatImageView) bindings[8]
                , (FrameLayout) bindings[11]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[4]
                , (AppCompatEditText) bindings[3]
                , (AppCompatImageView) bindings[7]
                , (TooltipView) bindings[9]
                , (AppCompatTextView) bindings[2]
                );
        // Clears the binding tags of the tag-located views once they are mapped. The header layout
        // and content frame are found by id, so they do not appear in this list.
        this.closeButton.setTag(null);
        this.nextButton.setTag(null);
        this.previousButton.setTag(null);
        this.helpButton.setTag(null);
        this.rootLayout.setTag(null);
        this.pictureButton.setTag(null);
        this.searchEditText.setTag(null);
        this.backButton.setTag(null);
        this.tooltipView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 6);
        mCallback3 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 4);
        // Schedules the first pass as a full bind, so the views never show layout defaults after
        // data is available.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x20 alone is enough, because every mask tested in executeBindings includes
            // it. A full pass therefore refreshes every view and reattaches the listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit waits for executeBindings, which resets the field to 0 at
            // its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the variable id BR.L4 is accepted; any other id leaves the binding untouched and
        // returns false. A value that is not a TourViewModel throws ClassCastException from the
        // cast, while null passes through.
        if (BR.L4 == variableId) {
            setViewModel((TourViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(TourViewModel ViewModel) {
        // The view model is stored before bit 0x10 is marked. The next pass then re-reads state
        // and title from it and moves slots 0 to 3 onto its fields. With null, views receive the
        // defaults (false, 0, null) and clicks become no-ops.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that the BR.L4 variable changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration and updateStateFlowRegistration calls in
        // executeBindings. In each handler only property id BR.a marks a bit and returns true. Any
        // other property id or unknown slot returns false, and nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onSearchTextFlowChanged((MutableStateFlow<String>) object, fieldId);
            case 1 :
                return onStateFieldChanged((ObservableField<TourViewState>) object, fieldId);
            case 2 :
                return onTitleFieldChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onButtonEnabledFlowChanged((MutableStateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 3 holds the search bar visibility flow read in executeBindings. Its bit 0x8 falls only
     * in mask 0x3a, so a change redraws just the picture icon, the search field visibility and the
     * title visibility.
     */
    public final boolean onButtonEnabledFlowChanged(MutableStateFlow<Boolean> ViewModelButtonEnabledFlow, int fieldId) {
        switch (fieldId) {
            case BR.a : {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 belongs to every state-derived mask (0x3b, 0x32, 0x33, 0x3a). A new state object
     * therefore refreshes all state-driven views and moves slots 0 and 3 onto its flows.
     */
    private boolean onStateFieldChanged(ObservableField<TourViewState> ViewModelStateField, int fieldId) {
        switch (fieldId) {
            case BR.a : {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 falls only in mask 0x34, so a title change re-reads and sets just the title text.
     */
    public final boolean onTitleFieldChanged(ObservableField<String> ViewModelTitleField, int fieldId) {
        switch (fieldId) {
            case BR.a : {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Example: only bit 0x1 set. Then 0x1 & 0x3f and 0x1 & 0x3b are nonzero, so the state is
     * re-read. 0x32 fails, 0x33 passes, and 0x3a and 0x34 fail. The only view touched is the
     * search field's text.
     */
    public final boolean onSearchTextFlowChanged(MutableStateFlow<String> ViewModelSearchTextFlow, int fieldId) {
        switch (fieldId) {
            case BR.a : {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while this pass runs
        // sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at defaults (null, false, 0, 0f). When the view model, state or a flow is
        // missing, the views receive these defaults.
        String javaLangStringUtilsTour = null;
        TourViewState viewModelStateFieldGet = null;
        ObservableField<TourViewState> viewModelStateField = null;
        boolean viewModelStateFieldGetPreviousButton = false;
        boolean viewModelStateFieldGetBackButton = false;
        float titleTextViewAndroidDimenPaddingStart = 0f;
        MutableStateFlow<Boolean> booleanFlowInvokeGetValue = null;
        boolean booleanFlowInvokeGetValueJavaLangObjectNull = false;
        MutableStateFlow<Object> viewModelSearchTextFlow = null;
        int viewModelStateFieldGetBackgroundTint = 0;
        Drawable pictureButtonDrawable = null;
        boolean viewModelStateFieldGetHelpButton = false;
        boolean viewModelStateFieldGetNextButton = false;
        boolean booleanFlowInvokeGetValueJavaLangObjectNullViewINVISIBLEViewVISIBLE = false;
        boolean viewModelStateFieldGetPictureButton = false;
        String viewModelStateFieldGetSearchText = null;
        ObservableField<String> viewModelTitleField = null;
        int viewModelStateFieldGetCloseIcon = 0;
        TourViewModel viewModel = mViewModel;
        boolean viewModelStateFieldGetToolBar = false;
        boolean viewModelStateFieldGetCloseButton = false;
        boolean viewModelStateFieldGetTooltip = false;

        // 0x3f covers all six change bits; every value computed below depends on at least one of
        // them.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x3b is every bit except the title bit 0x4. All of these need the current state
            // object, which is re-read here.
            if ((dirtyFlags & 0x3bL) != 0) {

                if (viewModel != null) {
                    viewModelStateField = viewModel.getState();
                }
                // Re-registering slot 1 keeps it attached to the current view model's state field.
                // A null field drops the previous registration.
                updateRegistration(1, viewModelStateField);


                if (viewModelStateField != null) {
                    viewModelStateFieldGet = viewModelStateField.get();
                }


                // 0x32 means the state object, the view model or everything changed; only then are
                // the plain visibility values re-read.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModelStateFieldGet != null) {
                            viewModelStateFieldGetTooltip = viewModelStateFieldGet.getToolTipVisibility();
                            viewModelStateFieldGetNextButton = viewModelStateFieldGet.getFilterButtonVisibility();
                            viewModelStateFieldGetHelpButton = viewModelStateFieldGet.getInfoButtonVisibility();
                            // The int from getBackButton is used as the image resource of
                            // closeButton through setImageRes.
                            viewModelStateFieldGetCloseIcon = viewModelStateFieldGet.getBackButton();
                            viewModelStateFieldGetPreviousButton = viewModelStateFieldGet.getSettingButtonVisibility();
                            // closeButton and backButton both follow getBackButtonVisibility:
                            // closeButton through setInvisible, backButton through setVisible.
                            viewModelStateFieldGetCloseButton = viewModelStateFieldGet.getBackButtonVisibility();
                            viewModelStateFieldGetToolBar = viewModelStateFieldGet.getToolBarVisibility();
                            viewModelStateFieldGetBackButton = viewModelStateFieldGet.getBackButtonVisibility();
                            viewModelStateFieldGetPictureButton = viewModelStateFieldGet.getSearchButtonVisibility();
                        }
                    if ((dirtyFlags & 0x32L) != 0) {
                            // The bits 0x400/0x800 here, and likewise 0x40/0x80 and 0x100/0x200,
                            // only record which side of each choice was taken. They are set in the
                            // local copy; the stored mDirtyFlags is not touched.
                            if (viewModelStateFieldGetCloseButton) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                    }
                    if ((dirtyFlags & 0x32L) != 0) {
                            if (viewModelStateFieldGetToolBar) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                    }


                    // The title's start padding depends on whether the close button is shown
                    titleTextViewAndroidDimenPaddingStart = viewModelStateFieldGetCloseButton ? this.titleTextView.getResources().getDimension(R.dimen.s) : this.titleTextView.getResources().getDimension(R.dimen.u);
                    // A true toolbar flag picks color A and false picks O. The color int is turned
                    // into a drawable for rootLayout's background further down.
                    viewModelStateFieldGetBackgroundTint = ViewDataBinding.getColorFromResource(this.rootLayout, viewModelStateFieldGetToolBar ? R.color.A : R.color.O);
                }
                // 0x33 adds bit 0x1 to 0x32, so the search text is refreshed when its flow emits
                // as well as when the state or view model changes.
                if ((dirtyFlags & 0x33L) != 0) {

                        if (viewModelStateFieldGet != null) {
                            viewModelSearchTextFlow = viewModelStateFieldGet.getSearchText();
                        }
                        // Slot 0 follows whichever search text flow the current state holds; with
                        // no state, the previous flow is no longer observed.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSearchTextFlow);


                        if (viewModelSearchTextFlow != null) {
                            String stateFlowGetValue = (String) viewModelSearchTextFlow.getValue();
                            viewModelStateFieldGetSearchText = stateFlowGetValue;
                        }
                }
                // 0x3a adds bit 0x8, so an emission of the search bar visibility flow alone also
                // reaches this block.
                if ((dirtyFlags & 0x3aL) != 0) {
                        if (viewModelStateFieldGet != null) {
                            booleanFlowInvokeGetValue = viewModelStateFieldGet.getSearchBarVisibility();
                        }
                        // Slot 3 is moved onto the current state's search bar visibility flow, the
                        // one onButtonEnabledFlowChanged reacts to.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, booleanFlowInvokeGetValue);


                        // safeUnbox turns a missing flow or a null value into false. With no flow,
                        // the search field is hidden, the title is shown and drawable t7 is
                        // chosen.
                        booleanFlowInvokeGetValueJavaLangObjectNull = ViewDataBinding.safeUnbox(booleanFlowInvokeGetValue != null ? (Boolean) booleanFlowInvokeGetValue.getValue() : null);
                    if ((dirtyFlags & 0x3aL) != 0) {
                            if (booleanFlowInvokeGetValueJavaLangObjectNull) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                    }


                    pictureButtonDrawable = booleanFlowInvokeGetValueJavaLangObjectNull ? AppCompatResources.getDrawable(pictureButton.getContext(), R.drawable.s7) : AppCompatResources.getDrawable(pictureButton.getContext(), R.drawable.t7);
                    // The title is shown only while the search field is hidden
                    booleanFlowInvokeGetValueJavaLangObjectNullViewINVISIBLEViewVISIBLE = ViewDataBinding.safeUnbox(Boolean.valueOf(!booleanFlowInvokeGetValueJavaLangObjectNull));
                }
            }
            // The title comes straight from the view model, not from the state, so bit 0x2 is not
            // part of this mask.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        viewModelTitleField = viewModel.getTitle();
                    }
                    // Slot 2 tracks the view model's title field so that later title updates mark
                    // bit 0x4.
                    updateRegistration(2, viewModelTitleField);


                    if (viewModelTitleField != null) {
                        String viewModelTitleFieldGet = viewModelTitleField.get();
                        javaLangStringUtilsTour = viewModelTitleFieldGet;
                    }
            }
        }
        // Listeners never depend on data, so they are attached only on a full rebind: the six
        // click callbacks, the text watcher that drives editTextListener, and a null close
        // listener on the tooltip.
        if ((dirtyFlags & 0x20L) != 0) {

            this.closeButton.setOnClickListener(mCallback1);
            this.nextButton.setOnClickListener(mCallback6);
            this.previousButton.setOnClickListener(mCallback3);
            this.helpButton.setOnClickListener(mCallback4);
            this.pictureButton.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextListener);
            this.backButton.setOnClickListener(mCallback5);
            ViewBindingAdapterKt.setTooltipCloseListener(this.tooltipView, null);
        }
        // Applies the values read under mask 0x32. None of them is recomputed when only a flow
        // emits.
        if ((dirtyFlags & 0x32L) != 0) {

            CommonBindingAdapter.setInvisible(this.closeButton, viewModelStateFieldGetCloseButton);
            ViewBindingAdapterKt.setImageRes(this.closeButton, viewModelStateFieldGetCloseIcon);
            CommonBindingAdapter.setVisible(this.nextButton, viewModelStateFieldGetNextButton);
            CommonBindingAdapter.setVisible(this.previousButton, viewModelStateFieldGetPreviousButton);
            CommonBindingAdapter.setVisible(this.helpButton, viewModelStateFieldGetHelpButton);
            // The color int is wrapped as a drawable because setBackground takes a Drawable.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(viewModelStateFieldGetBackgroundTint));
            CommonBindingAdapter.setVisible(this.pictureButton, viewModelStateFieldGetPictureButton);
            CommonBindingAdapter.setVisible(this.backButton, viewModelStateFieldGetBackButton);
            CommonBindingAdapter.setVisible(this.tooltipView, viewModelStateFieldGetTooltip);
            // The start padding is dimension s while the close-button flag is true and u
            // otherwise.
            ViewBindingAdapter.setPaddingStart(this.titleTextView, titleTextViewAndroidDimenPaddingStart);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // The picture button's icon swaps between s7 and t7 as the search bar is shown or
            // hidden.
            ImageViewBindingAdapter.setImageDrawable(this.pictureButton, pictureButtonDrawable);
            CommonBindingAdapter.setVisible(this.searchEditText, booleanFlowInvokeGetValueJavaLangObjectNull);
            CommonBindingAdapter.setVisible(this.titleTextView, booleanFlowInvokeGetValueJavaLangObjectNullViewINVISIBLEViewVISIBLE);
        }
        // The androidx setText adapter leaves the field alone when the text already matches, so
        // text written back by editTextListener does not loop or reset the cursor.
        if ((dirtyFlags & 0x33L) != 0) {

            TextViewBindingAdapter.setText(this.searchEditText, viewModelStateFieldGetSearchText);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.titleTextView, javaLangStringUtilsTour);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                TourViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCloseClick();
                }
                break;
            }
            case 2: {
                TourViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onPictureClick();
                }
                break;
            }
            case 3: {
                TourViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onPreviousClick();
                }
                break;
            }
            case 4: {
                TourViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onHelpClick();
                }
                break;
            }
            case 5: {
                TourViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onBackClick();
                }
                break;
            }
            case 6: {
                TourViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onNextClick();
                }
                break;
            }
            default:
                break;
        }
    }
}
