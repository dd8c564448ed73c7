package com.velvirix.park.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A category button of the wallpaper tab; title is the category's type in the data file.
 */
public class BtnModel {
    public String image;
    public String title;

    public BtnModel(String image, String title) {
        this.image = image;
        this.title = title;
    }

    public static List<BtnModel> getType() {
        List<BtnModel> list = new ArrayList<>();
        for (String title : new String[]{"游戏", "动漫", "风景", "萌宠"}) {
            list.add(new BtnModel("https://example.com/" + title + ".jpg", title));
        }
        return list;
    }
}
