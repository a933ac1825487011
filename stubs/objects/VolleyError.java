// Stand-in (stubs/) for the Hitex VolleyX library's VolleyError: the message of a failed request.
package objects;

public class VolleyError {
    private final String message;

    public VolleyError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
