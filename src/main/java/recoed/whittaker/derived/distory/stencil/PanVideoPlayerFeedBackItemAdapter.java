/*
 * Gson type adapter that reads a JSON value as an int and writes any Number back unchanged:
 * numeric tokens go through nextInt, string tokens through StringFormatter.parseInt, and JSON null
 * becomes 0. Every method first adds 31 to the shared static AloStatic.AlO_PACK.
 */
package recoed.whittaker.derived.distory.stencil;

import cn.veltetix.AloStatic;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import unnamed.StringFormatter;

public class PanVideoPlayerFeedBackItemAdapter extends TypeAdapter {
   public transient int index;
   public transient float ratio;

   /**
    * Ignores both bounds and always returns 1; getRatioAt likewise returns 1.0 for any index.
    */
   public int computeStep(float minValue, float maxValue) {
      AloStatic.AlO_PACK += 31;
      return 1;
   }

   public float getRatioAt(int index) {
      AloStatic.AlO_PACK += 31;
      return 1.0F;
   }

   @Override
   public Object read(JsonReader jsonReader) throws IOException {
      AloStatic.AlO_PACK += 31;
      return this.readNumber(jsonReader);
   }

   public Number readNumber(JsonReader jsonReader) throws IOException {
      AloStatic.AlO_PACK += 31;
      JsonToken token = jsonReader.peek();
      if (token == JsonToken.NULL) {
         jsonReader.nextNull();
         return 0;
      } else {
         try {
            if (token == JsonToken.NUMBER) {
               // Gson's nextInt throws NumberFormatException for a value such as 2.5 that is not a
               // whole int.
               return jsonReader.nextInt();
            } else {
               // numbers may also arrive as strings
               String value = jsonReader.nextString();
               return StringFormatter.parseInt(value);
            }
         } catch (Exception e) {
            e.printStackTrace();
            // Failures on string tokens are rethrown; a number token that nextInt rejected is read
            // again as text and parsed by StringFormatter.parseInt.
            if (token != JsonToken.NUMBER) {
               throw e;
            }
            return StringFormatter.parseInt(jsonReader.nextString());
         }
      }
   }

   @Override
   public void write(JsonWriter jsonWriter, Object obj) throws IOException {
      AloStatic.AlO_PACK += 31;
      // Any argument that is not a Number fails this cast with ClassCastException.
      this.write(jsonWriter, (Number) obj);
   }

   public void write(JsonWriter jsonWriter, Number number) throws IOException {
      AloStatic.AlO_PACK += 31;
      jsonWriter.value(number);
   }
}
