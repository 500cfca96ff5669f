package unnamed;

public final class ByteRange extends cq4 {

    public final short start;
    public final short length;
    /**
     * start and length are stored as short, so values above 32767 wrap.
     */
    public ByteRange(cq4 base, int start, int length) {
        super(base);
        this.start = (short) start;
        this.length = (short) length;
    }


    @Override
    public void c(yq out, byte[] text) {
        // With length 40, the header is (31, 31) before byte 0 and (31, 9) before byte 31. With
        // length 70, (31, 39) goes before byte 0 only.
        for (int i = 0; i < length; i++) {
            if (i == 0 || (i == 31 && length <= 62)) {
                // A header goes before the first byte, and again before byte 31
                // when the range is at most 62 bytes long.
                out.c(31, 5);
                if (length > 62) {
                    out.c(length - 31, 16);
                } else if (i == 0) {
                    out.c(Math.min(length, 31), 5);
                } else {
                    out.c(length - 31, 5);
                }
            }
            out.c(text[start + i], 8);
        }
    }

    @Override
    public String toString() {
        // The end is inclusive: start 10, length 5 prints "<10::14>".
        return "<" + start + "::" + (start + length - 1) + '>';
    }
}
