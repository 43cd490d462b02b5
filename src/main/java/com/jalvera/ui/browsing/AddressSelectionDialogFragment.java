/*
 * Shows a dialog of five chained spinners for country, city, town, district and quarter, where
 * choosing an entry at one level clears every deeper level and loads the children of the choice
 * into the next spinner. A selection goes from onItemSelected to setLocation, which updates the
 * per-level currentSelectionPath, and then to requestLocations. That method either sends a model
 * request answered through LocationLoadCallback or feeds a fixed IstanbulTowns list straight into
 * showLocations, which builds the adapter. When an initial path is given, showLocations replays it
 * one level at a time, selecting each stored entry and requesting its children while spinners stay
 * hidden behind the progress bar. On OK, confirmSelection turns the chosen path into a list for a
 * SelectionListener found through FragmentHelper. Spinner contents and flags survive recreation
 * through LocationSpinnerState and restoreState.
 */
package com.jalvera.ui.browsing;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.jalvera.R;
import com.jalvera.api.LocationUtilities;
import com.jalvera.api.LocationUtilities.LocationType;
import com.jalvera.api.entities.location.City;
import com.jalvera.api.entities.location.Location;
import com.jalvera.base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.IstanbulTowns;
import unnamed.FragmentHelper;
import unnamed.Result;
import unnamed.ResultCallback;
import unnamed.ParcelHelper;
import unnamed.LocationItem;

import static com.jalvera.api.LocationUtilities.LocationType.CITY;
import static com.jalvera.api.LocationUtilities.LocationType.COUNTRY;
import static com.jalvera.api.LocationUtilities.LocationType.DISTRICT;
import static com.jalvera.api.LocationUtilities.LocationType.QUARTER;
import static com.jalvera.api.LocationUtilities.LocationType.TOWN;

public class AddressSelectionDialogFragment extends BaseDialogFragment<AddressSelectionDialogFragment> implements
        AdapterView.OnItemSelectedListener
{
    private CharSequence title;
    /**
     * Path handed in by the caller, indexed by LocationType ordinal when it is replayed in
     * showLocations; it is also returned unchanged if OK is pressed before the replay finishes.
     */
    private ArrayList<Location> initialSelectionPath;
    /**
     * Current choice per level, slot 0 for country up to slot 4 for quarter; a null slot means
     * nothing is chosen there, and setLocation keeps every slot below it null.
     */
    private Location[] currentSelectionPath;

    private Spinner countrySpinner;
    private Spinner citySpinner;
    private Spinner townSpinner;
    private Spinner districtSpinner;
    private Spinner quarterSpinner;
    private ProgressBar progressBar;

    /**
     * True from requestLocations until showLocations has installed the answer; spinners are
     * disabled and the progress bar is shown meanwhile.
     */
    private boolean requestInProgress;
    /**
     * True while the initial path is being replayed; onItemSelected ignores events then, and
     * confirmSelection returns the initial path instead of the spinner choices.
     */
    private boolean loadingInitialSelection;

    /**
     * City list as loaded, with the entry whose id is "34" removed; cities is the list actually
     * shown in the city spinner.
     */
    ArrayList<? extends Location> locations;
    ArrayList<City> cities;


    /**
     * Reads the "title" and "initialSelectionPath" arguments, so the fragment must be created with
     * an arguments bundle.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        title = getArguments().getCharSequence("title");
        initialSelectionPath = getArguments().getParcelableArrayList("initialSelectionPath");
    }

    @SuppressLint("NewApi")
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState)
    {
        final FragmentActivity activity = getActivity();
        AlertDialog.Builder dialogBuilder;
        Context context;
        // Above GINGERBREAD_MR1 the builder's own themed context is used for inflation; on older
        // versions the activity is wrapped in Theme_Dialog first so the inflated spinners match
        // the dialog theme.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1)
        {
            dialogBuilder = new AlertDialog.Builder(activity);
            context = dialogBuilder.getContext();
        } else
        {
            context = new ContextThemeWrapper(activity, android.R.style.Theme_Dialog);
            dialogBuilder = new AlertDialog.Builder(context);
        }

        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        dialogBuilder.setTitle(title);
        dialogBuilder.setPositiveButton(R.string.base_ok, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                confirmSelection();
            }
        });

        // The spinners and progress bar are looked up before any loading or restoring, since
        // requestLocations, showLocations and restoreState all write to them.
        View detailView = inflater.inflate(R.layout.browsing_fragment_address_selection_dialog, null, false);

        countrySpinner = (Spinner) detailView.findViewById(R.id.countrySpinner);
        citySpinner = (Spinner) detailView.findViewById(R.id.citySpinner);
        townSpinner = (Spinner) detailView.findViewById(R.id.townSpinner);
        districtSpinner = (Spinner) detailView.findViewById(R.id.districtSpinner);
        quarterSpinner = (Spinner) detailView.findViewById(R.id.quarterSpinner);
        progressBar = (ProgressBar) detailView.findViewById(R.id.progressBar);

        dialogBuilder.setView(detailView);

        // A fresh dialog starts with five empty slots and a country request; a non-empty initial
        // path also switches on replay mode, so the levels stay hidden until the path is reached.
        if (savedInstanceState == null)
        {
            currentSelectionPath = new Location[5];
            if (initialSelectionPath != null && initialSelectionPath.size() > 0) loadingInitialSelection = true;
            requestLocations(null, null);
        } else
        {
            restoreState(savedInstanceState);
        }
        // Listeners are attached only after the spinners hold their first or restored adapters.
        updateViewState();
        attachListeners();

        return dialogBuilder.create();
    }

    // Public
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        // During replay, selections are made by showLocations itself, and reacting here would
        // clear deeper levels and send extra requests.
        if (loadingInitialSelection) return;

        Spinner spinner = (Spinner) parent;
        LocationType type = locationTypeOf(spinner);
        Location selectedLocation = getSelectedLocation(type);
        Location location = getLocation(type);
        // If the spinner reports the location already stored for this level, as when a restored or
        // programmatic selection fires again, nothing is cleared or requested.
        if (location != null && selectedLocation != null && location.getId().equals(selectedLocation.getId())) return;

        // Choosing the header row gives a null selection, which only clears this level and the
        // ones below it; quarter has no child level, so it never sends a request.
        setLocation(type, selectedLocation);
        if (selectedLocation != null && type != QUARTER)
        {
            requestLocations(type, selectedLocation.getId());
        }
        updateViewState();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        // Each spinner is saved with its items and position so that restoreState can rebuild the
        // adapters without asking the model again.
        outState.putParcelableArray("currentSelectionPath", currentSelectionPath);
        outState.putParcelable("countrySpinnerState", new LocationSpinnerState(COUNTRY, countrySpinner));
        outState.putParcelable("citySpinnerState", new LocationSpinnerState(CITY, citySpinner));
        outState.putParcelable("townSpinnerState", new LocationSpinnerState(TOWN, townSpinner));
        outState.putParcelable("districtSpinnerState", new LocationSpinnerState(DISTRICT, districtSpinner));
        outState.putParcelable("quarterSpinnerState", new LocationSpinnerState(QUARTER, quarterSpinner));

        outState.putBoolean("requestInProgress", requestInProgress);
        outState.putBoolean("loadingInitialSelection", loadingInitialSelection);
    }

    /**
     * The listener is told of the cancel before the base class handles it.
     */
    @Override
    public void onCancel(DialogInterface dialog)
    {
        notifyCancelled();
        super.onCancel(dialog);
    }

    // Internal
    protected void showLocations(final LocationType locationType, ImmutableList<? extends Location> locations)
    {
        // For the city level, the entry with id "34" is replaced in place by three synthetic City
        // entries, one keeping id "34" and two using the ids "100001" and "100002".
        // requestLocations and confirmSelection treat those two ids specially. Other levels are
        // shown as delivered.
        Spinner spinner = getSpinner(locationType);
        SpinnerAdapter adapter;
        if (locationType == CITY)
        {
            this.locations = new ArrayList<Location>(ImmutableList.copyOf(locations).asList());
            cities = new ArrayList(this.locations);
            synchronized (this.locations)
            {
                int istanbulId = -1;
                for (int i = 0; i < this.locations.size(); i++)
                {
                    // add istanbul anatolian and european areas
                    if (Iterables.get(this.locations, i).getId().equals("34"))
                    {
                        istanbulId = i;
                        break;
                    }
                }

                // Example: if the entry with id "34" sits at index 5, it is removed, and the three
                // synthetic cities take indexes 5, 6 and 7, so the following cities move down by
                // two.
                if (istanbulId > -1)
                {
                    this.locations.remove(istanbulId);
                    cities = new ArrayList(this.locations);

                    City istanbulAll = new City("34", "İstanbul (Tümü)")
                    {
                    };
                    City istanbulAnatolian = new City("100001", "İstanbul (Anadolu)")
                    {
                    };
                    City istanbulEuropean = new City("100002", "İstanbul (Avrupa)")
                    {
                    };

                    cities.add(istanbulId, istanbulAll);
                    cities.add(istanbulId + 1, istanbulAnatolian);
                    cities.add(istanbulId + 2, istanbulEuropean);
                }
            }
            adapter = createAdapter(spinner.getContext(), locationType, cities);

        } else
        {
            adapter = createAdapter(spinner.getContext(), locationType, locations);
        }
        spinner.setAdapter(adapter);

        // Replay: the level's ordinal indexes the initial path. If the path has no entry for this
        // level, or the entry is null, replay ends here. Example: with a two-entry path, the level
        // with ordinal 2 finds no entry and ends replay.
        if (loadingInitialSelection)
        {
            if (initialSelectionPath == null
                    || locationType.ordinal() > initialSelectionPath.size())
            {
                loadingInitialSelection = false;
            } else
            {
                Location locationForSelection;
                if (locationType.ordinal() == initialSelectionPath.size())
                {
                    locationForSelection = null;
                } else
                {
                    locationForSelection = initialSelectionPath.get(locationType.ordinal());
                }

                if (locationForSelection == null)
                {
                    loadingInitialSelection = false;
                } else
                {
                    // Select the initially requested location and continue loading its child level
                    for (int i = 0; i < adapter.getCount(); i++)
                    {
                        // Only rows whose data is a Location can match; the header row at position
                        // 0 has no data.
                        Object item = adapter.getItem(i);
                        if (item instanceof LocationItem)
                        {
                            LocationItem locationItem = (LocationItem) item;
                            if (locationItem.data instanceof Location)
                            {
                                Location location = (Location) locationItem.data;
                                if (locationForSelection.getId().equals(location.getId()))
                                {
                                    // The match is stored and selected, and its children are
                                    // requested; returning here keeps requestInProgress true until
                                    // that next level arrives.
                                    setLocation(locationType, location);
                                    spinner.setSelection(i);
                                    if (LocationUtilities.getChildType(locationType) != null)
                                    {
                                        requestLocations(locationType, location.getId());
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    // Reached when no row matches the stored id, or the matched level has no child
                    // type, so replay stops with what has been selected so far.
                    loadingInitialSelection = false;
                }
            }
        }

        // Both flags are settled before the view refresh, so the spinners become enabled and
        // visible together.
        requestInProgress = false;
        updateViewState();
    }

    /**
     * A null type or id starts again from the country list. The two synthetic city ids are
     * answered at once from IstanbulTowns, so showLocations runs before this method returns and
     * clears requestInProgress again. Any other id asks the model for the children of that level.
     */
    private void requestLocations(final LocationType locationType, String locationId)
    {
        requestInProgress = true;

        if (locationType == null || locationId == null)
        {
            sendRequest(getModel().createCountriesRequest(), new LocationLoadCallback(COUNTRY));
            return;
        }

        if (locationType == CITY
                && (locationId.equals("100001") || locationId.equals("100002")))
        {

            if (locationId.equals("100001"))
            {
                showLocations(TOWN, IstanbulTowns.anatolian());
            } else if (locationId.equals("100002"))
            {
                showLocations(TOWN, IstanbulTowns.european());
            }

            return;
        }

        sendRequest(getModel().createLocationChildrenRequest(locationId, locationType),
                new LocationLoadCallback(LocationUtilities.getChildType(locationType)));
    }

    /**
     * Maps a spinner back to its level by identity; any spinner that does not belong to this
     * dialog causes an IllegalArgumentException.
     */
    private LocationType locationTypeOf(Spinner spinner)
    {
        LocationType locationType;
        if (spinner == countrySpinner)
        {
            locationType = COUNTRY;
        } else if (spinner == citySpinner)
        {
            locationType = CITY;
        } else if (spinner == townSpinner)
        {
            locationType = TOWN;
        } else if (spinner == districtSpinner)
        {
            locationType = DISTRICT;
        } else if (spinner == quarterSpinner)
        {
            locationType = QUARTER;
        } else
        {
            throw new IllegalArgumentException("type");
        }
        return locationType;
    }

    /**
     * Reads the slot of currentSelectionPath for a level, using the same order as setLocation.
     */
    private Location getLocation(LocationType locationType)
    {
        Location location;
        switch (locationType)
        {
        case COUNTRY:
            location = currentSelectionPath[0];
            break;
        case CITY:
            location = currentSelectionPath[1];
            break;
        case TOWN:
            location = currentSelectionPath[2];
            break;
        case DISTRICT:
            location = currentSelectionPath[3];
            break;
        case QUARTER:
            location = currentSelectionPath[4];
            break;
        default:
            throw new IllegalArgumentException("type");
        }
        return location;
    }

    private Spinner getSpinner(LocationType locationType)
    {
        Spinner spinner;
        switch (locationType)
        {
        case COUNTRY:
            spinner = countrySpinner;
            break;
        case CITY:
            spinner = citySpinner;
            break;
        case TOWN:
            spinner = townSpinner;
            break;
        case DISTRICT:
            spinner = districtSpinner;
            break;
        case QUARTER:
            spinner = quarterSpinner;
            break;
        default:
            throw new IllegalArgumentException("type");
        }
        return spinner;
    }

    /**
     * Example: setLocation(CITY, c) stores c in slot 1, removes the town, district and quarter
     * adapters, and nulls slots 2 to 4. setLocation(QUARTER, q) only stores q in slot 4. Adapters
     * at or above the given level are left alone.
     */
    void setLocation(LocationType locationType, Location location)
    {
        // Cases fall through so that every deeper level is cleared
        switch (locationType)
        {
        case COUNTRY:
            currentSelectionPath[0] = location;
            citySpinner.setAdapter(null);
            location = null;
        case CITY:
            currentSelectionPath[1] = location;
            townSpinner.setAdapter(null);
            location = null;
        case TOWN:
            currentSelectionPath[2] = location;
            districtSpinner.setAdapter(null);
            location = null;
        case DISTRICT:
            currentSelectionPath[3] = location;
            quarterSpinner.setAdapter(null);
            location = null;
        case QUARTER:
            break;
        default:
            return;
        }

        // Slot 4 gets the given location only when the level is QUARTER; for any other level the
        // fall-through has set location to null by now.
        currentSelectionPath[4] = location;
    }

    private void attachListeners()
    {
        for (LocationType locationType : LocationType.values())
        {
            getSpinner(locationType).setOnItemSelectedListener(this);
        }
    }

    /**
     * Returns null both for the header row and when the spinner has no adapter or selection.
     */
    private Location getSelectedLocation(LocationType locationType)
    {
        Object selectedItem = getSpinner(locationType).getSelectedItem();
        if (selectedItem instanceof LocationItem)
        {
            LocationItem locationItem = (LocationItem) selectedItem;
            if (locationItem.data instanceof Location)
            {
                return (Location) locationItem.data;
            } else
            {
                return null;
            }
        }
        return null;
    }

    /**
     * A spinner is visible only when it has an adapter and no replay is running, and it is
     * disabled while a request is pending. The progress bar shows during either a request or a
     * replay.
     */
    private void updateViewState()
    {
        for (LocationType locationType : LocationType.values())
        {
            Spinner spinner = getSpinner(locationType);
            if (spinner == null) continue;
            boolean hasAdapter = spinner.getAdapter() != null;
            spinner.setVisibility(hasAdapter && !loadingInitialSelection ? View.VISIBLE : View.GONE);
            spinner.setEnabled(!requestInProgress);
        }

        if (progressBar != null)
        {
            int visibility = requestInProgress || loadingInitialSelection ? View.VISIBLE : View.GONE;
            progressBar.setVisibility(visibility);
        }
    }

    private void notifyCancelled()
    {
        SelectionListener listener = FragmentHelper.find(this, SelectionListener.class);
        if (listener != null)
        {
            listener.onCancelled(getTag());
        }
    }

    /**
     * The dialog's tag is passed to the listener so the receiver can tell which dialog answered;
     * with no listener, OK does nothing.
     */
    private void confirmSelection()
    {
        SelectionListener listener = FragmentHelper.find(this, SelectionListener.class);
        if (listener != null)
        {
            if (!loadingInitialSelection)
            {
                ArrayList<Location> locations = new ArrayList<Location>();
                for (LocationType locationType : LocationType.values())
                {
                    Location location = getLocation(locationType);

                    // The two synthetic city ids are reported as the real id "34", with a label
                    // telling the two halves apart.
                    if (location != null && locationType == CITY && (location.getId().equals
                            ("100001") || location.getId().equals("100002")))
                    {
                        if (location.getId().equals("100001"))
                        {
                            location = new City("34", "İstanbul Anadolu")
                            {
                            };
                        } else if (location.getId().equals("100002"))
                        {
                            location = new City("34", "İstanbul Avrupa")
                            {
                            };
                        }
                    }

                    // The result stops at the first unchosen level, so it always holds a
                    // consecutive path from the country down.
                    if (location == null) break;

                    locations.add(location);
                }

                // Exactly two entries means a country and a city with no town chosen. For either
                // half of the synthetic city, every town of that half from IstanbulTowns is added
                // instead. The match is on the label set above.
                if (locations.size() == 2)
                {
                    if (locations.get(1).getLabel().equals("İstanbul Anadolu"))
                    {
                        locations.addAll(IstanbulTowns.anatolian());
                    } else if (locations.get(1).getLabel().equals("İstanbul Avrupa"))
                    {
                        locations.addAll(IstanbulTowns.european());
                    }
                }
                listener.onSelected(getTag(), locations);
            } else
            {
                // If replay is still running, the caller gets back exactly the path it passed in.
                listener.onSelected(getTag(), initialSelectionPath);
            }
        }
    }

    private void restoreState(Bundle savedInstanceState)
    {
        // The saved array may come back typed as Parcelable[], hence the copy into a Location[].
        Parcelable[] savedPath = savedInstanceState.getParcelableArray("currentSelectionPath");
        currentSelectionPath = new Location[savedPath.length];
        System.arraycopy(savedPath, 0, currentSelectionPath, 0, savedPath.length);
        FragmentActivity activity = getActivity();

        LocationSpinnerState state;
        state = savedInstanceState.getParcelable("countrySpinnerState");
        ((LocationSpinnerState) state).restoreSpinner(activity, countrySpinner);

        state = savedInstanceState.getParcelable("citySpinnerState");
        ((LocationSpinnerState) state).restoreSpinner(activity, citySpinner);

        state = savedInstanceState.getParcelable("townSpinnerState");
        ((LocationSpinnerState) state).restoreSpinner(activity, townSpinner);

        state = savedInstanceState.getParcelable("districtSpinnerState");
        ((LocationSpinnerState) state).restoreSpinner(activity, districtSpinner);

        state = savedInstanceState.getParcelable("quarterSpinnerState");
        ((LocationSpinnerState) state).restoreSpinner(activity, quarterSpinner);

        // Flags are restored as saved, so a request still pending at save time keeps the spinners
        // disabled after recreation.
        requestInProgress = savedInstanceState.getBoolean("requestInProgress");
        loadingInitialSelection = savedInstanceState.getBoolean("loadingInitialSelection");
    }

    /**
     * A null list gives a null adapter, which updateViewState reads as a hidden spinner. Otherwise
     * position 0 is a level-specific header row with no value, and the locations follow in order.
     */
    private static SpinnerAdapter createAdapter(Context context, LocationType type, List<? extends Location> locations)
    {
        SpinnerAdapter adapter;
        if (locations == null)
        {
            adapter = null;
        } else
        {
            List<LocationItem> items = new ArrayList<LocationItem>();

            LocationItem.Builder builder = new LocationItem.Builder<>();

            String header;
            switch (type)
            {
            case COUNTRY:
                header = context.getString(R.string.browsing_default_country);
                break;
            case CITY:
                header = context.getString(R.string.browsing_default_city);
                break;
            case TOWN:
                header = context.getString(R.string.browsing_default_town);
                break;
            case DISTRICT:
                header = context.getString(R.string.browsing_default_district);
                break;
            case QUARTER:
                header = context.getString(R.string.browsing_default_quarter);
                break;
            default:
                throw new IllegalArgumentException("type");
            }
            builder.label(header).value(null);
            items.add(builder.build());

            for (Location location : locations)
            {
                builder.label(location.getLabel()).value(location);
                items.add(builder.build());
            }

            int[] layouts = {android.R.layout.simple_spinner_item};
            int[] dropDownLayouts = {android.R.layout.simple_spinner_dropdown_item};
            // Every row uses the platform's simple spinner layouts, one for the closed view and
            // one for the dropdown.
            adapter = new LocationItem.ItemAdapter<>(context, items, layouts, dropDownLayouts, false);
        }
        return adapter;
    }

    /**
     * Remembers which level a request is for, so the loaded list reaches showLocations as that
     * level; for child requests this is the child type of the chosen level.
     */
    static final class LocationLoadCallback extends ResultCallback<AddressSelectionDialogFragment,
            ImmutableList<? extends Location>>
    {
        final LocationType locationType;

        LocationLoadCallback(LocationType locationType)
        {
            this.locationType = locationType;
        }

        @Override
        protected void onLoaded(AddressSelectionDialogFragment fragment, Result<ImmutableList<? extends Location>>
                result, ImmutableList<? extends Location> locations)
        {
            fragment.showLocations(locationType, locations);
        }
    }

    /**
     * Parcelable snapshot of one spinner: its level, its locations without the header row, and its
     * selected position.
     */
    public static class LocationSpinnerState implements Parcelable
    {
        private final LocationType locationType;
        private final ArrayList<Location> items;
        private final int selectedPosition;

        LocationSpinnerState(Parcel parcel)
        {
            locationType = Enum.valueOf(LocationType.class, parcel.readString());
            items = ParcelHelper.readLocations(parcel);
            selectedPosition = parcel.readInt();
        }

        /**
         * The header is not stored because createAdapter adds it again when restoring.
         * selectedPosition still counts the header, so position 3 maps to the third location both
         * before and after. A spinner with no adapter saves null items and stays without one after
         * restore.
         */
        LocationSpinnerState(LocationType locationType, Spinner spinner)
        {
            this.locationType = locationType;

            SpinnerAdapter adapter = spinner.getAdapter();
            if (adapter == null)
            {
                items = null;
            } else
            {
                int count = adapter.getCount();
                items = new ArrayList<Location>(count);
                for (int i = 0; i < count; i++)
                {
                    LocationItem item = (LocationItem) adapter.getItem(i);
                    if (item.data != null)
                    {
                        items.add((Location) item.data);
                    }
                }
            }

            selectedPosition = spinner.getSelectedItemPosition();
        }

        /**
         * Rebuilds the adapter, header included, and selects the saved position unless the spinner
         * had no selection.
         */
        void restoreSpinner(Context context, Spinner spinner)
        {
            spinner.setAdapter(createAdapter(spinner.getContext(), locationType, items));
            if (selectedPosition != Spinner.INVALID_POSITION)
            {
                spinner.setSelection(selectedPosition);
            }
        }

        @Override
        public int describeContents()
        {
            return 0;
        }

        /**
         * Writes the level by enum name, matching the Enum.valueOf read in the parcel constructor,
         * and writes fields in the order that constructor reads them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            dest.writeString(locationType.name());
            dest.writeList(items);
            dest.writeInt(selectedPosition);
        }

        public static final Creator<LocationSpinnerState> CREATOR = new Creator<LocationSpinnerState>()
        {
            @Override
            public LocationSpinnerState createFromParcel(Parcel source)
            {
                return new LocationSpinnerState(source);
            }

            @Override
            public LocationSpinnerState[] newArray(int size)
            {
                return new LocationSpinnerState[size];
            }
        };
    }

    /**
     * Implemented by whatever FragmentHelper.find locates for this fragment; both callbacks
     * receive the dialog's tag.
     */
    public static interface SelectionListener
    {
        void onCancelled(String tag);

        void onSelected(String tag, ArrayList<Location> selectedLocations);
    }
}
