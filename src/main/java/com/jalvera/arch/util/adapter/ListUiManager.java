package com.jalvera.arch.util.adapter;

/**
 * Holds the item renderers and the optional footer renderer of a list.
 */
public final class ListUiManager<T> {
    /**
     * Footer renderer of this UI manager, may be null if there is no footer.
     */
    public final FooterRenderer footerRenderer;
    public final ItemRenderer[] renderers;

    public ListUiManager(FooterRenderer footerRenderer, ItemRenderer... renderer) {
        this.renderers = renderer;
        this.footerRenderer = footerRenderer;
    }

    /**
     * Checks whether all renderers are enabled as default or not.
     */
    public boolean allRenderersEnabled() {
        for (ItemRenderer r : renderers) {
            // A null or empty renderer array reports true in the empty case and throws on null.
            if (!r.alwaysEnabled) {
                return false;
            }
        }
        return true;
    }

    /**
     * Order matters: the first renderer that is visible at an index wins.
     */
    public ItemRenderer findRenderer(int index, Adapter adapter) {
        for (ItemRenderer renderer : renderers) {
            if (renderer.isVisibleAt(index, adapter)) {
                return renderer;
            }
        }
        return null;
    }

    /**
     * Returns the number of renderers for this list manager.
     */
    public int getRendererCount() {
        return renderers.length;
    }

    /**
     * Returns the renderer index to be used at the given instance.
     */
    public int getRendererIndex(int itemIndex, Adapter adapterContext) {

        for (int i = 0; i < renderers.length; i++) {
            ItemRenderer renderer = renderers[i];
            if (renderer.isVisibleAt(itemIndex, adapterContext)) {
                // The first visible renderer decides the index: -1 unless it is item-filtered, so
                // later renderers are never consulted.
                return renderer.itemFiltered ? i : -1;
            }
        }
        return -1;
    }

}
