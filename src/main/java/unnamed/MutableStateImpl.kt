/*
 * A mutable state whose value lives in a chain of state records headed by next. A read resolves
 * the record readable in the current snapshot. A write does nothing when the policy finds the new
 * value equivalent; otherwise it writes into an overwritable record under the lock and then
 * notifies the write with the snapshot it used. When two applied changes conflict, mergeRecords
 * asks the policy for a three-way merge.
 */
package unnamed

internal open class MutableStateImpl<T>(
        value: T,
        override val policy: SnapshotMutationPolicy<T>
) : StateObject, SnapshotMutableState<T> {

    /**
     * The head of the record chain, replaced through prependStateRecord.
     */
    private var next: StateStateRecord<T> = StateStateRecord(value)

    override val firstStateRecord: StateRecord
        get() = next

    override var value: T
        get() = next.readable(this).value
        set(value) {
            // Comparing with the current record means an equivalent write neither changes a record
            // nor sends a notification.
            val stateRecord = current(next)
            if (!policy.equivalent(stateRecord.value, value)) {
                val spanBefore = next
                // read before taking the lock so the snapshot system is initialized
                snapshotInitializer
                // The snapshot is captured in the same locked block as the write, so the
                // notification names the snapshot that received the value.
                val snapshot = synchronized(lock) {
                    val snapshot = Snapshot.current
                    spanBefore.overwritableRecord(this, snapshot, stateRecord).value =
                            value
                    snapshot
                }
                notifyWrite(snapshot, this)
            }
        }

    override fun prependStateRecord(value: StateRecord) {
        next = value as StateStateRecord<T>
    }

    override fun mergeRecords(
            previous: StateRecord,
            current: StateRecord,
            applied: StateRecord
    ): StateRecord? {
        val previousRecord = previous as StateStateRecord<T>
        val currentRecord = current as StateStateRecord<T>
        val appliedRecord = applied as StateStateRecord<T>
        // Equivalent values keep the current record. Otherwise the policy merges previous, current
        // and applied values, and a null result means the conflict is unresolved.
        if (policy.equivalent(currentRecord.value, appliedRecord.value)) {
            return current
        }
        val merged = policy.merge(previousRecord.value, currentRecord.value, appliedRecord.value)
        if (merged != null) {
            // The merged value goes into a fresh record from create, so the applied record is left
            // unchanged.
            val mergedRecord = appliedRecord.create() as StateStateRecord<T>
            mergedRecord.value = merged
            return mergedRecord
        }
        return null
    }

    override fun toString(): String =
            "MutableState(value=${current(next).value})@${hashCode()}"

    class StateStateRecord<T>(var value: T) : StateRecord() {
        override fun assign(value: StateRecord) {
            this.value = (value as StateStateRecord<T>).value
        }

        override fun create(): StateRecord = StateStateRecord(this.value)
    }
}
