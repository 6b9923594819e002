/*
 * Holds a straight gesture from a start point to an end point, split into steps of touchPeriod
 * time units, with the X and Y move for each step in ratioX and ratioY.
 */
package com.lormelix.match.util.touch;

class GestureBean {

    float startX, startY;
    float endX, endY;
    long totalCount = 0;
    long count = 0;
    float ratioX, ratioY;
    int period = GestureTouchUtils.NORMAL;

    GestureBean(float startX, float startY, float endX, float endY, long totalTime, int touchPeriod) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.period = touchPeriod;
        // This is integer division, so 500 over a period of 10 gives 50 steps, and moving X from 0
        // to 100 adds 2 per step. A totalTime below the period gives 0 steps and makes the float
        // ratios infinite or NaN, and a period of 0 throws ArithmeticException.
        totalCount = totalTime / touchPeriod;
        ratioX = (endX - startX) / totalCount;
        ratioY = (endY - startY) / totalCount;
    }
}
