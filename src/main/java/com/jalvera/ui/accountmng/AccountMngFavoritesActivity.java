/*
 * Shows the account's favorites in a three-page ViewPager with a styled tab strip, and sends an
 * analytics event when the second or third tab is selected. setupViewPager builds the fragment
 * list once in onCreate and hands it to FavoritesPagerAdapter. getSearchesFragment later reads
 * that same adapter field. Activity results that carry a conversation flag are passed on to the
 * page at index 1, and a dialog with the unreachable-account tag closes the screen.
 */
package com.jalvera.ui.accountmng;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.jalvera.R;
import com.jalvera.base.BaseActivity;
import com.jalvera.ui.accountmng.favorites.FavoriteListsFragment;
import com.jalvera.util.MessageDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;

import java.util.List;
import java.util.Vector;

import unnamed.DimensionUtils;

public class AccountMngFavoritesActivity extends BaseActivity<AccountMngFavoritesActivity> {

	/**
	 * Assigned in setupViewPager during onCreate; getSearchesFragment reads it, so that method
	 * must not run before onCreate.
	 */
	@NonNull private FavoritesPagerAdapter pagerAdapter;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.classifiedmng_activity_container);
		setCustomTitleRes(R.string.accountmng_favorites_title);
		setupViewPager();
	}

	/**
	 * Sayfa icerik ayarlarini yapar.
	 */
	private void setupViewPager() {
		List<Fragment> fragments = new Vector<>();

		fragments.add(FavoriteListsFragment.newInstance());
		fragments.add(AccountMngFavoriteSearhesFragment.newInstance());
		fragments.add(AccountMngFavoriteSellersFragment.newInstance());

		pagerAdapter = new FavoritesPagerAdapter(getSupportFragmentManager(), fragments);

		final ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
		// A limit of 3 covers both other pages from any position, so all three fragments stay
		// loaded instead of being destroyed on swipe.
		viewPager.setOffscreenPageLimit(3);
		viewPager.setAdapter(pagerAdapter);

		final PagerSlidingTabStrip tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);
		tabStrip.setViewPager(viewPager);
		tabStrip.setIndicatorColorResource(R.color.baseBlue);
		tabStrip.setDividerColorResource(R.color.baseBlue);
		tabStrip.setTextColorResource(R.color.baseBlue);
		tabStrip.setIndicatorHeight(DimensionUtils.dpToPx(this, 3));
		tabStrip.setUnderlineColorResource(R.color.baseBlue);
		tabStrip.setUnderlineHeight(DimensionUtils.dpToPx(this, 1));
		tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				// Empty
			}

			@Override
			public void onPageSelected(int position) {
				viewPager.setCurrentItem(position);
				tabStrip.a();
				// Tab analytics gonder
				sendTabAnalytics(position);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				// Empty
			}
		});
	}

	/**
	 * Analytics icin gerekli tab eventlerini gonderir.
	 *
	 * @param position The position of the new selected page
	 */
	private void sendTabAnalytics(final int position) {
		// Position 0, the first page, matches no case and sends no event; 1 and 2 map to the
		// searches and sellers events.
		switch (position) {
			case 1:
				trackEventBasic(GAHelper.Events.BO_FAVORILER_ARAMALAR);
				break;
			case 2:
				trackEventBasic(GAHelper.Events.BO_FAVORILER_SATICILAR);
				break;
			default:
				// Empty
		}

	}

	@Override
	public void onMessageDialogResult(final String tag, final MessageDialogFragment.Result result) {
		super.onMessageDialogResult(tag, result);
		if (tag.equals("getShowMyAccountUnReachableAction")) {
			finish();
		}
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK && data != null) {
			if (data.getIntExtra("conversation_deleted", 0) == 1) {
				// Both flags lead to the same call. The request code is cut to its low 16 bits,
				// for example 0x10005 & 0xffff = 5, so the fragment sees the plain code.
				getSearchesFragment().onActivityResult(requestCode & 0xffff, resultCode, data);
			} else if (data.getIntExtra("conversation_read", 0) == 1) {
				getSearchesFragment().onActivityResult(requestCode & 0xffff, resultCode, data);
			}
		}
	}

	private Fragment getSearchesFragment() {
		// FragmentPagerAdapter tags its fragments as android:switcher:<pager id>:<item id>, and
		// the default getItemId returns the position. This finds the attached page-1 fragment,
		// which after a re-creation may not be the instance held in the list.
		final Fragment attached = getSupportFragmentManager().findFragmentByTag(
				"android:switcher:" + R.id.viewPager + ":" + pagerAdapter.getItemId(1));
		return attached != null ? attached : pagerAdapter.fragments.get(1);
	}

	public class FavoritesPagerAdapter extends FragmentPagerAdapter {
		/**
		 * Loaded when the adapter is constructed, which needs the outer activity's resources;
		 * getPageTitle indexes it by page position.
		 */
		private final String[] titles = getResources().getStringArray(R.array.accountmng_my_classified_tab_titles);
		private final List<Fragment> fragments;

		FavoritesPagerAdapter(final FragmentManager fm, final List<Fragment> fragments) {
			super(fm);
			this.fragments = fragments;
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		@Override
		public Fragment getItem(final int position) {
			return fragments.get(position);
		}

		@Override
		public CharSequence getPageTitle(final int position) {
			return titles[position];
		}
	}

}
