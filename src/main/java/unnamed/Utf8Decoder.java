package unnamed;

public final class Utf8Decoder extends DecoderBase {
  /**
   * Returns 0 when the range is complete and valid, and -1 on an invalid sequence. Any other value
   * is the state of an unfinished sequence cut off at offsetLimit.
   */
  @Override
  public final int decodeUtf8(int state, byte[] array, int offset, int offsetLimit) {
    if (state != 0) {
      // The previous range ended inside a sequence. The state holds its lead byte in the low byte,
      // and the second byte (inverted) and third byte already read, if any, above it. That
      // sequence is finished with the first bytes of this range.
      if (offset >= offsetLimit) {
        return state;
      }
      int b1 = (byte) state;
      if (b1 < (byte) 0xE0) {
        if (b1 < (byte) 0xC2 || array[offset++] > (byte) 0xBF) {
          return -1;
        }
      } else if (b1 < (byte) 0xF0) {
        int b2 = (byte) ~(state >> 8);
        if (b2 == 0) {
          b2 = array[offset++];
          if (offset >= offsetLimit) {
            return b2 > (byte) 0xBF ? -1 : b1 ^ (b2 << 8);
          }
        }
        if (b2 > (byte) 0xBF
            || (b1 == (byte) 0xE0 && b2 < (byte) 0xA0)
            || (b1 == (byte) 0xED && b2 >= (byte) 0xA0)
            || array[offset++] > (byte) 0xBF) {
          return -1;
        }
      } else {
        // A state of -1 lands here too, and its lead 0xFF fails the checks below.
        int b2 = (byte) ~(state >> 8);
        int b3 = 0;
        if (b2 == 0) {
          b2 = array[offset++];
          if (offset >= offsetLimit) {
            return b1 > (byte) 0xF4 || b2 > (byte) 0xBF ? -1 : b1 ^ (b2 << 8);
          }
        } else {
          b3 = (byte) (state >> 16);
        }
        if (b3 == 0) {
          b3 = array[offset++];
          if (offset >= offsetLimit) {
            return b1 > (byte) 0xF4 || b2 > (byte) 0xBF || b3 > (byte) 0xBF
                ? -1
                : b1 ^ (b2 << 8) ^ (b3 << 16);
          }
        }
        if ((((b1 << 28) + (b2 - (byte) 0x90)) >> 30) != 0
            || b2 > (byte) 0xBF
            || b3 > (byte) 0xBF
            || array[offset++] > (byte) 0xBF) {
          return -1;
        }
      }
    }

    // This simple loop stops when we encounter a byte >= 0x80 (i.e. non-ASCII).
    while (offset < offsetLimit && array[offset] >= 0) {
      offset++;
    }

    if (offset >= offsetLimit) {
      // We reached the end of the byte array and didn't encounter any non-ASCII bytes
      // => we're done decoding.
      return 0;
    }

    while (offset < offsetLimit) {

      byte b1 = array[offset++];
      if (b1 >= 0) {
        // 1 byte, 7 bits: 0xxxxxxx
        continue;
      } else if (b1 < (byte) 0xE0) {
        // 2 bytes, 11 bits: 110xxxxx 10xxxxxx
        if (offset >= offsetLimit) {
          // The unfinished lead byte itself is returned as the state. Leads here are 0x80 to 0xDF,
          // which as signed bytes are -128 to -33, never -1.
          return b1;
        }

        byte b2 = array[offset++];
        // A lead of 0xC0 or 0xC1 could only encode an overlong form. The signed compare rejects
        // both ASCII and lead bytes as the second byte.
        if (b1 < (byte) 0xC2 || b2 > (byte) 0xBF) {
          return -1;
        }
      } else if (b1 < (byte) 0xF0) {
        // 3 bytes, 16 bits: 1110xxxx 10xxxxxx 10xxxxxx
        if (offset >= offsetLimit - 1) {
          return Utf8Utils.malformedLength(array, offset, offsetLimit);
        }

        byte b2 = array[offset++];
        byte b3 = array[offset++];
        // After E0 the second byte must be at least A0, which rejects overlong forms. After ED it
        // must be below A0, which rejects surrogates U+D800 to U+DFFF.
        if (b2 > (byte) 0xBF
            || (b1 == (byte) 0xE0 && b2 < (byte) 0xA0)
            || (b1 == (byte) 0xED && b2 >= (byte) 0xA0)
            || b3 > (byte) 0xBF) {
          return -1;
        }
      } else {
        // 4 bytes, 21 bits: 11110xxx 10xxxxxx 10xxxxxx 10xxxxxx
        if (offset >= offsetLimit - 2) {
          return Utf8Utils.malformedLength(array, offset, offsetLimit);
        }

        byte b2 = array[offset++];
        byte b3 = array[offset++];
        byte b4 = array[offset++];
        // Rejects leads above F4, overlong F0 forms and code points above U+10FFFF. F4 8F gives
        // 0x3FFFFFFF, shifted to 0, so it passes. F4 90 gives 0x40000000, shifted to 1, so it
        // fails.
        if ((((b1 << 28) + (b2 - (byte) 0x90)) >> 30) != 0
            || b2 > (byte) 0xBF
            || b3 > (byte) 0xBF
            || b4 > (byte) 0xBF) {
          return -1;
        }
      }
    }

    return 0;
  }
}
