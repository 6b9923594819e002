/*
 * Splits a duration, given in seconds or milliseconds, into day, hour, minute and second parts for
 * the unit chosen by the mode. The setters chain, and calculate then fills the public res_ fields,
 * so calculate must run after the mode and time are set. Any field the chosen mode does not touch
 * keeps whatever an earlier calculation left in it.
 */
package com.lormelix.match.util.touch;

public class FormatTime {
    //多少分钟
    public static final int MUNITE_MODE = 1;

    //多少小时
    public static final int HOUR_MODE = 2;

    //多少天
    public static final int DAY_MODE = 3;

    private int mMode = MUNITE_MODE;

    private long mTotalTimeSeconde = 0;

    public long res_day;

    public long res_hour;

    public long res_munite;

    public long res_second;

    public FormatTime setMode(int mode) {
        this.mMode = mode;
        return this;
    }

    public FormatTime setTimemillisecond(long time) {
        // Integer division drops the sub-second part, so 1999 ms becomes 1 s.
        this.mTotalTimeSeconde = time / 1000;
        return this;
    }

    public FormatTime setTimeSecond(long timeInSecond) {
        this.mTotalTimeSeconde = timeInSecond;
        return this;
    }

    public FormatTime calculate() {
        // A mode that matches none of the three cases leaves every result field unchanged.
        switch (mMode) {
            case MUNITE_MODE: {
                toMunite(mTotalTimeSeconde);
                break;
            }
            case HOUR_MODE: {
                toHour(mTotalTimeSeconde);
                break;
            }
            case DAY_MODE: {
                toDay(mTotalTimeSeconde);
                break;
            }
        }
        return this;
    }

    private void toMunite(long timeInSeconde) {
        // Minutes are not capped at 60 here, so 3725 s gives 62 minutes and 5 seconds.
        long timeInMunite = timeInSeconde / 60;
        res_munite = timeInMunite;
        res_second = timeInSeconde % 60;
    }

    private void toHour(long timeInSeconde) {
        long timeInMunite = timeInSeconde / 60;
        // Hours are not capped, so 3725 s gives 1 hour, 2 minutes and 5 seconds.
        long timeInHour = timeInMunite / 60;
        res_hour = timeInHour;
        res_munite = timeInMunite % 60;
        res_second = timeInSeconde % 60;
    }

    private void toDay(long timeInSeconde) {
        // Each part is the remainder below the next larger unit, so 90061 s gives 1 day, 1 hour, 1
        // minute and 1 second.
        long timeInDay = timeInSeconde / 86400;
        res_day = timeInDay;
        //不足一天
        res_hour = timeInSeconde % 86400 / 3600;

        res_munite = timeInSeconde % 3600 / 60;

        res_second = timeInSeconde % 60;
    }
}
