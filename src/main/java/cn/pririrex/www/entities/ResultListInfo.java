package cn.pririrex.www.entities;

import java.util.List;

/**
 * A page of draw results of one game; residue is how many are left after it.
 */
public class ResultListInfo {
    private int residue;
    private List<ResultInfo> list;

    public int getResidue() {
        return residue;
    }

    public List<ResultInfo> getList() {
        return list;
    }
}
