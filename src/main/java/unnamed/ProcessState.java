/*
 * Lists the app process states, each with a fixed number returned by getNumber; getVerifier hands
 * out one shared Verifier instance.
 */
package unnamed;

/**
 * Enum to identify the states that an app is running in.
 */
public enum ProcessState implements EnumSupport.NumberedEnum {
   /**
    * Numbers are given explicitly, so reordering the constants does not change what getNumber
    * returns.
    */
   APPLICATION_PROCESS_STATE_UNKNOWN(0),
   FOREGROUND(1),
   BACKGROUND(2),
   FOREGROUND_BACKGROUND(3);

   public final int number;

   static {
      new Object() {
      };
   }

   ProcessState(int number) {
      this.number = number;
   }

   public static EnumSupport.ValueVerifier getVerifier() {
      return Verifier.INSTANCE;
   }

   public static final class Verifier implements EnumSupport.ValueVerifier {
      private Verifier() { }

      public static final Verifier INSTANCE = new Verifier();
   }

   @Override
   public final int getNumber() {
      return this.number;
   }
}
