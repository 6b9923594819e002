package com.lormelix.mine.bean;

//标签bean
public class Xx {

    private int id;
    private String labelName;
}
