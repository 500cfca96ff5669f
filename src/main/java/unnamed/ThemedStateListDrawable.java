/*
 * A state-list drawable built on vq0. Its ThemedStateListState keeps one state spec per child, at
 * the same index as the child. On every state change the first child whose spec matches the
 * current state is selected, and the first wildcard match is the fallback. Drawables created from
 * the constant state share the spec arrays until mutate deep-copies them once. The constructors,
 * applyTheme and the h override keep the state field in step with the superclass.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.StateSet;

/**
 * 按当前状态集选择子 drawable 的 {@link vq0}
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class ThemedStateListDrawable extends vq0 {

	// Kept in step with the superclass state by the h override. It stays null if the one-argument
	// constructor receives null.
	public ThemedStateListState state;
	public boolean mutated;

	public ThemedStateListDrawable(ThemedStateListState state) {
		if (state != null) {
			h(state);
		}
	}

	public ThemedStateListDrawable(ThemedStateListState state, Resources res) {
		// Wraps a copy of the given state for res, then applies the current state so the matching
		// child is selected immediately.
		h(new ThemedStateListState(state, this, res));
		onStateChange(getState());
	}

	@Override
	public void applyTheme(Resources.Theme t) {
		super.applyTheme(t);
		// Theme attributes can change child appearance, so the child is selected again for the
		// current state.
		onStateChange(getState());
	}

	@Override
	public boolean isStateful() {
		return true;
	}

	@Override
	public void h(vq0.d state) {
		super.h(state);
		if (state instanceof ThemedStateListState) {
			this.state = (ThemedStateListState) state;
		}
	}

	@Override
	public ThemedStateListState b() {
		// The new state shares mStateSets with the current one; res is null.
		return new ThemedStateListState(state, this, null);
	}

	// Every attribute other than id, drawable or an unresolved (zero) resource becomes a state
	// entry: +resId when true and -resId when false. For example, state_pressed=true and
	// state_enabled=false yield {pressed, -enabled}.
	public int[] extractStateFromAttributes(AttributeSet inflatedAttributes) {
		final int numAttrs = inflatedAttributes.getAttributeCount();
		int[] states = new int[numAttrs];
		int stateCount = 0;
		for (int i = 0; i < numAttrs; i++) {
			int attrResId = inflatedAttributes.getAttributeNameResource(i);
			if (attrResId != 0 && attrResId != android.R.attr.id && attrResId != android.R.attr.drawable) {
				if (inflatedAttributes.getAttributeBooleanValue(i, false)) {
					states[stateCount++] = attrResId;
				} else {
					states[stateCount++] = -attrResId;
				}
			}
		}
		return StateSet.trimStateSet(states, stateCount);
	}

	@Override
	public Drawable mutate() {
		// Runs at most once, and only when the superclass mutates in place. r then clones the spec
		// arrays so later changes do not reach drawables sharing the old state.
		if (!mutated && super.mutate() == this) {
			state.r();
			mutated = true;
		}
		return this;
	}

	@Override
	public boolean onStateChange(int[] stateSet) {
		boolean changed = super.onStateChange(stateSet);
		// The first match wins, so the order in which specs were added matters. If nothing
		// matches, even after the wildcard lookup, -1 is passed to g.
		int idx = state.indexOfStateSet(stateSet);
		if (idx < 0) {
			idx = state.indexOfStateSet(StateSet.WILD_CARD);
		}
		// g runs before the || test, so a child is selected even when the superclass already
		// reported a change.
		return g(idx) || changed;
	}

	public static class ThemedStateListState extends vq0.d {
		/**
		 * Indexed like the children: entry i is the state spec for child i.
		 */
		public int[][] mStateSets;

		public ThemedStateListState(ThemedStateListState orig, ThemedStateListDrawable owner, Resources res) {
			super(orig, owner, res);
			if (orig != null) {
				// Shares the original's array rather than copying it; r copies it later, on
				// mutate.
				this.mStateSets = orig.mStateSets;
			} else {
				mStateSets = new int[f()][];
			}
		}

		public int indexOfStateSet(int[] stateSet) {
			final int[][] stateSets = mStateSets;
			// Only the first h() entries are searched, so spare capacity beyond the child count is
			// ignored.
			final int N = h();
			for (int i = 0; i < N; i++) {
				if (StateSet.stateSetMatches(stateSets[i], stateSet)) {
					return i;
				}
			}
			return -1;
		}

		@Override
		public Drawable newDrawable() {
			return new ThemedStateListDrawable(this, null);
		}

		@Override
		public void o(int N, int newSize) {
			// Grows the spec array together with the children, keeping the first N specs at their
			// indexes.
			super.o(N, newSize);
			final int[][] newStateSets = new int[newSize][];
			System.arraycopy(mStateSets, 0, newStateSets, 0, N);
			mStateSets = newStateSets;
		}

		@Override
		public void r() {
			final int[][] sets = mStateSets;
			final int[][] clones = new int[sets.length][];
			// Clones each inner spec and keeps null slots as null.
			for (int i = sets.length - 1; i >= 0; i--) {
				clones[i] = sets[i] != null ? sets[i].clone() : null;
			}
			mStateSets = clones;
		}

		public int addStateSet(int[] stateSet, Drawable drawable) {
			// Stores the spec at the index where a() placed the drawable, keeping specs and
			// children aligned.
			final int pos = a(drawable);
			mStateSets[pos] = stateSet;
			return pos;
		}

		@Override
		public Drawable newDrawable(Resources res) {
			return new ThemedStateListDrawable(this, res);
		}
	}
}
