package unnamed;

/**
 * A code with its message, as a list loader posts it (for example 1 for an empty first page and
 * 0 for an empty later page).
 */
public final class PairResult {
    public final int code;
    public final String message;

    public PairResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static PairResult of(int code, String message) {
        return new PairResult(code, message);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
