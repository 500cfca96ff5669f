package unnamed;

public final class FloatFormatter {

    /**
     * Rounds half away from zero, then prints. A negative place count is treated as 0, which prints an
     * integer. Example: 3.14159 with 2 places gives 314.159, truncated to 314, fraction 0.159, so
     * "3.14".
     */
    public static final String formatDecimal(float value, int decimalPlaces) {
        int places = Math.max(decimalPlaces, 0);
        float scale = (float) Math.pow(10, places);

        float scaled = value * scale;
        int truncated = (int) scaled;
        float fraction = scaled - truncated;

        int rounded = (Math.abs(fraction) >= 0.5f) ? truncated + (scaled < 0 ? -1 : 1) : truncated;
        float result = rounded / scale;

        return places > 0 ? String.valueOf(result) : String.valueOf((int) result);
    }
}
