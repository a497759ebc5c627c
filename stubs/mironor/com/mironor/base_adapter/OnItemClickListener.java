/*
 * Stand-in for the renamed mironor base_adapter library (a RecyclerView adapter kit): tap on a row.
 */
package com.mironor.base_adapter;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View itemView, int viewType, int position);
}
