/*
 * An alignment provider that answers every query by going to the delegate returned by P1() of the
 * given gv2. e returns the delegate's alignment map, i looks up a single line, and d combines the
 * delegate's g1() offset with the given position. Each method fails through checkNotNull when P1()
 * returns null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class ParentAlignmentProvider extends j7 {

	@Override
	public Map<h7, Integer> e(gv2 $this$alignmentLines) {
		Intrinsics.checkNotNullParameter($this$alignmentLines, "<this>");
		ud2 delegate = $this$alignmentLines.P1();
		Intrinsics.checkNotNull(delegate);
		return delegate.e1().g();
	}

	@Override
	public int i(gv2 $this$get, h7 alignmentLine) {
		Intrinsics.checkNotNullParameter($this$get, "<this>");
		Intrinsics.checkNotNullParameter(alignmentLine, "alignmentLine");
		td2 delegate = $this$get.P1();
		Intrinsics.checkNotNull(delegate);
		return delegate.Q(alignmentLine);
	}

	@Override
	public long d(gv2 $this$calculatePositionInParent, long position) {
		Intrinsics.checkNotNullParameter($this$calculatePositionInParent, "$this$calculatePositionInParent");
		ud2 delegate = $this$calculatePositionInParent.P1();
		Intrinsics.checkNotNull(delegate);
		long offset = delegate.g1();
		// The two components of the packed offset are unpacked with lr1.j and lr1.k, rebuilt
		// through lx2.a, and then combined with position by ix2.t.
		return ix2.t(lx2.a(lr1.j(offset), lr1.k(offset)), position);
	}

	public ParentAlignmentProvider(k7 alignmentLinesOwner) {
		super(alignmentLinesOwner, null);
		Intrinsics.checkNotNullParameter(alignmentLinesOwner, "alignmentLinesOwner");
	}

}
