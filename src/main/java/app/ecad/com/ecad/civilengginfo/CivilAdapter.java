/*
 * Binds a list of CivilModel titles to rows that show a round letter badge and the title text.
 * Each bind draws the first character of the title on a randomly chosen Material color, then sets
 * a click listener that opens CivilFinalAct with the title under "titlecivil". The list is held by
 * reference, so the owner must call notifyDataSetChanged after changing it.
 */
package app.ecad.com.ecad.civilengginfo;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ecad.com.ecad.R;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;

import java.util.List;

public class CivilAdapter extends RecyclerView.Adapter<CivilAdapter.TopicViewHolder> {
    /**
     * Shared with the caller rather than copied; a null list yields zero rows.
     */
    List<CivilModel> topics;
    Context mContext;
    /**
     * CivilMainAct passes itself as this context, which is then used to start CivilFinalAct from
     * row clicks.
     */
    public CivilAdapter(List<CivilModel> topics, Context context) {
        this.topics = topics;
        mContext=context;
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_civil_row, parent, false);
        return new TopicViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final TopicViewHolder holder, final int position) {
        ColorGenerator generator = ColorGenerator.MATERIAL;
        // A new random color is picked on every bind, so a row's badge color can change when the
        // row scrolls off and back.
        final int color1 = generator.getRandomColor();

        TextDrawable.IBuilder builder = TextDrawable.builder()
                .beginConfig()
                .withBorder(4)
                .endConfig()
                .round();
        // substring(0, 1) needs a non-empty title; for "Brick" the badge shows "B".
        TextDrawable td = builder.build(topics.get(position).getTitle().substring(0, 1), color1);
        holder.img.setImageDrawable(td);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in=new Intent(mContext,CivilFinalAct.class);
                // The title text itself is the key that CivilFinalAct switches on, so it must
                // match one of that screen's case labels exactly.
                in.putExtra("titlecivil",topics.get(position).getTitle());
                mContext.startActivity(in);
            }
        });

        holder.title.setText(topics.get(position).getTitle());

    }

    @Override
    public int getItemCount() {
        return topics!=null?topics.size():0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public static class TopicViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title;

        TopicViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.image_view__merch);
            title = itemView.findViewById(R.id.merchantname);

        }
    }

}
