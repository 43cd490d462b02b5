/*
 * Binds a CommentManagementDetailViewModel's sixteen ObservableField values to the detail screen's
 * views: text, visibility flags, a rating bar and a summary view. Each observable has a listener
 * slot numbered 0 to 15 and a matching dirty bit. A new view model sets bit 16 and invalidateAll
 * sets bit 17. A field notification, a new view model or invalidateAll sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears the bits under the lock, re-reads
 * only the affected observables, moves their listeners to the current ones and pushes each value
 * to its views.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.ui.account.commentmanagement.detail.CommentManagementDetailViewModel;
import com.jalvera.arch.ui.view.securemoneyclasssifiedsummary.SecureMoneyClasssifiedSummaryView;
import com.jalvera.arch.ui.view.securemoneyclasssifiedsummary.SecureMoneyClasssifiedSummaryViewData;
import com.jalvera.arch.ui.view.securemoneyclasssifiedsummary.SecureMoneyClasssifiedSummaryViewKt;

/**
 * Concrete binding for the detail layout. The abstract parent holds the view fields and
 * mViewModel, and this class owns the dirty-bit state and all reading and writing of values.
 */
public class FragmentCommentManagementDetailBindingImpl extends FragmentCommentManagementDetailBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 16 to 24 of the bindings array to views that are found by ID and carry no
     * binding expression. mapBindings fills the lower slots from the layout itself.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each of these nine IDs gets a fixed slot, so the second constructor can cast it and hand
        // it to the parent as a typed field.
        sViewsWithIds.put(R.id.nt, 16);
        sViewsWithIds.put(R.id.te, 17);
        sViewsWithIds.put(R.id.s6, 18);
        sViewsWithIds.put(R.id.t6, 19);
        sViewsWithIds.put(R.id.r6, 20);
        sViewsWithIds.put(R.id.q6, 21);
        sViewsWithIds.put(R.id.mO, 22);
        sViewsWithIds.put(R.id.lO, 23);
        sViewsWithIds.put(R.id.JO, 24);
    }
    /**
     * The root ConstraintLayout from slot 0. It is bound here instead of being exposed through the
     * parent.
     */
    public final ConstraintLayout mboundView0;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasGeneralScore
        flag 1 (0x2L): viewModel.buyerName
        flag 2 (0x4L): viewModel.feedbackComment
        flag 3 (0x8L): viewModel.hasComment
        flag 4 (0x10L): viewModel.classifiedSummary
        flag 5 (0x20L): viewModel.relatedFeedbackReady
        flag 6 (0x40L): viewModel.relatedComment
        flag 7 (0x80L): viewModel.sellerName
        flag 8 (0x100L): viewModel.buyerWaiting
        flag 9 (0x200L): viewModel.generalScore
        flag 10 (0x400L): viewModel.sellerActionEnabled
        flag 11 (0x800L): viewModel.transactionDate
        flag 12 (0x1000L): viewModel.anyWaiting
        flag 13 (0x2000L): viewModel.sellerWaiting
        flag 14 (0x4000L): viewModel.orderNumber
        flag 15 (0x8000L): viewModel.replyEnabled
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;

    /**
     * Inflation path: mapBindings walks the root view and fills a 25-slot array, and the second
     * constructor then unpacks it.
     */
    public FragmentCommentManagementDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public FragmentCommentManagementDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the local field count: one listener slot for each observable that executeBindings
        // reads, numbered the same as the cases in onFieldChange. Each cast assumes the layout
        // puts that view type at that slot; a mismatch throws ClassCastException here.
        super(bindingComponent, root, 16
                , (ConstraintLayout) bindings[15]
                , (AppCompatTextView) bindings[8]
                , (CardView) bindings[3]
                , (AppCompatTextView) bindings[7]
                , (AppCompatEditText) bindings[21]
                , (AppCompatTextView) bindings[20]
                , (AppCompatTextView) bindings[18]
                , (AppCompatRatingBar) bindings[19]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[12]
                , (AppCompatImageView) bindings[10]
                , (AppCompatTextView) bindings[11]
                , (CardView) bindings[5]
                , (SecureMoneyClasssifiedSummaryView) bindings[2]
                , (CardView) bindings[17]
                , (ScrollView) bindings[16]
                , (AppCompatTextView) bindings[1]
                , (RatingBar) bindings[9]
                , (CardView) bindings[13]
                , (AppCompatEditText) bindings[23]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[22]
                , (AppCompatButton) bindings[24]
                );
        // Clears the tags mapBindings used to find the bound views once they have been collected.
        // setRootTag then attaches this binding to the root.
        this.anyWaitingView.setTag(null);
        this.feedbackCommentView.setTag(null);
        this.sellerWaitingCard.setTag(null);
        this.transactionDateView.setTag(null);
        this.replyContainer.setTag(null);
        this.buyerNameView.setTag(null);
        this.relatedCommentView.setTag(null);
        this.relatedFeedbackCard.setTag(null);
        this.sellerNameView.setTag(null);
        this.generalScoreCard.setTag(null);
        this.classifiedSummaryView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderNumberView.setTag(null);
        this.generalScoreBar.setTag(null);
        this.buyerWaitingView.setTag(null);
        this.sellerActionView.setTag(null);
        setRootTag(root);
        // Must run last in the constructor. It marks everything dirty, so the first pass sets
        // every view even before a view model is given; all values then fall back to null, false
        // or 0.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the full-rebind bit 0x20000. Every mask in executeBindings contains
     * that bit, so it stands in for any bits that were already pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20000L;
        }
        // requestRebind schedules executeBindings instead of running it right away. Several
        // changes made before the pass runs are merged into one pass.
        requestRebind();
    }

    /**
     * Returns true while any bit is set. This includes the initial -1 and the bits set between a
     * change and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point used when a variable is set by id. Only BR.viewModel is accepted; any
     * other id returns false to signal that nothing was set. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CommentManagementDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 16 (0x10000), which every field mask includes. The next pass therefore re-reads all
     * sixteen observables from the new model and moves each listener slot off the old model's
     * fields. notifyPropertyChanged tells observers of this binding that the variable changed.
     */
    @Override
    public void setViewModel(CommentManagementDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The registered listeners call this with the slot id that was given to updateRegistration.
     * Each slot's handler sets bit 1 << slot. Returning false for an unknown id means no rebind is
     * requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onField0Changed((ObservableField) object, fieldId);
            case 1 :
                return onField1Changed((ObservableField) object, fieldId);
            case 2 :
                return onField2Changed((ObservableField) object, fieldId);
            case 3 :
                return onField3Changed((ObservableField) object, fieldId);
            case 4 :
                return onField4Changed((ObservableField) object, fieldId);
            case 5 :
                return onField5Changed((ObservableField) object, fieldId);
            case 6 :
                return onField6Changed((ObservableField) object, fieldId);
            case 7 :
                return onField7Changed((ObservableField) object, fieldId);
            case 8 :
                return onField8Changed((ObservableField) object, fieldId);
            case 9 :
                return onField9Changed((ObservableField) object, fieldId);
            case 10 :
                return onField10Changed((ObservableField) object, fieldId);
            case 11 :
                return onField11Changed((ObservableField) object, fieldId);
            case 12 :
                return onField12Changed((ObservableField) object, fieldId);
            case 13 :
                return onField13Changed((ObservableField) object, fieldId);
            case 14 :
                return onField14Changed((ObservableField) object, fieldId);
            case 15 :
                return onField15Changed((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all, which ObservableField reports when its value is set)
     * marks the bit. Returning true makes the caller request a rebind. The handlers below follow
     * the same pattern, each with its own bit.
     */
    public final boolean onField0Changed(ObservableField field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onField1Changed(ObservableField field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onField2Changed(ObservableField field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onField3Changed(ObservableField field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onField4Changed(ObservableField field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onField5Changed(ObservableField field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onField6Changed(ObservableField field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onField7Changed(ObservableField field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onField8Changed(ObservableField field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onField9Changed(ObservableField field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onField10Changed(ObservableField field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onField11Changed(ObservableField field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onField12Changed(ObservableField field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onField13Changed(ObservableField field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onField14Changed(ObservableField field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets 0x8000, the highest field bit. Bits 16 and 17 stand for the view model and for
     * a full rebind, and no listener sets them.
     */
    public final boolean onField15Changed(ObservableField field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads every dirty observable first, then updates views in a second sequence of tests that
     * use the same masks. A view is only touched when its source was re-read in this pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step matters. A field change that arrives
        // while views are being updated sets fresh bits and causes another pass, instead of being
        // wiped by a later reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so a setViewModel call during the pass cannot switch models partway through.
        CommentManagementDetailViewModel viewModel = mViewModel;
        // Only the score gets its default at the declaration, because its block below has no else
        // branch. The value is used only when the same mask 0x30200 matched.
        float viewModelGeneralScoreValue = 0.0F;
        boolean viewModelHasGeneralScoreValue;
        boolean viewModelHasCommentValue;
        boolean viewModelRelatedFeedbackReadyValue;
        String viewModelSellerNameValue;
        boolean viewModelBuyerWaitingValue;
        boolean viewModelSellerActionEnabledValue;
        String viewModelRelatedCommentValue;
        boolean viewModelReplyEnabledValue;
        String viewModelBuyerNameValue;
        String viewModelFeedbackCommentValue;
        boolean viewModelAnyWaitingValue;
        boolean viewModelSellerWaitingValue;
        String viewModelTransactionDateValue;
        SecureMoneyClasssifiedSummaryViewData viewModelClassifiedSummaryValue;
        String viewModelOrderNumberValue;

        // 0x3ffff covers all eighteen bits. When none is set, the else branch fills in defaults
        // and no view below is touched, because every later mask is a subset of these bits.
        if ((dirtyFlags & 0x3ffffL) != 0L) {
            // Each mask is the field's own bit plus 0x30000, the view-model and full-rebind bits.
            // Example: right after setViewModel, dirtyFlags is 0x10000, and 0x10000 & 0x30001 is
            // non-zero, so hasGeneralScore is re-read. If only buyerName changed, dirtyFlags is
            // 0x2, this block is skipped and the default false goes unused.
            if ((dirtyFlags & 0x30001L) != 0L) {
                ObservableField viewModelHasGeneralScore;
                if (viewModel != null) {
                    viewModelHasGeneralScore = viewModel.getHasGeneralScore();
                } else {
                    viewModelHasGeneralScore = null;
                }
                // updateRegistration points slot 0's listener at this observable and drops the
                // previous one. Passing null just removes it, so with no view model nothing in the
                // view is watched.
                updateRegistration(0, viewModelHasGeneralScore);
                // safeUnbox turns a null Boolean into false. A missing model or an unset field
                // therefore gives false instead of a NullPointerException.
                viewModelHasGeneralScoreValue = ViewDataBinding.safeUnbox(viewModelHasGeneralScore != null ? (Boolean) viewModelHasGeneralScore.get() : null);
            } else {
                viewModelHasGeneralScoreValue = false;
            }
            if ((dirtyFlags & 0x30002L) != 0L) {
                ObservableField viewModelBuyerName;
                if (viewModel != null) {
                    viewModelBuyerName = viewModel.getBuyerName();
                } else {
                    viewModelBuyerName = null;
                }
                updateRegistration(1, viewModelBuyerName);
                // Without an observable, the string stays null and null is what the text setter
                // below receives.
                if (viewModelBuyerName != null) {
                    viewModelBuyerNameValue = (String) viewModelBuyerName.get();
                } else {
                    viewModelBuyerNameValue = null;
                }
            } else {
                viewModelBuyerNameValue = null;
            }
            if ((dirtyFlags & 0x30004L) != 0L) {
                ObservableField viewModelFeedbackComment;
                if (viewModel != null) {
                    viewModelFeedbackComment = viewModel.getFeedbackComment();
                } else {
                    viewModelFeedbackComment = null;
                }
                updateRegistration(2, viewModelFeedbackComment);
                if (viewModelFeedbackComment != null) {
                    viewModelFeedbackCommentValue = (String) viewModelFeedbackComment.get();
                } else {
                    viewModelFeedbackCommentValue = null;
                }
            } else {
                viewModelFeedbackCommentValue = null;
            }
            if ((dirtyFlags & 0x30008L) != 0L) {
                ObservableField viewModelHasComment;
                if (viewModel != null) {
                    viewModelHasComment = viewModel.getHasComment();
                } else {
                    viewModelHasComment = null;
                }
                updateRegistration(3, viewModelHasComment);
                viewModelHasCommentValue = ViewDataBinding.safeUnbox(viewModelHasComment != null ? (Boolean) viewModelHasComment.get() : null);
            } else {
                viewModelHasCommentValue = false;
            }
            if ((dirtyFlags & 0x30010L) != 0L) {
                ObservableField viewModelClassifiedSummary;
                if (viewModel != null) {
                    viewModelClassifiedSummary = viewModel.getClassifiedSummary();
                } else {
                    viewModelClassifiedSummary = null;
                }
                updateRegistration(4, viewModelClassifiedSummary);
                // The summary data is passed on as a whole object and may be null.
                if (viewModelClassifiedSummary != null) {
                    viewModelClassifiedSummaryValue = (SecureMoneyClasssifiedSummaryViewData) viewModelClassifiedSummary.get();
                } else {
                    viewModelClassifiedSummaryValue = null;
                }
            } else {
                viewModelClassifiedSummaryValue = null;
            }
            if ((dirtyFlags & 0x30020L) != 0L) {
                ObservableField viewModelRelatedFeedbackReady;
                if (viewModel != null) {
                    viewModelRelatedFeedbackReady = viewModel.getRelatedFeedbackReady();
                } else {
                    viewModelRelatedFeedbackReady = null;
                }
                updateRegistration(5, viewModelRelatedFeedbackReady);
                viewModelRelatedFeedbackReadyValue = ViewDataBinding.safeUnbox(viewModelRelatedFeedbackReady != null ? (Boolean) viewModelRelatedFeedbackReady.get() : null);
            } else {
                viewModelRelatedFeedbackReadyValue = false;
            }
            if ((dirtyFlags & 0x30040L) != 0L) {
                ObservableField viewModelRelatedComment;
                if (viewModel != null) {
                    viewModelRelatedComment = viewModel.getRelatedComment();
                } else {
                    viewModelRelatedComment = null;
                }
                updateRegistration(6, viewModelRelatedComment);
                if (viewModelRelatedComment != null) {
                    viewModelRelatedCommentValue = (String) viewModelRelatedComment.get();
                } else {
                    viewModelRelatedCommentValue = null;
                }
            } else {
                viewModelRelatedCommentValue = null;
            }
            if ((dirtyFlags & 0x30080L) != 0L) {
                ObservableField viewModelSellerName;
                if (viewModel != null) {
                    viewModelSellerName = viewModel.getSellerName();
                } else {
                    viewModelSellerName = null;
                }
                updateRegistration(7, viewModelSellerName);
                if (viewModelSellerName != null) {
                    viewModelSellerNameValue = (String) viewModelSellerName.get();
                } else {
                    viewModelSellerNameValue = null;
                }
            } else {
                viewModelSellerNameValue = null;
            }
            if ((dirtyFlags & 0x30100L) != 0L) {
                ObservableField viewModelBuyerWaiting;
                if (viewModel != null) {
                    viewModelBuyerWaiting = viewModel.getBuyerWaiting();
                } else {
                    viewModelBuyerWaiting = null;
                }
                updateRegistration(8, viewModelBuyerWaiting);
                viewModelBuyerWaitingValue = ViewDataBinding.safeUnbox(viewModelBuyerWaiting != null ? (Boolean) viewModelBuyerWaiting.get() : null);
            } else {
                viewModelBuyerWaitingValue = false;
            }
            if ((dirtyFlags & 0x30200L) != 0L) {
                ObservableField viewModelGeneralScore;
                if (viewModel != null) {
                    viewModelGeneralScore = viewModel.getGeneralScore();
                } else {
                    viewModelGeneralScore = null;
                }
                updateRegistration(9, viewModelGeneralScore);
                // A null Float unboxes to 0.0F, so an unset score gives the rating bar 0.
                viewModelGeneralScoreValue = ViewDataBinding.safeUnbox(viewModelGeneralScore != null ? (Float) viewModelGeneralScore.get() : null);
            }
            if ((dirtyFlags & 0x30400L) != 0L) {
                ObservableField viewModelSellerActionEnabled;
                if (viewModel != null) {
                    viewModelSellerActionEnabled = viewModel.getSellerActionEnabled();
                } else {
                    viewModelSellerActionEnabled = null;
                }
                updateRegistration(10, viewModelSellerActionEnabled);
                viewModelSellerActionEnabledValue = ViewDataBinding.safeUnbox(viewModelSellerActionEnabled != null ? (Boolean) viewModelSellerActionEnabled.get() : null);
            } else {
                viewModelSellerActionEnabledValue = false;
            }
            if ((dirtyFlags & 0x30800L) != 0L) {
                ObservableField viewModelTransactionDate;
                if (viewModel != null) {
                    viewModelTransactionDate = viewModel.getTransactionDate();
                } else {
                    viewModelTransactionDate = null;
                }
                updateRegistration(11, viewModelTransactionDate);
                if (viewModelTransactionDate != null) {
                    viewModelTransactionDateValue = (String) viewModelTransactionDate.get();
                } else {
                    viewModelTransactionDateValue = null;
                }
            } else {
                viewModelTransactionDateValue = null;
            }
            // From slot 12 on, the field bit sits next to the 0x30000 part. For example, 0x31000
            // is bit 12 (0x1000) plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0x31000L) != 0L) {
                ObservableField viewModelAnyWaiting;
                if (viewModel != null) {
                    viewModelAnyWaiting = viewModel.getAnyWaiting();
                } else {
                    viewModelAnyWaiting = null;
                }
                updateRegistration(12, viewModelAnyWaiting);
                viewModelAnyWaitingValue = ViewDataBinding.safeUnbox(viewModelAnyWaiting != null ? (Boolean) viewModelAnyWaiting.get() : null);
            } else {
                viewModelAnyWaitingValue = false;
            }
            if ((dirtyFlags & 0x32000L) != 0L) {
                ObservableField viewModelSellerWaiting;
                if (viewModel != null) {
                    viewModelSellerWaiting = viewModel.getSellerWaiting();
                } else {
                    viewModelSellerWaiting = null;
                }
                updateRegistration(13, viewModelSellerWaiting);
                viewModelSellerWaitingValue = ViewDataBinding.safeUnbox(viewModelSellerWaiting != null ? (Boolean) viewModelSellerWaiting.get() : null);
            } else {
                viewModelSellerWaitingValue = false;
            }
            if ((dirtyFlags & 0x34000L) != 0L) {
                ObservableField viewModelOrderNumber;
                if (viewModel != null) {
                    viewModelOrderNumber = viewModel.getOrderNumber();
                } else {
                    viewModelOrderNumber = null;
                }
                updateRegistration(14, viewModelOrderNumber);
                if (viewModelOrderNumber != null) {
                    viewModelOrderNumberValue = (String) viewModelOrderNumber.get();
                } else {
                    viewModelOrderNumberValue = null;
                }
            } else {
                viewModelOrderNumberValue = null;
            }
            if ((dirtyFlags & 0x38000L) != 0L) {
                ObservableField viewModelReplyEnabled;
                if (viewModel != null) {
                    viewModelReplyEnabled = viewModel.getReplyEnabled();
                } else {
                    viewModelReplyEnabled = null;
                }
                updateRegistration(15, viewModelReplyEnabled);
                viewModelReplyEnabledValue = ViewDataBinding.safeUnbox(viewModelReplyEnabled != null ? (Boolean) viewModelReplyEnabled.get() : null);
            } else {
                viewModelReplyEnabledValue = false;
            }
        } else {
            // Reached only when no bit is set. These defaults only satisfy definite assignment,
            // since no view update below runs in that case.
            viewModelSellerWaitingValue = false;
            viewModelReplyEnabledValue = false;
            viewModelClassifiedSummaryValue = null;
            viewModelHasGeneralScoreValue = false;
            viewModelFeedbackCommentValue = null;
            viewModelAnyWaitingValue = false;
            viewModelHasCommentValue = false;
            viewModelTransactionDateValue = null;
            viewModelRelatedFeedbackReadyValue = false;
            viewModelBuyerNameValue = null;
            viewModelRelatedCommentValue = null;
            viewModelOrderNumberValue = null;
            viewModelSellerNameValue = null;
            viewModelSellerActionEnabledValue = false;
            viewModelBuyerWaitingValue = false;
            viewModelGeneralScoreValue = 0.0F;
        }
        // Updates follow the reads and use the same masks. Example: dirtyFlags 0x1000 re-reads
        // only anyWaiting, and this is the only update that fires.
        if ((dirtyFlags & 0x31000L) != 0L) {
            CommonBindingAdapter.setVisible(this.anyWaitingView, viewModelAnyWaitingValue);
        }
        if ((dirtyFlags & 0x30004L) != 0L) {
            // TextViewBindingAdapter.setText does nothing when the new text equals the current
            // text, so re-reading an unchanged value does not reset the view.
            TextViewBindingAdapter.setText(this.feedbackCommentView, viewModelFeedbackCommentValue);
        }
        // feedbackCommentView gets its text from feedbackComment (bit 2) and its visibility from
        // hasComment (bit 3). Each part is reapplied only when its own source changed.
        if ((dirtyFlags & 0x30008L) != 0L) {
            CommonBindingAdapter.setVisible(this.feedbackCommentView, viewModelHasCommentValue);
        }
        if ((dirtyFlags & 0x32000L) != 0L) {
            CommonBindingAdapter.setVisible(this.sellerWaitingCard, viewModelSellerWaitingValue);
        }
        if ((dirtyFlags & 0x30800L) != 0L) {
            TextViewBindingAdapter.setText(this.transactionDateView, viewModelTransactionDateValue);
        }
        if ((dirtyFlags & 0x38000L) != 0L) {
            CommonBindingAdapter.setVisible(this.replyContainer, viewModelReplyEnabledValue);
        }
        if ((dirtyFlags & 0x30002L) != 0L) {
            TextViewBindingAdapter.setText(this.buyerNameView, viewModelBuyerNameValue);
        }
        if ((dirtyFlags & 0x30040L) != 0L) {
            TextViewBindingAdapter.setText(this.relatedCommentView, viewModelRelatedCommentValue);
        }
        if ((dirtyFlags & 0x30020L) != 0L) {
            // relatedFeedbackReady drives three views at once. sellerNameView also gets its text
            // from sellerName under bit 7, so its visibility and its text update independently.
            CommonBindingAdapter.setVisible(this.relatedCommentView, viewModelRelatedFeedbackReadyValue);
            CommonBindingAdapter.setVisible(this.relatedFeedbackCard, viewModelRelatedFeedbackReadyValue);
            CommonBindingAdapter.setVisible(this.sellerNameView, viewModelRelatedFeedbackReadyValue);
        }
        if ((dirtyFlags & 0x30080L) != 0L) {
            TextViewBindingAdapter.setText(this.sellerNameView, viewModelSellerNameValue);
        }
        if ((dirtyFlags & 0x30001L) != 0L) {
            CommonBindingAdapter.setVisible(this.generalScoreCard, viewModelHasGeneralScoreValue);
        }
        if ((dirtyFlags & 0x30010L) != 0L) {
            // Hands the summary data object, possibly null, to the summary view's bind function.
            SecureMoneyClasssifiedSummaryViewKt.bindViewData(this.classifiedSummaryView, viewModelClassifiedSummaryValue);
        }
        if ((dirtyFlags & 0x34000L) != 0L) {
            TextViewBindingAdapter.setText(this.orderNumberView, viewModelOrderNumberValue);
        }
        if ((dirtyFlags & 0x30200L) != 0L) {
            // RatingBarBindingAdapter.setRating writes only when the value differs from the bar's
            // current rating.
            RatingBarBindingAdapter.setRating(this.generalScoreBar, viewModelGeneralScoreValue);
        }
        if ((dirtyFlags & 0x30100L) != 0L) {
            CommonBindingAdapter.setVisible(this.buyerWaitingView, viewModelBuyerWaitingValue);
        }
        if ((dirtyFlags & 0x30400L) != 0L) {
            CommonBindingAdapter.setVisible(this.sellerActionView, viewModelSellerActionEnabledValue);
        }
    }
}
