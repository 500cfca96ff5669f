package unnamed;

import java.util.ArrayList;
import java.util.List;

import recoed.sine.DigitCounterAnimation;

/**
 * Pool of sprite animations. obtain hands out an idle animation of the given type (1: the prize
 * particle burst, 2: the combo counter), or a new one while fewer than maxPoolSize exist (an idle
 * one of another type makes room), else the oldest active one of that type (which may still be
 * running), else null. An obtained animation counts as active until it is recycled.
 */
public final class SpritePool {
    /** Length of one animation, in ms. */
    private static final long DURATION = 3000L;

    private final int maxPoolSize;
    private final int maxPrizeCount;
    private final List<SpriteAnimation> active = new ArrayList<>();
    private final List<SpriteAnimation> idle = new ArrayList<>();

    public SpritePool(int maxPoolSize, int maxPrizeCount) {
        this.maxPoolSize = maxPoolSize;
        this.maxPrizeCount = maxPrizeCount;
    }

    public synchronized SpriteAnimation obtain(int type) {
        SpriteAnimation animation = null;
        for (SpriteAnimation candidate : idle) {
            if (candidate.getType() == type) {
                animation = candidate;
                break;
            }
        }
        if (animation != null) {
            idle.remove(animation);
        } else if (active.size() + idle.size() < maxPoolSize) {
            animation = create(type);
        } else if (!idle.isEmpty()) {
            idle.remove(0);
            animation = create(type);
        } else {
            for (SpriteAnimation candidate : active) {
                if (candidate.getType() == type) {
                    return candidate;
                }
            }
        }
        if (animation != null) {
            active.add(animation);
        }
        return animation;
    }

    private SpriteAnimation create(int type) {
        if (type == 2) {
            return new DigitCounterAnimation(DURATION);
        }
        if (type == 1) {
            return new ParticleEmitter(maxPrizeCount, DURATION);
        }
        return null;
    }

    public synchronized void recycle(SpriteAnimation animation) {
        if (active.remove(animation)) {
            idle.add(animation);
        }
    }

    public synchronized boolean isActive() {
        return !active.isEmpty();
    }

    public synchronized List<SpriteAnimation> getActive() {
        return new ArrayList<>(active);
    }

    public synchronized void clear() {
        active.clear();
        idle.clear();
    }
}
