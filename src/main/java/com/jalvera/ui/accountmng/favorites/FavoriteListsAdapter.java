/*
 * Binds each favorite list into one row of a vertical list. onCreateViewHolder inflates the row
 * and caches its child views in ViewHolder, and onBindViewHolder fills the name, size, a color
 * bar, the thumbnail and the action buttons from one MyFavoriteList. Whether the delete, owner and
 * sign-out controls show depends on the list's share info and on whether it is the only list.
 * Every click goes through a private handler to the OnItemClickListener given at construction, so
 * the adapter never changes data itself. The items list is held by reference, so changes the
 * caller makes to it appear after a notify call.
 */
package com.jalvera.ui.accountmng.favorites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.base.UiUtilities;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.Platform;
import com.jalvera.model.account.myinfo.response.MyFavoriteList;
import com.jalvera.model.account.myinfo.response.MyFavoriteListDetail;
import com.jalvera.model.favorites.entity.FolderShareInfo;
import com.jalvera.model.favorites.entity.FolderShareWith;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

final class FavoriteListsAdapter extends RecyclerView.Adapter<FavoriteListsAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; the owner changes it in place and then notifies the adapter.
     * If it is null, getItemCount reports zero rows.
     */
    private final List<MyFavoriteList> items;
    private final OnItemClickListener listener;
    /**
     * Used for the size string and the color bar lookups in onBindViewHolder.
     */
    private Context context;
    private final AppConfigProvider configProvider;

    public FavoriteListsAdapter(Context context, List<MyFavoriteList> items, OnItemClickListener listener, AppConfigProvider configProvider) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.configProvider = configProvider;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View userPlaceView = inflater.inflate(R.layout.Jc, parent, false);
        return new ViewHolder(userPlaceView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        MyFavoriteList item = items.get(position);
        // A null entry returns before anything is set, so the recycled holder keeps the text,
        // visibility and click handlers of the row it showed before.
        if (item == null) {
            return;
        }

        // On the TOGG platform the share button gets no start drawable here, so it keeps whatever
        // the layout or an earlier binding gave it.
        if(!Platform.TOGG.equals(configProvider.getPlatform())) {
            UiUtilities.setDrawableStart(viewHolder.getShareButton(), R.drawable.M1, 0, R.dimen.l);
        }
        UiUtilities.setDrawableStart(viewHolder.getEditButton(), R.drawable.p2, 0, R.dimen.l);
        UiUtilities.setDrawableStart(viewHolder.getDeleteButton(), R.drawable.j2, 0, R.dimen.l);
        UiUtilities.setDrawableStart(viewHolder.getSignOutButton(), R.drawable.K4, 0, R.dimen.l);

        MyFavoriteListDetail detail = item.getDetail();
        // With no detail the row stops right after the icons are set; the name, size, color,
        // buttons and thumbnail stay as the recycled holder had them.
        if (detail == null) {
            return;
        }

        viewHolder.getNameView().setText(detail.getName());
        viewHolder.getSizeView().setText(context.getString(R.string.yp, item.getSize()));
        // The colors repeat every five rows; see colorForPosition.
        viewHolder.getColorBar().setBackgroundColor(ContextCompat.getColor(context, colorForPosition(position)));

        FolderShareInfo folderSharedInfo = item.getFolderSharedInfo();

        // When this is the only list and the user owns it, the delete button and the whole actions
        // row are hidden. Every other case shows both and rebinds the delete handler, because a
        // recycled holder may have had them hidden.
        if (items != null && items.size() == 1) {

            //if folder is the owners
            if (folderSharedInfo != null && folderSharedInfo.isFolderOwner()) {
                viewHolder.getDeleteButton().setVisibility(View.GONE);
                viewHolder.getActionsRow().setVisibility(View.GONE);
            } else {
                viewHolder.getDeleteButton().setVisibility(View.VISIBLE);
                viewHolder.getActionsRow().setVisibility(View.VISIBLE);
                viewHolder.getDeleteButton().setOnClickListener(v -> onDeleteClicked(detail, v));
            }

        } else {
            viewHolder.getDeleteButton().setVisibility(View.VISIBLE);
            viewHolder.getActionsRow().setVisibility(View.VISIBLE);
            viewHolder.getDeleteButton().setOnClickListener(v -> onDeleteClicked(detail, v));
        }

        // Rebuilt on every bind from the entries whose email is not empty. This same instance goes
        // to both the shared-with dialog and the share screen.
        List<String> sharedEmailsList = new ArrayList<String>();
        if (folderSharedInfo != null && !ValidationUtilities.isEmptyCollection(folderSharedInfo.getSharedWith())) {
            for (FolderShareWith folderSharedEmail : folderSharedInfo.getSharedWith()) {

                if (!ValidationUtilities.isEmptyText(folderSharedEmail.getEmail())) {
                    sharedEmailsList.add(folderSharedEmail.getEmail());
                }
            }
        }

        // When there is no share info, the owner container and share-with visibility is left as
        // the recycled holder had it, and sign-out is hidden.
        if (folderSharedInfo != null) {
            if (folderSharedInfo.isFolderOwner()) {
                viewHolder.getOwnerContainer().setVisibility(View.VISIBLE);
                viewHolder.getSignOutButton().setVisibility(View.GONE);

                // The shared-with button appears only for owners who have at least one non-empty
                // email in the share list.
                if (sharedEmailsList.size() > 0) {
                    viewHolder.getShareWithButton().setVisibility(View.VISIBLE);
                    viewHolder.getShareWithButton().setOnClickListener(v -> onSharedWithClicked(item, sharedEmailsList, v));
                } else {
                    viewHolder.getShareWithButton().setVisibility(View.GONE);
                }

            } else {
                // A user who does not own the list gets sign-out instead of the owner controls.
                viewHolder.getOwnerContainer().setVisibility(View.GONE);
                viewHolder.getShareWithButton().setVisibility(View.GONE);
                viewHolder.getSignOutButton().setOnClickListener(v -> onSignOutClicked(position, v));
                viewHolder.getSignOutButton().setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.getSignOutButton().setVisibility(View.GONE);
        }

        // Picasso loads asynchronously into the recycled ImageView and replaces any earlier
        // request made for that view.
        Picasso.get()
                .load(item.getThumbNail())
                .into(viewHolder.getThumbnailView());

        // Edit, open and sign-out pass the position as it was when the row was bound. The receiver
        // indexes its own list with that number, so both lists must stay in the same order.
        viewHolder.getEditButton().setOnClickListener(s -> onEditClicked(position, s));
        viewHolder.itemView.setOnClickListener(view -> onOpenDetailClicked(position, view));
        // The share button is wired on every bind, even on the platform where its drawable was
        // skipped.
        viewHolder.getShareButton().setOnClickListener(view -> onShareClicked(item, sharedEmailsList, view));
    }

    private void onSharedWithClicked(MyFavoriteList item, List<String> sharedEmailsList, View view) {
        // Reads the name from the item again; the item had a detail when this handler was bound.
        listener.onShowSharedWith(item.getDetail().getName(), sharedEmailsList);
    }

    private void onShareClicked(MyFavoriteList item, List<String> sharedEmailsList, View view) {
        // The cast holds because onBindViewHolder created the list as an ArrayList.
        listener.onShareList(item.getDetail().getId(), (ArrayList<String>) sharedEmailsList);
    }

    private void onSignOutClicked(int position, View v) {
        listener.onSignOut(position);
    }

    private void onEditClicked(int position, View view) {
        listener.onEditList(position);
    }

    private void onOpenDetailClicked(int position, View view) {
        listener.onOpenDetail(position);
    }

    private void onDeleteClicked(MyFavoriteListDetail detail, View v) {
        // Sends the numeric id in string form, so id 42 becomes "42"; the fragment keeps it until
        // the user confirms the delete.
        listener.onDeleteList(String.valueOf(detail.getId()));
    }

    private @ColorRes
    int colorForPosition(int position) {
        // Picks one of five colors by position modulo 5. For example, row 7 gives 7 % 5 = 2, which
        // is the third color. The default branch is reached only for a negative position, whose
        // remainder is negative.
        switch (position % 5) {
            case 0:
                return R.color.J0;
            case 1:
                return R.color.K0;
            case 2:
                return R.color.L0;
            case 3:
                return R.color.M0;
            case 4:
                return R.color.N0;
            default:
                return R.color.J0;
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Implemented by the host. Positions refer to the list passed to the constructor, and ids come
     * from each list's detail.
     */
    public interface OnItemClickListener {

        void onDeleteList(String id);

        void onEditList(int position);

        void onOpenDetail(int position);

        void onShowSharedWith(String name, List<String> sharedEmails);

        void onSignOut(int position);

        void onShareList(Long id, ArrayList<String> sharedEmails);

    }

    /**
     * Looks up every child view once, when the row is inflated, so binding does not search the
     * view tree each time a row scrolls in.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {

        private final ViewGroup colorBar;
        private final ViewGroup ownerContainer;
        private final ImageView thumbnailView;
        private final ImageView shareWithButton;
        private final TextView nameView;
        private final TextView sizeView;
        private final TextView editButton;
        private final TextView deleteButton;
        private final TextView shareButton;
        private final TextView signOutButton;
        /**
         * Its visibility is always set together with the delete button.
         */
        private final View actionsRow;

        public ViewHolder(View view) {

            super(view);

            colorBar = view.findViewById(R.id.oK);
            ownerContainer = view.findViewById(R.id.Yu);

            thumbnailView = view.findViewById(R.id.hq);
            shareWithButton = view.findViewById(R.id.Wp);

            nameView = view.findViewById(R.id.KU);
            sizeView = view.findViewById(R.id.LU);

            editButton = view.findViewById(R.id.oU);
            deleteButton = view.findViewById(R.id.jU);
            shareButton = view.findViewById(R.id.sV);
            signOutButton = view.findViewById(R.id.vV);
            actionsRow = view.findViewById(R.id.h20);
        }

        final ImageView getShareWithButton() {
            return shareWithButton;
        }

        final ImageView getThumbnailView() {
            return thumbnailView;
        }

        final TextView getNameView() {
            return nameView;
        }

        final TextView getSizeView() {
            return sizeView;
        }

        final TextView getEditButton() {
            return editButton;
        }

        final TextView getDeleteButton() {
            return deleteButton;
        }

        final TextView getShareButton() {
            return shareButton;
        }

        final ViewGroup getOwnerContainer() {
            return ownerContainer;
        }

        final ViewGroup getColorBar() {
            return colorBar;
        }

        final View getActionsRow() {
            return actionsRow;
        }

        public TextView getSignOutButton() {
            return signOutButton;
        }
    }
}
