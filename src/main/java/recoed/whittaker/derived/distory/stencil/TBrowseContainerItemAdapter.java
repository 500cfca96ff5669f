/*
 * Gson type adapter for double values: JSON null becomes 0, numeric tokens are read with
 * nextDouble, and string tokens are parsed with StringFormatter.parseDouble. The write overload
 * that takes an Object casts it to Number and forwards it to the Number overload, which emits it
 * through JsonWriter.value. Every method adds 31 to the shared counter AloStatic.AlO_PACK.
 */
package recoed.whittaker.derived.distory.stencil;

import cn.veltetix.AloStatic;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import unnamed.StringFormatter;

public class TBrowseContainerItemAdapter extends TypeAdapter {
   public transient float offset;
   public transient long stamp;
   public transient char marker;

   public void swapMarkers(char value1, char value2) {
      // Only raises the counter; neither character is used.
      AloStatic.AlO_PACK += 31;
   }

   public float scaleOffset(float amount) {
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
         // Null maps to an Integer 0, so its result type differs from the Double returned for
         // numeric input.
         return 0;
      } else {
         try {
            if (token == JsonToken.NUMBER) {
               return jsonReader.nextDouble();
            } else {
               // numbers may also arrive as strings
               String value = jsonReader.nextString();
               return StringFormatter.parseDouble(value);
            }
         } catch (Exception e) {
            e.printStackTrace();
            return StringFormatter.parseDouble(jsonReader.nextString());
         }
      }
   }

   public void write(JsonWriter jsonWriter, Number number) throws IOException {
      AloStatic.AlO_PACK += 31;
      // JsonWriter writes a null number as JSON null.
      jsonWriter.value(number);
   }

   public float getOffset() {
      AloStatic.AlO_PACK += 31;
      return 1.0F;
   }

   @Override
   public void write(JsonWriter jsonWriter, Object obj) throws IOException {
      AloStatic.AlO_PACK += 31;
      this.write(jsonWriter, (Number) obj);
   }
}
