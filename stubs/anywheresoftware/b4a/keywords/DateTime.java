// Replacement (stubs/) of B4A's DateTime keyword.
package anywheresoftware.b4a.keywords;

import java.text.SimpleDateFormat;

public class DateTime {
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");

    public void setDateFormat(String pattern) {
        dateFormat = new SimpleDateFormat(pattern);
    }

    public String Date(long ticks) {
        return dateFormat.format(ticks);
    }

    public long getNow() {
        return System.currentTimeMillis();
    }
}
