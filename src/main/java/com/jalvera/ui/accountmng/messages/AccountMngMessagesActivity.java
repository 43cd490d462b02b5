/*
 * Hosts the account messaging area as swipeable tabs. onCreate inflates the layout and calls
 * readIntentExtras, which copies the tab index, the topic, thread and notification ids and the
 * flags from the intent, then builds the pager. setupViewPager picks a fragment list: with a topic
 * and thread, or with a notification id, the chosen tab gets a fragment opened on that item;
 * otherwise five default fragments are used. MyPagerAdapter drops the GET title and fragment in
 * the PRO app, which shifts indices, so page tracking and the starting tab are remapped for PRO. A
 * dialog result carrying the unreachable-account action closes the screen.
 */
package com.jalvera.ui.accountmng.messages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalvera.R;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.common.bridge.App;
import com.jalvera.ui.accountmng.AccountMngInformationFragment;
import com.jalvera.ui.accountmng.AccountMngMessagesFragment;
import com.jalvera.ui.accountmng.permissions.readunread.ReadUnreadInfoFragment;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

@AndroidEntryPoint
public class AccountMngMessagesActivity extends Hilt_AccountMngMessagesActivity<AccountMngMessagesActivity> {

    /**
     * Index of the tab to open; it defaults to the ordinal of MSG and is remapped for PRO before
     * use.
     */
    public int tabId;
    public String topicId;
    public String threadId;
    public String notificationId;
    public boolean blockUser;
    public boolean groupedMessage;
    public boolean depositFlag;

    /**
     * Each value holds an int equal to its ordinal; this file reads ordinal() rather than
     * getValue().
     */
    public enum MessageTabs {
        MSG(0),
        GET(1),
        INFO(2);

        private final int value;

        MessageTabs(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Example: createIntent(ctx, MessageTabs.INFO.ordinal()) opens the information tab, which is
     * index 1 in PRO after the remap in setupViewPager.
     */
    public static Intent createIntent(Context context, int tabId) {
        Intent intent = new Intent(context, AccountMngMessagesActivity.class);
        intent.putExtra("com.jalvera.ui.accountmng.tabid", tabId);
        return intent;
    }

    /**
     * Needs extras on the intent; it builds the pager, so it must run after setContentView.
     */
    private void readIntentExtras() {
        tabId = getIntent().getExtras().getInt("com.jalvera.ui.accountmng.tabid", MessageTabs.MSG.ordinal());
        topicId = getIntent().getExtras().getString("extra_topic_id");
        threadId = getIntent().getExtras().getString("extra_thread_id");
        notificationId = getIntent().getExtras().getString("extraNotificationId");
        blockUser = getIntent().getExtras().getBoolean("is_block_user");
        depositFlag = getIntent().getExtras().getBoolean("extra_is_deposit", false);
        groupedMessage = getIntent().getExtras().getBoolean("is_grouped_message");

        setupViewPager();
    }

    public class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * Read when the adapter is constructed, through the enclosing activity's resources.
         */
        public String[] pageTitles = getResources().getStringArray(R.array.c);
        public List fragments;

        public MyPagerAdapter(FragmentManager fragmentManager, List fragments) {
            super(fragmentManager);
            // The title is removed by its text and the fragment by index 1, so both must sit at
            // position 1 for titles and pages to stay aligned; the list passed in is changed in
            // place.
            if (getAppConfigProvider().getApp().equals(App.PRO)) {
                {
                    List<String> stringList = new ArrayList<>(Arrays.asList(pageTitles));
                    stringList.remove("GET MESAJLARI");
                    pageTitles = stringList.toArray(new String[0]);
                    fragments.remove(1);
                }
            }
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            // The page count follows the fragment list, and getPageTitle indexes pageTitles with
            // the same position.
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) this.fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Generate title based on item position
            return pageTitles[position];
        }
    }

    private void setupViewPager() {
        List<Fragment> fragments = new Vector<Fragment>();

        // && binds tighter than ||, so this reads as (topic and thread both set) or (notification
        // id set).
        if (topicId != null && !topicId.isEmpty() && threadId != null && !threadId.isEmpty() || notificationId != null && !notificationId.isEmpty()) {
            // Each case places the fragment opened on the given item at the index named by tabId;
            // these lists hold four fragments and leave out the read-info tab.
            switch (tabId) {
                case 0:
                    fragments.add(AccountMngMessagesFragment.newInstanceForTopic(false, threadId, topicId, blockUser, groupedMessage));
                    fragments.add(AccountMngMessagesFragment.newInstanceWithBanDialog(true, true));
                    fragments.add(AccountMngInformationFragment.newInstance());
                    fragments.add(MobileNotificationPermissionsFragment.newInstance());
                    break;
                case 1:
                    fragments.add(AccountMngMessagesFragment.newInstanceWithBanDialog(false, true));
                    fragments.add(AccountMngMessagesFragment.newInstanceForTopic(true, threadId, topicId, blockUser, groupedMessage));
                    fragments.add(AccountMngInformationFragment.newInstance());
                    fragments.add(MobileNotificationPermissionsFragment.newInstance());
                    break;
                case 2:
                    fragments.add(AccountMngMessagesFragment.newInstanceWithBanDialog(false, true));
                    fragments.add(AccountMngMessagesFragment.newInstanceWithBanDialog(true, false));
                    // Only the information tab receives the notification id and the deposit flag.
                    fragments.add(AccountMngInformationFragment.newInstanceWithPush(notificationId, depositFlag));
                    fragments.add(MobileNotificationPermissionsFragment.newInstance());
                    break;
                default:
                    // An unknown tabId falls back to the five default fragments.
                    addDefaultFragments(fragments);
                    break;
            }
        } else {
            addDefaultFragments(fragments);
        }
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(super.getSupportFragmentManager(), fragments);
        final ViewPager viewPager = (ViewPager) super.findViewById(R.id.J10);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(final int position) {
                // Sets the item the pager has already selected; in PRO each index from 1 on is
                // shifted past the missing GET tab before tracking.
                viewPager.setCurrentItem(position);
                // Example: in PRO, selecting page 1 maps to 2 and logs BO_BILGILENDIRME, and page
                // 3 maps to 4, the read-info event.
                switch (getAppConfigProvider().getApp() == App.PRO && position >= 1 ? position + 1 : position) {
                    case 0:
                        getSelf().trackEventBasic(GAHelper.Events.BO_MESAJ);
                        break;
                    case 1:
                        getSelf().trackEventBasic(GAHelper.Events.BO_GET_MESAJ);
                        break;
                    case 2:
                        getSelf().trackEventBasic(GAHelper.Events.BO_BILGILENDIRME);
                        break;
                    case 3:
                        getSelf().trackEventBasic(GAHelper.Events.BO_MOBIL_BILDIRIM_IZINLERIM);
                        break;
                    case 4:
                        getSelf().trackEventBasic(GAHelper.Events.BO_MESAJ_OKUNDU_BILGISI);
                        break;
                }
            }
        });

        // Offscreen page limit
        viewPager.setOffscreenPageLimit(4);

        // Set pager adapter
        viewPager.setAdapter(myPagerAdapter);
        TabLayout tabLayout = (TabLayout) super.findViewById(R.id.YR);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Tabs take their labels from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);

        // PRO drops the GET tab, so the info tab sits at index 1 there.
        if (getAppConfigProvider().getApp() == App.PRO && tabId == MessageTabs.INFO.ordinal()) {
            tabId = MessageTabs.GET.ordinal();
        }

        // Set after the adapter is attached; ViewPager clamps an index beyond the page count to
        // the last page.
        viewPager.setCurrentItem(tabId);
    }

    /**
     * Adds the five fragments in the order that the tracking switch in onPageSelected expects,
     * index 0 to 4.
     */
    public final void addDefaultFragments(List<Fragment> fragments) {
        fragments.add(AccountMngMessagesFragment.newInstanceWithBanDialog(false, true));
        fragments.add(AccountMngMessagesFragment.newInstanceWithBanDialog(true, false));
        fragments.add(AccountMngInformationFragment.newInstance());
        fragments.add(MobileNotificationPermissionsFragment.newInstance());
        fragments.add(ReadUnreadInfoFragment.newInstance());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        suppressOverlay();
        super.onCreate(savedInstanceState);

        setContentView(R.layout.I4);
        setTitleResId(R.string.w);
        readIntentExtras();

        // Logs the first-tab event only on a fresh start, not on recreation.
        if (savedInstanceState == null) {
            getSelf().trackEventBasic(GAHelper.Events.BO_MESAJ);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the page locale set in onResume, so it is set only while this screen is in front.
        getSelf().clearSentryPageLocale();
    }

    @Override
    public void onResume() {
        super.onResume();
        getSelf().setPageLocale("mesaj");
    }

    @Override
    public void onResult(String action, MessageDialogFragment.Result result) {
        super.onResult(action, result);
        // Other actions are left to the base handling called above.
        if (action.equals("getShowMyAccountUnReachableAction")) {
            finish();
        }
    }
}
