/*
 * Mutable holder of an AnnotatedString, with a readiness flag read through isReady.
 */
package unnamed;

public interface ValueHolder3 {

   androidx.compose.ui.text.AnnotatedString getValue();

   boolean isReady();

   void setValue(androidx.compose.ui.text.AnnotatedString value);
}
