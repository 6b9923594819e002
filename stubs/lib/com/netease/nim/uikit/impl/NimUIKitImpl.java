// Stand-in for the NIM UI kit fork (not served): the kit's state behind NimUIKit. init passes the
// in-memory cloud's profile and friend changes on to the kit's observers.
package com.netease.nim.uikit.impl;

import android.content.Context;

import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.ObserverList;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObservable;
import com.netease.nim.uikit.api.model.main.OnlineStateContentProvider;
import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nim.uikit.api.model.robot.RobotInfoProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.team.TeamProvider;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.api.model.user.UserInfoProvider;
import com.netease.nimlib.sdk.NimCloud;

/**
 * Every provider here is fixed when the class loads and has no setter, and only the P2P
 * customization can be set. The kit lets the app set its own providers, such as the push-content
 * and online-state ones.
 */
public final class NimUIKitImpl {

    private static Context context;
    private static UIKitOptions options = new UIKitOptions();
    private static SessionCustomization commonP2PSessionCustomization;
    private static ObserverList<UserInfoObserver> userInfoObservable = new ObserverList<>();
    private static ObserverList<ContactChangedObserver> contactChangedObservable = new ObserverList<>();
    private static final OnlineStateChangeObservable onlineStateChangeObservable = new OnlineStateChangeObservable();
    private static final UserInfoProvider userInfoProvider = new UserInfoProvider();
    private static final TeamProvider teamProvider = new TeamProvider();
    private static final RobotInfoProvider robotInfoProvider = new RobotInfoProvider();
    private static final RecentCustomization recentCustomization = new RecentCustomization();
    private static final OnlineStateContentProvider onlineStateContentProvider = account -> "";

    private NimUIKitImpl() {
    }

    public static void init(Context appContext, UIKitOptions uiKitOptions) {
        context = appContext;
        options = uiKitOptions == null ? new UIKitOptions() : uiKitOptions;
        userInfoObservable = new ObserverList<>();
        contactChangedObservable = new ObserverList<>();
        NimCloud.get().userObservers.add(accounts -> {
            for (UserInfoObserver observer : userInfoObservable.getObservers()) {
                observer.onUserInfoChanged(accounts);
            }
        });
        NimCloud.get().friendObservers.add(accounts -> {
            for (ContactChangedObserver observer : contactChangedObservable.getObservers()) {
                observer.onAddedOrUpdatedFriends(accounts);
            }
        });
    }

    public static Context getContext() {
        return context;
    }

    public static UIKitOptions getOptions() {
        return options;
    }

    public static SessionCustomization getCommonP2PSessionCustomization() {
        return commonP2PSessionCustomization;
    }

    public static void setCommonP2PSessionCustomization(SessionCustomization customization) {
        commonP2PSessionCustomization = customization;
    }

    /** None is set: messages are pushed with the cloud's default text. */
    public static CustomPushContentProvider getCustomPushContentProvider() {
        return null;
    }

    public static boolean enableOnlineState() {
        return false;
    }

    public static OnlineStateContentProvider getOnlineStateContentProvider() {
        return onlineStateContentProvider;
    }

    public static OnlineStateChangeObservable getOnlineStateChangeObservable() {
        return onlineStateChangeObservable;
    }

    public static RecentCustomization getRecentCustomization() {
        return recentCustomization;
    }

    public static RobotInfoProvider getRobotInfoProvider() {
        return robotInfoProvider;
    }

    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    public static TeamProvider getTeamProvider() {
        return teamProvider;
    }

    public static ObserverList<UserInfoObserver> getUserInfoObservable() {
        return userInfoObservable;
    }

    public static ObserverList<ContactChangedObserver> getContactChangedObservable() {
        return contactChangedObservable;
    }
}
