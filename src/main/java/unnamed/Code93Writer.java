/*
 * Turns a string into the Code 93 module sequence. It writes a start symbol, one 9-module symbol
 * per character, two check symbols, a stop symbol and a final bar. The alphabet string gives each
 * character its value and its index into Code93Table.PATTERNS, and encode hands the resulting bits
 * to BarcodeWriter for sizing.
 */
package unnamed;

import java.util.Map;

public final class Code93Writer extends BarcodeWriter {

    @Override
    public BitMatrix encode(String contents,
                            BarcodeFormat format,
                            int width,
                            int height,
                            Map<EncodeHintKey, ?> hints) throws WriterException {
        // Any other format is rejected before the base class does any work.
        if (format != BarcodeFormat.CODE_93) {
            throw new IllegalArgumentException("Can only encode CODE_93, but got " + format);
        }
        return super.encode(contents, format, width, height, hints);
    }

    @Override
    public boolean[] encodeBits(String contents) {
        int length = contents.length();
        // Exactly 80 characters is still accepted.
        if (length > 80) {
            throw new IllegalArgumentException(
                    "Requested contents should be less than 80 digits long, but got " + length);
        }

        int[] widths = new int[9];
        // Four extra symbols (start, two checks, stop) plus one termination module. For example,
        // "AB" gives (2+4)*9+1 = 55 booleans.
        int codeWidth = (contents.length() + 4) * 9 + 1;

        // start character (*)
        expandPattern(Code93Table.PATTERNS[47], widths);
        boolean[] bits = new boolean[codeWidth];
        // writeRun returns 9 every time, so pos advances one symbol width per call and is 9 after
        // the start symbol.
        int pos = writeRun(bits, 0, widths);

        for (int i = 0; i < length; i++) {
            // Lowercase a-d map to 43-46 and '*' to 47. A character not in the alphabet gives -1,
            // and PATTERNS[-1] throws ArrayIndexOutOfBoundsException.
            int indexInString = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(contents.charAt(i));
            expandPattern(Code93Table.PATTERNS[indexInString], widths);
            pos += writeRun(bits, pos, widths);
        }

        // add two checksums
        int check1 = checksum(contents, 20);
        // check1 lies in 0..46 because checksum reduces modulo 47.
        expandPattern(Code93Table.PATTERNS[check1], widths);
        pos += writeRun(bits, pos, widths);

        // The second check covers the contents plus the first check character, with weights
        // wrapping after 15 instead of 20.
        int check2 = checksum(CommonUtils.newBuilder(contents)
                .append("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".charAt(check1)).toString(), 15);
        expandPattern(Code93Table.PATTERNS[check2], widths);
        pos += writeRun(bits, pos, widths);

        // end character (*).
        expandPattern(Code93Table.PATTERNS[47], widths);
        pos += writeRun(bits, pos, widths);

        // add termination bar
        bits[pos] = true;
        // The termination bar sits in the last slot, index codeWidth-1.
        return bits;
    }

    /**
     * Weights start at 1 on the rightmost character, rise by one per character to the left, and
     * reset to 1 after max. Example: "AB" with max 20 gives B=11*1 + A=10*2 = 31, and 31 % 47 =
     * 31.
     */
    private static int checksum(String contents, int max) {
        int weight = 1;
        int total = 0;
        for (int i = contents.length() - 1; i >= 0; i--) {
            int indexInString = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(contents.charAt(i));
            total += indexInString * weight;
            if (++weight > max) {
                weight = 1;
            }
        }
        return total % 47;
    }

    /**
     * Reads the low 9 bits of pattern from bit 8 down to bit 0, and a set bit becomes a bar module
     * (1). For example 0b100000000 gives 1,0,0,0,0,0,0,0,0.
     */
    private static void expandPattern(int pattern, int[] array) {
        for (int i = 0; i < 9; i++) {
            array[i] = (pattern & (1 << (8 - i))) == 0 ? 0 : 1;
        }
    }

    /**
     * Assumes array holds 9 entries, because the returned width is fixed at 9.
     */
    private static int writeRun(boolean[] runs, int pos, int[] array) {
        for (int bit : array) {
            runs[pos++] = bit != 0;
        }
        return 9;
    }
}
