package cai88.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * Row holder of the EasyRecyclerView lists: a plain row view, a row inflated from a layout, or a
 * data-binding row (kept for getBinding).
 */
public class RecyclerViewHolder extends BaseViewHolder {
    private ViewDataBinding binding;

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    public RecyclerViewHolder(ViewGroup parent, int res) {
        super(parent, res);
    }

    public RecyclerViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
