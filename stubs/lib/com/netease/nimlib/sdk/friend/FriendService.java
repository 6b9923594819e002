// Stand-in for the NIM SDK (not served): friends of the logged-in account, with their aliases.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.friend.model.AddFriendData;

import java.util.Map;

public interface FriendService {

    InvocationFuture<Void> addFriend(AddFriendData data);

    InvocationFuture<Void> updateFriendFields(String account, Map<FriendFieldEnum, Object> fields);
}
