/*
 * Describes one scroll axis with a current position, a maximum position and a reverse flag. Both
 * positions are Function0 suppliers, so readers get fresh values on each call instead of values
 * fixed at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
public final class ScrollAxisRange {
	public final Function0<Float> value;
	public final Function0<Float> maxValue;
	public final boolean reverseScrolling;

	public ScrollAxisRange(Function0<Float> value, Function0<Float> maxValue, boolean reverseScrolling) {
		// Null suppliers are rejected at construction, so later invoke calls never see a null
		// function.
		Intrinsics.checkNotNullParameter(value, "value");
		Intrinsics.checkNotNullParameter(maxValue, "maxValue");
		this.value           = value;
		this.maxValue        = maxValue;
		this.reverseScrolling = reverseScrolling;
	}

	public final Function0<Float> getMaxValue() {
		return maxValue;
	}

	public final boolean isReverseScrolling() {
		return reverseScrolling;
	}

	public final Function0<Float> getValue() {
		return value;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("ScrollAxisRange(value=");
		// toString calls both suppliers, so it shows the values at that moment. It throws if a
		// supplier throws or returns something that is not a Number.
		sb.append(((Number) value.invoke()).floatValue());
		sb.append(", maxValue=");
		sb.append(((Number) maxValue.invoke()).floatValue());
		sb.append(", reverseScrolling=");
		sb.append(reverseScrolling);
		sb.append(')');
		return sb.toString();
	}
}
