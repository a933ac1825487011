// Stand-in (stubs/) for the Hitex MultiThreadDownload B4A library: downloads a URL into a file on a worker
// thread, raising progress and completion on the main thread; Cancel stops every download of a group.
package ir.hitex.download;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class Hitex_MultiThreadDownload {
    private BA ba;
    private String ev;
    private final List<Job> jobs = new ArrayList<>();

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        ev = eventName.toLowerCase(BA.cul);
    }

    public void Download(String tag, String fileName, String url, String group, String dir) {
        Job j = new Job(tag, new File(dir, fileName), url, group);
        jobs.add(j);
        j.start();
    }

    public void Cancel(String group) {
        for (Job j : jobs)
            if (j.group.equals(group))
                j.cancelled = true;
    }

    private class Job extends Thread {
        final String tag, url, group;
        final File file;
        volatile boolean cancelled;

        Job(String tag, File file, String url, String group) {
            this.tag = tag;
            this.file = file;
            this.url = url;
            this.group = group;
        }

        public void run() {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                int code = c.getResponseCode();
                if (code / 100 != 2)
                    throw new IOException("HTTP " + code);
                long total = c.getContentLengthLong(), done = 0;
                boolean whole = false;
                file.getParentFile().mkdirs();
                try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] b = new byte[16384];
                    for (int n; !cancelled && (n = in.read(b)) > 0; ) {
                        out.write(b, 0, n);
                        done += n;
                        raise("_onprogress", tag, total > 0 ? (int) (done * 100 / total) : 0, done, total);
                    }
                    whole = !cancelled;
                } finally {
                    if (!whole)
                        file.delete();
                }
                raise("_oncompleted", tag);
            } catch (IOException e) {
                BA.LogInfo("download of " + url + " failed: " + e);
            } finally {
                // leaves the list after its last event, so a Cancel until then still holds it back
                BA.handler.post(() -> jobs.remove(this));
            }
        }

        // posted like raiseEventFromDifferentThread, but checked on the main thread so that nothing
        // already queued arrives after Cancel
        private void raise(String event, Object... args) {
            BA.handler.post(() -> {
                if (!cancelled)
                    ba.raiseEvent(Hitex_MultiThreadDownload.this, ev + event, args);
            });
        }
    }
}
