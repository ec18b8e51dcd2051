package listeners;

import java.util.function.Predicate;

import app.model.Operator;

/**
 * Whether an operator serves the typed number: one of its prefixes (listed with commas, written
 * with the trunk 0, e.g. "093,098") starts the number, which is typed without that 0
 * ("933123456").
 */
public final class PhonePrefixPredicate implements Predicate<Operator> {
    public final CharSequence number;
    public final int kind;

    public PhonePrefixPredicate(CharSequence number, int kind) {
        this.number = number;
        this.kind = kind;
    }

    @Override
    public boolean test(Operator operator) {
        String typed = number.toString().trim();
        for (String prefix : operator.getPrefixes().split(",")) {
            String digits = prefix.trim();
            if (digits.startsWith("0")) digits = digits.substring(1);
            if (!digits.isEmpty() && typed.startsWith(digits)) return true;
        }
        return false;
    }
}
