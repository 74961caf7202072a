/*
 * Binds a list of NotifModel items to rows of the row_notif_rv layout, one row per item, each
 * showing a title and a timestamp. The list given to the constructor is held by reference, so a
 * caller that adds to it and calls notifyDataSetChanged sees the new rows. A drag event on a row's
 * title removes that item from the list and rebinds every row.
 */
package app.ecad.com.ecad.notifications;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ecad.com.ecad.R;

import java.util.List;

/**
 * Adapter for the notifications RecyclerView.
 */

public class NotifRvAdapter extends RecyclerView.Adapter<NotifRvAdapter.NotifViewHolder> {

    /**
     * Shared with whoever built the adapter; getItemCount reads its size on each layout pass.
     */
    List<NotifModel> notifs ;
    Context mContext ;

    public NotifRvAdapter (List<NotifModel> notif, Context context) {

        notifs = notif ;
        mContext = context ;

    }

    @Override
    public NotifViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated against the parent for its layout params but not attached; RecyclerView
        // attaches it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notif_rv, parent, false);
        return new NotifViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final NotifViewHolder holder, final int position) {

        System.out.println("from notifs adapter"+notifs.get(position).getTitle());
        // An empty title, or one of spaces only as the insert pads it, is shown as the text
        // "notification". The timestamp is shown as stored in both branches.
        if (notifs.get(position).getTitle().trim().matches("")){
            holder.title.setText("notification");
            holder.timestamp.setText(notifs.get(position).getTimestamp());
        } else  {
            holder.title.setText(notifs.get(position).getTitle());
            holder.timestamp.setText(notifs.get(position).getTimestamp());
        }
        // The listener captures the position given at bind time and replaces any listener set on
        // an earlier bind of this holder.
        holder.title.setOnDragListener(new View.OnDragListener() {
            @Override
            public boolean onDrag(View v, DragEvent event) {
                // Removes from the shared list, so the caller's list shrinks too;
                // notifyDataSetChanged then rebinds all rows, and every later item moves up one
                // position.
                notifs.remove(position);
                System.out.println("dragged"+holder.title.getText());
                notifyDataSetChanged();
                return true;
            }
        });

    }

    @Override
    public int getItemCount() {

        return notifs.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Looks up the two TextViews once per inflated row so that binding needs no further lookups.
     */
    public static class NotifViewHolder extends RecyclerView.ViewHolder {

        TextView title, timestamp ;

        NotifViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.notiftitle);
            timestamp = itemView.findViewById(R.id.tstamp);
        }

    }

}
