/*
 * Downloads an APK from a given URL on a background thread while a non-cancelable horizontal
 * progress dialog shows the percentage, then installs it. ShowUpdateDialogs shows the dialog and
 * starts a thread that runs DownFile. The thread posts 1 for success or 0 for failure to a Handler
 * created on the calling thread. That handler dismisses the dialog, notifies the listener set by
 * bindListener, and on success runs installAPP. DownFile and installAPP share a fixed file name
 * under the app's external "Caches" directory. DownFile also reads the shared dialog to report
 * progress and to stop early.
 */
package com.solsavel.wisdomcity.version;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.solsavel.wisdomcity.utils.app.APPOperationUtils;

import belvedor.libztframework.utils.LOGUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class UpdateDialogManager {
    /**
     * This activity hosts the progress dialog and supplies the external files directory for both
     * the download and the install.
     */
    Activity context;
    public UpdateDialogManager(Activity context){
        this.context = context;
    }

    private String update_url = "";
    private ProgressDialog downloadDialog = null;
    public  void ShowUpdateDialogs(String mUrl) {
        try {
            // A second call while the dialog is still visible is ignored, so this manager runs
            // only one download at a time.
            if(downloadDialog != null && downloadDialog.isShowing()){
                return;
            }
            update_url = mUrl;
            downloadDialog = progressDialog(context,"","正在下载，请稍候...",true);
            downloadDialog.setCancelable(false);
            downloadDialog.setCanceledOnTouchOutside(false);
            downloadDialog.show();
            // Handler() binds to the looper of the calling thread, so this method must be called
            // from a thread that has a Looper, normally the main thread. The result is then
            // handled on that thread, where the dialog can be touched.
            final Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    try {
                        if(downloadDialog != null){
                            downloadDialog.dismiss();
                        }
                        // Any positive code counts as success. The listener is told before the
                        // install starts.
                        if (msg.what > 0) {
                            LOGUtils.LOGD("下载成功");
                            if(mUpdateListener != null){
                                mUpdateListener.onUpdatefinish(true);
                            }
                            installAPP();
                        } else {
                            LOGUtils.LOGD("下载失败");
                            if(mUpdateListener != null){
                                mUpdateListener.onUpdatefinish(false);
                            }
                        }
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            };

            Thread thread = new Thread() {
                @Override
                public void run() {
                    try {
                        LOGUtils.LOG("soft url", update_url);
                        if (DownFile(context,update_url)) {
                            handler.sendEmptyMessage(1);
                        } else {
                            handler.sendEmptyMessage(0);
                        }
                    }catch(Exception e){
                        // Any exception thrown by DownFile is reported as failure (0) instead of
                        // ending the thread without a message.
                        handler.sendEmptyMessage(0);
                    }
                }
            };
            thread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 下载文件
     */
    private Boolean DownFile(Context context, String urlString) {
        Log.e("download url:", urlString);
        // Stays false unless the copy loop reads to the end of the stream. Early returns and
        // caught I/O errors all return false.
        Boolean ret = false;
        URLConnection connection = null;
        InputStream inputStream = null;
        Integer count = 0;
        try {
            URL url = new URL(urlString);
            //创建一个URL连接
            connection = url.openConnection();
            // A stalled server ends the download as a failure, after the 10 s the app's OkHttp client waits.
            connection.setConnectTimeout(10 * 1000);
            connection.setReadTimeout(10 * 1000);
            //创建一个InputStrem用读取数据
            if (connection.getReadTimeout() == 5) {
                Log.e("---------->", "当前网络有问题");
                return ret;
            }
            inputStream = connection.getInputStream();
        } catch (MalformedURLException e1) {
            Log.e("error", e1.getMessage());
            e1.printStackTrace();
        } catch (IOException e) {
            Log.e("error", e.getMessage());
            e.printStackTrace();
        }

        // installAPP builds this same path. Any earlier download there is deleted so the new file
        // starts empty.
        String savePathString = context.getExternalFilesDir("Caches")+"/solsavel_wisdom.apk";
        File file = new File(savePathString);
        if(file.exists()){
            file.delete();
        }

        if(!file.exists())
        {
            try {
                Log.e("begin create ", "begin create save file");
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        else
        {
            Log.e("save file ", "already exist!");
        }
        OutputStream outputStream = null;
        try {
            try {
                outputStream = new FileOutputStream(file);
                byte[] buffer = new byte[4096];//每次存取的字节数
                // getContentLength returns -1 when the server sends no length. In that case the
                // progress bar is not updated.
                long FileLength = connection.getContentLength();
                Log.e("file length", FileLength + " ");
                long havedownlength = 0;
                count = 0;
                //每次读取的字节的长度
                while ((count = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, count);
                    havedownlength += count;
                    if(downloadDialog != null){
                        // Dismissing the dialog aborts the download. The method returns false, and
                        // the finally block still closes both streams.
                        if(!downloadDialog.isShowing()){
                            return ret;
                        }
                        if (FileLength > 0) {
                            // The long division happens before the conversion to double. For
                            // example, 3000 of 8192 bytes gives 300000 / 8192 = 36, and 8192 of
                            // 8192 gives 100.
                            double x = havedownlength * (long) 100 / FileLength;
                            downloadDialog.setProgress((int) Math.floor(x));
                        }
                    }


                }
                ret = true;
            } catch (FileNotFoundException e) {
                Log.e("error", e.getMessage());
                e.printStackTrace();
            } catch (IOException e) {
                Log.e("error", e.getMessage());
                e.printStackTrace();
            }
        }
        finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    private ProgressDialog progressDialog(Context context, String title, String message, Boolean iscancel) {
        ProgressDialog dialog = new ProgressDialog(context);
        try {
            dialog.setTitle(title);
            dialog.setMessage(message);
            dialog.setCancelable(false);
            // Horizontal style shows the value passed to setProgress as a bar on ProgressDialog's
            // default 0–100 scale.
            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    /*安装新版本*/
    private void installAPP(){
        try{
            //更改权限
            String[] args1 = { "chmod", "705", ""+context.getExternalFilesDir("Caches")};
            exec(args1);
            String[] args2 = { "chmod", "604", context.getExternalFilesDir("Caches")+"/solsavel_wisdom.apk"};
            exec(args2);
            // Same location that DownFile wrote to.
            File ouuFile = new File(context.getExternalFilesDir("Caches"), "solsavel_wisdom.apk");
            APPOperationUtils.install(context,ouuFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the command's error stream to the end, then its standard output, and returns both
     * joined by a newline. If an exception is thrown before both are read, it returns an empty
     * string. The process is destroyed in every case.
     */
    private String exec(String[] args) {
        String result = "";
        ProcessBuilder processBuilder = new ProcessBuilder(args);
        Process process = null;
        InputStream errIs = null;
        InputStream inIs = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int read = -1;
            process = processBuilder.start();
            errIs = process.getErrorStream();
            while ((read=errIs.read()) != -1) {
                baos.write(read);
            }
            baos.write('\n');
            inIs = process.getInputStream();
            while ((read=inIs.read()) != -1) {
                baos.write(read);
            }
            byte[] data = baos.toByteArray();
            result = new String(data);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (errIs != null) {
                    errIs.close();
                }
                if (inIs != null) {
                    inIs.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (process != null) {
                process.destroy();
            }
        }
        return result;
    }

    /**
     * Optional. When it is unset, download results are only logged.
     */
    UpdateListener mUpdateListener;
    public void bindListener(UpdateListener mUpdateListener){
        this.mUpdateListener = mUpdateListener;
    }
    public interface UpdateListener{
         void onUpdatefinish(boolean isSuc);
    }
}
