/*
 * A leaf TreeNode that stores its attributes cheaply until more than one is needed. value holds
 * either a single String, keyed implicitly by nodeName(), or an AttributeMap. Any read or write of
 * another key inflates it into the map, and a read through optString does not. The node never has
 * children and reports size 0.
 */
package com.quarevel;

import java.util.Collections;
import java.util.List;

public abstract class LazyProperties extends TreeNode {
    private static final List<TreeNode> EMPTY_CHILDREN = Collections.emptyList();
    /**
     * Holds null, a String for the nodeName() key, or an AttributeMap. isNested() tells which of
     * these is present.
     */
    Object value;

    LazyProperties() {
    }

    // Replaces the single stored value with a full attribute map, keeping the old value under the node's name.
    private void inflate() {
        // Returns early once the map exists, so repeated calls are harmless.
        if (isNested()) {
            return;
        }
        Object oldValue = this.value;
        AttributeMap attributes = new AttributeMap();
        this.value = attributes;
        if (oldValue != null) {
            attributes.put(nodeName(), (String) oldValue);
        }
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public TreeNode unwrap() {
        return this;
    }

    @Override
    public String textValue() {
        // Text comes from the parent node, or is the empty string when there is no parent.
        return hasParent() ? parent().textValue() : "";
    }

    @Override
    public String getString(String key) {
        inflate();
        return super.getString(key);
    }

    @Override
    protected List<TreeNode> getChildren() {
        return EMPTY_CHILDREN;
    }

    @Override
    public boolean hasKey(String key) {
        inflate();
        return super.hasKey(key);
    }

    @Override
    protected final boolean isNested() {
        return this.value instanceof AttributeMap;
    }

    @Override
    public final AttributeMap getNested() {
        inflate();
        return (AttributeMap) this.value;
    }

    String getLabel() {
        return optString(nodeName());
    }

    @Override
    public TreeNode put(String key, String value) {
        // Writing the node-name key stays compact. For example, put(nodeName(), "x") stores "x"
        // directly, and a later put("k", "v") inflates the node to a map holding {nodeName: "x",
        // k: "v"}.
        if (!isNested() && key.equals(nodeName())) {
            this.value = value;
        } else {
            inflate();
            super.put(key, value);
        }
        return this;
    }

    @Override
    protected void remove(String key) {
    }

    @Override
    public String optString(String key) {
        Checks.notNull(key);
        if (isNested()) {
            return super.optString(key);
        }
        // Before inflation, any key other than nodeName() yields the empty string without
        // allocating a map. The node-name key returns the stored string, which may be null.
        return key.equals(nodeName()) ? (String) this.value : "";
    }

    @Override
    protected LazyProperties deepCopy(TreeNode parentNode) {
        LazyProperties lazyProperties = (LazyProperties) super.deepCopy(parentNode);
        if (isNested()) {
            // The copy gets its own map from AttributeMap.clone rather than sharing this node's
            // map reference.
            lazyProperties.value = ((AttributeMap) this.value).clone();
        }
        return lazyProperties;
    }
}
