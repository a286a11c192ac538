/*
 * Lists the download tasks held by DownloadTaskManager.INSTANCE and keeps each row current with a
 * listener per task that redraws one row. initView reads the task list once and builds an inline
 * adapter, and bind fills each row from its task. onResume then calls listen, which registers one
 * listener per task under its taskId. Each callback switches to the UI thread and asks the adapter
 * to rebind the row at the position that task had when listen ran.
 */
package com.sy277.app.core.view.game;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.databinding.ItemGameDownloadBinding;

import java.util.List;

import download.DownloadTask;
import download.DownloadTaskManager;
import v4.ImageLoader;

/**
 * The game downloads: each task's game, progress and state, updated while the screen is shown. A
 * tap on a task that is not running or done starts it again.
 */
@SuppressWarnings("rawtypes")
public class GameDownloadManagerFragment extends BaseFragment {
    /**
     * The list returned by getTasks in initView; it stays null until initView runs, which onResume
     * checks.
     */
    private List<DownloadTask> tasks;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_game_download_manager;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        initActionBackBarAndTitle(getS(R.string.detail_download_manager));
        tasks = DownloadTaskManager.INSTANCE.getTasks();
        // The empty hint reflects the task count at this moment only.
        findViewById(R.id.tv_empty).setVisibility(tasks.isEmpty() ? View.VISIBLE : View.GONE);
        RecyclerView rv = (RecyclerView) findViewById(R.id.rv_download);
        rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each holder only wraps the inflated root; onBindViewHolder binds the view again
                // instead of keeping the binding object.
                return new RecyclerView.ViewHolder(ItemGameDownloadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                bind(ItemGameDownloadBinding.bind(holder.itemView), tasks.get(position));
            }

            @Override
            public int getItemCount() {
                return tasks.size();
            }
        };
        rv.setAdapter(adapter);
    }

    private void bind(ItemGameDownloadBinding vb, DownloadTask task) {
        ImageLoader.loadImage(_mActivity, task.gameIcon, vb.icon, R.mipmap.ic_placeholder);
        vb.name.setText(task.gameName);
        // The maximum is floored at 1 so the bar never has a zero range; a max of 0 gives a bar
        // running from 0 to 1.
        vb.pbProgress.setMax(Math.max(1, task.max));
        vb.pbProgress.setProgress(task.progress);
        // Byte counts are shown in MiB to two places: progress 5242880 of max 10485760 reads 5.00M
        // / 10.00M.
        vb.downloadSize.setText(String.format("%.2fM / %.2fM", task.progress / 1048576f, task.max / 1048576f));
        // The product is taken as a long so large byte counts can't overflow: progress 512 of max
        // 2048 gives 25%. A max of 0 leaves the text blank instead of dividing by zero.
        vb.tvProgress.setText(task.max > 0 ? task.progress * 100L / task.max + "%" : "");
        int label;
        // Each known status constant picks its own label, and any other status falls to the
        // default label.
        switch (task.status) {
            case DownloadTask.WAITING:
                label = R.string.dengdaixiazai;
                break;
            case DownloadTask.RUNNING:
                label = R.string.yixiazai;
                break;
            case DownloadTask.PAUSED:
                label = R.string.jixuxiazai;
                break;
            case DownloadTask.DONE:
                label = R.string.anzhuangyouxi;
                break;
            default:
                label = R.string.lijixiazai;
        }
        vb.tvDownload.setText(label);
        // Every row tap calls startDownload with its task, whatever the task's status.
        vb.getRoot().setOnClickListener(v -> DownloadTaskManager.INSTANCE.startDownload(task));
    }

    /** Hears every task; another screen may take a task's listener over, so this runs on each return. */
    private void listen() {
        // position is copied per task so that each listener redraws its own row. The status,
        // progress and max passed to the callback go unused, because bind reads those values from
        // the task object.
        for (int i = 0; i < tasks.size(); i++) {
            int position = i;
            // notifyItemChanged has to run on the UI thread, so the callback posts the redraw
            // through runOnUiThread.
            DownloadTaskManager.INSTANCE.getListeners().put(tasks.get(i).taskId,
                    (status, progress, max) -> _mActivity.runOnUiThread(() -> adapter.notifyItemChanged(position)));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // tasks is null only when initView has not run; otherwise the listeners are registered
        // again each time the screen resumes.
        if (tasks != null) listen();
    }
}
