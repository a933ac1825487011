// Stand-in (stubs/) for the Hitex VolleyX B4A library: sends a string request with HttpURLConnection on a
// worker thread and raises <event>_onresponse or <event>_onerrorresponse on the main thread.
package com.hitex.volley;

import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import objects.VolleyError;
import requests.Hitex_Request;

public class Hitex_VolleyX {
    public final int POST = 1;
    private BA ba;
    private String ev;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        ev = eventName.toLowerCase(BA.cul);
    }

    public Hitex_Request StringRequest(int method, String url) {
        return new Hitex_Request(method, url);
    }

    public void AddToRequestQueue(Hitex_Request r) {
        new Thread(() -> {
            String event = "_onresponse";
            Object answer;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(r.url).openConnection();
                c.setUseCaches(r.shouldCache);
                if (r.method == POST) {
                    StringBuilder sb = new StringBuilder();
                    for (Map.Entry<Object, Object> p : r.params.entrySet())
                        sb.append(sb.length() == 0 ? "" : "&").append(URLEncoder.encode(String.valueOf(p.getKey()), "UTF-8"))
                                .append('=').append(URLEncoder.encode(String.valueOf(p.getValue()), "UTF-8"));
                    byte[] body = sb.toString().getBytes(StandardCharsets.UTF_8);
                    c.setRequestMethod("POST");
                    c.setDoOutput(true);
                    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    c.setFixedLengthStreamingMode(body.length);
                    try (OutputStream out = c.getOutputStream()) {
                        out.write(body);
                    }
                }
                // No timeout is set, so a stalled server holds this thread indefinitely, unlike
                // Volley, whose requests time out by default.
                int code = c.getResponseCode();
                if (code / 100 != 2)
                    throw new IOException("HTTP " + code + " from " + r.url);
                try (InputStream in = c.getInputStream()) {
                    // Always decoded as UTF-8, unlike Volley's StringRequest, which follows the
                    // response charset and falls back to ISO-8859-1.
                    answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            } catch (IOException e) {
                event = "_onerrorresponse";
                answer = new VolleyError(e.toString());
            }
            ba.raiseEventFromDifferentThread(this, null, 0, ev + event, false, new Object[]{answer});
        }).start();
    }
}
