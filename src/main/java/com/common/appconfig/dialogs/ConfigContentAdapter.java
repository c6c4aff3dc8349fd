/*
 * RecyclerView adapter that shows the dialog's content text one line per row, each row with a dot
 * icon. The text is split on newline characters once, in the constructor. A single selected flag
 * styles every row the same way: it sets the dot's selected state and picks one of two text
 * colours.
 */
package com.common.appconfig.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.common.appconfig.R;
import com.common.common.utils.DebugLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConfigContentAdapter extends RecyclerView.Adapter<ConfigContentAdapter.LineViewHolder> {
    private final List<String> lines = new ArrayList<>();
    private final boolean selected;


    /**
     * Null or empty content gives zero rows. split drops trailing empty strings, so "a\nb\n"
     * yields two rows, while "a\n\nb" keeps the blank middle row.
     */
    public ConfigContentAdapter(String content, boolean selected) {
        this.selected = selected;
        DebugLog.logI("DoConfig", "content...>" + content);
        if (!TextUtils.isEmpty(content)) {
            lines.addAll(Arrays.asList(content.split("\n")));
        }
    }


    @NonNull
    @Override
    public LineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.do_config_content_item_layout, parent, false);
        return new LineViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return lines.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LineViewHolder holder, int position) {
        String content = lines.get(position);

        // The dot's selected state follows the adapter-wide flag, so any state-dependent drawable
        // on it changes with that flag.
        holder.dot.setSelected(selected);
        holder.content.setText(content);
        if (selected) {
            holder.content.setTextColor(Color.parseColor("#81889C"));
        } else {
            /**设置默认样式需要 */
            holder.content.setTextColor(Color.parseColor("#747474"));
        }
    }

    /**
     * Holds the dot and text views, looked up once per inflated row, so binding does not repeat
     * findViewById.
     */
    public static class LineViewHolder extends RecyclerView.ViewHolder {
        private final ImageView dot;
        private final TextView content;

        public LineViewHolder(@NonNull View itemView) {
            super(itemView);
            this.dot = itemView.findViewById(R.id.iv_item_dot);
            this.content = itemView.findViewById(R.id.tv_item_content);
        }
    }
}
