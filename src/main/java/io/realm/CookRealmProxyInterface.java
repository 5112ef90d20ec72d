/*
 * Declares a getter and setter pair for each field of a cook record. The id and image fields are
 * ints, and every other field is a String. An implementation stores the values and hands them back
 * through these pairs.
 */
package io.realm;

public interface CookRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$introduction();
    public void realmSet$introduction(String value);
    public int realmGet$image();
    public void realmSet$image(int value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * The liked state is typed as a String rather than a boolean, so callers must agree on which
     * text values they store.
     */
    public String realmGet$isLiked();
    public void realmSet$isLiked(String value);
    public String realmGet$prepartiontime();
    public void realmSet$prepartiontime(String value);
    public String realmGet$cookingTime();
    public void realmSet$cookingTime(String value);
    /**
     * The piece count is also held as a String, so this type enforces no numeric range.
     */
    public String realmGet$numberOfPeices();
    public void realmSet$numberOfPeices(String value);
    public String realmGet$ingredients1();
    public void realmSet$ingredients1(String value);
    public String realmGet$steps();
    public void realmSet$steps(String value);
    public String realmGet$notes();
    public void realmSet$notes(String value);
}
