package net.ixralia.tag.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.tag.api.Tag;

public class TagGwtSerDer implements GwtSerDer<Tag> {

	@Override
	public Tag deserialize(JSONValue value) {
		// A null value, or a JSON value that is not an object (array, string, number), gives null
		// instead of an exception.
		if (value == null) {
			return null;
		}

		JSONObject jsonObject = value.isObject();
		if (jsonObject == null) {
			return null;
		}

		Tag pojo = new Tag();
		deserializeTo(pojo, jsonObject);
		return pojo;
	}

	/**
	 * Every field is assigned, so values already on pojo are overwritten even when the key is
	 * absent from jsonObject.
	 */
	public void deserializeTo(Tag pojo, JSONObject jsonObject) {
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
	 * Fields named in ignorableFieldNames keep their current value on pojo and are not cleared.
	 * The set must be non-null.
	 */
	public void deserializeTo(Tag pojo, JSONObject jsonObject, Set<String> ignorableFieldNames) {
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
	public JSONValue serialize(Tag pojo) {
		if (pojo == null) {
			return null;
		}

		JSONObject jsonObject = new JSONObject();
		serializeTo(pojo, jsonObject);
		return jsonObject;
	}

	public void serializeTo(Tag pojo, JSONObject jsonObject) {
		{
			JSONValue jsonVal = net.ixralia.core.commons.gwt.GwtSerDerUtils.STRING.serialize(pojo.label);
			jsonObject.put("label", jsonVal);
		}
		{
			JSONValue jsonVal = net.ixralia.core.commons.gwt.GwtSerDerUtils.STRING.serialize(pojo.color);
			jsonObject.put("color", jsonVal);
		}
	}

	public void serializeTo(Tag pojo, JSONObject jsonObject, Set<String> ignorableFieldNames) {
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
	 * Returns a new empty set on each call, so callers may add to it without affecting other
	 * calls.
	 */
	public Set<String> propertiesToIgnore() {
		return new HashSet<>();
	}
}
