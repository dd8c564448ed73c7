package com.velvirix.park.model;

/**
 * A level of the chess game: its drawable and its name.
 */
public class PickModel {
    private final int img;
    private final String level;

    public PickModel(int img, String level) {
        this.img = img;
        this.level = level;
    }

    public int getImg() {
        return img;
    }

    public String getLevel() {
        return level;
    }
}
