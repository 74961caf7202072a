/*
 * Supplies the rows of a RecyclerView of MechModel topics and opens MechFinalAct for the row that
 * is tapped. onCreateViewHolder inflates a row layout, and TopicViewHolder caches its image and
 * text views. onBindViewHolder fills those views from the list at the given position and draws a
 * round badge showing the title's first letter. The adapter keeps the caller's list by reference,
 * so the owner can add items and then call a notify method to show them.
 */
package app.ecad.com.ecad.mechenggpkg;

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

public class MechAdapter extends RecyclerView.Adapter<MechAdapter.TopicViewHolder> {

    /**
     * Same list object the creating activity fills; nothing is copied, so rows reflect whatever
     * that list holds at bind time.
     */
    List<MechModel> topics;
    /**
     * Used to start MechFinalAct; MechMainAct passes itself, so the launch comes from an activity
     * context.
     */
    Context mContext;

    public MechAdapter(List<MechModel> topics, Context mContext) {
        this.topics = topics;
        this.mContext = mContext;
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the layout params from the row XML apply.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_civil_row, parent, false);
        return new TopicViewHolder(v);
    }

    @Override
    public void onBindViewHolder(TopicViewHolder holder, final int position) {
        TextDrawable drawable;
        ColorGenerator generator = ColorGenerator.MATERIAL;
        // A new random Material color is picked on every bind, so a row's badge can change color
        // when it scrolls out and back in.
        int color1 = generator.getRandomColor();
        TextDrawable.IBuilder builder = TextDrawable.builder()
                .beginConfig()
                .withBorder(4) /* thickness in px */
                .endConfig()
                .round();
        // substring(0, 1) takes the first character as the badge letter, e.g. "Machine Design."
        // gives "M". An empty title would throw StringIndexOutOfBoundsException.
        drawable = builder.build(this.topics.get(position).getTitle().substring(0, 1), color1);
        holder.img.setImageDrawable(drawable);
        // The click handler keeps the position of bind time, so it relies on the list not changing
        // order without a rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(mContext, MechFinalAct.class);

                // MechFinalAct reads the key "titlemech" and picks its page by matching this exact
                // title text.
                in.putExtra("titlemech", topics.get(position).getTitle());
                mContext.startActivity(in);
            }
        });
        holder.title.setText(this.topics.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than failing.
        return (this.topics != null) ? this.topics.size() : 0;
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
