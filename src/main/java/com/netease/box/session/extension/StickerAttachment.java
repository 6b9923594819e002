/*
 * Carries a sticker's catalog and name as a custom message body. packData writes them under the
 * keys "catalog" and "name", and parseData reads the same keys back, so a packed attachment parses
 * back to the same fields.
 */
package com.netease.box.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * A sticker message: the sticker's catalog and its name in it. Packs as type Sticker (3).
 */
public class StickerAttachment extends CustomAttachment {

    private String catalog;
    private String name;

    public StickerAttachment() {
        super(CustomAttachmentType.Sticker);
    }

    public StickerAttachment(String catalog, String name) {
        this();
        this.catalog = catalog;
        this.name = name;
    }

    @Override
    protected void parseData(JSONObject data) {
        // A key missing from the data leaves that field null.
        this.catalog = data.getString("catalog");
        this.name = data.getString("name");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("catalog", catalog);
        data.put("name", name);
        return data;
    }

    public String getCatalog() {
        return catalog;
    }

    public String getName() {
        return name;
    }
}
