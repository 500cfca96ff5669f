package unnamed;

/** A transformation of an `Object` from [T] to [U]. */
public interface Converter3<T, U> {

  /** Returns the converted `u` object. */
  U convert(T t);
}
