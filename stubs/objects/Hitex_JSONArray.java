// Stand-in (stubs/) for the Hitex VolleyX library's JSON array, handing on to org.json.
package objects;

import org.json.JSONArray;
import org.json.JSONException;

public class Hitex_JSONArray {
    private JSONArray array;

    public void Initialize2(String json) throws JSONException {
        array = new JSONArray(json);
    }

    public int getLength() {
        return array.length();
    }

    public Hitex_JSONObject GetJSONObject(int index) throws JSONException {
        return new Hitex_JSONObject(array.getJSONObject(index));
    }
}
