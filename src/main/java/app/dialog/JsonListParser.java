/*
 * Turns JSON into lists of ListItem, each holding an element's "name" and "id" strings. Two
 * parsers read the "children" array of an object: one keeps each element's JSONObject and one does
 * not. The third parses the whole string as a top-level array. The read methods only delegate and
 * return a raw List. Any JSONException prints the stack trace and returns null rather than a
 * partial list.
 */
package app.dialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Парсинг подгрупп из JSON.
 */
public final class JsonListParser {

    public static List readList(String result) {
        return parseList(result);
    }

    public static List readChildrenJson(JSONObject result) {
        return parseChildrenJson(result);
    }

    public static List readChildren(JSONObject result) {
        return parseChildren(result);
    }

    /**
     * Example: {"children":[{"name":"A","id":"1"}]} yields one item with name A, id 1 and json set
     * to that child object.
     */
    public static List<ListItem> parseChildrenJson(JSONObject result) {
        try {
            JSONArray childTypes = result.getJSONArray("children");
            int childCount = childTypes.length();
            List<ListItem> list = new ArrayList<>(childCount);
            for (int i = 0; i < childCount; i++) {
                list.add(new ListItem(childTypes.getJSONObject(i).getString("name"),
                        childTypes.getJSONObject(i).getString("id"),
                        childTypes.getJSONObject(i), null));
            }
            return list;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Walks the array the same way as parseChildrenJson but stores null json, so getJson returns
     * null for these items.
     */
    public static List<ListItem> parseChildren(JSONObject result) {
        try {
            JSONArray childTypes = result.getJSONArray("children");
            int childCount = childTypes.length();
            List<ListItem> list = new ArrayList<>(childCount);
            for (int i = 0; i < childCount; i++) {
                list.add(new ListItem(childTypes.getJSONObject(i).getString("name"),
                        childTypes.getJSONObject(i).getString("id"), null, null));
            }
            return list;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The string itself must be a JSON array. One element without "name" or "id" discards the
     * whole result.
     */
    public static List<ListItem> parseList(String result) {
        try {
            JSONArray childTypes = new JSONArray(result);
            int childCount = childTypes.length();
            List<ListItem> list = new ArrayList<>(childCount);
            for (int i = 0; i < childCount; i++) {
                JSONObject item = childTypes.getJSONObject(i);
                list.add(new ListItem(item.getString("name"), item.getString("id"), item, null));
            }
            return list;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
