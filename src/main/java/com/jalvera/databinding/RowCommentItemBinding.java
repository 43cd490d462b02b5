/*
 * Gives typed access to the views of one row_comment_item row (buyer and seller text, a rating bar
 * and an image view) together with the comment model the row shows, and creates itself through
 * DataBindingUtil. The setter for that model is abstract, and the getter reads mComment, a field
 * the base class never assigns. So the subclass's setViewData decides what getViewData returns.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the row_comment_item layout, with the variables that RowCommentItemBindingImpl binds to them.
 */
public abstract class RowCommentItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView buyerComment;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView buyerCommentDate;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView buyerFirstName;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView9;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView classifiedName;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sellerComment;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView sellerCommentDate2;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sellerFirstName;

    @NonNull
    public final android.widget.RatingBar buyerRating;

    /**
     * Null until a subclass stores a model; getViewData hands it back as is.
     */
    @Nullable
    protected com.jalvera.model.feedback.entity.CommentItemModel mComment;

    /**
     * Seven arguments share the AppCompatTextView type and are matched by position only, so a
     * change in their order compiles but binds fields to the wrong views.
     */
    protected RowCommentItemBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatTextView buyerComment, androidx.appcompat.widget.AppCompatTextView buyerCommentDate, androidx.appcompat.widget.AppCompatTextView buyerFirstName, androidx.appcompat.widget.AppCompatTextView appCompatTextView9, androidx.appcompat.widget.AppCompatTextView classifiedName, androidx.appcompat.widget.AppCompatTextView sellerComment, androidx.appcompat.widget.AppCompatImageView sellerCommentDate2, androidx.appcompat.widget.AppCompatTextView sellerFirstName, android.widget.RatingBar buyerRating) {
        super(bindingComponent, root, localFieldCount);
        this.buyerComment = buyerComment;
        this.buyerCommentDate = buyerCommentDate;
        this.buyerFirstName = buyerFirstName;
        this.appCompatTextView9 = appCompatTextView9;
        this.classifiedName = classifiedName;
        this.sellerComment = sellerComment;
        this.sellerCommentDate2 = sellerCommentDate2;
        this.sellerFirstName = sellerFirstName;
        this.buyerRating = buyerRating;
    }

    /**
     * Abstract, so only a subclass can store the model that getViewData reads.
     */
    public abstract void setViewData(@Nullable com.jalvera.model.feedback.entity.CommentItemModel viewData);

    @Nullable
    public com.jalvera.model.feedback.entity.CommentItemModel getViewData() {
        return mComment;
    }

    @NonNull
    public static RowCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and false: the row root comes back detached, and no parent resolves its layout
        // attributes.
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.row_comment_item, null, false);
    }

    @NonNull
    public static RowCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent supplies the row's layout parameters; attachToRoot decides whether
        // the row is added to it immediately.
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.row_comment_item, root, attachToRoot);
    }

    public static RowCommentItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

}
