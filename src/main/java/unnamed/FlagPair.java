package unnamed;

/**
 * Two independent mutable flags. Note that the constructor takes loaded first, then active.
 */
public final class FlagPair {
    public boolean active;
    public boolean loaded;

    public FlagPair(boolean loaded, boolean active) {
        this.loaded = loaded;
        this.active = active;
    }
    
    /**
     * @return The value of the property loaded
     */

    
    public final boolean getLoaded() {
        return loaded;
    }
    
    /**
     * Update the value of the property loaded
     */

    
    public final void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    
    public final boolean getActive() {
        return active;
    }

    
    public final void setActive(boolean active) {
        this.active = active;
    }
}
