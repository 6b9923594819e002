/*
 * Integer codes written to and read from the type key of custom message JSON; the parser maps only
 * some of them to dedicated attachment classes.
 */
package com.netease.box.session.extension;

/**
 * 自定义消息的子类型常量定义
 */
public interface CustomAttachmentType {

    int Guess = 1;
    int SnapChat = 2;
    int Sticker = 3;
    int RTS = 4;
    int RedPacket = 5;
    int OpenedRedPacket = 6;
    int CustomMessageTypeMatch = 7;
    int CustomMessageTypeStarMatch = 8;//明星匹配
    int CustomMessageTypeGift = 9; // 礼物
    int CustomMessageTypeWXQRedPacket = 10;
    int CustomMessageTypeFlirt = 11;
    int CustomMessageTypeFlirtTip = 12;
}
