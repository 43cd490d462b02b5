/*
 * Shows the user's messages in a four-page ViewPager. It can open a given tab and pass a thread,
 * topic or notification id from the launching intent to the page that shows it. onCreate calls
 * loadExtras, which reads the intent extras, sends the base messages event and then builds the
 * pager. The page order is the same in every case; only which fragment gets the ids changes.
 * Selecting one of the first three pages sends its own analytics event.
 */
package com.jalvera.ui.accountmng;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import com.astuetz.PagerSlidingTabStrip;
import com.jalvera.R;
import com.jalvera.base.BaseActivity;
import com.jalvera.ui.accountmng.messages.MobileNotificationPermissionsFragment;
import com.jalvera.util.MessageDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;

import java.util.List;
import java.util.Vector;

import unnamed.DimensionUtils;

public class AccountMngMessagesActivity extends BaseActivity<AccountMngMessagesActivity> {

	/**
	 * The values match page indices 0 to 2; loadExtras uses MSG's ordinal, also 0, as the default
	 * tab.
	 */
	public enum MessageTabs {
		MSG(0), GET(1), INFO(2);

		private final int value;

		MessageTabs(final int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	private int tabId;
	private String threadId;
	private String notificationId;
	private String topicId;
	private MessagesPagerAdapter pagerAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.classifiedmng_activity_container);
		setCustomTitleRes(R.string.accountmng_messages_title);
		loadExtras();
	}

	private void loadExtras() {
		tabId = getIntent().getExtras().getInt("com.jalvera.ui.accountmng.tabid", MessageTabs.MSG.ordinal());
		topicId = getIntent().getExtras().getString("extra_topic_id");
		threadId = getIntent().getExtras().getString("extra_thread_id");
		notificationId = getIntent().getExtras().getString("extraNotificationId");

		trackEventBasic(GAHelper.Events.BO_MESAJ);

		setupViewPager();
	}

	private void setupViewPager() {

		List<Fragment> fragments = new Vector<Fragment>();
		// The ids are used only when both topic and thread are set, or when a notification id is
		// set. Otherwise, or for a tab id outside 0 to 2, every page is built without ids.
		if (((!TextUtils.isEmpty(topicId) && !TextUtils.isEmpty(threadId)) || !TextUtils.isEmpty(notificationId))) {
			switch (tabId) {
			// The tab id chooses the page that receives the ids: 0 and 1 give thread and topic to
			// the first or second messages list, and 2 gives the notification id to the
			// information page. With only a notification id and tab 0, the first list gets
			// whatever thread and topic hold, possibly null.
			case 0:
				fragments.add(AccountMngMessagesFragment.newInstance(false, threadId, topicId));
				fragments.add(AccountMngMessagesFragment.newInstance(true));
				fragments.add(AccountMngInformationFragment.newInstance());
				fragments.add(MobileNotificationPermissionsFragment.newInstance());
				break;
			case 1:
				fragments.add(AccountMngMessagesFragment.newInstance(false));
				fragments.add(AccountMngMessagesFragment.newInstance(true, threadId, topicId));
				fragments.add(AccountMngInformationFragment.newInstance());
				fragments.add(MobileNotificationPermissionsFragment.newInstance());
				break;
			case 2:
				fragments.add(AccountMngMessagesFragment.newInstance(false));
				fragments.add(AccountMngMessagesFragment.newInstance(true));
				fragments.add(AccountMngInformationFragment.newInstance(notificationId));
				fragments.add(MobileNotificationPermissionsFragment.newInstance());
				break;
			default:
				addDefaultFragments(fragments);
				break;
			}
		} else {
			addDefaultFragments(fragments);
		}

		pagerAdapter = new MessagesPagerAdapter(getSupportFragmentManager(), fragments);

		final ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
		// With four pages, a limit of 3 keeps every page loaded from any position.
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
			}

			@Override
			public void onPageSelected(int position) {
				viewPager.setCurrentItem(position);
				tabStrip.a();

				// The fourth page, index 3, sends no event.
				if (position == 0) {
					trackEventBasic(GAHelper.Events.BO_MESAJ);
				} else if (position == 1) {
					trackEventBasic(GAHelper.Events.BO_GET_MESAJ);
				} else if (position == 2) {
					trackEventBasic(GAHelper.Events.BO_BILGILENDIRME);
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		// Runs after the listener is attached, so a non-zero tabId goes through onPageSelected and
		// sends that tab's event besides the one sent in loadExtras.
		viewPager.setCurrentItem(tabId);
	}

	/**
	 * Same four pages in the same order as the switch, with no ids, so page indices stay fixed.
	 */
	private void addDefaultFragments(List<Fragment> fragments) {
		fragments.add(AccountMngMessagesFragment.newInstance(false));
		fragments.add(AccountMngMessagesFragment.newInstance(true));
		fragments.add(AccountMngInformationFragment.newInstance());
		fragments.add(MobileNotificationPermissionsFragment.newInstance());
	}

	class MessagesPagerAdapter extends FragmentPagerAdapter {

		/**
		 * Read at construction from the activity's resources; getPageTitle indexes it by page
		 * position.
		 */
		private String[] titles = getResources().getStringArray(R.array.accountmng_my_messages_tab_titles);
		private List<Fragment> fragments;

		public MessagesPagerAdapter(final FragmentManager fm, final List<Fragment> fragments) {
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

	@Override
	public void onMessageDialogResult(final String tag, final MessageDialogFragment.Result result) {
		super.onMessageDialogResult(tag, result);
		// Only this dialog tag closes the screen; other results go just to the base class.
		if (tag.equals("getShowMyAccountUnReachableAction")) {
			finish();
		}
	}
}
