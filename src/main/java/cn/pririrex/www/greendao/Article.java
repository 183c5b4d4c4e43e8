/*
 * Holds one article id, which is both the only value and the primary key of its ARTICLE row.
 */
package cn.pririrex.www.greendao;

/**
 * An article the user has opened.
 */
public class Article {
    private String articleId;

    public Article(String articleId) {
        this.articleId = articleId;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }
}
