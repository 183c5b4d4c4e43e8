package cn.pririrex.www.entities;

/**
 * A topic panel (手风琴模块) tab of the digit-lottery articles; queryId selects its articles.
 */
public class ArticlePanelModel {
    private String queryId;
    private String name;

    public ArticlePanelModel(String queryId) {
        this.queryId = queryId;
    }

    public String getQueryId() {
        return queryId;
    }

    public String getName() {
        return name;
    }
}
