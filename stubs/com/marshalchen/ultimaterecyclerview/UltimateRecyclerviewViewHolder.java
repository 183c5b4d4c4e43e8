// Small working replacement for UltimateRecyclerView (com.marshalchen; served only on android.support): only the members the app calls.
package com.marshalchen.ultimaterecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Base row holder of the UltimateRecyclerView adapters. */
public class UltimateRecyclerviewViewHolder extends RecyclerView.ViewHolder {
    public UltimateRecyclerviewViewHolder(View itemView) {
        super(itemView);
    }
}
