/*
 * Computes a damped spring's new position and velocity after a time step, starting from the
 * current position and velocity. Stiffness is stored as its square root, naturalFreq, and the
 * damping ratio selects one of three closed-form solutions. solveSpring caches gammaPlus and
 * gammaMinus or dampedFreq and sets solved. The damping and stiffness setters clear solved so the
 * next updateValues recomputes them. Both results are packed into one long by SpringState.pack.
 */
package unnamed;

public final class SpringAnimator {

    public float finalPosition;
    public float dampingRatio;
    public double naturalFreq;
    public boolean solved;
    public double gammaPlus;
    public double gammaMinus;
    public double dampedFreq;

    public SpringAnimator(float initialValue) {
        finalPosition = initialValue;
        // Default stiffness is 50, so naturalFreq is about 7.07. With damping ratio 1, a new
        // spring starts critically damped.
        naturalFreq = Math.sqrt(50.0);
        dampingRatio = 1.0f;
    }

    /**
     * Throws if finalPosition still equals SpringState.unsetValue() when coefficients are first
     * needed.
     */
    private final void solveSpring() {
        if (solved) {
            return;
        }
        if (finalPosition == SpringState.unsetValue()) {
            throw new IllegalStateException("Error: Final position of the spring must be set before the animation starts");
        }
        // For damping above 1, both roots are real: -ζω ± ω√(ζ²−1). With ζ = 1.25 and ω = 4,
        // gammaPlus is -2 and gammaMinus is -8.
        double dampingSquared = (double) dampingRatio * dampingRatio;
        if (dampingRatio > 1.0f) {
            gammaPlus = Math.sqrt(dampingSquared - 1) * naturalFreq + -dampingRatio * naturalFreq;
            gammaMinus = -dampingRatio * naturalFreq - Math.sqrt(dampingSquared - 1) * naturalFreq;
        } else if (dampingRatio >= 0.0f && dampingRatio < 1.0f) {
            // For damping below 1, dampedFreq is ω√(1−ζ²); ζ = 0.6 with ω = 10 gives 8. Exactly 1
            // needs no cached value.
            dampedFreq = Math.sqrt(1 - dampingSquared) * naturalFreq;
        }
        solved = true;
    }

    public final float getDampingRatio() {
        return dampingRatio;
    }

    public final float getStiffness() {
        return (float) (naturalFreq * naturalFreq);
    }

    public final void setDampingRatio(float ratio) {
        // Zero is accepted and gives undamped oscillation at dampedFreq equal to naturalFreq.
        if (ratio < 0.0f) {
            throw new IllegalArgumentException("Damping ratio must be non-negative");
        }
        dampingRatio = ratio;
        solved = false;
    }

    public final void setFinalPosition(float finalPosition) {
        this.finalPosition = finalPosition;
    }

    public final void setStiffness(float stiffness) {
        if (getStiffness() <= 0.0f) {
            throw new IllegalArgumentException("Spring stiffness constant must be positive.");
        }
        // Stores the square root, so getStiffness squares it back; for example, 16 is stored as 4.
        naturalFreq = Math.sqrt(stiffness);
        solved = false;
    }

    public final long updateValues(float position, float velocity, long timeDelta) {
        solveSpring();
        float displacement = position - finalPosition;
        // timeDelta is taken as milliseconds, so 16 becomes 0.016 seconds.
        double timeSeconds = timeDelta / 1000.0;
        double newPos;
        double newVel;
        if (dampingRatio > 1.0f) {
            // Fits the initial displacement and velocity. amplitude weights the gammaPlus term and
            // offset is displacement minus amplitude, so the two sum to the start displacement at
            // t = 0.
            double offset = displacement - (gammaMinus * displacement - velocity) / (gammaMinus - gammaPlus);
            double amplitude = (displacement * gammaMinus - velocity) / (gammaMinus - gammaPlus);
            newPos = Math.exp(gammaPlus * timeSeconds) * amplitude + Math.exp(gammaMinus * timeSeconds) * offset;
            double velComponent1 = Math.exp(gammaMinus * timeSeconds) * (offset * gammaMinus);
            double velComponent2 = Math.exp(gammaPlus * timeSeconds) * (amplitude * gammaPlus);
            newVel = velComponent2 + velComponent1;
        } else if (dampingRatio == 1.0f) {
            // Critical case: x(t) = (x0 + (ωx0 + v0)t)e^(−ωt), and velocity is its derivative.
            // With x0 = 1, v0 = 0 and t = 0, position is 1 and velocity is −4 + 4 = 0 when ω = 4.
            double decay = (naturalFreq * displacement) + velocity;
            newPos = (displacement + decay * timeSeconds) * Math.exp(-naturalFreq * timeSeconds);
            double posDecayTerm = Math.exp(-naturalFreq * timeSeconds) * (displacement + decay * timeSeconds);
            double velDecayTerm = Math.exp(-naturalFreq * timeSeconds) * decay;
            double velTerm1 = posDecayTerm * (-naturalFreq);
            double velTerm2 = velDecayTerm;
            newVel = velTerm1 + velTerm2;
        } else {
            // Underdamped case: the sine coefficient is (ζωx0 + v0)/ωd. componentA uses newPos
            // while it is still relative to finalPosition.
            double numerator = (dampingRatio * naturalFreq * displacement) + velocity;
            numerator = (1 / dampedFreq) * numerator;
            newPos = Math.exp((-dampingRatio) * naturalFreq * timeSeconds) * ((displacement * Math.cos(dampedFreq * timeSeconds)) + (numerator * Math.sin(dampedFreq * timeSeconds)));
            double componentA = -naturalFreq * newPos * dampingRatio;
            double componentB = -displacement * dampedFreq * Math.sin(dampedFreq * timeSeconds);
            double componentC = numerator * dampedFreq * Math.cos(dampedFreq * timeSeconds);
            newVel = componentA + (componentB + componentC) * Math.exp((-dampingRatio) * naturalFreq * timeSeconds);
        }
        // finalPosition is added back only after the velocity is computed, because the velocity
        // terms need the displacement-relative position.
        newPos = newPos + finalPosition;
        float result = (float) newPos;
        float resultVel = (float) newVel;
        return SpringState.pack(result, resultVel);
    }
}
