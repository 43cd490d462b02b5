/*
 * Shows one classified's position on a Google map, with buttons for normal or hybrid map type and
 * an image that opens a street view screen. onCreate reads the location-permission flag and the
 * classified object from the intent, wires the views, and requests the map from a fragment found
 * by tag. When the map arrives, onMapReady stores it and places the marker; classifiedLatLng is
 * set at that point. Each onResume posts a delayed camera fit that frames the user's last location
 * and the classified. The street view screen is started with request code 2001, and a RESULT_OK
 * from it opens an info dialog.
 */
package com.jalvera.ui.browsing;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.location.Location;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.jalvera.R;
import com.jalvera.api.entities.BreadcrumbItem;
import com.jalvera.api.entities.myaccount.ClassifiedDetailObject;
import com.jalvera.base.LocationAwareActivity;
import com.jalvera.ui.browsing.map.StreetViewActivity;

import com.jalvera.arch.util.device.ResourceUtilities;

public class ClassifiedDetailMapActivity extends LocationAwareActivity<ClassifiedDetailMapActivity> implements View.OnClickListener, OnMapReadyCallback {

    /**
     * Null until onMapReady, and every map operation checks it first. onMapReady sets
     * classifiedLatLng through showClassifiedMarker right after assigning this field. A non-null
     * map therefore also means classifiedLatLng is set, which fitCameraToRoute and the street view
     * click both depend on.
     */
    private GoogleMap googleMap;
    private LatLng classifiedLatLng;
    private Button satelliteViewButton;
    private Button mapViewButton;
    private ImageView streetViewImage;
    private ClassifiedDetailObject classifiedObject;
    /**
     * Read from the intent in onCreate. It is later passed to setMyLocationEnabled when the marker
     * is shown.
     */
    private boolean locationPermission = false;

    /**
     * Mirror of highlightMapButton. The active mode's button gets white text on blue and the other
     * gets blue text on white, so only one of the pair looks selected.
     */
    private void highlightSatelliteButton() {
        satelliteViewButton.setTextColor(getResources().getColor(R.color.baseBackgroundWhite));
        satelliteViewButton.setBackgroundColor(getResources().getColor(R.color.baseBlue));

        mapViewButton.setTextColor(getResources().getColor(R.color.baseBlue));
        mapViewButton.setBackgroundColor(getResources().getColor(R.color.baseBackgroundWhite));
    }

    private void highlightMapButton() {
        satelliteViewButton.setTextColor(getResources().getColor(R.color.baseBlue));
        satelliteViewButton.setBackgroundColor(getResources().getColor(R.color.baseBackgroundWhite));

        mapViewButton.setTextColor(getResources().getColor(R.color.baseBackgroundWhite));
        mapViewButton.setBackgroundColor(getResources().getColor(R.color.baseBlue));
    }

    private void showClassifiedMarker()
    {
        if ( googleMap != null )
        {
            // The position is stored in a field so that later camera fits and the street view
            // launch use the same point as the marker.
            classifiedLatLng = new LatLng(classifiedObject.getLatitude(), classifiedObject.getLongitude());
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(classifiedLatLng, 1));
            googleMap.addMarker(new MarkerOptions().position(classifiedLatLng).icon((BitmapDescriptor) null));
            // The value passed here comes from the "keyLocationPermission" intent extra. As on the
            // classified detail's Compose map, rotation is off and the my-location button stays on.
            googleMap.setMyLocationEnabled( locationPermission );
            googleMap.getUiSettings().setRotateGesturesEnabled( false );
            googleMap.getUiSettings().setMyLocationButtonEnabled( true );
        }
    }

    private void fitCameraToRoute() {
        if ( googleMap == null )
            return;

        // When this is null, the classified alone is framed.
        Location currentLocation = getLastLocation();

        if ( null == currentLocation )
        {
            // With no user location, the camera zooms to level 15 on the classified over 500 ms.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(classifiedLatLng,15), 500, null);
        }
        else
        {
            LatLng sourceLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());

            // Mirror the current location around the classified so that the classified stays centred.
            double newLat = sourceLatLng.latitude + (classifiedLatLng.latitude - sourceLatLng.latitude) * 2;
            double newLng = sourceLatLng.longitude + (classifiedLatLng.longitude - sourceLatLng.longitude) * 2;
            // Example: current (40.0, 29.0) and classified (41.0, 29.5) give the reflected point
            // (42.0, 30.0). The bounds then span 40 to 42 latitude and 29 to 30 longitude, with
            // the classified in the middle.
            LatLng reflectedLatLng = new LatLng(newLat, newLng);

            LatLngBounds bounds = new LatLngBounds.Builder()
                    .include(sourceLatLng)
                    .include(classifiedLatLng)
                    .include(reflectedLatLng)
                    .build();

            // The padding is 16 dp converted to pixels, so it looks the same on screens of any
            // density. The animation takes 500 ms.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, ResourceUtilities.dpToPx(this, 16)), 500, null);
        }
    }

    private void initViews() {
        satelliteViewButton = (Button) findViewById( R.id.activity_browsing_classified_detail_button_satellite_view );
        mapViewButton = (Button) findViewById( R.id.activity_browsing_classified_detail_button_map_view );
        streetViewImage = (ImageView) findViewById( R.id.activity_browsing_classified_detail_map_image_view_street_view );

        mapViewButton.setOnClickListener( this );
        satelliteViewButton.setOnClickListener( this );
        streetViewImage.setOnClickListener( this );
    }

    private void updateStreetViewVisibility() {
        // The image is shown only when the classified and its breadcrumb exist and the first
        // breadcrumb id equals "3518", ignoring case. In every other case it is hidden.
        if (classifiedObject == null || classifiedObject.getCategoryBreadcrumb() == null ||
                !(classifiedObject.getCategoryBreadcrumb().get(0).getId().equalsIgnoreCase("3518")))

            streetViewImage.setVisibility( View.GONE );
        else
            streetViewImage.setVisibility( View.VISIBLE );
    }

    private void setupStreetViewTouchFeedback() {
        streetViewImage.setOnTouchListener( new View.OnTouchListener() {

            @Override
            public boolean onTouch( View v, MotionEvent event ) {

                switch ( event.getAction() ) {

                    case MotionEvent.ACTION_DOWN: {
                        ImageView view = ((ImageView) v);
                        // On press, the icon is darkened with a translucent black filter drawn
                        // only over the drawable's own pixels. The filter is cleared on release or
                        // cancel.
                        view.getDrawable().setColorFilter( 0x77000000, PorterDuff.Mode.SRC_ATOP );
                        view.invalidate();
                        break;
                    }

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP: {
                        ImageView view = ((ImageView) v);
                        view.getDrawable().clearColorFilter();
                        view.invalidate();
                        break;
                    }
                }

                // Returning false leaves the touch unconsumed, so the view still turns it into a
                // click and onClick runs.
                return false;
            }
        } );
    }

    @Override
    public void onMapReady( GoogleMap googleMap ) {
        this.googleMap = googleMap;
        showClassifiedMarker();
    }

    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult( requestCode, resultCode, data );

        // 2001 is the request code used when street view is started in onClick. Only RESULT_OK
        // from that screen shows the dialog.
        if ( requestCode == 2001 ) {
            if ( RESULT_OK == resultCode ) {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.activity_classified_detail_map_activity_not_find_info_title)
                        .setMessage(R.string.activity_classified_detail_map_activity_not_find_info)
                        .show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until the map is ready. This includes the street view click, which
        // also needs classifiedLatLng, and that field is set only once the map exists.
        if (googleMap == null)
            return;

        switch ( v.getId() ) {
            case R.id.activity_browsing_classified_detail_button_map_view:
                googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                highlightMapButton();
                break;

            case R.id.activity_browsing_classified_detail_button_satellite_view:
                googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                highlightSatelliteButton();
                break;

            case R.id.activity_browsing_classified_detail_map_image_view_street_view:
                Intent streetViewIntent = StreetViewActivity.newInstance( this, classifiedLatLng.latitude, classifiedLatLng.longitude );
                startActivityForResult( streetViewIntent, 2001 );
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setUseNavigationDrawer(false);
        super.onCreate(savedInstanceState);
        getSupportActionBar().setHomeButtonEnabled( false );
        getSupportActionBar().setDisplayHomeAsUpEnabled( false );
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setIcon(android.R.color.transparent);

        // The layout must be in place before the map fragment is looked up by tag and before
        // initViews finds the buttons.
        setContentView( R.layout.browsing_activity_classified_detail_map );

        // If the key is missing, getBoolean returns false and the my-location layer stays off.
        locationPermission = getIntent().getExtras().getBoolean("keyLocationPermission");

        SupportMapFragment smf = (SupportMapFragment) getSupportFragmentManager().findFragmentByTag("browsing_activity_classified_maps_fragment");
        // If no fragment has this tag, the map is never requested. googleMap then stays null, so
        // the buttons and camera fits do nothing.
        if (smf != null) {
            smf.getMapAsync(this);
        }
        initViews();

        classifiedObject = getIntent().getExtras().getParcelable("extra_classified_object");
        getSupportActionBar().setTitle(classifiedObject.getLocation());

        // This runs after classifiedObject is assigned, because visibility depends on the object's
        // breadcrumb.
        updateStreetViewVisibility();
        setupStreetViewTouchFeedback();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The fit runs 500 ms later on the view's message queue. If the map is still null at that
        // point, nothing moves. Every resume posts it again, so the camera is re-fitted after
        // returning from street view.
        streetViewImage.postDelayed( new Runnable() {
            @Override
            public void run() {
                fitCameraToRoute();
            }
        }, 500 );
    }
}
