/*
 * Holds a ProfileState that can be set, read or reset, together with its StateStore2 and a key.
 */
package unnamed;

public interface StateHolder2 {
    void setState(ProfileState state);

    void reset();

    ProfileState getState();

    StateStore2 getStore();

    Object getKey();
}
