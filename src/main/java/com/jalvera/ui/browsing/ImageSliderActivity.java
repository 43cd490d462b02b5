/*
 * Callers launch the slider through static intent builders. These carry either a list of image URL
 * strings or a list of parcelable medias with display flags, plus a start index. onCreate restores
 * any saved position, applies the title and finds or adds the slider fragment. onStart then
 * configures the fragment once through setupPager. setupPager picks the media pager when medias
 * are present and the URL pager otherwise, then positions the pager. onPageSelected and
 * onSaveInstanceState keep currentPosition and the activity result current.
 */
package com.jalvera.ui.browsing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.jalvera.R;
import com.jalvera.ui.browsing.fragment.ImageSliderFullScreenFragment;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Shows images (plain URLs) or the medias of a classified full screen in the slider fragment. The
 * page shown last goes back to the caller as the result code and as the result's extra_position.
 */
@AndroidEntryPoint
public class ImageSliderActivity extends Hilt_ImageSliderActivity<ImageSliderActivity>
        implements ImageSliderFullScreenFragment.ImageSliderFullScreenFragmentListener {

    /**
     * EXTRA_POSITION is the key for the launch index, for the result intent and for the saved
     * state bundle.
     */
    private static final String EXTRA_POSITION = "extra_position";
    private static final String EXTRA_LIST = "extra_list";
    private static final String EXTRA_MEDIAS = "extra_medias";
    private static final String EXTRA_FULL_SCREEN = "extra_full_screen";
    private static final String EXTRA_CAROUSEL_LOCKED = "extra_carousel_locked";
    private static final String EXTRA_TITLE = "extra_title";
    private static final String EXTRA_HAS_VIDEOS = "extra_has_videos";
    private static final String EXTRA_CLASSIFIED_ID = "extra_classified_id";
    private static final String EXTRA_PROJECT_CLASSIFIED = "extra_project_classified";

    public ImageSliderFullScreenFragment sliderFragment;
    /**
     * Set on the first onStart so setupPager runs once per instance, even though onStart repeats
     * after each stop.
     */
    public boolean pagerReady;
    /**
     * -1 means no page is known yet. setupPager then falls back to the intent's index.
     */
    private int currentPosition = -1;

    /**
     * URL mode: the intent carries only the index, the full-screen flag and the URL list, so
     * setupPager uses the plain image pager.
     */
    public static Intent newIntent(Context context, int index, boolean fullScreen, ArrayList<String> imageUrls) {
        Intent intent = new Intent(context, ImageSliderActivity.class);
        intent.putExtra(EXTRA_POSITION, index);
        intent.putExtra(EXTRA_FULL_SCREEN, fullScreen);
        intent.putStringArrayListExtra(EXTRA_LIST, imageUrls);
        return intent;
    }

    /**
     * Same intent as newIntent with the URL list.
     */
    public static Intent createIntent(Context context, int index, boolean fullScreen, ArrayList<String> imageUrls) {
        return newIntent(context, index, fullScreen, imageUrls);
    }

    /**
     * Media mode. medias must not be null, or the loop throws. Non-Parcelable elements are dropped
     * while index passes through unchanged: for example, [a, b, c] with b not Parcelable arrives
     * as [a, c].
     */
    public static Intent newIntent(Context context, int index, boolean fullScreen, boolean carouselLocked, String title,
                                   ArrayList<?> medias, boolean hasVideos) {
        Intent intent = new Intent(context, ImageSliderActivity.class);
        intent.putExtra(EXTRA_POSITION, index);
        intent.putExtra(EXTRA_FULL_SCREEN, fullScreen);
        intent.putExtra(EXTRA_CAROUSEL_LOCKED, carouselLocked);
        intent.putExtra(EXTRA_TITLE, title);
        // Only parcelable medias can travel in the intent.
        ArrayList<Parcelable> parcelableMedias = new ArrayList<>();
        for (Object media : medias) {
            if (media instanceof Parcelable) {
                parcelableMedias.add((Parcelable) media);
            }
        }
        intent.putParcelableArrayListExtra(EXTRA_MEDIAS, parcelableMedias);
        intent.putExtra(EXTRA_HAS_VIDEOS, hasVideos);
        return intent;
    }

    public static Intent newIntent(Context context, int index, boolean fullScreen, boolean carouselLocked, String title,
                                   ArrayList<?> medias, boolean hasVideos, Long classifiedId) {
        // A null classifiedId is stored as 0L, which is also the value setupPager reads when the
        // extra is absent.
        return newIntent(context, index, fullScreen, carouselLocked, title, medias, hasVideos)
                .putExtra(EXTRA_CLASSIFIED_ID, classifiedId == null ? 0L : classifiedId);
    }

    public static Intent newIntentWithClassifiedId(Context context, int index, boolean fullScreen, boolean carouselLocked,
                                                   String title, ArrayList<?> medias, boolean hasVideos, Long classifiedId) {
        // Same intent as newIntent with classifiedId.
        return newIntent(context, index, fullScreen, carouselLocked, title, medias, hasVideos, classifiedId);
    }

    public static Intent createEstateProjectIntent(Context context, int index, boolean fullScreen, boolean carouselLocked,
                                                   String title, ArrayList<?> medias, boolean hasVideos) {
        // Media-mode intent with the project flag set; setupPager forwards that flag to
        // setupMediasPager.
        return newIntent(context, index, fullScreen, carouselLocked, title, medias, hasVideos)
                .putExtra(EXTRA_PROJECT_CLASSIFIED, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setUseNavigationDrawer(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.browsing_activity_images_slider);
        // After recreation, the saved page wins over the launch index. For example, launched at 2,
        // swiped to 5, then rotated: setupPager shows 5.
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt(EXTRA_POSITION, -1);
        }
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (title != null) {
            setTitle(title);
        }
        // After recreation, the fragment manager has already restored the fragment into the
        // container. Looking it up first avoids adding a second one.
        sliderFragment = (ImageSliderFullScreenFragment) getSupportFragmentManager().findFragmentById(R.id.images_slider_container);
        if (sliderFragment == null) {
            sliderFragment = new ImageSliderFullScreenFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.images_slider_container, sliderFragment).commit();
        }
    }

    /**
     * The fragment's pager exists once its view is created, which happens as the activity starts.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!pagerReady) {
            pagerReady = true;
            setupPager();
        }
    }

    public final void setupPager() {
        Intent intent = getIntent();
        sliderFragment.setListener(this);
        sliderFragment.setFullScreen(intent.getBooleanExtra(EXTRA_FULL_SCREEN, false));
        sliderFragment.isCarouselLocked = intent.getBooleanExtra(EXTRA_CAROUSEL_LOCKED, false);
        sliderFragment.setClassifiedId(intent.getLongExtra(EXTRA_CLASSIFIED_ID, 0L));
        // The presence of the medias list decides the mode. URL intents never set EXTRA_MEDIAS, so
        // their medias read back as null.
        List<Parcelable> medias = intent.getParcelableArrayListExtra(EXTRA_MEDIAS);
        if (medias != null) {
            sliderFragment.setupMediasPager(medias, intent.getBooleanExtra(EXTRA_HAS_VIDEOS, false),
                    intent.getBooleanExtra(EXTRA_PROJECT_CLASSIFIED, false));
        } else {
            List<String> imageUrls = intent.getStringArrayListExtra(EXTRA_LIST);
            // A missing URL list becomes an empty list, so the pager is still set up.
            sliderFragment.setupImagePager(imageUrls != null ? imageUrls : new ArrayList<String>());
        }
        // Uses the saved or last selected page if known, otherwise the intent index, which
        // defaults to 0.
        int position = currentPosition >= 0 ? currentPosition : intent.getIntExtra(EXTRA_POSITION, 0);
        currentPosition = position;
        sliderFragment.setCurrentPosition(position);
        // Sets the result right away, so leaving without swiping still reports the starting page.
        setResult(position, new Intent().putExtra(EXTRA_POSITION, position));
    }

    @Override
    public void onPageSelected(int position) {
        // Tracks the visible page so that both the result and saved state reflect the latest
        // swipe.
        currentPosition = position;
        setResult(position, new Intent().putExtra(EXTRA_POSITION, position));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the page so that onCreate restores it after recreation. It is -1 if the pager was
        // never set up.
        outState.putInt(EXTRA_POSITION, currentPosition);
    }
}
