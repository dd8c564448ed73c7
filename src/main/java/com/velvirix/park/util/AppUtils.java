/*
 * Reads the whole asset file on every call, as UTF-8, one DataModel per line. getDataByType
 * rereads the file and keeps the records whose type matches exactly.
 */
package com.velvirix.park.util;

import com.velvirix.park.App;
import com.velvirix.park.model.DataModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the records of assets/data.txt, one a line: type|title|des|image name on IMAGE_HOST.
 */
public final class AppUtils {
    private static final String IMAGE_HOST = "https://example.com/";

    public static List<DataModel> getAllData() {
        List<DataModel> list = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                App.getContext().getAssets().open("data.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // The pipe is escaped because split takes a regex. Each line needs at least four
                // fields.
                String[] f = line.split("\\|");
                // The image is the host prefix plus the fourth field.
                list.add(new DataModel(f[0], f[1], f[2], IMAGE_HOST + f[3]));
            }
        } catch (IOException e) {
            // On a read failure the stack trace is printed and the records read so far are
            // returned, possibly none.
            e.printStackTrace();
        }
        return list;
    }

    public static List<DataModel> getDataByType(String type) {
        List<DataModel> list = new ArrayList<>();
        for (DataModel model : getAllData()) {
            // equals is exact and case-sensitive, so a null argument matches no record.
            if (model.getType().equals(type)) {
                list.add(model);
            }
        }
        return list;
    }
}
