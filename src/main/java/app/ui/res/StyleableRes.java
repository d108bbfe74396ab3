/*
 * Pairs int arrays of attribute resource ids with int index constants, following the pattern used
 * with obtainStyledAttributes. Each array selects the attributes, and each index constant that
 * follows it reads the matching slot of the returned TypedArray.
 */
package app.ui.res;

public final class StyleableRes {
	public static final int[] ATTRS_0 = { 16842994 };
	/**
	 * Each index constant is a position within the array declared just before it, so ATTR_00 reads
	 * the only slot of ATTRS_0.
	 */
	public static final int ATTR_00 = 0x00000000;
	public static final int[] ATTRS_1 = { 2130903938 };
	public static final int ATTR_01 = 0x00000000;
	public static final int[] ATTRS_2 = { 2130903534, 2130903890 };
	public static final int ATTR_02 = 0x00000000;
	public static final int ATTR_03 = 0x00000001;
	public static final int[] ATTRS_3 = { 2130903907 };
	public static final int ATTR_04 = 0x00000000;
	/**
	 * This array has fourteen entries, indexed 0x0 to 0xd by ATTR_05 through ATTR_19; no ATTR_07
	 * exists, so ATTR_08 is index 2.
	 */
	public static final int[] ATTRS_4 = { 2130903139, 2130903140, 2130903141, 2130903142, 2130903143, 2130903144, 2130903145, 2130903146, 2130903147, 2130903148, 2130903149, 2130903150, 2130903151, 2130903152 };
	public static final int ATTR_05 = 0x00000000;
	public static final int ATTR_06 = 0x00000001;
	public static final int ATTR_08 = 0x00000002;
	public static final int ATTR_09 = 0x00000003;
	public static final int ATTR_10 = 0x00000004;
	public static final int ATTR_11 = 0x00000005;
	public static final int ATTR_12 = 0x00000006;
	public static final int ATTR_13 = 0x00000007;
	public static final int ATTR_14 = 0x00000008;
	public static final int ATTR_15 = 0x00000009;
	public static final int ATTR_16 = 0x0000000a;
	public static final int ATTR_17 = 0x0000000b;
	public static final int ATTR_18 = 0x0000000c;
	public static final int ATTR_19 = 0x0000000d;
	/**
	 * A two-entry array read through ATTR_20 at index 0 and ATTR_21 at index 1.
	 */
	public static final int[] ATTRS_5 = { 16842766, 16843014 };
	public static final int ATTR_20 = 0x00000000;
	public static final int ATTR_21 = 0x00000001;
}
