package com.lormelix.match.pojo;

/**
 * The user's own planet and its place in the ranking.
 */
public class MyStartInfo {
    private String name;
    private int ranking;

    public String getName() {
        return name;
    }

    public int getRanking() {
        return ranking;
    }
}
