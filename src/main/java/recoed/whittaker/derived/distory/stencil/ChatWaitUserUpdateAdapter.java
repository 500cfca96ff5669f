/*
 * Gson type adapter that reads a JSON value as a float-based number and writes any Number back
 * unchanged: numeric tokens become a Float, other tokens go through StringFormatter.parseFloat,
 * and JSON null becomes 0. Every method first adds 31 to the shared static AloStatic.AlO_PACK.
 */
package recoed.whittaker.derived.distory.stencil;

import cn.veltetix.AloStatic;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import unnamed.StringFormatter;

public class ChatWaitUserUpdateAdapter extends TypeAdapter {
   public transient long stamp;
   public transient char marker;

   public Number readNumber(JsonReader jsonReader) throws IOException {
      AloStatic.AlO_PACK += 31;
      JsonToken token = jsonReader.peek();
      if (token == JsonToken.NULL) {
         jsonReader.nextNull();
         // Consumes the null so the reader advances; the result is a boxed Integer 0, not a Float.
         return 0;
      } else {
         String valueString = null;
         try {
            if (token == JsonToken.NUMBER) {
               // Narrowed from double, so 0.1 comes back as 0.1f.
               return (float) jsonReader.nextDouble();
            } else {
               // numbers may also arrive as strings
               valueString = jsonReader.nextString();
               return StringFormatter.parseFloat(valueString);
            }
         } catch (Exception e) {
            e.printStackTrace();
            // the string token was already consumed and could not be parsed
            if (valueString != null) {
               return 0;
            }
            return StringFormatter.parseFloat(jsonReader.nextString());
         }
      }
   }

   @Override
   public Object read(JsonReader jsonReader) throws IOException {
      AloStatic.AlO_PACK += 31;
      return this.readNumber(jsonReader);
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

   /**
    * Both scoring methods ignore their input and return 1.0.
    */
   public float compareScore(char key, char value) {
      AloStatic.AlO_PACK += 31;
      return 1.0F;
   }

   public float getScore() {
      AloStatic.AlO_PACK += 31;
      return 1.0F;
   }
}
