/*
 * Float-typed zd contract: four long or float queries over from, to and velocity, two of them also
 * taking a time, plus a factory a that takes an st4 converter.
 */
package unnamed;

public interface z41 extends zd<Float> {
   <V extends ie> y25<V> a(st4<Float, V> converter);

   float b(long time, float from, float to, float velocity);

   long c(float from, float to, float velocity);

   float d(float from, float to, float velocity);

   float e(long time, float from, float to, float velocity);
}
