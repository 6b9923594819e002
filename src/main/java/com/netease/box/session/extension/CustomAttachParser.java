/*
 * Turns the JSON stored with a custom IM message into a typed attachment, and builds that JSON on
 * the way out. Each payload is an object with an integer type and an optional data object. parse
 * picks the subclass from type and hands data to fromJson, while packData wraps a type and data
 * back into the same shape.
 */
package com.netease.box.session.extension;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

public class CustomAttachParser implements MsgAttachmentParser {

	/**
	 * These two keys define the wire shape shared by parse and packData; renaming either stops
	 * parse reading JSON written with the old keys.
	 */
	private static final String KEY_TYPE = "type";
	private static final String KEY_DATA = "data";

	/**
	 * Returns null for Guess, RTS and OpenedRedPacket, and when parsing throws.
	 * Other unlisted types become DefaultCustomAttachment.
	 */
	@Override
	public MsgAttachment parse(String json) {
		CustomAttachment attachment = null;
		try {
			JSONObject object = JSON.parseObject(json);
			// A missing type makes getInteger return null, and unboxing it throws, so the catch
			// returns null.
			int type = object.getInteger(KEY_TYPE);
			JSONObject data = object.getJSONObject(KEY_DATA);
			switch (type) {
				case CustomAttachmentType.SnapChat:
				case CustomAttachmentType.Sticker:
					attachment = new StickerAttachment();
					break;
				case CustomAttachmentType.Guess:
					break;
				case CustomAttachmentType.RTS:
					break;
				// RedPacket and WXQRedPacket share LuckyMoneyAttachment, whose type is fixed at
				// 10, so a type 5 message is re-packed as type 10.
				case CustomAttachmentType.RedPacket:
				case CustomAttachmentType.CustomMessageTypeWXQRedPacket:
					attachment = new LuckyMoneyAttachment();
					break;
				case CustomAttachmentType.OpenedRedPacket:
					break;
				case CustomAttachmentType.CustomMessageTypeGift:
					attachment = new GiftAttachment();
					break;
				default:
					attachment = new DefaultCustomAttachment();

			}
			// If fromJson throws, the catch logs the error and returns null.
			if (attachment != null) {
				attachment.fromJson(data);
			}
		} catch (Exception e) {
			Log.e("CustomAttachParser", "failed to parse custom attachment", e);
			attachment = null;
		}

		return attachment;
	}

	public static String packData(int type, JSONObject data) {
		JSONObject object = new JSONObject();
		object.put(KEY_TYPE, type);
		// With null data the key is left out, e.g. {"type":9}. parse then passes null to fromJson,
		// which skips parseData.
		if (data != null) {
			object.put(KEY_DATA, data);
		}

		return object.toJSONString();
	}
}
