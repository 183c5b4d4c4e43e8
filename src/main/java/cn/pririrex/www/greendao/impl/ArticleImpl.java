/*
 * Records an article as read; because of insertOrReplace, calling again with the same id still
 * leaves one row.
 */
package cn.pririrex.www.greendao.impl;

import cn.pririrex.www.greendao.Article;
import cn.pririrex.www.state.DataBaseManager;

/**
 * The articles the user has read.
 */
public class ArticleImpl {
    public static void setArticleHasRead(String articleId) {
        DataBaseManager.getDefaultInstance().getDaoSession().getArticleDao().insertOrReplace(new Article(articleId));
    }
}
