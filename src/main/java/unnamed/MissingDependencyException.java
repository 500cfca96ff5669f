/*
 * Unchecked exception that carries the missing SoftwareVersion. Each time getMessage runs, it
 * appends that version's string form to "Missing ".
 */
package unnamed;

public final class MissingDependencyException extends UnsupportedOperationException {
    public final SoftwareVersion missing;

    public MissingDependencyException(SoftwareVersion soft) {
        this.missing = soft;
    }

    @Override
    public String getMessage() {
        return "Missing " + missing;
    }
}
