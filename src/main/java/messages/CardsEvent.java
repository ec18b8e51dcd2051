package messages;

/**
 * Posted on the app event bus when the bills screen is left with the back button; it carries an
 * optional payload (BillsActivity posts none).
 */
public class CardsEvent {
    public final Object payload;

    public CardsEvent(Object payload) {
        this.payload = payload;
    }
}
