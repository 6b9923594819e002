/*
 * Holds a label's id and name but has no accessors or constructor.
 */
package com.lormelix.mine.bean;

//标签bean
public class Label {

    private int id;
    private String labelName;
}
