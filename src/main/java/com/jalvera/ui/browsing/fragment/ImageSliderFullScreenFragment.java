/*
 * Hosts a ViewPager of ImageDetailFragment pages and handles their media taps by starting video,
 * panorama, walkaround or browser screens. The host calls setFullScreen and setClassifiedId before
 * setupMediasPager, which copies them into the adapter, and setListener before any page change.
 * After onCreateView has set viewPager, it calls either setupMediasPager with
 * ClassifiedDetailMedia items or setupImagePager with path strings. Both adapters repeat a list of
 * two or more items four times so paging can wrap, and positions are reduced modulo the list size
 * before they are reported.
 */
package com.jalvera.ui.browsing.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalvera.R;
import com.jalvera.api.Utilities;
import com.jalvera.arch.ui.vr.ClassifiedPanoramaPhotoActivity;
import com.jalvera.arch.util.ui.CustomViewPager;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.model.search.classified.detail.entity.ClassifiedDetailMedia;
import com.jalvera.ui.browsing.videoplayer.VideoPlayerActivity;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint//Hilt
public class ImageSliderFullScreenFragment extends Hilt_ImageSliderFullScreenFragment implements ImageDetailFragment.Listener
{
    /**
     * Set only by setupMediasPager; after setupImagePager alone it stays null, and
     * onActivityResult then ignores results.
     */
    public List medias;

    public CustomViewPager viewPager;

    public ImageSliderFullScreenFragmentListener listener;

    /**
     * Holds a list index (0 to size-1) when set from a page change; setCurrentPosition stores
     * whatever value it is given.
     */
    public int currentPosition = 0;

    public boolean fullScreen = false;

    public long classifiedId;


    public boolean isCarouselLocked = false;

    @Inject//Hilt
    public LegacyAppNavigatorProvider navigatorProvider;

    public interface ImageSliderFullScreenFragmentListener
    {
        void onPageSelected(int position);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.F3, container, false);
        viewPager = view.findViewById(R.id.T3);
        return view;
    }

    public int getCurrentPosition()
    {
        return currentPosition;
    }

    @Override
    public void onVideoClicked(String fragmentTag, String url, Boolean isClip, Long classifiedId)
    {
        // The URL must be non-empty and match Patterns.WEB_URL, or a short toast is shown instead.
        // Each start carries a new track id from Utilities.generateTrackId.
        if (!TextUtils.isEmpty(url) && Patterns.WEB_URL.matcher(url).matches())
        {
            getActivity().startActivity(VideoPlayerActivity.createIntentWithTrack(getActivity(), url, isClip, classifiedId, Utilities.generateTrackId()));
        }
        else
        {
            Toast.makeText(getActivity(), getString(R.string.XK), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPanoramaClicked(String fragmentTag, String url)
    {
        if (!TextUtils.isEmpty(url))
        {
            startActivity(ClassifiedPanoramaPhotoActivity.newIntent(getActivity(), url));
        }
    }

    /**
     * Plain image taps have no effect in this host.
     */
    @Override
    public void onImageClicked(String fragmentTag, ClassifiedDetailMedia media, boolean fullScreen)
    {

    }

    @Override
    public void onWalkaroundClicked(String fragmentTag, String url)
    {
        // Also skipped when no navigator was injected.
        if (!TextUtils.isEmpty(url) && navigatorProvider != null)
        {
            navigatorProvider.navigateToWalkaround(getContext(), url);
        }
    }

    @Override
    public void onVirtualTourClicked(String fragmentTag, String url)
    {
        // Any non-empty string is parsed as a URI and handed to whichever app handles ACTION_VIEW
        // for it.
        if (!TextUtils.isEmpty(url))
        {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only an OK result for request code 123 moves the pager. A missing extra defaults to
        // medias.size(), which fails the bound check: with 3 items it gives 3, and 3 < 3 is false,
        // so the page stays. The jump goes to that raw page without animation.
        if (resultCode == Activity.RESULT_OK && requestCode == 123) {
            if ( medias != null && data != null && data.getIntExtra("extra_position", medias.size()) < medias.size() )
            {
                viewPager.setCurrentItem(data.getIntExtra("extra_position", medias.size()), false);
            }

        }
    }

    /**
     * Pages go to the activity's fragment manager. Each call installs a new adapter and adds one
     * more page-change listener; listeners from earlier calls stay registered.
     */
    public void setupMediasPager(@NonNull List medias, Boolean hasBoolResource, Boolean isProjectClassified)
    {
        this.medias = medias;
        MediasPagerAdapter adapter = new MediasPagerAdapter(getActivity().getSupportFragmentManager(), medias, hasBoolResource, fullScreen, this, isProjectClassified, classifiedId);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels){}

            @Override
            public void onPageSelected(int position)
            {
                // Maps repeated pages back to list indices: 3 items give 12 pages, and page 7
                // reports 7 % 3 = 1. listener must already be set here.
                currentPosition = position % adapter.getMediaCount();
                listener.onPageSelected(currentPosition);
            }

            @Override
            public void onPageScrollStateChanged(int state){}
        });
    }

    public void setListener(ImageSliderFullScreenFragmentListener listener)
    {
        this.listener = listener;
    }

    public void setFullScreen(boolean fullScreen)
    {
        this.fullScreen = fullScreen;
    }

    public void setClassifiedId(long classifiedId)
    {
        this.classifiedId = classifiedId;
    }

    public void setupImagePager(List medias)
    {
        ImagePagerAdapter adapter = new ImagePagerAdapter(getActivity().getSupportFragmentManager(), medias);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels){}

            @Override
            public void onPageSelected(int position)
            {
                currentPosition = position % adapter.getMediaCount();
                listener.onPageSelected(currentPosition);
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
            }
        });
    }

    public void setCurrentPosition(int currentPosition)
    {
        this.currentPosition = currentPosition;
        // Stores the index and moves to that raw page, which lies in the first repetition of the
        // list; onPageSelected then stores the same value modulo the size.
        viewPager.setCurrentItem(currentPosition);
    }

    /**
     * As a FragmentStatePagerAdapter, it keeps fragments only for nearby pages, saves the state of
     * pages it removes, and creates pages through getItem when needed.
     */
    public static class MediasPagerAdapter extends FragmentStatePagerAdapter
    {
        public List medias;

        public ImageDetailFragment.Listener listener;

        public Boolean hasBoolResource;

        public Boolean fullScreen;

        public long classifiedId;

        public Boolean isProjectClassified;

        public MediasPagerAdapter(FragmentManager fragmentManager, List medias, Boolean hasBoolResource, Boolean fullScreen, ImageDetailFragment.Listener listener, Boolean isProjectClassified, long classifiedId)
        {
            super(fragmentManager);
            this.medias = medias;
            this.listener = listener;
            this.hasBoolResource = hasBoolResource;
            this.fullScreen = fullScreen;
            this.classifiedId = classifiedId;
            this.isProjectClassified = isProjectClassified;
        }

        public int getMediaCount()
        {
            return medias.size();
        }

        @Override
        public int getCount()
        {
            // Two or more items are repeated four times so scrolling can wrap; one item gives one
            // page and an empty list none. Example: 5 items give 20 pages.
            return getMediaCount() > 1 ? getMediaCount() * 4 : getMediaCount();
        }

        @Override
        public Fragment getItem(int position)
        {
            // Items must be ClassifiedDetailMedia; the modulo picks the item behind a repeated
            // page. Every page gets this adapter's HD flag and classifiedId and is always full
            // screen. The host is set on the instance rather than in its arguments, so a page the
            // system recreates falls back to FragmentUtilities.findListener.
            ImageDetailFragment fragment = ImageDetailFragment.newInstanceWithClassifiedId((ClassifiedDetailMedia) medias.get(position % medias.size()), hasBoolResource, true, fullScreen, isProjectClassified, classifiedId);
            fragment.setListener(listener);

            return fragment;
        }
    }

    public static class ImagePagerAdapter extends FragmentStatePagerAdapter
    {
        public List medias;

        public ImagePagerAdapter(FragmentManager fragmentManager, List medias)
        {
            super(fragmentManager);
            this.medias = medias;
        }

        public int getMediaCount()
        {
            return medias.size();
        }

        @Override
        public int getCount()
        {
            return getMediaCount() > 1 ? getMediaCount() * 4 : getMediaCount();
        }

        @Override
        public Fragment getItem(int position)
        {
            // Items must be Strings. Each becomes a full-screen plain-image page with no listener
            // set, so its taps rely on FragmentUtilities.findListener.
            return ImageDetailFragment.newInstance((String) medias.get(position % medias.size()), true);
        }
    }
}
