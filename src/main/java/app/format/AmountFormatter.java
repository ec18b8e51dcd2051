package app.format;

/**
 * Amounts as the user types them, made ready to send: the thousands separators that
 * ThousandsSeparatorWatcher puts in are taken out again.
 */
public final class AmountFormatter {

    private AmountFormatter() {
    }

    /**
     * "1,234.5" gives "1234.5"; text without separators comes back unchanged.
     */
    public static String format(String amount) {
        return amount.replace(",", "");
    }

    /**
     * The same as format, under the name the exchange calculator calls.
     */
    public static String normalize(String amount) {
        return format(amount);
    }
}
