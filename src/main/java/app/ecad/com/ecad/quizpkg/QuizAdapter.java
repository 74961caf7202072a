/*
 * Binds each QuizModel in quizList to an rv_quiz card that shows the question, four lettered
 * options and a result line. onBindViewHolder fills the views, hides any result left over from a
 * recycled card, and attaches one click listener per option. Each listener strips the letter
 * prefix from the clicked option's text, compares the rest with getCorrectOpt, and then shows
 * "Correct!" or names the right answer. The list is held by reference, so the owner adds items to
 * it directly and then calls notifyDataSetChanged. pos records the layout position of the latest
 * bind and is read back through nextQues.
 */
package app.ecad.com.ecad.quizpkg;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.ecad.com.ecad.R;

import java.util.List;

public class QuizAdapter extends RecyclerView.Adapter<QuizAdapter.MyViewHolder> {

    Context mContext;
    private List<QuizModel> quizList;
    /**
     * Overwritten on every onBindViewHolder call, so it holds the position of whichever holder was
     * bound last, not necessarily the card on screen.
     */
    int pos;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvQues, tvOpt1, tvOpt2, tvOpt3, tvOpt4,tvRes;

        public ImageView img;
        Button btnQues, btnNext, btnPrev;
        public MyViewHolder(View view) {
            super(view);
            tvQues = view.findViewById(R.id.tvQuesquiz);
            tvOpt1 = view.findViewById(R.id.tvOptAquiz);
            tvOpt2 = view.findViewById(R.id.tvOptBquiz);
            tvOpt3=view.findViewById(R.id.tvOptCquiz);
            tvOpt4=view.findViewById(R.id.tvOptDquiz);
            tvRes=view.findViewById(R.id.tvResultquiz);
        }
    }

    public QuizAdapter(Context context, List<QuizModel> quizList) {
        mContext = context;
        this.quizList = quizList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_quiz, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // qm is final so the option listeners created below keep this position's model; a later
        // bind of the same holder replaces all four listeners with ones capturing the new model.
        final QuizModel qm = quizList.get(position);
        pos=holder.getLayoutPosition();
        System.out.println("position adapter"+position);

        holder.tvOpt1.setText("A. "+qm.getOption1());
        holder.tvOpt2.setText("B. "+qm.getOption2());
        holder.tvOpt3.setText("C. "+qm.getOption3());
        holder.tvOpt4.setText("D. "+qm.getOption4());
        holder.tvQues.setText(qm.getQuestion());
        // Hidden on every bind because a recycled holder may still show the result from the
        // question it displayed before.
        holder.tvRes.setVisibility(View.GONE);

        holder.tvOpt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Reads the displayed label rather than the model: for "A. 42" the first "." is at
                // index 1, so substring(2).trim() gives "42". That must equal getCorrectOpt
                // exactly, including case. Dots inside the option text itself are harmless,
                // because only the first dot, the one in the prefix, is used.
                String stgopt = holder.tvOpt1.getText().toString();
                String chosenOpt = stgopt.substring(stgopt.indexOf(".") + 1).trim();
                if (chosenOpt.equals(qm.getCorrectOpt())) {
                    holder.tvRes.setVisibility(View.VISIBLE);
                    holder.tvRes.setText("Correct!");
                } else {
                    holder.tvRes.setText("Wrong, the correct option is " + qm.getCorrectOpt() + ".");
                    holder.tvRes.setVisibility(View.VISIBLE);
                }
            }
        });
        holder.tvOpt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Same prefix stripping as option A: "B. Steel" yields "Steel".
                String stgopt = holder.tvOpt2.getText().toString();
                String chosenOpt = stgopt.substring(stgopt.indexOf(".") + 1).trim();
                if (chosenOpt.equals(qm.getCorrectOpt()))
                {
                    holder.tvRes.setVisibility(View.VISIBLE);
                    holder.tvRes.setText("Correct!");
                }
                else {
                    holder.tvRes.setVisibility(View.VISIBLE);
                    holder.tvRes.setText("Wrong, the correct option is " + qm.getCorrectOpt() + ".");
                }
            }
        });
        holder.tvOpt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String stgopt = holder.tvOpt3.getText().toString();
                String chosenOpt = stgopt.substring(stgopt.indexOf(".") + 1).trim();
                if (chosenOpt.equals(qm.getCorrectOpt())) {
                    holder.tvRes.setVisibility(View.VISIBLE);
                    holder.tvRes.setText("Correct!");
                } else {
                    holder.tvRes.setVisibility(View.VISIBLE);
                    holder.tvRes.setText("Wrong, the correct option is " + qm.getCorrectOpt() + ".");
                }
            }
        });
        holder.tvOpt4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String stgopt = holder.tvOpt4.getText().toString();
                String chosenOpt = stgopt.substring(stgopt.indexOf(".") + 1).trim();
                if (chosenOpt.equals(qm.getCorrectOpt())) {
                    holder.tvRes.setVisibility(View.VISIBLE);
                    holder.tvRes.setText("Correct!");
                } else {
                    holder.tvRes.setVisibility(View.VISIBLE);
                    holder.tvRes.setText("Wrong, the correct option is " + qm.getCorrectOpt() + ".");
                }
            }
        });
    }
    /**
     * Returns the stored pos, the layout position taken during the latest bind, rather than
     * computing a following index.
     */
    public int nextQues()
    {
        return pos;
    }
    @Override
    public int getItemCount() {
        // Read live from the shared list, so items the owner appends show up once it calls
        // notifyDataSetChanged.
        return quizList.size();
    }
}
