package com.jalvera.ui.view.expandablelayout;

import java.util.ArrayList;
import java.util.List;

/**
 * One block of an {@link ExpandableLayout}: a parent row and the child rows shown under it while
 * the block is expanded.
 */
public class Section<P, C> {

    public P parent;
    public List<C> children = new ArrayList<>();
    public boolean expanded;
}
