/*
 * Loads the matches of the held date from the circle data client, sending it as yyyy-MM-dd with
 * isStarted choosing which matches the server returns. Each row is bound with the host's type
 * extra and its clicks go to the host activity, which must implement View.OnClickListener.
 */
package cn.pririrex.www.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.pririrex.www.entities.CircleMatchRecInfo;

import com.app.vipc.R;
import com.app.vipc.databinding.LayoutCircleMatchRecommendBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import data.VipcDataClient;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The not yet started matches of a day (today at first) with the circle's picks on them; the
 * host's "type" extra picks 胜平负 or 让球. A tap on a match goes to the host's onClick.
 */
public class CircleMatchRecLiveFragment extends RecyclerViewBaseFragment {
    private Date date = new Date();

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // The server returns the whole day at once, so no next page is asked for and
        // getNextPageData stays empty.
        setLoadMore(false);
        getFirstPageData(true);
    }

    /**
     * The flag sent to the server: false asks for matches not yet started, and the subclass
     * returns true.
     */
    protected boolean isStarted() {
        return false;
    }

    public void getMatchData(Date date) {
        this.date = date;
        getFirstPageData(true);
    }

    @Override
    public void getFirstPageData(boolean isForceRefresh) {
        int type = getActivity().getIntent().getIntExtra("type", 0);
        // Cast once per load; a host activity that is not a click listener throws
        // ClassCastException here.
        View.OnClickListener host = (View.OnClickListener) getActivity();
        setDataRefreshing(true);
        VipcDataClient.getInstance().getCircleData().getMatchRecommend(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date), isStarted())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(matches -> {
                    setDataRefreshing(false);
                    // A new adapter per response, so a reload replaces the list rather than adding
                    // to it.
                    recyclerView.setAdapter(new BaseQuickAdapter<CircleMatchRecInfo, BaseViewHolder>(R.layout.layout_circle_match_recommend, matches) {
                        @Override
                        protected void convert(BaseViewHolder helper, CircleMatchRecInfo item) {
                            LayoutCircleMatchRecommendBinding binding = DataBindingUtil.bind(helper.itemView);
                            binding.setInfo(item);
                            binding.setType(type);
                            binding.executePendingBindings();
                            helper.itemView.setOnClickListener(host);
                        }
                    });
                }, e -> setDataRefreshing(false));
    }

    @Override
    public void getNextPageData(boolean isForceRefresh) {
    }
}
