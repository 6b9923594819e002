/*
 * Shows each MediaEntity in its list as a square image that Glide loads from the entity's final
 * path, followed by one extra cell marked "+", whose tap asks the OnAddMediaListener for more
 * media. A tap on a media cell goes to the optional OnItemClickListener with the cell's current
 * position. setData swaps the whole list and getData returns that same list object, so edits made
 * through getData show only after a refresh.
 */
package com.lormelix.mine.ui.display;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The picked images or video, one cell each, then a cell that adds more.
 */
public class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Asked to pick media when the add cell is tapped. */
    public interface OnAddMediaListener {
        void onaddMedia();
    }

    /** Told the position of a tapped media cell. */
    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    private static final int TYPE_MEDIA = 0;
    private static final int TYPE_ADD = 1;

    private final OnAddMediaListener onAddMediaListener;
    private OnItemClickListener onItemClickListener;
    /**
     * Starts empty, so only the add cell shows until setData is called.
     */
    private List<MediaEntity> data = new ArrayList<>();

    public MediaAdapter(OnAddMediaListener onAddMediaListener) {
        this.onAddMediaListener = onAddMediaListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<MediaEntity> getData() {
        return data;
    }

    public void setData(List<MediaEntity> data) {
        this.data = data;
        // The given list is kept as is and every cell is bound again.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions below data.size() are media and any later position is the add cell; with no
        // media, position 0 is the add cell.
        return position < data.size() ? TYPE_MEDIA : TYPE_ADD;
    }

    @Override
    public int getItemCount() {
        // The extra one is the add cell, so even an empty list shows one cell.
        return data.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 96 dp in pixels: at density 2.0 each cell is 192 px square.
        int size = (int) (96 * parent.getResources().getDisplayMetrics().density);
        View view;
        if (viewType == TYPE_ADD) {
            TextView add = new TextView(parent.getContext());
            add.setText("+");
            add.setTextSize(32);
            add.setGravity(android.view.Gravity.CENTER);
            view = add;
        } else {
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view = image;
        }
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        // ViewHolder is abstract, so an anonymous subclass wraps the cell view, which is its only
        // state.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // The add listener is called without a null check, so the constructor must be given a
            // non-null one.
            holder.itemView.setOnClickListener(v -> onAddMediaListener.onaddMedia());
            return;
        }
        // The cast holds because media positions get the ImageView built in onCreateViewHolder.
        Glide.with(holder.itemView).load(data.get(position).getFinalPath()).into((ImageView) holder.itemView);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at tap time, so it stays correct if items shifted after
                // binding, but it is NO_POSITION (-1) while the item is being removed.
                onItemClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }
}
