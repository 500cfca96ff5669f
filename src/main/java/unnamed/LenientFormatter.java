/*
 * Builds text by putting each argument, in order, in place of the next "%s" in the template and
 * appending any arguments left over in square brackets. Arguments are first turned into strings; a
 * toString that throws is logged as a warning and replaced by a marker naming the class, identity
 * hash and exception type.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

public final class LenientFormatter {
    public static String lenientFormat(@CheckForNull String template, @CheckForNull Object... args) {
        template = String.valueOf(template); // null -> "null"
        int length = args.length;
        int i = 0;
        // Converts every argument before the template is scanned, so each toString runs once per
        // argument, even when the template has fewer placeholders than arguments.
        for (int j = 0; j < args.length; j++) {
            Object arg = args[j];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    // Builds the class name and identity hash without calling the object's own
                    // toString, which has just thrown.
                    String objectToString = arg.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for " + objectToString, e);
                    arg = "<" + objectToString + " threw " + e.getClass().getName() + ">";
                }
            }
            // Writes the string back into the varargs array itself, so a caller that passed its
            // own array sees its elements replaced.
            args[j] = arg;
        }
        // Sizes the builder for the template plus 16 characters per argument; it still grows if
        // the text runs longer.
        StringBuilder sb = new StringBuilder(template.length() + (length * 16));
        int templateStart = 0;
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            sb.append(template, templateStart, placeholderStart);
            sb.append(args[i]);
            templateStart = placeholderStart + 2;
            i++;
        }
        sb.append(template, templateStart, template.length());
        // Arguments beyond the template's placeholders go at the end: template "a%sb" with x and y
        // gives "axb [y]", and a template with no "%s" puts every argument in the brackets.
        if (i < args.length) {
            sb.append(" [");
            sb.append(args[i]);
            for (int k = i + 1; k < args.length; k++) {
                sb.append(", ");
                sb.append(args[k]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
