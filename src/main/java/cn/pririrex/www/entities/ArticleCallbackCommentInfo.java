package cn.pririrex.www.entities;

/**
 * Reply to posting a comment on an article.
 */
public class ArticleCallbackCommentInfo {
}
