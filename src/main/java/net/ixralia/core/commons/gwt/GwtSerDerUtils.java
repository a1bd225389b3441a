package net.ixralia.core.commons.gwt;

import com.google.gwt.json.client.JSONNull;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.json.client.JSONValue;

public class GwtSerDerUtils {

	public static final GwtSerDer<String> STRING = new GwtSerDer<String>() {

		@Override
		public String deserialize(JSONValue value) {
			// Anything but a JSON string, such as a missing key (Java null) or a JSON null, gives null.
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
