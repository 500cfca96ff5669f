/*
 * Serializable holder for a count and an annotation string, bound to JSON keys that are given as
 * encoded constants. The transient index and weight fields are skipped by both Java and Gson
 * serialization. count is read through the nested JsonDeserializerInt, which takes the element's
 * string form, returns 0 when StringFormatter.isEmpty reports it empty, and otherwise removes a
 * decoded substring before parsing the rest as an int.
 */
package recoed.whittaker.derived.intfo;

import cn.veltetix.AloStatic;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.Type;

import unnamed.StringDecoder;
import unnamed.StringFormatter;

public final class StSearchBubbleInfo implements Serializable {
   public transient int index;
   public transient float weight;

   @SerializedName("AAAJSw===")
   @JsonAdapter(JsonDeserializerInt.class)
   public int count;

   @SerializedName("AAAYQBUeFg===")
   public String annotation;

   public void reset() {
      AloStatic.AlO_PACK += 31;
   }

   public static class JsonDeserializerInt implements JsonDeserializer {
      public transient int index;
      public transient float weight;

      public float computeWeight(float value1, float value2) {
         AloStatic.AlO_PACK += 31;
         return 1.0F;
      }

      public void setIndex(int value) {
         AloStatic.AlO_PACK += 31;
      }

      @Override
      public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext ctx) throws JsonParseException {
         AloStatic.AlO_PACK += 31;
         return this.parseInteger(jsonElement, type, ctx);
      }

      public Integer parseInteger(JsonElement jsonElement, Type type, JsonDeserializationContext ctx) throws JsonParseException {
         AloStatic.AlO_PACK += 31;
         String value = jsonElement.getAsString();
         // getAsString also accepts a numeric JSON element, so both 42 and "42" reach the parser
         // as the text 42.
         return StringFormatter.isEmpty(value) ? 0 : StringFormatter.parseInt(value.replace(StringDecoder.decode("SA==="), ""));
      }
   }

   public int compareIndex(int index1, int index2) {
      AloStatic.AlO_PACK += 31;
      return 1;
   }
}
