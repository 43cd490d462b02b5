/*
 * Binds a SearchFilterBottomSheet to a filter dialog with a search field and three optional
 * sections for options, periods and users. setSheet stores the sheet, registers it as observable
 * slot 0 and sets bit 0x1; onChangeSearchFilterBottomSheet maps the sheet's field changes to bits
 * 0x2 through 0x10. executeBindings takes and clears the bits, rereads only the values whose masks
 * match, shows or hides each section from hasOptions, hasPeriods and hasUsers, and fills the
 * picked option, period and user texts. The search field is two-way: the inverse listener writes
 * each edit back through setSearchText.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;

public class DialogBottomSheetSearchFilterProBindingImpl extends DialogBottomSheetSearchFilterProBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ten views are found by id into slots 17 to 26; slots 1 to 16 and the root in slot 0 come
        // from views the layout marks for binding.
        sViewsWithIds.put(R.id.EZ, 17);
        sViewsWithIds.put(R.id.tb, 18);
        sViewsWithIds.put(R.id.xo, 19);
        sViewsWithIds.put(R.id.rk, 20);
        sViewsWithIds.put(R.id.Mo, 21);
        sViewsWithIds.put(R.id.kk, 22);
        sViewsWithIds.put(R.id.Oo, 23);
        sViewsWithIds.put(R.id.lk, 24);
        sViewsWithIds.put(R.id.No, 25);
        sViewsWithIds.put(R.id.ik, 26);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    /**
     * These fields take their views from slots 10, 13, 2, 3, 4 and 8 respectively (mboundView1,
     * mboundView10, mboundView13, mboundView2, mboundView3, mboundView4), as the constructor
     * assigns them.
     */
    public final android.view.View mboundView1;
    public final android.view.View mboundView10;
    public final android.view.View mboundView13;
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    public final android.view.View mboundView3;
    public final android.view.View mboundView4;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener searchEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the field's current text into the sheet on every edit; with no sheet set the text
        // is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of searchFilterBottomSheet.searchText
            //         is searchFilterBottomSheet.setSearchText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditText);
            // searchFilterBottomSheet
            com.jalvera.arch.ui.view.dialog.filter.SearchFilterBottomSheet searchFilterBottomSheet = mSearchFilterBottomSheet;
            // searchFilterBottomSheet != null
            boolean searchFilterBottomSheetJavaLangObjectNull = false;



            searchFilterBottomSheetJavaLangObjectNull = (searchFilterBottomSheet) != (null);
            if (searchFilterBottomSheetJavaLangObjectNull) {




                // The sheet is read from mSearchFilterBottomSheet at each change, so edits go to
                // whichever sheet setSheet installed last.
                searchFilterBottomSheet.setSearchText(((java.lang.String) callbackArg_0));
            }
        }
    };

    public DialogBottomSheetSearchFilterProBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty-seven slots cover indices 0 to 26, the highest being the last id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public DialogBottomSheetSearchFilterProBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by the sheet; the twenty views follow in the order the
        // superclass constructor declares them, each cast from its binding slot.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // Views located through their layout markers have their tags reset to null; the id-mapped
        // views in slots 17 to 26 are left as they are.
        this.firstIcon.setTag(null);
        this.pickedOptionButton.setTag(null);
        this.periodsLayout.setTag(null);
        this.pickedPeriodText.setTag(null);
        this.searchEditText.setTag(null);
        this.pickedUserLayout.setTag(null);
        this.pickedUserText.setTag(null);
        this.optionsLayout.setTag(null);
        this.periodsIcon.setTag(null);
        this.usersLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[10];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[13];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.view.View) bindings[2];
        this.mboundView13.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[8];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask of executeBindings (0x21, 0x23, 0x25, 0x29, 0x31 and
                // 0x20 itself), so it forces every read, every view write and the text watcher
                // install.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x20 from invalidateAll, counts as pending until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.O0 is accepted and routed to setSheet; other ids return false.
        if (BR.O0 == variableId) {
            setSheet((com.jalvera.arch.ui.view.dialog.filter.SearchFilterBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSheet(com.jalvera.arch.ui.view.dialog.filter.SearchFilterBottomSheet SearchFilterBottomSheet) {
        // Slot 0 is what onFieldChange routes to onChangeSearchFilterBottomSheet, so field changes
        // on the newly set sheet are observed from here on.
        updateRegistration(0, SearchFilterBottomSheet);
        this.mSearchFilterBottomSheet = SearchFilterBottomSheet;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so replacing the sheet refreshes all sections and
            // texts but does not reinstall the text watcher, whose mask is 0x20 alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.O0);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchFilterBottomSheet((com.jalvera.arch.ui.view.dialog.filter.SearchFilterBottomSheet) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSearchFilterBottomSheet(com.jalvera.arch.ui.view.dialog.filter.SearchFilterBottomSheet SearchFilterBottomSheet, int fieldId) {
        // BR.a sets 0x1 for a change of the whole sheet; BR.x3, BR.I3, BR.F3 and BR.G3 set 0x2,
        // 0x4, 0x8 and 0x10, which feed the search text, picked user, picked option and picked
        // period paths through masks 0x23, 0x25, 0x29 and 0x31.
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.x3) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.I3) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.F3) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.G3) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other field ids leave the flags alone and return false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock so bits set during the rebind survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchFilterBottomSheetSearchText = null;
        com.jalvera.arch.ui.view.dialog.filter.SearchFilterBottomSheet searchFilterBottomSheet = mSearchFilterBottomSheet;
        com.jalvera.model.base.entity.RadioSelectionItem searchFilterBottomSheetPickedOption = null;
        boolean searchFilterBottomSheetHasPeriods = false;
        boolean searchFilterBottomSheetPickedUserValueJavaLangObjectNull = false;
        java.lang.String searchFilterBottomSheetPickedPeriodValue = null;
        boolean searchFilterBottomSheetHasOptions = false;
        boolean searchFilterBottomSheetHasUsers = false;
        java.lang.String searchFilterBottomSheetPickedUserValue = null;
        com.jalvera.model.base.entity.RadioSelectionItem searchFilterBottomSheetPickedPeriod = null;
        com.jalvera.model.base.entity.RadioSelectionItem searchFilterBottomSheetPickedUser = null;
        java.lang.String searchFilterBottomSheetPickedOptionValue = null;

        // 0x3f covers all six bits, so any pending change enters this block; each inner mask is
        // 0x1 plus 0x20 plus the one field bit for its value, except 0x21, which has no field bit.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {

                    if (searchFilterBottomSheet != null) {
                        // read searchFilterBottomSheet.searchText
                        searchFilterBottomSheetSearchText = searchFilterBottomSheet.getSearchText();
                    }
            }
            // Example: with dirtyFlags 0x8 only (BR.F3), 0x8 & 0x29 is 0x8 and the option value is
            // reread, while 0x8 & 0x23, 0x8 & 0x31, 0x8 & 0x25 and 0x8 & 0x21 are all 0.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (searchFilterBottomSheet != null) {
                        // read searchFilterBottomSheet.pickedOption
                        searchFilterBottomSheetPickedOption = searchFilterBottomSheet.getPickedOption();
                    }


                    // A missing sheet or missing picked option leaves the value null, which the
                    // adapter sets on the button as empty text.
                    if (searchFilterBottomSheetPickedOption != null) {
                        // read searchFilterBottomSheet.pickedOption.value
                        searchFilterBottomSheetPickedOptionValue = searchFilterBottomSheetPickedOption.getValue();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (searchFilterBottomSheet != null) {
                        // read searchFilterBottomSheet.pickedPeriod
                        searchFilterBottomSheetPickedPeriod = searchFilterBottomSheet.getPickedPeriod();
                    }


                    if (searchFilterBottomSheetPickedPeriod != null) {
                        // read searchFilterBottomSheet.pickedPeriod.value
                        searchFilterBottomSheetPickedPeriodValue = searchFilterBottomSheetPickedPeriod.getValue();
                    }
            }
            // Reads the picked user and derives a visibility flag that is true only when a picked
            // user with a non-null value exists, so a null sheet, null picked user or null value
            // all give false.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (searchFilterBottomSheet != null) {
                        // read searchFilterBottomSheet.pickedUser
                        searchFilterBottomSheetPickedUser = searchFilterBottomSheet.getPickedUser();
                    }


                    if (searchFilterBottomSheetPickedUser != null) {
                        // read searchFilterBottomSheet.pickedUser.value
                        searchFilterBottomSheetPickedUserValue = searchFilterBottomSheetPickedUser.getValue();
                    }


                    // read (searchFilterBottomSheet.pickedUser.value) != (null)
                    searchFilterBottomSheetPickedUserValueJavaLangObjectNull = (searchFilterBottomSheetPickedUserValue) != (null);
            }
            // The three has* flags have no field bit of their own, so they are reread only when
            // the sheet is replaced, on BR.a, or on a full invalidate; a change to a picked value
            // alone does not recompute them.
            if ((dirtyFlags & 0x21L) != 0) {

                    // With no sheet the three flags stay false, and every section receives false
                    // from setVisible.
                    if (searchFilterBottomSheet != null) {
                        // read searchFilterBottomSheet.hasOptions
                        searchFilterBottomSheetHasOptions = searchFilterBottomSheet.hasOptions();
                        // read searchFilterBottomSheet.hasUsers
                        searchFilterBottomSheetHasUsers = searchFilterBottomSheet.hasUsers();
                        // read searchFilterBottomSheet.hasPeriods
                        searchFilterBottomSheetHasPeriods = searchFilterBottomSheet.hasPeriods();
                    }
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Each flag drives a group: hasOptions goes to firstIcon, optionsLayout, mboundView1
            // and mboundView4; hasPeriods to periodsLayout, periodsIcon and mboundView10; hasUsers
            // to usersLayout, mboundView13, mboundView2 and mboundView3.
            CommonBindingAdapter.setVisible(this.firstIcon, searchFilterBottomSheetHasOptions);
            CommonBindingAdapter.setVisible(this.periodsLayout, searchFilterBottomSheetHasPeriods);
            CommonBindingAdapter.setVisible(this.optionsLayout, searchFilterBottomSheetHasOptions);
            CommonBindingAdapter.setVisible(this.periodsIcon, searchFilterBottomSheetHasPeriods);
            CommonBindingAdapter.setVisible(this.usersLayout, searchFilterBottomSheetHasUsers);
            CommonBindingAdapter.setVisible(this.mboundView1, searchFilterBottomSheetHasOptions);
            CommonBindingAdapter.setVisible(this.mboundView10, searchFilterBottomSheetHasPeriods);
            CommonBindingAdapter.setVisible(this.mboundView13, searchFilterBottomSheetHasUsers);
            CommonBindingAdapter.setVisible(this.mboundView2, searchFilterBottomSheetHasUsers);
            CommonBindingAdapter.setVisible(this.mboundView3, searchFilterBottomSheetHasUsers);
            CommonBindingAdapter.setVisible(this.mboundView4, searchFilterBottomSheetHasOptions);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickedOptionButton, searchFilterBottomSheetPickedOptionValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickedPeriodText, searchFilterBottomSheetPickedPeriodValue);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The adapter skips text equal to the field's current content, so writing back the
            // value the inverse listener just stored leaves the cursor and listener alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, searchFilterBottomSheetSearchText);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only bit 0x20 installs the inverse listener, so it is attached on a full invalidate,
            // not on each data change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Visibility and text of the picked user row share mask 0x25, so they are always
            // updated in the same pass.
            CommonBindingAdapter.setVisible(this.pickedUserLayout, searchFilterBottomSheetPickedUserValueJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickedUserText, searchFilterBottomSheetPickedUserValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchFilterBottomSheet
        flag 1 (0x2L): searchFilterBottomSheet.searchText
        flag 2 (0x4L): searchFilterBottomSheet.pickedUser
        flag 3 (0x8L): searchFilterBottomSheet.pickedOption
        flag 4 (0x10L): searchFilterBottomSheet.pickedPeriod
        flag 5 (0x20L): null
    flag mapping end*/
}
