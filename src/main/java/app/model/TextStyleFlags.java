/*
 * Four independent flags, all false on creation, so any mix of styles can be on at once.
 */
package app.model;

/**
 * Which style button was pressed
 */
public class TextStyleFlags {

    /**
     * One flag per button of the style panel; EditActivity maps each to a TextStyle field.
     */
    public boolean bold;
    public boolean underline;
    public boolean italic;
    public boolean strike;
}
