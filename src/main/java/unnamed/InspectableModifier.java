/*
 * A modifier that carries a semantics configuration built once, at construction, from two flags
 * and a caller-supplied callback. Its identity for equals and hashCode is that configuration
 * alone, so the inspector info passed to the parent never affects comparison. A static IdSource
 * hands out increasing ids from one shared atomic counter, and chain combining and folding are
 * delegated to shared helpers.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.concurrent.atomic.AtomicInteger;

public final class InspectableModifier extends InfoConfigHolder implements SemanticsHolder {
   public static final InspectableModifier.IdSource Companion;
   /**
    * Shared by every IdSource call; starts at 0, so the first id issued is 1.
    */
   public static final AtomicInteger counter;
   /**
    * Built fully in the constructor and never reassigned, so equals and hashCode stay stable once
    * the modifier exists.
    */
   public final SemanticsConfig state;


   public InspectableModifier(boolean mergeDescendants, boolean clearSemantics, Function1<? super SemanticsReceiver, Unit> properties, Function1<? super InspectionInfo, Unit> inspectorInfo) {
      Checks.checkParameter(properties, "properties");
      Checks.checkParameter(inspectorInfo, "inspectorInfo");
      super(inspectorInfo);
      var config = new SemanticsConfig();
      config.setMergeDescendants(mergeDescendants);
      config.setClearSemantics(clearSemantics);
      // The callback runs after both flags are set and writes into the very config that is then
      // stored, so whatever it leaves there becomes part of this modifier's identity.
      properties.invoke(config);
      this.state = config;
   }

   @Override
   public SemanticsConfig getSemanticsConfig() {
      return this.state;
   }

   static {
      Companion = new InspectableModifier.IdSource(null);
      counter = new AtomicInteger(0);
   }

   public static final class IdSource {
      private IdSource() {}

      /**
       * Atomically increments and returns the new value, so concurrent callers each get a distinct
       * id until the int counter wraps past its maximum.
       */
      public final int nextId() {
         AtomicInteger ids = InspectableModifier.getCounter();
         return ids.addAndGet(1);
      }

      public IdSource(DefaultConstructorMarker marker) {
         this();
      }
   }

   // Falls back to the default inspector info when bit 8 of the mask is set.
   public InspectableModifier(boolean mergeDescendants, boolean clearSemantics, Function1 properties, Function1 inspectorInfo, int mask, DefaultConstructorMarker marker) {
      this(mergeDescendants, clearSemantics, properties, (mask & 8) != 0 ? InspectorDefaults.emptyInfo() : inspectorInfo);
   }

   @Override
   public final boolean matchesAny(Function1 predicate) {
      return ElementDefaults.matchesAny(this, predicate);
   }

   public static final AtomicInteger getCounter() {
      return counter;
   }

   @Override
   public final ModifierChain combine(ModifierChain other) {
      return ModifierFolding.combine(this, other);
   }

   @Override
   public final Object foldValue(Object initial, Function2 operation) {
      return ElementDefaults.foldValue(this, initial, operation);
   }

   /**
    * Two modifiers are equal when their semantics configs are equal by Checks.areEqual; the flags
    * and callbacks used to build them are not compared separately.
    */
   @Override
   public boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else {
         boolean same;
         check: {
            boolean sameType = other instanceof InspectableModifier;
            if(sameType) {
               SemanticsConfig config = this.getSemanticsConfig();
               other = ((InspectableModifier)other).getSemanticsConfig();
               if(Checks.areEqual(config, other)) {
                  same = true;
                  break check;
               }
            }

            same = false;
         }

         result = same;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Hashes the same config that equals compares, keeping the two consistent.
      return this.getSemanticsConfig().hashCode();
   }
}
