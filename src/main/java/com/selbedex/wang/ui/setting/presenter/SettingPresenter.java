/*
 * Measures and clears the app's internal and external cache directories for SettingFragment. Both
 * public methods follow one path: the work runs in a Callable on the io scheduler, and the result
 * comes back on the main thread as a formatted size string. getCacheSize reports the current
 * total. clearCache empties each directory and then reports what remains, so any files that fail
 * to delete still show in the figure. Each subscription goes into the shared CompositeDisposable,
 * and the view is checked for null before delivery, because the fragment may have detached while
 * the work ran.
 */
package com.selbedex.wang.ui.setting.presenter;

import android.app.Application;

import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.data.UserModel;
import com.selbedex.wang.ui.setting.SettingFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * 设置页：计算与清除缓存（内部与外部缓存目录）
 */
@FragmentScope
public class SettingPresenter extends BasePresenter<UserModel, SettingFragment> {

    /**
     * Injected per fragment scope. The model, the application and the disposable container are all
     * handed to BasePresenter.
     */
    @Inject
    public SettingPresenter(UserModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }

    private File[] cacheDirs() {
        // getExternalCacheDir can return null when external storage is unavailable, so callers
        // must accept a null entry; sizeOf and deleteContents both do.
        return new File[]{application.getCacheDir(), application.getExternalCacheDir()};
    }

    public void getCacheSize() {
        disposable.add(Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() {
                // A long total, so caches over 2 GB do not overflow.
                long size = 0;
                for (File dir : cacheDirs()) {
                    size += sizeOf(dir);
                }
                // Formatting happens off the main thread, so the subscriber only has to display
                // the string.
                return formatSize(size);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String size) {
                        // A null view means the fragment has detached, and the result is dropped.
                        if (view != null) view.showCacheSize(size);
                    }
                }));
    }

    public void clearCache() {
        disposable.add(Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() {
                long size = 0;
                for (File dir : cacheDirs()) {
                    // The directory is emptied first and measured afterwards, so the reported size
                    // is what is left: 0B when every delete succeeds.
                    deleteContents(dir);
                    size += sizeOf(dir);
                }
                return formatSize(size);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String size) {
                        // Reports through clearCacheComplete, not showCacheSize, so the fragment
                        // can tell a finished clear from a plain size query.
                        if (view != null) view.clearCacheComplete(size);
                    }
                }));
    }

    /**
     * Sums file lengths recursively; a missing or null file counts as 0.
     */
    private static long sizeOf(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        // listFiles returns null on an I/O error, and that branch is then skipped, so an
        // unreadable directory adds 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += sizeOf(child);
        }
        return size;
    }

    /**
     * Deletes everything under dir but keeps dir itself, so the cache directory still exists
     * afterwards.
     */
    private static void deleteContents(File dir) {
        if (dir == null) return;
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // A directory is recursed into first because File.delete fails on a non-empty
            // directory.
            if (child.isDirectory()) deleteContents(child);
            // A failed delete is ignored here; it shows up only as leftover size in clearCache.
            child.delete();
        }
    }

    /**
     * Binary units, one decimal. For example, 500 gives "500B", 1536 gives "1.5KB" and 3145728
     * gives "3.0MB". The default locale may print a comma as the decimal mark.
     */
    private static String formatSize(long bytes) {
        if (bytes < 1024) return bytes + "B";
        if (bytes < 1024 * 1024) return String.format(Locale.getDefault(), "%.1fKB", bytes / 1024f);
        return String.format(Locale.getDefault(), "%.1fMB", bytes / 1024f / 1024f);
    }
}
