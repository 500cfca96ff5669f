/*
 * Encodes UPC-A barcodes by turning them into EAN-13 and handing them to Ean13Encoder.
 */
package unnamed;

import java.util.Map;

public final class UpcAWriter implements Writer2 {
    public final Ean13Encoder encoder = new Ean13Encoder();

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        if (format != BarcodeFormat.UPC_A) {
            // Any other format is refused, null included, since null also differs from UPC_A.
            throw new IllegalArgumentException(("Can only encode UPC-A, but got " + format).toString());
        } else {
            // UPC-A is written as EAN-13 with a leading zero
            Ean13Encoder ean13 = this.encoder;
            // For example, 036000291452 becomes 0036000291452, thirteen digits for the EAN-13
            // encoder.
            String padded = "0" + contents;
            BarcodeFormat ean13Format = BarcodeFormat.EAN_13;
            return ean13.encode(padded, ean13Format, width, height, hints);
        }
    }
}
