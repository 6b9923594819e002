/*
 * Keeps the data object of an unrecognised custom message as raw JSON text so it can be written
 * back out.
 */
package com.netease.box.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 默认自定义消息类，未知类型时使用该类。
 */
public class DefaultCustomAttachment extends CustomAttachment {

	private String content;

	public DefaultCustomAttachment() {
		super(0); // unknown type
	}


	@Override
	protected void parseData(JSONObject data) {
		content = data.toJSONString();
	}

	/**
	 * A parse failure yields null, so packData omits data and toJson writes only type 0.
	 */
	@Override
	protected JSONObject packData() {
		try {
			return JSONObject.parseObject(content);
		} catch (Exception e) {
		}
		return null;
	}

	public String getContent() {
		return content;
	}
}
