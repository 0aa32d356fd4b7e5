/*
 * Forms a tree of nodes: each key names a child node, and that child holds its own map of further
 * children.
 */
package cn.jalvetra.bean;

import java.util.HashMap;

public class MerchandiseClassifyMap {
    /**
     * Starts as an empty map rather than null. setMap stores the caller's map itself, so later
     * edits to that map change this node's children.
     */
    private HashMap<String, MerchandiseClassifyMap> map = new HashMap<String, MerchandiseClassifyMap>();

    public HashMap<String, MerchandiseClassifyMap> getMap() {
        return map;
    }

    public void setMap(HashMap<String, MerchandiseClassifyMap> map) {
        this.map = map;
    }
}
