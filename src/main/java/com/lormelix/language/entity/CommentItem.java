package com.lormelix.language.entity;

/**
 * One row of the message centre: who wrote and what.
 */
public class CommentItem {

    private String name;
    private String content;

    public CommentItem(String name, String content) {
        this.name = name;
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
