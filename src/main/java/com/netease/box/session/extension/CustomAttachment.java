/*
 * Base for custom message attachments: a type set at construction plus subclass fields, serialized
 * through CustomAttachParser.packData as a type and data object.
 */
package com.netease.box.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public abstract class CustomAttachment implements MsgAttachment {

	protected int type;

	CustomAttachment(int type) {
		this.type = type;
	}

	/**
	 * A null data object leaves the fields at their defaults instead of reaching parseData.
	 */
	public void fromJson(JSONObject data) {
		if (data != null) {
			parseData(data);
		}
	}

	@Override
	public String toJson(boolean send) {
		return CustomAttachParser.packData(this.type, packData());
	}

	public int getType() {
		return this.type;
	}

	protected abstract void parseData(JSONObject data);

	protected abstract JSONObject packData();
}
