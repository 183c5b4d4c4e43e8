/*
 * Feeds a ListView from a list of NavigationInfo, treating a null list as empty. Each row is a
 * data-bound item_games layout whose binding is kept in the view tag, so recycled rows reuse it.
 * The favicon URL is passed through Common.AnalyseImageURL and loaded into the icon with a
 * placeholder.
 */
package cai88.entrance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import cn.pririrex.www.entities.NavigationInfo;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;

import com.app.vipc.R;
import com.app.vipc.databinding.ItemGamesBinding;

import java.util.List;

public class TrendCollectionAdapter extends BaseAdapter {

    private List<NavigationInfo> mList = null;

    public TrendCollectionAdapter(List<NavigationInfo> mList) {
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mList != null ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // All rows report id 0, so the id passed to click listeners carries no information.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            ItemGamesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_games, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        }
        // getView is only called for positions below getCount, so mList is non-null here.
        NavigationInfo info = mList.get(position);
        String imgurl = Common.AnalyseImageURL(info.getFavicon());

        ItemGamesBinding binding = (ItemGamesBinding) convertView.getTag();
        binding.setData(info);
        ImageLoaderUtil.loadImage(parent.getContext(), imgurl, R.drawable.icon_place_holder, 0, binding.Icon);
        // Applies the bound values now rather than on the next frame, so the returned row is
        // already filled when the list measures it.
        binding.executePendingBindings();

        return binding.getRoot();
    }
}
