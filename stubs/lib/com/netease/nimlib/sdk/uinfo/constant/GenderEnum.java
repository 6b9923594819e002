// Stand-in for the NIM SDK (not served): the codes of a profile's gender field.
package com.netease.nimlib.sdk.uinfo.constant;

public enum GenderEnum {
    MALE(1), FEMALE(2);

    private final int value;

    GenderEnum(int value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
