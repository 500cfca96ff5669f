/*
 * Abstract constraint that adds a per-target support check and software-version attachments,
 * passing its code to Constraint.
 */
package unnamed;

public abstract class BaseConstraint extends Constraint {
    public BaseConstraint(int code) {
        super(code);
    }

    public abstract boolean isSupported(ConstraintTarget target);

    public abstract SoftwareVersion[] getAttachments(ConstraintTarget target);
}
