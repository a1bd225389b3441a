/*
 * Mutable holder of a tag's label and color, both null until set.
 */
package net.ixralia.tag.api;

public class Tag {

	public String label;
	public String color;
}
