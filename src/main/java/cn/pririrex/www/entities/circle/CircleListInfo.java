package cn.pririrex.www.entities.circle;

import java.util.List;

/**
 * A page of a circle list: the items, the total and how many are left after this page.
 */
public class CircleListInfo<T> {
    private int total;
    private int residue;
    private List<T> list;

    public int getTotal() {
        return total;
    }

    public int getResidue() {
        return residue;
    }

    public List<T> getList() {
        return list;
    }
}
