/*
 * Empty options type; every constructor shown that accepts one ignores it.
 */
package app.dialog;

public class DialogOptions {
}
