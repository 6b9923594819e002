package com.lormelix.wallet.widget.patternlockview.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A collection of utility methods for random.
 *
 */
public class RandomUtils {

    private static final Random RANDOM = new Random();

    private RandomUtils() {
        throw new AssertionError(
                "You can not instantiate this class. Use its static utility methods instead");
    }

    /**
     * Gets a non-negative random int..
     * @return The int that has been randomly generated.
     */
    public static int randInt() {
        return RANDOM.nextInt((int) (System.nanoTime() % Integer.MAX_VALUE));
    }

    /**
     * Gets a random int less than bound.
     * @param bound The upper limit (exclusive). Must be positive if {@code bound > 0}. If the
     *              bound is non-positive, the method will return 0.
     * @return The int that has been randomly generated.
     */
    public static int randInt(final int bound) {
        if (bound > 0) {
            return randInt() % bound;
        }
        return 0;
    }

    /**
     * Generates and returns a random int array of the specified range.
     * @param from The start point of the range (inclusive).
     * @param to The end point of the range (exclusive).
     * @return The int array that has been randomly generated.
     */
    public static int[] randIntArray(final int from, final int to) {
        final int[] result;

        if (to <= from) {
            result = new int[0];
        } else {
            final List<Integer> s = new ArrayList<>();
            for (int i = from; i < to; ++i) {
                s.add(i);
            }

            result = new int[s.size()];
            for (int i = 0; i < result.length; ++i) {
                final int randomElementInSet = randInt(s.size());
                result[i] = s.get(randomElementInSet);
                s.remove(randomElementInSet);
            }
        }
        return result;
    }

    /**
     * Generates and returns a random int array of the specified length.
     * @param length The length of the array.
     * @return The int array that has been randomly generated.
     */
    public static int[] randIntArray(final int length) {
        return randIntArray(0, length);
    }
}
