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

/**
 * Shows one row per MechModel title. Tapping a row opens MechFinalAct with that title as its
 * lookup key.
 */
public class MechAdapter extends RecyclerView.Adapter<MechAdapter.MerchantViewHolder> {

    List<MechModel> merchants;
    Context mContext;

    /**
     * The list is kept by reference, so items the caller adds later appear once it calls
     * notifyDataSetChanged.
     */
    public MechAdapter(List<MechModel> cm, Context mContext) {
        this.merchants = cm;
        this.mContext = mContext;
    }

    @Override
    public MerchantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_civil_row, parent, false);
        return new MerchantViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MerchantViewHolder holder, final int position) {
        TextDrawable drawable;
        ColorGenerator generator = ColorGenerator.MATERIAL;
        // A new random colour is picked on every bind, so a row's circle can change colour when it
        // scrolls back into view.
        int color1 = generator.getRandomColor();
        TextDrawable.IBuilder builder = TextDrawable.builder()
                .beginConfig()
                .withBorder(4) /* thickness in px */
                .endConfig()
                .round();
        // The first character of the title is the circle's letter. Titles must be non-empty, or
        // substring(0, 1) throws StringIndexOutOfBoundsException.
        drawable = builder.build(this.merchants.get(position).getTitle().substring(0, 1), color1);
        holder.img.setImageDrawable(drawable);
        // The click handler keeps the position of bind time, so it relies on the list not changing
        // order without a rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(mContext, MechFinalAct.class);

                // The key "titlemech" and the exact title text must match what MechFinalAct reads
                // and switches on.
                in.putExtra("titlemech", merchants.get(position).getTitle());
                mContext.startActivity(in);
            }
        });
        holder.bussinessName.setText(this.merchants.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return (this.merchants != null) ? this.merchants.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public static class MerchantViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView bussinessName;

        MerchantViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.image_view__merch);
            bussinessName = itemView.findViewById(R.id.merchantname);
        }
    }
}
