/*
 * Base class for the comparison widgets. Each one is a FrameLayout that inflates a data-binding
 * layout chosen by the subclass and adds the layout's root as a child. Callers set gravity first
 * and then pass data; setData ignores null and forwards anything else to the subclass's bindData.
 */
package com.jalvera.arch.ui.search.compare.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ClassifiedComparisonBaseView<B extends ViewDataBinding, T> extends FrameLayout {

    public final B binding;
    public int gravity;

    {
        // Default alignment is centered; this initializer runs before any constructor body.
        gravity = Gravity.CENTER;
    }

    public ClassifiedComparisonBaseView(@NonNull Context context) {
        this(context, null);
    }

    public ClassifiedComparisonBaseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassifiedComparisonBaseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getLayoutId() is called from this constructor, before subclass fields are initialized,
        // so it must return a constant rather than read instance state.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false);
        addView(binding.getRoot());
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void bindData(T data);

    public void setData(@Nullable T data) {
        if (null == data) {
            return;
        }
        bindData(data);
    }

    /**
     * Only stores the value and redraws. Data that is already bound keeps the old gravity, so call
     * this before setData.
     */
    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }


}
