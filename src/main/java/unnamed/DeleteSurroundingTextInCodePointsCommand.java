package unnamed;
import kotlin.jvm.internal.Intrinsics;

/**
 * Delete {@link #lengthBeforeCursor} code points before the cursor (or selection start) and
 * {@link #lengthAfterCursor} code points after the cursor (or selection end).
 *
 * @property lengthBeforeCursor number of code points before the cursor or selection start
 * @property lengthAfterCursor number of code points after the cursor or selection end
 */
public final class DeleteSurroundingTextInCodePointsCommand implements Listener2 {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    /**
     * Both lengths must be non-negative. The fields are assigned before the check, but a negative
     * value still ends in IllegalArgumentException.
     */
    public DeleteSurroundingTextInCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            throw new IllegalArgumentException(("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " +lengthBeforeCursor+" and ")+lengthAfterCursor+" respectively."
                    .toString());
        }
    }

    @Override
    public void onChanged(rt0 buffer) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        // Counts chars, not code points. Each step adds one, and one more when the two chars
        // ending there form a surrogate pair, so a pair is removed whole. Example: k()=2 and chars
        // 0 and 1 form a pair. lengthBeforeCursor=1 gives 2, so the range [0,2) is deleted.
        int codePointsBefore = 0;
        for (int i = 0; i < lengthBeforeCursor; i++) {
            codePointsBefore++;
            if (buffer.k() > codePointsBefore &&
                    SurrogateUtils.isSurrogatePair(buffer.c(buffer.k() - codePointsBefore - 1), buffer.c(buffer.k() - codePointsBefore))) {
                codePointsBefore++;
            }
            // Don't bother processing the rest of the loop if we've reached the start.
            if (codePointsBefore == buffer.k()) {
                break;
            }
        }

        // Same walk forward from j(), bounded by h(). Example: j()=0, h()=4 and chars 0 and 1 form
        // a pair. lengthAfterCursor=1 gives 2, so the range [0,2) is deleted.
        int codePointsAfter = 0;
        for (int i = 0; i < lengthAfterCursor; i++) {
            codePointsAfter++;
            if (buffer.j() + codePointsAfter < buffer.h() &&
                    SurrogateUtils.isSurrogatePair(
                            buffer.c(buffer.j() + codePointsAfter - 1),
                            buffer.c(buffer.j() + codePointsAfter)
                    )) {
                codePointsAfter++;
            }
            // Don't bother processing the rest of the loop if we've reached the end.
            if (buffer.j() + codePointsAfter == buffer.h()) {
                break;
            }
        }

        // Delete the requested number of code points after the cursor.
        buffer.b(buffer.j(), buffer.j()+codePointsAfter);

        // Delete the requested number of code points before the cursor; this runs second so the
        // range after the cursor was removed from the original positions.
        buffer.b(
                buffer.k()-codePointsBefore,
                buffer.k()
        );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeleteSurroundingTextInCodePointsCommand)) return false;

        DeleteSurroundingTextInCodePointsCommand other = (DeleteSurroundingTextInCodePointsCommand)o;

        if (lengthBeforeCursor != other.lengthBeforeCursor) return false;
        if (lengthAfterCursor != other.lengthAfterCursor) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields that equals compares, so equal commands hash alike.
        int result = lengthBeforeCursor;
        result = 31 * result + lengthAfterCursor;
        return result;
    }

    @Override
    public String toString() {
        return CommonUtils.appendIntChar(new StringBuilder()
                .append("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=")
                .append(lengthBeforeCursor)
                .append(", lengthAfterCursor=")
                , lengthAfterCursor, ')').toString();
    }
}
