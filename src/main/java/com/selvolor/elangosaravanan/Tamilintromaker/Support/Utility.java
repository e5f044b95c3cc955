/*
 * Binds UI and storage helpers to one Activity: the update, preview and progress dialogs,
 * downloads into the app's own files folder, the subscription check, image loading, and small
 * format and path helpers. Results go back through the UtilityCallback set with SetInterface, so
 * that call must come before LoadImage, DownloadFile or checkAndEnablePro. DownloadFile streams on
 * a worker thread and feeds showProgress; it shares downloadCall with the dialog's Cancel button.
 * A finished file is later found by checkFile_isexists, using the same Folder and name. Dialog and
 * toast work runs on the UI thread; worker threads post to it with runOnUiThread.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.Support;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.snackbar.Snackbar;
import com.selvolor.elangosaravanan.Tamilintromaker.Introlists;
import com.selvolor.elangosaravanan.Tamilintromaker.ProActivity;
import com.selvolor.elangosaravanan.Tamilintromaker.R;
import com.selvolor.elangosaravanan.Tamilintromaker.databinding.NewUpdateAlertBinding;
import com.selvolor.elangosaravanan.Tamilintromaker.databinding.PreviewVideoBinding;
import com.selvolor.elangosaravanan.Tamilintromaker.databinding.ProgressLoaderBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.Random;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Screen helper: each screen makes its own instance and registers its own callback with
 * SetInterface. The static {@link #utility} is only refreshed by getInstance (ABaseActivity's
 * setContentView(int)) and is used for controlEdgetoEdge.
 */
public class Utility {

    /**
     * Each getInstance call replaces it. Instances built with the constructor leave it unchanged.
     */
    public static Utility utility;
    /**
     * One client shared by every instance, so all downloads reuse its connection pool and threads.
     */
    private static final OkHttpClient client = new OkHttpClient();

    Activity activity;
    UtilityCallback callback;
    /**
     * The callback whose downloadClose is called by the progress dialog's Cancel. Each
     * showProgress call replaces it, so it can differ from callback.
     */
    UtilityCallback progressCallback;
    /**
     * progressDialog is reused while it is showing. previewDialog is kept so that a new preview or
     * dismissPreviewdialog can close the one still open.
     */
    AlertDialog progressDialog, previewDialog;
    /**
     * Views of the current progressDialog; showProgress writes the size text and the percent into
     * them.
     */
    ProgressLoaderBinding progressBinding;
    /**
     * The call of the latest DownloadFile, set on the caller's thread and read by the Cancel
     * click. An earlier download still running is no longer reachable from Cancel.
     */
    volatile Call downloadCall;

    /**
     * Each sub is appended to GetLocalPath by plain string joining, so its leading and trailing
     * slashes matter: VIDEO with "101.mp4" resolves to <downloads
     * dir>/TamilSelvolor/.videos/101.mp4.
     */
    public enum Folder {
        VIDEO("/TamilSelvolor/.videos/"), TEMPLATE("/TamilSelvolor/.templates/");
        final String sub;

        Folder(String sub) {
            this.sub = sub;
        }
    }

    /**
     * DownloadSucess and downloadClose come from DownloadFile and the progress Cancel; ImageLoaded
     * and ImageLoadeFailed come from LoadImage; IsProUser comes from checkAndEnablePro. All are
     * delivered on the UI thread.
     */
    public interface UtilityCallback {
        void DownloadSucess(String filePath);

        void ImageLoaded();

        void ImageLoadeFailed();

        void downloadClose();

        void IsProUser(boolean isPro);
    }

    /**
     * editTemplateClicked fires on the edit tap; unlockTemplateClicked fires as soon as unlock is
     * tapped, before any ad is loaded; userWatchedRewaredVideo fires only when a shown rewarded ad
     * grants its reward.
     */
    public interface PreviewVideoCallback {
        void editTemplateClicked();

        void unlockTemplateClicked();

        void userWatchedRewaredVideo(RewardItem item);
    }

    public Utility(Activity activity) {
        this.activity = activity;
    }

    /**
     * Builds a new instance on every call and stores it as the static one. An instance handed out
     * earlier keeps working for whoever holds it.
     */
    public static Utility getInstance(Activity activity) {
        utility = new Utility(activity);
        return utility;
    }

    /**
     * Only the latest callback is kept. DownloadFile captures it when a download starts, while
     * LoadImage and checkAndEnablePro read it when their result arrives.
     */
    public void SetInterface(UtilityCallback callback) {
        this.callback = callback;
    }

    /**
     * Pads the view by the system bars and consumes the insets, so views inside it are not padded
     * twice.
     */
    public void controlEdgetoEdge(View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
    }

    /**
     * Reports through IsProUser, on the main thread, whether an active subscription is in the
     * PURCHASED state.
     */
    public void checkAndEnablePro(PurchasesUpdatedListener listener) {
        // A new billing client is built and connected on each call. Purchase updates go to the
        // given listener, while the pro answer goes to callback.
        BillingClient billingClient = BillingClient.newBuilder(activity)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .setListener(listener).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // When setup fails, IsProUser is never called, so the screen keeps whatever pro
                // state it had before.
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) return;
                QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS).build();
                // Only subscriptions are queried; one-time products never make a user pro here.
                billingClient.queryPurchasesAsync(params, (result, purchases) -> {
                    boolean isPro = false;
                    // A single PURCHASED entry is enough. PENDING or other states don't count, and
                    // an empty list gives false.
                    for (Purchase purchase : purchases) {
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) isPro = true;
                    }
                    final boolean pro = isPro;
                    // Posted to the UI thread so the callback can update views whatever thread the
                    // query result arrives on.
                    activity.runOnUiThread(() -> callback.IsProUser(pro));
                });
            }

            // A dropped connection is ignored, with no reconnect; the next call to this method
            // builds a fresh client.
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    public void moveToProActivity() {
        activity.startActivity(new Intent(activity, ProActivity.class));
    }

    /**
     * A mandatory update hides "later" and close, and the dialog cannot be cancelled.
     */
    public void showUpdateAlert(boolean mandatory) {
        NewUpdateAlertBinding b = NewUpdateAlertBinding.inflate(activity.getLayoutInflater());
        // Cancelable only when optional, so for a mandatory update back and outside taps do
        // nothing.
        AlertDialog dialog = dialog(b.getRoot(), !mandatory);
        b.btnUpdateNow.setOnClickListener(v -> {
            String pkg = activity.getPackageName();
            try {
                // The market: link opens the store app. When no app handles it,
                // ActivityNotFoundException sends the user to the store's web page for the same
                // package instead.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
            }
            // A mandatory alert stays open after the tap, so on returning to the app it still
            // blocks the screen.
            if (!mandatory) dialog.dismiss();
        });
        b.btnLater.setOnClickListener(v -> dialog.dismiss());
        b.ivClose.setOnClickListener(v -> dialog.dismiss());
        // The listeners are set either way; hiding the two views is what removes them for a
        // mandatory update.
        b.btnLater.setVisibility(mandatory ? View.GONE : View.VISIBLE);
        b.ivClose.setVisibility(mandatory ? View.GONE : View.VISIBLE);
        dialog.show();
    }

    /**
     * Plays the preview in a loop. Pro content for a free user also offers unlock (rewarded ad) and
     * become-pro; its edit leads to the caller's pro gate.
     */
    public void PreviewVideo(String url, PreviewVideoCallback previewCallback, boolean isProContent, boolean isProUser) {
        // Closes any open preview before previewDialog is replaced, so only one preview is ever
        // tracked.
        dismissPreviewdialog();
        PreviewVideoBinding b = PreviewVideoBinding.inflate(activity.getLayoutInflater());
        AlertDialog dialog = dialog(b.getRoot(), true);
        previewDialog = dialog;
        // For example, pro content with a free user gives true, so unlock, become-pro, why-pro and
        // the expansion section show. A pro user, or free content, hides all five.
        boolean locked = isProContent && !isProUser;
        for (View v : new View[]{b.btnUnlockTemplate, b.btnBecomepro, b.tvWhypro, b.expansionheader, b.expansionLayout})
            v.setVisibility(locked ? View.VISIBLE : View.GONE);

        // The spinner covers the time until the player is prepared; playback starts only then.
        b.pbProgress.setVisibility(View.VISIBLE);
        b.vvPreviewvideo.setOnPreparedListener(() -> {
            b.pbProgress.setVisibility(View.GONE);
            b.vvPreviewvideo.start();
        });
        // Restarting on completion is what makes the preview loop.
        b.vvPreviewvideo.setOnCompletionListener(b.vvPreviewvideo::restart);
        b.vvPreviewvideo.setVideoURI(Uri.parse(url));

        b.btnEdittemplate.setOnClickListener(v -> previewCallback.editTemplateClicked());
        b.btnUnlockTemplate.setOnClickListener(v -> {
            previewCallback.unlockTemplateClicked();
            // A new rewarded ad is requested on every tap. The reward item is passed straight to
            // the caller when the ad grants it.
            RewardedAd.load(activity, activity.getString(R.string.reward_unit_id), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull RewardedAd ad) {
                    ad.show(activity, previewCallback::userWatchedRewaredVideo);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError error) {
                    // On a load failure only a toast appears; no reward callback follows.
                    toast("No ad available right now, please try again later");
                }
            });
        });
        b.btnBecomepro.setOnClickListener(v -> moveToProActivity());
        b.btnReplay.setOnClickListener(v -> b.vvPreviewvideo.restart());
        b.ivClose.setOnClickListener(v -> dialog.dismiss());
        // Releases the player on every way of closing: the close icon, back, an outside tap, or
        // dismissPreviewdialog.
        dialog.setOnDismissListener(d -> b.vvPreviewvideo.release());
        dialog.show();
    }

    public void dismissPreviewdialog() {
        if (previewDialog != null && previewDialog.isShowing()) previewDialog.dismiss();
    }

    /**
     * The transparent window background lets the inflated layout's own shape and corners show. The
     * window exists once create has run.
     */
    private AlertDialog dialog(View view, boolean cancelable) {
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).setCancelable(cancelable).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    /**
     * Full path of the file in that folder, or "" when it is not there.
     */
    public String checkFile_isexists(String name, Folder folder) {
        // Callers test for "" instead of null. For example ("101.mp4", VIDEO) gives the absolute
        // path only when that file exists.
        File file = new File(GetLocalPath() + folder.sub, name);
        return file.exists() ? file.getAbsolutePath() : "";
    }

    /**
     * Downloads into a temporary file beside the target and renames it when complete, so a
     * cancelled or failed download never leaves a file that checkFile_isexists would accept.
     */
    public void DownloadFile(String url, String fileName, Folder folder) {
        File dir = new File(GetLocalPath() + folder.sub);
        // The result is ignored, because an existing folder also returns false.
        dir.mkdirs();
        // For example "101.mp4" is written as "101.mp4.part" until it is complete.
        File dest = new File(dir, fileName), temp = new File(dir, fileName + ".part");
        // Captured now, so a later SetInterface from another screen can't receive this download's
        // result.
        UtilityCallback cb = callback;
        Call call = client.newCall(new Request.Builder().url(url).build());
        downloadCall = call;
        // Opens the dialog at once with "0" and an indeterminate bar, before any byte arrives.
        showProgress(activity, "0", cb);
        new Thread(() -> {
            try (Response response = call.execute()) {
                // A non-2xx status goes to the catch block like any I/O error: the part file is
                // deleted and a toast is shown.
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                ResponseBody body = response.body();
                // contentLength is -1 when the server sends no length. The text then shows "?" and
                // the bar stays indeterminate.
                long total = body.contentLength(), done = 0, shown = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        long now = System.currentTimeMillis();
                        // At most one UI update per 100 ms. shown starts at 0, so the first chunk
                        // always updates; for example 5 MB done of 10 MB gives percent 50.
                        if (now - shown > 100) {
                            shown = now;
                            String text = formatFileSize(done) + "/" + (total > 0 ? formatFileSize(total) : "?");
                            int percent = total > 0 ? (int) (done * 100 / total) : -1;
                            activity.runOnUiThread(() -> {
                                // Skipped once cancelled. showProgress recreates a dialog that
                                // isn't showing, so a late update would otherwise reopen the
                                // dialog the user closed.
                                if (!call.isCanceled()) showProgress(activity, text, cb, percent);
                            });
                        }
                    }
                }
                if (!temp.renameTo(dest)) throw new IOException("cannot save " + dest);
                activity.runOnUiThread(() -> {
                    // The dialog is dismissed in both cases, but success is reported only when the
                    // call was not cancelled.
                    dismissProgressbar();
                    if (!call.isCanceled()) cb.DownloadSucess(dest.getAbsolutePath());
                });
            } catch (IOException e) {
                // A cancel makes OkHttp's execute or read throw an IOException, so cancelled
                // downloads also end here: the part file is removed and no toast is shown.
                temp.delete();
                if (!call.isCanceled()) activity.runOnUiThread(() -> {
                    dismissProgressbar();
                    toast("Download failed: " + e.getMessage());
                });
            }
        }).start();
    }

    /**
     * Shows the progress dialog or, when it is already open, updates its text. Cancel stops a
     * download started by DownloadFile and calls downloadClose on the given callback.
     */
    public void showProgress(Context context, String text, UtilityCallback cb) {
        // -1 gives an indeterminate bar.
        showProgress(context, text, cb, -1);
    }

    private void showProgress(Context context, String text, UtilityCallback cb, int percent) {
        // Runs at once when already on the UI thread; from the download thread it is posted.
        activity.runOnUiThread(() -> {
            progressCallback = cb;
            // A new dialog and binding are made only when none is showing. Otherwise the existing
            // views are updated in place.
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressBinding = ProgressLoaderBinding.inflate(activity.getLayoutInflater());
                // Not cancelable, so Cancel is the only way out while a download runs.
                progressDialog = new AlertDialog.Builder(context).setView(progressBinding.getRoot()).setCancelable(false).create();
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                progressBinding.tvTitle.setText("Downloading");
                // downloadCall and progressCallback are read at click time, so Cancel acts on the
                // latest download and the latest caller.
                progressBinding.tvCancel.setOnClickListener(v -> {
                    Call call = downloadCall;
                    if (call != null) call.cancel();
                    dismissProgressbar();
                    progressCallback.downloadClose();
                });
                progressDialog.show();
            }
            progressBinding.tvSize.setText(text);
            // A negative percent turns on indeterminate mode; any value from 0 upward sets the
            // bar.
            progressBinding.progress.setIndeterminate(percent < 0);
            if (percent >= 0) progressBinding.progress.setProgress(percent);
        });
    }

    /**
     * Posted to the UI thread, so worker threads can call it too.
     */
    public void dismissProgressbar() {
        activity.runOnUiThread(() -> {
            if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        });
    }

    /**
     * For example 1536 gives "1.50 Kb" and 5242880 gives "5.00 Mb": the older Introlists screen's
     * formatter.
     */
    public static String getStringSizeLengthFile(long size) {
        // The result is whatever Introlists.getStringSizeLengthFile returns.
        return Introlists.getStringSizeLengthFile(size);
    }

    /**
     * For example 500 gives "500 B" and 12582912 gives "12.0 MB".
     */
    public static String formatFileSize(long size) {
        // Sizes below 1024 return early; otherwise unit would be 0 and charAt(unit - 1) would
        // index -1.
        if (size < 1024) return size + " B";
        // unit is the power of 1024: for example 1536 gives log ratio ≈ 1.06, so 1, which picks
        // 'K' and prints "1.5 KB".
        int unit = (int) (Math.log(size) / Math.log(1024));
        // Locale.US keeps the decimal point as a dot on every device.
        return String.format(Locale.US, "%.1f %cB", size / Math.pow(1024, unit), "KMGTPE".charAt(unit - 1));
    }

    /**
     * Output folder for rendered videos, DCIM/TamilSelvolor, where the editors also put the video
     * with music added; created when missing.
     */
    public static File GetFilePath() {
        // A public DCIM folder that other apps and the gallery can see, unlike GetLocalPath.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "TamilSelvolor");
        folder.mkdirs();
        return folder;
    }

    public String GetLocalPath() {
        // The app's own Downloads folder on external storage; it is the root that every Folder
        // path is joined to.
        return activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
    }

    public String getRandomNumber() {
        // Six digits, from 100000 to 999999 inclusive. Repeated calls can return the same number.
        return String.valueOf(100000 + new Random().nextInt(900000));
    }

    /**
     * The path with every occurrence of part removed: ("titles/Intro1.json", "titles/") gives
     * "Intro1.json", and ("Intro1.json", ".json") gives "Intro1".
     */
    public String ReturnFileName(String path, String part) {
        // String.replace removes literal text, not a regular expression, so "." in part matches
        // only a dot.
        return path.replace(part, "");
    }

    public boolean isConnectingToInternet() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager or no active network both give false.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void toast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public void snack(String message) {
        // Anchors to the activity's content root, so the screen must have set its content first.
        Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show();
    }

    public void snackred(String message) {
        Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT)
                .setBackgroundTint(Color.RED).show();
    }

    /**
     * Titled with the app name; OK only dismisses, since its listener is null.
     */
    public void showAlertDialog(String message) {
        new AlertDialog.Builder(activity).setTitle(R.string.app_name).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /**
     * Loads the URL or file path into the view and reports ImageLoaded or ImageLoadeFailed.
     */
    public void LoadImage(String url, ImageView imageView) {
        // Glide ties the request to the activity's lifecycle. Both listeners return false, so
        // Glide still puts the image, or its error drawable, into the view.
        Glide.with(activity).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // callback is read when the load finishes, not when it starts.
                callback.ImageLoadeFailed();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                callback.ImageLoaded();
                return false;
            }
        }).into(imageView);
    }
}
