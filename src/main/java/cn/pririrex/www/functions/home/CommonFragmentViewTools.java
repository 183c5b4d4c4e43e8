package cn.pririrex.www.functions.home;

import android.view.View;
import android.widget.ImageView;

import cn.pririrex.www.entities.home.NewArticlesListItemInfo;
import cn.pririrex.www.greendao.impl.ArticleImpl;
import cn.pririrex.www.utils.AppClickListener;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Binds the article rows the home lists share. A tap opens the article (its app action), stores it
 * as read and greys its title.
 */
public class CommonFragmentViewTools {

    /** An article with its title, source and one picture. */
    public static void executeImageNews(BaseViewHolder holder, NewArticlesListItemInfo item) {
        holder.setText(R.id.title, item.getTitle());
        holder.setText(R.id.info, item.getSource());
        loadPictures(holder, item.getImages(), R.id.image);
        openOnClick(holder, item);
    }

    /** An article shown by its pictures: one big, two side by side, or a video's big picture. */
    public static void executePocNews(BaseViewHolder holder, NewArticlesListItemInfo item) {
        holder.setText(R.id.title, item.getTitle());
        loadPictures(holder, item.getImages(), R.id.image, R.id.image2);
        openOnClick(holder, item);
    }

    /** An advert among the articles: its picture and title. */
    public static void excuteAdvertPic(BaseViewHolder holder, NewArticlesListItemInfo item) {
        holder.setText(R.id.title, item.getTitle());
        loadPictures(holder, item.getImages(), R.id.imageAdvert);
        openOnClick(holder, item);
    }

    private static void loadPictures(BaseViewHolder holder, List<String> images, int... viewIds) {
        for (int i = 0; i < viewIds.length; i++) {
            ImageView view = holder.getView(viewIds[i]);
            if (view != null) {
                ImageLoaderUtil.loadImage(view.getContext(), images != null && i < images.size() ? Common.AnalyseImageURL(images.get(i)) : null,
                        R.drawable.default_background, R.drawable.default_background, view);
            }
        }
    }

    private static void openOnClick(BaseViewHolder holder, NewArticlesListItemInfo item) {
        holder.setTextColor(R.id.title, holder.itemView.getResources().getColor(R.color.textBlack));
        holder.itemView.setOnClickListener(new AppClickListener(item.getApp(), holder.itemView.getContext()) {
            @Override
            public void myAppOnClick(View view) {
                ArticleImpl.setArticleHasRead(item.get_id());
                holder.setTextColor(R.id.title, view.getResources().getColor(R.color.textGrey));
            }
        });
    }
}
