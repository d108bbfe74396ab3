/*
 * Immutable holder for a name, an id and an optional source JSONObject. The four-argument
 * constructor ignores its options, and the static helpers read an item's fields.
 */
package app.dialog;

import org.json.JSONObject;

 public final class ListItem {

    public final String name;
    public final String id;
    public final JSONObject json;

    public ListItem(String name, String id, JSONObject json) {
        this.name = name;
        this.id = id;
        this.json = json;
    }

    public ListItem(String name, String id, JSONObject json, DialogOptions options) {
        this(name, id, json);
    }

    /**
     * Throws NullPointerException when item is null.
     */
    public static String nameOf(ListItem item) {
        return item.getName();
    }

    public static JSONObject jsonOf(ListItem item) {
        return item.getJson();
    }

    public String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final JSONObject getJson() {
        return json;
    }
}
