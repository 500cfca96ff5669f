/*
 * Computes a value once from an initializer and shares it across threads without a lock. Field b
 * holds the UninitializedValue sentinel until a compare-and-set publishes the first result.
 * Serialization writes the computed value instead.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SynchronizedLazy<T> implements Lazy<T>, Serializable {
   public static final AtomicReferenceFieldUpdater<SynchronizedLazy<?>, Object> valueUpdater;
   public volatile Function0<? extends T> initializer;
   // Looked up by name through valueUpdater.
   public volatile Object b;

   static {
      new SynchronizedLazy.Companion(null);
      valueUpdater = (AtomicReferenceFieldUpdater) AtomicReferenceFieldUpdater.newUpdater(SynchronizedLazy.class, Object.class, "b");
   }

   public SynchronizedLazy(Function0<? extends T> initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      this.initializer = initializer;
      this.b = UninitializedValue.INSTANCE;
   }

   private final Object writeReplace() {
      // Serializing forces the value to be computed and stores it in an InitializedLazy, so the
      // initializer is never written.
      return new InitializedLazy<>(this.getValue());
   }

   public boolean isInitialized() {
      return this.b != UninitializedValue.INSTANCE;
   }

   @Override
   public T getValue() {
      Object current = this.b;
      UninitializedValue uninitialized = UninitializedValue.INSTANCE;
      if (current != uninitialized) {
         return (T)current;
      } else {
         Function0 init = this.initializer;
         // A null initializer means another thread already published the value, so the final read
         // returns it.
         if (init != null) {
            current = init.invoke();
            AtomicReferenceFieldUpdater updater = valueUpdater;

            do {
               // Racing threads may each run the initializer. The first successful compare-and-set
               // wins, and a loser sees a non-sentinel value and returns the winner's result.
               if (updater.compareAndSet(this, uninitialized, current)) {
                  this.initializer = null;
                  return (T)current;
               }
            } while(updater.get(this) == uninitialized);
         }

         return (T)this.b;
      }
   }

   @Override
   public String toString() {
      String text;
      // Checks isInitialized first, so printing never runs the initializer.
      if (this.isInitialized()) {
         text = String.valueOf(this.getValue());
      } else {
         text = "Lazy value not initialized yet.";
      }

      return text;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {
      }
   }
}
