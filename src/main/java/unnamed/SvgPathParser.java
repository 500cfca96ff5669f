/*
 * Builds an Android Path from SVG-style path data and caches it. The constructor rewrites commas
 * in pathData as spaces. copyTo splits pathData into command letters and argument runs, and hands
 * each run to applySegment with the last command seen. applySegment parses up to six floats and
 * draws one segment. The built Path is kept in cachedPath, so later copyTo calls only copy it. The
 * current field persists between segments.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Path;

import java.util.StringTokenizer;

public final class SvgPathParser {
    public final String pathData;
    public Path cachedPath;
    private FloatPair current = new FloatPair(0.0F, 0.0F, 0.0F);

    public SvgPathParser(String originValue) {
        Intrinsics.checkNotNullParameter(originValue, "originValue");
        // With commas turned into spaces, a run such as "10,20" splits into two arguments, since
        // applySegment tokenizes on spaces only.
        this.pathData = StringSearchUtil.contains(originValue, ",", false, 2, null) ? StringUtils2.replace(originValue, ",", " ", false, 4, null) : originValue;
    }

    // Reads up to six numeric arguments and applies the given command to the path.
    private final void applySegment(Path path, String command, StringTokenizer tokenizer) {
        // Only the first six values are stored. Further values in the same run are counted but
        // unused.
        int index = 0;
        float x1 = 0.0F;
        float y1 = 0.0F;
        float x2 = 0.0F;
        float y2 = 0.0F;
        float x3 = 0.0F;
        float y3 = 0.0F;

        // If a token fails Float.parseFloat, reading stops. Values parsed before it are kept,
        // later ones stay 0, and the command is still applied.
        try {
            while (tokenizer.hasMoreTokens()) {
                String token = tokenizer.nextToken();
                Intrinsics.checkNotNullExpressionValue(token, "s");
                if (token.length() != 0) {
                    if (index == 0) {
                        x1 = Float.parseFloat(token);
                    }

                    if (index == 1) {
                        y1 = Float.parseFloat(token);
                    }

                    if (index == 2) {
                        x2 = Float.parseFloat(token);
                    }

                    if (index == 3) {
                        y2 = Float.parseFloat(token);
                    }

                    if (index == 4) {
                        x3 = Float.parseFloat(token);
                    }

                    if (index == 5) {
                        y3 = Float.parseFloat(token);
                    }

                    ++index;
                }
            }
        } catch (Exception ignored) {
        }

        // current starts at the origin and is kept between calls, and only M and m set it here.
        FloatPair current = this.current;
        if (Intrinsics.areEqual(command, "M")) {
            path.moveTo(x1, y1);
            current = new FloatPair(x1, y1, 0.0F);
        } else if (Intrinsics.areEqual(command, "m")) {
            path.rMoveTo(x1, y1);
            // For example, a current point of (5,5) followed by "m 2 3" gives (7,8).
            current = new FloatPair(current.getX() + x1, current.getY() + y1, 0.0F);
        }
        this.current = current;

        // Line and curve commands leave current unchanged. After "M 0 0 L 10 5 H 20", H uses y 0
        // and draws to (20,0).
        if (Intrinsics.areEqual(command, "L")) {
            path.lineTo(x1, y1);
        } else if (Intrinsics.areEqual(command, "l")) {
            path.rLineTo(x1, y1);
        }

        if (Intrinsics.areEqual(command, "C")) {
            path.cubicTo(x1, y1, x2, y2, x3, y3);
        } else if (Intrinsics.areEqual(command, "c")) {
            path.rCubicTo(x1, y1, x2, y2, x3, y3);
        }

        if (Intrinsics.areEqual(command, "Q")) {
            path.quadTo(x1, y1, x2, y2);
        } else if (Intrinsics.areEqual(command, "q")) {
            path.rQuadTo(x1, y1, x2, y2);
        }

        if (Intrinsics.areEqual(command, "H")) {
            path.lineTo(x1, current.getY());
        } else if (Intrinsics.areEqual(command, "h")) {
            path.rLineTo(x1, 0.0F);
        }

        if (Intrinsics.areEqual(command, "V")) {
            // V has a single argument, so its target y arrives in x1.
            path.lineTo(current.getX(), x1);
        } else if (Intrinsics.areEqual(command, "v")) {
            path.rLineTo(0.0F, x1);
        }

        if (Intrinsics.areEqual(command, "Z")) {
            path.close();
        } else if (Intrinsics.areEqual(command, "z")) {
            path.close();
        }

    }

    public final void copyTo(Path toPath) {
        Intrinsics.checkNotNullParameter(toPath, "toPath");
        Path cached = this.cachedPath;
        if (cached != null) {
            toPath.set(cached);
        } else {
            Path path = new Path();
            // Because returnDelims is true, each command letter comes back as its own token, and
            // the text between letters comes back as one argument run.
            StringTokenizer tokenizer = new StringTokenizer(this.pathData, "MLHVCSQRAZmlhvcsqraz", true);
            // Until a command letter appears, runs are applied with an empty mode, which matches
            // no branch and draws nothing.
            String mode = "";

            while(tokenizer.hasMoreTokens()) {
                String segment = tokenizer.nextToken();
                Intrinsics.checkNotNullExpressionValue(segment, "segment");
                if (segment.length() != 0) {
                    if (PathCommands.getCommands().contains(segment)) {
                        // Z carries no arguments, so it is applied at once with a tokenizer that
                        // has no tokens. Other letters wait for the run that follows them.
                        if (Intrinsics.areEqual(segment, "Z") || Intrinsics.areEqual(segment, "z")) {
                            this.applySegment(path, segment, new StringTokenizer("", ""));
                        }

                        mode = segment;
                    } else {
                        this.applySegment(path, mode, new StringTokenizer(segment, " "));
                    }
                }
            }

            // pathData is final, so the cached Path stays valid for every later call.
            this.cachedPath = path;
            toPath.set(path);
        }

    }
}
