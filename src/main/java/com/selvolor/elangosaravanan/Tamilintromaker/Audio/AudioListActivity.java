/*
 * Once read access is granted, this screen queries the MediaStore and stores each audio file in
 * arrayList as a map of path, name and formatted date, which the inner adapter draws as rows.
 * Previews share one MediaPlayer and playingPosition between playPreview, stopPreview and getView,
 * so only the row that is playing shows the pause icon. Every change to them calls
 * notifyDataSetChanged so the icons follow. onPause releases the player whenever the screen leaves
 * the foreground.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.Audio;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.selvolor.elangosaravanan.Tamilintromaker.R;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.ABaseActivity;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.Global;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.Utility;
import com.selvolor.elangosaravanan.Tamilintromaker.databinding.ActivityAudioListBinding;
import com.selvolor.elangosaravanan.Tamilintromaker.databinding.LayoutMyAudioItemBinding;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * Music picker: lists the device's audio files. The play icon previews a song, a row tap hands it
 * to the editors through Global.AudioFIlepath (a file path) and Global.Songname, then closes.
 */
public class AudioListActivity extends ABaseActivity {

    /**
     * Request code checked in onRequestPermissionsResult, so results of other requests are
     * ignored.
     */
    private static final int PERMISSION_REQUEST = 1;
    ActivityAudioListBinding binding;
    Utility utility;
    ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
    AudioAdapter audioAdapter = new AudioAdapter();
    MediaPlayer mediaPlayer;
    /**
     * -1 means nothing is playing: it matches no row position, so every row shows the play icon.
     */
    int playingPosition = -1;
    /**
     * From API 33 (TIRAMISU) audio access is granted through READ_MEDIA_AUDIO, and before that
     * through READ_EXTERNAL_STORAGE.
     */
    String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAudioListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        utility = new Utility(this);
        utility.controlEdgetoEdge(binding.getRoot());

        binding.toolbarSelectSection.tvTitle.setText("Select music");
        binding.toolbarSelectSection.ivPrime.setVisibility(View.GONE);
        binding.toolbarSelectSection.tvBck.setVisibility(View.VISIBLE);
        binding.toolbarSelectSection.tvBck.setOnClickListener(v -> finish());

        // Shown in place of the list while it is empty.
        TextView tv_empty = new TextView(this);
        tv_empty.setText("No audio files found");
        tv_empty.setGravity(Gravity.CENTER);
        // Copying the list's layout params puts the empty text at the same place and size in the
        // RelativeLayout root.
        binding.getRoot().addView(tv_empty, new RelativeLayout.LayoutParams((RelativeLayout.LayoutParams) binding.listViewTrimSong.getLayoutParams()));
        binding.listViewTrimSong.setEmptyView(tv_empty);
        binding.listViewTrimSong.setAdapter(audioAdapter);
        binding.listViewTrimSong.setOnItemClickListener((parent, view, position, id) -> {
            // position indexes arrayList directly because adapter rows map one to one onto its
            // entries.
            Global.AudioFIlepath = arrayList.get(position).get("path");
            Global.Songname = arrayList.get(position).get("name");
            finish();
        });

        // Without the permission, loading waits for onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            loadAudioFiles();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST) {
            // An empty grantResults (an interrupted request) counts as a denial, and the list
            // stays empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadAudioFiles();
            } else {
                utility.toast("Permission needed to list your music");
            }
        }
    }

    /**
     * Newest first, from the MediaStore's audio table.
     */
    void loadAudioFiles() {
        // Cleared first so that a repeated load does not duplicate rows.
        arrayList.clear();
        // The order of this projection fixes the column indexes 0, 1 and 2 read below.
        String[] projection = {MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.DATE_MODIFIED};
        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Audio.Media.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
            while (cursor.moveToNext()) {
                HashMap<String, String> map = new HashMap<>();
                map.put("path", cursor.getString(0));
                map.put("name", cursor.getString(1));
                // DATE_MODIFIED is in seconds.
                map.put("date", dateFormat.format(new Date(cursor.getLong(2) * 1000)));
                arrayList.add(map);
            }
            // A null cursor simply leaves the list empty, but the adapter is still notified.
            cursor.close();
        }
        audioAdapter.notifyDataSetChanged();
    }

    /**
     * Tapping the playing row again stops it; tapping another row switches the preview to it.
     */
    void playPreview(int position) {
        // Captured before stopPreview resets playingPosition to -1, or a second tap on the playing
        // row could never be recognised.
        boolean same = position == playingPosition;
        stopPreview();
        if (!same) {
            mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(arrayList.get(position).get("path"));
                mediaPlayer.prepare();
                // When the song ends, the player is released and the row goes back to the play
                // icon.
                mediaPlayer.setOnCompletionListener(mp -> stopPreview());
                mediaPlayer.start();
                // Set only after start succeeds, so a file that fails to load leaves no row marked
                // as playing.
                playingPosition = position;
            } catch (IOException e) {
                // Releases the partly prepared player before telling the user.
                stopPreview();
                utility.toast("Cannot play this file");
            }
        }
        audioAdapter.notifyDataSetChanged();
    }

    /**
     * Can be called when nothing is playing: it always resets the position and refreshes the
     * icons.
     */
    void stopPreview() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        playingPosition = -1;
        audioAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Also runs when a row tap finishes the screen, so a preview never keeps playing behind
        // the editor.
        stopPreview();
    }

    class AudioAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return arrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return arrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The binding is kept as the tag of its root, so a recycled row reuses it instead of
            // inflating again.
            LayoutMyAudioItemBinding itemBinding = convertView == null
                    ? LayoutMyAudioItemBinding.inflate(getLayoutInflater(), parent, false)
                    : (LayoutMyAudioItemBinding) convertView.getTag();
            itemBinding.getRoot().setTag(itemBinding);
            itemBinding.textViewFileNameMyAudioItem.setText(arrayList.get(position).get("name"));
            itemBinding.textViewModificationDate.setText(arrayList.get(position).get("date"));
            itemBinding.imageViewPlayPauseMyAudioItem.setImageResource(position == playingPosition
                    ? R.drawable.ic_baseline_pause_circle_filled_24 : R.drawable.ic_baseline_play_circle_filled_24);
            // Set on every bind because a recycled row may have belonged to another position.
            itemBinding.imageViewPlayPauseMyAudioItem.setOnClickListener(v -> playPreview(position));
            return itemBinding.getRoot();
        }
    }
}
