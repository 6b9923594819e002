package com.lormelix.wallet.widget.patternlockview.utils;

import com.lormelix.wallet.widget.patternlockview.PatternLockView;

import java.util.List;

/**
 * Turns a drawn pattern into its stored text.
 */
public class PatternLockUtils {

    private PatternLockUtils() {
    }

    /**
     * One digit per dot, its place row by row (row * dotCount + column), in the order drawn: an
     * "L" down the left and along the bottom gives "03678". A null pattern gives "".
     */
    public static String patternToString(PatternLockView patternLockView, List<PatternLockView.Dot> pattern) {
        if (pattern == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (PatternLockView.Dot dot : pattern) {
            builder.append(dot.getRow() * patternLockView.getDotCount() + dot.getColumn());
        }
        return builder.toString();
    }
}
