/*
 * Holds a red-packet message's numeric type value, ID, grabbed flag and description, each mapped
 * to a data key of the same name. Every instance packs an outer type of 10, so a payload parsed
 * from type 5 is written back out as type 10. The setters return this so calls can be chained.
 */
package com.netease.box.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 红包消息Attachment
 */
public class LuckyMoneyAttachment extends CustomAttachment {
    //redPacketID : 红包ID
    //isGrabed : 是否抢过红包(本地缓存字段)
    //describeOfRedPacket : 描述

    private int RedPacketTypeValue;
    private String redPacketID;
    private boolean isGrabed;
    private String describeOfRedPacket;

    /**
     * On the parser path the fields keep their Java defaults (0, null, false) until fromJson fills
     * them.
     */
    public LuckyMoneyAttachment() {
        super(CustomAttachmentType.CustomMessageTypeWXQRedPacket);
    }


    @Override
    protected void parseData(JSONObject data) {
        // A missing RedPacketTypeValue reads as 0, a missing isGrabed as false.
        this.RedPacketTypeValue = data.getIntValue("RedPacketTypeValue");
        this.redPacketID = data.getString("redPacketID");
        this.isGrabed = data.getBooleanValue("isGrabed");
        this.describeOfRedPacket = data.getString("describeOfRedPacket");
    }

    @Override
    protected JSONObject packData() {
        // Writes exactly the four keys that parseData reads, so a pack and parse round trip
        // restores the same values.
        JSONObject data = new JSONObject();
        data.put("RedPacketTypeValue", RedPacketTypeValue);
        data.put("redPacketID", redPacketID);
        data.put("isGrabed", isGrabed);
        data.put("describeOfRedPacket", describeOfRedPacket);
        return data;
    }

    /**
     * Builds an attachment for sending; e.g. (1, "p1", false, "hi") packs under type 10 as data
     * with RedPacketTypeValue 1, redPacketID "p1", isGrabed false and describeOfRedPacket "hi".
     */
    public LuckyMoneyAttachment(int RedPacketTypeValue, String redPacketID, boolean isGrabed, String describeOfRedPacket) {
        super(CustomAttachmentType.CustomMessageTypeWXQRedPacket);
        this.RedPacketTypeValue = RedPacketTypeValue;
        this.redPacketID = redPacketID;
        this.isGrabed = isGrabed;
        this.describeOfRedPacket = describeOfRedPacket;
    }

    public int getRedPacketTypeValue() {
        return RedPacketTypeValue;
    }

    public LuckyMoneyAttachment setRedPacketTypeValue(int typeValue) {
        this.RedPacketTypeValue = typeValue;
        return this;
    }

    public String getRedPacketID() {
        return redPacketID;
    }

    public LuckyMoneyAttachment setRedPacketID(String redPacketID) {
        this.redPacketID = redPacketID;
        return this;
    }

    public boolean isGrabed() {
        return isGrabed;
    }

    public LuckyMoneyAttachment setGrabed(boolean grabed) {
        isGrabed = grabed;
        return this;
    }

    public String getDescribeOfRedPacket() {
        return describeOfRedPacket;
    }

    public LuckyMoneyAttachment setDescribeOfRedPacket(String describeOfRedPacket) {
        this.describeOfRedPacket = describeOfRedPacket;
        return this;
    }
}
