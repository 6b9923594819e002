/*
 * Lets the user walk down the folder tree and returns the chosen file's path. open fills the files
 * list and the adapter's labels in the same order, so a tapped row's position indexes the File
 * that row shows.
 */
package com.netease.box.ui.file.browser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Picks a file: lists a folder (first the external storage), a tap on a folder opens it, a tap on
 * a file returns its path under "EXTRA_DATA_PATH".
 */
public class FileBrowserActivity extends AppCompatActivity {

    public static final String EXTRA_DATA_PATH = "EXTRA_DATA_PATH";

    private final List<File> files = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public static void startActivityForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, FileBrowserActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        // A tap on a folder refills the list in place. There is no parent row, and Back finishes
        // the screen without a result.
        list.setOnItemClickListener((parent, view, position, id) -> open(files.get(position)));
        setContentView(list);
        open(Environment.getExternalStorageDirectory());
    }

    private void open(File file) {
        if (!file.isDirectory()) {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_DATA_PATH, file.getPath()));
            finish();
            return;
        }
        File[] children = file.listFiles();
        files.clear();
        // listFiles gives null when the folder cannot be read, which shows as an empty list; the
        // entries are not sorted.
        files.addAll(children == null ? new ArrayList<>() : Arrays.asList(children));
        adapter.clear();
        for (File child : files) {
            adapter.add(child.isDirectory() ? child.getName() + "/" : child.getName());
        }
    }
}
