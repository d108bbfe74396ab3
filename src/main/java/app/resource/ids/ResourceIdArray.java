/*
 * Holds three fixed Android resource ids, all with type byte 0x03, in one array.
 */
package app.resource.ids;

public final class ResourceIdArray {
    public static final int[] resourceIdArray = new int[]{
            0x7f0301f1, 0x7f03025b, 0x7f0303ed};
}
