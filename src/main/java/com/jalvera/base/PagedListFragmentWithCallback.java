/*
 * PagedListFragment that passes result objects to one optional listener. notifyListener does
 * nothing while no listener is set.
 */
package com.jalvera.base;

public class PagedListFragmentWithCallback extends PagedListFragment {

    public PagedListFragmentListener listener;

    public static interface PagedListFragmentListener {

        void onResult(Object object);
    }

    public void notifyListener(Object object) {
        if(listener != null) listener.onResult(object);
    }

    public void setListener2(PagedListFragmentListener listener) {
        this.listener = listener;
    }
}
