package unnamed;

public class C40Encoder implements SymbolEncoder {
    private int backtrackAndReencode(EncodingContext context, StringBuilder sb, StringBuilder sb2, int i) {
        int length = sb.length();
        sb.delete(length - i, length);
        context.pos--;
        int encodeChar = encodeChar(context.getCurrentChar(), sb2);
        context.resetSymbolInfo();
        return encodeChar;
    }

    // Packs three C40 values into two codeword characters.
    private static String encodeTriplet(CharSequence charSequence, int i) {
        char charAt = charSequence.charAt(i);
        int value = (charSequence.charAt(i + 1) * 40) + (charAt * 1600) + charSequence.charAt(i + 2) + 1;
        char c = (char) (value / 256);
        char c2 = (char) (value % 256);
        return new String(new char[]{c, c2});
    }

    public static void writeTriplet(EncodingContext context, StringBuilder sb) {
        context.writeCodewords(encodeTriplet(sb, 0));
        sb.delete(0, 3);
    }

    @Override // unnamed.SymbolEncoder
    public void encode(EncodingContext context) {
        StringBuilder sb = new StringBuilder();
        while (context.hasMoreCharacters()) {
            char c = context.getCurrentChar();
            context.pos++;
            int encodeChar = encodeChar(c, sb);
            int codewordCount = context.getCodewordCount() + ((sb.length() / 3) * 2);
            context.updateSymbolInfo(codewordCount);
            int available = context.getSymbolInfo().getDataCapacity() - codewordCount;
            if (!context.hasMoreCharacters()) {
                StringBuilder sb2 = new StringBuilder();
                if (sb.length() % 3 == 2 && (available < 2 || available > 2)) {
                    encodeChar = backtrackAndReencode(context, sb, sb2, encodeChar);
                }
                while (sb.length() % 3 == 1 && ((encodeChar <= 3 && available != 1) || encodeChar > 3)) {
                    encodeChar = backtrackAndReencode(context, sb, sb2, encodeChar);
                }
                break;
            } else if (sb.length() % 3 == 0 && HighLevelEncoding.lookAheadTest(context.getMessage(), context.pos, getEncodingMode()) != getEncodingMode()) {
                context.signalEncoderChange(0);
                break;
            }
        }
        endEncoding(context, sb);
    }

    public int encodeChar(char c, StringBuilder sb) {
        if (c == ' ') {
            sb.append((char) 3);
            return 1;
        } else if (c >= '0' && c <= '9') {
            sb.append((char) ((c - '0') + 4));
            return 1;
        } else if (c >= 'A' && c <= 'Z') {
            sb.append((char) ((c - 'A') + 14));
            return 1;
        } else if (c < ' ') {
            sb.append((char) 0);
            sb.append(c);
            return 2;
        } else if (c >= '!' && c <= '/') {
            sb.append((char) 1);
            sb.append((char) (c - '!'));
            return 2;
        } else if (c >= ':' && c <= '@') {
            sb.append((char) 1);
            sb.append((char) ((c - ':') + 15));
            return 2;
        } else if (c >= '[' && c <= '_') {
            sb.append((char) 1);
            sb.append((char) ((c - '[') + 22));
            return 2;
        } else if (c >= '`' && c <= 127) {
            sb.append((char) 2);
            sb.append((char) (c - '`'));
            return 2;
        } else {
            sb.append("\u0001\u001e");
            return encodeChar((char) (c - 128), sb) + 2;
        }
    }

    public int getEncodingMode() {
        return 1;
    }

    public void endEncoding(EncodingContext context, StringBuilder sb) {
        int length = (sb.length() / 3) * 2;
        int remainder = sb.length() % 3;
        int codewordCount = context.getCodewordCount() + length;
        context.updateSymbolInfo(codewordCount);
        int available = context.getSymbolInfo().getDataCapacity() - codewordCount;
        if (remainder == 2) {
            sb.append((char) 0);
            while (sb.length() >= 3) {
                writeTriplet(context, sb);
            }
            if (context.hasMoreCharacters()) {
                context.writeCodeword('\u00fe');
            }
        } else if (available == 1 && remainder == 1) {
            while (sb.length() >= 3) {
                writeTriplet(context, sb);
            }
            if (context.hasMoreCharacters()) {
                context.writeCodeword('\u00fe');
            }
            context.pos--;
        } else if (remainder == 0) {
            while (sb.length() >= 3) {
                writeTriplet(context, sb);
            }
            if (available > 0 || context.hasMoreCharacters()) {
                context.writeCodeword('\u00fe');
            }
        } else {
            throw new IllegalStateException("Unexpected case. Please report!");
        }
        context.signalEncoderChange(0);
    }
}
