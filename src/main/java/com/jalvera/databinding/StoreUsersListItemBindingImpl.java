/*
 * Fills a user row from a StoreUser: the avatar image from the profile picture URL, and the email,
 * name and status text. The name view is visible only when a name exists. setUser sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings reads all four fields once and writes every view
 * whenever either bit is set.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.model.account.store.response.StoreUser;

public class StoreUsersListItemBindingImpl extends StoreUsersListItemBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	// views
	public final androidx.constraintlayout.widget.ConstraintLayout container;

	public long mDirtyFlags = -1L;

	public StoreUsersListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Five slots, all tagged: the container at 0, then the avatar, name, email and status
		// views at 1 to 4.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	public StoreUsersListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot order differs from argument order: email comes from slot 3 and name from slot 2.
		super(bindingComponent, root, 0
			, (com.jalvera.arch.ui.view.CircleImageView) bindings[1]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[3]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[4]
			);
		this.avatarView.setTag(null);
		this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.container.setTag(null);
		this.emailView.setTag(null);
		this.nameView.setTag(null);
		this.statusView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (BR.b2 == variableId) {
			setUser((StoreUser) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setUser(StoreUser User) {
		this.mUser = User;
		// The flag is set under the lock so it does not race with executeBindings copying and
		// clearing it.
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.b2);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String userName = null;
		java.lang.String userEmail = null;
		com.jalvera.model.account.store.response.StoreUser user = mUser;
		java.lang.String javaLangStringUserProfilePictureUrl = null;
		java.lang.String javaLangStringUserStatus = null;
		boolean userNameJavaLangObjectNull = false;
		int androidDrawableWhiteLoaderAndroidDrawableWhiteLoader = 0;

		if ((dirtyFlags & 0x3L) != 0) {
			// The same drawable id is passed for all three trailing arguments of loadDefaultImage.
			androidDrawableWhiteLoaderAndroidDrawableWhiteLoader = com.jalvera.R.drawable.k5;

			// With no user every string stays null, so the views get null text and the name view
			// is hidden.
			if (user != null) {
				// read user.name
				userName = user.getName();
				// read user.email
				userEmail = user.getEmail();
				// read user.profilePictureUrl
				javaLangStringUserProfilePictureUrl = user.getProfilePictureUrl();
				// read user.status
				javaLangStringUserStatus = user.getStatus();
			}

			// read user.name != null
			userNameJavaLangObjectNull = (userName != null);
		}
		// For example, a user with an email but a null name shows the email, while setVisible gets
		// false for the name view.
		if ((dirtyFlags & 0x3L) != 0) {
			com.jalvera.arch.binding.ImageBindingAdapter.loadDefaultImage(this.avatarView, javaLangStringUserProfilePictureUrl, androidDrawableWhiteLoaderAndroidDrawableWhiteLoader, androidDrawableWhiteLoaderAndroidDrawableWhiteLoader, androidDrawableWhiteLoaderAndroidDrawableWhiteLoader);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailView, userEmail);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, userName);
			// Visibility depends only on the name being non-null, so an empty string still counts
			// as present.
			com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.nameView, userNameJavaLangObjectNull);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, javaLangStringUserStatus);
		}
	}
}
