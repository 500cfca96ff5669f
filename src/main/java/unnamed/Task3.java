/*
 * Abstract unit of work whose whole contract is one no-argument execute method.
 */
package unnamed;

public abstract class Task3 {

    public abstract void execute();
}
