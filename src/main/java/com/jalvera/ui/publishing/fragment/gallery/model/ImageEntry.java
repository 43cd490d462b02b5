/*
 * Image kind of MediaEntry that adds nothing beyond the shared constructor.
 */
package com.jalvera.ui.publishing.fragment.gallery.model;

public class ImageEntry extends MediaEntry {

    public ImageEntry(Long id, String path, int width, int height, Long duration) {
        super(id, path, width, height, duration);
    }

}
