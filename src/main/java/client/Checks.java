/*
 * Static argument checks that return the checked value, so a call can sit inside an assignment.
 */
package client;

/**
 * Argument checks that throw with the caller's message.
 */
public final class Checks {
    private Checks() {
    }

    public static <T> T requireNonNull(T reference) {
        if (reference == null) {
            // Fixed message, because no message is passed; the one-argument checkNotNull throws
            // this same message.
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference) {
        return requireNonNull(reference);
    }

    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            // The message goes through String.valueOf, so a null message gives the text "null".
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static void checkArgument(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }
}
