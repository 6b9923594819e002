// Stand-in for the NIM SDK (not served): a read receipt (the in-memory cloud sends none).
package com.netease.nimlib.sdk.msg.model;

public class MessageReceipt {
}
