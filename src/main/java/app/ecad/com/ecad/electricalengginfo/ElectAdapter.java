/*
 * Binds each ElectModel title to a row with a round avatar showing the title's first letter.
 * Tapping a row starts ElectFinalAct with the title in the "titlelect" extra. That activity
 * chooses its page by comparing this exact string.
 */
package app.ecad.com.ecad.electricalengginfo;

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

public class ElectAdapter extends RecyclerView.Adapter<ElectAdapter.TopicViewHolder>{

    Context mContext;
    /**
     * Holds the row's avatar and title views so each bind skips the view lookups.
     */
    public static class TopicViewHolder extends RecyclerView.ViewHolder{
        ImageView img;
        TextView title;

        TopicViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.image_view__merch);
            title = itemView.findViewById(R.id.merchantname);
        }
    }

    /**
     * The list is held by reference, not copied, so the owning activity can fill it after creating
     * the adapter and then call notifyDataSetChanged.
     */
    List<ElectModel> topics;

    public ElectAdapter(List<ElectModel> topics, Context context){
        this.topics =topics;
        mContext=context;
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_civil_row, parent, false);
        return new TopicViewHolder(v);
    }

    @Override
    public void onBindViewHolder(TopicViewHolder holder, final int position) {
        ColorGenerator generator=ColorGenerator.MATERIAL;
        // A new random color is picked on every bind, so a row's avatar color can change when it
        // scrolls back into view.
        int color1=generator.getRandomColor();
        TextDrawable.IBuilder build=TextDrawable.builder().beginConfig().withBorder(4).endConfig().round();
        // substring(0,1) takes the first character, so every title must be at least one character
        // long.
        TextDrawable td=build.build(topics.get(position).getTitle().substring(0,1),color1);
        holder.img.setImageDrawable(td);
        // The click reads the list at the position captured when the row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                        Intent in=new Intent(mContext,ElectFinalAct.class);
                        in.putExtra("titlelect",topics.get(position).getTitle());

                        mContext.startActivity(in);
                    }
        });
        holder.title.setText(topics.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows instead of failing.
        return topics != null ? topics.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }
}
