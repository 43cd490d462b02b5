/*
 * Concrete binding for the classified card. setClassified stores the object, sets dirty bit 0x1
 * and requests a rebind, and executeBindings later turns the object into display values and writes
 * them into the views. Bit 0x2 marks a full rebind set by invalidateAll; it rewrites every value
 * and is the only trigger for the three compound drawables. Those drawables are therefore applied
 * on the first pass and after any later invalidateAll, but not on setClassified alone. A null
 * classified still produces output: null texts, zero counts, an id text of "#0" and a hidden
 * notification state.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.binding.ImageBindingAdapter;
import com.jalvera.arch.model.estateproject.response.EstateProjectClassified;
import com.jalvera.arch.ui.projects.list.classifieds.pager.adapter.EstateProjectsClassifiedsAdapter;

public class ItemEstateProjectsClassifiedsBindingImpl extends ItemEstateProjectsClassifiedsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only three views have id entries: barrier in slot 11, divider in 12 and container in 13.
        // Slots 1 to 10 are filled by mapBindings without an entry here, and slot 0 is the root.
        sViewsWithIds.put(R.id.v10, 11);
        sViewsWithIds.put(R.id.v3, 12);
        sViewsWithIds.put(R.id.Qv, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemEstateProjectsClassifiedsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots hold the root plus thirteen views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ItemEstateProjectsClassifiedsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, so the slots are not in sequence:
        // divider comes from slot 12, idText from 2, coverImage from 1, and so on.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.idText.setTag(null);
        this.coverImage.setTag(null);
        this.favCountText.setTag(null);
        this.dateText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationIcon.setTag(null);
        this.priceRangeText.setTag(null);
        this.requestCountText.setTag(null);
        this.menuButton.setTag(null);
        this.titleText.setTag(null);
        this.viewCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the full-rebind bit; every 0x3 check below treats it the same as a
                // classified change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.r0 is the only variable id; any other id returns false and leaves the binding
        // unchanged.
        if (BR.r0 == variableId) {
            setClassified((com.jalvera.arch.model.estateproject.response.EstateProjectClassified) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClassified(@Nullable EstateProjectClassified Classified) {
        this.mClassified = Classified;
        synchronized(this) {
            // OR keeps 0x2 pending if the first pass has not run yet. In that case the flags
            // become 0x3 and the drawables are still applied.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this property are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.r0);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Computes every display value first and then writes the views, so each view is written at
     * most once per pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setClassified call made during
            // this pass schedules new work instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EstateProjectClassified classified = mClassified;
        // This is nonzero when the classified changed or a full rebind is pending. For example,
        // flags 0x2 give 0x2 & 0x3 = 2, so values are computed even when no classified was ever
        // set.
        long classifiedDirtyFlags = dirtyFlags & 0x3L;
        int coverImagePlaceholder;
        String priceRange;
        Integer classifiedRequestCount;
        Integer classifiedFavCount;
        Integer classifiedViewCount;
        String dateTextValue;
        boolean classifiedRequestCountNull;
        boolean hasUnreadNotifications;
        boolean classifiedFavCountNull;
        boolean classifiedViewCountNull;
        String idTextValue;
        String classifiedTitle;
        String classifiedCoverPhoto;
        if (classifiedDirtyFlags != 0) {
            // The same placeholder drawable is later passed three times to loadThumbImage.
            coverImagePlaceholder = R.drawable.K5;
            String endDate;
            Long classifiedClassifiedId;
            Boolean classifiedHasUnreadNotifications;
            // A null classified leaves every field null, and each null is mapped below to a
            // default rather than skipped.
            if (classified != null) {
                priceRange = classified.getPriceRange();
                endDate = classified.getEndDate();
                classifiedRequestCount = classified.getRequestCount();
                classifiedClassifiedId = classified.getClassifiedId();
                classifiedTitle = classified.getTitle();
                classifiedHasUnreadNotifications = classified.getHasUnreadNotifications();
                classifiedFavCount = classified.getFavCount();
                classifiedViewCount = classified.getViewCount();
                classifiedCoverPhoto = classified.getCoverPhoto();
            }
            else {
                priceRange = null;
                endDate = null;
                classifiedRequestCount = null;
                classifiedClassifiedId = null;
                classifiedTitle = null;
                classifiedHasUnreadNotifications = null;
                classifiedFavCount = null;
                classifiedViewCount = null;
                classifiedCoverPhoto = null;
            }
            // endDate is substituted into the R.string.ye format as is, including when it is null.
            dateTextValue = String.format(this.dateText.getResources().getString(R.string.ye), endDate);
            classifiedRequestCountNull = classifiedRequestCount == null;
            // safeUnbox turns a null id into 0 and a null notification flag into false. For
            // example, a classified with no id gets the id text "#0", and one with id 1234 gets
            // "#1234".
            long classifiedClassifiedIdLong = ViewDataBinding.safeUnbox(classifiedClassifiedId);
            hasUnreadNotifications = ViewDataBinding.safeUnbox(classifiedHasUnreadNotifications);
            classifiedFavCountNull = classifiedFavCount == null;
            classifiedViewCountNull = classifiedViewCount == null;
            if (classifiedDirtyFlags != 0) {
                dirtyFlags |= classifiedRequestCountNull ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= classifiedFavCountNull ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= classifiedViewCountNull ? 0x20L : 0x10L;
            }
            idTextValue = "#" + String.valueOf(classifiedClassifiedIdLong);
        }
        else {
            // These defaults only satisfy Java's definite-assignment rule; with no dirty bits the
            // write block below does not run, so they never reach a view.
            idTextValue = null;
            classifiedTitle = null;
            dateTextValue = null;
            classifiedRequestCountNull = false;
            coverImagePlaceholder = 0;
            priceRange = null;
            hasUnreadNotifications = false;
            classifiedCoverPhoto = null;
            classifiedFavCountNull = false;
            classifiedRequestCount = null;
            classifiedViewCountNull = false;
            classifiedFavCount = null;
            classifiedViewCount = null;
        }
        // The bits ORed in above all lie outside 0x3, so this equals classifiedDirtyFlags.
        long bindingDirtyFlags = dirtyFlags & 0x3L;
        String requestCountTextValue;
        String viewCountTextValue;
        String favCountTextValue;
        if (bindingDirtyFlags != 0) {
            // a missing count is shown as zero
            int requestCount = classifiedRequestCountNull ? 0 : classifiedRequestCount.intValue();
            int viewCount = classifiedViewCountNull ? 0 : classifiedViewCount.intValue();
            int favCount = classifiedFavCountNull ? 0 : classifiedFavCount.intValue();
            // For example, a request count of 7 is passed as Integer 7 to getString with
            // R.string.ze, which fills it into that string's format; a null count is passed as 0.
            requestCountTextValue = this.requestCountText.getResources().getString(R.string.ze, Integer.valueOf(requestCount));
            viewCountTextValue = this.viewCountText.getResources().getString(R.string.Ae, Integer.valueOf(viewCount));
            favCountTextValue = this.favCountText.getResources().getString(R.string.xe, Integer.valueOf(favCount));
        }
        else {
            favCountTextValue = null;
            requestCountTextValue = null;
            viewCountTextValue = null;
        }
        if (bindingDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.idText, idTextValue);
            // classifiedCoverPhoto is passed even when it is null.
            ImageBindingAdapter.loadThumbImage(this.coverImage, classifiedCoverPhoto, coverImagePlaceholder, coverImagePlaceholder, coverImagePlaceholder);
            TextViewBindingAdapter.setText(this.favCountText, favCountTextValue);
            TextViewBindingAdapter.setText(this.dateText, dateTextValue);
            // The notification icon's visibility follows hasUnreadNotifications, which is false
            // when either the flag or the classified is null.
            CommonBindingAdapter.setVisible(this.notificationIcon, hasUnreadNotifications);
            TextViewBindingAdapter.setText(this.priceRangeText, priceRange);
            TextViewBindingAdapter.setText(this.requestCountText, requestCountTextValue);
            // menuButton is filled by EstateProjectsClassifiedsAdapter.buildInquiryInfoHeaderText,
            // which receives the classified itself and so may receive null.
            EstateProjectsClassifiedsAdapter.buildInquiryInfoHeaderText(this.menuButton, classified);
            TextViewBindingAdapter.setText(this.titleText, classifiedTitle);
            TextViewBindingAdapter.setText(this.viewCountText, viewCountTextValue);
        }
        // Only the full-rebind bit reaches this block. A setClassified call after the first pass
        // leaves flags 0x1, and 0x1 & 0x2 is 0, so the drawables are not reloaded.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each drawable is resolved from its own view's context, and the same position
            // argument 0 is passed for all three views.
            CommonBindingAdapter.setCompoundDrawableAt(this.favCountText, AppCompatResources.getDrawable(this.favCountText.getContext(), R.drawable.u2), 0);
            CommonBindingAdapter.setCompoundDrawableAt(this.requestCountText, AppCompatResources.getDrawable(this.requestCountText.getContext(), R.drawable.w2), 0);
            CommonBindingAdapter.setCompoundDrawableAt(this.viewCountText, AppCompatResources.getDrawable(this.viewCountText.getContext(), R.drawable.x2), 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classified
        flag 1 (0x2L): null
    flag mapping end*/
}
