/*
 * Lists either the games or the websites of one explorer reply in a recycler view, chosen by the
 * boolean argument that newInstance sets. onCreateView reads that flag, installs an adapter over
 * the shared list field and calls getData. Each successful reply replaces the list and redraws it.
 * A failure stops the refresh and shows the load-error view only if nothing was loaded before.
 * Tapping a row opens DetailMainActivity for that entry.
 */
package cn.pririrex.www.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.activities.DetailMainActivity;
import cn.pririrex.www.entities.NavigationInfo;
import cn.pririrex.www.entities.discovery.ExplorerInfo;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.MyRetrofitCallback;

import com.app.vipc.R;
import com.app.vipc.databinding.ItemWebsitesBinding;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One page of the navigator: the games ("game" true) or the websites from the discovery entries.
 * A row opens the game's or site's page.
 */
public class RadioGroupWebFragment extends NavigationBaseFragment {
    /**
     * Backing list of the adapter; getData's success callback is the only place that changes it,
     * by clearing and then refilling it.
     */
    private final List<NavigationInfo> list = new ArrayList<>();
    private UltimateRecyclerView recyclerView;
    private boolean isGame;

    public static RadioGroupWebFragment newInstance(boolean game) {
        RadioGroupWebFragment fragment = new RadioGroupWebFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("game", game);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // getArguments() is null for an instance not made by newInstance, and this line then
        // throws. The flag must be set before getData runs, so the callback picks the right half
        // of the reply.
        isGame = getArguments().getBoolean("game");
        recyclerView = findViewById(R.id.RecyclerView);
        recyclerView.setEmptyView(R.layout.view_load_error);
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ItemWebsitesBinding binding = ItemWebsitesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
                // binding's root view.
                return new RecyclerView.ViewHolder(binding.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                NavigationInfo info = list.get(position);
                // Recovers the binding made in onCreateViewHolder from the item view, rather than
                // keeping it in the holder.
                ItemWebsitesBinding binding = DataBindingUtil.getBinding(holder.itemView);
                binding.setData(info);
                binding.setPosition(position);
                binding.executePendingBindings();
                Common.imageLoader(binding.Icon, info.getFavicon());
                // page_index is 0 for a game row and 1 for a website row; for example, a tapped
                // website sends its _id as channel_id with page_index 1.
                holder.itemView.setOnClickListener(v -> startActivity(new Intent(getActivity(), DetailMainActivity.class)
                        .putExtra("channel_id", info.get_id()).putExtra("page_index", isGame ? 0 : 1)));
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
        getData();
    }

    @Override
    protected void getData() {
        VipcDataClient.getInstance().getGrounder().getExplorer().enqueue(new MyRetrofitCallback<ExplorerInfo>() {
            @Override
            protected void responseSuccessful(Response<ExplorerInfo> response) {
                list.clear();
                // The whole list is replaced, so a refresh never doubles the rows; hiding the
                // empty view undoes an earlier showError.
                list.addAll(isGame ? response.body().getGames() : response.body().getWebsites());
                recyclerView.getAdapter().notifyDataSetChanged();
                recyclerView.setRefreshing(false);
                recyclerView.hideEmptyView();
            }

            @Override
            protected void responseFail(Response<ExplorerInfo> response) {
                showError();
            }

            @Override
            public void onFailure(Call<ExplorerInfo> call, Throwable t) {
                showError();
            }
        });
    }

    private void showError() {
        recyclerView.setRefreshing(false);
        // After a failure the rows already shown stay; the error view appears only when nothing
        // has loaded yet.
        if (list.isEmpty()) {
            recyclerView.showEmptyView();
        }
    }
}
