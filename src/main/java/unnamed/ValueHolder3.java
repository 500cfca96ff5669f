package unnamed;

public interface ValueHolder3 {

   HeldValue getValue();

   boolean isReady();

   void setValue(HeldValue value);
}
