/*
 * Models one side (or the baseline or a centre) of a layout element as a node in a constraint
 * graph. An anchor points at one target anchor, and the target keeps a set of the anchors that
 * point at it. connect and connectInternal add an edge, checking type compatibility unless forced,
 * and reset removes it. getMargin picks the gap, and resolve records a computed offset that
 * getResolvedOffset reports. The dependents sets are what addToGraph and isConnectedToTarget walk.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ConstraintAnchor {

    public final ProfileState owner;

    /**
     * Anchors whose target is this anchor. connectInternal creates the set on first use, and reset
     * sets it back to null when the last dependent disconnects, so null and empty both mean "no
     * dependents".
     */
    public HashSet<ConstraintAnchor> dependents = null;

    public final AnchorType type;

    public ConstraintAnchor target;

    public int margin = 0;
    // used instead of margin when the target's owner has visibility 8
    public int marginFallback = Integer.MIN_VALUE;

    /**
     * resolved and resolvedOffset are set together by resolve and cleared together by reset and
     * resetResolution.
     */
    public boolean resolved;
    public ResolutionVariable resolutionNode;
    public int resolvedOffset;

    public ConstraintAnchor(ProfileState owner, AnchorType type) {
        this.owner = owner;
        this.type = type;
    }

    public enum AnchorType {
        NONE,
        LEFT,
        TOP,
        RIGHT,
        BOTTOM,
        BASELINE,
        CENTER,
        CENTER_X,
        CENTER_Y
    }

    public HashSet<ConstraintAnchor> getDependents() {
        return dependents;
    }

    /**
     * Hands the owner of each dependent anchor to GroupingHelper.collectDependents with the same
     * node type and lists, so one anchor's incoming edges pull their elements into the grouping.
     * It does nothing when no anchor points here.
     */
    public void addToGraph(int nodeType, ArrayList<WidgetCluster> handleds, WidgetCluster widgets) {
        if (this.dependents != null) {
            Iterator<ConstraintAnchor> iterator = this.dependents.iterator();
            while (iterator.hasNext()) {
                ConstraintAnchor next = iterator.next();
                GroupingHelper.collectDependents(next.owner, nodeType, handleds, widgets);
            }
        }
    }

    /**
     * Reports 0 until resolve has been called, so an unresolved anchor never exposes a stale
     * offset.
     */
    public int getResolvedOffset() {
        return (this.resolved) ? this.resolvedOffset : 0;
    }

    /**
     * An owner with visibility 8 contributes no gap at all. Otherwise the fallback is used only if
     * one was set and the target's owner has visibility 8. Example: margin 16 and fallback 4 with
     * such a target give 4. With the fallback left at Integer.MIN_VALUE they give 16.
     */
    public int getMargin() {
        if (this.owner.getVisibility() == 8) {
            return 0;
        }
        if (marginFallback != Integer.MIN_VALUE && target != null
                && target.getOwner().getVisibility() == 8) {
            return marginFallback;
        }
        return margin;
    }

    /**
     * Returns the opposite side on the same owner (LEFT gives the owner's right anchor, TOP its
     * bottom), not the connected target. Every other type has no opposite and gets null.
     */
    public final ConstraintAnchor getTargetAnchor() {
        switch (type) {
            case LEFT:
                return owner.rightAnchor;
            case RIGHT:
                return owner.leftAnchor;
            case TOP:
                return owner.bottomAnchor;
            case BOTTOM:
                return owner.topAnchor;
            case BASELINE:
                return null;
            case CENTER:
                return null;
            case CENTER_X:
                return null;
            case CENTER_Y:
                return null;
            case NONE:
                return null;
        }
        // Every current constant has a case, so this is reached only for a type no case covers.
        throw new AssertionError(type.name());
    }

    public ProfileState getOwner() {
        return owner;
    }

    public ResolutionVariable getResolutionNode() {
        return resolutionNode;
    }

    public ConstraintAnchor getTarget() {
        return target;
    }

    public AnchorType getType() {
        return type;
    }

    /**
     * True when any dependent's opposite side on that dependent's owner is itself connected.
     */
    public boolean isConnectedToTarget() {
        if (dependents == null) {
            return false;
        }
        for (ConstraintAnchor anchor : dependents) {
            ConstraintAnchor opposite = anchor.getTargetAnchor();
            if (opposite != null && opposite.isConnected()) {
                return true;
            }
        }
        return false;
    }

    public boolean hasDependents() {
        if (dependents == null) return false;
        return dependents.size() > 0;
    }

    public boolean isResolved() {
        return resolved;
    }

    public boolean isConnected() {
        return target != null;
    }

    public boolean canConnect(ConstraintAnchor toAnchor) {
        if (toAnchor == null) {
            return false;
        }
        AnchorType toAnchorType = toAnchor.getType();
        // Identical types always match, except that a baseline pair needs both owners to report a
        // baseline. This also lets CENTER_X and CENTER_Y connect to their own type.
        if (toAnchorType == this.type) {
            if (type == AnchorType.BASELINE) {
                return toAnchor.getOwner().hasBaseline() && getOwner().hasBaseline();
            }
            return true;
        }
        switch (type) {
            case CENTER:
                // CENTER accepts NONE, LEFT, TOP, RIGHT and BOTTOM.
                return toAnchorType != AnchorType.BASELINE
                        && toAnchorType != AnchorType.CENTER_X
                        && toAnchorType != AnchorType.CENTER_Y;
            case LEFT:
            case RIGHT:
                boolean isCompatibleWithSide =
                        toAnchorType == AnchorType.LEFT || toAnchorType == AnchorType.RIGHT;
                if (toAnchor.getOwner() instanceof GuideWidget) {
                    return isCompatibleWithSide || toAnchorType == AnchorType.CENTER_X;
                } else {
                    return isCompatibleWithSide;
                }
            case TOP:
            case BOTTOM:
                boolean isCompatibleWithSide1 =
                        toAnchorType == AnchorType.TOP || toAnchorType == AnchorType.BOTTOM;
                if (toAnchor.getOwner() instanceof GuideWidget) {
                    return isCompatibleWithSide1 || toAnchorType == AnchorType.CENTER_Y;
                } else {
                    return isCompatibleWithSide1;
                }
            case BASELINE:
                // BASELINE to BASELINE was already handled above, so this admits the vertical
                // sides, the centres and NONE.
                return (toAnchorType != AnchorType.LEFT && toAnchorType != AnchorType.RIGHT);
            case CENTER_X:
            case CENTER_Y:
            case NONE:
                return false;
        }
        throw new AssertionError(type.name());
    }

    public boolean connect(ConstraintAnchor toAnchor, int margin) {
        return connectInternal(toAnchor, margin, Integer.MIN_VALUE, false);
    }


    /**
     * A null target disconnects through reset and still reports success. On success this anchor is
     * added to the target's dependents set, and both margins are overwritten.
     */
    public boolean connectInternal(ConstraintAnchor toAnchor, int margin, int marginFallback,
                                   boolean forceConnection) {
        if (toAnchor == null) {
            reset();
            return true;
        }
        // forceConnection bypasses canConnect, so any pair of types can be linked.
        if (!forceConnection && !canConnect(toAnchor)) {
            return false;
        }
        target = toAnchor;
        if (target.dependents == null) {
            target.dependents = new HashSet<>();
        }
        if (target.dependents != null) {
            target.dependents.add(this);
        }
        this.margin = margin;
        this.marginFallback = marginFallback;
        return true;
    }

    /**
     * Drops this anchor's entry from its target's set and clears its own dependents set and all
     * margin and resolution state. Anchors that pointed at this one keep their target.
     */
    public void reset() {
        if (target != null) {
            if (target.dependents != null) {
                target.dependents.remove(this);
                if (target.dependents.size() == 0) {
                    target.dependents = null;
                }
            }
        }
        dependents = null;
        target = null;
        margin = 0;
        marginFallback = Integer.MIN_VALUE;
        resolved = false;
        resolvedOffset = 0;
    }

    /**
     * Clears only the computed offset and leaves the connection and margins in place.
     */
    public void resetResolution() {
        resolved = false;
        resolvedOffset = 0;
    }

    /**
     * Reuses the existing node by resetting it, and only allocates an UNRESTRICTED one on first
     * call.
     */
    public void createResolutionNode(DrawContext system) {
        if (resolutionNode == null) {
            resolutionNode = new ResolutionVariable(ResolutionVariable.Kind.UNRESTRICTED, null);
        } else {
            resolutionNode.reset();
        }
    }

    public void resolve(int offset) {
        resolvedOffset = offset;
        resolved = true;
    }

    @Override
    public String toString() {
        return owner.getDebugName() + ":" + type.toString();
    }

    /**
     * Ignored while the anchor has no target, so the fallback stays Integer.MIN_VALUE after reset.
     */
    public void setMarginFallback(int marginFallback) {
        if (isConnected()) {
            this.marginFallback = marginFallback;
        }
    }
}
