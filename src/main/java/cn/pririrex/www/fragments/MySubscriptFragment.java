/*
 * onCreateView builds one adapter over the items field and picks its source: the group's items
 * from the argument, or a server load of the subscribed columns. bindItem switches each row's
 * behaviour on whether titleInfo is set. Other tabs are kept in step through addData and
 * addDataFilterType, and both redraw the whole list with notifyDataSetChanged. Matching depends on
 * RecommendSubItem equality for contains, indexOf and remove.
 */
package cn.pririrex.www.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.entities.SubscribeArticlesInfo;
import cn.pririrex.www.entities.SubscribeArticlesInfo.RecommendSubItem;
import cn.pririrex.www.entities.SubscribeArticlesInfo.RecommendTitleInfo;
import cn.pririrex.www.event.SubscriptChangeEvent;
import cn.pririrex.www.functions.home.columns.ColumnsDetailActivity;
import cn.pririrex.www.utils.CircleCommonMethod;
import cn.pririrex.www.utils.MyRetrofitCallback;

import com.app.vipc.R;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

/**
 * With the argument "titleInfo": the columns of one subscription group, each with a box to
 * subscribe (stored on the server, announced by SubscriptChangeEvent). Without it: the columns the
 * user has subscribed to; a tap opens the column.
 */
public class MySubscriptFragment extends BaseFragment {
    /**
     * Starts empty so the adapter can be attached before data arrives. In group mode it is
     * replaced by the group's own list, so ticks change those same objects.
     */
    private List<RecommendSubItem> items = new ArrayList<>();
    private RecommendTitleInfo titleInfo;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_my_subscript);
        titleInfo = getArguments() == null ? null : getArguments().getParcelable("titleInfo");
        RecyclerView list = findViewById(R.id.subscriptList);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subscript, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                bindItem(holder.itemView, items.get(position));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
        list.setAdapter(adapter);
        if (titleInfo != null) {
            // Assigned after setAdapter; the adapter reads the field on each call, so it sees the
            // new list.
            items = titleInfo.getItems();
        } else {
            getSubscribed();
        }
    }

    private void bindItem(View view, RecommendSubItem item) {
        ((TextView) view.findViewById(R.id.subscriptName)).setText(item.getName());
        CheckBox check = view.findViewById(R.id.subscriptCheck);
        if (titleInfo == null) {
            check.setVisibility(View.GONE);
            view.setOnClickListener(v -> startActivity(new Intent(getActivity(), ColumnsDetailActivity.class).putExtra("id", item.get_id())));
            return;
        }
        // Cleared before setChecked, because a recycled box would otherwise fire the previous
        // row's listener and send a change for the wrong item.
        check.setOnCheckedChangeListener(null);
        check.setChecked(item.getSelected());
        check.setOnCheckedChangeListener((button, checked) -> {
            // The item is updated locally first; the server call is not awaited, and the event is
            // posted at once whatever the call's outcome.
            item.setSelected(checked);
            VipcDataClient.getInstance().getMainData().setSubscript(item.get_id(), checked).enqueue(new MyRetrofitCallback<>());
            EventBus.getDefault().post(new SubscriptChangeEvent(item));
        });
    }

    /** The subscribed columns of all groups, each once. */
    private void getSubscribed() {
        VipcDataClient.getInstance().getMainData().getMySubscriptArticles()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((SubscribeArticlesInfo info) -> {
                    items.clear();
                    for (RecommendTitleInfo title : info.getList()) {
                        for (RecommendSubItem item : title.getItems()) {
                            // A column listed in several groups is added only once, and only
                            // selected ones count.
                            if (item.getSelected() && !items.contains(item)) {
                                items.add(item);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }, CircleCommonMethod::toastError);
    }

    /** The "mine" tab: newly subscribed columns are added, unsubscribed ones removed. */
    public void addData(List<RecommendSubItem> subItems) {
        for (RecommendSubItem item : subItems) {
            // Unticked items are removed, which does nothing if they are absent; ticked ones not
            // yet shown are appended at the end.
            if (!item.getSelected()) {
                items.remove(item);
            } else if (!items.contains(item)) {
                items.add(item);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /** Another group's tab: the changes to its own columns (same type) are shown. */
    public void addDataFilterType(List<RecommendSubItem> subItems) {
        for (RecommendSubItem item : subItems) {
            int index = items.indexOf(item);
            // Needs group mode, with titleInfo set. Items of another type, or not in this group,
            // are skipped; for the rest the held object takes the new selection.
            if (titleInfo.getType().equals(item.getType()) && index >= 0) {
                items.get(index).setSelected(item.getSelected());
            }
        }
        adapter.notifyDataSetChanged();
    }
}
