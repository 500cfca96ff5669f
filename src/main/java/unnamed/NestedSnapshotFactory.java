package unnamed;

public final class NestedSnapshotFactory extends nz1<wp2> implements ea1<a94, wp2> {
	@Override
	public final wp2 invoke(a94 invalid) {
		us1.h(invalid, "invalid");
		int id;
		// Reading and advancing the id under one lock gives concurrent calls distinct ids. The
		// snapshot is built outside the lock.
		synchronized (c94.E()) {
			id = c94.h();
			c94.r(id + 1);
		}

		return new wp2(id, invalid, this.readObserver, this.writeObserver);
	}

	public final ea1<Object, zw4> readObserver;
	public final ea1<Object, zw4> writeObserver;

	public NestedSnapshotFactory(ea1<Object, zw4> readObserver, ea1<Object, zw4> writeObserver) {
		super(1);
		this.readObserver = readObserver;
		this.writeObserver = writeObserver;
	}
}
