/*
 * Decides whether a character range should be laid out right-to-left. Each heuristic pairs an
 * optional estimator, which scans the range with Character.getDirectionality, with a fixed or
 * locale-based fallback answer. isRtl checks the range first, then uses the estimator's verdict,
 * and falls back when there is no estimator or it cannot decide.
 */
package unnamed;

import java.util.Locale;

public final class TextDirectionHeuristics2 {
    public static final FixedHeuristic LTR = new FixedHeuristic(null, false);
    public static final FixedHeuristic RTL = new FixedHeuristic(null, true);
    public static final FixedHeuristic FIRST_STRONG_LTR = new FixedHeuristic(FirstStrongEstimator.DEFAULT_INSTANCE, false);
    public static final FixedHeuristic FIRST_STRONG_RTL = new FixedHeuristic(FirstStrongEstimator.DEFAULT_INSTANCE, true);

    static {
        new FixedHeuristic(AnyStrongEstimator.RTL_INSTANCE, false);
        int flags = LocaleHeuristic.DEFAULT_FLAGS;
    }

    /** Returns 0 when the text is right-to-left, 1 when left-to-right and 2 when undecided. */
    public interface DirectionEstimator {
        int estimate(CharSequence charSequence, int i, int j);
    }

    public static abstract class AbstractHeuristic implements DirectionHeuristic {
        public final DirectionEstimator estimator;

        public AbstractHeuristic(DirectionEstimator directionestimator) {
            this.estimator = directionestimator;
        }

        /**
         * i is the start offset and j is the count, not the end. With length 5 and start 2, a
         * count of 3 passes and a count of 4 throws IllegalArgumentException. A null text or a
         * negative value also throws.
         */
        @Override
        public boolean isRtl(CharSequence charSequence, int i, int j) {
            if(charSequence != null && i >= 0 && j >= 0 && charSequence.length() - j >= i) {
                if(this.estimator == null) {
                    return this.isRtl();
                }

                return this.resolveWithHeuristic(charSequence, i, j);
            }

            throw new IllegalArgumentException();
        }

        private boolean resolveWithHeuristic(CharSequence charSequence, int i, int j) {
            // Undecided (2) falls through to the fallback. For example, FIRST_STRONG_RTL on text
            // of only digits and spaces returns true.
            switch(this.estimator.estimate(charSequence, i, j)) {
                case 0: {
                    return true;
                }
                case 1: {
                    return false;
                }
            }

            return this.isRtl();
        }

        public abstract boolean isRtl();
    }

    /**
     * With rtl true, any right-to-left character anywhere in the range decides right-to-left, and
     * left-to-right wins only if all strong characters were left-to-right. With rtl false the
     * roles swap.
     */
    public static final class AnyStrongEstimator implements DirectionEstimator {
        public static final AnyStrongEstimator RTL_INSTANCE = new AnyStrongEstimator(true);
        public final boolean rtl;

        private AnyStrongEstimator(boolean z) {
            this.rtl = z;
        }

        @Override
        public int estimate(CharSequence charSequence, int i, int j) {
            // Example with rtl true: "ab" followed by an Arabic letter returns 0 at the third
            // character, "ab" alone returns 1, and "12" returns 2.
            int end = i + j;
            boolean found = false;
            for(; i < end; ++i) {
                int state = toDirectionState(Character.getDirectionality(charSequence.charAt(i)));
                if(state == 0) {
                    if(this.rtl) {
                        return 0;
                    }

                    found = true;
                }
                else if(state == 1) {
                    if(!this.rtl) {
                        return 1;
                    }

                    found = true;
                }
            }

            if(found) {
                return this.rtl ? 1 : 0;
            }

            return 2;
        }
    }

    /**
     * The first strong character decides. Example: "1 abc" yields 2, 2, then 1, and the loop stops
     * and returns 1. An empty range returns 2.
     */
    public static final class FirstStrongEstimator implements DirectionEstimator {
        public static final FirstStrongEstimator DEFAULT_INSTANCE = new FirstStrongEstimator();

        private FirstStrongEstimator() {
        }

        @Override
        public int estimate(CharSequence charSequence, int i, int j) {
            int end = i + j;
            int state = 2;
            for(; i < end; ++i) {
                if(state != 2) {
                    break;
                }

                state = toDirectionStateWithNeutral(Character.getDirectionality(charSequence.charAt(i)));
            }

            return state;
        }
    }

    public static final class FixedHeuristic extends AbstractHeuristic {
        public final boolean rtl;

        public FixedHeuristic(DirectionEstimator directionestimator, boolean z) {
            super(directionestimator);
            this.rtl = z;
        }

        @Override
        public boolean isRtl() {
            return this.rtl;
        }
    }

    public static final class LocaleHeuristic extends AbstractHeuristic {
        public static final int DEFAULT_FLAGS;

        static {
            DEFAULT_FLAGS = 0;
            new LocaleHeuristic();
        }

        public LocaleHeuristic() {
            super(null);
        }

        @Override
        public boolean isRtl() {
            // getLayoutDirectionFromLocale returns 1 (View.LAYOUT_DIRECTION_RTL) for right-to-left
            // locales, so the answer follows the default locale at call time.
            return android.text.TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1 ? true : false;
        }
    }

    /**
     * LEFT_TO_RIGHT (0) maps to 1, and RIGHT_TO_LEFT (1) and RIGHT_TO_LEFT_ARABIC (2) map to 0.
     * Everything else, including digits and whitespace, maps to 2.
     */
    public static int toDirectionState(int directionality) {
        switch(directionality) {
            case 0: {
                return 1;
            }
            case 1:
            case 2: {
                return 0;
            }
        }

        return 2;
    }

    /**
     * Also counts left-to-right embedding and override (14, 15) as left-to-right, and
     * right-to-left embedding and override (16, 17) as right-to-left.
     */
    public static int toDirectionStateWithNeutral(int directionality) {
        switch(directionality) {
            case 0:
            case 14:
            case 15: {
                return 1;
            }
            case 1:
            case 2:
            case 16:
            case 17: {
                return 0;
            }
        }

        return 2;
    }
}
