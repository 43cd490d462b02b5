/*
 * Holds the views of the map screen, looked up once when bind is called on the inflated root. Two
 * nested holders look up their own views inside their own sub-roots.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvera.R;
import com.jalvera.arch.ui.view.fab.speeddial.FabSpeedDial;

/**
 * Views of the classified location map screen (fragment_classified_detail_map), looked up once
 * by id when the inflated root is bound.
 */
public final class FragmentClassifiedDetailMapBinding {

    /** The POI tooltip block and its arrow. */
    public static final class TooltipPoi {
        public final View root;
        public final View viewPoiToolTip;

        TooltipPoi(View root) {
            this.root = root;
            // Searched inside this block's root, not the whole screen.
            this.viewPoiToolTip = root.findViewById(R.id.viewPoiToolTip);
        }
    }

    /** The directions tooltip block and its arrow. */
    public static final class DirectionsToolTip {
        public final View root;
        public final View viewDirectionsToolTip;

        DirectionsToolTip(View root) {
            this.root = root;
            // Searched inside this block's root, not the whole screen.
            this.viewDirectionsToolTip = root.findViewById(R.id.viewDirectionsToolTip);
        }
    }

    public final View root;
    public final TextView mButtonMapView;
    public final TextView mButtonSatelliteView;
    public final View mButtonStreetView;
    public final LinearLayout lnrStreetToolTip;
    public final View viewStreetToolTip;
    public final TooltipPoi layoutTooltipPoi;
    public final DirectionsToolTip directionsToolTipView;
    public final View fabPoi;
    public final FabSpeedDial mFabDirections;
    public final View mFabOverlayLayout;
    public final ImageView imgGoogleTerms;
    public final LinearLayout lnrPoiContainer;

    /**
     * Each findViewById returns null when the id is absent from the inflated layout, and that null
     * is stored as is. A view of another type than the field causes a ClassCastException here.
     */
    private FragmentClassifiedDetailMapBinding(View root) {
        this.root = root;
        this.mButtonMapView = root.findViewById(R.id.mButtonMapView);
        this.mButtonSatelliteView = root.findViewById(R.id.mButtonSatelliteView);
        this.mButtonStreetView = root.findViewById(R.id.mButtonStreetView);
        this.lnrStreetToolTip = root.findViewById(R.id.lnrStreetToolTip);
        this.viewStreetToolTip = root.findViewById(R.id.viewStreetToolTip);
        // The block root is found first. If layoutTooltipPoi is absent, the TooltipPoi constructor
        // throws a NullPointerException when it calls findViewById on null.
        this.layoutTooltipPoi = new TooltipPoi(root.findViewById(R.id.layoutTooltipPoi));
        this.directionsToolTipView = new DirectionsToolTip(root.findViewById(R.id.directionsToolTipView));
        this.fabPoi = root.findViewById(R.id.fabPoi);
        // The generic findViewById casts to FabSpeedDial, so this id must be a FabSpeedDial in the
        // layout.
        this.mFabDirections = root.findViewById(R.id.mFabDirections);
        this.mFabOverlayLayout = root.findViewById(R.id.mFabOverlayLayout);
        this.imgGoogleTerms = root.findViewById(R.id.imgGoogleTerms);
        this.lnrPoiContainer = root.findViewById(R.id.lnrPoiContainer);
    }

    public static FragmentClassifiedDetailMapBinding bind(View root) {
        // Each call builds a new binding and repeats every lookup, so bind once per inflated root
        // and keep the result.
        return new FragmentClassifiedDetailMapBinding(root);
    }
}
