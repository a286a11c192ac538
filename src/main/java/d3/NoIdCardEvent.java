package d3;

/**
 * Posted on the EventBus when the server asks for real-name certification first.
 */
public class NoIdCardEvent {
    private final String msg;

    public NoIdCardEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
