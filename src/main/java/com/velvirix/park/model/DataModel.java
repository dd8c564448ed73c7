package com.velvirix.park.model;

import java.io.Serializable;

/**
 * One record of the data file: its category, title, description and image. The image's address is
 * also the path that the preview opens.
 */
public class DataModel implements Serializable {
    private final String type;
    private final String title;
    private final String des;
    private final String img;

    public DataModel(String type, String title, String des, String img) {
        this.type = type;
        this.title = title;
        this.des = des;
        this.img = img;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    public String getImg() {
        return img;
    }

    public String getPath() {
        return img;
    }
}
