/*
 * Shows one drawable in an image view. The drawable's resource id is stored in the fragment
 * arguments under "keyDrawableId" by newInstance and read back in onCreateView.
 */
package com.jalvera.ui.classifiedmng;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalvera.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class DopingAppearanceFragment extends Hilt_DopingAppearanceFragment {

    public DopingAppearanceFragment() {
    }

    /**
     * Create the fragment through this method rather than the empty constructor, because
     * onCreateView reads the id from the arguments.
     */
    public static DopingAppearanceFragment newInstance(int resId) {
        DopingAppearanceFragment fragment = new DopingAppearanceFragment();
        Bundle args = new Bundle();
        args.putInt ("keyDrawableId", resId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.u6, container, false);
        Bundle args = getArguments();

        ImageView imageView = root.findViewById(R.id.ig);
        // A missing key gives getInt 0, which is not a valid drawable id, so getDrawable would
        // throw.
        imageView.setImageDrawable(getResources().getDrawable(args.getInt("keyDrawableId")));
        return root;
    }
}
