package com.lormelix.mine.util;

import java.util.Calendar;

/**
 * The age, in whole years today, of someone born on a yyyy-MM-dd (or yyyyMMdd) date.
 */
public class StringUtils {

    public static int getAge(String birthday) {
        String digits = birthday.replace("-", "");
        int year = Integer.parseInt(digits.substring(0, 4));
        int month = Integer.parseInt(digits.substring(4, 6));
        int day = Integer.parseInt(digits.substring(6, 8));
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - year;
        int nowMonth = now.get(Calendar.MONTH) + 1;
        if (nowMonth < month || (nowMonth == month && now.get(Calendar.DAY_OF_MONTH) < day)) {
            age--;
        }
        return age;
    }
}
