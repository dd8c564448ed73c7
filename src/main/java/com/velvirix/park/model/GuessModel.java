/*
 * A guess question: its title, its image and its option set.
 */
package com.velvirix.park.model;

public class GuessModel {
    public String title;
    public String img;
    public GuessAddModel mAddGuessModel;
}
