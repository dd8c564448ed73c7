package com.velvirix.park.model;

import java.util.List;

/**
 * The options of one question; pos is the index of the right one.
 */
public class GuessAddModel {
    public int pos;
    public List<String> options;
}
