package net.ixralia.core.commons.gwt;

import com.google.gwt.json.client.JSONNull;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.json.client.JSONValue;

public class GwtSerDerUtils {

	public static final GwtSerDer<String> STRING = new GwtSerDer<String>() {

		@Override
		public String deserialize(JSONValue value) {
			// A missing key (Java null) and a JSON null both give null.
			JSONString string = value == null ? null : value.isString();
			return string == null ? null : string.stringValue();
		}

		@Override
		public JSONValue serialize(String value) {
			if (value == null) {
				return JSONNull.getInstance();
			}
			return new JSONString(value);
		}
	};
}
