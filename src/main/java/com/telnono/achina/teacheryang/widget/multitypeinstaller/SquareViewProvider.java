/*
 * Provides the grid cell for Square items: onBindViewHolder stores the square in the holder and
 * shows its number, and the click listener, set once per holder, reads that stored square when
 * tapped. The context given to the constructor is the one that starts SecondClassifyActivity.
 */
package com.telnono.achina.teacheryang.widget.multitypeinstaller;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.view.activity.SecondClassifyActivity;
import com.telnono.achina.teacheryang.widget.recyclerview.ItemViewProvider;

/**
 * Cell of a second-level category (Square); a tap opens its course list, SecondClassifyActivity,
 * with the category's "id".
 */
public class SquareViewProvider extends ItemViewProvider<Square, SquareViewProvider.ViewHolder> {

    /**
     * Used only to build and start the Intent when a cell is clicked.
     */
    private Context mContext;

    public SquareViewProvider(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_square, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Square square) {
        // The holder is reused for other squares while scrolling, and keeping the square here
        // makes a tap open the square bound now, not the one first shown.
        holder.square = square;
        holder.tvName.setText(square.number);
    }

    /**
     * Not static, so the click listener can reach the provider's mContext.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private Square square;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_square_name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mContext.startActivity(new Intent(mContext, SecondClassifyActivity.class).putExtra("id", square.id));
                }
            });
        }
    }
}
