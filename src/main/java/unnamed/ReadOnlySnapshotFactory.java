package unnamed;

public final class ReadOnlySnapshotFactory extends nz1<un3> implements ea1<a94, un3> {
	@Override
	public final un3 invoke(a94 invalid) {
		us1.h(invalid, "invalid");
		int id;
		// The id is read and advanced under the c94.E() lock, so concurrent calls here get
		// distinct ids.
		synchronized (c94.E()) {
			id = c94.h();
			c94.r(id + 1);
		}

		return new un3(id, invalid, this.readObserver);
	}

	public final ea1<Object, zw4> readObserver;

	public ReadOnlySnapshotFactory(ea1<Object, zw4> readObserver) {
		super(1);
		this.readObserver = readObserver;
	}
}
