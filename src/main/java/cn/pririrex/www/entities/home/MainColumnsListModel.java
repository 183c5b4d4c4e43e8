package cn.pririrex.www.entities.home;

import cn.pririrex.www.entities.BlankEntity;
import cn.pririrex.www.entities.MatchEntity;
import cn.pririrex.www.entities.NewsArticleEntity;
import cn.pririrex.www.entities.ViewDiver10DpEntity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the home columns: on the first page the banner and the match cards, then the articles;
 * residue is how many articles are left after this page.
 */
public class MainColumnsListModel {
    private static final int TYPE_TOOLS = -5;

    private MainTopBannerInfo banner;
    private List<MatchEntity> matches;
    private List<NewsArticleEntity> list;
    private int residue;

    public int getResidue() {
        return residue;
    }

    /** The rows of this page: the first page starts with the banner, the tools row and the cards. */
    public List<MultiItemEntity> getItemList(boolean firstPage) {
        List<MultiItemEntity> items = new ArrayList<>();
        if (firstPage) {
            if (banner != null) {
                items.add(banner);
            }
            items.add(new BlankEntity(TYPE_TOOLS));
            if (matches != null && !matches.isEmpty()) {
                items.add(new ViewDiver10DpEntity());
                items.addAll(matches);
            }
            items.add(new ViewDiver10DpEntity());
        }
        if (list != null) {
            items.addAll(list);
        }
        return items;
    }
}
