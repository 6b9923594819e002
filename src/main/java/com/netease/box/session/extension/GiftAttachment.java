/*
 * Carries a gift message's value, title, content and an inner type through the gift custom-message
 * JSON.
 */
package com.netease.box.session.extension;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;

public class GiftAttachment extends CustomAttachment {

	// 自定义消息字段
	private BigDecimal value;
	/**
	 * This field shadows the base type. The base keeps 9 for the outer JSON key, while this one is
	 * the data object's inner "type" and is what getType returns.
	 */
	private int type;
	private String title;
	private String content;

	GiftAttachment() {
		super(CustomAttachmentType.CustomMessageTypeGift);
	}

	/**
	 * Leaves the inner type at 0 until setType is called. The setters return this so calls can be
	 * chained.
	 */
	public GiftAttachment(BigDecimal value, String title, String content) {
		super(CustomAttachmentType.CustomMessageTypeGift);
		this.value = value;
		this.title = title;
		this.content = content;
	}

	@Override
	protected void parseData(JSONObject data) {
		// A missing value or string reads as null, and a missing type as 0.
		this.value = data.getBigDecimal("value");
		this.title = data.getString("title");
		this.content = data.getString("content");
		this.type = data.getIntValue("type");
	}

	@Override
	protected JSONObject packData() {
		JSONObject data = new JSONObject();
		data.put("value", value);
		data.put("title", title);
		data.put("type", type);
		data.put("content", content);
		return data;
	}

	public BigDecimal getValue() {
		return value;
	}

	public GiftAttachment setValue(BigDecimal value) {
		this.value = value;
		return this;
	}

	public String getTitle() {
		return title;
	}

	public GiftAttachment setTitle(String title) {
		this.title = title;
		return this;
	}

	public String getContent() {
        return content;
    }

	public GiftAttachment setContent(String content) {
		this.content = content;
		return this;
	}


	@Override
	public int getType() {
		return type;
	}

	public GiftAttachment setType(int type){
		this.type = type;
		return this;
	}

}
