/*
 * Renders one compared classified inside the R.layout.Hk layout. The item itself goes to
 * priorDataView2, its grouped detailed results go to otherDataView, and its basic and contact data
 * go to binding variables. When gravity is not CENTER, the action button is laid out again after
 * the current pass, using margins and the item's gravity.
 */
package com.jalvera.arch.ui.search.compare.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.R;
import com.jalvera.databinding.ViewClassifiedComparisonItemBinding;
import com.jalvera.model.classifiedcomparison.entity.ClassifiedComparisonItem;

public class ClassifiedComparisonItemView extends ClassifiedComparisonBaseView<ViewClassifiedComparisonItemBinding, ClassifiedComparisonItem> {
    public ClassifiedComparisonItemView(@NonNull Context context) {
        super(context);
    }

    public ClassifiedComparisonItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ClassifiedComparisonItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.Hk;
    }

    @Override
    public void bindData(ClassifiedComparisonItem data) {
        // Gravity is pushed to each child before that child's setData, because the children read
        // it only while binding.
        binding.priorDataView2.setGravity(gravity);
        binding.priorDataView2.setData(data);
        binding.otherDataView.setGravity(gravity);
        binding.otherDataView.setData(data.getDetailedResults());
        binding.setBasicData(data.getClassifiedData());
        binding.setContactData(data.getContactData());

        postButtonLayout();
    }

    public final void postButtonLayout(){
        // A centered item, which ClassifiedComparisonListView uses when there are fewer than two
        // items, keeps the button layout from the XML.
        if(gravity == Gravity.CENTER){
            return;
        }

        // Posted to the button so that the new params are applied after the current binding work
        // rather than in the middle of it.
        binding.actionButton.post(() -> applyButtonLayout(binding.actionButton));
    }

    public final void applyButtonLayout(Button button){
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The dimension is cast to int, which drops any fraction: 12.75 px becomes 12.
        int margin = (int) getContext().getResources().getDimension(R.dimen.O);
        layoutParams.setMargins(margin,margin,margin,margin);
        layoutParams.gravity = gravity;
        button.setLayoutParams(layoutParams);
        // The margin value is reused as horizontal padding, and vertical padding is set to zero.
        button.setPadding(margin,0,margin,0);
    }

    /**
     * Forwarded to the binding's viewContract variable. ClassifiedComparisonListView sets it
     * before calling setData.
     */
    public void setContract(@Nullable ClassifiedComparisonViewContract contract){
        binding.setViewContract(contract);
    }
}
