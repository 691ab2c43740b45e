package app.model2;

/**
 * Has no fields; an instance carries only its type, no data.
 */
public class EmptyHolder { }
