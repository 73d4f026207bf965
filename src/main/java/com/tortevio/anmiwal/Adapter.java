/*
 * Binds a caller-owned list of image URLs to a RecyclerView, one ImageView cell per entry, with
 * Picasso fetching each image into its cell. The list is kept by reference, so whoever refills it
 * must call notifyDataSetChanged; the adapter itself never changes it.
 */
package com.tortevio.anmiwal;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedList;

/** Tapping a loaded image sets it as wallpaper and appends its address to "tbi". */
public class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    LinkedList<String> urls;
    Context context;

    public Adapter(LinkedList<String> urls, Context context) {
        this.urls = urls;
        this.context = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view gets no layout params here, so RecyclerView gives it its layout manager's
        // defaults. adjustViewBounds lets the cell height follow the image's aspect ratio.
        ImageView image = new ImageView(context);
        image.setAdjustViewBounds(true);
        // ViewHolder is abstract, hence the empty anonymous subclass; it holds nothing beyond
        // itemView.
        return new RecyclerView.ViewHolder(image) {
        };
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final String url = urls.get(position);
        final ImageView image = (ImageView) holder.itemView;
        // A recycled cell starts a load for its new URL, and Picasso cancels any earlier request
        // still pending for the same ImageView.
        Picasso.get().load(url).into(image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picasso delivers its image as a BitmapDrawable; before that the cell has no
                // drawable, so an early tap does nothing.
                if (!(image.getDrawable() instanceof BitmapDrawable))
                    return;
                try {
                    // The wallpaper is set before the log is written, so if this throws, the URL
                    // is not recorded.
                    WallpaperManager.getInstance(context).setBitmap(((BitmapDrawable) image.getDrawable()).getBitmap());
                    // MODE_APPEND keeps earlier entries, so tapping the same image twice logs its
                    // URL twice, one per line.
                    FileOutputStream fo = context.openFileOutput("tbi", Context.MODE_APPEND);
                    fo.write((url + "\n").getBytes());
                    fo.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        return urls.size();
    }
}
