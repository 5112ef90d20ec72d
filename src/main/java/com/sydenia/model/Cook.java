/*
 * Plain holder for one recipe. It has private fields with getter and setter pairs, no checks and
 * no derived values. A new Cook has id 0 and null texts.
 */
package com.sydenia.model;

/**
 * One recipe, as a row of the "cooks" table. Its fields are those that CookRealmProxyInterface
 * lists; liked is kept as the text "true" or "false".
 */
public class Cook {
    /**
     * Stays 0 until it is set. Rows read back from the database carry their own ids.
     */
    private int id;
    private String name;
    private String introduction;
    /**
     * Holds a drawable resource id, not a file name.
     */
    private int image;
    private String type;
    /**
     * Kept as text. The tests show that favourites match only the lowercase "true".
     */
    private String isLiked;
    /**
     * The times and the number of pieces are free text, not numbers, so they are shown exactly as
     * given.
     */
    private String prepartiontime;
    private String cookingTime;
    private String numberOfPeices;
    /**
     * Holds the whole ingredients text, although its accessors are named Ingredient1.
     */
    private String ingredients1;
    private String steps;
    private String notes;

    public Cook() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    /**
     * A drawable resource id.
     */
    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the stored text, not a boolean, so compare it with "true".
     */
    public String getLiked() {
        return isLiked;
    }

    public void setLiked(String isLiked) {
        this.isLiked = isLiked;
    }

    public String getPrepartiontime() {
        return prepartiontime;
    }

    public void setPrepartiontime(String prepartiontime) {
        this.prepartiontime = prepartiontime;
    }

    public String getCookingTime() {
        return cookingTime;
    }

    public void setCookingTime(String cookingTime) {
        this.cookingTime = cookingTime;
    }

    public String getNumberOfPeices() {
        return numberOfPeices;
    }

    public void setNumberOfPeices(String numberOfPeices) {
        this.numberOfPeices = numberOfPeices;
    }

    public String getIngredient1() {
        return ingredients1;
    }

    public void setIngredient1(String ingredients1) {
        this.ingredients1 = ingredients1;
    }

    public String getSteps() {
        return steps;
    }

    public void setSteps(String steps) {
        this.steps = steps;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
