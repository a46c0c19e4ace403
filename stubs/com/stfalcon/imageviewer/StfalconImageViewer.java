// Stand-in for StfalconImageViewer (the library isn't served): a full-screen dialog that pages
// through the given images, each loaded into its ImageView by the caller's ImageLoader, opening at
// the start position.
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.List;

public class StfalconImageViewer<T> {
  private final Dialog dialog;

  private StfalconImageViewer(Builder<T> builder) {
    RecyclerView pager = new RecyclerView(builder.context);
    pager.setBackgroundColor(Color.BLACK);
    pager.setLayoutManager(new LinearLayoutManager(builder.context, RecyclerView.HORIZONTAL, false));
    new PagerSnapHelper().attachToRecyclerView(pager);
    pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      @NonNull
      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The library shows each image in a zoomable view and closes on a swipe. This stub uses a
        // plain fitted ImageView, so images can't be pinched to zoom or swiped away.
        ImageView view = new ImageView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new RecyclerView.ViewHolder(view) { };
      }

      @Override
      public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        builder.imageLoader.loadImage((ImageView) holder.itemView, builder.images.get(position));
      }

      @Override
      public int getItemCount() {
        return builder.images.size();
      }
    });
    pager.scrollToPosition(builder.startPosition);
    dialog = new Dialog(builder.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    dialog.setContentView(pager);
  }

  public static class Builder<T> {
    private final Context context;
    private final List<T> images;
    private final ImageLoader<T> imageLoader;
    private int startPosition = 0;

    public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
      this.context = context;
      this.images = images;
      this.imageLoader = imageLoader;
    }

    public Builder<T> withStartPosition(int position) {
      this.startPosition = position;
      return this;
    }

    public StfalconImageViewer<T> show() {
      StfalconImageViewer<T> viewer = new StfalconImageViewer<>(this);
      viewer.dialog.show();
      return viewer;
    }
  }
}
