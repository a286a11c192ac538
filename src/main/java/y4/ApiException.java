package y4;

/**
 * A failure the API reports, carrying the message to show.
 */
public class ApiException extends RuntimeException {
    public String msg;

    public ApiException(String msg) {
        super(msg);
        this.msg = msg;
    }
}
