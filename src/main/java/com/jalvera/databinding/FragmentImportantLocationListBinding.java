/*
 * Declares the views and variables of an important-places list: a RecyclerView and an empty-state
 * text, plus a places handler and a Resource. Their setters are left to a subclass, which reads
 * them when binding and on click.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.arch.data.Resource;
import com.jalvera.arch.ui.services.realestateindex.detail.importantplaces.ImportantPlacesView;

public abstract class FragmentImportantLocationListBinding extends ViewDataBinding {

    public ImportantPlacesView mPlaces;
    public Resource mResource;

    public final RecyclerView list;
    public final TextView emptyText;

    public FragmentImportantLocationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   RecyclerView list, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.emptyText = emptyText;
    }

    public abstract void setPlaces(ImportantPlacesView places);

    public abstract void setResource(Resource resource);
}
