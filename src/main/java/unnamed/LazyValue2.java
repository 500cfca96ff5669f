/*
 * Holds a value that is computed on first request. The first getValue runs the producer, stores
 * its result in place of the uninitialized sentinel and drops the producer. Serialization writes
 * an already computed holder instead of this object.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import java.io.Serializable;

public final class LazyValue2<T> implements LazyHolder<T>, Serializable {
   public Producer<? extends T> initializer;
   public Object _value;

   @Override
   public T getValue() {
      if (this._value == UninitializedValue.INSTANCE) {
         Producer<? extends T> producer = this.initializer;
         Intrinsics.checkNotNull(producer);

         this._value = producer.invoke();
         this.initializer = null;
      }

      return (T) this._value;
   }

   public boolean hasValue() {
      return this._value != UninitializedValue.INSTANCE;
   }

   @Override
   public String toString() {
      return this.hasValue() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
   }

   /**
    * Java serialization calls this in place of writing this object. The call to getValue runs the
    * producer first if it has not run yet.
    */
   private final Object writeReplace() {
      return new InitializedValue<>(this.getValue());
   }

   public LazyValue2(Producer<? extends T> initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      this.initializer = initializer;
      this._value = UninitializedValue.INSTANCE;
   }
}
