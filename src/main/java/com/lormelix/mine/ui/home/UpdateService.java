/*
 * Downloads an update package over HTTP into a folder on external storage while showing progress
 * in a notification, then offers the file for install. onCreate starts this only when external
 * storage is mounted. It registers a receiver for the notification's cancel button, posts the
 * notification and starts a background thread. That thread reports to a main-thread Handler with
 * message 1 (percent), 2 (finished) or 3 (IO failure), and the handler updates or removes the
 * notification. The shared canceled flag lets the receiver stop the loop, and install goes ahead
 * only when the file's package name and signatures match this app's.
 */
package com.lormelix.mine.ui.home;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lormelix.mine.R;
import com.lormelix.mine.ui.login.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;

/**
 * Registered with ARouter under this path so other modules can start it by route.
 */
@Route(path = "/Mine/UpdateService")
public class UpdateService extends Service {
    //下载文件的路径
    private String apkPath;
    //下载到本地的文件名字
    private String apkName;
    String apkurl = "http://203.0.113.10/server/app/app-release.apk"; /*从服务器端下载APK*/
    //是否取消下载
    private boolean canceled = false;

    /**
     * Last percentage sent to the handler, so a message goes out only when the rate rises by a
     * whole point; for example, with total 2048000 and count 20480 the rate is 1, which is at
     * least 0 + 1, so it is sent and stored.
     */
    private int laterate = 0;

    private NotificationManager manager;
    private Notification notification;
    private CanceledReceiver canceledReceiver;

    /**
     * Used only as a started service; returning null means no client can bind.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Without mounted storage nothing is registered or started, and only a toast is shown.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //下载文件的路径
            apkPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/update";
            apkName = "@星球.apk";
            // The receiver is registered before the notification exposes its cancel button, and
            // both exist before the thread can post messages that use manager and notification.
            registerBroader();
            setUpNotifiction();
            new Thread(new DownApkRunnable()).start();
        } else {
            Toast.makeText(UpdateService.this, "SD卡不存在", Toast.LENGTH_SHORT).show();
        }
    }

    /*设置通知栏*/
    private void setUpNotifiction() {
        manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        int icon = R.mipmap.ic_launcher;
        CharSequence tickerText = "开始下载";
        long when = System.currentTimeMillis();
        // The handler later edits this same notification's RemoteViews and re-posts it with id 0.
        notification = new Notification(icon, tickerText, when);

		/*自定义通知栏布局*/
        RemoteViews contentView = new RemoteViews(getPackageName(),
                R.layout.notify_update_layout);
        contentView.setTextViewText(R.id.name, "@星球正在下载中");

		/*设置通知栏点击取消按钮的事件*/
        Intent intent = new Intent("canceled");
        intent.putExtra("canceled", "canceled");
        PendingIntent contentIntent = PendingIntent.getBroadcast(UpdateService.this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        contentView.setOnClickPendingIntent(R.id.cancle, contentIntent);

        notification.contentView = contentView;

		/*点击通知打开登录页*/
        Intent notificationIntent = new Intent(UpdateService.this, LoginActivity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(UpdateService.this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        notification.contentIntent = pendingIntent;
        // Id 0 is the id every later notify and cancel call in this class uses.
        manager.notify(0, notification);
    }

    /**
     * Created on the thread that creates the service, so these updates run there even though the
     * messages come from the download thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    int rate = msg.arg1;
                    // At 100 percent the service stops itself, but the notification is still
                    // re-posted below; message 2 then cancels it.
                    if (rate < 100) {
                        RemoteViews contentView = notification.contentView;
                        contentView.setTextViewText(R.id.tv_progress, rate + "%");
                        contentView.setProgressBar(R.id.progressbar, 100, rate, false);
                    } else {
                        UpdateService.this.stopSelf();
                    }
                    manager.notify(0, notification);
                    break;
                // Sent once the stream reports end of data; the notification is removed before the
                // install activity is started.
                case 2:
                    //下载完毕后取消通知并安装
                    manager.cancel(0);
                    UpdateService.this.stopSelf();
                    installApk();
                    break;
                case 3:
                    //下载失败后取消通知并提示
                    manager.cancel(0);
                    Toast.makeText(UpdateService.this, "下载失败", Toast.LENGTH_SHORT).show();
                    // The helper also stops the service after releasing the receiver.
                    unregisterReceiverSafe(canceledReceiver);
                    break;
            }
        }
    };

    /**
     * The filter matches only the custom action used by the cancel PendingIntent.
     */
    public void registerBroader() {
        canceledReceiver = new CanceledReceiver();
        IntentFilter filterBluetooth = new IntentFilter();
        filterBluetooth.addAction("canceled");
        registerReceiver(canceledReceiver, filterBluetooth);
    }

    /*监听按钮动作，取消下载，注销进度条*/
    class CanceledReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver unregisters itself on the first broadcast it gets, so a second tap
            // reaches no listener.
            UpdateService.this.unregisterReceiver(this);
            String cancele = intent.getStringExtra("canceled");
            if ("canceled".equals(cancele)) {
                // The download thread sees this after its next write and leaves the loop.
                canceled = true;
                manager.cancel(0);
                UpdateService.this.stopSelf();
            }
        }
    }

    /*取消广播注销防止报错*/
    private void unregisterReceiverSafe(BroadcastReceiver receiver) {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, for example after the cancel receiver removed itself; in that case stopSelf
        // is skipped as well.
        try {
            unregisterReceiver(receiver);
            this.stopSelf();
        } catch (IllegalArgumentException e) {
            // the receiver was not registered, so do nothing
        }
    }

    /*下载APK*/
    private void downloadApk() {
        HttpURLConnection conn = null;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            URL url = new URL(apkurl);
            conn = (HttpURLConnection) url.openConnection();
            // getContentLength returns -1 when the server sends no length; with a negative total
            // the rate is below zero, so no progress messages are sent.
            int total = conn.getContentLength(); //获得文件大小
            //创建文件路径
            File fileapkPath = new File(apkPath);
            if (!fileapkPath.exists()) {
                // mkdir creates only the last directory level, under the storage root.
                fileapkPath.mkdir();
            }
            File newFile = new File(fileapkPath, apkName);
            is = conn.getInputStream();
            fos = new FileOutputStream(newFile);
            int count = 0;
            byte[] buffer = new byte[1024];
            while (true) {
                // At end of stream read returns -1, so the end check below has to come before
                // write.
                int numRead = is.read(buffer); //从输入流中读取一定数量的字节，并将其存储在缓冲区buffer字节数组中，返回实际读取的字节数
                count = count + numRead;
                float progress = (float) count / (float) total;
                int rate = (int) (progress * 100);
                if (rate >= laterate + 1) {
                    laterate = rate;
                    Message msg = new Message();
                    msg.what = 1;
                    msg.arg1 = rate;
                    handler.sendMessage(msg);
                }
                if (numRead <= 0) {
                    handler.sendEmptyMessage(2);
                    // If the cancel receiver already ran, it has unregistered itself, so the
                    // helper is called only while canceled is false; setting the flag afterwards
                    // records that this has been done.
                    if (canceled == false)
                        unregisterReceiverSafe(canceledReceiver);
                    canceled = true;
                    break;
                }
				/*写入文件*/
                fos.write(buffer, 0, numRead);
                if (canceled == true)
                    break;
            }
            is.close();
            fos.close();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.toString();
            e.printStackTrace();
            // Only IO failures send message 3; a bad URL is only logged.
            handler.sendEmptyMessage(3);
        } finally {
            try {
                if (is != null) is.close();
            } catch (IOException ignored) {
            }
            try {
                if (fos != null) fos.close();
            } catch (IOException ignored) {
            }
            // Closing again here also covers the early break on cancel and the exception paths.
            if (conn != null) conn.disconnect();
        }
    }

    /*安装APK*/
    private void installApk() {
        // The same folder and name the download wrote to.
        File apkfile = new File(apkPath, apkName);
        if (!apkfile.exists()) {
            return;
        }
        // Install is skipped without notice unless the archive's package name and signature set
        // match the running app's.
        if (!isSignedLikeThisApp(apkfile)) {
            return;
        }
        // 通过Intent安装APK文件
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setDataAndType(Uri.parse("file://" + apkfile.toString()), "application/vnd.android.package-archive");
        UpdateService.this.startActivity(i);
    }

    /*校验APK的包名与签名是否与当前应用一致*/
    private boolean isSignedLikeThisApp(File apkfile) {
        try {
            PackageManager pm = getPackageManager();
            // With GET_SIGNATURES the signing certificates are filled in; an archive that cannot
            // be parsed gives null.
            PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkfile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
                    || !getPackageName().equals(archiveInfo.packageName)) {
                return false;
            }
            PackageInfo ownInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (ownInfo.signatures == null || ownInfo.signatures.length == 0) {
                return false;
            }
            // Compared as sets, so order and duplicates do not matter, but each certificate must
            // appear on both sides.
            return new HashSet<>(Arrays.asList(archiveInfo.signatures))
                    .equals(new HashSet<>(Arrays.asList(ownInfo.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    class DownApkRunnable implements Runnable {

        @Override
        public void run() {
            downloadApk();
        }

    }
}
