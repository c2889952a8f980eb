package common;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the JSON custom data that media parcels carry as text.
 */
public final class DataParser {
    private DataParser() {
    }

    /** The JSON object of the text, or null for null or text that is no JSON object. */
    public static JSONObject parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }
}
