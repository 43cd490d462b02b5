/*
 * Derives badge counts and a display name from a MyStat, which holds the user's own statistics and
 * a list of store statistics. Each category count adds the user's figure to the same figure from
 * every store that carries it. When the user's block is missing, the stores are still summed
 * starting from zero. The total methods combine the category methods, and getAllTotal is the
 * widest of them. A null MyStat gives 0 in every count method and an empty name in getFullName,
 * and formatBadgeCount turns a count into badge text.
 */
package com.jalvera.api;

import android.text.TextUtils;

import com.jalvera.model.account.myinfo.entity.MyClassifiedNotifications;
import com.jalvera.model.account.myinfo.entity.MyDepositNotifications;
import com.jalvera.model.account.myinfo.entity.MyStoreStat;
import com.jalvera.model.account.myinfo.entity.MyUnreadMessage;
import com.jalvera.model.account.myinfo.entity.MyUnreadNotification;
import com.jalvera.model.account.myinfo.entity.MyUserMeta;
import com.jalvera.model.account.myinfo.entity.MyUserStat;
import com.jalvera.model.account.myinfo.entity.OfferNotification;
import com.jalvera.model.account.myinfo.entity.SellerRatingNotification;
import com.jalvera.model.account.myinfo.response.MyStat;
import com.jalvera.model.securetrade.entity.MySecureTradeNotificationItems;

import java.util.Iterator;

public final class MyStatUtilities {
    /**
     * Returns null for counts below 1, the plain number up to 99, and "99+" above that. For
     * example, 0 gives null, 42 gives "42" and 150 gives "99+".
     */
    public static String formatBadgeCount(int count) {
        if (count < 1) {
            return null;
        }
        if (count > 99) {
            return "99+";
        }
        return Integer.toString(count);
    }

    /**
     * Sums classified, secure trade and paris notification counts. Unread messages, deposits and
     * offers are left out, unlike in getAllTotal.
     */
    public static int getNotificationsTotal(MyStat myStat) {
        return getClassifiedTotal(myStat) + getSecureTradeTotal(myStat) + getParisTotal(myStat);
    }

    /**
     * Active plus passive classified notifications, each including every store's share.
     */
    public static int getClassifiedTotal(MyStat myStat) {
        return getActiveClassifiedsCount(myStat) + getPassiveClassifiedsCount(myStat);
    }

    /**
     * Example: a user active count of 3 and stores [2, null, a store without a classified block]
     * give 5. With no user classified block, the same stores give 2.
     */
    public static int getActiveClassifiedsCount(MyStat myStat) {
        int activeClassifieds;
        Iterator it;
        MyStoreStat myStoreStat;
        MyUnreadNotification unreadNotifications;
        // A null MyStat skips to the final return 0 without touching the stores.
        if (myStat != null) {
            MyClassifiedNotifications classifiedNotification;
            MyUserStat user = myStat.getUser();
            if (user != null) {
                unreadNotifications = user.getUnreadNotifications();
                if (unreadNotifications != null) {
                    classifiedNotification = unreadNotifications.getClassifiedNotification();
                    if (classifiedNotification != null) {
                        // The user's value seeds the sum and the store loop adds to it. Returning
                        // here keeps the fallback below from counting the stores a second time.
                        activeClassifieds = classifiedNotification.getActiveClassifieds();
                        it = myStat.getStoresAsImmutable().iterator();
                        while (it.hasNext()) {
                            myStoreStat = (MyStoreStat) it.next();
                            // Null stores and stores lacking a notification or classified block
                            // are skipped and add nothing.
                            if (myStoreStat != null) {
                                unreadNotifications = myStoreStat.getUnreadNotifications();
                                if (unreadNotifications != null) {
                                    classifiedNotification = unreadNotifications.getClassifiedNotification();
                                    if (classifiedNotification != null) {
                                        activeClassifieds += classifiedNotification.getActiveClassifieds();
                                    }
                                }
                            }
                        }
                        return activeClassifieds;
                    }
                }
            }
            // Reached when the user, the user's notifications or the user's classified block is
            // null. The stores are still summed, starting from 0.
            activeClassifieds = 0;
            it = myStat.getStoresAsImmutable().iterator();
            while (it.hasNext()) {
                myStoreStat = (MyStoreStat) it.next();
                if (myStoreStat != null) {
                    unreadNotifications = myStoreStat.getUnreadNotifications();
                    if (unreadNotifications != null) {
                        classifiedNotification = unreadNotifications.getClassifiedNotification();
                        if (classifiedNotification != null) {
                            activeClassifieds += classifiedNotification.getActiveClassifieds();
                        }
                    }
                }
            }
            return activeClassifieds;
        }
        return 0;
    }

    /**
     * Same walk as getActiveClassifiedsCount, reading passive counts instead: the user's value
     * first, then each store's, with missing blocks adding nothing.
     */
    public static int getPassiveClassifiedsCount(MyStat myStat) {
        int passiveClassifieds;
        Iterator it;
        MyStoreStat myStoreStat;
        MyUnreadNotification unreadNotifications;
        if (myStat != null) {
            MyClassifiedNotifications classifiedNotification;
            MyUserStat user = myStat.getUser();
            if (user != null) {
                unreadNotifications = user.getUnreadNotifications();
                if (unreadNotifications != null) {
                    classifiedNotification = unreadNotifications.getClassifiedNotification();
                    if (classifiedNotification != null) {
                        passiveClassifieds = classifiedNotification.getPassiveClassifieds();
                        it = myStat.getStoresAsImmutable().iterator();
                        while (it.hasNext()) {
                            myStoreStat = (MyStoreStat) it.next();
                            if (myStoreStat != null) {
                                unreadNotifications = myStoreStat.getUnreadNotifications();
                                if (unreadNotifications != null) {
                                    classifiedNotification = unreadNotifications.getClassifiedNotification();
                                    if (classifiedNotification != null) {
                                        passiveClassifieds += classifiedNotification.getPassiveClassifieds();
                                    }
                                }
                            }
                        }
                        return passiveClassifieds;
                    }
                }
            }
            // Fallback when the user has no classified block: only the stores' passive counts are
            // summed.
            passiveClassifieds = 0;
            it = myStat.getStoresAsImmutable().iterator();
            while (it.hasNext()) {
                myStoreStat = (MyStoreStat) it.next();
                if (myStoreStat != null) {
                    unreadNotifications = myStoreStat.getUnreadNotifications();
                    if (unreadNotifications != null) {
                        classifiedNotification = unreadNotifications.getClassifiedNotification();
                        if (classifiedNotification != null) {
                            passiveClassifieds += classifiedNotification.getPassiveClassifieds();
                        }
                    }
                }
            }
            return passiveClassifieds;
        }
        return 0;
    }

    /**
     * Purchases plus sales from the secure trade notification blocks of the user and every store.
     */
    public static int getSecureTradeTotal(MyStat myStat) {
        return getSecureTradePurchasesCount(myStat) + getSecureTradeSalesCount(myStat);
    }

    /**
     * Adds the purchases total of the user's secure trade block to that of each store. Example: a
     * user value of 1 and stores with 2 and 0 give 3.
     */
    public static int getSecureTradePurchasesCount(MyStat myStat) {
        int total;
        Iterator it;
        MyStoreStat myStoreStat;
        MyUnreadNotification unreadNotifications;
        if (myStat != null) {
            MySecureTradeNotificationItems notificationItems;
            MyUserStat user = myStat.getUser();
            if (user != null) {
                unreadNotifications = user.getUnreadNotifications();
                if (unreadNotifications != null) {
                    notificationItems = unreadNotifications.getSecureTradeNotification();
                    if (notificationItems != null) {
                        total = notificationItems.getPurchases().getTotal();
                        it = myStat.getStoresAsImmutable().iterator();
                        while (it.hasNext()) {
                            myStoreStat = (MyStoreStat) it.next();
                            if (myStoreStat != null) {
                                unreadNotifications = myStoreStat.getUnreadNotifications();
                                if (unreadNotifications != null) {
                                    notificationItems = unreadNotifications.getSecureTradeNotification();
                                    if (notificationItems != null) {
                                        total += notificationItems.getPurchases().getTotal();
                                    }
                                }
                            }
                        }
                        return total;
                    }
                }
            }
            // Fallback when the user lacks secure trade notifications: the stores alone are
            // summed, from 0.
            total = 0;
            it = myStat.getStoresAsImmutable().iterator();
            while (it.hasNext()) {
                myStoreStat = (MyStoreStat) it.next();
                if (myStoreStat != null) {
                    unreadNotifications = myStoreStat.getUnreadNotifications();
                    if (unreadNotifications != null) {
                        notificationItems = unreadNotifications.getSecureTradeNotification();
                        if (notificationItems != null) {
                            total += notificationItems.getPurchases().getTotal();
                        }
                    }
                }
            }
            return total;
        }
        return 0;
    }

    /**
     * Mirrors getSecureTradePurchasesCount using the sales totals.
     */
    public static int getSecureTradeSalesCount(MyStat myStat) {
        int total;
        Iterator it;
        MyStoreStat myStoreStat;
        MyUnreadNotification unreadNotifications;
        if (myStat != null) {
            MySecureTradeNotificationItems notificationItems;
            MyUserStat user = myStat.getUser();
            if (user != null) {
                unreadNotifications = user.getUnreadNotifications();
                if (unreadNotifications != null) {
                    notificationItems = unreadNotifications.getSecureTradeNotification();
                    if (notificationItems != null) {
                        total = notificationItems.getSales().getTotal();
                        it = myStat.getStoresAsImmutable().iterator();
                        while (it.hasNext()) {
                            myStoreStat = (MyStoreStat) it.next();
                            if (myStoreStat != null) {
                                unreadNotifications = myStoreStat.getUnreadNotifications();
                                if (unreadNotifications != null) {
                                    notificationItems = unreadNotifications.getSecureTradeNotification();
                                    if (notificationItems != null) {
                                        total += notificationItems.getSales().getTotal();
                                    }
                                }
                            }
                        }
                        return total;
                    }
                }
            }
            // Fallback when the user lacks secure trade notifications: only store sales are
            // summed.
            total = 0;
            it = myStat.getStoresAsImmutable().iterator();
            while (it.hasNext()) {
                myStoreStat = (MyStoreStat) it.next();
                if (myStoreStat != null) {
                    unreadNotifications = myStoreStat.getUnreadNotifications();
                    if (unreadNotifications != null) {
                        notificationItems = unreadNotifications.getSecureTradeNotification();
                        if (notificationItems != null) {
                            total += notificationItems.getSales().getTotal();
                        }
                    }
                }
            }
            return total;
        }
        return 0;
    }

    /**
     * Purchases plus sales from the paris notification blocks, which share the
     * MySecureTradeNotificationItems type with secure trade.
     */
    public static int getParisTotal(MyStat myStat) {
        return getParisPurchasesCount(myStat) + getParisSalesCount(myStat);
    }

    /**
     * Same walk as getSecureTradeSalesCount, but it reads getParisNotification from the user and
     * from each store.
     */
    public static int getParisSalesCount(MyStat myStat) {
        int total;
        Iterator it;
        MyStoreStat myStoreStat;
        MyUnreadNotification unreadNotifications;
        if (myStat != null) {
            MySecureTradeNotificationItems notificationItems;
            MyUserStat user = myStat.getUser();
            if (user != null) {
                unreadNotifications = user.getUnreadNotifications();
                if (unreadNotifications != null) {
                    notificationItems = unreadNotifications.getParisNotification();
                    if (notificationItems != null) {
                        total = notificationItems.getSales().getTotal();
                        it = myStat.getStoresAsImmutable().iterator();
                        while (it.hasNext()) {
                            myStoreStat = (MyStoreStat) it.next();
                            if (myStoreStat != null) {
                                unreadNotifications = myStoreStat.getUnreadNotifications();
                                if (unreadNotifications != null) {
                                    notificationItems = unreadNotifications.getParisNotification();
                                    if (notificationItems != null) {
                                        total += notificationItems.getSales().getTotal();
                                    }
                                }
                            }
                        }
                        return total;
                    }
                }
            }
            // Fallback when the user has no paris block: store sales totals alone are summed.
            total = 0;
            it = myStat.getStoresAsImmutable().iterator();
            while (it.hasNext()) {
                myStoreStat = (MyStoreStat) it.next();
                if (myStoreStat != null) {
                    unreadNotifications = myStoreStat.getUnreadNotifications();
                    if (unreadNotifications != null) {
                        notificationItems = unreadNotifications.getParisNotification();
                        if (notificationItems != null) {
                            total += notificationItems.getSales().getTotal();
                        }
                    }
                }
            }
            return total;
        }
        return 0;
    }

    /**
     * Paris counterpart of getSecureTradePurchasesCount: the user's purchases total plus each
     * store's.
     */
    public static int getParisPurchasesCount(MyStat myStat) {
        int total;
        Iterator it;
        MyStoreStat myStoreStat;
        MyUnreadNotification unreadNotifications;
        if (myStat != null) {
            MySecureTradeNotificationItems notificationItems;
            MyUserStat user = myStat.getUser();
            if (user != null) {
                unreadNotifications = user.getUnreadNotifications();
                if (unreadNotifications != null) {
                    notificationItems = unreadNotifications.getParisNotification();
                    if (notificationItems != null) {
                        total = notificationItems.getPurchases().getTotal();
                        it = myStat.getStoresAsImmutable().iterator();
                        while (it.hasNext()) {
                            myStoreStat = (MyStoreStat) it.next();
                            if (myStoreStat != null) {
                                unreadNotifications = myStoreStat.getUnreadNotifications();
                                if (unreadNotifications != null) {
                                    notificationItems = unreadNotifications.getParisNotification();
                                    if (notificationItems != null) {
                                        total += notificationItems.getPurchases().getTotal();
                                    }
                                }
                            }
                        }
                        return total;
                    }
                }
            }
            // Fallback when the user has no paris block: only store purchase totals are summed.
            total = 0;
            it = myStat.getStoresAsImmutable().iterator();
            while (it.hasNext()) {
                myStoreStat = (MyStoreStat) it.next();
                if (myStoreStat != null) {
                    unreadNotifications = myStoreStat.getUnreadNotifications();
                    if (unreadNotifications != null) {
                        notificationItems = unreadNotifications.getParisNotification();
                        if (notificationItems != null) {
                            total += notificationItems.getPurchases().getTotal();
                        }
                    }
                }
            }
            return total;
        }
        return 0;
    }

    /**
     * Normal plus secure trade unread messages. Information messages are not part of this total,
     * although getMessageAndDepositTotal includes them.
     */
    public static int getUnreadMessagesTotal(MyStat myStat) {
        return getNormalClassifiedMessages(myStat) + getSecureTradeClassifiedMessages(myStat);
    }

    /**
     * Reads unread message counts rather than notification blocks. Example: a user with 4 normal
     * messages and stores with 1 and 2 gives 7, and a user without an unread messages object gives
     * 3.
     */
    public static int getNormalClassifiedMessages(MyStat myStat) {
        int normalClassifieds;
        Iterator it;
        MyStoreStat myStoreStat;
        MyUnreadMessage unreadMessages;
        if (myStat != null) {
            MyUserStat user = myStat.getUser();
            if (user != null) {
                unreadMessages = user.getUnreadMessages();
                if (unreadMessages != null) {
                    normalClassifieds = unreadMessages.getNormalClassifieds();
                    it = myStat.getStoresAsImmutable().iterator();
                    while (it.hasNext()) {
                        myStoreStat = (MyStoreStat) it.next();
                        // Stores are skipped only when null, and each store's unread messages
                        // object is read directly.
                        if (myStoreStat != null) {
                            normalClassifieds += myStoreStat.getUnreadMessages().getNormalClassifieds();
                        }
                    }
                    return normalClassifieds;
                }
            }
            // Fallback when the user or the user's unread messages object is null: the stores are
            // summed from 0.
            normalClassifieds = 0;
            it = myStat.getStoresAsImmutable().iterator();
            while (it.hasNext()) {
                myStoreStat = (MyStoreStat) it.next();
                if (myStoreStat != null) {
                    normalClassifieds += myStoreStat.getUnreadMessages().getNormalClassifieds();
                }
            }
            return normalClassifieds;
        }
        return 0;
    }

    /**
     * Counts secure trade conversations the same way as getNormalClassifiedMessages, from the user
     * and each non-null store.
     */
    public static int getSecureTradeClassifiedMessages(MyStat myStat) {
        int secureTradeClassifieds;
        Iterator it;
        MyStoreStat myStoreStat;
        MyUnreadMessage unreadMessages;
        if (myStat != null) {
            MyUserStat user = myStat.getUser();
            if (user != null) {
                unreadMessages = user.getUnreadMessages();
                if (unreadMessages != null) {
                    secureTradeClassifieds = unreadMessages.getSecureTradeClassifieds();
                    it = myStat.getStoresAsImmutable().iterator();
                    while (it.hasNext()) {
                        myStoreStat = (MyStoreStat) it.next();
                        if (myStoreStat != null) {
                            secureTradeClassifieds += myStoreStat.getUnreadMessages().getSecureTradeClassifieds();
                        }
                    }
                    return secureTradeClassifieds;
                }
            }
            // Fallback when the user has no unread messages: only the stores are summed.
            secureTradeClassifieds = 0;
            it = myStat.getStoresAsImmutable().iterator();
            while (it.hasNext()) {
                myStoreStat = (MyStoreStat) it.next();
                if (myStoreStat != null) {
                    secureTradeClassifieds += myStoreStat.getUnreadMessages().getSecureTradeClassifieds();
                }
            }
            return secureTradeClassifieds;
        }
        return 0;
    }

    /**
     * Adds classified notifications, all three message kinds plus deposits, secure trade, paris
     * and offers, and the trailing + 0 adds nothing. Example: 5 classified, 7 messages and
     * deposits, 3 secure trade, 0 paris and 2 offers give 17.
     */
    public static int getAllTotal(MyStat myStat) {
        return ((((getClassifiedTotal(myStat) + getMessageAndDepositTotal(myStat)) + getSecureTradeTotal(myStat)) + getParisTotal(myStat)) + getOfferCount(myStat)) + 0;
    }

    /**
     * Reads only the user's pending seller ratings and never consults the stores. A missing
     * notification or rating block gives 0.
     */
    public static int getSellerRatingPendingCount(MyStat myStat) {
        if (myStat != null) {
            MyUnreadNotification unreadNotifications = myStat.getUser().getUnreadNotifications();
            if (unreadNotifications != null) {
                SellerRatingNotification sellerRatingNotifications = unreadNotifications.getSellerRatingNotifications();
                if (sellerRatingNotifications != null) {
                    return sellerRatingNotifications.getPendingRatingTotalCount();
                }
            }
        }
        return 0;
    }

    /**
     * Offers come from the user alone. A missing user, notification block or offer block gives 0.
     */
    public static int getOfferCount(MyStat myStat) {
        if (myStat != null) {
            MyUserStat user = myStat.getUser();
            if (user != null) {
                MyUnreadNotification unreadNotifications = user.getUnreadNotifications();
                if (unreadNotifications != null) {
                    OfferNotification offerNotifications = unreadNotifications.getOfferNotifications();
                    if (offerNotifications != null) {
                        return offerNotifications.getTotalCount();
                    }
                }
            }
        }
        return 0;
    }

    /**
     * The same as getUnreadMessagesTotal plus information messages and deposits, and the trailing
     * + 0 adds nothing.
     */
    public static int getMessageAndDepositTotal(MyStat myStat) {
        return (((getNormalClassifiedMessages(myStat) + getSecureTradeClassifiedMessages(myStat)) + getInformationMessageCount(myStat)) + getDepositCount(myStat)) + 0;
    }

    /**
     * Same walk as getNormalClassifiedMessages, reading information notification counts from the
     * unread messages of the user and of each store.
     */
    public static int getInformationMessageCount(MyStat myStat) {
        int informationNotifications;
        Iterator it;
        MyStoreStat myStoreStat;
        MyUnreadMessage unreadMessages;
        if (myStat != null) {
            MyUserStat user = myStat.getUser();
            if (user != null) {
                unreadMessages = user.getUnreadMessages();
                if (unreadMessages != null) {
                    informationNotifications = unreadMessages.getInformationNotifications();
                    it = myStat.getStoresAsImmutable().iterator();
                    while (it.hasNext()) {
                        myStoreStat = (MyStoreStat) it.next();
                        if (myStoreStat != null) {
                            informationNotifications += myStoreStat.getUnreadMessages().getInformationNotifications();
                        }
                    }
                    return informationNotifications;
                }
            }
            // Fallback when the user or the user's unread messages is null: the stores are summed
            // from 0.
            informationNotifications = 0;
            it = myStat.getStoresAsImmutable().iterator();
            while (it.hasNext()) {
                myStoreStat = (MyStoreStat) it.next();
                if (myStoreStat != null) {
                    informationNotifications += myStoreStat.getUnreadMessages().getInformationNotifications();
                }
            }
            return informationNotifications;
        }
        return 0;
    }

    /**
     * Unlike the other counts, the user's deposit total and the store totals are gathered
     * independently. A missing user deposit block leaves 0 and the stores are still added, and the
     * store list is checked for null before iteration.
     */
    public static int getDepositCount(MyStat myStat) {
        int depositTotal = 0;
        if (myStat != null) {
            MyUnreadNotification unreadNotifications = myStat.getUser().getUnreadNotifications();
            if (unreadNotifications != null) {
                MyDepositNotifications depositNotifications = unreadNotifications.getDepositNotifications();
                if (depositNotifications != null) {
                    depositTotal = depositNotifications.getTotal();
                }
            }
            if (myStat.getStoresAsImmutable() != null) {
                Iterator it = myStat.getStoresAsImmutable().iterator();
                while (it.hasNext()) {
                    MyStoreStat myStoreStat = (MyStoreStat) it.next();
                    // A store counts only when it, its notifications and its deposit block are all
                    // present, and its boxed total is unboxed with intValue.
                    if (myStoreStat != null && myStoreStat.getUnreadNotifications() != null
                            && myStoreStat.getUnreadNotifications().getDepositNotifications() != null) {
                        depositTotal += myStoreStat.getUnreadNotifications().getDepositNotifications().getTotal().intValue();
                    }
                }
            }
        }
        return depositTotal;
    }

    /**
     * Joins first and last name with one space, and a null meta gives "". An empty first name with
     * last name "Doe" gives " Doe" with a leading space, and two empty names give "".
     */
    public static String getFullName(MyUserMeta myUserMeta) {
        if (myUserMeta == null) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(myUserMeta.getFirstname())) {
            stringBuilder.append(myUserMeta.getFirstname());
        }
        if (!TextUtils.isEmpty(myUserMeta.getLastname())) {
            stringBuilder.append(" ");
            stringBuilder.append(myUserMeta.getLastname());
        }
        return stringBuilder.toString();
    }
}
