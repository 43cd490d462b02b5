/*
 * Loads a district's apartment complexes from the remote data source, merges entries that share a
 * label into one entry that carries references to all of them, and puts a placeholder with id -1
 * at the front before handing the response to the callback. A null response or list becomes an
 * unexpected-response error instead. Filtering matches lower-cased labels against a quoted prefix
 * and leaves the placeholder out.
 */
package com.jalvera.arch.domain.classified.impl;

import android.text.TextUtils;

import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.remote.ApplicationRemoteDataSource;
import com.jalvera.arch.domain.classified.ApartmentComplexSelectionUseCase;
import com.jalvera.model.publishing.entity.ApartmentComplex;
import com.jalvera.model.publishing.response.ApartmentComplexResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class ApartmentComplexSelectionUseCaseImpl implements ApartmentComplexSelectionUseCase{

    public final ApplicationRemoteDataSource remoteDataSource;

    public ApartmentComplexSelectionUseCaseImpl(ApplicationRemoteDataSource remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public List filterComplexes(String pattern, List complexList) {
        // TextUtils.isEmpty also covers null, so no text returns the same list object with the
        // placeholder still in it; for "ab" the built regex is (^\Qab\E).*.
        if(TextUtils.isEmpty(pattern))
            return complexList;
        // The typed text is matched literally as a case-insensitive prefix
        return filterByPattern(complexList, String.format("(^%s).*", Pattern.quote(pattern.toLowerCase())));
    }

    @Override
    public void loadComplexes(Long districtId, ApartmentComplexSelectionUseCaseCallback callback) {
        remoteDataSource.fetchById(districtId, new BaseCallback<ApartmentComplexResponse>() {
            @Override
            public void onError(Error error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(ApartmentComplexResponse response) {
                // Only a non-null list reaches grouping and onComplexesLoaded.
                if(response == null || response.getList() == null)
                    callback.onError(GenericErrorHandlerFactory.unexpectedResponseError());
                else {
                    // Grouping runs before the placeholder is added, so the placeholder stays its
                    // own entry at index 0 and is never merged into a label group.
                    response.setList(groupComplexesByLabel(response.getList()));
                    applyPlaceholder(response.getList());
                    callback.onComplexesLoaded(response);
                }
            }
        });
    }

    // Prepends an entry with id -1; filtering skips it
    public final void applyPlaceholder(List complexList) {
        final ApartmentComplex placeholder = new ApartmentComplex();
        placeholder.setId(-1L);

        ArrayList<ApartmentComplex.ApartmentComplexReference> list = new ArrayList<>();
        list.add(placeholder.toReference());

        // Like every grouped entry, the placeholder holds a same-label list, here with one
        // reference built from itself.
        placeholder.setSameLabelList(list);
        // Inserts into the caller's list, which must be modifiable; the ArrayList from
        // groupComplexesByLabel is.
        complexList.add(0, placeholder);
    }

    /**
     * Keeps the first complex of each label in first-seen order and adds a reference to each later
     * same-label complex to that first one's list, leaving the later ones out. Example: labels A,
     * B, A give two entries, A holding two references and B one.
     */
    public final List groupComplexesByLabel(List complexList) {
        final List<ApartmentComplex> groupedComplexList = new ArrayList<>();
        String label;
        ApartmentComplex complex;
        int compoundIndex;
        // Indexes are stored 1-based so that 0 means the label was not seen yet
        Map<String, Integer> labelIndexArray = new HashMap<>();
        for(Object obj : complexList) {
            complex = (ApartmentComplex) obj;
            label = complex.getLabel();
            // Labels are keyed by their text, so only equal labels are merged into one group.
            // Null labels share one group.
            compoundIndex = labelIndexArray.containsKey(label) ? labelIndexArray.get(label) : 0;
            if(compoundIndex == 0) {
                ArrayList<ApartmentComplex.ApartmentComplexReference> sameLabelList =
                        new ArrayList<>();
                sameLabelList.add(complex.toReference());
                complex.setSameLabelList(sameLabelList);
                groupedComplexList.add(complex);
                // size() after the add is the new entry's position plus one, so the first group is
                // stored as 1 and found again at position 0.
                labelIndexArray.put(label, groupedComplexList.size());
            } else {
                groupedComplexList.get(compoundIndex - 1).getSameLabelList().add(
                        complex.toReference());
            }
        }
        return groupedComplexList;
    }

    /*
      Pattern compilation is a heavy-weight operation so
      this usage should be optimized in very long lists and/or high frequency user actions
     */
    public final List filterByPattern(List complexList, String pattern) {
        final List<ApartmentComplex> filteredComplexList = new ArrayList<>();
        ApartmentComplex complex;
        String complexName;
        for(Object obj : complexList) {
            complex = (ApartmentComplex) obj;
            // The null check comes first because comparing a null Long with -1L would unbox it and
            // throw.
            if(complex.getId() != null &&
                    complex.getId() == -1L)
                continue;
            // Every entry except the placeholder needs a non-null label, since toLowerCase is
            // called on it.
            complexName = complex.getLabel();
            // matches requires the whole label to match, which is why the built pattern ends in
            // .*.
            if(complexName.toLowerCase().matches(pattern))
                filteredComplexList.add(complex);
        }
        return filteredComplexList;
    }
}
