package event;

/**
 * An event on the EventBus: a code saying what happened and its data.
 */
public class EventMessage<T> {
    private final int eventCode;
    private final T data;

    public EventMessage(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public int getEventCode() {
        return eventCode;
    }

    public T getData() {
        return data;
    }
}
