/*
 * Passes a change on a modifier node to the subsystems whose capability kinds the node has, and
 * computes those kind masks for nodes and elements. The three public invalidate entry points
 * differ only in the type they pass to invalidateKinds: 1, 2 or 0. Type 2 acts at once, while the
 * other types add focus and pointer nodes to the owner's pending queue. A kind is handled only
 * when its NodeKindMasks.maskOf bit is in the node's kind set and the node is also the matching
 * interface.
 */
package unnamed;

import androidx.compose.ui.focus.FocusTargetModifierNode;

/**
 * ModifierNodeUpdater handles the invalidation and update of specific "capability" nodes 
 * within the Compose modifier chain. It ensures that when certain properties change (like 
 * layout, drawing, semantics, or focus), the corresponding system components are notified.
 */
public final class ModifierNodeUpdater {

    /**
     * Invalidates the node's kinds with invalidation type 1.
     */
    public static final void invalidateNode(ModifierChain.Node node) {
        ParameterChecks.checkNotNullParameter(node, "node");
        invalidateKinds(node, 1);
    }

    /**
     * Coordinates the invalidation of various node "kinds".
     * @param node The node to update.
     * @param invalidationType The type of invalidation to perform.
     */
    private static final void invalidateKinds(ModifierChain.Node node, int invalidationType) {
        // Requires an attached node; otherwise IllegalStateException is thrown before any kind is
        // handled.
        if (!node.isAttached()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        
        // Handle Layout updates
        if ((NodeKindMasks.maskOf(2) & node.getKindSet()) != 0 && (node instanceof ScrollLayoutPolicy)) {
            // hidePanel runs for every type; only type 2 also invalidates the coordinator found
            // for this kind.
            PanelActionsKt.hidePanel((ScrollLayoutPolicy) node);
            if (invalidationType == 2) {
                ModifierNodeHelper.findCoordinator(node, NodeKindMasks.maskOf(2)).invalidate();
            }
        }
        
        // Handle Result updates
        if ((NodeKindMasks.maskOf(256) & node.getKindSet()) != 0 && (node instanceof ResultNode)) {
            // Result, session, semantics and draw updates happen the same way whatever the
            // invalidation type.
            ModifierNodeHelper.layoutOwnerOf(node).onResultChanged();
        }
        
        // Handle Session updates
        if ((NodeKindMasks.maskOf(4) & node.getKindSet()) != 0 && (node instanceof Session)) {
            SessionNodeHelper.invalidateSession((Session) node);
        }
        
        // Handle Semantics updates
        if ((NodeKindMasks.maskOf(8) & node.getKindSet()) != 0 && (node instanceof SemanticsNode)) {
            SemanticsNodeHelper.invalidateSemantics((SemanticsNode) node);
        }
        
        // Handle Drawing updates
        if ((NodeKindMasks.maskOf(64) & node.getKindSet()) != 0 && (node instanceof DrawModifierNode)) {
            DrawModifierHelper.invalidateDraw((DrawModifierNode) node);
        }
        
        // Handle Focus Target updates
        if ((NodeKindMasks.maskOf(1024) & node.getKindSet()) != 0 && (node instanceof FocusTargetModifierNode)) {
            // Type 2 invalidates focus directly; types 0 and 1 defer the work by queuing the node
            // as a focus target.
            if (invalidationType == 2) {
                node.invalidateFocus();
            } else {
                ModifierNodeHelper.ownerOf(node).pendingQueue().addFocusTarget((FocusTargetModifierNode) node);
            }
        }
        
        // Handle Focus Parent updates
        if ((NodeKindMasks.maskOf(2048) & node.getKindSet()) != 0 && (node instanceof FocusParentNode)) {
            FocusParentNode focusParent = (FocusParentNode) node;
            // Skipped entirely when the traversal finds nothing, so such a focus parent is neither
            // queued nor walked.
            if (hasFocusTarget(focusParent)) {
                if (invalidationType == 2) {
                    // Even on this path the targets end up queued, because invalidateFocusChildren
                    // adds them to the pending queue rather than invalidating them.
                    invalidateFocusChildren(focusParent);
                } else {
                    ModifierNodeHelper.ownerOf(node).pendingQueue().addFocusParent(focusParent);
                }
            }
        }
        
        // Handle Pointer/Input updates
        if ((NodeKindMasks.maskOf(4096) & node.getKindSet()) != 0 && (node instanceof PointerInputNode) && invalidationType != 2) {
            // Type 2 never reaches this line; pointer nodes are queued only for types 0 and 1.
            ModifierNodeHelper.ownerOf(node).pendingQueue().addPointer((PointerInputNode) node);
        }
    }

    /**
     * Invalidates the node's kinds with invalidation type 2.
     */
    public static final void invalidateAttached(ModifierChain.Node node) {
        ParameterChecks.checkNotNullParameter(node, "node");
        invalidateKinds(node, 2);
    }

    /**
     * Invalidates the node's kinds with invalidation type 0.
     */
    public static final void invalidateDetached(ModifierChain.Node node) {
        ParameterChecks.checkNotNullParameter(node, "node");
        invalidateKinds(node, 0);
    }

    /**
     * Calculates a combined mask of capabilities provided by an element.
     */
    public static final int calculateAggregateMask(ModifierChain.Element element) {
        ParameterChecks.checkNotNullParameter(element, "element");
        // Starts from maskOf(1), so every element carries the base kind; each matching interface
        // ORs in one more bit, so an element that implements several interfaces gets their union.
        int mask = NodeKindMasks.maskOf(1);
        
        if (element instanceof MeasureScope) mask |= NodeKindMasks.maskOf(2);
        // The element and node mappings differ: here 512 comes from RemeasureElement and 32 from
        // either selection type, and no element check sets 1024, 8192 or 16384, all of which
        // calculateNodeMask can set.
        if (element instanceof RemeasureElement) mask |= NodeKindMasks.maskOf(512);
        if (element instanceof SessionElement) mask |= NodeKindMasks.maskOf(4);
        if (element instanceof SemanticsElement) mask |= NodeKindMasks.maskOf(8);
        if (element instanceof LayoutElement) mask |= NodeKindMasks.maskOf(16);
        if ((element instanceof SelectionListener) || (element instanceof SelectionElement)) mask |= NodeKindMasks.maskOf(32);
        if (element instanceof PointerElement) mask |= NodeKindMasks.maskOf(4096);
        if (element instanceof FocusParentElement) mask |= NodeKindMasks.maskOf(2048);
        if (element instanceof ResultListener) mask |= NodeKindMasks.maskOf(256);
        if (element instanceof DrawElement) mask |= NodeKindMasks.maskOf(64);
        
        // Any one of these three types is enough to set the traversal kind that hasTraversalFlag
        // tests.
        if ((element instanceof TraversalElement) || 
            (element instanceof TimeListener) || 
            (element instanceof CoordinatesHolder)) {
            mask |= NodeKindMasks.maskOf(128);
        }
        
        return mask;
    }

    /**
     * Calculates the capability mask for a specific modifier node.
     */
    public static final int calculateNodeMask(ModifierChain.Node node) {
        ParameterChecks.checkNotNullParameter(node, "node");
        // Uses the same base kind as calculateAggregateMask; for example, a node that is both a
        // SemanticsNode and a DrawModifierNode gets maskOf(1) | maskOf(8) | maskOf(64).
        int mask = NodeKindMasks.maskOf(1);
        
        if (node instanceof ScrollLayoutPolicy) mask |= NodeKindMasks.maskOf(2);
        if (node instanceof Session) mask |= NodeKindMasks.maskOf(4);
        if (node instanceof SemanticsNode) mask |= NodeKindMasks.maskOf(8);
        if (node instanceof LayoutNode) mask |= NodeKindMasks.maskOf(16);
        if (node instanceof RemoteNode) mask |= NodeKindMasks.maskOf(32);
        if (node instanceof DrawModifierNode) mask |= NodeKindMasks.maskOf(64);
        if (node instanceof DataSourceCallbacks) mask |= NodeKindMasks.maskOf(128);
        if (node instanceof ResultNode) mask |= NodeKindMasks.maskOf(256);
        if (node instanceof GlobalNode) mask |= NodeKindMasks.maskOf(512);
        if (node instanceof FocusTargetModifierNode) mask |= NodeKindMasks.maskOf(1024);
        if (node instanceof FocusParentNode) mask |= NodeKindMasks.maskOf(2048);
        if (node instanceof PointerInputNode) mask |= NodeKindMasks.maskOf(4096);
        if (node instanceof KeyEventHandler) mask |= NodeKindMasks.maskOf(8192);
        if (node instanceof ObserverNode) mask |= NodeKindMasks.maskOf(16384);
        
        return mask;
    }

    /**
     * Checks if a mask includes traversal capabilities.
     */
    public static final boolean hasTraversalFlag(int mask) {
        return (mask & NodeKindMasks.maskOf(128)) != 0;
    }

    /**
     * Schedules the nearest focus targets below the parent's node, walking the chain with a stack.
     */
    private static final void invalidateFocusChildren(FocusParentNode focusParent) {
        int flag = NodeKindMasks.maskOf(1024);
        
        // Applies the same attachment precondition as invalidateKinds, checked on the parent's own
        // node.
        if (!focusParent.getNode().isAttached()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        
        // Starts empty with room for 16 entries; removing at size - 1 makes it last-in-first-out,
        // so the walk goes depth first.
        NodeStack<ModifierChain.Node> stack = new NodeStack<>(new ModifierChain.Node[16], 0);
        ModifierChain.Node child = focusParent.getNode().getChild();
        
        // With no child in the chain, the walk begins from whatever pushAll adds for the parent's
        // node; otherwise it begins from that child.
        if (child == null) {
            ModifierNodeHelper.pushAll(stack, focusParent.getNode());
        } else {
            stack.add(child);
        }
        
        while (stack.isNotEmpty()) {
            ModifierChain.Node current = stack.removeAt(stack.size() - 1);
            // If current's aggregate child kind set lacks the focus-target bit, its chain is not
            // walked, and current is handed to pushAll instead.
            if ((current.getAggregateChildKindSet() & flag) == 0) {
                ModifierNodeHelper.pushAll(stack, current);
            } else {
                while (current != null) {
                    // Stops at the first node with the focus-target kind and queues it if it is a
                    // FocusTargetModifierNode. The break ends this branch either way, so deeper
                    // nodes on the same chain are not queued.
                    if ((current.getKindSet() & flag) != 0) {
                        if (current instanceof FocusTargetModifierNode) {
                            FocusTargetModifierNode target = (FocusTargetModifierNode) current;
                            ModifierNodeHelper.ownerOf(focusParent).pendingQueue().addFocusTarget(target);
                        }
                        break;
                    }
                    current = current.getChild();
                }
            }
        }
    }

    /**
     * Runs the shared traversal state over the focus parent and reports whether it found anything.
     */
    private static final boolean hasFocusTarget(FocusParentNode focusParent) {
        TraversalState state = TraversalState.INSTANCE;
        // TraversalState.INSTANCE is one shared object, so it must be reset before each traverse,
        // or a found result from an earlier call would carry over.
        state.reset();
        focusParent.traverse(state);
        return state.isFound();
    }
}
