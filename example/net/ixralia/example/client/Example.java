/*
 * Runs once when the GWT module loads. For each of two page elements it parses the element's text
 * as JSON, decodes it with the matching serder, prints the fields, encodes the object again and
 * appends both results as a paragraph, Tag first, then TagRef.
 */
package net.ixralia.example.client;

import com.google.gwt.core.client.EntryPoint;
import com.google.gwt.dom.client.Document;
import com.google.gwt.dom.client.Element;
import com.google.gwt.json.client.JSONParser;
import com.google.gwt.json.client.JSONValue;

import net.ixralia.tag.api.Tag;
import net.ixralia.tag.api.TagRef;
import net.ixralia.tag.api.gwt.serder.TagGwtSerDer;
import net.ixralia.tag.api.gwt.serder.TagRefGwtSerDer;

/**
 * Decodes the Tag and TagRef JSON held in the page, then writes onto the page what it decoded
 * and the JSON that encodes back to.
 */
public class Example implements EntryPoint {

	@Override
	public void onModuleLoad() {
		TagGwtSerDer tagSerDer = new TagGwtSerDer();
		Tag tag = tagSerDer.deserialize(read("tag"));
		// The null check keeps a failed decode from being dereferenced; any null part is printed
		// as the text null.
		write("Tag", tag == null ? null : "label=" + tag.label + " color=" + tag.color, tagSerDer.serialize(tag));

		TagRefGwtSerDer tagRefSerDer = new TagRefGwtSerDer();
		TagRef tagRef = tagRefSerDer.deserialize(read("tagRef"));
		write("TagRef", tagRef == null ? null : "containerUid=" + tagRef.containerUid + " itemUid=" + tagRef.itemUid
				+ " label=" + tagRef.label + " color=" + tagRef.color, tagRefSerDer.serialize(tagRef));
	}

	private static JSONValue read(String id) {
		// Reads the element's text rather than its HTML; parseStrict throws on text that isn't
		// strict JSON.
		return JSONParser.parseStrict(Document.get().getElementById(id).getInnerText());
	}

	private static void write(String name, String decoded, JSONValue encoded) {
		Element line = Document.get().createPElement();
		// Sets plain text, not markup, so the JSON's quotes and braces show as written.
		line.setInnerText(name + " decoded: " + decoded + "; encoded back: " + encoded);
		Document.get().getBody().appendChild(line);
	}
}
