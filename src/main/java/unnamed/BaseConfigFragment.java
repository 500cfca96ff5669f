/*
 * Abstract base whose constructor always passes false and null to ConfigBase.
 */
package unnamed;

public abstract class BaseConfigFragment extends ConfigBase {

    protected BaseConfigFragment() {
        super(false, null);
    }
}
