package location.internal;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

/**
 * Support class for {@code Strings}
 */
public final class LenientFormatter {

    /**
     * Replaces each "%s" in order with the next argument; other specifiers stay as literal text.
     * Example: ("%s+%s", 1, 2, 3) gives "1+2 [3]". A null template reads as "null", and a null
     * array as one null argument.
     */
    public static String lenientFormat(@CheckForNull String template, @CheckForNull Object... args) {
        template = String.valueOf(template);
        if (args == null) {
            args = new Object[] {null};
        }
        for (int i = 0; i < args.length; i++) {
            // Arguments are converted in place, so the caller's array is modified and each
            // toString runs only once.
            args[i] = lenientToString(args[i]);
        }

        // Capacity estimate of 16 characters per argument on top of the template length.
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                // Fewer placeholders than arguments: stop here, and the remainder is appended in
                // brackets below.
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i++]);
            // Skip past the two characters of "%s".
            templateStart = placeholderStart + 2;
        }
        // Append the template tail. Placeholders left without an argument stay literal.
        builder.append(template, templateStart, template.length());

        // Add any extra arguments as "[c, d, e]". A single unexpected argument will be
        // fairly compact, such as "[c]". Two or more will be comma-delimited.
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Helper method to get the most sensible string representation of an object.
     */
    private static String lenientToString(Object obj) {
        if (obj == null) {
            return "null";
        }

        try {
            return obj.toString();
        } catch (Exception e) {
            String className = obj.getClass().getName();
            String identity = Integer.toHexString(System.identityHashCode(obj));
            String objectToString = className + '@' + identity;
            Logger.getLogger("com.google.common.base.Strings")
                    .logp(Level.WARNING, "com.google.common.base.Strings",
                            "lenientToString", "Exception during lenientFormat for " + objectToString,
                            e);
            return "<" + objectToString + " threw " + e.getClass().getName() + ">";
        }
    }
}
