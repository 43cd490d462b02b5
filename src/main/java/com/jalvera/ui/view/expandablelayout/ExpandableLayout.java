/*
 * Keeps two parallel structures in step: the sections list and this layout's child views. Each
 * child view is a block whose view 0 is the parent row and whose view 1 is a container for the
 * child rows. addSection appends to both structures. Tapping a parent row runs toggle, which flips
 * the section's flag and re-renders the row. toggle then either fills the container through
 * showChildren or empties it and notifies the collapse listener.
 */
package com.jalvera.ui.view.expandablelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvera.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical list of sections, each a parent row that opens and closes the child rows under it
 * when tapped. The rows are inflated from the parentLayout and childLayout attributes and filled
 * by the {@link Renderer}; child i of this layout is the block of section i.
 */
public class ExpandableLayout extends LinearLayout {

    public interface Renderer<P, C> {
        void renderParent(View view, P item, boolean isExpanded, int parentPosition);

        void renderChild(View view, C item, int parentPosition, int childPosition);
    }

    public interface CollapseListener<P> {
        void onCollapsed(int sectionIndex, P item, View sectionView);
    }

    private final List<Section> sections = new ArrayList<>();
    /**
     * addSection, toggle and showChildren all use this without a null check, so it must be set
     * before the first section is added.
     */
    private Renderer renderer;
    private CollapseListener collapseListener;
    /**
     * Layout resource ids read from XML attributes. A missing attribute, or the one-argument
     * constructor, leaves the id at 0, and nothing else in this class sets it.
     */
    private int parentLayout;
    private int childLayout;

    public ExpandableLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLayout);
        parentLayout = typedArray.getResourceId(R.styleable.ExpandableLayout_expandableParentLayout, 0);
        childLayout = typedArray.getResourceId(R.styleable.ExpandableLayout_expandableChildLayout, 0);
        typedArray.recycle();
    }

    public void setRenderer(Renderer renderer) {
        this.renderer = renderer;
    }

    public void setCollapseListener(CollapseListener collapseListener) {
        this.collapseListener = collapseListener;
    }

    /**
     * Returns the live list itself, so changing it directly does not add or remove any rows.
     */
    public List<Section> getSections() {
        return sections;
    }

    /**
     * Adds the section's block at the end; a section that starts expanded shows its children
     * right away.
     */
    public void addSection(Section section) {
        // Taken before the add, so it is both the new section's index and the index of its block.
        // With 2 sections present, the new one is 2.
        int index = sections.size();
        sections.add(section);
        LinearLayout block = new LinearLayout(getContext());
        block.setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View parentView = inflater.inflate(parentLayout, block, false);
        block.addView(parentView);
        LinearLayout childContainer = new LinearLayout(getContext());
        childContainer.setOrientation(VERTICAL);
        block.addView(childContainer);
        addView(block);
        // Looks the index up at click time. Section does not override equals, so indexOf finds
        // this exact object.
        parentView.setOnClickListener(v -> toggle(sections.indexOf(section)));
        renderer.renderParent(parentView, section.parent, section.expanded, index);
        if (section.expanded) {
            showChildren(index);
        }
    }

    /**
     * Also forgets the sections, so the next addSection starts again from section 0.
     */
    @Override
    public void removeAllViews() {
        super.removeAllViews();
        sections.clear();
    }

    private void toggle(int index) {
        Section section = sections.get(index);
        LinearLayout block = (LinearLayout) getChildAt(index);
        section.expanded = !section.expanded;
        renderer.renderParent(block.getChildAt(0), section.parent, section.expanded, index);
        if (section.expanded) {
            showChildren(index);
        } else {
            ((LinearLayout) block.getChildAt(1)).removeAllViews();
            if (collapseListener != null) {
                collapseListener.onCollapsed(index, section.parent, block);
            }
        }
    }

    private void showChildren(int index) {
        Section section = sections.get(index);
        LinearLayout childContainer = (LinearLayout) ((LinearLayout) getChildAt(index)).getChildAt(1);
        childContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Three children give three inflated rows, rendered with childPosition 0, 1 and 2 and with
        // the section's index as parentPosition.
        for (int i = 0; i < section.children.size(); i++) {
            View childView = inflater.inflate(childLayout, childContainer, false);
            childContainer.addView(childView);
            renderer.renderChild(childView, section.children.get(i), index, i);
        }
    }
}
