/*
 * Clickable item that shows a link title and, when the whole item is tapped, passes its stored url
 * to the listener. The constructor fills linkText as soon as super returns, so the base
 * constructor must already have bound it through onViewStubInflated. isValid only checks that a
 * required item has non-empty title text. setTextViewLinkContent replaces the title and validates
 * again, so the warning follows the new text.
 */
package com.jalvera.ui.publishing.custom_views;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalvera.R;

public class LinkClassifiedDetailItemView extends BaseClassifiedDetailItemView {

    /**
     * Fields
     */
    public TextView linkText;
    public String url;
    public LinkClassifiedDetailItemListener listener;
    public boolean required;

    /**
     * Listener
     */
    public interface LinkClassifiedDetailItemListener {
        void onLinkSelected(String urlLink);
    }

    public LinkClassifiedDetailItemView(Context context, String label, String hint, String tagValue, String linkTitle, String url,
                                        LinkClassifiedDetailItemListener listener, boolean required) {
        super(context, label, hint, tagValue, required);
        linkText.setText(linkTitle);
        this.url = url;
        this.listener = listener;
        this.required = required;
        // The click handler is set on the item view itself, so a tap anywhere on it opens the
        // link.
        setOnClickListener(this::onLinkClick);
    }

    /**
     * Click listener
     */
    private void onLinkClick(View view) {
        listener.onLinkSelected(url);
    }

    /**
     * Sets inflated view where it's possible to find nested views
     */
    @Override
    public void onViewStubInflated(View stubViewInfalted) {
        linkText = (TextView)stubViewInfalted.findViewById(R.id.gR);
    }

    /**
     * Validation
     */
    @Override
    public boolean isValid(boolean isNotifying) {
        // isNotifying is ignored; a non-required item is always valid and its warning hidden.
        if (required) {
            if (TextUtils.isEmpty(linkText.getText().toString())) {
                setWarningVisibility(true);
                return false;
            } else {
                setWarningVisibility(false);
                return true;
            }
        } else {
            setWarningVisibility(false);
            return true;
        }
    }

    /**
     * Setting data
     */
    @Override
    public void setItemData(ClassifiedDetailItemData itemData) {
        linkText.setText(itemData.getLabel());
    }

    @Override
    public ClassifiedDetailItemData getItemDataToSave() {
        // Saves the displayed title, not the url, with type 0.
        return new ClassifiedDetailItemData(linkText.getText().toString(), 0);
    }

    @Override
    public int getViewStubLayout() {
        return R.layout.sj;
    }

    public void setTextViewLinkContent(String newCategoryName){
        this.linkText.setText(newCategoryName);
        // Validating again after the change hides a warning that was shown while the title was
        // empty.
        isValid(true);
    }

    public void setRequired(boolean required){
        this.required = required;
    }
}
