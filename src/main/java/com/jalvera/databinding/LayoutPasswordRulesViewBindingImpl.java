/*
 * Drives a password rule checklist from a PasswordRuleItem. Each of seven RuleData entries
 * supplies a color and an icon resource id; these are resolved with the root's context and applied
 * to one or two icon and text pairs. isUsomPasswordCheck decides which of two containers is shown.
 * The item is observed as local field 0, so setRuleItem and per-rule notifications only set dirty
 * bits, and executeBindings then re-reads just the rules whose bits are set. Bits 0x2 to 0x80 each
 * belong to one rule, 0x1 means the whole item, and 0x100 means invalidateAll.
 */
package com.jalvera.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.ui.view.passowrdrules.PasswordRuleItem;
import com.jalvera.arch.ui.view.passowrdrules.RuleData;

public class LayoutPasswordRulesViewBindingImpl extends LayoutPasswordRulesViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no id table, mapBindings fills all 21 slots through the views' binding tags. Slot 0
        // is the root LinearLayout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout mboundView0;
    /**
     * Starts at -1, so hasPendingBindings is true before the first pass. The per-rule bit layout
     * is listed at onChangeRuleItem.
     */
    public long mDirtyFlags = -1L;

    public LayoutPasswordRulesViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public LayoutPasswordRulesViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observer slot used by updateRegistration(0, ...).
        // Slot numbers do not follow field order: ruleIcon1 is slot 11 but ruleIcon2 is slot 2, so
        // each index must match the layout's tags, not its neighbour.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[17]
            , (AppCompatTextView) bindings[18]
            , (AppCompatImageView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatImageView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatImageView) bindings[15]
            , (AppCompatTextView) bindings[16]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[8]
            , (AppCompatImageView) bindings[19]
            , (AppCompatTextView) bindings[20]
            , (AppCompatImageView) bindings[13]
            , (AppCompatTextView) bindings[14]
            );
        this.ruleIcon1.setTag(null);
        this.ruleText1.setTag(null);
        this.ruleIcon2.setTag(null);
        this.ruleText2.setTag(null);
        this.ruleIcon3.setTag(null);
        this.ruleText3.setTag(null);
        this.ruleIcon4.setTag(null);
        this.ruleText4.setTag(null);
        this.ruleIcon5.setTag(null);
        this.ruleText5.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ruleIcon6.setTag(null);
        this.ruleText6.setTag(null);
        this.ruleIcon7.setTag(null);
        this.ruleText7.setTag(null);
        this.ruleContainer1.setTag(null);
        this.ruleContainer2.setTag(null);
        this.ruleIcon8.setTag(null);
        this.ruleText8.setTag(null);
        this.ruleIcon9.setTag(null);
        this.ruleText9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone forces every block in executeBindings, because each mask there
                // includes it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The rule item is accepted under the BR.model id. Any other id returns false.
        if (BR.model == variableId) {
            setRuleItem((PasswordRuleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRuleItem(@Nullable PasswordRuleItem RuleItem) {
        // Observes the new item in slot 0 in place of any earlier one, so its property
        // notifications reach onFieldChange. With null, every rule is read as absent.
        updateRegistration(0, RuleItem);
        this.mRuleItem = RuleItem;
        synchronized(this) {
            // 0x1 recomputes every rule block and the container visibility, because the whole item
            // may have changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRuleItem((PasswordRuleItem) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each notification to one bit: lengthRule 0x2, digitRule 0x4, lowerCaseRule 0x8,
     * noTripleRepeatRule 0x10, letterRule 0x20, upperCaseRule 0x40, noPersonalInfoRule 0x80, and
     * BR._all 0x1. Any other field returns false and causes no rebind. So the containers, which
     * depend on 0x1 or 0x100, change only after BR._all, a new item or invalidateAll.
     */
    public final boolean onChangeRuleItem(PasswordRuleItem RuleItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.lengthRule) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.digitRule) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.lowerCaseRule) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.noTripleRepeatRule) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.letterRule) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.upperCaseRule) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.noPersonalInfoRule) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a notification during the pass sets fresh bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PasswordRuleItem ruleItem = mRuleItem;
        Drawable firstRuleIcon = null;
        int firstRuleColor = 0;
        Drawable secondRuleIcon = null;
        int secondRuleColor = 0;
        Drawable thirdRuleIcon = null;
        int thirdRuleColor = 0;
        Drawable fourthRuleIcon = null;
        int fourthRuleColor = 0;
        Drawable fifthRuleIcon = null;
        int fifthRuleColor = 0;
        Drawable sixthRuleIcon = null;
        int sixthRuleColor = 0;
        Drawable seventhRuleIcon = null;
        int seventhRuleColor = 0;
        boolean ruleItemExtended = false;
        boolean compactRulesVisible = false;

        // 0x1ff covers all nine bits. If none is set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Each mask is 0x100, plus 0x1, plus one rule bit. Here that bit is 0x20, the letter
            // rule.
            if ((dirtyFlags & 0x121L) != 0) {
                // The local names follow display order: first is length (pairs 1 and 2), second
                // upper-case (3), third lower-case (4), fourth no triple repeat (5), fifth digit
                // (6 and 7), sixth no personal info (8) and seventh letter (9). The blocks run in
                // a different order, but each touches only its own locals.
                RuleData seventhRule = ruleItem != null ? ruleItem.getLetterRule() : null;
                int colorRes;
                int iconRes;
                if (seventhRule != null) {
                    colorRes = seventhRule.getColor();
                    iconRes = seventhRule.getIcon();
                } else {
                    iconRes = 0;
                    colorRes = 0;
                }
                // RuleData holds resource ids, not values. They are resolved here against the root
                // view's context.
                seventhRuleColor = ContextCompat.getColor(getRoot().getContext(), colorRes);
                seventhRuleIcon = ContextCompat.getDrawable(getRoot().getContext(), iconRes);
            }
            if ((dirtyFlags & 0x181L) != 0) {
                RuleData sixthRule = ruleItem != null ? ruleItem.getNoPersonalInfoRule() : null;
                int colorRes;
                int iconRes;
                if (sixthRule != null) {
                    colorRes = sixthRule.getColor();
                    iconRes = sixthRule.getIcon();
                } else {
                    iconRes = 0;
                    colorRes = 0;
                }
                sixthRuleColor = ContextCompat.getColor(getRoot().getContext(), colorRes);
                sixthRuleIcon = ContextCompat.getDrawable(getRoot().getContext(), iconRes);
            }
            // Mask 0x105 pairs the digit rule bit 0x4 with 0x1 and 0x100.
            if ((dirtyFlags & 0x105L) != 0) {
                RuleData fifthRule = ruleItem != null ? ruleItem.getDigitRule() : null;
                int colorRes;
                int iconRes;
                if (fifthRule != null) {
                    colorRes = fifthRule.getColor();
                    iconRes = fifthRule.getIcon();
                } else {
                    iconRes = 0;
                    colorRes = 0;
                }
                fifthRuleColor = ContextCompat.getColor(getRoot().getContext(), colorRes);
                fifthRuleIcon = ContextCompat.getDrawable(getRoot().getContext(), iconRes);
            }
            // Mask 0x141 pairs the upper-case bit 0x40 with 0x1 and 0x100.
            if ((dirtyFlags & 0x141L) != 0) {
                RuleData secondRule = ruleItem != null ? ruleItem.getUpperCaseRule() : null;
                int iconRes;
                int colorRes;
                if (secondRule != null) {
                    iconRes = secondRule.getIcon();
                    colorRes = secondRule.getColor();
                } else {
                    colorRes = 0;
                    iconRes = 0;
                }
                secondRuleIcon = ContextCompat.getDrawable(getRoot().getContext(), iconRes);
                secondRuleColor = ContextCompat.getColor(getRoot().getContext(), colorRes);
            }
            if ((dirtyFlags & 0x109L) != 0) {
                RuleData thirdRule = ruleItem != null ? ruleItem.getLowerCaseRule() : null;
                int colorRes;
                int iconRes;
                if (thirdRule != null) {
                    colorRes = thirdRule.getColor();
                    iconRes = thirdRule.getIcon();
                } else {
                    iconRes = 0;
                    colorRes = 0;
                }
                thirdRuleColor = ContextCompat.getColor(getRoot().getContext(), colorRes);
                thirdRuleIcon = ContextCompat.getDrawable(getRoot().getContext(), iconRes);
            }
            // Example: a lengthRule notification sets 0x2. 0x2 & 0x103 is nonzero, while 0x121,
            // 0x181, 0x105, 0x141, 0x109, 0x111 and 0x101 all miss it. So only the length rule is
            // re-read, and only pairs 1 and 2 change.
            if ((dirtyFlags & 0x103L) != 0) {
                RuleData firstRule = ruleItem != null ? ruleItem.getLengthRule() : null;
                int iconRes;
                int colorRes;
                if (firstRule != null) {
                    iconRes = firstRule.getIcon();
                    colorRes = firstRule.getColor();
                } else {
                    colorRes = 0;
                    iconRes = 0;
                }
                firstRuleIcon = ContextCompat.getDrawable(getRoot().getContext(), iconRes);
                firstRuleColor = ContextCompat.getColor(getRoot().getContext(), colorRes);
            }
            if ((dirtyFlags & 0x111L) != 0) {
                RuleData fourthRule = ruleItem != null ? ruleItem.getNoTripleRepeatRule() : null;
                int colorRes;
                int iconRes;
                if (fourthRule != null) {
                    colorRes = fourthRule.getColor();
                    iconRes = fourthRule.getIcon();
                } else {
                    iconRes = 0;
                    colorRes = 0;
                }
                fourthRuleColor = ContextCompat.getColor(getRoot().getContext(), colorRes);
                fourthRuleIcon = ContextCompat.getDrawable(getRoot().getContext(), iconRes);
            }
            // A null item leaves ruleItemExtended false, so the first container gets true and the
            // second gets false.
            if ((dirtyFlags & 0x101L) != 0) {
                if (ruleItem != null) {
                    ruleItemExtended = ruleItem.isUsomPasswordCheck();
                }
                // the first container shows only when the second one is hidden
                compactRulesVisible = !ruleItemExtended;
            }
        }

        // Each write block uses the same mask as its read block, so a pair is only written in a
        // pass that just computed its values. The length rule fills both pair 1 and pair 2 with
        // the same icon and color.
        if ((dirtyFlags & 0x103L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ruleIcon1, firstRuleIcon);
            this.ruleText1.setTextColor(firstRuleColor);
            ImageViewBindingAdapter.setImageDrawable(this.ruleIcon2, firstRuleIcon);
            this.ruleText2.setTextColor(firstRuleColor);
        }
        // Pairs 3, 4 and 5 show the upper-case, lower-case and no-triple-repeat rules, in that
        // order.
        if ((dirtyFlags & 0x141L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ruleIcon3, secondRuleIcon);
            this.ruleText3.setTextColor(secondRuleColor);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ruleIcon4, thirdRuleIcon);
            this.ruleText4.setTextColor(thirdRuleColor);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ruleIcon5, fourthRuleIcon);
            this.ruleText5.setTextColor(fourthRuleColor);
        }
        // The digit rule likewise fills both pair 6 and pair 7.
        if ((dirtyFlags & 0x105L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ruleIcon6, fifthRuleIcon);
            this.ruleText6.setTextColor(fifthRuleColor);
            ImageViewBindingAdapter.setImageDrawable(this.ruleIcon7, fifthRuleIcon);
            this.ruleText7.setTextColor(fifthRuleColor);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // The two containers always receive opposite values in the same pass.
            CommonBindingAdapter.setVisible(this.ruleContainer1, compactRulesVisible);
            CommonBindingAdapter.setVisible(this.ruleContainer2, ruleItemExtended);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Pair 8 shows the no-personal-info rule, and pair 9 below shows the letter rule.
            ImageViewBindingAdapter.setImageDrawable(this.ruleIcon8, sixthRuleIcon);
            this.ruleText8.setTextColor(sixthRuleColor);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ruleIcon9, seventhRuleIcon);
            this.ruleText9.setTextColor(seventhRuleColor);
        }
    }
}
