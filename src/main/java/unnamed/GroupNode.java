package unnamed;

import java.util.ArrayList;

/**
 * The old parent must be a GroupNode, and the child is taken out of its children list, without
 * destroy(), before the child is re-parented here.
 */
public class GroupNode extends ProfileState {
    public ArrayList<ProfileState> children = new ArrayList<>();

    // Moves the child here, detaching it from its previous parent group.
    public void addChild(ProfileState child) {
        // The child is added before the detach, so re-adding it to the same parent drops its
        // earlier entry and keeps the new one at the end.
        this.children.add(child);
        if (child.getParent() != null) {
            ((GroupNode) child.getParent()).children.remove(child);
        }
        child.setParent(this);
    }

    public ArrayList<ProfileState> getChildren() {
        return this.children;
    }

    public void updateTree() {
        ArrayList<ProfileState> arrayList = this.children;
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ProfileState child = this.children.get(i);
                if (child instanceof GroupNode) {
                    ((GroupNode) child).updateTree();
                }
            }
        }
    }

    public void removeChild(ProfileState child) {
        this.children.remove(child);
        child.destroy();
    }

    public void removeAllChildren() {
        this.children.clear();
    }

    @Override
    public void destroy() {
        // Clears the list without calling destroy() on the children, unlike removeChild.
        this.children.clear();
        super.destroy();
    }

    @Override
    public void render(DrawContext context) {
        super.render(context);
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            this.children.get(i).render(context);
        }
    }

    public GroupNode(int i, int i2) {
        super(i, i2);
    }

    public GroupNode() {
        super();
    }
}
