/*
 * Picks a format-specific Writer for the requested barcode format and passes every argument
 * through to it unchanged. Output size, hint handling and any WriterException therefore all come
 * from that writer.
 */
package unnamed;

import java.util.Map;

public final class BarcodeEncoder implements Writer {
   @Override
   public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
      Writer writer;
      // A fresh writer is built on each call, so no writer state is shared between encodes.
      switch(format) {
      case QR_CODE:
         writer = new QRCodeWriter();
         break;
      case DATA_MATRIX:
         writer = new DataMatrixWriter();
         break;
      case CODABAR:
         writer = new CodaBarWriter();
         break;
      case CODE_39:
         writer = new Code39Writer();
         break;
      case CODE_93:
         writer = new Code93Writer();
         break;
      case CODE_128:
         writer = new Code128Writer();
         break;
      case ITF:
         writer = new ITFWriter();
         break;
      case AZTEC:
         writer = new AztecWriter();
         break;
      case PDF_417:
         writer = new PDF417Writer();
         break;
      case EAN_8:
         writer = new EAN8Writer();
         break;
      case UPC_E:
         writer = new UPCEWriter();
         break;
      case EAN_13:
         writer = new EAN13Writer();
         break;
      case UPC_A:
         writer = new UPCAWriter();
         break;
      // A null format throws NullPointerException at the switch itself. Any enum value without a
      // case gets this IllegalArgumentException and never reaches a writer.
      default:
         throw new IllegalArgumentException("No encoder available for format " + format);
      }

      return writer.encode(contents, format, width, height, hints);
   }
}
