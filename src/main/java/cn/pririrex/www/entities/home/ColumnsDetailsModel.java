package cn.pririrex.www.entities.home;

import cn.pririrex.www.entities.NewsArticleEntity;

import java.util.List;

/**
 * A page of a column's articles; residue is how many are left after it.
 */
public class ColumnsDetailsModel {
    private String name;
    private List<NewsArticleEntity> list;
    private int residue;

    public String getName() {
        return name;
    }

    public List<NewsArticleEntity> getList() {
        return list;
    }

    public int getResidue() {
        return residue;
    }
}
