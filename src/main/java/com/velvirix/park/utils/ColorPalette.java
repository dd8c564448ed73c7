/*
 * Builds fresh fixed-size lists of seven Android colour ints on each call. The graffiti list puts
 * red first and has cyan where the other has magenta.
 */
package com.velvirix.park.utils;

import android.graphics.Color;

import java.util.Arrays;
import java.util.List;

public final class ColorPalette {
    public static List<Integer> getColors() {
        return Arrays.asList(Color.BLACK, Color.WHITE, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE, Color.MAGENTA);
    }

    public static List<Integer> getGraffitiColors() {
        return Arrays.asList(Color.RED, Color.BLACK, Color.WHITE, Color.YELLOW, Color.GREEN, Color.BLUE, Color.CYAN);
    }
}
