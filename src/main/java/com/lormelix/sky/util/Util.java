/*
 * Returns the given time string unchanged.
 */
package com.lormelix.sky.util;

public class Util {
    public static String formattTime(String time){
        return time;
    }
}
