/*
 * Lists one column's articles through the swipe-refresh base. The first call fetches by column id,
 * and later calls pass the adapter's last article id as the cursor. More pages are fetched while
 * the server reports articles left. Each response's column name becomes the toolbar title.
 */
package cn.pririrex.www.functions.home.columns;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.entities.home.ColumnsDetailsModel;
import cn.pririrex.www.functions.base_abstract_utils.SwipeRefreshActivity;
import cn.pririrex.www.functions.home.topnews.MainTopNewsAdapter;

import com.app.vipc.R;

import data.VipcDataClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The articles of a column (extra "id"), paged after the last article's id; the title is the
 * column's name.
 */
public class ColumnsDetailActivity extends SwipeRefreshActivity<ColumnsDetailsModel, MainTopNewsAdapter> {
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so that id is ready whenever the base asks for getFirstCall.
        id = getIntent().getStringExtra("id");
        super.onCreate(savedInstanceState);
        initToolbar("", null, 0, true, R.id.root);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_columns_detail;
    }

    @Override
    public MainTopNewsAdapter getAdapter() {
        return new MainTopNewsAdapter(new ArrayList<>(), this);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public Call<ColumnsDetailsModel> getFirstCall() {
        return VipcDataClient.getInstance().getCms().getColumnsDetailsFirst(id);
    }

    @Override
    public boolean needLoadMore(Response<ColumnsDetailsModel> response) {
        // Residue is the number of articles still on the server: 0 ends paging, while 12 asks for
        // another page.
        return response.body().getResidue() > 0;
    }

    @Override
    public Call<ColumnsDetailsModel> getNextCall() {
        return VipcDataClient.getInstance().getCms().getColumnsDetailsNext(id, adapter.getLastId());
    }

    @Override
    public void executeData(Response<ColumnsDetailsModel> response, boolean isFirst) {
        // The title is set again from every response, and each page's articles are appended after
        // the ones already shown.
        setToolbarTitle(response.body().getName());
        adapter.addData(response.body().getList());
    }
}
