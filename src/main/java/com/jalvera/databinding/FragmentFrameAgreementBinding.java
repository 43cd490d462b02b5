/*
 * Holds the single text view of the fragment_frame_agreement layout and offers three static ways
 * to get a binding: inflating with no parent, inflating into a given parent, or binding a view
 * that is already inflated.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

/**
 * The views of the fragment_frame_agreement layout.
 */
public abstract class FragmentFrameAgreementBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView textView;

    protected FragmentFrameAgreementBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static FragmentFrameAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not resolved against a container and
        // nothing is attached.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_frame_agreement, null, false);
    }

    @NonNull
    public static FragmentFrameAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_frame_agreement, root, attachToRoot);
    }

    public static FragmentFrameAgreementBinding bind(@NonNull View view) {
        // Returns the binding already attached to the view if there is one; otherwise one is
        // created.
        return DataBindingUtil.bind(view);
    }
}
