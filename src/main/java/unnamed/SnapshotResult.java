/*
 * Closed result type for a snapshot operation. The private constructor limits subclasses to the
 * nested Applied, which rejects a null snapshot, and the Pending singleton.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
public abstract class SnapshotResult {
	private SnapshotResult() {
	}

	/**
	 * This marker-taking constructor is the route the nested classes use, passing null.
	 */
	public SnapshotResult(DefaultConstructorMarker defaultMarker) {
		this();
	}

	public static final class Applied extends SnapshotResult {

		public Applied(Snapshot snapshot) {
			super((DefaultConstructorMarker)null);
			Intrinsics.checkNotNullParameter(snapshot, "snapshot");
		}
	}

	public static final class Pending extends SnapshotResult {
		public static final SnapshotResult.Pending INSTANCE = new SnapshotResult.Pending();

		private Pending() {
			super((DefaultConstructorMarker)null);
		}
	}
}
