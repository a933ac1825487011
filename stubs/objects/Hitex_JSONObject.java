// Stand-in (stubs/) for the Hitex VolleyX library's JSON object, handing on to org.json.
package objects;

import org.json.JSONException;
import org.json.JSONObject;

public class Hitex_JSONObject {
    private final JSONObject object;

    Hitex_JSONObject(JSONObject object) {
        this.object = object;
    }

    public Object Get(String key) throws JSONException {
        return object.get(key);
    }
}
