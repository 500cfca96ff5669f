/*
 * Holds a directed graph of nodes and returns a depth-first topological order in which each node
 * comes after every node it has an edge to. Nodes must be registered with addNode before addEdge
 * may link them. A node's edge list is created on its first edge, drawn from a pool, and returned
 * to the pool by clear. sort reuses one output list and one visiting set, so each call overwrites
 * the list the previous call returned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TopologicalSorter<T> {

    /**
     * Graph edge storage: maps each node to the list of its dependency targets.
     * An edge A → B means "A depends on B" (i.e. B must appear before A in the sorted output).
     */
    public final ObjectHolder<T, ArrayList<T>> graph = new ObjectHolder<>();
    /**
     * Emptied edge lists are kept here by clear and handed back out when a node gets its first
     * edge.
     */
    public final ObjectPool pool = new ObjectPool(10);

    /**
     * Every sort call returns this same instance, so a caller still holding an earlier result sees
     * it replaced.
     */
    public final ArrayList<T> sortedOutput = new ArrayList<>();

    /**
     * Holds the nodes on the current depth-first path; meeting one of them again means a cycle.
     */
    public final HashSet<T> visiting = new HashSet<>();

    /**
     * Appends a node only after all of its targets, in post-order. With edges A→B and B→C,
     * visiting A appends C, then B, then A. Nodes already in out are skipped. ArrayList.contains
     * is linear, so sorting n nodes can take on the order of n² checks.
     */
    private void visit(final T node, final ArrayList<T> out, final HashSet<T> visiting) {
        if (out.contains(node)) {
            return;
        }
        if (visiting.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visiting.add(node);
        final ArrayList<T> neighbors = this.graph.get(node);
        if (neighbors != null) {
            for (int n = 0, count = neighbors.size(); n < count; n++) {
                final T neighbor = neighbors.get(n);
                this.visit(neighbor, out, visiting);
            }
        }
        // Leaving the path before appending means a node reached later through another branch is
        // skipped as already output, not reported as a cycle.
        visiting.remove(node);
        out.add(node);
    }

    private ArrayList<T> obtainList() {
        ArrayList<T> list = (ArrayList<T>) this.pool.acquire();
        // A null from the pool means no spare list, so a fresh one is made.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    private void recycleList(final ArrayList<T> list) {
        // Lists are emptied before pooling so the next node starts with no edges.
        list.clear();
        this.pool.release(list);
    }

    /**
     * Both ends must already be nodes. The same edge added twice is stored twice, which sort
     * tolerates. A self-edge a→a makes sort throw.
     */
    public void addEdge(final T a, final T b) {
        if (!this.graph.containsKey(a) || !this.graph.containsKey(b)) {
            throw new IllegalArgumentException(
                    "All nodes must be present in the graph before being added as an edge"
            );
        }
        ArrayList<T> neighbors = this.graph.get(a);
        if (neighbors == null) {
            neighbors = this.obtainList();
            this.graph.put(a, neighbors);
        }
        neighbors.add(b);
    }

    /**
     * Re-adding an existing node keeps its edges. A null value stands for a node with no edges
     * yet.
     */
    public void addNode(final T a) {
        if (!this.graph.containsKey(a)) {
            this.graph.put(a, null);
        }
    }

    /**
     * Returns every edge list to the pool before emptying the graph.
     */
    public void clear() {
        final ObjectHolder<T, ArrayList<T>> holder = this.graph;
        for (int i = 0, count = holder.size(); i < count; i++) {
            final ArrayList<T> neighbors = holder.valueAt(i);
            if (neighbors != null) {
                this.recycleList(neighbors);
            }
        }
        holder.clear();
    }

    public boolean contains(final T node) {
        return this.graph.containsKey(node);
    }

    /**
     * Returns the stored edge list itself, or null for a node without edges or an unknown node.
     */
    public List getEdges(final T node) {
        return this.graph.get(node);
    }

    /**
     * Lists every node with an edge to target. It returns null, not an empty list, when there are
     * none.
     */
    public List<T> findPredecessors(final T target) {
        final ObjectHolder<T, ArrayList<T>> graph = this.graph;
        List<T> result = null;
        for (int i = 0, count = graph.size(); i < count; i++) {
            final ArrayList<T> neighbors = graph.valueAt(i);
            if (neighbors != null && neighbors.contains(target)) {
                if (result == null) {
                    result = new ArrayList<>();
                }
                result.add(graph.keyAt(i));
            }
        }
        return result;
    }

    /**
     * Starts a depth-first visit from each key in turn. On a cycle the RuntimeException leaves the
     * output list partly filled.
     */
    public ArrayList<T> sort() {
        final ArrayList<T> output = this.sortedOutput;
        output.clear();
        final HashSet<T> visiting = this.visiting;
        visiting.clear();
        final ObjectHolder<T, ArrayList<T>> graph = this.graph;
        for (int i = 0, count = graph.size(); i < count; i++) {
            final T node = graph.keyAt(i);
            this.visit(node, output, visiting);
        }
        return output;
    }

    /**
     * Runs the same scan as findPredecessors but stops at the first node that has an edge to node.
     */
    public boolean hasDependents(final T node) {
        final ObjectHolder<T, ArrayList<T>> graph = this.graph;
        for (int i = 0, count = graph.size(); i < count; i++) {
            final ArrayList<T> neighbors = graph.valueAt(i);
            if (neighbors != null && neighbors.contains(node)) {
                return true;
            }
        }
        return false;
    }
}
