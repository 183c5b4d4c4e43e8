/*
 * Binds each LotterySkillInfo in mDataSet to a row inflated from simple_news_layout. The row shows
 * the game name and a more icon, and a tap on the content area opens DetailMainActivity for that
 * game's channel. Below it are up to fifteen article slots, looked up by index through
 * getNewsNames. A slot starts as a ViewStub, is inflated the first time an article needs it, and
 * is made visible again on later binds. Because recycled rows keep slots from earlier items, each
 * bind shows one slot per article and hides the inflated slots past that count.
 */
package cn.pririrex.www.binder;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import cn.pririrex.www.activities.ArticleWebviewActivity;
import cn.pririrex.www.activities.DetailMainActivity;
import cn.pririrex.www.adapters.RecyclerViewBaseAdapter;
import cn.pririrex.www.entities.CompetitionInfo;
import cn.pririrex.www.entities.LotterySkillInfo;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.marshalchen.ultimaterecyclerview.UltimateDifferentViewTypeAdapter;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.multiViewTypes.DataBinder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class NumberSkillItemBinder extends DataBinder<UltimateRecyclerviewViewHolder> {

    /**
     * The list reference is stored as passed, not copied, so changes the caller makes to it show
     * up on the next bind and in getItemCount.
     */
    protected List<LotterySkillInfo> mDataSet;
    public NumberSkillItemBinder(UltimateDifferentViewTypeAdapter adapter, List<LotterySkillInfo> mDataSet) {
        super(adapter);
        this.mDataSet = mDataSet;
    }

    @Override
    public UltimateRecyclerviewViewHolder newViewHolder(ViewGroup parent) {
        // attachToRoot is false, so the RecyclerView rather than this call adds the row to parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_news_layout, parent, false);
        return new RecyclerViewBaseAdapter.ViewHolder(view);
    }


    @Override
    public void bindViewHolder(UltimateRecyclerviewViewHolder holder, int position) {
        final LotterySkillInfo lotterySkillInfo = mDataSet.get(position);
        // Every id lookup below searches only within this row's view tree.
        final AQuery aQuery = new AQuery(holder.itemView);
        // The listener captures the final lotterySkillInfo, so a tap opens the item that was bound
        // here, not whatever the row shows later.
        aQuery.id(R.id.content_item).clicked(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Intent detailMainIntent = new Intent(aQuery.getContext(), DetailMainActivity.class);

                // The channel is the game's id; page_index 0 and second_page true go along as
                // fixed extras.
                detailMainIntent.putExtra("channel_id", lotterySkillInfo.getGame().get_id());
                detailMainIntent.putExtra("page_index", 0);
                detailMainIntent.putExtra("second_page", true);
                aQuery.getContext().startActivity(detailMainIntent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        aQuery.id(R.id.rightBtn).visible().image(R.drawable.more);
        aQuery.id(R.id.contentText).text(lotterySkillInfo.getGame().getName());
        // With null or empty articles no slot is filled, and the hiding loop below starts at slot
        // 0.
        if (lotterySkillInfo.getArticles() != null && lotterySkillInfo.getArticles().size() > 0) {
            for (int i = 0; i < lotterySkillInfo.getArticles().size(); i++) {
                View viewStub = aQuery.id(getNewsNames(i)).getView();
                final CompetitionInfo.Panel.Articles articles = lotterySkillInfo.getArticles().get(i);
                // On the first bind the slot id finds a ViewStub and inflate() swaps it for real
                // content; on later binds the lookup is expected to return that content, which the
                // else branch makes visible again after an earlier bind may have hidden it.
                if (viewStub instanceof ViewStub) {
                    viewStub = ((ViewStub) viewStub).inflate();
                }else {
                    viewStub.setVisibility(View.VISIBLE);
                }
                // This AQuery searches inside the slot, so the contentText set next is the slot's
                // own title, not the row's game-name view set above.
                AQuery statubQuery = new AQuery(viewStub);
                statubQuery.id(R.id.contentText).text(articles.getTitle());
                // id(viewStub) selects the slot view itself as the click target, opening
                // ArticleWebviewActivity with that article's id.
                statubQuery.id(viewStub).clicked(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        aQuery.getContext().startActivity(new Intent(aQuery.getContext(), ArticleWebviewActivity.class)
                                .putExtra("webview_params", articles.get_id()));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
        // Example: with 3 articles, slots 0 to 2 are shown and the loop below hides slots 3 to 14;
        // slots that are still ViewStubs are left alone because an uninflated stub draws nothing.
        int shownCount = lotterySkillInfo.getArticles() == null ? 0 : lotterySkillInfo.getArticles().size();
        // The bound 15 matches the fifteen cases, 0 to 14, that getNewsNames maps.
        for (int i = shownCount; i < 15; i++) {
            View viewStub = aQuery.id(getNewsNames(i)).getView();
            if (!(viewStub instanceof ViewStub)){
                viewStub.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mDataSet == null ? 0 : mDataSet.size();
    }


    /**
     * Maps slot index 0 to 14 onto its view id; any other index matches no case and returns 0.
     */
    protected int getNewsNames(int type) {
        int id = 0;
        switch (type) {
            case 0:
                id = R.id.news_one;
                break;
            case 1:
                id = R.id.news_two;
                break;
            case 2:
                id = R.id.news_three;
                break;
            case 3:
                id = R.id.news_four;
                break;
            case 4:
                id = R.id.news_five;
                break;
            case 5:
                id = R.id.news_six;
                break;
            case 6:
                id = R.id.news_seven;
                break;
            case 7:
                id = R.id.news_eight;
                break;
            case 8:
                id = R.id.news_nine;
                break;
            case 9:
                id = R.id.news_ten;
                break;
            case 10:
                id = R.id.news_eleven;
                break;
            case 11:
                id = R.id.news_twelve;
                break;
            case 12:
                id = R.id.news_thirteen;
                break;
            case 13:
                id = R.id.news_fourteen;
                break;
            case 14:
                id = R.id.news_fifteen;
                break;
        }
        return id;
    }
}
