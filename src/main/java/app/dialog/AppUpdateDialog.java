/*
 * Shows a release's version name and update log, downloads the APK from the set address into the
 * app cache on a background thread while filling a progress bar, and then opens the system package
 * installer on it. onClick, downloadApk and installApk do not run their work directly. Each one
 * builds an AspectJ join point and passes a closure over the dialog, with the method's annotation,
 * to an aspect's around advice: single-click for the click, permission and then network check for
 * the download, and permission for the install. The static handle methods hold the actual steps.
 * The click handler, the download thread and its posted callbacks all share the flags downloading
 * and downloadComplete and the field apkFile.
 */
package app.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.tcc.base.annotation.CheckNet;
import com.tcc.base.annotation.PermissionRequest;
import com.tcc.base.aop.CheckNetAspect;
import com.tcc.base.aop.PermissionsAspect;
import com.tcc.base.aop.SingleClick;
import com.tcc.base.aop.SingleClickAspect;
import com.tcc.services.R;

import app.core.base.dialog.BaseDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 版本更新弹窗: downloads the new APK with a progress bar, then hands it to the installer.
 */
public final class AppUpdateDialog extends BaseDialog.Builder<AppUpdateDialog> {

    /**
     * Static descriptors of the three intercepted method executions. The static initializer fills
     * them once, before any Factory.makeJP call uses them.
     */
    public static JoinPoint.StaticPart clickStaticPart;
    public static JoinPoint.StaticPart downloadStaticPart;
    public static JoinPoint.StaticPart installStaticPart;
    /**
     * Annotation caches, each filled by reflection the first time its method runs and reused after
     * that.
     */
    public static Annotation clickAnnotation;
    public static Annotation downloadPermission;
    public static Annotation downloadCheckNet;
    public static Annotation installPermission;

    static {
        initStaticParts();
    }

    /**
     * These are looked up after setContentView, because findViewById only finds views once the
     * layout is set.
     */
    public final TextView nameView;
    public final TextView contentView;
    public final ProgressBar progressView;
    public final TextView updateView;
    public final TextView closeView;

    /**
     * Read on the download thread, so it must be set before the update button is tapped.
     */
    public String downloadUrl;
    /**
     * Assigned at the start of every download. It stays null until the first download starts.
     */
    public File apkFile;
    /**
     * True from the start of a download until its success or failure callback runs. While it is
     * true, further taps on the update button are ignored.
     */
    public boolean downloading;
    public boolean downloadComplete;

    public AppUpdateDialog(Context context) {
        super(context);
        setContentView(R.layout.update_dialog);
        // The dialog starts out not cancellable. Only setForceUpdate(false) makes it cancellable.
        setCancelable(false);
        nameView = findViewById(R.id.tv_update_name);
        contentView = findViewById(R.id.tv_update_content);
        progressView = findViewById(R.id.pb_update_progress);
        updateView = findViewById(R.id.tv_update_update);
        closeView = findViewById(R.id.tv_update_close);
        setOnClickListener(updateView, closeView);
    }

    public static void initStaticParts() {
        Factory factory = new Factory("AppUpdateDialog.java", AppUpdateDialog.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "app.dialog.AppUpdateDialog", "android.view.View", "v", "", "void"), 110);
        downloadStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "downloadApk", "app.dialog.AppUpdateDialog", "", "", "", "void"), 145);
        installStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "installApk", "app.dialog.AppUpdateDialog", "", "", "", "void"), 210);
    }

    public AppUpdateDialog setVersionName(CharSequence name) {
        nameView.setText(name);
        return this;
    }

    public AppUpdateDialog setUpdateLog(CharSequence text) {
        contentView.setText(text);
        // Only null hides the log. An empty string leaves an empty but visible text view.
        contentView.setVisibility(text == null ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * A forced update has no close button and cannot be cancelled.
     */
    public AppUpdateDialog setForceUpdate(boolean force) {
        closeView.setVisibility(force ? View.GONE : View.VISIBLE);
        // This replaces the constructor's setCancelable(false) in both directions.
        setCancelable(!force);
        return this;
    }

    public AppUpdateDialog setDownloadUrl(String url) {
        downloadUrl = url;
        return this;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        try {
            // The join point records the dialog as both this and target, plus the clicked view as
            // its argument.
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                annotation = AppUpdateDialog.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                clickAnnotation = annotation;
            }
            // The SingleClickAspect advice receives the closure and the @SingleClick annotation,
            // and decides whether the click body runs.
            SingleClickAspect.aspectOf().aroundJoinPoint(new DialogControllerClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648), (SingleClick) annotation);
        } catch (Throwable e) {
            // The original throwable is rethrown unchanged, including checked ones, without
            // wrapping it.
            throw sneakyThrow(e);
        }
    }

    /**
     * Close dismisses the dialog. For update, the first tap downloads and a tap after completion
     * installs.
     */
    public static void handleClick(AppUpdateDialog dialog, View v, JoinPoint joinPoint) {
        if (v == dialog.closeView) {
            dialog.dismiss();
        } else if (v == dialog.updateView) {
            // A finished download is installed; otherwise a download starts unless one is running.
            if (dialog.downloadComplete && dialog.apkFile.isFile()) {
                // The && short-circuits, so apkFile is only read after onDownloaded has run.
                // isFile() checks again that the file still exists. If it is gone, the branch
                // below starts a fresh download.
                dialog.installApk();
            } else if (!dialog.downloading) {
                dialog.downloadApk();
            }
        }
    }

    // The APK goes to the app's own cache, which needs no storage permission; the network
    // permission asked for here is granted at install.
    @CheckNet
    @PermissionRequest({Manifest.permission.INTERNET})
    public void downloadApk() {
        try {
            JoinPoint joinPoint = Factory.makeJP(downloadStaticPart, this, this);
            // @PermissionRequest is applied first. The @CheckNet annotation on the same method is
            // read later, in handleAction2, so the permission check always runs before the network
            // check.
            Annotation annotation = downloadPermission;
            if (annotation == null) {
                annotation = AppUpdateDialog.class.getDeclaredMethod("downloadApk").getAnnotation(PermissionRequest.class);
                downloadPermission = annotation;
            }
            // PermissionsAspect is given the closure and the requested permission, and decides
            // whether the next step runs.
            PermissionsAspect.aspectOf().aroundJoinPoint(new DialogControllerAction2Closure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648), (PermissionRequest) annotation);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The permission is granted: the network check runs next.
     */
    public static void handleAction2(AppUpdateDialog dialog, JoinPoint joinPoint) {
        try {
            Annotation annotation = downloadCheckNet;
            if (annotation == null) {
                annotation = AppUpdateDialog.class.getDeclaredMethod("downloadApk").getAnnotation(CheckNet.class);
                downloadCheckNet = annotation;
            }
            // CheckNetAspect gets the next closure. Whether the download starts depends on its
            // network check.
            CheckNetAspect.aspectOf().aroundJoinPoint(new DialogControllerAction1Closure(new Object[]{dialog, joinPoint}).linkClosureAndJoinPoint(69648), (CheckNet) annotation);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The download itself: runs off the main thread and reports progress on the bar.
     */
    public static void handleAction1(AppUpdateDialog dialog, JoinPoint joinPoint) {
        // These are set on the calling thread before the worker starts, so a tap arriving
        // mid-download already sees downloading as true.
        dialog.downloading = true;
        dialog.downloadComplete = false;
        // A fixed name in the cache directory, so each download overwrites the previous file.
        dialog.apkFile = new File(dialog.getContext().getCacheDir(), "update.apk");
        dialog.progressView.setProgress(0);
        dialog.progressView.setVisibility(View.VISIBLE);
        dialog.updateView.setText("下载中…");
        // Each download gets its own thread running download().
        new Thread(dialog::download).start();
    }

    private void download() {
        // try-with-resources closes the response on every path. A non-2xx status becomes an
        // IOException and ends in the same retry state as a network failure.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(downloadUrl).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            ResponseBody body = response.body();
            // contentLength() is -1 when the size is unknown. The progress formula below then
            // reports 0 throughout.
            long total = body.contentLength();
            long done = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apkFile)) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    // The product is computed in long, so it cannot overflow. For example, 8192
                    // bytes of a 65536-byte file gives 8192*100/65536 = 12.
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    // Views are only updated through postDelayed, never from this worker thread.
                    // progress is captured as an effectively final copy for each chunk.
                    postDelayed(() -> progressView.setProgress(progress), 0);
                }
            }
            // Posted only after both streams are closed, so the file is complete when the install
            // starts.
            postDelayed(this::onDownloaded, 0);
        } catch (IOException | IllegalArgumentException e) {
            postDelayed(this::onDownloadFailed, 0);
        }
    }

    /**
     * Installs right away. The new button text, together with downloadComplete, lets a later tap
     * install again without downloading again.
     */
    private void onDownloaded() {
        downloading = false;
        downloadComplete = true;
        progressView.setProgress(100);
        updateView.setText("立即安装");
        installApk();
    }

    /**
     * downloadComplete stays false, so the next tap starts a new download.
     */
    private void onDownloadFailed() {
        downloading = false;
        progressView.setVisibility(View.GONE);
        updateView.setText("下载失败，点击重试");
    }

    @PermissionRequest({Manifest.permission.REQUEST_INSTALL_PACKAGES})
    public void installApk() {
        try {
            JoinPoint joinPoint = Factory.makeJP(installStaticPart, this, this);
            Annotation annotation = installPermission;
            if (annotation == null) {
                annotation = AppUpdateDialog.class.getDeclaredMethod("installApk").getAnnotation(PermissionRequest.class);
                installPermission = annotation;
            }
            PermissionsAspect.aspectOf().aroundJoinPoint(new DialogControllerAction3Closure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648), (PermissionRequest) annotation);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Opens the system installer on the downloaded file, shared through the app's file provider
     * (the one declared for PictureSelector, whose paths include the cache directory).
     */
    public static void handleAction3(AppUpdateDialog dialog, JoinPoint joinPoint) {
        Context context = dialog.getContext();
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".luckProvider", dialog.apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI. NEW_TASK is needed because the
        // context may not be an Activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The unchecked cast to T is erased, so any throwable propagates without being declared. The
     * RuntimeException return type only lets callers write throw sneakyThrow(e). The method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
