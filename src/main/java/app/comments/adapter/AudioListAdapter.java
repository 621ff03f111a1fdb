package app.comments.adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velverex.data.model.AudioModel;

import java.util.List;

// The audio files on the device (RecentAudioFragment): title and length per row; the screen says what a tap does.
public abstract class AudioListAdapter extends RecyclerView.Adapter<AudioListAdapter.AudioViewHolder> {
    public final List<AudioModel> audioList;
    public final Context context;

    public AudioListAdapter(List<AudioModel> audioList, Context context) {
        this.audioList = audioList;
        this.context = context;
    }

    public abstract void onAudioSelected(int position);

    @Override
    public AudioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new AudioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AudioViewHolder holder, int position) {
        AudioModel audio = audioList.get(position);
        holder.title.setText(audio.getTitle());
        Long duration = audio.getAudioDurationLong();
        holder.subtitle.setText(duration != null ? DateUtils.formatElapsedTime(duration / 1000) : "");
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                onAudioSelected(adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return audioList == null ? 0 : audioList.size();
    }

    public static class AudioViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView subtitle;

        public AudioViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(android.R.id.text1);
            subtitle = itemView.findViewById(android.R.id.text2);
        }
    }
}
