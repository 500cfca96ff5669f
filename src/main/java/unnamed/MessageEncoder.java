/*
 * Encodes a run of message characters in encoding mode 5. It copies characters until the
 * look-ahead picks another mode, writes a length prefix when one is needed, then scrambles each
 * codeword by its position before writing it.
 */
package unnamed;

public final class MessageEncoder implements Encoder {

    // Pseudo-random 255-state transform of a codeword at the given position.
    private static char shiftChar(char c, int position) {
        // Example: c 10 at position 1 adds 150, giving 160, while c 200 at position 1 gives 350,
        // which wraps to 94.
        int i = c + (((position * 149) % 255) + 1);
        if (i <= 255) {
            return (char) i;
        }
        return (char) (i - 256);
    }

    @Override
    public void encode(EncoderContext context) {
        StringBuilder sb = new StringBuilder();
        // placeholder for the length field
        sb.append((char) 0);
        while (context.hasMoreCharacters()) {
            sb.append(context.getCurrentChar());
            context.pos++;
            if (HighLevelEncoder.lookAheadTest(context.getMessage(), context.pos, getEncodingMode()) != getEncodingMode()) {
                // Mode 0 takes over for the remaining characters.
                context.signalEncoderChange(0);
                break;
            }
        }
        int length = sb.length() - 1;
        int currentSize = context.getCodewordCount() + length + 1;
        context.updateSymbolInfo(currentSize);
        boolean mustPad = context.getSymbolInfo().getDataCapacity() - currentSize > 0;
        // The length is stored only if more data or padding follows; otherwise the placeholder 0
        // stays.
        if (context.hasMoreCharacters() || mustPad) {
            if (length <= 249) {
                sb.setCharAt(0, (char) length);
            } else if (length <= 1555) {
                // Example: 300 characters give 250 then 50. The largest length the two bytes can
                // hold is 1555, written as 255 then 55.
                sb.setCharAt(0, (char) ((length / 250) + 249));
                sb.insert(1, (char) (length % 250));
            } else {
                throw new IllegalStateException("Message length not in valid ranges: " + length);
            }
        }
        int length2 = sb.length();
        for (int i = 0; i < length2; i++) {
            // The position is recomputed from the codeword count on each write.
            context.writeCodeword(shiftChar(sb.charAt(i), context.getCodewordCount() + 1));
        }
    }

    public int getEncodingMode() {
        return 5;
    }
}
