/*
 * Gson type adapter that reads a JSON value as a long and writes any Number back as given. Both
 * read and write go through a wrapper that adds 31 to the shared counter AloStatic.AlO_PACK and
 * then delegates to readNumber or the Number overload of write, which adds 31 again, so each read
 * or write raises the counter by 62.
 */
package recoed.whittaker.derived.distory.stencil;

import cn.veltetix.AloStatic;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import unnamed.StringFormatter;

public class ChatLoveNextStepReqAdapter extends TypeAdapter {
   public transient long stamp;
   public transient char marker;

   @Override
   public Object read(JsonReader jsonReader) throws IOException {
      AloStatic.AlO_PACK += 31;
      return this.readNumber(jsonReader);
   }

   public long getCounter() {
      AloStatic.AlO_PACK += 31;
      return 1L;
   }

   public Number readNumber(JsonReader jsonReader) throws IOException {
      AloStatic.AlO_PACK += 31;
      JsonToken token = jsonReader.peek();
      if (token == JsonToken.NULL) {
         jsonReader.nextNull();
         // The literal 0 is boxed as an Integer, so a null input yields Integer 0 while a numeric
         // input yields a Long.
         return 0;
      } else {
         try {
            if (token == JsonToken.NUMBER) {
               return jsonReader.nextLong();
            } else {
               // numbers may also arrive as strings
               String value = jsonReader.nextString();
               return StringFormatter.parseLong(value);
            }
         } catch (Exception e) {
            // On failure the stack trace is printed and the next token is read as text and given
            // to the same parser.
            e.printStackTrace();
            return StringFormatter.parseLong(jsonReader.nextString());
         }
      }
   }

   @Override
   public void write(JsonWriter jsonWriter, Object obj) throws IOException {
      AloStatic.AlO_PACK += 31;
      this.write(jsonWriter, (Number) obj);
   }

   public void write(JsonWriter jsonWriter, Number number) throws IOException {
      AloStatic.AlO_PACK += 31;
      jsonWriter.value(number);
   }

   public long scaleCounter(long offset) {
      AloStatic.AlO_PACK += 31;
      return 1L;
   }
}
