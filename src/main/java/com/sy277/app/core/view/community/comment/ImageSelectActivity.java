/*
 * Wraps the system content picker for images. onCreate opens the picker once, allowing several
 * picks when the limit is above one. onActivityResult copies each picked item, up to the limit,
 * into a new cache file and returns the file paths. The activity shows no view of its own and
 * finishes after that one result.
 */
package com.sy277.app.core.view.community.comment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Picks up to EXTRA_MAX pictures with the system picker, copies them into the cache folder and
 * answers with their paths in "select_result".
 */
public class ImageSelectActivity extends Activity {
    public static final String EXTRA_MAX = "max";
    public static final String EXTRA_RESULT = "select_result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a restore the picker is already open and its result still arrives here, so it must
        // not be started a second time.
        if (savedInstanceState != null) return;
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_MAX, 1) > 1), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            // Several picks come back in the clip data and a single pick only as the data uri, so
            // the clip data is checked first.
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) uris.add(data.getClipData().getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < uris.size() && i < getIntent().getIntExtra(EXTRA_MAX, 1); i++) {
            // The time plus the index keeps names apart within one batch; e.g. the third picture
            // becomes select_<millis>_2.
            File file = new File(getCacheDir(), "select_" + System.currentTimeMillis() + "_" + i);
            try (InputStream in = getContentResolver().openInputStream(uris.get(i)); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                paths.add(file.getPath());
            } catch (IOException | NullPointerException e) {
                e.printStackTrace();
            }
        }
        // Having no copied picture is reported as a cancel, so callers only see RESULT_OK together
        // with a non-empty list.
        if (paths.isEmpty()) setResult(RESULT_CANCELED);
        else setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, paths));
        finish();
    }
}
