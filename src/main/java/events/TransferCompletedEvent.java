package events;

/**
 * Posted on the bus when a transfer has gone through, so screens showing balances reload them.
 */
public class TransferCompletedEvent {

    public final Object data;

    public TransferCompletedEvent(Object data) {
        this.data = data;
    }
}
