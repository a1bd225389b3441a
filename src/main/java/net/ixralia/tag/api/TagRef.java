/*
 * Mutable holder of two uids plus label and color, all null until set.
 */
package net.ixralia.tag.api;

public class TagRef {

	public String containerUid;
	public String itemUid;
	public String label;
	public String color;
}
