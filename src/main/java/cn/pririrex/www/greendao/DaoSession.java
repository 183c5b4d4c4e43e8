/*
 * Builds one DAO per entity from the master's config map and registers each under its entity
 * class, so generic session calls and the getters reach the same DAO objects.
 */
package cn.pririrex.www.greendao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {
    private final MainAdInfoDao mainAdInfoDao;
    private final ArticleDao articleDao;

    /**
     * Each DAO class registered in DaoMaster must be in daoConfigMap, since get(...).clone() below
     * is called on it.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Each config is cloned before its identity scope is set, so sessions with different scope
        // types do not share one cache.
        DaoConfig mainAdInfoDaoConfig = daoConfigMap.get(MainAdInfoDao.class).clone();
        mainAdInfoDaoConfig.initIdentityScope(type);
        DaoConfig articleDaoConfig = daoConfigMap.get(ArticleDao.class).clone();
        articleDaoConfig.initIdentityScope(type);
        mainAdInfoDao = new MainAdInfoDao(mainAdInfoDaoConfig, this);
        articleDao = new ArticleDao(articleDaoConfig, this);
        registerDao(MainAdInfo.class, mainAdInfoDao);
        registerDao(Article.class, articleDao);
    }

    public MainAdInfoDao getMainAdInfoDao() {
        return mainAdInfoDao;
    }

    public ArticleDao getArticleDao() {
        return articleDao;
    }
}
