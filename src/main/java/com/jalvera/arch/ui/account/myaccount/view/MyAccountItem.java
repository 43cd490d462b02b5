package com.jalvera.arch.ui.account.myaccount.view;

import com.jalvera.api.entities.core.domain.myinfo.vehiclepackage.ApprovalPage;
import com.jalvera.arch.util.model.TextOrResourceValue;

/**
 * One row of the my-account screen: its text and value, the action a tap runs, and how the row is
 * decorated (photo, badge, new tag).
 */
public abstract class MyAccountItem {

    /**
     * What a tap on a row does: id is the row's view id, tag selects the handler and payload
     * carries extra data for it, such as a user id.
     */
    public static class Action {
        private final int id;
        private final int tag;
        private final Object payload;

        public Action(int id, int tag, Object payload) {
            this.id = id;
            this.tag = tag;
            this.payload = payload;
        }

        public Action(int id, int tag) {
            this(id, tag, null);
        }

        /**
         * An action with a tag only, for rows that have no view of their own.
         */
        public Action(int tag) {
            this(0, tag, null);
        }

        public int getId() {
            return id;
        }

        public int getTag() {
            return tag;
        }

        public Object getPayload() {
            return payload;
        }
    }

    /**
     * The information card of a pending or rejected request: its title and text, the status the
     * server sent and the page the card's button opens.
     */
    public static class InfoPage {
        private final String title;
        private final String text;
        private final String status;
        private final ApprovalPage detail;

        public InfoPage(String title, String text, String status, ApprovalPage detail) {
            this.title = title;
            this.text = text;
            this.status = status;
            this.detail = detail;
        }

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public String getStatus() {
            return status;
        }

        public ApprovalPage getDetail() {
            return detail;
        }
    }

    /**
     * A row photo; url "NONE" means there is none and the default image is shown.
     */
    public static class Photo {
        private final String url;
        private final int resourceDefaultImage;

        public Photo(String url, int resourceDefaultImage) {
            this.url = url;
            this.resourceDefaultImage = resourceDefaultImage;
        }

        public String getUrl() {
            return url;
        }

        public int getResourceDefaultImage() {
            return resourceDefaultImage;
        }
    }

    public abstract TextOrResourceValue getText();

    public abstract String getSubtitle();

    /**
     * The value shown at the end of the row, or null for none.
     */
    public abstract String getCount();

    /**
     * The number in the row's badge, shown while the row is highlighted.
     */
    public abstract int getPhotoCount();

    public abstract Photo getPhoto();

    public abstract Action getAction();

    public abstract InfoPage getInfoPage();

    public abstract boolean isClickable();

    public abstract boolean isHighlighted();

    public abstract boolean isNewTag();
}
