// Stand-in for the NetEase IM cloud and its SDK services (not served): everything lives in memory
// in this process. NIMClient.init starts a fresh one; NIMClient.getService hands it out as
// MsgService, MsgServiceObserve, FriendService, TeamService or UserService; the UI kit stand-in
// reads its users, aliases and login through the public methods below.
// A one-to-one conversation is one list for both accounts: what A sends to B is in A's session B
// and in B's session A; the receive observers get it as B reads it (session A). An account is
// made by its first login, which fixes its token. Teams are made and left through createTeam and
// removeTeamMembers, as the app's backend does it for a group it creates; a team's session is
// listed for its members only, and a message to it from an account outside it is refused.
package com.netease.nimlib.sdk;

import android.text.TextUtils;

import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NimCloud implements MsgService, MsgServiceObserve, FriendService, TeamService, UserService {

    static NimCloud current = new NimCloud();

    /** Told the accounts whose profile changed. */
    public final List<Observer<List<String>>> userObservers = new CopyOnWriteArrayList<>();
    /** Told the accounts added as friends or given an alias. */
    public final List<Observer<List<String>>> friendObservers = new CopyOnWriteArrayList<>();

    boolean notification;
    private String account;
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Map<String, String>> friends = new HashMap<>();
    private final Map<String, List<LocalMessage>> conversations = new LinkedHashMap<>();
    private final Map<String, Group> teams = new LinkedHashMap<>();
    private final Map<String, Long> readUpTo = new HashMap<>();
    private final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    private final List<Object> unusedObservers = new ArrayList<>();
    private MsgAttachmentParser parser;
    private String chattingKey;
    private String chattingReader;
    private long lastTime;

    public static NimCloud get() {
        return current;
    }

    // ---- login, for the UI kit

    /** 200; 414 without an account; 302 (refused) without a token or with another token than the account's. */
    public synchronized int login(String account, String token) {
        if (TextUtils.isEmpty(account)) {
            return ResponseCode.RES_EPARAM;
        }
        if (TextUtils.isEmpty(token) || !token.equals(tokens.containsKey(account) ? tokens.get(account) : token)) {
            return ResponseCode.RES_EUNAUTHORIZED;
        }
        tokens.put(account, token);
        user(account);
        this.account = account;
        return ResponseCode.RES_SUCCESS;
    }

    public synchronized void logout() {
        account = null;
        chattingKey = null;
    }

    public synchronized String getAccount() {
        return account;
    }

    public synchronized NimUserInfo getUser(String account) {
        return users.get(account);
    }

    /** The alias the logged-in account gave this friend, or null. */
    public synchronized String getAlias(String friend) {
        Map<String, String> mine = friends.get(account);
        return mine == null ? null : mine.get(friend);
    }

    // ---- MsgService

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        // The resend flag is ignored here: a resent message is stored and delivered again like a
        // new one.
        LocalMessage sent = (LocalMessage) message;
        if (getAccount() == null) {
            sent.status = MsgStatusEnum.fail;
            return failed(ResponseCode.RES_EXCEPTION);
        }
        if (sent.sessionType == SessionTypeEnum.Team && !getTeamMembers(sent.sessionId).contains(getAccount())) {
            sent.status = MsgStatusEnum.fail;
            return failed(ResponseCode.RES_ETEAM_NOT_MEMBER);
        }
        sent.fromAccount = getAccount();
        sent.status = MsgStatusEnum.success;
        // Unlike the SDK, whose receive observer does not report a message this device sent
        // itself, this stub passes each sent message through store to every registered receive
        // observer, because the sender and the receiver run in the same process.
        store(sent, true);
        return done(null);
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        store((LocalMessage) message, notify);
        return done(null);
    }

    @Override
    public synchronized void updateIMMessageStatus(IMMessage message) {
        for (LocalMessage stored : messages(key(account, message))) {
            if (stored.uuid.equals(message.getUuid())) {
                stored.status = message.getStatus();
            }
        }
    }

    @Override
    public synchronized InvocationFuture<List<IMMessage>> pullMessageHistory(IMMessage anchor, int limit, boolean persist) {
        if (account == null) {
            return failed(ResponseCode.RES_EXCEPTION);
        }
        // The persist flag is ignored, and the history is only read from memory. In the SDK, that
        // flag decides whether the pulled messages are also saved to the local database.
        List<IMMessage> older = new ArrayList<>();
        for (LocalMessage stored : messages(key(account, anchor))) {
            if (anchor.getTime() == 0 || stored.time < anchor.getTime()) {
                older.add(readerCopy(stored));
            }
        }
        return done(new ArrayList<>(older.subList(Math.max(0, older.size() - limit), older.size())));
    }

    @Override
    public synchronized InvocationFuture<List<RecentContact>> queryRecentContacts() {
        if (account == null) {
            return failed(ResponseCode.RES_EXCEPTION);
        }
        List<RecentContact> recents = new ArrayList<>();
        for (Map.Entry<String, List<LocalMessage>> conversation : conversations.entrySet()) {
            LocalMessage last = readerCopy(conversation.getValue().get(conversation.getValue().size() - 1));
            if (last.sessionType == SessionTypeEnum.Team ? getTeamMembers(last.sessionId).contains(account) : conversation.getKey().equals(key(account, last))) {
                recents.add(new Recent(last, unread(conversation.getKey())));
            }
        }
        Collections.sort(recents, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return done(recents);
    }

    @Override
    public synchronized void setChattingAccount(String sessionId, SessionTypeEnum sessionType) {
        chattingKey = MSG_CHATTING_ACCOUNT_NONE.equals(sessionId) || account == null ? null : key(account, sessionType, sessionId, account);
        chattingReader = account;
        if (chattingKey != null) {
            readUpTo.put(account + "/" + chattingKey, lastTime);
        }
    }

    @Override
    public synchronized void clearAllUnreadCount() {
        for (String key : conversations.keySet()) {
            readUpTo.put(account + "/" + key, lastTime);
        }
    }

    @Override
    public synchronized void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    // ---- MsgServiceObserve

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        if (register) {
            receiveObservers.add(observer);
        } else {
            receiveObservers.remove(observer);
        }
    }

    @Override
    public synchronized void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register) {
        keep(observer, register);
    }

    @Override
    public synchronized void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        keep(observer, register);
    }

    // ---- FriendService, TeamService, UserService

    @Override
    public InvocationFuture<Void> addFriend(AddFriendData data) {
        return changeFriend(data.getAccount(), null, false);
    }

    @Override
    public InvocationFuture<Void> updateFriendFields(String friend, Map<FriendFieldEnum, Object> fields) {
        return changeFriend(friend, (String) fields.get(FriendFieldEnum.ALIAS), true);
    }

    /** Fails with 803 when no team has this id. */
    @Override
    public synchronized InvocationFuture<Team> searchTeam(String teamId) {
        Team team = teams.get(teamId);
        return team == null ? failed(ResponseCode.RES_ETEAM_NOT_EXIST) : done(team);
    }

    // ---- teams, for the backend that creates groups

    public synchronized Team getTeam(String teamId) {
        return teams.get(teamId);
    }

    public synchronized void createTeam(String teamId, String name, String icon, String announcement, List<String> members) {
        Group team = new Group(teamId, name, icon, announcement);
        team.members.addAll(members);
        teams.put(teamId, team);
    }

    public synchronized void removeTeamMembers(String teamId, List<String> members) {
        Group team = teams.get(teamId);
        if (team != null) {
            team.members.removeAll(members);
        }
    }

    /** The accounts in a team, or an empty list. */
    public synchronized List<String> getTeamMembers(String teamId) {
        Group team = teams.get(teamId);
        return team == null ? new ArrayList<>() : new ArrayList<>(team.members);
    }

    @Override
    public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        String me;
        synchronized (this) {
            me = account;
            if (me == null) {
                return failed(ResponseCode.RES_EXCEPTION);
            }
            User user = user(me);
            for (Map.Entry<UserInfoFieldEnum, Object> field : fields.entrySet()) {
                user.fields.put(field.getKey(), field.getValue() == null ? null : String.valueOf(field.getValue()));
            }
        }
        tell(userObservers, Collections.singletonList(me));
        return done(null);
    }

    // ---- the store

    private void store(LocalMessage message, boolean notify) {
        LocalMessage reader;
        synchronized (this) {
            message.time = lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
            if (message.attachment != null) {
                message.attachJson = message.attachment.toJson(true);
            }
            String key = key(message.fromAccount, message);
            List<LocalMessage> list = messages(key);
            conversations.put(key, list);
            list.add(message.copy());
            if (key.equals(chattingKey)) {
                readUpTo.put(chattingReader + "/" + key, lastTime);
            }
            reader = readerCopy(message, message.sessionType == SessionTypeEnum.Team ? account : message.sessionId);
        }
        if (notify) {
            tell(receiveObservers, Collections.<IMMessage>singletonList(reader));
        }
    }

    private LocalMessage readerCopy(LocalMessage stored) {
        return readerCopy(stored, account);
    }

    /** The message as the reader gets it: its session is the other side, its payload parsed again. */
    private LocalMessage readerCopy(LocalMessage stored, String reader) {
        LocalMessage copy = stored.copy();
        if (copy.sessionType != SessionTypeEnum.Team && reader != null && reader.equals(copy.sessionId)
                && !reader.equals(copy.fromAccount)) {
            copy.sessionId = copy.fromAccount;
        }
        if (copy.msgType == MsgTypeEnum.custom && parser != null && copy.attachJson != null) {
            copy.attachment = parser.parse(copy.attachJson);
        }
        return copy;
    }

    private int unread(String key) {
        Long read = readUpTo.get(account + "/" + key);
        int count = 0;
        for (LocalMessage message : conversations.get(key)) {
            if (!account.equals(message.fromAccount) && (read == null || message.time > read)
                    && (message.config == null || message.config.enableUnreadCount)) {
                count++;
            }
        }
        return count;
    }

    private String key(String reader, IMMessage message) {
        return key(reader, message.getSessionType(), message.getSessionId(), message.getFromAccount());
    }

    private static String key(String reader, SessionTypeEnum type, String sessionId, String from) {
        if (type == SessionTypeEnum.Team) {
            return "team/" + sessionId;
        }
        String me = reader != null ? reader : from != null ? from : "";
        return me.compareTo(sessionId) < 0 ? "p2p/" + me + "/" + sessionId : "p2p/" + sessionId + "/" + me;
    }

    private List<LocalMessage> messages(String key) {
        List<LocalMessage> list = conversations.get(key);
        return list == null ? new ArrayList<>() : list;
    }

    private User user(String account) {
        User user = users.get(account);
        if (user == null) {
            user = new User(account);
            users.put(account, user);
        }
        return user;
    }

    private InvocationFuture<Void> changeFriend(String friend, String alias, boolean setAlias) {
        synchronized (this) {
            if (account == null) {
                return failed(ResponseCode.RES_EXCEPTION);
            }
            Map<String, String> mine = friends.get(account);
            if (mine == null) {
                mine = new HashMap<>();
                friends.put(account, mine);
            }
            mine.put(friend, setAlias ? alias : mine.get(friend));
        }
        tell(friendObservers, Collections.singletonList(friend));
        return done(null);
    }

    private void keep(Object observer, boolean register) {
        if (register) {
            unusedObservers.add(observer);
        } else {
            unusedObservers.remove(observer);
        }
    }

    private static <T> void tell(List<Observer<T>> observers, T event) {
        for (Observer<T> observer : observers) {
            observer.onEvent(event);
        }
    }

    private static <T> InvocationFuture<T> done(T result) {
        return callback -> {
            if (callback != null) {
                callback.onSuccess(result);
            }
        };
    }

    private static <T> InvocationFuture<T> failed(int code) {
        return callback -> {
            if (callback != null) {
                callback.onFailed(code);
            }
        };
    }

    /** A profile: the account and the fields set through UserService. */
    private static final class User implements NimUserInfo {

        final String account;
        final Map<UserInfoFieldEnum, String> fields = new HashMap<>();

        User(String account) {
            this.account = account;
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public String getName() {
            return fields.get(UserInfoFieldEnum.Name);
        }

        @Override
        public String getAvatar() {
            return fields.get(UserInfoFieldEnum.AVATAR);
        }

        @Override
        public String getSignature() {
            // This stub always returns null, even after updateUserInfo has stored a signature
            // field for this account. The SDK's profile returns the signature that was set.
            return null;
        }
    }

    /** A team: its card and its members' accounts. */
    private static final class Group implements Team {

        final String id;
        final String name;
        final String icon;
        final String announcement;
        final List<String> members = new ArrayList<>();

        Group(String id, String name, String icon, String announcement) {
            this.id = id;
            this.name = name;
            this.icon = icon;
            this.announcement = announcement;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getIcon() {
            return icon;
        }

        @Override
        public String getAnnouncement() {
            return announcement;
        }
    }

    /** A session of the recent list: its last message as the reader sees it, and its unread count. */
    private static final class Recent implements RecentContact {

        final LocalMessage last;
        final int unread;

        Recent(LocalMessage last, int unread) {
            this.last = last;
            this.unread = unread;
        }

        @Override
        public String getContactId() {
            return last.sessionId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return last.sessionType;
        }

        @Override
        public String getFromAccount() {
            return last.fromAccount;
        }

        @Override
        public MsgTypeEnum getMsgType() {
            return last.msgType;
        }

        @Override
        public String getContent() {
            return last.content;
        }

        @Override
        public MsgAttachment getAttachment() {
            return last.attachment;
        }

        @Override
        public long getTime() {
            return last.time;
        }

        @Override
        public int getUnreadCount() {
            return unread;
        }
    }
}
