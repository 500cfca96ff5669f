/*
 * Empty subclass that adds no members to AbstractConfig and inherits all its behavior.
 */
package unnamed;

public class BaseConfig extends AbstractConfig {
}
