// Stand-in for the crash SDK (npth, ByteDance; not served by any registry): writes crash records to files.
package crashinfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonBuilder {
    public final JSONObject json = new JSONObject();

    /** A null value is kept as JSON null. */
    public JsonBuilder put(String key, Object value) {
        try {
            json.put(key, value == null ? JSONObject.NULL : value);
        } catch (JSONException e) {
            crash.NpthLog.log("JsonBuilder.put " + key + ": " + e);
        }
        return this;
    }
}
