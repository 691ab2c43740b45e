/*
 * Has no members. Its instances carry no data beyond their type.
 */
package app.model;

public class NoneHolder { }
