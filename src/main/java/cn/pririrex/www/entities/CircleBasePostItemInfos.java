package cn.pririrex.www.entities;

import java.util.List;

/**
 * A page of circle posts.
 */
public class CircleBasePostItemInfos {
    private List<CircleBasePostItemInfo> list;

    public List<CircleBasePostItemInfo> getList() {
        return list;
    }
}
