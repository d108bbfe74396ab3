/*
 * Empty class with no fields, constructors or methods declared.
 */
package app.dialog;

public class DialogPlaceholder {
}
