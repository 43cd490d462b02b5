/*
 * Binds a feedback comment row to one CommentItemModel. It fills buyer and seller names, comments
 * and dates, a buyer rating bar, seller visibility and the colour of the classified name.
 * setViewData stores the model and raises bit 0x1; executeBindings takes and clears the flags,
 * reads every property from the model once, then writes all the bound views together. Bits 0x4 and
 * 0x8 are never stored in mDirtyFlags; they are set only on the local copy during a pass, to
 * choose which colour resource to read.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.R;

public class RowCommentItemBindingImpl extends RowCommentItemBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The label has no binding expression, so it is located by id into slot 9 of the ten-slot
        // array, while slot 0 holds the root.
        sViewsWithIds.put(R.id.labelTextView, 9);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public RowCommentItemBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public RowCommentItemBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root,
                0,
                (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                ,
                (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                ,
                (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                ,
                (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                ,
                (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                ,
                (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                ,
                (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                ,
                (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                ,
                (android.widget.RatingBar) bindings[4]

        );
        // initialize
        this.buyerComment.setTag(null);
        this.buyerCommentDate.setTag(null);
        this.buyerFirstName.setTag(null);
        this.classifiedName.setTag(null);
        this.sellerComment.setTag(null);
        this.sellerCommentDate2.setTag(null);
        this.sellerFirstName.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.buyerRating.setTag(null);

        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Leaves only bit 0x2, and every write in executeBindings is gated on 0x3, so the first
        // pass fills all views even before a model is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted and routed to setViewData; any other id returns false.
        if (BR.item == variableId) {
            setViewData((com.jalvera.model.feedback.entity.CommentItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewData(com.jalvera.model.feedback.entity.CommentItemModel Comment) {
        // The model is stored before bit 0x1 is raised, so a pass that sees the bit also reads the
        // new model.
        this.mComment = Comment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setViewData during the pass raises the
            // bit again and triggers another pass.
            mDirtyFlags = 0;
        }
        com.jalvera.model.feedback.entity.CommentItemModel Comment = mComment;
        java.lang.Boolean ClassifiedLiveValue = null;
        java.lang.String BuyerCommentDate = null;
        java.lang.String SellerFirstName = null;
        java.lang.String ClassifiedName = null;
        java.lang.String BuyerFirstName = null;
        java.lang.String SellerComment = null;
        java.lang.String BuyerComment = null;
        java.lang.Boolean commentSellerVisibility = null;
        boolean safeUnboxedCommentSellerVisibility = false;
        java.lang.Float RatingValue = null;
        float Rating = 0;
        boolean classifiedLive = false;
        // 0x3 is comment or invalidate-all; either one means the whole model is read again and
        // every view is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model every string and boxed value stays null, so texts are set to null,
            // both Boolean values unbox to false and the rating unboxes to 0.
            if (Comment != null) {
                // read Comment.buyerCommentDate
                BuyerCommentDate = Comment.getBuyerCommentDate();
                // read Comment.sellerFirstName
                SellerFirstName = Comment.getSellerFirstName();
                // read Comment.classifiedName
                ClassifiedName = Comment.getClassifiedName();
                // read Comment.buyerFirstName
                BuyerFirstName = Comment.getBuyerFirstName();
                // read Comment.sellerComment
                SellerComment = Comment.getSellerComment();
                // read Comment.buyerComment
                BuyerComment = Comment.getBuyerComment();
                // read Comment.classifiedLive
                ClassifiedLiveValue = Comment.getClassifiedLive();
                // read Comment.commentSellerVisibility
                commentSellerVisibility = Comment.getCommentSellerVisibility();
                // read Comment.rating
                RatingValue = Comment.getRating();
            }
            // read safe_unbox(Comment.classifiedLive)
            classifiedLive = androidx.databinding.ViewDataBinding.safeUnbox(ClassifiedLiveValue);
            // read safe_unbox(Comment.commentSellerVisibility)
            safeUnboxedCommentSellerVisibility = androidx.databinding.ViewDataBinding.safeUnbox(commentSellerVisibility);
            // read safe_unbox(Comment.rating)
            Rating = androidx.databinding.ViewDataBinding.safeUnbox(RatingValue);

            // Chooses exactly one colour bit on the local copy: 0x8 for a live classified, 0x4
            // otherwise. Example: getClassifiedLive() returns null, safeUnbox gives false, so 0x4
            // is set and only getGray() is read below.
            if ((dirtyFlags & 0x3L) != 0) {
                if (classifiedLive) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

        }
        int grayColorRes = 0;
        // Only the colour resource that will be used is read from the model; the other one stays
        // 0.
        if ((dirtyFlags & 0x4L) != 0 && Comment != null) {
            // read Comment.gray
            grayColorRes = Comment.getGray();
        }
        int blueColorRes = 0;
        if ((dirtyFlags & 0x8L) != 0 && Comment != null) {
            // read Comment.blue
            blueColorRes = Comment.getBlue();
        }
        // read ContextCompat.getColor(root.getContext(), (safe_unbox(Comment.classifiedLive)) ? (Comment.blue) : (Comment.gray))
        int ColorResolvedgetColorClassifiedLiveBooleanGreyOrBlue = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // Turns the chosen colour resource into a colour int using the root view's context;
            // this runs only on passes where a colour bit was chosen above.
            ColorResolvedgetColorClassifiedLiveBooleanGreyOrBlue = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), classifiedLive ? blueColorRes : grayColorRes);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyerComment, BuyerComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyerCommentDate, BuyerCommentDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyerFirstName, BuyerFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classifiedName, ClassifiedName);
            // The resolved colour is applied to the classified name only, in the same pass that
            // sets its text.
            this.classifiedName.setTextColor(ColorResolvedgetColorClassifiedLiveBooleanGreyOrBlue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerComment, SellerComment);

            // One unboxed flag drives the seller comment, its date view and the seller first name,
            // so the three show or hide as a group.
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.sellerComment, safeUnboxedCommentSellerVisibility);
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.sellerCommentDate2, safeUnboxedCommentSellerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerFirstName, SellerFirstName);

            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.sellerFirstName, safeUnboxedCommentSellerVisibility);
            // A null rating has already unboxed to 0f here.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.buyerRating, Rating);
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with 0x2 before any
     * pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): classifiedLive false, gray color
        flag 3 (0x8L): classifiedLive true, blue color
    flag mapping end*/
}
