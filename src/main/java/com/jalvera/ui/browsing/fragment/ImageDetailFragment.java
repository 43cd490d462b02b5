/*
 * Shows one gallery page: a single image loaded either from a plain path or from a
 * ClassifiedDetailMedia item. For media that carry a video, 360 view, virtual tour, clip or
 * walkaround link, it also shows an overlay icon and an action button that open that media. The
 * factory methods pack their inputs into the argument Bundle, onCreate unpacks them into fields,
 * and onCreateView picks the image request and calls bindMediaView, which sets at most one
 * media-kind flag. Those flags then steer onClick and openMedia, which pass the tap to a Listener
 * given by setListener or found through FragmentUtilities.findListener. First-open tooltips are
 * recorded in a SharedPreferences file so each key is offered once.
 */
package com.jalvera.ui.browsing.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.jalvera.R;
import com.jalvera.arch.ui.view.tooltip.TooltipView;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.fragment.FragmentUtilities;
import com.jalvera.arch.util.helper.ScaleForMaximumTextureSizeTransformation;
import com.jalvera.arch.util.image.DefaultImageRequest;
import com.jalvera.arch.util.image.DefaultThumbRequest;
import com.jalvera.arch.util.image.ImageLoader;
import com.jalvera.arch.util.image.ImageRequest;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.Platform;
import com.jalvera.model.search.classified.detail.entity.ClassifiedDetailMedia;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Extending Hilt_ImageDetailFragment lets Hilt inject appConfigProvider when the fragment
 * attaches, so it is set before onCreateView and the click handlers read it.
 */
@AndroidEntryPoint//Hilt
public class ImageDetailFragment extends Hilt_ImageDetailFragment implements View.OnClickListener
{
    /**
     * Supplies the current platform. bindMediaView and openMedia compare it with one Platform
     * constant: on that platform tooltips are hidden, and a toast replaces opening 360, tour and
     * walkaround media.
     */
    @Inject//Hilt
    public AppConfigProvider appConfigProvider;

    /**
     * Builds a page for a plain image path. Only imagePath and fullScreen are stored, so in
     * onCreate media reads null, the other flags read false and classifiedId reads 0.
     */
    public static ImageDetailFragment newInstance(String imagePath, boolean fullScreen)
    {
        ImageDetailFragment imageDetailFragment = new ImageDetailFragment();
        Bundle args = new Bundle();
        args.putString("imagePath", imagePath);
        args.putBoolean("fullScreen", fullScreen);
        imageDetailFragment.setArguments(args);
        return imageDetailFragment;
    }

    /**
     * Same as newInstance, but hasCustomViews true makes onCreateView build a thumbnail request
     * with error, fallback and placeholder drawables and skip bindMediaView entirely.
     */
    public static ImageDetailFragment newInstanceWithCustomViews(String imagePath, boolean fullScreen, boolean hasCustomViews)
    {
        ImageDetailFragment imageDetailFragment = new ImageDetailFragment();
        Bundle args = new Bundle();
        args.putString("imagePath", imagePath);
        args.putBoolean("fullScreen", fullScreen);
        args.putBoolean("hasCustomViews", hasCustomViews);
        imageDetailFragment.setArguments(args);
        return imageDetailFragment;
    }

    /**
     * Builds a page for a media item. imagePath is left unset, so onCreate reads null and
     * onCreateView takes the media branch; classifiedId reads 0, which stops openMedia from
     * tracing tour views.
     */
    public static ImageDetailFragment newInstanceForMedia(ClassifiedDetailMedia media, boolean isHd, boolean fullScreen, boolean isFromEstateProject, boolean isProjectClassified)
    {
        ImageDetailFragment imageDetailFragment = new ImageDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("media", media);
        args.putBoolean("bundleIsHD", isHd);
        args.putBoolean("fullScreen", fullScreen);
        args.putBoolean("isFromEstateProject", isFromEstateProject);
        args.putBoolean("isProjectClassified", isProjectClassified);
        imageDetailFragment.setArguments(args);

        return imageDetailFragment;
    }

    /**
     * Adds classifiedId to the media arguments. A nonzero id lets openMedia report virtual tour
     * and walkaround views through viewModel, and the id is passed with every video or clip click.
     */
    public static ImageDetailFragment newInstanceWithClassifiedId(ClassifiedDetailMedia media, boolean isHd, boolean fullScreen, boolean isFromEstateProject,boolean isProjectClassified, long classifiedId)
    {
        ImageDetailFragment imageDetailFragment = new ImageDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("media", media);
        args.putBoolean("bundleIsHD", isHd);
        args.putBoolean("fullScreen", fullScreen);
        args.putBoolean("isFromEstateProject", isFromEstateProject);
        args.putLong("classifiedId", classifiedId);
        args.putBoolean("isProjectClassified", isProjectClassified);
        imageDetailFragment.setArguments(args);

        return imageDetailFragment;
    }

    /**
     * Created in onCreate and registered as a lifecycle observer; only openMedia uses it, to trace
     * tour views.
     */
    @SuppressWarnings({"NullableProblems", "NotNullFieldNotInitialized"})
    public ImageDetailViewModel viewModel;

    /**
     * Null when the page was built from an image path; getImageUrl and bindMediaView both accept
     * null.
     */
    public ClassifiedDetailMedia media;

    /**
     * bindMediaView sets at most one of the five kind flags, in the priority video, 360, virtual
     * tour, clip, walkaround, and openMedia tests them in the same order. isFromEstateProject and
     * isProjectClassified only choose icon drawables.
     */
    public boolean isVideo = false, isFromEstateProject = false, isProjectClassified = false, isThreeSixty = false,
            isVirtualTour = false, isWalkaround = false, isClip = false;

    public String imagePath;

    /**
     * This fragment's own HD flag, which together with fullScreen allows the X16 URL in
     * getImageUrl; media.isHd() is separate and only picks the video icon.
     */
    public boolean isHd;

    /**
     * Picks the layout, allows larger URLs, selects which 360 tooltip key and text apply, and is
     * passed back in onImageClicked.
     */
    public boolean fullScreen;

    public boolean hasCustomViews;

    public boolean hasBoolResource;

    /**
     * 0 means no id was supplied, and openMedia then skips tracing.
     */
    public long classifiedId;

    /**
     * fragmentTag is the page's getTag(), so a host showing several pages can tell which one was
     * tapped. onVideoClicked serves both videos (isClip false) and clips (isClip true).
     */
    public interface Listener
    {
        void onVideoClicked(String fragmentTag, String url, Boolean isClip, Long classifiedId);
        void onPanoramaClicked(String fragmentTag, String url);
        void onImageClicked(String fragmentTag, ClassifiedDetailMedia media, boolean fullScreen);
        void onWalkaroundClicked(String fragmentTag, String url);
        void onVirtualTourClicked(String fragmentTag, String url);
    }

    /**
     * If setListener was never called, onClick and setupClickListener look it up with
     * FragmentUtilities.findListener and keep the result here.
     */
    public Listener listener;

    public void setListener(Listener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) ties the view model to this fragment's store, so it survives
        // configuration changes with the fragment.
        viewModel = new ViewModelProvider(this).get(ImageDetailViewModel.class);
        getLifecycle().addObserver(viewModel);
        Bundle arguments = getArguments();
        // Without arguments every field keeps its default: null path and media, false flags, and
        // classifiedId 0.
        if (arguments != null)
        {
            imagePath = arguments.getString("imagePath");
            media = arguments.getParcelable("media");
            isHd = arguments.getBoolean("bundleIsHD");
            fullScreen = arguments.getBoolean("fullScreen");
            hasCustomViews = arguments.getBoolean("hasCustomViews");
            isFromEstateProject = arguments.getBoolean("isFromEstateProject");
            isProjectClassified = arguments.getBoolean("isProjectClassified");
            // Defaults to 0 when the factory did not put an id, which turns tracing off.
            classifiedId = arguments.getLong("classifiedId", 0);
        }
        hasBoolResource = getResources().getBoolean(R.bool.a);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // fullScreen chooses between two layouts. imageView and actionButton are used below
        // without null checks, so both layouts must contain them.
        View view = inflater.inflate(fullScreen ? R.layout.i4 : R.layout.h4, container, false);

        ImageView imageView = view.findViewById(R.id.Lo);
        AppCompatImageView actionButton = view.findViewById(R.id.QB);
        AppCompatImageView mediaIconImageView = view.findViewById(R.id.N8);
        TooltipView tooltipView = view.findViewById(R.id.O8);

        ImageRequest request;
        // hasCustomViews takes priority even when the path is empty. Otherwise a null or empty
        // path means a media page, and only that branch binds the overlay; for example,
        // newInstanceForMedia leaves imagePath null, so TextUtils.isEmpty is true.
        if (hasCustomViews)
        {
            request = new DefaultThumbRequest.Builder(imagePath)
                    .setErrorResId(R.drawable.s1)
                    .setFallbackResId(R.drawable.N5)
                    .setPlaceholderResId(R.drawable.t1)
                    .setTransformation(new ScaleForMaximumTextureSizeTransformation(false))
                    .build();
        }
        else if (TextUtils.isEmpty(imagePath))
        {
            // getImageUrl can return null here, and that null goes to the builder unchanged.
            request = new DefaultImageRequest.Builder(getImageUrl(media))
                    .setTransformation(new ScaleForMaximumTextureSizeTransformation(false))
                    .build();

            bindMediaView(actionButton, mediaIconImageView, tooltipView, media);
        }
        else
        {
            request = new DefaultImageRequest.Builder(imagePath)
                    .setTransformation(new ScaleForMaximumTextureSizeTransformation(false))
                    .build();
        }

        ImageLoader.load(imageView, request);

        // The image and the action button share onClick, so a tap on either opens the active media
        // kind or, on a plain image, reports onImageClicked.
        imageView.setOnClickListener(this);
        actionButton.setOnClickListener(this);

        return view;
    }

    /**
     * With a normal URL present, HD plus full screen prefers X16 and full screen alone prefers
     * large; each choice falls through when its URL is null or empty, ending at normal. Without a
     * normal URL, the result is the thumbnail only if a video, tour, clip or walkaround link
     * exists, and null otherwise. Example: isHd true, fullScreen true, X16 empty and large set
     * gives large.
     */
    public final String getImageUrl(ClassifiedDetailMedia media)
    {
        String imageUrl;
        if (media == null || ValidationUtilities.isNullOrEmpty(media.getNormal()))
        {
            // Non-image media falls back to its thumbnail
            if (media == null || (ValidationUtilities.isNullOrEmpty(media.getVideoUrl()) && ValidationUtilities.isNullOrEmpty(media.getVirtualTourAddress()) &&
                    ValidationUtilities.isNullOrEmpty(media.getClipUrl()) &&
                    ValidationUtilities.isNullOrEmpty(media.getWalkaroundUrl())))
            {
                imageUrl = null;
            }
            else
            {
                imageUrl = media.getThumbnail();
            }
        }
        else
        {
            if (isHd && fullScreen && !ValidationUtilities.isNullOrEmpty(media.getX16()))
            {
                imageUrl = media.getX16();
            }
            else if (fullScreen && !ValidationUtilities.isNullOrEmpty(media.getLarge()))
            {
                imageUrl = media.getLarge();
            }
            else
            {
                imageUrl = media.getNormal();
            }
        }

        return imageUrl;
    }

    /**
     * Shows the icon and action button for the first media kind present and sets its flag; when
     * none matches, both views keep their layout visibility. The method does nothing while
     * detached from an activity, because drawables, preferences and strings come from it.
     * setupClickListener runs on every attached call, even when no kind matched.
     */
    public final void bindMediaView(AppCompatImageView actionButton, AppCompatImageView mediaIconImageView, TooltipView tooltipView, ClassifiedDetailMedia media)
    {
        if (getActivity() != null)
        {
            if (media != null && actionButton != null && mediaIconImageView != null
                    && !ValidationUtilities.isNullOrEmpty(media.getVideoUrl()))
            {
                mediaIconImageView.setVisibility(View.VISIBLE);
                actionButton.setVisibility(View.VISIBLE);
                isVideo = true;
                // Estate-project pages load vector drawables through VectorDrawableCompat; other
                // pages use getDrawable.
                if (media.isHd())
                {
                    if (isFromEstateProject)
                    {
                        mediaIconImageView.setImageDrawable(VectorDrawableCompat.create(getActivity().getResources(), R.drawable.k4, null));
                    }
                    else
                    {
                        mediaIconImageView.setImageDrawable(getActivity().getDrawable(R.drawable.l4));
                    }
                }
                else
                {
                    if (isFromEstateProject)
                    {
                        mediaIconImageView.setImageDrawable(VectorDrawableCompat.create(getActivity().getResources(), R.drawable.m4, null));
                    }
                    else
                    {
                        mediaIconImageView.setImageDrawable(getActivity().getDrawable(R.drawable.n4));
                    }
                }
            }
            else if (media != null && actionButton != null && mediaIconImageView != null
                    && !ValidationUtilities.isNullOrEmpty(media.getThreeSixty()))
            {
                mediaIconImageView.setVisibility(View.VISIBLE);
                actionButton.setVisibility(View.VISIBLE);
                isThreeSixty = true;
                mediaIconImageView.setImageDrawable(getActivity().getDrawable(R.drawable.E1));
                // Full-screen and embedded 360 pages use separate keys, so each tooltip can appear
                // once in each mode. The key is marked before visibility is decided, so a tooltip
                // hidden by the platform check is never offered again.
                if (fullScreen)
                {
                    if (isFirstOpen("TREE_SIXTY_FULL_SCREEN_FIRST_OPEN"))
                    {
                        markFirstOpenShown("TREE_SIXTY_FULL_SCREEN_FIRST_OPEN");
                        if (!Platform.TOGG.equals(appConfigProvider.getPlatform()))
                            tooltipView.setVisibility(View.VISIBLE);
                        else
                            tooltipView.setVisibility(View.GONE);
                        // The full-screen tooltip gets only a message and no close listener.
                        tooltipView.setMessage(getString(R.string.DJ));
                    }
                }
                else
                {
                    if (isFirstOpen("TREE_SIXTY_FIRST_OPEN"))
                    {
                        markFirstOpenShown("TREE_SIXTY_FIRST_OPEN");
                        if (!Platform.TOGG.equals(appConfigProvider.getPlatform()))
                            tooltipView.setVisibility(View.VISIBLE);
                        else
                            tooltipView.setVisibility(View.GONE);
                        tooltipView.setTitle(getString(R.string.FJ));
                        tooltipView.setMessage(getString(R.string.EJ));
                        // The listener type has a return value, so the lambda returns null after
                        // hiding the tooltip.
                        tooltipView.setOnCloseClickListener(closedView ->
                        {
                            tooltipView.setVisibility(View.GONE);
                            return null;
                        });
                    }
                }
            }
            else if (media != null && actionButton != null && mediaIconImageView != null
                    && !ValidationUtilities.isNullOrEmpty(media.getVirtualTourAddress()))
            {
                mediaIconImageView.setVisibility(View.VISIBLE);
                actionButton.setVisibility(View.VISIBLE);
                isVirtualTour = true;
                if (isFromEstateProject)
                {
                    mediaIconImageView.setImageDrawable(VectorDrawableCompat.create(getActivity().getResources(), R.drawable.G1, null));
                }
                else
                {
                    mediaIconImageView.setImageDrawable(getActivity().getDrawable(R.drawable.F1));
                }
                // The virtual tour tooltip is offered only on embedded pages, never in full
                // screen.
                if (!fullScreen && isFirstOpen("VIRTUAL_TOUR_FIRST_OPEN"))
                {
                    markFirstOpenShown("VIRTUAL_TOUR_FIRST_OPEN");
                    if (!Platform.TOGG.equals(appConfigProvider.getPlatform()))
                        tooltipView.setVisibility(View.VISIBLE);
                    else
                        tooltipView.setVisibility(View.GONE);
                    tooltipView.setTitle(getString(R.string.fL));
                    tooltipView.setMessage(getString(R.string.eL));
                    tooltipView.setOnCloseClickListener(closedView ->
                    {
                        tooltipView.setVisibility(View.GONE);
                        return null;
                    });
                }
            }
            else if (media != null && actionButton != null && mediaIconImageView != null
                    && !ValidationUtilities.isNullOrEmpty(media.getClipUrl()))
            {
                mediaIconImageView.setVisibility(View.VISIBLE);
                actionButton.setVisibility(View.VISIBLE);
                isClip = true;
                // isProjectClassified only decides which clip icon is shown.
                if (isProjectClassified)
                {
                    mediaIconImageView.setImageDrawable(getActivity().getDrawable(R.drawable.L5));
                }
                else
                {
                    mediaIconImageView.setImageDrawable(getActivity().getDrawable(R.drawable.M5));
                }
            }
            else if (media != null && actionButton != null && mediaIconImageView != null
                    && !ValidationUtilities.isNullOrEmpty(media.getWalkaroundUrl()))
            {
                mediaIconImageView.setVisibility(View.VISIBLE);
                actionButton.setVisibility(View.VISIBLE);
                isWalkaround = true;
                // Walkaround always uses a vector drawable, whatever isFromEstateProject is.
                mediaIconImageView.setImageDrawable(VectorDrawableCompat.create(getActivity().getResources(), R.drawable.H1, null));
            }
            // Runs even when no kind matched, so the layout needs mediaIconImageView whenever a
            // listener can be found.
            setupClickListener(mediaIconImageView, media);
        }
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE. A key that was never written reads true, meaning first open.
     * getActivity() is not checked here; bindMediaView calls this only while attached.
     */
    public final boolean isFirstOpen(String firstOpenPreferenceKey)
    {
        return getActivity().getSharedPreferences("SHARED_PREF_IMAGE_DETAIL", 0).getBoolean(firstOpenPreferenceKey, true);
    }

    /**
     * apply writes to disk asynchronously, but the in-memory value changes at once, so a later
     * isFirstOpen in the same process already reads false.
     */
    public final void markFirstOpenShown(String firstOpenPreferenceKey)
    {
        SharedPreferences.Editor preferencesEditor = getActivity().getSharedPreferences("SHARED_PREF_IMAGE_DETAIL", 0).edit();
        preferencesEditor.putBoolean(firstOpenPreferenceKey, false);
        preferencesEditor.apply();
    }

    /**
     * Resolves the listener lazily and ignores the tap if none is found. When bindMediaView set a
     * kind flag, the tap opens that media; otherwise it reports a plain image click with the
     * current media (null on path pages) and fullScreen.
     */
    @Override
    public void onClick(View v)
    {
        if (listener == null)
        {
            listener = FragmentUtilities.findListener(this, Listener.class, true);
        }

        if (listener != null)
        {
            if (isAnyMediaActive())
                openMedia(media);
            else
                listener.onImageClicked(getTag(), media, fullScreen);
        }
    }

    /**
     * The icon is wired only if a listener exists at bind time; if none is found then, the icon
     * gets no handler, even if setListener is called later.
     */
    public final void setupClickListener(AppCompatImageView mediaIconImageView, ClassifiedDetailMedia media)
    {
        if (listener == null)
        {
            listener = FragmentUtilities.findListener(this, Listener.class, true);
        }
        if (listener != null)
        {
            mediaIconImageView.setOnClickListener(view -> onMediaClicked(media, view));
        }
    }

    public final boolean isAnyMediaActive() {
        return isClip || isVirtualTour || isThreeSixty || isVideo || isWalkaround;
    }

    /**
     * The tapped view is not used; the media passed in decides what opens.
     */
    public final void onMediaClicked(ClassifiedDetailMedia media, View view) {
        openMedia(media);
    }

    /**
     * Needs non-null media and listener. Both hold when a flag was set by bindMediaView and the
     * caller found a listener. Video and clip always go to the listener. On the excluded platform,
     * 360, virtual tour and walkaround show a toast instead. With a nonzero classifiedId, the tour
     * view is traced after opening a virtual tour but before opening a walkaround.
     */
    public final void openMedia(ClassifiedDetailMedia media) {
        if ( isVideo )
        {
            listener.onVideoClicked(getTag(), media.getVideoUrl(), false, classifiedId);
        }
        else if(isThreeSixty)
        {
            if (!Platform.TOGG.equals(appConfigProvider.getPlatform()))
                listener.onPanoramaClicked(getTag(), media.getThreeSixty());
            else
                Toast.makeText(getActivity(), getString(R.string.SG), Toast.LENGTH_SHORT).show();
        }
        else if(isVirtualTour)
        {
            if (!Platform.TOGG.equals(appConfigProvider.getPlatform()))
            {
                listener.onVirtualTourClicked(getTag(), media.getVirtualTourAddress());
                if (classifiedId != 0)
                {
                    viewModel.traceTourView(classifiedId, media.getVirtualTourAddress());
                }
            }
            else
            {
                Toast.makeText(getActivity(), getString(R.string.SG), Toast.LENGTH_SHORT).show();
            }
        }
        else if(isClip){
            listener.onVideoClicked(getTag(), media.getClipUrl(), true, classifiedId);
        }
        else if(isWalkaround)
        {
            if (!Platform.TOGG.equals(appConfigProvider.getPlatform()))
            {
                if (classifiedId != 0)
                {
                    viewModel.traceVehicleTourView(classifiedId);
                }

                listener.onWalkaroundClicked(getTag(), media.getWalkaroundUrl());
            }
            else
            {
                Toast.makeText(getActivity(), getString(R.string.SG), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
