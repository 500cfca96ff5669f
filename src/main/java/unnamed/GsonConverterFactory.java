/*
 * Retrofit converter factory that does all JSON work with one Gson instance. A declared response
 * type of the form Result<X> is read as an envelope object: a status object supplies code and
 * message, another field supplies the X payload, and any other fields are skipped. Any other
 * parameterized response type is decoded whole, and trailing content is rejected.
 * Non-parameterized response types are refused with IllegalStateException. Request bodies are
 * serialized through the Gson adapter for the declared type into a fixed media type and charset.
 * Instances come from companion.create, which rejects a null Gson.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import cn.veltetix.AloStatic;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import kotlin.io.CloseableKt;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * <li>请求转换器：{@link #requestBodyConverter(Type, Annotation[], Annotation[], Retrofit)}</li>
 * <li>响应转换器：{@link #responseBodyConverter(Type, Annotation[], Retrofit)}</li>
 */
public final class GsonConverterFactory extends Converter.Factory {
   public static final Companion companion = new Companion(null);
   public final Gson gson;

   /**
    * 把响应解析为 {@link Result}，包含错误码及泛型数据
    */
   public static final class ResultBodyConverter<T> implements Converter<ResponseBody, Result<? extends T>> {
      public final Gson gson;
      public final TypeAdapter<T> adapter;

      public ResultBodyConverter(Gson gson, TypeAdapter<T> adapter) {
         Intrinsics.checkNotNullParameter(gson, "gson");
         Intrinsics.checkNotNullParameter(adapter, "adapter");
         this.gson = gson;
         this.adapter = adapter;
      }

      /**
       * Code starts at -1, so a body without the status field yields Error(-1, ""). A status level
       * of 0 gives Success(data), and data is null if the payload field was absent. A nonzero
       * level, e.g. 5, gives Error(5, title).
       */
      public Result<T> readResult(ResponseBody value) throws IOException {
         AloStatic.AlO_PACK += 31;
         Intrinsics.checkNotNullParameter(value, "value");
         Reader reader = value.charStream();
         JsonReader jsonReader = gson.newJsonReader(reader);
         T data = null;
         int code = -1;
         String error = "";
         Result<T> result;
         try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
               String name = jsonReader.nextName();
               // Field names are compared against StringDecoder output. The status object is read
               // with the Gson from GsonProvider, not with this.gson.
               if (Intrinsics.areEqual(name, StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD="))) {
                  ParcelableItem2 parcelableItem2;
                  if ((parcelableItem2 = (ParcelableItem2) GsonProvider.companion.getGson(null).getAdapter(ParcelableItem2.class).read(jsonReader)) != null) {
                     code = parcelableItem2.level;
                     error = parcelableItem2.title;
                  }
                  continue;
               }
               if (Intrinsics.areEqual(name, StringDecoder.decode("EQoeXg4CHBU+FhUNTw==="))) {
                  data = (T) this.adapter.read(jsonReader);
                  continue;
               }
               // Unrecognised fields are skipped, so extra keys in the envelope do not break
               // parsing.
               jsonReader.skipValue();
            }
            jsonReader.endObject();

            if (code != 0) {
               result = new Result.Error(code, error);
            } else if (data == null) {
               result = new Result.Success(data);
            } else {
               result = new Result.Success(data);
            }
         } catch (Throwable x0) {
            // 出错时带上异常关闭响应体
            try {
               throw x0;
            } finally {
               CloseableKt.closeFinally(value, x0);
            }
         }
         // Normal path: the body is closed here after the whole object is read. On failure it was
         // already closed in the catch block, so it is closed exactly once.
         CloseableKt.closeFinally(value, null);
         return result;
      }

      @Override
      public Result<T> convert(ResponseBody value) throws IOException {
         AloStatic.AlO_PACK += 31;
         return readResult(value);
      }
   }

   /**
    * 直接把响应解析为目标类型
    */
   public static final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
      public final Gson gson;
      public final TypeAdapter<T> adapter;

      public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
         Intrinsics.checkNotNullParameter(gson, "gson");
         Intrinsics.checkNotNullParameter(adapter, "adapter");
         this.gson = gson;
         this.adapter = adapter;
      }

      /**
       * Reads one value and then requires END_DOCUMENT, so a body with trailing JSON after the
       * value fails with JsonIOException. The body is closed on both paths.
       */
      public T readBody(ResponseBody value) throws IOException {
         AloStatic.AlO_PACK += 31;
         Intrinsics.checkNotNullParameter(value, "value");
         Reader reader = value.charStream();
         JsonReader jsonReader = gson.newJsonReader(reader);
         T adapterRead;
         try {
            adapterRead = adapter.read(jsonReader);
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
               throw new JsonIOException(StringDecoder.decode("KTwiYEEIABMUHxEXWkEHERBPA0EVTAkFDR4NWU0OHgMWAghKTw==="));
            }
         } catch (Throwable x0) {
            // 出错时带上异常关闭响应体
            try {
               throw x0;
            } finally {
               CloseableKt.closeFinally(value, x0);
            }
         }
         CloseableKt.closeFinally(value, null);
         return adapterRead;
      }

      @Override
      public T convert(ResponseBody value) throws IOException {
         AloStatic.AlO_PACK += 31;
         return readBody(value);
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker defaultConstructorMarker) {
         this();
      }

      /**
       * Null is rejected before construction, so every factory made here holds a non-null Gson.
       */
      public final GsonConverterFactory create(Gson gson) {
         AloStatic.AlO_PACK += 31;
         if (gson == null) {
            throw new NullPointerException(StringDecoder.decode("BBwCQEFRUlAPBxgV="));
         }
         return new GsonConverterFactory(gson);
      }
   }

   /**
    * 把请求参数序列化为 JSON 请求体
    */
   public static final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
      static {
         new Companion(null);
      }

      /**
       * Media type and charset are parsed once when the class loads. writeBody encodes text with
       * this charset, so the two must agree.
       */
      public static final okhttp3.MediaType mediaType = okhttp3.MediaType.parse(StringDecoder.decode("Ah8dQggPDgQIHRpWRBIfHlhPDkYAHhwVFU8hLWhMSA==="));
      public static final Charset charset = Charset.forName(StringDecoder.decode("NjsrA1k=="));
      public final Gson gson;
      public final TypeAdapter<T> adapter;

      public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
         Intrinsics.checkNotNullParameter(gson, "gson");
         Intrinsics.checkNotNullParameter(adapter, "adapter");
         this.gson = gson;
         this.adapter = adapter;
      }

      /**
       * Gson writes through an OutputStreamWriter into an okio Buffer. Closing the JsonWriter
       * flushes the writer's buffered characters into the Buffer before readByteString, and
       * without it the body could come out short.
       */
      public RequestBody writeBody(T value) throws IOException {
         AloStatic.AlO_PACK += 31;
         Buffer buffer = new Buffer();
         OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), charset);
         JsonWriter jsonWriter = gson.newJsonWriter(writer);
         this.adapter.write(jsonWriter, value);
         jsonWriter.close();
         return RequestBody.Companion.create(buffer.readByteString(), mediaType);
      }

      @Override
      public RequestBody convert(T value) throws IOException {
         AloStatic.AlO_PACK += 31;
         return writeBody(value);
      }

      public static final class Companion {
         private Companion() {
         }

         public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
         }

      }
   }

   public GsonConverterFactory(Gson gson) {
      this.gson = gson;
   }

   /**
    * The adapter is chosen only from the declared type; the annotations are null-checked but
    * otherwise not consulted.
    */
   public GsonRequestBodyConverter<? extends Object> requestConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
      AloStatic.AlO_PACK += 31;
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(parameterAnnotations, "parameterAnnotations");
      Intrinsics.checkNotNullParameter(methodAnnotations, "methodAnnotations");
      Intrinsics.checkNotNullParameter(retrofit, "retrofit");
      Gson gson = this.gson;
      TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
      Intrinsics.checkNotNullExpressionValue(adapter, "gson.getAdapter(TypeToken.get(type))");
      return new GsonRequestBodyConverter(gson, adapter);
   }

   @Override
   public Converter requestBodyConverter(Type type, Annotation[] annotationArr, Annotation[] annotationArr2, Retrofit retrofit) {
      AloStatic.AlO_PACK += 31;
      return requestConverter(type, annotationArr, annotationArr2, retrofit);
   }

   @Override
   public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
      AloStatic.AlO_PACK += 31;
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(annotations, "annotations");
      Intrinsics.checkNotNullParameter(retrofit, "retrofit");
      // Only the raw type is compared to Result. For Result<List<Foo>>, upper bound 0 is
      // List<Foo>, and that adapter reads the payload field.
      if (type instanceof ParameterizedType) {
         if (Intrinsics.areEqual(Converter.Factory.getRawType(type), Result.class)) {
            Type parameterUpperBound = Converter.Factory.getParameterUpperBound(0, (ParameterizedType) type);
            TypeAdapter typeAdapter = gson.getAdapter(TypeToken.get(parameterUpperBound));
            Intrinsics.checkNotNullExpressionValue(typeAdapter, "gson.getAdapter(TypeToke\u2026meterUpperBound(0,type)))");
            return new ResultBodyConverter(gson, typeAdapter);
         }
         // Other parameterized types, e.g. List<Foo>, are decoded directly as the whole body.
         TypeAdapter typeAdapter2 = gson.getAdapter(TypeToken.get(type));
         Intrinsics.checkNotNullExpressionValue(typeAdapter2, "gson.getAdapter(TypeToken.get(type))");
         return new GsonResponseBodyConverter(gson, typeAdapter2);
      }
      // Plain classes such as String, and any other type that is not a ParameterizedType, end here
      // with an exception.
      String message = StringDecoder.decode("FxYdS0EBGgMVUhYcDhERAgICCFoEHgYKBBZUGF1BMQAKPQhdEQMBAwROSD9BDk5OQwAfDiINAxxdMwQQfAQDAAwBHktdAxoEQTQbFhBf=");
      throw (new IllegalStateException(message.toString()));
   }
}
