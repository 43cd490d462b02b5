/*
 * Captures every argument of one map composable call so the call can run later as a two-argument
 * function. invoke casts its first argument to Composer and unboxes the second as an int. It
 * passes both, after all stored fields in constructor order, to GoogleMapKt.d and returns its
 * result. The camera state, listeners, settings, padding, color scheme and nested content are held
 * by reference, so an invocation sees whatever state those objects have at that moment.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.maps.LocationSource;
import com.google.maps.android.compose.CameraPositionState;
import com.google.maps.android.compose.ComposeMapColorScheme;
import com.google.maps.android.compose.GoogleMapKt;
import com.google.maps.android.compose.IndoorStateChangeListener;
import com.google.maps.android.compose.MapProperties;
import com.google.maps.android.compose.MapUiSettings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GoogleMapContentFunction implements Function2 {
    public final Modifier modifier;
    public final boolean isEnabled;
    public final CameraPositionState cameraPositionState;
    public final String mapTag;
    public final Function0 onMapLoaded;
    public final MapProperties mapProperties;
    public final LocationSource locationSource;
    public final MapUiSettings uiSettings;
    public final IndoorStateChangeListener indoorStateListener;
    public final Function1 onPoiClick;
    public final Function1 onMapClick;
    public final Function0 onMapLongClick;
    public final Function0 onMyLocationClick;
    public final Function1 onMyLocationButtonClick;
    public final Function1 onPoiDoubleClick;
    public final PaddingValues contentPadding;
    public final ComposeMapColorScheme colorScheme;
    /**
     * content is a nested two-argument function handed through unchanged; this class never calls
     * it itself.
     */
    public final Function2 content;
    /**
     * The three trailing ints pass unchanged between content and the Composer, so their order must
     * stay aligned with GoogleMapKt.d's parameters.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    /**
     * Takes 21 arguments and stores each in the field at the matching position. Several share a
     * type: four Function1 and three Function0, onMapLoaded among them. A swapped argument
     * therefore still compiles and wires a handler to the wrong field.
     */
    public GoogleMapContentFunction(Modifier modifier, boolean z, CameraPositionState cameraPositionState, String str, Function0 function0, MapProperties mapProperties, LocationSource locationSource, MapUiSettings mapUiSettings, IndoorStateChangeListener indoorStateChangeListener, Function1 function1, Function1 function12, Function0 function02, Function0 function03, Function1 function13, Function1 function14, PaddingValues paddingValues, ComposeMapColorScheme composeMapColorScheme, Function2 function2, int i, int i2, int i3) {
        this.modifier = modifier;
        this.isEnabled = z;
        this.cameraPositionState = cameraPositionState;
        this.mapTag = str;
        this.onMapLoaded = function0;
        this.mapProperties = mapProperties;
        this.locationSource = locationSource;
        this.uiSettings = mapUiSettings;
        this.indoorStateListener = indoorStateChangeListener;
        this.onPoiClick = function1;
        this.onMapClick = function12;
        this.onMapLongClick = function02;
        this.onMyLocationClick = function03;
        this.onMyLocationButtonClick = function13;
        this.onPoiDoubleClick = function14;
        this.contentPadding = paddingValues;
        this.colorScheme = composeMapColorScheme;
        this.content = function2;
        this.changedFlags = i;
        this.changedFlags2 = i2;
        this.defaultFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A null or non-Integer second argument throws before anything reaches GoogleMapKt.d.
        return GoogleMapKt.d(this.modifier, this.isEnabled, this.cameraPositionState, this.mapTag, this.onMapLoaded, this.mapProperties, this.locationSource, this.uiSettings, this.indoorStateListener, this.onPoiClick, this.onMapClick, this.onMapLongClick, this.onMyLocationClick, this.onMyLocationButtonClick, this.onPoiDoubleClick, this.contentPadding, this.colorScheme, this.content, this.changedFlags, this.changedFlags2, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
    }
}
