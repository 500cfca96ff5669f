/*
 * Wraps a long key code in a value type compared by its number, and builds a table of codes once
 * when the class is first initialized. The static block passes each number to
 * KeyCodeFactory.create, singly or five at a time through SharedHelpers.createKeyCodes, and stores
 * ten of the results in static fields that the static getters and the Companion getters return.
 * The instance methods delegate to the static equalsImpl, hashCodeImpl and describe with the
 * wrapped value, so a KeyCode object and a raw long follow one rule for equality, hashing and
 * text.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class KeyCode {

   /**
    * Each key field holds what KeyCodeFactory.create returned for the number in its name, e.g.
    * keyOneSixty holds create(160); all are final and set only in the static block.
    */
   public static final long keyFour;
   public static final long keyNineteen;
   public static final long keyTwenty;
   public static final long keyTwentyOne;
   public static final long keyTwentyTwo;
   public static final long keyTwentyThree;
   public static final long keySixtyOne;
   public static final long keySixtySix;
   public static final long keyOneEleven;
   public static final long keyOneSixty;
   /**
    * The wrapped code, fixed at construction.
    */
   public final long value;
   /**
    * Assigned first in the static block, before any key code is built.
    */
   public static final Companion Companion;

   public static final long getKeyFour() {
      return keyFour;
   }

   public static final long getKeyTwentyThree() {
      return keyTwentyThree;
   }

   public static final long getKeyTwenty() {
      return keyTwenty;
   }

   public static final long getKeyTwentyOne() {
      return keyTwentyOne;
   }

   public static final long getKeyTwentyTwo() {
      return keyTwentyTwo;
   }

   public static final long getKeyNineteen() {
      return keyNineteen;
   }

   public static final long getKeySixtySix() {
      return keySixtySix;
   }

   public static final long getKeyOneEleven() {
      return keyOneEleven;
   }

   public static final long getKeyOneSixty() {
      return keyOneSixty;
   }

   public static final long getKeySixtyOne() {
      return keySixtyOne;
   }

   private KeyCode(long value) {
      this.value = value;
   }

   /**
    * Returns a new wrapper on each call, so two results of of(4) are equal by equals but are
    * distinct objects.
    */
   public static final KeyCode of(long value) {
      return new KeyCode(value);
   }

   public static long identity(long value) {
      return value;
   }

   /**
    * False for null or any non-KeyCode, since instanceof fails on null; otherwise compares the raw
    * longs, so of(4).equals(of(4)) is true while of(4).equals(4L) is false because a boxed Long is
    * not a KeyCode.
    */
   public static boolean equalsImpl(long value, Object other) {
      if (!(other instanceof KeyCode)) {
         return false;
      } else {
         return value == ((KeyCode)other).unbox();
      }
   }

   /**
    * Compares two raw codes without boxing, matching what equalsImpl does for a wrapped one.
    */
   public static final boolean isEqual(long p1, long p2) {
      return p1 == p2;
   }

   /**
    * Folds the high 32 bits onto the low 32, the same rule Long.hashCode uses: 4 hashes to 4,
    * while 4294967297 (2^32 + 1) gives 1 ^ 1 in the low bits, so 0.
    */
   public static int hashCodeImpl(long value) {
      return (int)(value ^ value >>> 32);
   }

   /**
    * The text is the label followed by the number, joined by SharedHelpers.concat; toString uses
    * it for the wrapped value.
    */
   public static String describe(long value) {
      return SharedHelpers.concat("Key code: ", value);
   }

   @Override
   public String toString() {
      return describe(this.value);
   }

   @Override
   public int hashCode() {
      return hashCodeImpl(this.value);
   }

   @Override
   public boolean equals(Object other) {
      return equalsImpl(this.value, other);
   }

   /**
    * Returns the wrapped long; equalsImpl reads the other side through this.
    */
   public final long unbox() {
      return this.value;
   }

   static {
      // The Companion is created with a null marker, which the public constructor ignores before
      // running the private one.
      Companion = new Companion((DefaultConstructorMarker)null);
      // Every key code is built here; only the ones in use are kept in fields.
      KeyCodeFactory.create(0);
      // Each create call returns a long; results not assigned to a field are dropped, and the
      // calls run in the order written here, not in numeric order.
      KeyCodeFactory.create(1);
      KeyCodeFactory.create(2);
      KeyCodeFactory.create(3);
      keyFour = KeyCodeFactory.create(4);
      // Each createKeyCodes call passes five numbers at once; nothing it returns is stored here.
      SharedHelpers.createKeyCodes(259, 260, 261, 262, 263);
      SharedHelpers.createKeyCodes(280, 281, 282, 283, 5);
      KeyCodeFactory.create(6);
      keyNineteen = KeyCodeFactory.create(19);
      keyTwenty = KeyCodeFactory.create(20);
      keyTwentyOne = KeyCodeFactory.create(21);
      keyTwentyTwo = KeyCodeFactory.create(22);
      keyTwentyThree = KeyCodeFactory.create(23);
      SharedHelpers.createKeyCodes(268, 269, 270, 271, 24);
      SharedHelpers.createKeyCodes(25, 26, 27, 28, 7);
      SharedHelpers.createKeyCodes(8, 9, 10, 11, 12);
      SharedHelpers.createKeyCodes(13, 14, 15, 16, 81);
      SharedHelpers.createKeyCodes(69, 17, 70, 18, 29);
      SharedHelpers.createKeyCodes(30, 31, 32, 33, 34);
      SharedHelpers.createKeyCodes(35, 36, 37, 38, 39);
      SharedHelpers.createKeyCodes(40, 41, 42, 43, 44);
      SharedHelpers.createKeyCodes(45, 46, 47, 48, 49);
      SharedHelpers.createKeyCodes(50, 51, 52, 53, 54);
      SharedHelpers.createKeyCodes(55, 56, 57, 58, 59);
      KeyCodeFactory.create(60);
      keySixtyOne = KeyCodeFactory.create(61);
      KeyCodeFactory.create(62);
      KeyCodeFactory.create(63);
      KeyCodeFactory.create(64);
      KeyCodeFactory.create(65);
      keySixtySix = KeyCodeFactory.create(66);
      KeyCodeFactory.create(67);
      KeyCodeFactory.create(112);
      keyOneEleven = KeyCodeFactory.create(111);
      SharedHelpers.createKeyCodes(113, 114, 115, 116, 117);
      SharedHelpers.createKeyCodes(118, 119, 120, 121, 122);
      SharedHelpers.createKeyCodes(123, 124, 277, 278, 279);
      SharedHelpers.createKeyCodes(68, 71, 72, 76, 73);
      SharedHelpers.createKeyCodes(74, 75, 77, 78, 79);
      SharedHelpers.createKeyCodes(80, 82, 83, 84, 92);
      SharedHelpers.createKeyCodes(93, 94, 95, 96, 97);
      SharedHelpers.createKeyCodes(98, 99, 100, 101, 102);
      SharedHelpers.createKeyCodes(103, 104, 105, 106, 107);
      SharedHelpers.createKeyCodes(108, 109, 110, 188, 189);
      SharedHelpers.createKeyCodes(190, 191, 192, 193, 194);
      SharedHelpers.createKeyCodes(195, 196, 197, 198, 199);
      SharedHelpers.createKeyCodes(200, 201, 202, 203, 125);
      SharedHelpers.createKeyCodes(131, 132, 133, 134, 135);
      SharedHelpers.createKeyCodes(136, 137, 138, 139, 140);
      SharedHelpers.createKeyCodes(141, 142, 143, 144, 145);
      SharedHelpers.createKeyCodes(146, 147, 148, 149, 150);
      SharedHelpers.createKeyCodes(151, 152, 153, 154, 155);
      KeyCodeFactory.create(156);
      KeyCodeFactory.create(157);
      KeyCodeFactory.create(158);
      KeyCodeFactory.create(159);
      keyOneSixty = KeyCodeFactory.create(160);
      SharedHelpers.createKeyCodes(161, 162, 163, 126, 127);
      SharedHelpers.createKeyCodes(85, 86, 130, 87, 88);
      SharedHelpers.createKeyCodes(89, 90, 128, 222, 129);
      SharedHelpers.createKeyCodes(226, 272, 273, 274, 275);
      SharedHelpers.createKeyCodes(91, 164, 165, 166, 167);
      SharedHelpers.createKeyCodes(168, 169, 170, 171, 172);
      SharedHelpers.createKeyCodes(173, 174, 175, 176, 177);
      SharedHelpers.createKeyCodes(178, 179, 180, 181, 182);
      SharedHelpers.createKeyCodes(183, 184, 185, 186, 187);
      SharedHelpers.createKeyCodes(204, 205, 206, 207, 208);
      SharedHelpers.createKeyCodes(209, 210, 211, 212, 213);
      SharedHelpers.createKeyCodes(214, 215, 216, 217, 218);
      SharedHelpers.createKeyCodes(219, 220, 221, 223, 224);
      SharedHelpers.createKeyCodes(276, 225, 229, 230, 231);
      SharedHelpers.createKeyCodes(232, 233, 234, 235, 236);
      SharedHelpers.createKeyCodes(237, 238, 239, 240, 241);
      SharedHelpers.createKeyCodes(242, 243, 244, 245, 246);
      SharedHelpers.createKeyCodes(247, 248, 249, 250, 251);
      SharedHelpers.createKeyCodes(252, 253, 254, 255, 256);
      SharedHelpers.createKeyCodes(257, 258, 264, 265, 266);
      SharedHelpers.createKeyCodes(267, 284, 285, 286, 287);
      KeyCodeFactory.create(288);
   }

   /**
    * Forwards each getter to the matching static getter of KeyCode, so both paths read the same
    * final fields.
    */
   public static final class Companion {
      public final long getKeyFour() {
         return KeyCode.getKeyFour();
      }

      public final long getKeyTwentyThree() {
         return KeyCode.getKeyTwentyThree();
      }

      public final long getKeyTwenty() {
         return KeyCode.getKeyTwenty();
      }

      public final long getKeyTwentyOne() {
         return KeyCode.getKeyTwentyOne();
      }

      public final long getKeyTwentyTwo() {
         return KeyCode.getKeyTwentyTwo();
      }

      public final long getKeyNineteen() {
         return KeyCode.getKeyNineteen();
      }

      public final long getKeySixtySix() {
         return KeyCode.getKeySixtySix();
      }

      public final long getKeyOneEleven() {
         return KeyCode.getKeyOneEleven();
      }

      public final long getKeyOneSixty() {
         return KeyCode.getKeyOneSixty();
      }

      public final long getKeySixtyOne() {
         return KeyCode.getKeySixtyOne();
      }

      private Companion() {
      }

      /**
       * Accepts and ignores the marker argument; this is the constructor the static block calls.
       */
      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
