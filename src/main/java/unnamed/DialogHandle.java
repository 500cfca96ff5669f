package unnamed;

/** A dialog as its button listeners see it: something they can dismiss or cancel. */
public interface DialogHandle {
    void dismiss();

    void cancel();
}
