package cn.pririrex.www.entities;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.pririrex.www.entities.home.TabCoinItemInfo;

/**
 * The digit-lottery home page: category tabs, draw cards and articles. lists holds the articles
 * by category (a lottery id, "recommend" or "poetry"); residue is how many articles are left after
 * this page.
 */
public class DigitLotteryInfo {
    /** Item types of the feed rows. */
    private static final int TYPE_TOOLS = 3;
    private static final int TYPE_ARTICLE = -11;
    /** List positions of the 2nd and 3rd advert spaces ("...-l7", "...-l17"). */
    private static final int SECOND_ADVERT_POSITION = 7;
    private static final int THIRD_ADVERT_POSITION = 17;

    private List<TabCoinItemInfo> tabs;
    private List<LotteryItemInfo> lotteries;
    private List<ArticlePanelModel> panels;
    private List<MatchEntity> matches;
    private List<NewsArticleEntity> list;
    private Map<String, List<NewsArticleEntity>> lists;
    private int residue;

    public int getResidue() {
        return residue;
    }

    /** Tabs of the home digit-lottery page. */
    public List<MultiItemEntity> getNewIndicatorNames() {
        List<MultiItemEntity> names = new ArrayList<>();
        if (tabs != null) {
            names.addAll(tabs);
        }
        return names;
    }

    /** Tabs of the digit-lottery articles page: the lottery games, then the topic panels. */
    public List<Object> getIndicatorNames() {
        List<Object> names = new ArrayList<>();
        if (lotteries != null) {
            names.addAll(lotteries);
        }
        if (panels != null) {
            names.addAll(panels);
        }
        return names;
    }

    /**
     * Rows of the home digit-lottery page: the tools row, the draw cards, then the articles. The
     * adverts of the three advert spaces go at the start of the articles and at rows 7 and 17
     * (or at the end of a shorter list).
     */
    public List<MultiItemEntity> getNewItemList(AdvertInfo advertInfo) {
        List<MultiItemEntity> items = new ArrayList<>();
        items.add(new BlankEntity(TYPE_TOOLS));
        if (matches != null && !matches.isEmpty()) {
            items.add(new ViewDiver10DpEntity());
            items.addAll(matches);
        }
        items.add(new ViewDiver10DpEntity());
        int articlesStart = items.size();
        items.addAll(articles(list));
        if (advertInfo != null) {
            addAdvert(items, articlesStart, advertInfo.getFirstItem());
            addAdvert(items, SECOND_ADVERT_POSITION, advertInfo.getSecondItem());
            addAdvert(items, THIRD_ADVERT_POSITION, advertInfo.getThirdItem());
        }
        return items;
    }

    /** The article rows of one category. */
    public List<MultiItemEntity> getItemList(String category) {
        return articles(lists == null ? null : lists.get(category));
    }

    private static List<MultiItemEntity> articles(List<NewsArticleEntity> articles) {
        List<MultiItemEntity> items = new ArrayList<>();
        if (articles != null) {
            for (NewsArticleEntity article : articles) {
                article.setItemType(TYPE_ARTICLE);
                items.add(article);
            }
        }
        return items;
    }

    private static void addAdvert(List<MultiItemEntity> items, int position, AdvertInfo.Content advert) {
        if (advert != null) {
            items.add(Math.min(position, items.size()), new NewsArticleEntity(advert));
        }
    }
}
