/*
 * Converts RemoteInputCompat descriptions into android.app.RemoteInput objects and wraps the
 * platform's static helpers that read and write reply results on Intents. toRemoteInputs maps an
 * array element by element through toRemoteInput, which hands off to BaseImpl.buildRemoteInput.
 * That method copies the result key, label, choices, free-form flag and extras. It adds allowed
 * data types only on API 26 and up, and the edit-choices mode only on API 29 and up.
 * DataResultsImpl and EditChoicesImpl hold the calls that exist only on those newer versions.
 */
package unnamed;

import android.app.RemoteInput;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class RemoteInputCompat {
   public boolean isAllowFreeFormInput() {
      return false;
   }

   public Set<String> getAllowedDataTypes() {
      return null;
   }

   public CharSequence[] getChoices() {
      return null;
   }

   public int getEditChoicesBeforeSending() {
      return 0;
   }

   public Bundle getExtras() {
      return null;
   }

   public CharSequence getLabel() {
      return null;
   }

   public String getResultKey() {
      return null;
   }

   /**
    * True only when free-form text is off, there are no choices (null or an empty array) and at
    * least one data type is allowed; for example, no choices and the type set {"image/png"} give
    * true.
    */
   public boolean isDataOnly() {
      return !this.isAllowFreeFormInput() && (this.getChoices() == null || this.getChoices().length == 0) && this.getAllowedDataTypes() != null && !this.getAllowedDataTypes().isEmpty();
   }

   public static RemoteInput toRemoteInput(RemoteInputCompat input) {
      return BaseImpl.buildRemoteInput(input);
   }

   /**
    * A null array gives null; otherwise the result keeps the same length and order. Each element
    * must be non-null, because buildRemoteInput calls its getters.
    */
   public static RemoteInput[] toRemoteInputs(RemoteInputCompat[] inputs) {
      if (inputs == null) {
         return null;
      } else {
         RemoteInput[] result = new RemoteInput[inputs.length];

         for(int i = 0; i < inputs.length; ++i) {
            result[i] = toRemoteInput(inputs[i]);
         }

         return result;
      }
   }

   public static final class BaseImpl {
      public static Bundle getResultsFromIntent(Intent intent) {
         return RemoteInput.getResultsFromIntent(intent);
      }

      /**
       * inputs must really be a RemoteInput array, or the cast throws ClassCastException before
       * the platform call.
       */
      public static void addResultsToIntent(Object inputs, Intent intent, Bundle results) {
         RemoteInput.addResultsToIntent((RemoteInput[])inputs, intent, results);
      }

      public static RemoteInput buildRemoteInput(RemoteInputCompat input) {
         RemoteInput.Builder builder = (new RemoteInput.Builder(input.getResultKey())).setLabel(input.getLabel()).setChoices(input.getChoices()).setAllowFreeFormInput(input.isAllowFreeFormInput()).addExtras(input.getExtras());
         // Builder.setAllowDataType exists only from Android O, so older devices skip the data
         // types instead of calling a missing method.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Set<String> dataTypes = input.getAllowedDataTypes();
            // A null type set adds nothing, and each type in the set is allowed one call at a
            // time.
            if (dataTypes != null) {
               Iterator<String> iterator = dataTypes.iterator();

               while(iterator.hasNext()) {
                  String mimeType = iterator.next();
                  DataResultsImpl.setAllowDataType(builder, mimeType, true);
               }
            }
         }

         // The edit-choices mode is applied only from Android Q, where the builder method exists;
         // older devices build without it.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            EditChoicesImpl.setEditChoicesBeforeSending(builder, input.getEditChoicesBeforeSending());
         }

         return builder.build();
      }
   }

   public static final class DataResultsImpl {
      public static Map<String, Uri> getDataResultsFromIntent(Intent intent, String resultKey) {
         return RemoteInput.getDataResultsFromIntent(intent, resultKey);
      }

      /**
       * Builds the platform input through toRemoteInput first, so the same copying rules and
       * version checks apply before the data results are attached.
       */
      public static void addDataResultToIntent(RemoteInputCompat input, Intent intent, Map<String, Uri> results) {
         RemoteInput.addDataResultToIntent(RemoteInputCompat.toRemoteInput(input), intent, results);
      }

      public static Set<String> getAllowedDataTypes(Object input) {
         return ((RemoteInput)input).getAllowedDataTypes();
      }

      public static RemoteInput.Builder setAllowDataType(RemoteInput.Builder builder, String mimeType, boolean allow) {
         return builder.setAllowDataType(mimeType, allow);
      }
   }

   public static final class EditChoicesImpl {
      public static int getEditChoicesBeforeSending(Object input) {
         return ((RemoteInput)input).getEditChoicesBeforeSending();
      }

      public static RemoteInput.Builder setEditChoicesBeforeSending(RemoteInput.Builder builder, int mode) {
         return builder.setEditChoicesBeforeSending(mode);
      }
   }
}
