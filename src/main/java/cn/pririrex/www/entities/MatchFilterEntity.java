/*
 * Pairs a league's id and name, both fixed at construction, with a changeable selected flag. It is
 * Serializable, so the selection is kept when the entry is serialized.
 */
package cn.pririrex.www.entities;

import java.io.Serializable;

/**
 * A league of the match filter; a new entry starts selected.
 */
public class MatchFilterEntity implements Serializable {
    private final String id;
    private final String name;
    /**
     * Starts true; setSelected(false) is the only way an entry becomes unselected.
     */
    private boolean selected = true;

    public MatchFilterEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
