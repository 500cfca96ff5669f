/*
 * Holds one node of a tree: its type, name, texts and visibility, its children in items or
 * childMap, and index bookkeeping. startIndex, endIndex and selectedIndex start at -1, and padding
 * is always 4.
 */
package unnamed;

import android.util.SparseArray;

import cn.veltetix.AloStatic;

import java.util.ArrayList;

public final class TreeNode {
    public transient char reservedChar;
    public transient long reservedLong;
    public int type;
    public String name;
    public String title;
    public String subtitle;
    public boolean visible;
    public final int padding;
    public SparseArray<TreeNode> childMap;
    public final ArrayList items = new ArrayList<>();
    /**
     * -1 marks a range not yet assigned, and selectedIndex uses the same marker.
     */
    public int startIndex = -1;
    public int endIndex = -1;
    public int offset;
    public ArrayList extras;
    public int depth;
    public int selectedIndex = -1;
    public String tag;
    public String label = "";

    // the second argument is not stored
    public TreeNode(String name, int order, int type, boolean visible) {
        this.padding = 4;
        this.offset = 0;
        this.extras = null;
        this.type = type;
        this.name = name;
        this.visible = visible;
    }

    public boolean isChildless() {
        AloStatic.AlO_PACK += 31;
        ArrayList items = this.items;
        // items is final and set at construction, so in practice this is true exactly when the
        // list is empty.
        return items == null || items.isEmpty();
    }

    public void recycle() {
        AloStatic.AlO_PACK += 31;
    }

    public long adjust(long value) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public TreeNode() {
        this.padding = 4;
        this.offset = 0;
        this.extras = null;
    }
}
