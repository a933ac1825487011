// Stand-in (stubs/) for the Hitex VolleyX library's request: method, address, form parameters, caching.
package requests;

import anywheresoftware.b4a.objects.collections.Map;

import java.util.HashMap;

public class Hitex_Request {
    public final int method;
    public final String url;
    public java.util.Map<Object, Object> params = new HashMap<>();
    public boolean shouldCache;

    public Hitex_Request(int method, String url) {
        this.method = method;
        this.url = url;
    }

    public void SetParams(Map params) {
        this.params = params.getObject();
    }

    public void SetShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }
}
