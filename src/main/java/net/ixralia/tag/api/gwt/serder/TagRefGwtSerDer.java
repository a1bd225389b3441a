package net.ixralia.tag.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.tag.api.TagRef;

public class TagRefGwtSerDer implements GwtSerDer<TagRef> {

	@Override
	public TagRef deserialize(JSONValue value) {
		// A null input and any non-object JSON value both give null.
		if (value == null) {
			return null;
		}

		JSONObject jsonObject = value.isObject();
		if (jsonObject == null) {
			return null;
		}

		TagRef pojo = new TagRef();
		deserializeTo(pojo, jsonObject);
		return pojo;
	}

	/**
	 * All four fields are assigned unconditionally, so earlier values on pojo are replaced even
	 * when a key is absent.
	 */
	public void deserializeTo(TagRef pojo, JSONObject jsonObject) {
		{
			JSONValue jsonVal = jsonObject.get("containerUid");
			pojo.containerUid = net.ixralia.core.commons.gwt.GwtSerDerUtils.STRING.deserialize(jsonVal);
		}
		{
			JSONValue jsonVal = jsonObject.get("itemUid");
			pojo.itemUid = net.ixralia.core.commons.gwt.GwtSerDerUtils.STRING.deserialize(jsonVal);
		}
		{
			JSONValue jsonVal = jsonObject.get("label");
			pojo.label = net.ixralia.core.commons.gwt.GwtSerDerUtils.STRING.deserialize(jsonVal);
		}
		{
			JSONValue jsonVal = jsonObject.get("color");
			pojo.color = net.ixralia.core.commons.gwt.GwtSerDerUtils.STRING.deserialize(jsonVal);
		}
	}

	/**
	 * Fields named in ignorableFieldNames keep their current value on pojo. Passing null throws
	 * NullPointerException at the first contains check.
	 */
	public void deserializeTo(TagRef pojo, JSONObject jsonObject, Set<String> ignorableFieldNames) {
		if (!ignorableFieldNames.contains("containerUid")) {
			JSONValue jsonVal = jsonObject.get("containerUid");
			pojo.containerUid = net.ixralia.core.commons.gwt.GwtSerDerUtils.STRING.deserialize(jsonVal);
		}
		if (!ignorableFieldNames.contains("itemUid")) {
			JSONValue jsonVal = jsonObject.get("itemUid");
			pojo.itemUid = net.ixralia.core.commons.gwt.GwtSerDerUtils.STRING.deserialize(jsonVal);
		}
		if (!ignorableFieldNames.contains("label")) {
			JSONValue jsonVal = jsonObject.get("label");
			pojo.label = net.ixralia.core.commons.gwt.GwtSerDerUtils.STRING.deserialize(jsonVal);
		}
		if (!ignorableFieldNames.contains("color")) {
			JSONValue jsonVal = jsonObject.get("color");
			pojo.color = net.ixralia.core.commons.gwt.GwtSerDerUtils.STRING.deserialize(jsonVal);
		}
	}

	@Override
	public JSONValue serialize(TagRef pojo) {
		if (pojo == null) {
			return null;
		}

		JSONObject jsonObject = new JSONObject();
		serializeTo(pojo, jsonObject);
		return jsonObject;
	}

	/**
	 * The keys written here must match those read in deserializeTo. Renaming a key on only one
	 * side loses that field on a round trip.
	 */
	public void serializeTo(TagRef pojo, JSONObject jsonObject) {
		{
			JSONValue jsonVal = net.ixralia.core.commons.gwt.GwtSerDerUtils.STRING.serialize(pojo.containerUid);
			jsonObject.put("containerUid", jsonVal);
		}
		{
			JSONValue jsonVal = net.ixralia.core.commons.gwt.GwtSerDerUtils.STRING.serialize(pojo.itemUid);
			jsonObject.put("itemUid", jsonVal);
		}
		{
			JSONValue jsonVal = net.ixralia.core.commons.gwt.GwtSerDerUtils.STRING.serialize(pojo.label);
			jsonObject.put("label", jsonVal);
		}
		{
			JSONValue jsonVal = net.ixralia.core.commons.gwt.GwtSerDerUtils.STRING.serialize(pojo.color);
			jsonObject.put("color", jsonVal);
		}
	}

	/**
	 * Skipped fields are not written, so any key already in jsonObject under that name stays as it
	 * is.
	 */
	public void serializeTo(TagRef pojo, JSONObject jsonObject, Set<String> ignorableFieldNames) {
		if (!ignorableFieldNames.contains("containerUid")) {
			JSONValue jsonVal = net.ixralia.core.commons.gwt.GwtSerDerUtils.STRING.serialize(pojo.containerUid);
			jsonObject.put("containerUid", jsonVal);
		}
		if (!ignorableFieldNames.contains("itemUid")) {
			JSONValue jsonVal = net.ixralia.core.commons.gwt.GwtSerDerUtils.STRING.serialize(pojo.itemUid);
			jsonObject.put("itemUid", jsonVal);
		}
		if (!ignorableFieldNames.contains("label")) {
			JSONValue jsonVal = net.ixralia.core.commons.gwt.GwtSerDerUtils.STRING.serialize(pojo.label);
			jsonObject.put("label", jsonVal);
		}
		if (!ignorableFieldNames.contains("color")) {
			JSONValue jsonVal = net.ixralia.core.commons.gwt.GwtSerDerUtils.STRING.serialize(pojo.color);
			jsonObject.put("color", jsonVal);
		}
	}

	/**
	 * Returns a fresh empty set on each call, so nothing is excluded by default.
	 */
	public Set<String> propertiesToIgnore() {
		return new HashSet<>();
	}
}
