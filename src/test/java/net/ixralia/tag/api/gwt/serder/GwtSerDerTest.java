/*
 * Checks both serders the same way inside a GWT test harness. It covers plain deserialize and
 * serialize, including null and non-object input, then the deserializeTo and serializeTo forms
 * that take a set of property names to skip. Each test builds its own objects and ignore sets.
 */
package net.ixralia.tag.api.gwt.serder;

import com.google.gwt.json.client.JSONArray;
import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONParser;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.junit.client.GWTTestCase;

import java.util.Set;

import net.ixralia.tag.api.Tag;
import net.ixralia.tag.api.TagRef;

/**
 * Both serders in one GWTTestCase: the test module is compiled once, with every test in it.
 */
public class GwtSerDerTest extends GWTTestCase {

	private final TagGwtSerDer tagSerDer = new TagGwtSerDer();
	private final TagRefGwtSerDer tagRefSerDer = new TagRefGwtSerDer();

	@Override
	public String getModuleName() {
		// Names the GWT module the test code is compiled against; it has to reach both serders and
		// both data classes.
		return "net.ixralia.tag.Tag";
	}

	private static JSONObject parse(String json) {
		// isObject gives null for non-object JSON, but every string parsed here is an object.
		return JSONParser.parseStrict(json).isObject();
	}

	public void testTagDeserialize() {
		Tag tag = tagSerDer.deserialize(parse("{\"label\":\"urgent\",\"color\":\"red\"}"));
		assertEquals("urgent", tag.label);
		assertEquals("red", tag.color);
		// Java null and a non-object value, an array here, both decode to null rather than
		// throwing.
		assertNull(tagSerDer.deserialize(null));
		assertNull(tagSerDer.deserialize(new JSONArray()));
	}

	public void testTagSerialize() {
		Tag tag = new Tag();
		tag.label = "urgent";
		// An unset field is written as a JSON null rather than left out, and serializing a null
		// Tag gives Java null.
		assertEquals("{\"label\":\"urgent\", \"color\":null}", tagSerDer.serialize(tag).toString());
		assertNull(tagSerDer.serialize(null));
	}

	public void testTagDeserializeTo() {
		Tag tag = new Tag();
		tag.color = "red";
		// The test adds to the returned set, so the set has to be one the caller can change.
		Set<String> ignored = tagSerDer.propertiesToIgnore();
		ignored.add("color");
		// color is ignored, so red survives even though the JSON says blue.
		tagSerDer.deserializeTo(tag, parse("{\"label\":\"urgent\",\"color\":\"blue\"}"), ignored);
		assertEquals("urgent", tag.label);
		assertEquals("red", tag.color);
		// With no ignore set, a key missing from the JSON clears its field, so color goes from red
		// to null.
		tagSerDer.deserializeTo(tag, parse("{\"label\":\"done\"}"));
		assertEquals("done", tag.label);
		assertNull(tag.color);
	}

	public void testTagSerializeTo() {
		Tag tag = new Tag();
		tag.label = "urgent";
		tag.color = "red";
		JSONObject json = parse("{\"color\":\"blue\"}");
		Set<String> ignored = tagSerDer.propertiesToIgnore();
		ignored.add("color");
		// serializeTo writes into the given object: the ignored color keeps blue, and label is
		// appended after the existing key.
		tagSerDer.serializeTo(tag, json, ignored);
		assertEquals("{\"color\":\"blue\", \"label\":\"urgent\"}", json.toString());
	}

	private static TagRef tagRef() {
		TagRef ref = new TagRef();
		ref.containerUid = "c1";
		ref.itemUid = "i1";
		ref.label = "urgent";
		ref.color = "red";
		return ref;
	}

	public void testTagRefDeserialize() {
		// An explicit JSON null decodes to a Java null field.
		TagRef ref = tagRefSerDer.deserialize(parse("{\"containerUid\":\"c1\",\"itemUid\":\"i1\",\"label\":\"urgent\",\"color\":null}"));
		assertEquals("c1", ref.containerUid);
		assertEquals("i1", ref.itemUid);
		assertEquals("urgent", ref.label);
		assertNull(ref.color);
		assertNull(tagRefSerDer.deserialize(null));
		assertNull(tagRefSerDer.deserialize(new JSONString("c1")));
	}

	public void testTagRefSerialize() {
		assertEquals("{\"containerUid\":\"c1\", \"itemUid\":\"i1\", \"label\":\"urgent\", \"color\":\"red\"}",
				tagRefSerDer.serialize(tagRef()).toString());
		assertNull(tagRefSerDer.serialize(null));
	}

	public void testTagRefDeserializeTo() {
		TagRef ref = tagRef();
		Set<String> ignored = tagRefSerDer.propertiesToIgnore();
		ignored.add("itemUid");
		// itemUid stays i1 because it is ignored, while label, absent from the JSON, is reset from
		// urgent to null.
		tagRefSerDer.deserializeTo(ref, parse("{\"containerUid\":\"c2\",\"itemUid\":\"i2\"}"), ignored);
		assertEquals("c2", ref.containerUid);
		assertEquals("i1", ref.itemUid);
		assertNull(ref.label);
		// With no ignore set, both uids are absent from this JSON, so both are cleared.
		tagRefSerDer.deserializeTo(ref, parse("{\"label\":\"done\"}"));
		assertNull(ref.containerUid);
		assertNull(ref.itemUid);
		assertEquals("done", ref.label);
	}

	public void testTagRefSerializeTo() {
		JSONObject json = parse("{\"itemUid\":\"i2\"}");
		Set<String> ignored = tagRefSerDer.propertiesToIgnore();
		ignored.add("itemUid");
		// The existing itemUid i2 is kept, and the other three keys follow it in the order the
		// fields are declared.
		tagRefSerDer.serializeTo(tagRef(), json, ignored);
		assertEquals("{\"itemUid\":\"i2\", \"containerUid\":\"c1\", \"label\":\"urgent\", \"color\":\"red\"}", json.toString());
	}
}
