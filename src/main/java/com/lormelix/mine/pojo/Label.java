package com.lormelix.mine.pojo;

/**
 * A hobby or interest label of GET /label/list; choices marks it as picked on the exam screen.
 */
public class Label {

    private int id;
    private String labelName;
    private boolean choices;

    public int getId() {
        return id;
    }

    public String getLabelName() {
        return labelName;
    }

    public boolean isChoices() {
        return choices;
    }

    public boolean getChoices() {
        return choices;
    }

    public void setChoices(boolean choices) {
        this.choices = choices;
    }
}
