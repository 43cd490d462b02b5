/*
 * Offers hide or unhide, favorite toggling and compare toggling for one classified item in a
 * bottom sheet. newInstance stores the id and four flags in the arguments. onCreate reads them
 * back and looks up the host listener. setupDialog inflates the content, binds each row's icon and
 * text from the flags, and sets the sheet's peek height to the measured content height. onStart
 * dismisses a sheet that has no id or no listener. A click calls the listener method opposite to
 * the current flag and then dismisses, and dragging the sheet to hidden also dismisses it.
 */
package com.jalvera.ui.browsing;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jalvera.R;
import com.jalvera.arch.util.fragment.FragmentUtilities;
import com.jalvera.arch.util.ui.AddFavoriteOperationSource;
import com.jalvera.arch.util.ui.FavoriteOperationPageView;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Bottom sheet dialog for classified operations. Host must implement ClassifiedOperationsListener.
 */
@AndroidEntryPoint
public final class ClassifiedOptionsFragment extends Hilt_ClassifiedOptionsFragment implements View.OnClickListener {

    /**
     * These four flags come from the arguments and choose the icon, the text and which listener
     * method a click calls.
     */
    public boolean isHidden;
    public boolean isFavorite;
    public boolean isComparable;
    public boolean inCompareList;
    public long classifiedId;
    /**
     * Found by findHost in onCreate. A null value makes onStart dismiss the sheet.
     */
    public ClassifiedOperationsListener listener;

    public static ClassifiedOptionsFragment newInstance(long classifiedId, boolean isFavorite, boolean isHidden,
        boolean inCompareList, boolean isComparable) {
        ClassifiedOptionsFragment fragment = new ClassifiedOptionsFragment();
        Bundle args = new Bundle();
        args.putLong(BUNDLE_CLASSIFIED_ID, classifiedId);
        args.putBoolean(BUNDLE_IS_FAVORITE, isFavorite);
        args.putBoolean(BUNDLE_IS_HIDDEN, isHidden);
        args.putBoolean(BUNDLE_IN_COMPARE_LIST, inCompareList);
        args.putBoolean(BUNDLE_COMPARABLE, isComparable);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Without arguments the fields keep their defaults, so classifiedId is 0 and onStart
        // dismisses.
        if (args != null) {
            classifiedId = args.getLong(BUNDLE_CLASSIFIED_ID);
            isFavorite = args.getBoolean(BUNDLE_IS_FAVORITE);
            isHidden = args.getBoolean(BUNDLE_IS_HIDDEN);
            inCompareList = args.getBoolean(BUNDLE_IN_COMPARE_LIST);
            isComparable = args.getBoolean(BUNDLE_COMPARABLE);
        }

        listener = FragmentUtilities.findHost(this, ClassifiedOperationsListener.class);
    }

    @Override
    public void onStart() {
        super.onStart();

        // onClick calls listener with no null check, so this is the only place in the class that
        // handles a missing host or id.
        if (classifiedId == 0 || listener == null) {
            dismiss();
        }
    }

    /**
     * The content is inflated without a parent. After setContentView its parent is the bottom
     * sheet container, whose CoordinatorLayout params carry the BottomSheetBehavior.
     */
    @Override
    public void setupDialog(final Dialog dialog, int style) {
        final View contents = LayoutInflater.from(getActivity()).inflate(R.layout.v7, null);
        bindViews(contents);
        dialog.setContentView(contents);

        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) ((View) contents.getParent())
                .getLayoutParams();
        CoordinatorLayout.Behavior behavior = lp.getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            final BottomSheetBehavior sheetBehavior = (BottomSheetBehavior) behavior;
            sheetBehavior.addBottomSheetCallback(bottomSheetCallback);
            // The measured height is not known until the first layout, so the peek height is set
            // in a listener that removes itself on that first pass. This lets the whole content
            // show when the sheet opens.
            contents.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    contents.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    sheetBehavior.setPeekHeight(contents.getMeasuredHeight());
                }
            });
        }
    }

    /**
     * Clicks are wired for the hide row and the favorite row here. The compare row is wired only
     * when isComparable is true.
     */
    private void bindViews(View contents) {
        // hidden icon and setTitle
        ImageView icon = (ImageView) contents.findViewById(R.id.iq);
        TextView title = (TextView) contents.findViewById(R.id.MV);

        if (isHidden) {
            icon.setImageResource(com.jalvera.common.feature.R.drawable.h3);
            title.setText(getString(R.string.k4));
        } else {
            icon.setImageResource(com.jalvera.common.feature.R.drawable.g3);
            title.setText(getString(R.string.R3));
        }

        // favorite icon and setTitle
        ImageView favIcon = (ImageView) contents.findViewById(R.id.Kp);
        TextView favTitle = (TextView) contents.findViewById(R.id.vU);

        if (isFavorite) {
            favIcon.setImageResource(com.jalvera.feature.mostfavorite.R.drawable.d);
            favTitle.setText(getString(R.string.g4));
        } else {
            favIcon.setImageResource(com.jalvera.feature.mostfavorite.R.drawable.e);
            favTitle.setText(getString(R.string.x3));
        }

        // compare icon and setTitle
        ViewGroup compareRootLayout = (ViewGroup) contents.findViewById(R.id.vu);
        if (!isComparable) {
            compareRootLayout.setVisibility(View.GONE);
        } else {
            compareRootLayout.setVisibility(View.VISIBLE);
            bindComparableView(compareRootLayout);
        }

        contents.findViewById(R.id.nv).setOnClickListener(this);
        contents.findViewById(R.id.wu).setOnClickListener(this);
    }

    /**
     * compareRootLayout itself has the id vu, and findViewById on a view matches its own id first,
     * so the whole compare row receives the click.
     */
    public final void bindComparableView(final ViewGroup compareRootLayout) {
        // compare icon and setTitle
        AppCompatImageView compareIcon = (AppCompatImageView) compareRootLayout.findViewById(R.id.Ip);
        TextView compareTitle = (TextView) compareRootLayout.findViewById(R.id.eU);

        if (!inCompareList) {
            compareIcon.setImageResource(R.drawable.i2);
            compareTitle.setText(R.string.z8);
        } else {
            compareIcon.setImageResource(R.drawable.A4);
            compareTitle.setText(R.string.Ny);
        }
        compareRootLayout.findViewById(R.id.vu).setOnClickListener(this);
    }

    /**
     * Assigned at construction, so it exists before setupDialog registers it with the behavior.
     */
    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {

        }
    };

    /**
     * The flags are not updated after a call because every branch dismisses the sheet. The
     * favorite calls always report the SEARCH_RESULT source and the UNKNOWN page view type. Clicks
     * on any other view id are ignored.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.wu) {
            if (isFavorite) {
                listener.removeFromFavorites(classifiedId, AddFavoriteOperationSource.SEARCH_RESULT.getType(),
                        FavoriteOperationPageView.UNKNOWN.getType());
            } else {
                listener.addToFavorites(classifiedId, AddFavoriteOperationSource.SEARCH_RESULT.getType(),
                        FavoriteOperationPageView.UNKNOWN.getType());
            }
            dismiss();
        } else if (view.getId() == R.id.nv) {
            if (isHidden) {
                listener.unhideClassified(classifiedId);
            } else {
                listener.hideClassified(classifiedId);
            }
            dismiss();
        } else if (view.getId() == R.id.vu) {
            if (inCompareList) {
                listener.removeFromCompare(classifiedId);
            } else {
                listener.addToCompare(classifiedId);
            }
            dismiss();
        }
    }

    /**
     * newInstance and onCreate must use the same keys, or onCreate reads default values.
     */
    private static final String BUNDLE_CLASSIFIED_ID = "classified_id";
    private static final String BUNDLE_IS_FAVORITE = "is_favorite";
    private static final String BUNDLE_IN_COMPARE_LIST = "BUNDLE_IN_COMPARE_LIST";
    private static final String BUNDLE_COMPARABLE = "BUNDLE_COMPARABLE";
    private static final String BUNDLE_IS_HIDDEN = "is_hidden";

    /**
     * Each action gets the classified id. The two favorite methods also get the source type string
     * and the page view type string.
     */
    public interface ClassifiedOperationsListener {
        void hideClassified(long classifiedId);

        void unhideClassified(long classifiedId);

        void addToFavorites(long classifiedId, String registered, String searchPageView);

        void removeFromFavorites(long classifiedId, String registered, String searchPageView);

        void addToCompare(long classifiedId);

        void removeFromCompare(long classifiedId);
    }
}
