package com.velvirix.park.util;

import com.velvirix.park.model.DataModel;
import com.velvirix.park.model.GuessAddModel;
import com.velvirix.park.model.GuessModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public final class GuessUtil {
    private static final Random RANDOM = new Random();

    /**
     * A number from min up to, but not including, max.
     */
    public static int randomInt(int min, int max) {
        return min + RANDOM.nextInt(max - min);
    }

    /**
     * One question a record, in order: its des and three other distinct des values of the list,
     * shuffled, with pos where the right one landed.
     */
    public static List<GuessModel> getGuess(List<DataModel> list, int type) {
        List<String> names = new ArrayList<>();
        for (DataModel model : list) {
            if (!names.contains(model.getDes())) {
                names.add(model.getDes());
            }
        }
        List<GuessModel> guesses = new ArrayList<>();
        for (DataModel model : list) {
            List<String> others = new ArrayList<>(names);
            others.remove(model.getDes());
            Collections.shuffle(others, RANDOM);
            List<String> options = new ArrayList<>(others.subList(0, Math.min(3, others.size())));
            options.add(model.getDes());
            Collections.shuffle(options, RANDOM);
            GuessModel guess = new GuessModel();
            guess.title = model.getTitle();
            guess.img = model.getImg();
            guess.mAddGuessModel = new GuessAddModel();
            guess.mAddGuessModel.options = options;
            guess.mAddGuessModel.pos = options.indexOf(model.getDes());
            guesses.add(guess);
        }
        return guesses;
    }
}
