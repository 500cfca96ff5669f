/*
 * Turns text into a single row of bars and scales that row into a BitMatrix. A subclass supplies
 * the bars through encodeBits, and fillRuns helps it write alternating runs. encode checks the
 * input, takes the margin from the MARGIN hint or from getDefaultMargin, then calls renderMatrix.
 * renderMatrix widens each bar by one whole-number factor and centres the result.
 */
package unnamed;

import java.util.Map;

public abstract class BarcodeWriter implements Writer2 {

    /**
     * Writes each run length as that many copies of value from index on, flipping the colour after
     * every run, and returns the total written. For example, runs {2,1} written from 0 with true
     * give true,true,false and return 3. The caller must size target to hold all runs.
     */
    public static int fillRuns(boolean[] target, int index, int[] runs, boolean value) {
        int totalLength = 0;
        for (int run : runs) {
            for (int i = 0; i < run; i++) {
                target[index++] = value;
            }
            totalLength += run;
            value = !value;
        }
        return totalLength;
    }

    private static BitMatrix renderMatrix(boolean[] bits, int requestedWidth, int requestedHeight,
                                          int quietZone) {
        int inputLength = bits.length;
        int fullWidth = inputLength + quietZone;
        int outputWidth = Math.max(requestedWidth, fullWidth);
        // A requested height of 0 still yields one row.
        int outputHeight = Math.max(1, requestedHeight);

        // Integer division gives the largest whole scale at which bars plus margin fit. For
        // example, 60 bars, margin 10 and width 200 give fullWidth 70, multiple 2 and leftPadding
        // (200-120)/2 = 40.
        int multiple = outputWidth / fullWidth;
        int leftPadding = (outputWidth - inputLength * multiple) / 2;

        BitMatrix output = new BitMatrix(outputWidth, outputHeight);
        for (int inputX = 0, outputX = leftPadding; inputX < inputLength; inputX++, outputX += multiple) {
            if (bits[inputX]) {
                output.setRegion(outputX, 0, multiple, outputHeight);
            }
        }
        return output;
    }

    @Override
    public BitMatrix encode(String contents,
                            BarcodeFormat format,
                            int width,
                            int height,
                            Map<EncodeHintType,?> hints) throws WriterException {

        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }

        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Negative size is not allowed. Input: "
                    + width + 'x' + height);
        }

        int sidesMargin = getDefaultMargin();
        if (hints != null && hints.containsKey(EncodeHintType.MARGIN)) {
            // The hint is read through toString, so an Integer or a numeric String both work; a
            // non-numeric value throws NumberFormatException.
            sidesMargin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
        }

        boolean[] code = encodeBits(contents);
        return renderMatrix(code, width, height, sidesMargin);
    }

    /**
     * @return the bars of the encoded barcode, true for black and false for white
     */
    public abstract boolean[] encodeBits(String contents);

    /**
     * @return the default margin for this writer
     */
    public int getDefaultMargin() {
        return 10;
    }

}
