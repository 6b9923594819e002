// Stand-in for the NIM UI kit fork (not served): the session's messages in a list, loaded from
// the history and updated on send and receive. The fork's ResultExMessage hears of red packets:
// a sent one (the result of the red-envelope screen, request code 9) and a tapped one (a custom
// message whose data carries a redPacketID).
package com.netease.nim.uikit.business.session.module.list;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The kit shows messages in a RecyclerView with a view holder for each message kind. Here they are
 * plain ListView lines from the inner Adapter, and a tap on a line is the only click handled.
 */
public class MessageListPanelEx {

    /** Request code of the red-envelope screen (RedEnvelopeAction). */
    private static final int REQUEST_RED_ENVELOPE = 9;

    private Container container;
    private final boolean recordOnly;
    private final ListView listView;
    private final List<IMMessage> items = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    private ResultExMessage resultExMessage;

    /** The fork's red-packet hooks. */
    public interface ResultExMessage {

        void onResultExMessageRed(Intent data);

        void onGrabRedEnvelope(String attach, String redEnvelopeId, int messageType, String grabId, boolean grab);
    }

    public MessageListPanelEx(Container container, View rootView, IMMessage anchor, boolean recordOnly, boolean remote) {
        this.container = container;
        this.recordOnly = recordOnly;
        listView = rootView.findViewById(R.id.messageListView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onItemClick(items.get(position)));
        load(anchor);
    }

    private void load(IMMessage anchor) {
        items.clear();
        IMMessage from = anchor != null ? anchor : MessageBuilder.createEmptyMessage(container.account, container.sessionType, 0);
        // The remote argument is ignored: history is always pulled from the cloud, 100 messages at
        // most, whereas the kit reads the local store unless remote is set.
        NIMClient.getService(MsgService.class).pullMessageHistory(from, 100, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        if (result != null) {
                            items.addAll(result);
                        }
                        refreshMessageList();
                    }
                });
    }

    public void reload(Container container, IMMessage anchor) {
        this.container = container;
        load(anchor);
    }

    public void setResultExMessage(ResultExMessage resultExMessage) {
        this.resultExMessage = resultExMessage;
    }

    public void setChattingBackground(String uri, int color) {
        if (uri != null) {
            listView.setBackground(Drawable.createFromPath(uri));
        } else if (color != 0) {
            listView.setBackgroundColor(color);
        }
    }

    /** Adds the messages of this session not yet in the list. */
    public void onIncomingMessage(List<IMMessage> messages) {
        for (IMMessage message : messages) {
            if (message.getSessionType() == container.sessionType && message.getSessionId().equals(container.account)) {
                add(message);
            }
        }
        refreshMessageList();
        scrollToBottom();
    }

    public void onMsgSend(IMMessage message) {
        add(message);
        refreshMessageList();
        scrollToBottom();
    }

    private void add(IMMessage message) {
        for (IMMessage item : items) {
            if (item.getUuid().equals(message.getUuid())) {
                return;
            }
        }
        items.add(message);
    }

    /** The in-memory cloud has no read receipts. */
    public void sendReceipt() {
    }

    public void receiveReceipt() {
        refreshMessageList();
    }

    public void refreshMessageList() {
        adapter.notifyDataSetChanged();
    }

    public void scrollToBottom() {
        listView.setSelection(items.size() - 1);
    }

    public boolean isSessionMode() {
        return !recordOnly;
    }

    public boolean onBackPressed() {
        return false;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_RED_ENVELOPE && resultCode == Activity.RESULT_OK && resultExMessage != null) {
            resultExMessage.onResultExMessageRed(data);
        }
    }

    private void onItemClick(IMMessage message) {
        if (resultExMessage == null || message.getAttachment() == null) {
            return;
        }
        String attach = message.getAttachment().toJson(false);
        try {
            JSONObject packed = new JSONObject(attach);
            JSONObject data = packed.optJSONObject("data");
            if (data != null && data.has("redPacketID")) {
                resultExMessage.onGrabRedEnvelope(attach, data.optString("redPacketID"), packed.optInt("type"),
                        message.getFromAccount(), data.optBoolean("isGrabed"));
            }
        } catch (org.json.JSONException e) {
            // not a JSON payload: no red packet
        }
    }

    /** One line a message: its content, or its kind when it has none. */
    private class Adapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public IMMessage getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView line = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            IMMessage message = items.get(position);
            line.setText(message.getContent() != null ? message.getContent() : "[" + message.getMsgType() + "]");
            return line;
        }
    }
}
